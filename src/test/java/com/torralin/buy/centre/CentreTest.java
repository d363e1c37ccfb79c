/*
 * Drives the operations-centre, staff and promotion-income screens end to end against the stub
 * server, moving from screen to screen by building each activity from the intent the previous one
 * started. Views are located by their text: find searches depth first, row climbs to the list's
 * direct child, and up climbs to the nearest ancestor holding a given id. Scanning is covered in
 * two ways: scan runs the real capture screen on a synthetic camera frame holding a QR code, while
 * answer skips the camera and returns a result extra directly. Chart values are read from
 * LineView's private fields.
 */
package com.torralin.buy.centre;

import static com.torralin.buy.Wait.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.utils.LineView;
import com.torralin.buy.view.activity.MyWalletActivity;
import com.torralin.buy.view.activity.PayDemoActivity;
import com.torralin.buy.view.activity.SheZhiActivity;
import com.torralin.buy.view.activity.TuiActivity;
import com.torralin.buy.view.activity.TuiGuangActivity;
import com.torralin.buy.view.activity.YunYingActivity;
import com.torralin.buy.view.activity.YunYingDetailsActivity;
import com.torralin.buy.view.activity.YunyingzxActivity;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Issue 13: operations centres (shops, staff, scans, weekly chart) and promotion income by day. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "me.xuexuan") // a sandbox of its own: no layout work left by earlier classes
public class CentreTest {
    /**
     * EROC is the id of the centre the tests open; QR is the prefix of every scanned code, to
     * which each test appends a type and an id.
     */
    static final String EROC = "705000000000000001", QR = "https://share.store.example/share.html?type=";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    static String login() {
        String id = Session.login();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return id;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }


    static void toast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Searches depth first for the first TextView whose whole text equals text, returning null
     * when none matches; callers rely on that null to wait for a view to appear or vanish.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The list row (the RecyclerView's child) that shows text. */
    static View row(RecyclerView list, String text) {
        Wait.until(() -> find(list, text) != null);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static Intent scan(Intent start, String text) throws Exception {
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        SurfaceView preview = c.findViewById(R.id.capture_preview);
        // Calls surfaceCreated by hand on each registered callback, because the fake surface never
        // becomes ready on its own; this lets the capture screen's surface setup run so that the
        // camera field read next is set.
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(preview.getHolder());
        Camera camera = ReflectionHelpers.getField(c, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a full luma plane followed by interleaved chroma at a quarter of the
        // resolution, so it needs width*height*3/2 bytes; a 640x480 preview takes 307,200 +
        // 153,600 = 460,800. Filling with 128 makes the chroma neutral.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        // The code is rendered as a square whose side is the preview height, so it fits inside the
        // frame.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                nv21[y * size.width + x] = (byte) (x < qr.getWidth() && qr.get(x, y) ? 0 : 255);
        // Hands the frame to the registered preview callback. A successful decode must finish the
        // capture screen, and its result intent is returned so the caller can deliver it.
        shadowOf(camera).invokePreviewCallback(nv21);
        assertTrue(c.isFinishing());
        return shadowOf(c).getResultIntent();
    }

    static void answer(YunYingActivity a, String content) {
        a.findViewById(R.id.yss).performClick();
        // Skips the camera: the result carries the decoded text under codedContent and answers the
        // intent that the icon click started.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    @Test
    public void centresShopsSearchAndWeeklyChart() {
        login();
        SheZhiActivity set = open(SheZhiActivity.class, new Intent());
        // The centre row appears only after the server reply, hence the wait before clicking it.
        Wait.until(() -> set.findViewById(R.id.yunyingRela).getVisibility() == View.VISIBLE);
        set.findViewById(R.id.yunyingRela).performClick();
        YunyingzxActivity mine = open(YunyingzxActivity.class, next(set));
        // Clicks the named centre's own button inside its row; the intent this starts must carry
        // the centre id.
        row(mine.findViewById(R.id.yylb), "朝阳运营中心").findViewById(R.id.recyctj).performClick();
        Intent centre = next(mine);
        assertEquals(EROC, centre.getStringExtra("erid"));

        YunYingActivity y = open(YunYingActivity.class, centre);
        RecyclerView shops = y.findViewById(R.id.viewpagers);
        View applying = row(shops, "小明家手擀面"); // status 1: not open, no details
        assertEquals("入驻申请", ((TextView) applying.findViewById(R.id.textzt)).getText().toString());
        applying.performClick();
        // Clicking a shop that is still applying starts nothing.
        assertNull(shadowOf(y).getNextStartedActivity());
        View open = row(shops, "国贸鲜果时光");
        assertEquals("正常经营", ((TextView) open.findViewById(R.id.textzt)).getText().toString());
        open.performClick();
        Intent details = next(y);
        assertEquals("702000000000000004", details.getStringExtra("firmid"));

        RecyclerView.Adapter<?> before = shops.getAdapter();
        ((ViewGroup) y.findViewById(R.id.tab)).getChildAt(0).performClick(); // shop tab: the search icon reveals a watched field
        // Compares by identity: the tab's reload installs a new adapter, and waiting for it keeps
        // the search below from racing the reload.
        Wait.until(() -> shops.getAdapter() != before); // the tab's own reload has answered
        EditText ss = y.findViewById(R.id.ss);
        // The count is taken before the taps, so the check below measures only what the icon adds.
        int watchers = watchers(ss);
        y.findViewById(R.id.yss).performClick();
        y.findViewById(R.id.yss).performClick();
        assertEquals(View.VISIBLE, ss.getVisibility());
        assertEquals(watchers + 1, watchers(ss)); // one watcher however often the icon is tapped
        ss.setText("鲜果");
        // Typing filters the list through the watcher, which must shrink the list to the single
        // matching shop.
        Wait.until(() -> shops.getAdapter().getItemCount() == 1 && find(shops, "国贸鲜果时光") != null);

        YunYingDetailsActivity d = open(YunYingDetailsActivity.class, details);
        assertEquals("国贸鲜果时光", ((TextView) d.findViewById(R.id.sjmc)).getText().toString());
        LineView chart = d.findViewById(R.id.lineView);
        // The chart is filled after the server reply; seven values mean one per day shown.
        Wait.until(() -> ((List<?>) ReflectionHelpers.getField(chart, "yValues")).size() == 7);
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        List<String> x = ReflectionHelpers.getField(chart, "xValues");
        List<Float> v = ReflectionHelpers.getField(chart, "yValues");
        // Labels hold the bare day of month, with index 6 as today and index 0 as six days
        // earlier, so index 5 is yesterday.
        assertEquals("" + today.getDayOfMonth(), x.get(6));
        assertEquals("" + today.minusDays(6).getDayOfMonth(), x.get(0));
        assertEquals(66 * 0.04f, v.get(5), 0.005f); // yesterday's purchase at this shop
        // Expected values are amounts times 0.04: 66*0.04 = 2.64 and 32*0.04 = 1.28, with a
        // tolerance of 0.005 for float rounding.
        assertEquals(32 * 0.04f, v.get(0), 0.005f);
    }

    @Test
    public void staffBoundByScanAndRemovedAndScanBranches() throws Exception {
        login();
        YunYingActivity y = open(YunYingActivity.class, new Intent().putExtra("erid", EROC));
        ((ViewGroup) y.findViewById(R.id.tab)).getChildAt(1).performClick();
        // This list sits under tab 1 and holds the staff; waiting for an existing member confirms
        // that it has loaded before scanning.
        RecyclerView staff = y.findViewById(R.id.viewpager);
        row(staff, "阿杰");
        y.findViewById(R.id.yss).performClick(); // staff tab: the icon scans a user's code
        Intent start = next(y);
        // The real capture screen decodes a user code, and its result intent is fed back to the
        // centre screen as if the camera had returned it.
        shadowOf(y).receiveResult(start, Activity.RESULT_OK, scan(start, QR + "user&id=701000000000000004"));
        toast("已绑定老张为业务员");
        ((ViewGroup) y.findViewById(R.id.tab)).getChildAt(1).performClick();
        // The staff tab is clicked again so that the list reloads and shows the new member, whose
        // delete button is then pressed.
        row(staff, "老张").findViewById(R.id.ydeletes).performClick();
        // Waiting on both conditions checks that the list reloaded rather than emptied: the
        // removed member is gone while the other remains.
        Wait.until(() -> find(staff, "老张") == null && find(staff, "阿杰") != null);

        // The remaining scans go through answer and cover the refusals: a user already on staff,
        // the centre's own code, and a pay code bound to no shop.
        answer(y, QR + "user&id=701000000000000002");
        toast("该用户已是本运营中心业务员");
        answer(y, QR + "eroc&id=" + EROC);
        toast("你已是该运营中心负责人");
        answer(y, QR + "pay&id=NOCARD");
        toast("该二维码未绑定商家");
        // A pay code bound to a shop opens payment with that shop's id and name.
        answer(y, QR + "pay&id=TK0004");
        Intent pay = next(y);
        assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("702000000000000004", pay.getStringExtra("shangjiaId"));
        assertEquals("国贸鲜果时光", pay.getStringExtra("shangjiaName"));
    }

    @Test
    public void promotionIncomeByDayAndItsTabs() {
        login();
        MyWalletActivity w = open(MyWalletActivity.class, new Intent());
        // The income figure is filled from a reply; the currency prefix shows that it has arrived.
        Wait.until(() -> ((TextView) w.findViewById(R.id.tuiguangShouYiNum)).getText().toString().startsWith("￥"));
        w.findViewById(R.id.tuiguangShouYi).performClick();
        Intent i = next(w);
        TuiActivity t = open(TuiActivity.class, i);
        LocalDate day = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1);
        t.findViewById(R.id.dangqianYear).performClick(); // the month picker: yesterday's month
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker[] p = new NumberPicker[2];
        // collect takes the first two NumberPickers of the dialog in depth-first order, which are
        // set below as year and then month.
        collect(root, p, new int[1]);
        p[0].setValue(day.getYear());
        p[1].setValue(day.getMonthValue());
        find(root, "确定").performClick();
        // The title pads the month to two digits, so month 3 shows as 03, while the detail intent
        // below carries the month unpadded, as "3".
        assertEquals(day.getYear() + "年" + String.format("%02d", day.getMonthValue()) + "月",
                ((TextView) t.findViewById(R.id.dangqianYear)).getText().toString());
        // Rows are labelled with the ISO form that LocalDate.toString gives, yyyy-MM-dd.
        row(t.findViewById(R.id.tuiRecu), day.toString()).performClick();
        Intent detail = next(t);
        assertEquals("" + day.getDayOfMonth(), detail.getStringExtra("day"));
        assertEquals("" + day.getMonthValue(), detail.getStringExtra("month"));

        TuiGuangActivity g = open(TuiGuangActivity.class, detail);
        TabLayout tabs = g.findViewById(R.id.tuiguangTablayout);
        assertEquals(3, tabs.getTabCount()); // this user has locked-in buyers
        View page = g.findViewById(R.id.tuiguangViewPager);
        Wait.until(() -> find(page, "国贸鲜果时光") != null && find(page, "阿杰") != null);
        // up climbs from the shop name to the row that also holds the income views.
        View shop = up(find(page, "国贸鲜果时光"), R.id.shoppShouyiPrice);
        assertEquals("共收取1笔", ((TextView) shop.findViewById(R.id.shoppShouyiTv)).getText().toString());
        View buyer = up(find(page, "阿杰"), R.id.userShouyiPrice);
        assertEquals("￥130.0", ((TextView) buyer.findViewById(R.id.userShouyiPrice)).getText().toString());
        assertEquals("共收取2笔", ((TextView) buyer.findViewById(R.id.userShouyiTv)).getText().toString());
        tabs.getTabAt(2).select();
        RecyclerView locked = page.findViewById(R.id.suodingRecy);
        Wait.until(() -> locked.getAdapter() != null);
        assertEquals(0, locked.getAdapter().getItemCount()); // no locked-in buyer paid that day

        // Copies the detail intent and overrides suodingUser with "0.0", and with that extra the
        // screen shows only two tabs.
        TuiGuangActivity noLock = open(TuiGuangActivity.class, new Intent(detail).putExtra("suodingUser", "0.0"));
        assertEquals(2, ((TabLayout) noLock.findViewById(R.id.tuiguangTablayout)).getTabCount());
    }

    static int watchers(EditText e) {
        // Reads TextView's private listener list, which is null until the first watcher is added;
        // null is counted as zero.
        List<?> l = ReflectionHelpers.getField(e, "mListeners");
        return l == null ? 0 : l.size();
    }

    static View up(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v;
    }

    static void collect(View v, NumberPicker[] out, int[] n) {
        if (v instanceof NumberPicker) {
            // A NumberPicker's own children are not searched, pickers beyond out's length are
            // dropped, and n carries the count through the recursive calls.
            if (n[0] < out.length) out[n[0]++] = (NumberPicker) v;
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, n);
    }
}
