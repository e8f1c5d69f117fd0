/*
 * Registers the module with React Native: each createNativeModules call builds one new
 * PriroLiaModule over the given context, and the package adds no view managers.
 */
package com.prirolia;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class PriroLiaPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // The module is always element 0 of this list, which ReactHost relies on when it builds one.
    return Collections.singletonList(new PriroLiaModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
