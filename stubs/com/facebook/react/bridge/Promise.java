// Stand-in for React Native's Promise: settles the JS caller's promise.
package com.facebook.react.bridge;

/**
 * Only resolve exists here; React Native's Promise can also reject.
 */
public interface Promise {
  void resolve(Object value);
}
