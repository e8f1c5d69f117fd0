// Stand-in for the CicadaPlayer engine's CacheConfig: where fetched media may be kept.
package com.cicada.player.nativeclass;

public class CacheConfig {
  public boolean mEnable;
  public String mDir;
  public int mMaxSizeMB;
}
