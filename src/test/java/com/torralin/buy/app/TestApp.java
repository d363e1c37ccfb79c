package com.torralin.buy.app;

import com.facebook.soloader.SoLoader;

/**
 * The host-side Application of the tests and the launcher: Fresco's native loader has no libraries on the
 * JVM, so SoLoader runs in test mode before App.onCreate.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
