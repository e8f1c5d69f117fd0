/*
 * Asks the system for media audio focus and passes two kinds of event to one listener: focus
 * changes from the platform, and the broadcast sent when audio is about to become noisy, such as
 * when headphones are unplugged. The constructor builds the focus request and registers the
 * receiver right away, so events can arrive before setListener is called. Until a listener is set,
 * the null checks drop those events. requestFocus reuses the request built once in the
 * constructor.
 */
package com.prirolia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

public class AudioFocusManager {
  public interface AudioFocusListener {
    void onHeadphonesDisconnected();

    /**
     * newState is the raw focus-change code from the platform, such as AUDIOFOCUS_GAIN or
     * AUDIOFOCUS_LOSS, not a player state.
     */
    void onStateChanged(int newState);
  }

  private final AudioManager audioManager;
  private final AudioFocusRequestCompat focusRequest;
  private AudioFocusListener listener;

  public AudioFocusManager(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    focusRequest = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
      .setAudioAttributes(
        new AudioAttributesCompat.Builder()
          .setUsage(AudioAttributesCompat.USAGE_MEDIA)
          .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
          .build()
      )
      .setOnAudioFocusChangeListener(focusChange -> {
        if (listener != null) {
          listener.onStateChanged(focusChange);
        }
      })
      .build();
    context.registerReceiver(
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (listener != null) {
            listener.onHeadphonesDisconnected();
          }
        }
      },
      new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    );
  }

  public void setListener(AudioFocusListener listener) {
    this.listener = listener;
  }

  public void requestFocus() {
    // The result of the request is not returned, so callers cannot tell here whether focus was
    // granted.
    AudioManagerCompat.requestAudioFocus(audioManager, focusRequest);
  }
}
