package com.torralin.buy.app;

import com.facebook.soloader.SoLoader;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;

/**
 * The host-side Application of the tests and the launcher: Fresco's native loader has no libraries on the
 * JVM, so SoLoader runs in test mode before App.onCreate. Each test gets a fresh default EventBus: the
 * screens of earlier tests in the sandbox are never destroyed and stay subscribed to the old one, so a
 * bonus push does not start their rains (many at once make Robolectric's looper idle forever).
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
