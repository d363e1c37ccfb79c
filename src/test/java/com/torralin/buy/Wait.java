package com.torralin.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Runs the main looper, its clock moving on, until a condition holds: answers from the server arrive on other threads. */
public final class Wait {
    private Wait() {}

    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // timers and frames move on too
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

    /** A finger drag on a refresh layout from one height to another. */
    public static void pull(View layout, float from, float to) {
        RecyclerView list = (RecyclerView) ((ViewGroup) layout).getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // load more starts at the list's end
        until(() -> { // and below its last row, when that row is taller than the list
            list.scrollBy(0, list.getHeight());
            return !list.canScrollVertically(1);
        });
        long t = SystemClock.uptimeMillis();
        float[] ys = {from, from + (to - from) / 10, to, to};
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, acts[i], 100, ys[i], 0));
    }
}
