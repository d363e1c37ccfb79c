package com.torralin.buy;

import android.app.Activity;
import android.content.Intent;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds: answers from the server arrive on other threads. */
public final class Wait {
    private Wait() {}

    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** The next activity the screen starts, once it has started one. */
    public static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }
}
