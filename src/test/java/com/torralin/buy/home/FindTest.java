/*
 * Robolectric tests drive the discover tab's four list pages and the search flow against the stub
 * server. Both tests pause the choreographer through HomeTest.frames before building any activity.
 * They then poll with Wait.until until asynchronous loads settle, and read rows through HomeTest's
 * count, item and text helpers. sorted checks a list's order by mapping each row's text through
 * num, which strips units so grades, like counts and distances compare as numbers. The search test
 * reuses the Intent that the hot-word screen started to build SearchMainActivity, so the results
 * screen gets the same keyword the tap produced.
 */
package com.torralin.buy.home;

import static com.torralin.buy.home.HomeTest.count;
import static com.torralin.buy.home.HomeTest.item;
import static com.torralin.buy.home.HomeTest.text;
import static com.torralin.buy.Wait.pull;
import static com.torralin.buy.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.view.activity.EdittextActivity;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.SearchMainActivity;
import com.torralin.buy.view.fragment.HomeFragment;
import com.torralin.buy.view.fragment.Fragmentfour;
import com.torralin.buy.view.fragment.Fragmentone;
import com.torralin.buy.view.fragment.Fragmentthree;
import com.torralin.buy.view.fragment.Fragmenttwo;
import java.util.function.ToDoubleFunction;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The discover tab's four sorts, and the search screens (hot words, history, sorted results, empty results). */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, before any activity is built, so the first loads already
        // reach the stub.
        StubServer.start();
    }

    /** Each shown row's value in list order, checked to be sorted (dir 1 ascending, -1 descending). */
    static void sorted(View list, int id, ToDoubleFunction<String> value, int dir) {
        // At least two rows are required, so an empty or single-row list fails instead of passing
        // as trivially sorted; count's -1 for a list with no adapter fails here too.
        int n = count(list);
        assertTrue(n > 1);
        for (int i = 1; i < n; i++) {
            // Only adjacent pairs are compared, which is enough for order, and a failure names the
            // index of the later row.
            double a = value.applyAsDouble(text(item(list, i - 1), id)), b = value.applyAsDouble(text(item(list, i), id));
            // Multiplying by dir turns both directions into one test: with dir -1, values 4.8 then
            // 4.5 give -1 * (4.5 - 4.8) = 0.3, which passes; equal neighbours give 0 and pass, so
            // ties are allowed.
            assertTrue(i + ": " + a + " then " + b, dir * (b - a) >= 0);
        }
    }

    static double num(String s) {
        // Every character but digits and dots is dropped, so "1.2km" becomes 1.2 and "350m"
        // becomes 350; text with no digits leaves an empty string and parseDouble throws, failing
        // the test.
        double v = Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        // Kilometres are scaled to metres so mixed units compare: "1.2km" gives 1200, which sorts
        // after "350m" at 350.
        return s.endsWith("km") ? v * 1000 : v;
    }

    @Test
    public void discoverSortsFourWays() {
        // Must come before the activity exists, so its first frame callbacks already follow the
        // paused clock.
        HomeTest.frames();
        HomeMainActivity a = HomeTest.home().get();
        // Switches to the second tab, whose pages tab finds among the child fragments.
        a.findViewById(R.id.lay_two).performClick();
        View two = HomeTest.tab(a, Fragmenttwo.class).getView(), three = HomeTest.tab(a, Fragmentthree.class).getView();
        View four = HomeTest.tab(a, Fragmentfour.class).getView();
        // Both lists must hold all 8 rows before order is checked, or sorted could judge a partly
        // loaded list.
        until(() -> count(two.findViewById(R.id.fragmentTwo_recy)) == 8 && count(three.findViewById(R.id.fragmentThree_recy)) == 8);
        sorted(two.findViewById(R.id.fragmentTwo_recy), R.id.pingfenTv, FindTest::num, -1);
        sorted(three.findViewById(R.id.fragmentThree_recy), R.id.zanNum, FindTest::num, -1);

        until(() -> count(four.findViewById(R.id.fragmentFour_recy)) == 8);
        // The first row's distance before any fix is kept, so the wait below can tell when a
        // location-based reload has replaced it.
        String far = text(item(four.findViewById(R.id.fragmentFour_recy), 0), R.id.juli);
        HomeTest.fix(HomeTest.tab(a, HomeFragment.class)); // the location reaches the tabs
        // The wait watches the text, not the count, because the row count is 8 both before and
        // after the reload.
        until(() -> !text(item(four.findViewById(R.id.fragmentFour_recy), 0), R.id.juli).equals(far));
        // Distances ascend (dir 1), nearest first, in metres after num's scaling.
        sorted(four.findViewById(R.id.fragmentFour_recy), R.id.juli, FindTest::num, 1);

        // the grade tab refreshes, then loads more until the server's list has ended
        pull(two.findViewById(R.id.twoSmart), 100, 400);
        // After the refresh the grade list holds exactly 8 rows again, neither emptied nor
        // doubled.
        until(() -> count(two.findViewById(R.id.fragmentTwo_recy)) == 8);
        View one = HomeTest.tab(a, Fragmentone.class).getView();
        // Each of the four refresh layouts, including the first tab's, is pulled up in turn and
        // must answer with the no-more-data toast.
        for (View smart : new View[] {one.findViewById(R.id.oneSmart), two.findViewById(R.id.twoSmart),
                three.findViewById(R.id.threeSmart), four.findViewById(R.id.fourSmart)}) { // one page each: said at the first pull
            // Clearing the toast record first means the wait can only succeed on a toast from this
            // pull, not one left by the previous page.
            ShadowToast.reset();
            // From 400 to 100 is the reverse of the refresh drag above, the load-more direction.
            pull(smart, 400, 100);
            until(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Loading more added no rows to the grade list.
        assertEquals(8, count(two.findViewById(R.id.fragmentTwo_recy)));
    }

    @Test
    public void searchKeepsHistoryAndListsSortedOrEmptyResults() {
        HomeTest.frames();
        // setup takes the activity through create, start and resume, so its hot-word request is
        // already under way.
        EdittextActivity edit = Robolectric.buildActivity(EdittextActivity.class).setup().get();
        ViewGroup hot = edit.findViewById(R.id.hot_view), history = edit.findViewById(R.id.flow_view);
        // Hot words arrive asynchronously; the first is checked by its text and the second is
        // tapped.
        until(() -> hot.getChildCount() > 0);
        assertEquals("火锅", ((TextView) hot.getChildAt(0)).getText().toString());
        // The single tap both starts the search screen and puts the word into the history, which
        // must hold exactly one entry.
        hot.getChildAt(1).performClick();
        // This Intent is kept and later builds the results screen, carrying the keyword in the
        // shuruneirong extra.
        Intent search = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivity();
        assertEquals("咖啡", search.getStringExtra("shuruneirong"));
        assertEquals(1, history.getChildCount());

        // A second, fresh screen reads the entry back, so the history outlives the activity that
        // wrote it.
        EdittextActivity again = Robolectric.buildActivity(EdittextActivity.class).setup().get();
        ViewGroup kept = again.findViewById(R.id.flow_view);
        assertEquals("咖啡", ((TextView) kept.getChildAt(0)).getText().toString());
        // The delete icon clears the visible history at once.
        again.findViewById(R.id.image_del).performClick();
        assertEquals(0, kept.getChildCount());
        // A third fresh screen shows none, so the stored history was cleared as well.
        assertEquals(0, ((ViewGroup) Robolectric.buildActivity(EdittextActivity.class).setup().get().findViewById(R.id.flow_view)).getChildCount());

        SearchMainActivity s = Robolectric.buildActivity(SearchMainActivity.class, search).setup().get();
        View list = s.findViewById(R.id.fragemtnOne_recy);
        // The row count for the hot word is kept to compare with the unfiltered list later.
        until(() -> count(list) > 0);
        int coffee = count(list);
        assertTrue(text(item(list, 0), R.id.recyName).length() > 0);
        EditText box = s.findViewById(R.id.searchEdit);
        // A keyword that matches no shop must hide the list and show the empty view.
        box.setText("没有这样的店");
        until(() -> s.findViewById(R.id.wudian).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        // An empty box must show the list again with more rows than the hot word matched.
        box.setText("");
        until(() -> list.getVisibility() == View.VISIBLE && count(list) > coffee);
        TabLayout tabs = s.findViewById(R.id.tabLayouts);
        // A tab switch is detected by the adapter object changing, since the row count can stay
        // the same across sorts.
        Object all = ((android.support.v7.widget.RecyclerView) list).getAdapter();
        tabs.getTabAt(1).select();
        until(() -> ((android.support.v7.widget.RecyclerView) list).getAdapter() != all);
        // Tab 1 orders rows by the startNum field, highest first.
        sorted(list, R.id.startNum, FindTest::num, -1);
        Object byGrade = ((android.support.v7.widget.RecyclerView) list).getAdapter();
        tabs.getTabAt(2).select();
        until(() -> ((android.support.v7.widget.RecyclerView) list).getAdapter() != byGrade);
        // Tab 2 orders rows by like count, highest first.
        sorted(list, R.id.zanNum, FindTest::num, -1);
        // Sorting a non-empty list must not bring back the empty view.
        assertNotEquals(View.VISIBLE, s.findViewById(R.id.wudian).getVisibility());
    }
}
