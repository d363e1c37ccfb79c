/*
 * Drives a shop's detail screen under Robolectric against the StubServer started once for the
 * class. Each test logs in, opens the screen by shop id through Ui.shop, waits for the title, then
 * clicks views and checks what follows: the intent each click starts (read with next), the dialogs
 * and toasts shown, and the preferences written. Server state is shared by all tests, so the like
 * and favourite checks undo their own clicks and leave the counts as they found them.
 */
package com.torralin.buy.shop;

import static com.torralin.buy.Wait.next;
import static com.torralin.buy.shop.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import com.amap.api.location.AMapLocation;
import com.stx.xhb.xbanner.XBanner;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.*;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** A shop's page: info, like/favourite toggling, history, call, route, pay, share, pictures, map. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    /**
     * Shop id sent as the isd extra, and the title the page shows once that shop's data has
     * arrived; the same name is later looked for in the history list and in the pay intent.
     */
    static final String SHOP = "702000000000000005", NAME = "西单悦享美发沙龙";

    /**
     * Every test talks to the StubServer, so it must be up before the first login.
     */
    @BeforeClass
    public static void server() { StubServer.start(); }

    /**
     * Parses the counter's trimmed text; Integer.parseInt throws NumberFormatException while the
     * view still holds no number, for example empty text.
     */
    static int num(Activity a, int id) { return Integer.parseInt(txt(a.findViewById(id))); }

    /** Each click toggles on the server; the count follows, and a second click takes it back. */
    static void toggles(HomeDetailsActivity a, int box, int count) {
        // The caller passes ids of one checkbox and its counter, so the same check serves both
        // like and favourite.
        CheckBox c = a.findViewById(box);
        // A click before the listener is attached would change nothing on the server, so the test
        // waits for it first.
        Wait.until(c::hasOnClickListeners);
        // Count and state are taken before clicking so the direction can be checked: unchecked
        // with 7 must go to checked with 8, and checked with 7 must go to unchecked with 6.
        int n = num(a, count);
        boolean on = c.isChecked();
        c.performClick();
        // The count changes only after the server answers, hence a wait rather than a direct
        // assertion.
        Wait.until(() -> num(a, count) == (on ? n - 1 : n + 1));
        assertEquals(!on, c.isChecked());
        // The second click restores the original count, so reruns and later tests start from the
        // same server state.
        c.performClick();
        Wait.until(() -> num(a, count) == n);
        assertEquals(on, c.isChecked());
    }

    @Test
    public void shopPageLikeFavouriteAndHistory() {
        login("13900139001", "654321");
        HomeDetailsActivity a = shop(SHOP, NAME);
        // Opening hours come from the shop's server data, so this also proves the details request
        // was answered.
        assertEquals("10:00-21:00", txt(a.findViewById(R.id.yingyeDate)));
        assertTrue(txt(a.findViewById(R.id.jianjieCourse)).length() > 0);
        // The comment header carries its count in parentheses; the pattern needs a count of at
        // least 1, so this waits until the comments have loaded.
        Wait.until(() -> txt(a.findViewById(R.id.pinglun)).matches("用户评论\\([1-9]\\d*\\)"));
        assertTrue(text(a.findViewById(R.id.pinglunRecy)).length() > 0);
        toggles(a, R.id.weiDianZan, R.id.weiDianZanNum);
        toggles(a, R.id.weiShouCang, R.id.weiShouCangNum);

        // Viewing the shop page records it, so the history list must hold a row with the shop
        // name; row throws AssertionError if no row appears.
        ZuJiActivity history = open(ZuJiActivity.class, new Intent());
        row(history.findViewById(R.id.zujiRecy), NAME);
    }

    @Test
    public void callRoutePayAndShare() {
        login("13900139001", "654321");
        HomeDetailsActivity a = shop(SHOP, NAME);
        // The phone button opens a dialog whose label carries the shop's number.
        a.findViewById(R.id.takePhone).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("拨打：010-66050005", txt(d.findViewById(R.id.takeBo)));
        // Confirming starts ACTION_DIAL, which only opens the dialer with the number filled in and
        // places no call.
        d.findViewById(R.id.takeBo).performClick();
        Intent call = next(a);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:010-66050005", call.getDataString());

        a.findViewById(R.id.dingweis).performClick();
        // Only the route scheme and the destination coordinates' leading digits are checked, so
        // further digits and parameters may vary.
        String route = next(a).getDataString();
        assertTrue(route, route.startsWith("amapuri://route/plan/") && route.contains("dlat=39.91") && route.contains("dlon=116.37"));

        // Paying hands the shop id and name on to the payment screen as extras.
        a.findViewById(R.id.goFuKuan).performClick();
        Intent pay = next(a);
        assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(SHOP, pay.getStringExtra("shangjiaId"));
        assertEquals(NAME, pay.getStringExtra("shangjiaName"));

        a.findViewById(R.id.fenxiangs).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // Three share targets are clicked in turn on the same dialog.
        share.findViewById(R.id.qqFen).performClick();
        share.findViewById(R.id.wxFen).performClick();
        share.findViewById(R.id.pyqFen).performClick();
        // no WeChat app here: the SDK turns both requests down
        Wait.until(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("sendReq failed for wechat app signature check failed")).count() == 2);
        // None of the share targets started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(share.isShowing());
        // The finish button closes only the dialog; the shop page stays open.
        share.findViewById(R.id.fenxiangFinish).performClick();
        assertFalse(share.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void picturesFullScreen() {
        login("13900139001", "654321");
        HomeDetailsActivity a = shop(SHOP, NAME);
        // The header picture must have loaded before the banner is inspected.
        Wait.until(() -> ((ImageView) a.findViewById(R.id.details_img)).getDrawable() != null);
        ViewPager banner = ((XBanner) a.findViewById(R.id.viewpager)).getViewPager();
        // The shop has two pictures; at least one page child must exist before there is anything
        // to click.
        Wait.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2 && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent big = next(a);
        assertEquals(DaTuMainActivity.class.getName(), big.getComponent().getClassName());
        ArrayList<String> tu = big.getStringArrayListExtra("tu");
        assertEquals(2, tu.size());
        // The -1 default makes a missing extra fail the pager check below, since a pager's current
        // item is never -1.
        int at = big.getIntExtra("weizhi", -1);

        // The full-screen viewer is opened with the very intent the banner click produced.
        DaTuMainActivity full = open(DaTuMainActivity.class, big);
        ViewPager pager = full.findViewById(R.id.viewpash);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(at, pager.getCurrentItem());
        Wait.until(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);

        // This screen shows a single picture named by the firmId extra; the list's second picture
        // is used.
        MaxImageActivity max = open(MaxImageActivity.class, new Intent().putExtra("firmId", tu.get(1)));
        ImageView img = max.findViewById(R.id.maxImg);
        Wait.until(() -> img.getDrawable() != null);
        // Tapping the picture closes the screen.
        img.performClick();
        assertTrue(max.isFinishing());
    }

    /**
     * Builds a successful location (error code 0) at one point with every address part set; tests
     * pass it straight to the shop page and the map screen instead of waiting on the location SDK.
     */
    static AMapLocation fix() {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(0);
        l.setLatitude(39.9087);
        l.setLongitude(116.3975);
        l.setCountry("中国");
        l.setProvince("北京市");
        l.setCity("北京市");
        l.setDistrict("东城区");
        l.setStreet("东长安街");
        l.setNumber("1号");
        // The map screen stores this code as the city preference.
        l.setAdCode("110101");
        return l;
    }

    @Test
    public void mapPositionAndConfirm() {
        login("13900139001", "654321");
        HomeDetailsActivity a = shop(SHOP, NAME);
        // The page is laid out first so the address view has a real size when the location text is
        // set.
        layout(a);
        a.onLocationChanged(fix());
        assertEquals("中国北京市北京市东城区东长安街1号", txt(a.findViewById(R.id.dizhis))); // each part once
        a.findViewById(R.id.dizhis).performClick();
        Intent i = next(a);
        assertEquals(MapActivity.class.getName(), i.getComponent().getClassName());

        MapActivity map = open(MapActivity.class, i);
        // Confirming with no location yet must keep the screen open.
        map.findViewById(R.id.que).performClick(); // before any fix: nothing to confirm
        assertFalse(map.isFinishing());
        // The map reports the address as a toast; toast() also resets the toast record so it is
        // read only once.
        map.onLocationChanged(fix());
        assertEquals("中国北京市北京市东城区东长安街1号", toast());
        map.findViewById(R.id.que).performClick();
        // Longitude is stored as jing and latitude as wei, both as floats, hence the 1e-4
        // tolerance.
        SharedPreferences p = map.getSharedPreferences("weizhi", Context.MODE_PRIVATE);
        assertEquals(116.3975f, p.getFloat("jing", 0), 1e-4);
        assertEquals(39.9087f, p.getFloat("wei", 0), 1e-4);
        assertEquals("110101", p.getString("city", ""));
        // The stored address ends at the street, without the house number the toast showed.
        assertEquals("中国北京市北京市东城区东长安街", p.getString("dizhi", ""));
        // Confirming returns result code 32 to the caller before finishing.
        assertEquals(32, shadowOf(map).getResultCode());
        assertTrue(map.isFinishing());
    }
}
