// Stand-in for React Native's UIManager: resolves a JS view tag to the Android view.
package com.facebook.react.bridge;

import android.view.View;

public interface UIManager {
  View resolveView(int reactTag);
}
