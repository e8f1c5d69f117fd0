// Stand-in for React Native's ViewManager: only the type that ReactPackage.createViewManagers lists.
package com.facebook.react.uimanager;

public abstract class ViewManager {}
