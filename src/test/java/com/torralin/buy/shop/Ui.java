/*
 * Helpers shared by the shop tests: log in and drop what the login started, open activities
 * through Robolectric's full lifecycle, run the main looper briefly, lay a screen out at phone
 * size, and read the texts of a view tree. Reading text always idles the looper first, so checks
 * see posted updates; row lays a list out on a tall screen and retries inside Wait.until until a
 * row shows the text.
 */
package com.torralin.buy.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torralin.buy.Session;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Small helpers of the shop-page, list and review tests. */
final class Ui {
    private Ui() {}

    /**
     * Returns the id Session.login gives.
     */
    static String login(String phone, String pwd) {
        String id = Session.login(phone, pwd);
        // Delayed work from the login runs before its toasts are cleared and its started screens
        // are drained, so later next() and toast() calls see only what the test's own clicks
        // produced.
        frame();
        ShadowToast.reset();
        // Each call removes one started intent; the loop stops at the first null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        return id;
    }

    /** Lets pending layout passes and short delays run. */
    static void frame() { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); }

    /** Lays the screen out as a phone would (measured views, text layouts). */
    static void layout(Activity a) {
        View v = a.getWindow().getDecorView();
        // A fixed 480 by 800 size gives every view a measured width, so text layouts exist.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() runs create, start, postCreate, resume and visible, so the activity is ready to
        // be clicked.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static HomeDetailsActivity shop(String firm, String title) {
        HomeDetailsActivity a = open(HomeDetailsActivity.class, new Intent().putExtra("isd", firm));
        // The title only matches once the shop's data has arrived.
        Wait.until(() -> txt(a.findViewById(com.torralin.buy.R.id.details_title)).equals(title));
        return a;
    }

    /** Every text shown under v, in order, one per line. */
    static String text(View v) {
        // Idling first lets pending adapter and text updates reach the views before they are read.
        frame();
        return all(v);
    }

    private static String all(View v) {
        // A TextView, including buttons and edit fields, contributes its text even when hidden;
        // only a ViewGroup's visibility is checked.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(all(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Trimming drops the trailing newline; several texts keep the newlines between them.
     */
    static String txt(View v) { return text(v).trim(); }

    /** The shown row of a list whose texts contain the given text (the list laid out on a tall screen). */
    static View row(ViewGroup list, String has) {
        try { Wait.until(() -> {
            // The 4000-pixel height lets a list lay out rows that would be off a phone screen;
            // measure and layout run again on each retry.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return text(list).contains(has);
        }); } catch (AssertionError e) {
            // On timeout the error reports visibility, child count, the adapter's item count ("-"
            // when not a RecyclerView) and all texts found.
            RecyclerView.Adapter<?> ad = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() : null;
            throw new AssertionError(has + " not in " + list.getVisibility() + " " + list.getChildCount() + " "
                    + (ad == null ? "-" : ad.getItemCount()) + " [" + all(list) + "]");
        }
        // The match must lie within one direct child; text spread across two rows passes the wait
        // above but ends in the final AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) if (all(list.getChildAt(i)).contains(has)) return list.getChildAt(i);
        throw new AssertionError(has);
    }


    static String toast() {
        // Waits for any toast; reset afterwards so the next call waits for a new one.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        String t = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return t;
    }
}
