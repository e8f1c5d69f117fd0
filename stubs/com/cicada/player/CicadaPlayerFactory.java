// Stand-in for the CicadaPlayer engine's factory (the maker's native engine can't run here).
package com.cicada.player;

import android.content.Context;

public class CicadaPlayerFactory {
  public static CicadaPlayer createCicadaPlayer(Context context) {
    return new CicadaPlayer(context);
  }
}
