// Stand-in for React Native's UIManagerHelper: hands out the UIManager that the host gave the context.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;

public class UIManagerHelper {
  public static UIManager getUIManager(ReactContext context, int uiManagerType) {
    return context.getUIManager(uiManagerType);
  }
}
