// Stand-in for the CicadaPlayer engine's PlayerConfig.
package com.cicada.player.nativeclass;

public class PlayerConfig {
  public String mUserAgent;
  public int mNetworkRetryCount = 2;
  public boolean mEnableLocalCache;
  public String attachedPicPath;
  private String[] customHeaders = {};

  public void setCustomHeaders(String[] headers) {
    customHeaders = headers;
  }

  public String[] getCustomHeaders() {
    return customHeaders;
  }
}
