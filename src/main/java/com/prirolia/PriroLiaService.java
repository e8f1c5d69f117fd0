/*
 * A bound service that keeps playback in the foreground with a media-style notification. Clients
 * bind and get the service instance from LocalBinder, then call updateNotification with the text
 * and a session token. Each call rebuilds the notification and calls startForeground with the same
 * id, which replaces the one already shown. stopNotification leaves foreground mode and removes
 * the notification.
 */
package com.prirolia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

public class PriroLiaService extends Service {
  private static final String CHANNEL_ID = "PriroLiaPlayback";
  private static final int NOTIFICATION_ID = 1;
  private final IBinder binder = new LocalBinder();

  public class LocalBinder extends Binder {
    public PriroLiaService getService() {
      return PriroLiaService.this;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  public void updateNotification(String title, String text, MediaSessionCompat.Token token) {
    // From Android 8 a notification needs a channel. Creating a channel whose id already exists
    // does not add a second one, so it is safe to repeat on every update.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getSystemService(NotificationManager.class).createNotificationChannel(
        new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
      );
    }
    Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
      .setSmallIcon(android.R.drawable.ic_media_play)
      .setContentTitle(title)
      .setContentText(text)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
      .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(token))
      .build();
    startForeground(NOTIFICATION_ID, notification);
  }

  public void stopNotification() {
    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
  }
}
