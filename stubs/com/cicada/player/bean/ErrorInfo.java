// Stand-in for the CicadaPlayer engine's ErrorInfo.
package com.cicada.player.bean;

public class ErrorInfo {
  private final int code;
  private final String msg;

  public ErrorInfo(int code, String msg) {
    this.code = code;
    this.msg = msg;
  }

  @Override
  public String toString() {
    return "ErrorInfo{code=" + code + ", msg=" + msg + "}";
  }
}
