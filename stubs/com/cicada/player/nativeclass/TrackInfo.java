// Stand-in for the CicadaPlayer engine's TrackInfo: what the engine read of the audio track.
package com.cicada.player.nativeclass;

public class TrackInfo {
  public enum Type {
    TYPE_AUDIO
  }

  public int audioChannels;
  public int audioSampleRate;
  public int audioSampleFormat = -1;
  public String title;
  public String artist;
  public String album;
  public String date;
  public String lyrics;
  public String codecName;
}
