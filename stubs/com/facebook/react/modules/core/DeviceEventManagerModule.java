// Stand-in for React Native's DeviceEventManagerModule: the JS event emitter that modules send events through.
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
