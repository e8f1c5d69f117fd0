package com.prirolia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Plays React Native's and Android's part for the module under Robolectric: the React context over
 * the application, PriroLiaService bound, JS's event listener, and JS's calls on the native-modules thread.
 */
class ReactHost {
  static class Event {
    final String name;
    final ReadableMap data;

    Event(String name, ReadableMap data) {
      this.name = name;
      this.data = data;
    }

    @Override
    public String toString() {
      return name + " " + data;
    }
  }

  final Application app = RuntimeEnvironment.getApplication();
  final ReactApplicationContext context = new ReactApplicationContext(app);
  final List<Event> events = new CopyOnWriteArrayList<>();
  final PriroLiaService service = Robolectric.buildService(PriroLiaService.class).create().get();
  final PriroLiaModule module;

  ReactHost(Consumer<Event> onEvent) {
    // Binding to PriroLiaService yields this already-created service's binder, so no real service
    // start is needed.
    shadowOf(app).setComponentNameAndServiceForBindService(
      new ComponentName(app, PriroLiaService.class), service.onBind(null));
    // This stands in for JS's event emitter, and every emitted event is kept in order.
    context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> {
      Event event = new Event(name, (ReadableMap) data);
      events.add(event);
      onEvent.accept(event);
    });
    module = (PriroLiaModule) new PriroLiaPackage().createNativeModules(context).get(0);
    module.initialize();
    // Work the module posted to the main thread during setup runs before any test calls in.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Calls the module as JS does, on the native-modules thread, while the main looper runs. */
  void call(Runnable jsCall) {
    CountDownLatch done = new CountDownLatch(1);
    Throwable[] thrown = new Throwable[1];
    context.runOnNativeModulesQueueThread(() -> {
      try {
        jsCall.run();
      } catch (Throwable t) {
        thrown[0] = t;
      } finally {
        done.countDown();
      }
    });
    // The main looper keeps running while the call is pending, so work the call waits on there
    // gets done.
    until(() -> done.getCount() == 0);
    // Main-thread work the call left posted runs before the test checks state.
    shadowOf(Looper.getMainLooper()).idle();
    // A failure on the modules thread fails the test here, with its cause kept.
    if (thrown[0] != null) throw new AssertionError(thrown[0]);
  }

  /** Runs the main looper until the event comes (a state event by its name), for 10 s at the most. */
  Event await(String name) {
    until(() -> last(name) != null);
    return last(name);
  }

  void until(BooleanSupplier condition) {
    // This is 10 s of wall time, not main looper time.
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("waited in vain; events: " + events);
      shadowOf(Looper.getMainLooper()).idle();
      // Yielding lets the player's open thread and the HTTP server get on.
      Thread.yield();
    }
  }

  Event last(String name) {
    for (int i = events.size() - 1; i >= 0; i--) {
      if (is(events.get(i), name)) return events.get(i);
    }
    return null;
  }

  long count(String name) {
    return events.stream().filter(event -> is(event, name)).count();
  }

  private static boolean is(Event event, String name) {
    // State events all share the name PriroLiaStateEvent; the name in their data, such as
    // prepareDone, also matches.
    return event.name.equals(name)
      || event.name.equals("PriroLiaStateEvent") && name.equals(event.data.getString("name"));
  }

  /** Lets ms of the main looper's clock pass: the playback clock moves with it. */
  void play(long ms) {
    // idleFor advances Robolectric's clock, and SystemClock.uptimeMillis with it, running what
    // falls due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }
}
