// Stand-in for React Native's Arguments: makes the maps that cross between JS and native code.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Arguments {
  public static WritableMap createMap() {
    // Gives a plain Java map that keeps insertion order, whereas React Native's createMap returns
    // a WritableNativeMap backed by native code.
    return new JavaOnlyMap();
  }

  private static class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
      values.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
      values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
      values.put(key, value);
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
      Iterator<String> keys = values.keySet().iterator();
      return new ReadableMapKeySetIterator() {
        @Override
        public boolean hasNextKey() {
          return keys.hasNext();
        }

        @Override
        public String nextKey() {
          return keys.next();
        }
      };
    }

    @Override
    public ReadableType getType(String name) {
      Object value = values.get(name);
      return value instanceof Number ? ReadableType.Number
        : value instanceof String ? ReadableType.String : ReadableType.Null;
    }

    @Override
    public String getString(String name) {
      return (String) values.get(name);
    }

    @Override
    public double getDouble(String name) {
      return ((Number) values.get(name)).doubleValue();
    }

    @Override
    public String toString() {
      return values.toString();
    }
  }
}
