/*
 * React Native bridge module that drives a single CicadaPlayer instance for audio and video
 * playback. JavaScript calls create the player, load and control items, and attach a TextureView
 * to a React view. The player's callbacks update the shared PlaybackStatus and MediaMeta, emit
 * device events back to JavaScript, and keep a MediaSessionCompat and the bound service's
 * notification in step. Remote controls and audio-focus changes mostly arrive as events for
 * JavaScript to act on, while session seeks act on the player directly. Events are emitted only
 * after initialize() has fetched the emitter and JavaScript has registered at least one listener.
 */
package com.prirolia;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cicada.player.CicadaPlayer;
import com.cicada.player.CicadaPlayerFactory;
import com.cicada.player.bean.ErrorInfo;
import com.cicada.player.bean.InfoBean;
import com.cicada.player.nativeclass.CacheConfig;
import com.cicada.player.nativeclass.NativePlayerBase;
import com.cicada.player.nativeclass.PlayerConfig;
import com.cicada.player.nativeclass.TrackInfo;
import com.cicada.player.utils.Logger;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.common.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Registers itself as a lifecycle listener in the constructor so onHostDestroy can release the
 * player, the media session and the video surfaces.
 */
public class PriroLiaModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
  public static final String NAME = "PriroLia";
  /**
   * On API 30 and above this is an attribution context tagged "audioPlayback"; it is used for the
   * player, audio focus, Glide and the media session.
   */
  private final Context reactContext;
  /**
   * Incremented by addListener and reduced by removeListeners; sendEvent drops every event while
   * this is zero or below.
   */
  private int listenerCount = 0;
  /**
   * Null until initPlayer runs, and set back to null by stop, onHostDestroy and invalidate, so
   * most entry points check it first.
   */
  private CicadaPlayer cicadaPlayer = null;
  private Handler mainHandler = null;
  /**
   * Created once, when the TextureView first reports an available SurfaceTexture, and handed to
   * each later player in createPlayer.
   */
  private Surface mSurface;
  private SurfaceTexture mSurfaceTexture;
  /**
   * Returned to the player through OnGetDataSourceInfo for the item most recently passed to
   * playIterm.
   */
  private String currentUrlhash = null;
  private String currentUrlEtag = null;
  private PlayerMediaSession mediaSession = null;
  private PriroLiaService playerService = null;
  /**
   * A single metadata object that UpdateItemMetaInfo, UpdateArtWorkUrl and the prepared listener
   * each update in part before pushing the whole object to the session.
   */
  private final PlayerMediaSession.MediaMeta meta = new PlayerMediaSession.MediaMeta();
  private final PlaybackStatus playbackStatus = new PlaybackStatus();
  private DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter;
  private AudioFocusManager playerAudioManager = null;
  /**
   * Main-looper handler used only for the delayed-stop timer.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * Non-null exactly while a delayed stop is pending.
   */
  private Runnable mStopRunnable = null;
  /**
   * Created lazily by initTextureView and reused across setView calls, so moving it between
   * containers keeps the same surface.
   */
  private TextureView mTextureView;

  // ==========================================
  // CONSTRUCTOR
  // ==========================================
  public PriroLiaModule(ReactApplicationContext context) {
    super(context);
    context.addLifecycleEventListener(this);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      reactContext = context.createAttributionContext("audioPlayback");
    } else {
      reactContext = context;
    }

    // Focus loss is reported to JavaScript and focus gain restores the stored volume, but only
    // when audio mixing is off.
    playerAudioManager = new AudioFocusManager(reactContext);
    playerAudioManager.setListener(
      new AudioFocusManager.AudioFocusListener() {
        @Override
        public void onHeadphonesDisconnected() {
          sendPlayerRemoteCommand("HeadphoneDisconnected");
        }

        @Override
        public void onStateChanged(int newState) {
          WritableMap stateEvent = Arguments.createMap();
          switch (newState) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
              // With mixAudio enabled, focus changes are ignored and no event is sent.
              if (!playbackStatus.mixAudio) {
                stateEvent.putString("status", "lost");
                sendEvent("PriroLiaAudioFocusChanged", stateEvent);
              }
              break;
            case AudioManager.AUDIOFOCUS_GAIN:
              if (!playbackStatus.mixAudio) {
                if (cicadaPlayer != null) {
                  // Reapplies the volume last stored by setVolume, for example 0.6, since the
                  // player's own volume may have been changed while focus was lost.
                  cicadaPlayer.setVolume(playbackStatus.volume);
                }
                stateEvent.putString("status", "got");
                sendEvent("PriroLiaAudioFocusChanged", stateEvent);
              }
              break;
          }
        }
      }
    );
    // Binding is asynchronous, so playerService can still be null right after construction;
    // initPlayer binds again if it is.
    doBindService();
  }

  // ==========================================
  // VISIBLE METHODS (JS ENTRY POINT)
  // ==========================================
  /* ================= INITIALIZATION ================= */
  @ReactMethod
  public void initPlayer() {
    // The handler is created before the early return, so it exists even when the player already
    // does.
    if (mainHandler == null) {
      mainHandler = new Handler(reactContext.getMainLooper());
    }
    // Repeated calls are no-ops while a player exists.
    if (cicadaPlayer != null) {
      return;
    }

    Logger.getInstance(NativePlayerBase.getContext()).enableConsoleLog(true);
    Logger.getInstance(NativePlayerBase.getContext()).setLogLevel(
      Logger.LogLevel.AF_LOG_LEVEL_DEBUG
    );

    // The session outlives individual players: stop releases the player but keeps this session for
    // the next initPlayer.
    if (mediaSession == null) {
      mediaSession = new PlayerMediaSession(
        reactContext,
        "PriroLia",
        sessionCallback
      );
    }

    if (playerService == null) {
      // Service not bound yet: try binding again
      doBindService();
    }
    // Enforce creation on Main Thread and Synchronous Wait to ensure usability on return
    CountDownLatch latch = new CountDownLatch(1);
    mainHandler.post(() -> {
      try {
        createPlayer();
      } finally {
        latch.countDown();
      }
    });

    try {
      // Wait for player creation
      latch.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    cicadaPlayer.startHttpBridgeServer(true);
  }

  @ReactMethod
  public void setSpeed(double rate) {
    if (cicadaPlayer != null) {
      cicadaPlayer.setSpeed((float) rate);
    }
    playbackStatus.speed = (float) rate;
  }

  @ReactMethod
  public void playIterm(
    final String url,
    final ReadableMap header,
    final String urlHash,
    final String urlEtag,
    final String attachedPicPath,
    final double initalSeek,
    final boolean enableLocalCache
  ) {
    // Lazily creates the player, so JavaScript can call playIterm without calling initPlayer
    // first.
    if (cicadaPlayer == null) {
      initPlayer();
    }
    playerAudioManager.requestFocus();
    currentUrlEtag = urlEtag;
    currentUrlhash = urlHash;
    // Each header becomes "key: value". Numbers go through getDouble, so 5 becomes "5: 5.0", and
    // any other type gives an empty value such as "key: ". A null map leaves the header array
    // empty.
    String[] attachedHeader = {};
    if (header != null) {
      List<String> headerList = new ArrayList<>();
      ReadableMapKeySetIterator iter = header.keySetIterator();
      while (iter.hasNextKey()) {
        String key = iter.nextKey();
        headerList.add(
          key +
            ": " +
            (header.getType(key) == ReadableType.String
              ? header.getString(key)
              : header.getType(key) == ReadableType.Number
                ? String.valueOf(header.getDouble(key))
                : "")
        );
      }
      attachedHeader = headerList.toArray(new String[0]);
    }
    // The current item is stopped before the config and data source are replaced, so the new
    // headers, cache flag and picture path apply to the new source.
    cicadaPlayer.stop();
    PlayerConfig plconfig = cicadaPlayer.getConfig();
    plconfig.setCustomHeaders(attachedHeader);
    plconfig.mEnableLocalCache = enableLocalCache;
    plconfig.attachedPicPath = attachedPicPath;
    cicadaPlayer.setConfig(plconfig);
    cicadaPlayer.setDataSource(url);
    // Only positive values seek, and the value is truncated, so 1500.7 seeks to 1500.
    if (initalSeek > 0) {
      cicadaPlayer.seekTo((long) initalSeek);
    }
    // Autoplay is disabled in createPlayer, so preparing does not start playback; JavaScript
    // starts it with pause(false).
    cicadaPlayer.prepare();
  }

  @ReactMethod
  public void pause(final boolean isPause) {
    if (cicadaPlayer == null) {
      return;
    }
    if (isPause) {
      cicadaPlayer.pause();
    } else {
      // Focus is requested before every resume; pausing leaves focus untouched.
      playerAudioManager.requestFocus();
      cicadaPlayer.start();
    }
  }

  @ReactMethod
  public void activeAudio() {
    playerAudioManager.requestFocus();
  }

  @ReactMethod
  public void enableMixAudio(final boolean enable) {
    // The flag is stored before requesting focus so the focus listener already sees the new mode.
    playbackStatus.mixAudio = enable;
    playerAudioManager.requestFocus();
    // Turning mixing off reapplies the stored volume.
    if (!enable && cicadaPlayer != null) {
      cicadaPlayer.setVolume(playbackStatus.volume);
    }
  }

  @ReactMethod
  public void seekTo(final double pos) {
    if (cicadaPlayer == null) {
      return;
    }
    cicadaPlayer.seekTo((long) pos);
  }

  @ReactMethod
  public void setVolume(final double toVolume) {
    // Stored even without a player so that focus regain and enableMixAudio can restore it later.
    playbackStatus.volume = (float) toVolume;
    if (cicadaPlayer != null) {
      cicadaPlayer.setVolume((float) toVolume);
    }
  }

  @ReactMethod
  public void stop() {
    if (cicadaPlayer == null) {
      return;
    }
    // Emits status 5 itself and stores the same code in playbackStatus so the session matches the
    // event. It updates the session before deactivating it, then releases the player and drops the
    // reference, so the next call needs initPlayer to create a new player.
    cicadaPlayer.stop();
    WritableMap stateEvent = Arguments.createMap();
    stateEvent.putInt("status", 5);
    sendEvent("PriroLiaStateChanged", stateEvent);
    playbackStatus.state = 5;
    updateMediaSessionPlaybackState();
    mediaSession.setActive(false);
    cicadaPlayer.release();
    cicadaPlayer = null;
    playerService.stopNotification();
  }

  @ReactMethod
  public void setStopDelayTime(final int milliSeconds) {
    if (milliSeconds <= 0) {
      if (mStopRunnable != null) {
        mHandler.removeCallbacks(mStopRunnable);
        mStopRunnable = null;
      }
    } else if (mStopRunnable == null) {
      mStopRunnable = () -> {
        // The field is cleared before stop() runs so a new timer can be armed afterwards.
        mStopRunnable = null;
        stop();
      };
      mHandler.postDelayed(mStopRunnable, milliSeconds);
    }
  }

  @ReactMethod
  public void ReStartHttpBridgeServer(Promise promise) {
    // Restarts the bridge server by switching it off and then on; the promise resolves even when
    // no player exists.
    if (cicadaPlayer != null) {
      cicadaPlayer.startHttpBridgeServer(false);
      cicadaPlayer.startHttpBridgeServer(true);
    }
    promise.resolve(null);
  }

  @ReactMethod
  public void setView(final double viewTag) {
    // Execute on the UI queue thread
    getReactApplicationContext().runOnUiQueueThread(() -> {
      try {
        // The TextureView is created on the first call even when the tag is zero.
        initTextureView();

        // A tag of zero or less detaches the view from its parent; the retained SurfaceTexture
        // stays alive for the next attach.
        if (viewTag <= 0) {
          if (mTextureView != null && mTextureView.getParent() != null) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
          }
          return;
        }

        // The JavaScript number is truncated to an int view tag.
        int tag = (int) viewTag;
        tryAttachToContainer(tag, 0);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  /* ================= PLAYER GENRAL INFO ================= */
  @ReactMethod
  public void removeListeners(Integer count) {
    // removeListeners subtracts the count JavaScript passes in; addListener below adds one per
    // subscription.
    listenerCount -= count;
  }

  @ReactMethod
  public void addListener(String eventName) {
    listenerCount++;
  }

  /* ================= METADATA ================= */
  @ReactMethod
  public void UpdateLyrics(final String lyrics) {}

  @ReactMethod
  public void netWorkReConnect() {}

  @ReactMethod
  public void UpdateArtWorkUrl(
    final String artwork,
    final ReadableMap header
  ) {
    Log.v("PriroLiaModule", "artwork url" + artwork);
    // The bitmap arrives asynchronously; the header argument plays no part in this request.
    Glide
      .with(reactContext)
      .asBitmap()
      .load(artwork)
      .into(
        new CustomTarget() {
          // Not a CustomTarget override; onResourceReady casts the resource and calls this method,
          // which stores the artwork and republishes the metadata.
          public void onBitmapReady(
            Bitmap imageArtWork,
            Transition transition
          ) {
            meta.artwork = imageArtWork;
            mediaSession.setMetadata(meta);
          }

          @Override
          public void onResourceReady(Object resource, Transition transition) {
            onBitmapReady((Bitmap) resource, transition);
          }

          @Override
          public void onLoadCleared(Drawable placeholder) {}
        }
      );
  }

  @ReactMethod
  public void UpdateItemMetaInfo(
    final String item,
    double startSeek,
    double duration,
    String artist,
    String album
  ) {
    // startSeek becomes the offset subtracted from positions reported to the session. With offset
    // 30000 and a player position of 45000, the session shows 15000. The prepared listener resets
    // offset to 0, so this must be called after prepareDone for the offset to stick.
    meta.title = item;
    meta.artist = artist;
    meta.album = album;
    playbackStatus.offset = (long) startSeek;
    meta.duration = (long) duration;
    mediaSession.setMetadata(meta);
    updateMediaSessionPlaybackState();
  }

  // ====================
  // UTILITIES
  // ====================
  @ReactMethod
  public void setPlayerUA(final String ua) {
    // Ignored while no player exists.
    if (cicadaPlayer == null) {
      return;
    }
    PlayerConfig plconfig = cicadaPlayer.getConfig();
    plconfig.mUserAgent = ua;
    cicadaPlayer.setConfig(plconfig);
  }

  @ReactMethod
  public void setCacheConfig(
    final boolean enable,
    final String cacheDir,
    final double maxCapacityMB
  ) {
    if (cicadaPlayer == null) {
      return;
    }
    CacheConfig cacheConfig = new CacheConfig();
    cacheConfig.mEnable = enable;
    cacheConfig.mDir = cacheDir;
    // Capacity is truncated to whole megabytes, so 512.9 becomes 512.
    cacheConfig.mMaxSizeMB = (int) maxCapacityMB;
    cicadaPlayer.setCacheConfig(cacheConfig);
  }

  @ReactMethod
  public void setDop(final boolean enable) {}

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Measures and lays out the TextureView at exactly the container's current size. It does nothing
   * while either dimension is zero, which happens before the container's first layout.
   */
  private void syncTextureViewSize(ViewGroup container) {
    if (mTextureView == null || container == null) return;

    // Get layout dimensions directly from container
    int width = container.getWidth();
    int height = container.getHeight();

    if (width > 0 && height > 0) {
      // Manually measure and layout TextureView to fill the container
      mTextureView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
      );
      mTextureView.layout(0, 0, width, height);
    }
  }

  /**
   * Resolves the tag through the UIManager that matches the tag's renderer type and inserts the
   * TextureView at index 0, behind the container's other children. If the tag does not yet resolve
   * to a ViewGroup, it retries after 16 ms; retryCount runs from 0 to 3, giving four attempts
   * before it logs an error.
   */
  private void tryAttachToContainer(int tag, int retryCount) {
    // Resolve the view tag to the actual Android view
    UIManager uiManager = UIManagerHelper.getUIManager(
      getReactApplicationContext(),
      ViewUtil.getUIManagerType(tag)
    );
    View view = (uiManager != null) ? uiManager.resolveView(tag) : null;

    if (view instanceof ViewGroup) {
      ViewGroup container = (ViewGroup) view;

      // remove from old parent if needed
      if (mTextureView.getParent() != null) {
        // Re-attaching to the same container returns before adding another layout listener.
        if (mTextureView.getParent() == container) {
          return; // Already in correct parent
        }
        ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
      }

      // Add to container
      container.addView(
        mTextureView,
        0,
        new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
      );

      // Sync size with container locally
      container.post(
        () -> syncTextureViewSize(container)
      );

      // Sync size with container when layout changes
      container.addOnLayoutChangeListener(
        (v, l, t, r, b, ol, ot, or, ob) -> {
          // Layout passes with unchanged bounds are skipped.
          if (l == ol && t == ot && r == or && b == ob) return;
          syncTextureViewSize(container);
        }
      );
      return;
    }

    // Container not ready: retry on the main looper
    if (retryCount < 3) {
      Log.d(
        "CicadaPlayer",
        "Container is null, retrying " + (retryCount + 1)
      );
      new Handler(Looper.getMainLooper()).postDelayed(
        () -> tryAttachToContainer(tag, retryCount + 1),
        16
      );
    } else {
      Log.e(
        "CicadaPlayer",
        "Failed to resolve container after 3 retries."
      );
    }
  }

  // ==========================================
  // LIFECYCLE METHODS
  // ==========================================
  @Override
  public void onHostResume() {}

  @Override
  public void onHostPause() {}

  @Override
  public void onHostDestroy() {
    // The player is stopped and the reference is dropped. The surfaces are released and cleared,
    // so the next available SurfaceTexture creates a fresh Surface.
    if (cicadaPlayer != null) {
      cicadaPlayer.stop();
    }
    cicadaPlayer = null;
    if (mediaSession != null) {
      mediaSession.release();
    }
    if (mSurface != null) {
      mSurface.release();
      mSurface = null;
    }
    if (mSurfaceTexture != null) {
      mSurfaceTexture.release();
      mSurfaceTexture = null;
    }
  }

  @Override
  public void initialize() {
    super.initialize();
    // sendEvent dereferences this emitter, so events can only be sent after initialize has run.
    eventEmitter = getReactApplicationContext()
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
  }

  @Override
  public void invalidate() {
    super.invalidate();
    // Stops the player and drops the reference when the bridge is torn down; the next initPlayer
    // creates a new one.
    if (cicadaPlayer != null) {
      cicadaPlayer.stop();
    }
    cicadaPlayer = null;
  }

  // --- INTERNAL HELPERS & CALLBACKS ---

  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(
      ComponentName className,
      IBinder service
    ) {
      // The binder is cast to the service's local binder, so this only works for the in-process
      // PriroLiaService.
      PriroLiaService.LocalBinder binder =
        (PriroLiaService.LocalBinder) service;
      playerService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
      // Cleared on disconnect; the prepared listener checks for null before updating the
      // notification.
      playerService = null;
    }
  };

  /**
   * Binds with BIND_AUTO_CREATE and also starts the service. This is called from the constructor
   * and again from initPlayer whenever no service is connected yet.
   */
  private void doBindService() {
    Intent myIntent = new Intent(
      getReactApplicationContext(),
      PriroLiaService.class
    );
    getReactApplicationContext().bindService(myIntent, connection, Context.BIND_AUTO_CREATE);
    getReactApplicationContext().startService(myIntent);
  }

  /**
   * Transport controls from the system are mostly forwarded to JavaScript as remote commands
   * rather than acted on here; seeking is handled natively because it needs the offset.
   */
  private final MediaSessionCompat.Callback sessionCallback =
    new MediaSessionCompat.Callback() {
      @Override
      public void onPause() {
        super.onPause();
        Log.v("CicadaMusicMediaSessionSingleton", "onPause");
        sendPlayerRemoteCommand("Pause");
      }

      @Override
      public void onPlay() {
        super.onPlay();
        Log.v("CicadaMusicMediaSessionSingleton", "onPlay");
        sendPlayerRemoteCommand("Play");
      }

      @Override
      public void onSeekTo(final long pos) {
        super.onSeekTo(pos);
        if (cicadaPlayer == null) {
          return;
        }
        // Session positions are offset-relative, so the offset is added back: with offset 30000, a
        // session seek to 5000 seeks the player to 35000. Setting seeking suppresses position
        // events until onSeekComplete, and position -1 makes the next reported position refresh
        // the session.
        cicadaPlayer.seekTo(pos + playbackStatus.offset);
        playbackStatus.position = -1;
        playbackStatus.seeking = true;
      }

      @Override
      public void onSetRepeatMode(final int repeatType) {
        super.onSetRepeatMode(repeatType);
        // REPEAT_MODE_ONE maps to "repeatOne", REPEAT_MODE_NONE to "repeatOff", and every other
        // mode, including group, to "repeatAll".
        String repeatMode =
          repeatType == PlaybackStateCompat.REPEAT_MODE_ONE
            ? "repeatOne"
            : repeatType == PlaybackStateCompat.REPEAT_MODE_NONE
              ? "repeatOff"
              : "repeatAll";
        sendPlayerRemoteCommand(repeatMode);
      }

      @Override
      public void onSetShuffleMode(final int shuffleType) {
        super.onSetShuffleMode(shuffleType);
        // Any shuffle mode above SHUFFLE_MODE_NONE is reported as "shuffleOn".
        String shuffleMode =
          shuffleType > PlaybackStateCompat.SHUFFLE_MODE_NONE
            ? "shuffleOn"
            : "shuffleOff";
        sendPlayerRemoteCommand(shuffleMode);
      }

      @Override
      public void onSkipToPrevious() {
        super.onSkipToPrevious();
        sendPlayerRemoteCommand("previousTrack");
      }

      @Override
      public void onSkipToNext() {
        sendPlayerRemoteCommand("nextTrack");
      }

      @Override
      public void onRewind() {
        // Rewind, stop and fast-forward only call the base implementation, so nothing reaches
        // JavaScript or the player.
        super.onRewind();
      }

      @Override
      public void onStop() {
        super.onStop();
      }

      @Override
      public void onFastForward() {
        super.onFastForward();
      }
    };

  private void sendEvent(final String eventName, final WritableMap params) {
    // Events emitted before JavaScript subscribes are dropped, not queued.
    if (listenerCount > 0) {
      eventEmitter.emit(eventName, params);
    }
  }

  private void sendPlayerStateEvent(final String stateEvent) {
    if (listenerCount > 0) {
      // State events share one event name and carry the specific state in "name".
      WritableMap event = Arguments.createMap();
      event.putString("name", stateEvent);
      sendEvent("PriroLiaStateEvent", event);
    }
  }

  private void sendPlayerRemoteCommand(final String cmdName) {
    WritableMap event = Arguments.createMap();
    event.putString("command", cmdName);
    sendEvent("PriroLiaRemoteCommand", event);
  }

  /**
   * Runs on the main looper from initPlayer. It wires every player callback to the shared state
   * and to events, disables network retries and autoplay, and hands the retained Surface to the
   * player if a TextureView has already produced one.
   */
  private void createPlayer() {
    cicadaPlayer = CicadaPlayerFactory.createCicadaPlayer(reactContext);
    cicadaPlayer.setOnPreparedListener(
      () -> {
        // A newly prepared item starts with no offset, no pending seek, no buffering and an
        // unknown position.
        playbackStatus.seeking = false;
        playbackStatus.offset = 0;
        playbackStatus.position = -1;
        playbackStatus.buffering = false;
        sendPlayerStateEvent("prepareDone");
        TrackInfo trackInfo = cicadaPlayer.currentTrack(
          TrackInfo.Type.TYPE_AUDIO
        );
        WritableMap trackMeta = Arguments.createMap();
        trackMeta.putLong("duration", cicadaPlayer.getDuration());
        // Optional fields are sent only when known: channels and sample rate when positive, sample
        // format when zero or more, and strings when non-null.
        if (trackInfo.audioChannels > 0) {
          trackMeta.putInt("channel", trackInfo.audioChannels);
        }
        if (trackInfo.audioSampleRate > 0) {
          trackMeta.putInt("samplerate", trackInfo.audioSampleRate);
        }
        if (trackInfo.audioSampleFormat >= 0) {
          trackMeta.putInt("sampleFormat", trackInfo.audioSampleFormat);
        }
        if (trackInfo.title != null) {
          trackMeta.putString("title", trackInfo.title);
        }
        if (trackInfo.artist != null) {
          trackMeta.putString("artist", trackInfo.artist);
        }
        if (trackInfo.album != null) {
          trackMeta.putString("album", trackInfo.album);
        }
        if (trackInfo.date != null) {
          trackMeta.putString("date", trackInfo.date);
        }
        if (trackInfo.lyrics != null) {
          trackMeta.putString("lyrics", trackInfo.lyrics);
        }
        if (trackInfo.codecName != null) {
          trackMeta.putString("codec_name", trackInfo.codecName);
        }
        if (cicadaPlayer.getMediaInfo().mTotalBitRate > 0) {
          trackMeta.putInt("bitrate", cicadaPlayer.getMediaInfo().mTotalBitRate);
        }
        // Embedded tags overwrite the title, artist and album from JavaScript only when present;
        // the duration always comes from the player.
        mediaSession.setActive(true);
        if (trackInfo.title != null) {
          meta.title = trackInfo.title;
        }
        if (trackInfo.artist != null) {
          meta.artist = trackInfo.artist;
        }
        if (trackInfo.album != null) {
          meta.album = trackInfo.album;
        }
        meta.duration = cicadaPlayer.getDuration();
        mediaSession.setMetadata(meta);
        // The notification is refreshed only while the service is connected.
        if (playerService != null) {
          playerService.updateNotification(
            "",
            "",
            mediaSession.getSessionToken()
          );
        }
        sendEvent("PriroLiaMetaInfo", trackMeta);
      }
    );
    cicadaPlayer.setOnErrorListener(
      new CicadaPlayer.OnErrorListener() {
        @Override
        public void onError(ErrorInfo error) {
          WritableMap errEvent = Arguments.createMap();
          errEvent.putString("error", error.toString());
          sendEvent("PriroLiaError", errEvent);
        }
      }
    );

    cicadaPlayer.setOnLoadingStatusListener(
      new CicadaPlayer.OnLoadingStatusListener() {
        @Override
        public void onLoadingBegin() {
          playbackStatus.buffering = true;
          updateMediaSessionPlaybackState();
          sendPlayerStateEvent("bufferringStarted");
        }

        @Override
        public void onLoadingProgress(int percent, float netSpeed) {}

        @Override
        public void onLoadingEnd() {
          playbackStatus.buffering = false;
          updateMediaSessionPlaybackState();
          sendPlayerStateEvent("bufferringEnded");
        }
      }
    );
    cicadaPlayer.setOnCompletionListener(
      new CicadaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
          sendPlayerStateEvent("playbackCompleted");
        }
      }
    );
    cicadaPlayer.setOnInfoListener(
      new CicadaPlayer.OnInfoListener() {
        @Override
        public void onInfo(InfoBean infoBean) {
          switch (infoBean.getCode()) {
            case NetworkRetry:
              // A NetworkRetry info event reloads the current source.
              cicadaPlayer.reload();
              break;
            case LoopingStart:
              sendPlayerStateEvent("loopingStarted");
              break;
            case AutoPlayStart:
              sendPlayerStateEvent("playingStarted");
              break;
            case AttachedPicPathMSG:
              {
                WritableMap attachedInfo = Arguments.createMap();
                // The attached picture's path is sent under "name".
                attachedInfo.putString("name", infoBean.getExtraMsg());
                sendEvent("CicadaMusucPlayerAttachedPicture", attachedInfo);
                break;
              }
            case CurrentPosition:
              {
                // Position events are suppressed while a seek is in flight. The first position
                // after prepare or a session seek, while position is still -1, also refreshes the
                // session state; later ticks only go to JavaScript.
                if (!playbackStatus.seeking) {
                  boolean playbackSync =
                    playbackStatus.position < 0;
                  playbackStatus.position = infoBean.getExtraValue();
                  WritableMap infoMeta = Arguments.createMap();
                  infoMeta.putDouble(
                    "position",
                    playbackStatus.position
                  );
                  sendEvent("PriroLiaPositionEvent", infoMeta);
                  if (playbackSync) {
                    updateMediaSessionPlaybackState();
                  }
                }
                break;
              }
            default:
              break;
          }
        }
      }
    );
    cicadaPlayer.setOnRenderingStartListener(
      new CicadaPlayer.OnRenderingStartListener() {
        @Override
        public void onRenderingStart() {
          sendPlayerStateEvent("firstFrameRendered");
        }
      }
    );
    cicadaPlayer.setOnVideoSizeChangedListener(
      new CicadaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int vw, int vh) {
          WritableMap videoEvent = Arguments.createMap();
          videoEvent.putInt("width", vw);
          videoEvent.putInt("height", vh);
          // Rotation is always reported as 0.
          videoEvent.putInt("rotation", 0);
          sendEvent("CicadaMusucPlayerVideoSize", videoEvent);
        }
      }
    );
    cicadaPlayer.setOnSeekCompleteListener(
      new CicadaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
          // Clearing seeking lets CurrentPosition events flow again.
          playbackStatus.seeking = false;
          sendPlayerStateEvent("seekingCompleted");
        }
      }
    );

    cicadaPlayer.setOnStateChangedListener(
      new CicadaPlayer.OnStateChangedListener() {
        @Override
        public void onStateChanged(int newState) {
          WritableMap stateEvent = Arguments.createMap();
          // The player's raw state code is forwarded unchanged and stored so that later session
          // updates reuse it.
          stateEvent.putInt("status", newState);
          sendEvent("PriroLiaStateChanged", stateEvent);
          playbackStatus.state = newState;
          updateMediaSessionPlaybackState();
        }
      }
    );

    cicadaPlayer.setOnGetDataSourceInfo(
      new CicadaPlayer.OnGetDataSourceInfo() {
        @Override
        public String onGetUrlHash(String url) {
          // Unset values are returned as empty strings.
          return NullableStrings.valueOrDefault(currentUrlhash, "");
        }

        @Override
        public String onGetUrlEtag(String url) {
          return NullableStrings.valueOrDefault(currentUrlEtag, "");
        }
      }
    );
    PlayerConfig pconf = cicadaPlayer.getConfig();
    // Network retries are set to 0 in the player config.
    pconf.mNetworkRetryCount = 0;
    cicadaPlayer.setConfig(pconf);
    cicadaPlayer.setAutoPlay(false);
    // Lets a player created after setView render into the surface that already exists.
    if (mSurface != null) {
      cicadaPlayer.setSurface(mSurface);
    }
  }

  private void initTextureView() {
    if (mTextureView != null) return;

    Context context = getReactApplicationContext();
    // Use the application context for the TextureView
    mTextureView = new TextureView(context.getApplicationContext());
    mTextureView.setSurfaceTextureListener(
      new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(
          SurfaceTexture surface,
          int width,
          int height
        ) {
          // The first available texture creates the Surface and hands it to the player. On a later
          // attach, the retained SurfaceTexture is put back into the view so the Surface the
          // player already holds stays valid.
          if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            mSurface = new Surface(mSurfaceTexture);
            if (cicadaPlayer != null) {
              cicadaPlayer.setSurface(mSurface);
            }
          } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
          }
        }

        @Override
        public void onSurfaceTextureSizeChanged(
          SurfaceTexture surface,
          int width,
          int height
        ) {
          // Asks the player to redraw at the new size.
          if (cicadaPlayer != null) {
            cicadaPlayer.redraw();
          }
          Log.d(
            "CicadaPlayer",
            "Container size: " + width + "x" + height
          );
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
          // Return false to prevent TextureView from releasing the SurfaceTexture.
          return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
      }
    );
    // keep screen on if needed
    mTextureView.setKeepScreenOn(true);
  }

  private void fadeVolume(float fromVolume, float toVolume) {
    // Animates the player volume from fromVolume to toVolume over 300 ms, calling setVolume on
    // each frame; cicadaPlayer must be non-null while the animation runs.
    ValueAnimator animator = ValueAnimator.ofFloat(fromVolume, toVolume);
    animator.setDuration(300);
    animator.addUpdateListener(
      (animation) -> {
        float animatedValue = (float) animation.getAnimatedValue();
        cicadaPlayer.setVolume(animatedValue);
      }
    );
    animator.start();
  }

  private void updateMediaSessionPlaybackState() {
    // Reports position minus offset, so the reset values -1 and 0 report -1. mediaSession must
    // already exist, which initPlayer guarantees.
    mediaSession.setPlaybackState(
      playbackStatus.state,
      playbackStatus.position - playbackStatus.offset,
      playbackStatus.speed,
      playbackStatus.buffering
    );
  }

  /**
   * Shared playback state written by JavaScript calls and player callbacks and read for the media
   * session. position -1 means no position has been reported since the last prepare or session
   * seek.
   */
  static class PlaybackStatus {

    public long position = -1;
    long offset = 0;
    int state = 0;
    float speed = 1.0f;
    boolean seeking = false;
    float volume = 1.0f;
    boolean mixAudio = false;
    boolean buffering = false;
  }
}
