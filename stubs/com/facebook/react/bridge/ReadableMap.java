// Stand-in for React Native's ReadableMap: a map that JS handed to native code.
package com.facebook.react.bridge;

public interface ReadableMap {
  ReadableMapKeySetIterator keySetIterator();

  ReadableType getType(String name);

  String getString(String name);

  double getDouble(String name);
}
