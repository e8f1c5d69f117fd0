// Stand-in for the CicadaPlayer engine's InfoCode: the kinds of message onInfo carries.
package com.cicada.player.bean;

public enum InfoCode {
  NetworkRetry,
  LoopingStart,
  AutoPlayStart,
  AttachedPicPathMSG,
  CurrentPosition
}
