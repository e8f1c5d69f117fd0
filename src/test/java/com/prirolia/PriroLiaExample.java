package com.prirolia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Does React Native's part for the module and prints every event it emits:
 * mvn -B test -Dtest=PriroLiaExample -Dmedia=<audio file or http URL>
 */
@RunWith(RobolectricTestRunner.class)
public class PriroLiaExample {
  @Test
  public void play() {
    // Without -Dmedia this is null, and playIterm gets null as its URL.
    String media = System.getProperty("media");
    ReactHost host = new ReactHost(event -> System.out.println(event));
    PriroLiaModule module = host.module;
    host.call(() -> module.addListener("PriroLiaStateEvent"));
    host.call(module::initPlayer);
    host.call(() -> module.playIterm(media, null, "example", "", null, 0, false));
    host.await("prepareDone");
    // pause(false) starts playback; until then host.play moves no position.
    host.call(() -> module.pause(false));
    host.play(1500);
    host.call(() -> module.seekTo(3000));
    host.play(1000);
    host.call(module::stop);
  }
}
