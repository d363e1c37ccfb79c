/*
 * Robolectric tests cover the main activity's bottom tabs and the home tab, and the class also
 * holds package-level helpers that FindTest and RainTest reuse. home grants location, storage and
 * camera permissions before building HomeMainActivity and waits until at least four fragments are
 * attached; tab then finds a fragment either at the top level or among a fragment's children. fix
 * delivers a fixed successful location straight to HomeFragment's onLocationChanged. count, item
 * and text read RecyclerView rows, item laying the list out first so rows have views. login and
 * frames are meant to run before an activity is built: login drains the activities its session
 * start queued, and frames pauses the choreographer.
 */
package com.torralin.buy.home;

import static com.torralin.buy.Wait.next;
import static com.torralin.buy.Wait.pull;
import static com.torralin.buy.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.amap.api.location.AMapLocation;
import com.stx.xhb.xbanner.XBanner;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import com.torralin.buy.view.activity.CityListSelectActivity;
import com.torralin.buy.view.activity.HobbyMainActivity;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.LoginActivity;
import com.torralin.buy.view.activity.ShenQingRuZhuActivity;
import com.torralin.buy.view.fragment.HomeFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs and the home tab: shop grid, guess-you-like, banner, categories, location, city, update, service call. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Frames come only as the clock moves on (a red-packet rain, started whenever the server's push finds a round
     * running, would otherwise keep an idling main looper busy for ever), so waits move the clock on.
     */
    static void frames() {
        // Called before an activity is built, so that activity's frame callbacks are governed by
        // the paused clock from the start.
        ShadowChoreographer.setPaused(true);
    }

    static String login() {
        // Session.login returns the user id, which most callers here ignore.
        String id = Session.login();
        // The loop has an empty body; its condition drains every queued start, so a test's next
        // getNextStartedActivity sees only what the test itself caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the login screen's own start
        // Pausing frames here means tests that call login need not also call frames.
        frames();
        return id;
    }

    static ActivityController<HomeMainActivity> home() {
        // Granting these up front keeps the activity from requesting them;
        // scanOpensOnceThePermissionsAreGranted builds the activity without this to see the
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class).setup();
        // Later lookups with tab need the tab pages attached, and the pager has at least four of
        // them.
        until(() -> c.get().getSupportFragmentManager().getFragments().size() >= 4);
        return c;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        // Top-level fragments are checked in order; a match among one fragment's children is
        // returned before later top-level fragments are looked at.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
            // The inner loop reaches only one level of children, not grandchildren.
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return (T) c; // the discover tab's pages
        }
        // No match fails the test with the type's name instead of returning null.
        throw new AssertionError(type.getSimpleName());
    }

    /** A fix as the AMap client reports it: Tiananmen, Beijing. */
    static void fix(HomeFragment f) {
        // Error code 0 marks the fix as successful; the city and longitude are what
        // homeTabListsShopsNearTheFix later expects in the city label and the stored preference.
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(0);
        l.setLatitude(39.9087);
        l.setLongitude(116.3975);
        l.setCity("北京市");
        // The fix goes straight to the fragment's listener, without any location client running.
        f.onLocationChanged(l);
    }

    static int count(View rv) {
        RecyclerView.Adapter<?> a = ((RecyclerView) rv).getAdapter();
        // A list without an adapter yields -1, distinct from an empty list's 0, so a wait for 0
        // rows cannot pass before the list is set up.
        return a == null ? -1 : a.getItemCount();
    }

    static View item(View v, int i) {
        RecyclerView rv = (RecyclerView) v;
        // An exact 1080 by 4000 pixel pass makes the layout manager create views for the rows that
        // fit; a position beyond that height returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    static String text(View root, int id) {
        // Fails with an exception if id is not a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchAndMeAsksForLogin() {
        frames();
        HomeMainActivity a = home().get();
        // The pager starts on the first tab.
        assertEquals(0, ((android.support.v4.view.ViewPager) a.findViewById(R.id.frag)).getCurrentItem());
        a.findViewById(R.id.lay_two).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) a.findViewById(R.id.frag)).getCurrentItem());
        // Selecting the second tab swaps which of its two icons is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_cinem_dj).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.image_cinem_bs).getVisibility());
        a.findViewById(R.id.lay_three).performClick();
        assertEquals(2, ((android.support.v4.view.ViewPager) a.findViewById(R.id.frag)).getCurrentItem());
        a.findViewById(R.id.lay_four).performClick();
        // Without a login, the fourth tab starts the login screen and leaves the pager on the
        // third page.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, ((android.support.v4.view.ViewPager) a.findViewById(R.id.frag)).getCurrentItem());
        a.findViewById(R.id.saoma).performClick();
        // The scanner is started for a result, so the for-result record is read rather than the
        // plain started-activity one.
        assertEquals(CaptureActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void scanOpensOnceThePermissionsAreGranted() {
        frames();
        HomeMainActivity a = Robolectric.buildActivity(HomeMainActivity.class).setup().get(); // asks for storage and camera
        // With no permissions granted, creating the activity first issues the runtime permission
        // request, which Robolectric records as a started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Once the permissions are granted, the scan button opens the scanner.
        a.findViewById(R.id.saoma).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void homeTabListsShopsNearTheFix() {
        // Logging in first lets the fourth tab open at the end of this test instead of the login
        // screen.
        login();
        HomeMainActivity a = home().get();
        HomeFragment f = tab(a, HomeFragment.class);
        View v = f.getView();
        // The grid, the category strip and the banner load separately; all three must be filled
        // before the fix is delivered.
        until(() -> count(v.findViewById(R.id.recy)) == 8 && count(v.findViewById(R.id.tablayout)) > 1
                && ((XBanner) v.findViewById(R.id.banner)).getViewPager().getAdapter().getCount() > 0);
        fix(f);
        // A distance in metres or kilometres appears only once the fix has reached the grid; the
        // recommendation list also fills to 8 after it.
        until(() -> text(item(v.findViewById(R.id.recy), 0), R.id.juli).endsWith("m") && count(v.findViewById(R.id.tuijianRecy)) == 8);
        assertEquals("北京市", text(v, R.id.cc));
        // The fix's longitude is stored as a string under jingdu in the jingwei preferences.
        assertEquals("116.3975", a.getSharedPreferences("jingwei", Context.MODE_PRIVATE).getString("jingdu", ""));

        // a category filters the grid; "all" lists every shop again
        item(v.findViewById(R.id.tablayout), 1).performClick();
        // Category 1 must yield fewer than 8 shops; the exact number depends on the stub server's
        // data.
        until(() -> count(v.findViewById(R.id.recy)) < 8);
        item(v.findViewById(R.id.tablayout), 0).performClick();
        until(() -> count(v.findViewById(R.id.recy)) == 8);

        item(v.findViewById(R.id.recy), 0).performClick();
        // next returns the Intent the activity started, through the Wait helper.
        assertEquals(HomeDetailsActivity.class.getName(), next(a).getComponent().getClassName());

        // the full "guess you like" list
        v.findViewById(R.id.anyMore).performClick();
        Intent more = next(a);
        // The stored longitude travels in the jingwei extra, which the full list screen receives.
        assertEquals("116.3975", more.getStringExtra("jingwei"));
        HobbyMainActivity hobby = Robolectric.buildActivity(HobbyMainActivity.class, more).setup().get();
        until(() -> count(hobby.findViewById(R.id.hobbyRecy)) == 8);
        Object page = ((RecyclerView) hobby.findViewById(R.id.hobbyRecy)).getAdapter();
        pull(hobby.findViewById(R.id.hobbySmart), 400, 100); // the next page: nothing more, nothing twice
        // Waiting for a new adapter confirms the page answer was handled, and the count staying at
        // 8 shows nothing was appended twice.
        until(() -> ((RecyclerView) hobby.findViewById(R.id.hobbyRecy)).getAdapter() != page);
        assertEquals(8, count(hobby.findViewById(R.id.hobbyRecy)));

        // the update check after the fix: the server's version differs from the app's
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = next(a);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Intent points at a file whose parent directory is the app's cache directory.
        assertEquals(a.getCacheDir().getPath(), new java.io.File(install.getData().getPath()).getParent());

        a.findViewById(R.id.lay_four).performClick(); // "me" opens for a logged-in user
        // Logged in, the fourth tab becomes the current pager page instead of starting the login
        // screen.
        assertEquals(3, ((android.support.v4.view.ViewPager) a.findViewById(R.id.frag)).getCurrentItem());
    }

    @Test
    public void pickedCityFiltersTheLists() {
        login();
        HomeMainActivity a = home().get();
        HomeFragment f = tab(a, HomeFragment.class);
        View v = f.getView();
        fix(f);
        until(() -> count(v.findViewById(R.id.recy)) == 8);
        v.findViewById(R.id.cityName).performClick();
        Intent pick = next(a);
        CityListSelectActivity city = Robolectric.buildActivity(CityListSelectActivity.class, pick).setup().get();
        ListView list = city.findViewById(R.id.city_list);
        // Two clicks at position 0: the first picks a province, the second a city from the list
        // shown after it.
        shadowOf(list).performItemClick(0); // 浙江省
        shadowOf(list).performItemClick(0); // 杭州市
        // The city screen's result is handed straight to the fragment with request code 50, not
        // routed through the activity.
        f.onActivityResult(50, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        // A city with no shops shows the empty layout and its recommendation list drops to 0 rows;
        // the adapter must exist for count to give 0 rather than -1.
        until(() -> v.findViewById(R.id.shoppRela).getVisibility() == View.VISIBLE && count(v.findViewById(R.id.tuijianRecy)) == 0);
        assertEquals(View.GONE, v.findViewById(R.id.recy).getVisibility());

        v.findViewById(R.id.cityName).performClick();
        pick = next(a);
        city = Robolectric.buildActivity(CityListSelectActivity.class, pick).setup().get();
        list = city.findViewById(R.id.city_list);
        shadowOf(list).performItemClick(3); // 北京市
        shadowOf(list).performItemClick(0);
        f.onActivityResult(50, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        // Picking Beijing again brings the grid back with all 8 shops.
        until(() -> v.findViewById(R.id.recy).getVisibility() == View.VISIBLE && count(v.findViewById(R.id.recy)) == 8);

        // customer service and the shop application
        v.findViewById(R.id.kefus).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.takeBo).performClick();
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer with the tel URI, so no call permission is
        // involved.
        assertEquals("tel:400 000 0000", dial.getDataString());
        v.findViewById(R.id.gifImg).performClick();
        // The application entry opens the shop application form.
        assertEquals(ShenQingRuZhuActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
