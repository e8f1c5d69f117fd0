// Stand-in for React Native's ViewUtil: the new renderer (Fabric) gives even view tags, the old one odd tags.
package com.facebook.react.uimanager.common;

public class ViewUtil {
  public static final int DEFAULT = 1;
  public static final int FABRIC = 2;

  public static int getUIManagerType(int viewTag) {
    return viewTag % 2 == 0 ? FABRIC : DEFAULT;
  }
}
