/*
 * Publishes the player's track details and playback state to a MediaSessionCompat, so system media
 * controls can show them. Transport buttons pressed there reach the callback given to the
 * constructor. setMetadata copies a MediaMeta into session metadata. setPlaybackState maps the
 * player's numeric state to a session state and always advertises the same actions.
 * getSessionToken lets a notification attach to this session.
 */
package com.prirolia;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class PlayerMediaSession {
  /**
   * Every published state carries this fixed set, so seek, skip, repeat and shuffle stay offered
   * even when stopped or in error.
   */
  private static final long ACTIONS =
    PlaybackStateCompat.ACTION_PLAY |
    PlaybackStateCompat.ACTION_PAUSE |
    PlaybackStateCompat.ACTION_PLAY_PAUSE |
    PlaybackStateCompat.ACTION_SEEK_TO |
    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
    PlaybackStateCompat.ACTION_SET_REPEAT_MODE |
    PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE;

  private final MediaSessionCompat session;

  public static class MediaMeta {
    public String title;
    public String artist;
    public String album;
    /**
     * Stored under METADATA_KEY_DURATION, which media sessions read as milliseconds.
     */
    public long duration;
    public Bitmap artwork;
  }

  public PlayerMediaSession(Context context, String tag, MediaSessionCompat.Callback callback) {
    session = new MediaSessionCompat(context, tag);
    session.setCallback(callback);
  }

  public void setMetadata(MediaMeta meta) {
    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
      .putString(MediaMetadataCompat.METADATA_KEY_TITLE, meta.title)
      .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, meta.artist)
      .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, meta.album)
      .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, meta.duration);
    // Without artwork the art key is left out rather than set.
    if (meta.artwork != null) {
      builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, meta.artwork);
    }
    session.setMetadata(builder.build());
  }

  /** state is the player's: 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion, 7 error. */
  public void setPlaybackState(int state, long position, float speed, boolean buffering) {
    int sessionState;
    // Example: 2 (prepared) becomes STATE_PAUSED, so controls offer play; 6 (completion) becomes
    // STATE_STOPPED; any value outside 2 to 7, such as 0, becomes STATE_NONE.
    switch (state) {
      case 3:
        sessionState = PlaybackStateCompat.STATE_PLAYING;
        break;
      case 2:
      case 4:
        sessionState = PlaybackStateCompat.STATE_PAUSED;
        break;
      case 5:
      case 6:
        sessionState = PlaybackStateCompat.STATE_STOPPED;
        break;
      case 7:
        sessionState = PlaybackStateCompat.STATE_ERROR;
        break;
      default:
        sessionState = PlaybackStateCompat.STATE_NONE;
    }
    session.setPlaybackState(
      new PlaybackStateCompat.Builder()
        .setActions(ACTIONS)
        .setState(buffering ? PlaybackStateCompat.STATE_BUFFERING : sessionState, position, speed)
        .build()
    );
  }

  public void setActive(boolean active) {
    session.setActive(active);
  }

  public void release() {
    session.release();
  }

  public MediaSessionCompat.Token getSessionToken() {
    return session.getSessionToken();
  }
}
