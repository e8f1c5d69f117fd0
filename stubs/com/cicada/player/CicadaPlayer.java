// Stand-in for the CicadaPlayer engine, the maker's native player, which can't run here. It decodes
// and renders nothing: it opens the data source (a file, or http fetched with the configured headers
// and kept in the local cache when asked), reads the audio track with jaudiotagger, keeps a playback
// clock on the main looper, and calls every listener on the main thread, as the engine does.
package com.cicada.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.cicada.player.bean.ErrorInfo;
import com.cicada.player.bean.InfoBean;
import com.cicada.player.bean.InfoCode;
import com.cicada.player.nativeclass.CacheConfig;
import com.cicada.player.nativeclass.MediaInfo;
import com.cicada.player.nativeclass.NativePlayerBase;
import com.cicada.player.nativeclass.PlayerConfig;
import com.cicada.player.nativeclass.TrackInfo;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.AudioHeader;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CicadaPlayer extends NativePlayerBase {
  public interface OnPreparedListener {
    void onPrepared();
  }

  public interface OnErrorListener {
    void onError(ErrorInfo errorInfo);
  }

  public interface OnLoadingStatusListener {
    void onLoadingBegin();

    void onLoadingProgress(int percent, float netSpeed);

    void onLoadingEnd();
  }

  public interface OnCompletionListener {
    void onCompletion();
  }

  public interface OnInfoListener {
    void onInfo(InfoBean infoBean);
  }

  public interface OnRenderingStartListener {
    void onRenderingStart();
  }

  public interface OnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
  }

  public interface OnSeekCompleteListener {
    void onSeekComplete();
  }

  public interface OnStateChangedListener {
    void onStateChanged(int newState);
  }

  public interface OnGetDataSourceInfo {
    String onGetUrlHash(String url);

    String onGetUrlEtag(String url);
  }

  private static final int IDLE = 0, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, COMPLETION = 6, ERROR = 7;
  private static final int ERROR_SOURCE = 1, ERROR_MEDIA = 2;
  private static final long POSITION_INTERVAL_MS = 500;
  // jaudiotagger logs each chunk it reads; the engine's console shows only warnings.
  private static final Logger TAGGER_LOG = Logger.getLogger("org.jaudiotagger");

  static {
    TAGGER_LOG.setLevel(Level.WARNING);
  }

  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable clock = this::tick;
  private OnPreparedListener onPreparedListener;
  private OnErrorListener onErrorListener;
  private OnLoadingStatusListener onLoadingStatusListener;
  private OnCompletionListener onCompletionListener;
  private OnInfoListener onInfoListener;
  private OnRenderingStartListener onRenderingStartListener;
  private OnVideoSizeChangedListener onVideoSizeChangedListener;
  private OnSeekCompleteListener onSeekCompleteListener;
  private OnStateChangedListener onStateChangedListener;
  private OnGetDataSourceInfo onGetDataSourceInfo;
  private PlayerConfig config = new PlayerConfig();
  private CacheConfig cacheConfig;
  private String dataSource;
  private TrackInfo trackInfo = new TrackInfo();
  private final MediaInfo mediaInfo = new MediaInfo();
  // Each prepare and stop starts a new generation; what an older open finds is dropped.
  private int generation;
  private int state = IDLE;
  private boolean prepared;
  private long duration;
  private long position;
  private long clockMillis;
  private float speed = 1.0f;
  private float volume = 1.0f;
  private boolean autoPlay;
  private boolean httpBridgeServer;
  private boolean released;
  private Surface surface;

  CicadaPlayer(Context context) {
    super(context);
    this.context = context;
  }

  public void setOnPreparedListener(OnPreparedListener listener) {
    onPreparedListener = listener;
  }

  public void setOnErrorListener(OnErrorListener listener) {
    onErrorListener = listener;
  }

  public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    onLoadingStatusListener = listener;
  }

  public void setOnCompletionListener(OnCompletionListener listener) {
    onCompletionListener = listener;
  }

  public void setOnInfoListener(OnInfoListener listener) {
    onInfoListener = listener;
  }

  public void setOnRenderingStartListener(OnRenderingStartListener listener) {
    onRenderingStartListener = listener;
  }

  public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    onVideoSizeChangedListener = listener;
  }

  public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    onSeekCompleteListener = listener;
  }

  public void setOnStateChangedListener(OnStateChangedListener listener) {
    onStateChangedListener = listener;
  }

  public void setOnGetDataSourceInfo(OnGetDataSourceInfo listener) {
    onGetDataSourceInfo = listener;
  }

  public PlayerConfig getConfig() {
    return config;
  }

  public void setConfig(PlayerConfig config) {
    this.config = config;
  }

  public void setCacheConfig(CacheConfig cacheConfig) {
    this.cacheConfig = cacheConfig;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setVolume(float volume) {
    this.volume = volume;
  }

  public void setSurface(Surface surface) {
    this.surface = surface;
  }

  /** Nothing is rendered, so there is nothing to draw again. */
  public void redraw() {}

  public void startHttpBridgeServer(boolean start) {
    httpBridgeServer = start;
  }

  /**
   * Only sets a flag that nothing here reads, so calls after release keep working; the engine's
   * release frees its native player instead.
   */
  public void release() {
    released = true;
  }

  public void setDataSource(String url) {
    onMain(() -> {
      dataSource = url;
      position = 0;
      prepared = false;
    });
  }

  public void prepare() {
    onMain(() -> {
      int opening = ++generation;
      String url = dataSource;
      prepared = false;
      new Thread(() -> open(opening, url), "CicadaPlayer-open").start();
    });
  }

  public void reload() {
    prepare();
  }

  public void start() {
    onMain(() -> {
      if (state != PREPARED && state != PAUSED) {
        return;
      }
      clockMillis = SystemClock.uptimeMillis();
      setState(STARTED);
      mainHandler.postDelayed(clock, POSITION_INTERVAL_MS);
    });
  }

  public void pause() {
    onMain(() -> {
      if (state != STARTED) {
        return;
      }
      advance();
      mainHandler.removeCallbacks(clock);
      setState(PAUSED);
    });
  }

  public void stop() {
    onMain(() -> {
      generation++;
      prepared = false;
      mainHandler.removeCallbacks(clock);
      if (state != IDLE && state != STOPPED) {
        setState(STOPPED);
      }
    });
  }

  public void seekTo(long positionMs) {
    onMain(() -> {
      position = prepared ? Math.min(positionMs, duration) : positionMs;
      clockMillis = SystemClock.uptimeMillis();
      if (!prepared) {
        return;
      }
      if (onSeekCompleteListener != null) {
        onSeekCompleteListener.onSeekComplete();
      }
      info(InfoCode.CurrentPosition, position, null);
    });
  }

  public void setSpeed(float speed) {
    onMain(() -> {
      advance();
      this.speed = speed;
    });
  }

  /**
   * The type argument is ignored: the same audio track info comes back for any type, whereas the
   * engine returns the current track of the type asked for.
   */
  public TrackInfo currentTrack(TrackInfo.Type type) {
    return trackInfo;
  }

  public long getDuration() {
    return duration;
  }

  public MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  private void open(int opening, String url) {
    try {
      File file = url.startsWith("http://") || url.startsWith("https://")
        ? fetch(url)
        : new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
      if (!file.isFile()) {
        throw new FileNotFoundException("no such file: " + url);
      }
      // The format goes by the source's extension; one without is told by its first bytes.
      String name = String.valueOf(Uri.parse(url).getLastPathSegment());
      AudioFile audioFile = name.contains(".")
        ? AudioFileIO.readAs(file, name.substring(name.lastIndexOf('.') + 1))
        : AudioFileIO.readMagic(file);
      AudioHeader header = audioFile.getAudioHeader();
      Tag tag = audioFile.getTag();
      TrackInfo track = new TrackInfo();
      String channels = header.getChannels();
      track.audioChannels = channels.matches("\\d+") ? Integer.parseInt(channels) : channels.contains("Mono") ? 1 : 2;
      track.audioSampleRate = header.getSampleRateAsNumber();
      int bits = header.getBitsPerSample();
      // The sample formats as the engine numbers them: unsigned 8 bit, signed 16 bit, signed 32 bit.
      track.audioSampleFormat = bits == 8 ? 0 : bits == 16 ? 1 : bits == 24 || bits == 32 ? 2 : -1;
      track.codecName = header.getEncodingType();
      track.title = tagField(tag, FieldKey.TITLE);
      track.artist = tagField(tag, FieldKey.ARTIST);
      track.album = tagField(tag, FieldKey.ALBUM);
      track.date = tagField(tag, FieldKey.YEAR);
      track.lyrics = tagField(tag, FieldKey.LYRICS);
      long trackDuration = Math.round(header.getPreciseTrackLength() * 1000);
      int bitRate = (int) header.getBitRateAsNumber() * 1000;
      String picPath = config.attachedPicPath;
      Artwork artwork = tag == null ? null : tag.getFirstArtwork();
      if (picPath != null && !picPath.isEmpty() && artwork != null) {
        Files.write(Paths.get(picPath), artwork.getBinaryData());
        post(opening, () -> info(InfoCode.AttachedPicPathMSG, 0, picPath));
      }
      post(opening, () -> {
        trackInfo = track;
        duration = trackDuration;
        mediaInfo.mTotalBitRate = bitRate;
        prepared = true;
        setState(PREPARED);
        if (onPreparedListener != null) {
          onPreparedListener.onPrepared();
        }
      });
    } catch (Exception e) {
      int code = e instanceof IOException ? ERROR_SOURCE : ERROR_MEDIA;
      post(opening, () -> {
        setState(ERROR);
        if (onErrorListener != null) {
          onErrorListener.onError(new ErrorInfo(code, e.getMessage()));
        }
      });
    }
  }

  private File fetch(String url) throws IOException {
    File cached = null;
    if (config.mEnableLocalCache && cacheConfig != null && cacheConfig.mEnable && onGetDataSourceInfo != null) {
      String hash = onGetDataSourceInfo.onGetUrlHash(url);
      if (hash != null && !hash.isEmpty()) {
        cached = new File(cacheConfig.mDir, hash + "_" + onGetDataSourceInfo.onGetUrlEtag(url));
        if (cached.isFile()) {
          return cached;
        }
      }
    }
    mainHandler.post(() -> {
      if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingBegin();
    });
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      for (String header : config.getCustomHeaders()) {
        int colon = header.indexOf(':');
        if (colon > 0) {
          connection.setRequestProperty(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
        }
      }
      if (config.mUserAgent != null) {
        connection.setRequestProperty("User-Agent", config.mUserAgent);
      }
      if (connection.getResponseCode() >= 400) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      File file = File.createTempFile("cicada", null, context.getCacheDir());
      file.deleteOnExit();
      try (InputStream in = connection.getInputStream()) {
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      if (cached == null || file.length() > cacheConfig.mMaxSizeMB * 1024L * 1024L) {
        return file;
      }
      cached.getParentFile().mkdirs();
      Files.move(file.toPath(), cached.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return cached;
    } finally {
      mainHandler.post(() -> {
        if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingEnd();
      });
    }
  }

  private static String tagField(Tag tag, FieldKey key) {
    try {
      String value = tag == null ? null : tag.getFirst(key);
      return value == null || value.isEmpty() ? null : value;
    } catch (RuntimeException e) {
      // the tag's format has no such field
      return null;
    }
  }

  private void tick() {
    advance();
    if (position >= duration) {
      setState(COMPLETION);
      if (onCompletionListener != null) {
        onCompletionListener.onCompletion();
      }
      return;
    }
    info(InfoCode.CurrentPosition, position, null);
    mainHandler.postDelayed(clock, POSITION_INTERVAL_MS);
  }

  private void advance() {
    long now = SystemClock.uptimeMillis();
    if (state == STARTED) {
      position = Math.min(duration, position + (long) ((now - clockMillis) * speed));
    }
    clockMillis = now;
  }

  private void setState(int newState) {
    state = newState;
    if (onStateChangedListener != null) {
      onStateChangedListener.onStateChanged(newState);
    }
  }

  private void info(InfoCode code, long extraValue, String extraMsg) {
    if (onInfoListener != null) {
      onInfoListener.onInfo(new InfoBean(code, extraValue, extraMsg));
    }
  }

  private void post(int opening, Runnable runnable) {
    mainHandler.post(() -> {
      if (opening == generation) runnable.run();
    });
  }

  private void onMain(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }
}
