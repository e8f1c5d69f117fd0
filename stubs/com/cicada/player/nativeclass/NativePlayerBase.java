// Stand-in for the CicadaPlayer engine's NativePlayerBase: remembers the context of the last player made.
package com.cicada.player.nativeclass;

import android.content.Context;

public class NativePlayerBase {
  private static Context sContext;

  protected NativePlayerBase(Context context) {
    sContext = context;
  }

  public static Context getContext() {
    return sContext;
  }
}
