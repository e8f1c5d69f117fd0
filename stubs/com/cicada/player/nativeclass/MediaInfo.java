// Stand-in for the CicadaPlayer engine's MediaInfo.
package com.cicada.player.nativeclass;

public class MediaInfo {
  public int mTotalBitRate;
}
