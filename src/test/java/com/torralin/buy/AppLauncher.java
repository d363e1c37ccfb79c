/*
 * main runs the nested Launch class through JUnitCore, prints each failure's stack trace and exits
 * with 0 or 1. Launch builds the launcher activity, then waits about three seconds for the current
 * screen to start another and builds that one, repeating until none does. It then walks the decor
 * view for visible, non-empty texts. Finally it draws the decor view into an ARGB bitmap and
 * writes it as PNG to the path in the screenshot system property.
 */
package com.torralin.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric from its launcher activity, with the replacement server of stubs/server
 * running, follows the screens it opens by itself, prints the visible texts of the screen it reaches and
 * saves a PNG of it:  mvn -q test-compile exec:exec@run-app   (not a Surefire test: the name does not match).
 */
public class AppLauncher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // A nonzero status lets the calling build see a failed run.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            StubServer.start();
            Context ctx = RuntimeEnvironment.getApplication();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            Activity a = start(intent);
            for (Intent next; (next = awaitNext(a)) != null; ) a = start(next);
            System.out.println("Screen: " + a.getClass().getName());
            printTexts(a.getWindow().getDecorView());
            View root = a.getWindow().getDecorView();
            // Needs a laid-out decor view, which setup() provides; a zero width or height would
            // make createBitmap throw.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File out = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
            // The absolute file is used so that a relative path, such as the default, still has a
            // parent directory to create.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        }

        private static Activity start(Intent intent) throws Exception {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        }

        /** The activity the screen starts by itself within a few seconds (e.g. after a splash delay), or null. */
        private static Intent awaitNext(Activity a) throws InterruptedException {
            // 30 rounds of 100 ms, about three seconds in all.
            for (int i = 0; i < 30; i++) {
                // Runs the main-looper tasks that are due, then checks whether the activity asked
                // to start another.
                ShadowLooper.idleMainLooper();
                Intent next = Shadows.shadowOf(a).getNextStartedActivity();
                if (next != null) return next;
                Thread.sleep(100);
            }
            return null;
        }

        private static void printTexts(View v) {
            // A hidden view skips its whole subtree.
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                System.out.println("  " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
