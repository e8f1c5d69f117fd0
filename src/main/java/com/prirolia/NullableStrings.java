/*
 * Returns the value itself, or the fallback when the value is null.
 */
package com.prirolia;

public final class NullableStrings {
  private NullableStrings() {}

  public static <T> T valueOrDefault(T value, T fallback) {
    return value != null ? value : fallback;
  }
}
