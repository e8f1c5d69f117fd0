// Stand-in for React Native's ReactContext: the Android context of the React instance, with the
// threads React Native runs modules on. The host side (the example and the tests) plays JS and the
// view hierarchy through setJSModule and setUIManager, and the activity's life through onHost*.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final Map<Class<?>, Object> jsModules = new HashMap<>();
  private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
  private final Handler uiHandler = new Handler(Looper.getMainLooper());
  private Handler nativeModulesHandler;
  private UIManager uiManager;

  public ReactContext(Context base) {
    super(base);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(jsModules.get(jsInterface));
  }

  public <T> void setJSModule(Class<T> jsInterface, T jsModule) {
    jsModules.put(jsInterface, jsModule);
  }

  public UIManager getUIManager(int uiManagerType) {
    return uiManager;
  }

  public void setUIManager(UIManager uiManager) {
    this.uiManager = uiManager;
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleEventListeners.add(listener);
  }

  public void onHostResume() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostResume();
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostPause();
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostDestroy();
  }

  public void runOnUiQueueThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      uiHandler.post(runnable);
    }
  }

  /** Runs JS's calls of module methods, as React Native does, on a thread of their own with a Looper. */
  public synchronized void runOnNativeModulesQueueThread(Runnable runnable) {
    if (nativeModulesHandler == null) {
      HandlerThread thread = new HandlerThread("mqt_native_modules");
      thread.start();
      nativeModulesHandler = new Handler(thread.getLooper());
    }
    nativeModulesHandler.post(runnable);
  }
}
