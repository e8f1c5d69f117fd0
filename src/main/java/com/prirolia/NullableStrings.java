package com.prirolia;

public final class NullableStrings {
  private NullableStrings() {}

  public static Object valueOrDefault(Object value, Object fallback) {
    return value != null ? value : fallback;
  }
}
