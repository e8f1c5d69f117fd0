/*
 * Drives PriroLiaModule end to end under Robolectric through ReactHost, which runs each call on
 * the native-modules thread and records every emitted event. setUp builds a tagged three-second
 * WAV with a 4 by 3 PNG cover, subscribes one listener and calls initPlayer before any test plays.
 * Tests then check the emitted events, the media session read by reflection, the foreground
 * notification, audio focus and the view tree. Playback time moves only when a test advances the
 * main looper with host.play, so positions compare exactly. HTTP sources come from a loopback
 * server whose request headers are kept in requests.
 */
package com.prirolia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.session.ISessionCallback;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.cicada.player.CicadaPlayer;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PriroLiaModuleTest {
  /**
   * Holds the WAV, the cover file and the cache directory, and JUnit deletes it after each test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * The HTTP handler thread adds to this list while the test thread reads it, hence a
   * copy-on-write list with one entry per request, in arrival order.
   */
  private final List<Headers> requests = new CopyOnWriteArrayList<>();
  /**
   * Null unless a test calls serve, and tearDown stops it only then.
   */
  private HttpServer server;
  private ReactHost host;
  private PriroLiaModule module;
  private byte[] picture;
  private File song;

  @Before
  public void setUp() throws Exception {
    // 4 by 3 pixels, so the artwork test can check the decoded bitmap's size.
    picture = png(4, 3);
    song = taggedWav(tmp.newFile("song.wav"), 3, picture);
    host = new ReactHost(event -> {});
    module = host.module;
    // Subscribing before initPlayer is what lets events reach ReactHost;
    // nothingIsEmittedWithoutListeners removes this single listener and expects no events.
    host.call(() -> module.addListener("PriroLiaStateEvent"));
    host.call(module::initPlayer);
  }

  @After
  public void tearDown() {
    if (server != null) server.stop(0);
  }

  @Test
  public void playItermPreparesTheFileIntoMetaInfoSessionAndNotification() {
    play(song.getPath(), null, 0);
    // 2 is the prepared code in the player's state numbering.
    assertEquals(2, status(), 0);
    ReactHost.Event info = host.await("PriroLiaMetaInfo");
    // The numbers follow from taggedWav: 48000 data bytes at 16000 bytes per second give 3000 ms,
    // and 8000 samples of 16 bits per second give 128000 bit/s.
    assertEquals("{duration=3000, channel=1, samplerate=8000, sampleFormat=1, title=Song, artist=Singer,"
      + " album=Record, date=2024, lyrics=la la la, codec_name=WAV PCM 16 bits, bitrate=128000}", info.data.toString());
    assertTrue(session().isActive());
    assertEquals("Song", metadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
    assertEquals("Singer", metadata().getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
    assertEquals("Record", metadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
    assertEquals(3000, metadata().getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
    // The foreground notification of the bound PriroLiaService must carry the same framework
    // session token.
    Notification notification = shadowOf(host.service).getLastForegroundNotification();
    assertEquals(session().getSessionToken().getToken(), notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
  }

  @Test
  public void playPauseSpeedAndCompletion() {
    play(song.getPath(), null, 0);
    // pause(false) starts playback, so the status becomes 3, the started code.
    host.call(() -> module.pause(false));
    assertEquals(3, status(), 0);
    // Two steps of 500 ms of looper time give positions 500 and then 1000.
    host.play(500);
    assertEquals(500, position(), 0);
    host.play(500);
    assertEquals(1000, position(), 0);
    // pause(true) pauses (4), so the following second of looper time must not move the position.
    host.call(() -> module.pause(true));
    assertEquals(4, status(), 0);
    assertEquals(PlaybackStateCompat.STATE_PAUSED, state().getState());
    host.play(1000);
    // Speed 2 is set while paused, so 500 ms of play add 1000 ms: 1000 + 500 × 2 = 2000.
    host.call(() -> module.setSpeed(2));
    host.call(() -> module.pause(false));
    host.play(500);
    assertEquals(2000, position(), 0);
    assertEquals(2, state().getPlaybackSpeed(), 0);
    // Another 1000 ms would add 2000 and pass the 3000 ms end, so playback completes (6) with
    // exactly one playbackCompleted.
    host.play(1000);
    assertEquals(6, status(), 0);
    assertEquals(1, host.count("playbackCompleted"));
  }

  @Test
  public void seekToAndInitialSeek() {
    // Initial seek of 1000 ms, so 500 ms of play reports 1500.
    play(song.getPath(), null, 1000);
    host.call(() -> module.pause(false));
    host.play(500);
    assertEquals(1500, position(), 0);
    // A seek emits one seekingCompleted and reports the new position without any looper time
    // passing.
    host.call(() -> module.seekTo(300));
    assertEquals(1, host.count("seekingCompleted"));
    assertEquals(300, position(), 0);
  }

  @Test
  public void httpCarriesHeadersAndUserAgentWhileBuffering() throws Exception {
    String url = serve("/song.wav", Files.readAllBytes(song.toPath()));
    WritableMap header = Arguments.createMap();
    header.putString("Authorization", "Bearer token");
    // A number is accepted as a header value, and the request is expected to carry 3 as the text
    // 3.0.
    header.putInt("X-Retry", 3);
    // Set before playIterm so that the first request already carries it.
    host.call(() -> module.setPlayerUA("PriroLiaTest/1.0"));
    host.call(() -> module.playIterm(url, header, "hash", "etag", null, 0, false));
    host.await("prepareDone");
    assertEquals("Bearer token", requests.get(0).getFirst("Authorization"));
    assertEquals("3.0", requests.get(0).getFirst("X-Retry"));
    assertEquals("PriroLiaTest/1.0", requests.get(0).getFirst("User-Agent"));
    // Fetching the HTTP source is wrapped in exactly one buffering start and end pair.
    assertEquals(1, host.count("bufferringStarted"));
    assertEquals(1, host.count("bufferringEnded"));
    assertEquals("Song", host.last("PriroLiaMetaInfo").data.getString("title"));
  }

  @Test
  public void localCacheServesTheSecondPlayWithoutRequest() throws Exception {
    String url = serve("/song.wav", Files.readAllBytes(song.toPath()));
    File cacheDir = new File(tmp.getRoot(), "cache");
    // A subdirectory of tmp that does not exist beforehand, so listFiles below sees only what the
    // cache wrote.
    host.call(() -> module.setCacheConfig(true, cacheDir.getPath(), 10));
    for (int plays = 1; plays <= 2; plays++) {
      host.call(() -> module.playIterm(url, null, "hash", "etag", null, 0, true));
      // A copy of the loop counter, since the lambda needs an effectively final value; each pass
      // waits for its own prepareDone, first 1 and then 2.
      long done = plays;
      host.until(() -> host.count("prepareDone") == done);
    }
    // Only the first play reached the server; the second was served from the single cache file,
    // whose bytes must equal the song's.
    assertEquals(1, requests.size());
    assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(cacheDir.listFiles()[0].toPath()));
  }

  @Test
  public void attachedPicPathReceivesThePicture() throws Exception {
    File cover = new File(tmp.getRoot(), "cover.png");
    // The cover file does not exist yet; the embedded picture must be written to it and its path
    // named in the event.
    play(song.getPath(), cover.getPath(), 0);
    assertEquals(cover.getPath(), host.await("CicadaMusucPlayerAttachedPicture").data.getString("name"));
    assertArrayEquals(picture, Files.readAllBytes(cover.toPath()));
  }

  @Test
  public void missingFileIsAnError() {
    // A path inside tmp that is never created.
    host.call(() -> module.playIterm(new File(tmp.getRoot(), "none.wav").getPath(), null, "", "", null, 0, false));
    assertTrue(host.await("PriroLiaError").data.getString("error").contains("none.wav"));
    // 7 is the error code in the player's state numbering.
    assertEquals(7, status(), 0);
  }

  @Test
  public void stopAndDelayedStop() {
    play(song.getPath(), null, 0);
    NotificationManager notifications = host.service.getSystemService(NotificationManager.class);
    // Playing posts exactly one notification.
    assertEquals(1, shadowOf(notifications).size());
    host.call(() -> module.pause(false));
    // A delay set and then reset to 0 is expected to cancel the pending stop, so a full second
    // later playback is still started (3).
    host.call(() -> module.setStopDelayTime(1000));
    host.call(() -> module.setStopDelayTime(0));
    host.play(1000);
    assertEquals(3, status(), 0);
    host.call(() -> module.setStopDelayTime(1000));
    // With a 1000 ms delay, 999 ms keep playing and the last millisecond stops playback (5),
    // deactivates the session, sets the stopped state and removes the notification.
    host.play(999);
    assertEquals(3, status(), 0);
    host.play(1);
    assertEquals(5, status(), 0);
    assertFalse(session().isActive());
    assertEquals(PlaybackStateCompat.STATE_STOPPED, state().getState());
    assertEquals(0, shadowOf(notifications).size());
    // Calls after stop must not throw, because host.call turns any exception on the native-modules
    // thread into a test failure.
    host.call(() -> {
      module.seekTo(0);
      module.setVolume(1);
      module.setSpeed(1);
      module.enableMixAudio(false);
      module.setPlayerUA("ua");
      module.setCacheConfig(false, "", 0);
    });
  }

  @Test
  public void itemMetaInfoAndArtworkReachTheSession() throws Exception {
    play(song.getPath(), null, 1500);
    // Item metadata replaces the file's tags in the session, and 2000 becomes the session
    // duration.
    host.call(() -> module.UpdateItemMetaInfo("Item", 1000, 2000, "Artist", "Album"));
    assertEquals("Item", metadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
    assertEquals("Artist", metadata().getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
    assertEquals("Album", metadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
    assertEquals(2000, metadata().getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
    host.call(() -> module.pause(false));
    host.play(500);
    assertEquals(2000, position(), 0);
    // The session position is relative to the 1000 passed above: the player's 2000 (1500 initial
    // seek plus 500 played) minus 1000 gives 1000.
    assertEquals(1000, state().getPosition());
    ISessionCallback remote = remote();
    // A controller seek to 500 lands the player at 1500, the same 1000 offset in the other
    // direction.
    remote.onSeekTo("controller", 0, 0, 500);
    host.await("seekingCompleted");
    assertEquals(1500, position(), 0);
    String url = serve("/cover.png", picture);
    host.call(() -> module.UpdateArtWorkUrl(url, null));
    // The artwork arrives some time after the call, so the test polls the session until a bitmap
    // appears; its 4 by 3 size shows the served PNG was decoded.
    host.until(() -> metadata().getBitmap(MediaMetadataCompat.METADATA_KEY_ART) != null);
    Bitmap art = metadata().getBitmap(MediaMetadataCompat.METADATA_KEY_ART);
    assertEquals(4, art.getWidth());
    assertEquals(3, art.getHeight());
  }

  @Test
  public void sessionTransportControlsReachJs() throws Exception {
    play(song.getPath(), null, 0);
    ISessionCallback remote = remote();
    // Each call goes through the framework session's binder, and the resulting JS events arrive
    // later, hence the wait for all 8 below.
    remote.onPlay("controller", 0, 0);
    remote.onPause("controller", 0, 0);
    remote.onNext("controller", 0, 0);
    remote.onPrevious("controller", 0, 0);
    for (int mode : new int[] {1, 0}) { // repeat one and shuffle all, then repeat and shuffle none
      Bundle repeat = new Bundle();
      repeat.putInt(MediaSessionCompat.ACTION_ARGUMENT_REPEAT_MODE, mode);
      remote.onCustomAction("controller", 0, 0, MediaSessionCompat.ACTION_SET_REPEAT_MODE, repeat);
      Bundle shuffle = new Bundle();
      shuffle.putInt(MediaSessionCompat.ACTION_ARGUMENT_SHUFFLE_MODE, mode);
      remote.onCustomAction("controller", 0, 0, MediaSessionCompat.ACTION_SET_SHUFFLE_MODE, shuffle);
    }
    host.until(() -> host.count("PriroLiaRemoteCommand") == 8);
    // Each controller action must map to one command name, in the order the actions were sent.
    assertEquals(
      Arrays.asList("Play", "Pause", "nextTrack", "previousTrack", "repeatOne", "shuffleOn", "repeatOff", "shuffleOff"),
      host.events.stream().filter(e -> e.name.equals("PriroLiaRemoteCommand"))
        .map(e -> e.data.getString("command")).collect(Collectors.toList()));
    // A controller seek emits seekingCompleted and moves the player to exactly 1200.
    remote.onSeekTo("controller", 0, 0, 1200);
    host.await("seekingCompleted");
    assertEquals(1200, position(), 0);
    host.call(module::stop);
    remote.onSeekTo("controller", 0, 0, 0);
    host.call(() -> {}); // the seek ran on the native-modules thread, which must live on
  }

  @Test
  public void audioFocusAndNoisyBroadcastReachJs() throws Exception {
    host.call(() -> module.setVolume(0.4));
    host.call(module::activeAudio);
    // The module's context, whose AudioManager shadow keeps the listener of the last focus request
    // that activeAudio made.
    Context context = ReflectionHelpers.getField(module, "reactContext");
    AudioManager.OnAudioFocusChangeListener focus =
      shadowOf(context.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
    CicadaPlayer engine = ReflectionHelpers.getField(module, "cicadaPlayer");
    // This sets the engine's volume directly, bypassing the module, so the check after regaining
    // focus shows that the module's 0.4 is applied again.
    engine.setVolume(0.1f);
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    assertEquals("lost", host.last("PriroLiaAudioFocusChanged").data.getString("status"));
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertEquals("got", host.last("PriroLiaAudioFocusChanged").data.getString("status"));
    assertEquals(0.4f, (float) ReflectionHelpers.getField(engine, "volume"), 0);
    host.call(module::stop);
    // A gain after stop is still reported, as the third focus event.
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertEquals(3, host.count("PriroLiaAudioFocusChanged"));
    // With mixing enabled, focus changes emit nothing and the count stays at 3.
    host.call(() -> module.enableMixAudio(true));
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertEquals(3, host.count("PriroLiaAudioFocusChanged"));
    // The noisy broadcast goes to the whole app and must come back as the HeadphoneDisconnected
    // remote command.
    host.app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    host.until(() -> host.last("PriroLiaRemoteCommand") != null);
    assertEquals("HeadphoneDisconnected", host.last("PriroLiaRemoteCommand").data.getString("command"));
  }

  @Test
  public void setViewPutsTheTextureViewFirstInTheResolvedView() {
    FrameLayout container = new FrameLayout(host.app);
    container.addView(new View(host.app));
    // Only tag 11 resolves to the container; any other tag, such as 0 below, resolves to null.
    host.context.setUIManager(tag -> tag == 11 ? container : null);
    // The TextureView must go in at index 0, ahead of the child already there.
    host.call(() -> module.setView(11));
    assertEquals(2, container.getChildCount());
    assertTrue(container.getChildAt(0) instanceof TextureView);
    // Tag 0 resolves to no view, and the TextureView must leave the container while the original
    // child stays.
    host.call(() -> module.setView(0));
    assertEquals(1, container.getChildCount());
    assertFalse(container.getChildAt(0) instanceof TextureView);
  }

  @Test
  public void nothingIsEmittedWithoutListeners() {
    // Removes the only listener that setUp added.
    host.call(() -> module.removeListeners(1));
    host.call(() -> module.playIterm(song.getPath(), null, "", "", null, 0, false));
    // With no events to wait for, the test polls the session instead.
    host.until(() -> session().isActive());
    host.call(module::stop);
    assertTrue(host.events.isEmpty());
  }

  @Test
  public void bridgeServerRestartResolvesAndHostDestroyReleasesTheSession() {
    // Starts as a non-null marker, so null afterwards proves the callback ran and was given null.
    Object[] resolved = {"unsettled"};
    host.call(() -> module.ReStartHttpBridgeServer(value -> resolved[0] = value));
    assertNull(resolved[0]);
    // Destroying the host must release the module's media session; a second host is also built and
    // destroyed before the check.
    host.context.onHostDestroy();
    new ReactHost(event -> {}).context.onHostDestroy();
    // mDestroyed on the session implementation is set once the session has been released.
    assertTrue((boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(session(), "mImpl"), "mDestroyed"));
  }

  /**
   * Plays a local or HTTP source with fixed hash and etag, no header map and no cache, then waits
   * for prepareDone.
   */
  private void play(String url, String attachedPicPath, double initialSeek) {
    host.call(() -> module.playIterm(url, null, "hash", "etag", attachedPicPath, initialSeek, false));
    host.await("prepareDone");
  }

  /**
   * The status from the latest state change, compared by the tests with the player's state codes.
   */
  private double status() {
    return host.last("PriroLiaStateChanged").data.getDouble("status");
  }

  private double position() {
    return host.last("PriroLiaPositionEvent").data.getDouble("position");
  }

  /**
   * The MediaSessionCompat held inside the module's mediaSession field, read by reflection.
   */
  private MediaSessionCompat session() {
    return ReflectionHelpers.getField(ReflectionHelpers.getField(module, "mediaSession"), "session");
  }

  /** What the session holds: Robolectric's MediaController sees none of it. */
  private MediaMetadataCompat metadata() {
    return ReflectionHelpers.getField(ReflectionHelpers.getField(session(), "mImpl"), "mMetadata");
  }

  /** The framework session's callback binder: what a remote controller's commands go through. */
  private ISessionCallback remote() {
    return ReflectionHelpers.getField(session().getMediaSession(), "mCbStub");
  }

  /**
   * Unlike metadata(), the playback state is read through the session's own controller.
   */
  private PlaybackStateCompat state() {
    return session().getController().getPlaybackState();
  }

  private String serve(String path, byte[] body) throws Exception {
    // Port 0 lets the system pick a free loopback port, and that port goes into the returned URL.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // Every path gets the same body with status 200, and each request's headers are recorded
    // before the response.
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestHeaders());
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
  }

  private static byte[] png(int width, int height) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Only the size of the image matters to the tests.
    ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
    return out.toByteArray();
  }

  /** A silent mono 16 bit WAV at 8 kHz, tagged by jaudiotagger. */
  private static File taggedWav(File file, int seconds, byte[] picture) throws Exception {
    // For 3 seconds this gives 8000 samples × 2 bytes × 3 = 48000 data bytes after a 44-byte
    // header.
    int rate = 8000;
    int bytes = rate * 2 * seconds;
    ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
    // The RIFF size is 36 plus the data bytes, followed by a 16-byte PCM fmt chunk for one channel
    // at 8000 Hz, 16000 bytes per second, 2-byte frames of 16 bits, and then the data chunk's
    // length.
    wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
      .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
      .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
    Files.write(file.toPath(), wav.array());
    // jaudiotagger reads back the file just written, and commit rewrites it with the tag and the
    // artwork.
    AudioFile audio = AudioFileIO.read(file);
    Tag tag = audio.getTagOrCreateAndSetDefault();
    tag.setField(FieldKey.TITLE, "Song");
    tag.setField(FieldKey.ARTIST, "Singer");
    tag.setField(FieldKey.ALBUM, "Record");
    tag.setField(FieldKey.YEAR, "2024");
    tag.setField(FieldKey.LYRICS, "la la la");
    Artwork artwork = ArtworkFactory.getNew();
    artwork.setBinaryData(picture);
    artwork.setMimeType("image/png");
    artwork.setPictureType(3);
    tag.setField(artwork);
    audio.commit();
    return file;
  }
}
