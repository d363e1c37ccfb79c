/*
 * Robolectric tests that drive a merchant's screens against a stub server started once per class:
 * the shop page, table-card and user-code scans, paying a shop, shop pictures, accounts and
 * monthly transactions. Each test logs in through MerchantTest, opens activities with given
 * extras, and polls with Wait.until, because server answers reach the screens asynchronously. The
 * scan helper runs the real scanner activity on synthetic camera frames and returns its result
 * intent. The answer helper skips the scanner and hands a screen a scan result directly.
 */
package com.torralin.buy.merchant;

import static com.torralin.buy.merchant.MerchantTest.find;
import static com.torralin.buy.Wait.next;
import static com.torralin.buy.merchant.MerchantTest.open;
import static com.torralin.buy.merchant.MerchantTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.shop.ReviewsTest;
import com.torralin.buy.view.activity.AddZhangHuActivity;
import com.torralin.buy.view.activity.ChaKanJiaoYiActivity;
import com.torralin.buy.view.activity.GengHuanTuActivity;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.MyHouseDetailsActivitys;
import com.torralin.buy.view.activity.PayDemoActivity;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: my shop's page, table cards and scans, paying a shop, accounts and transactions. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    /**
     * QR is the prefix of every scanned code here; the type and id are appended, e.g. QR +
     * "pay&id=TK0100" for a table card.
     */
    static final String SHOP = "702000000000000003", NAME = "三里屯川味小馆", QR = "https://share.store.example/share.html?type=";

    /**
     * Runs before any test in the class, so every request made by the activities below reaches the
     * stub server.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Reads a TextView's text; it throws ClassCastException if the id names another kind of view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the scanner the intent starts, shows it a QR code of text through the camera's preview frames, returns its answer. */
    static Intent scan(Intent start, String text) throws Exception {
        // Precondition: the intent must target the scanner activity, otherwise the frames below
        // would go nowhere.
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        SurfaceHolder holder = ((SurfaceView) c.findViewById(R.id.capture_preview)).getHolder();
        // Calling surfaceCreated on each callback registered with the fake holder stands in for
        // the preview surface appearing on a device.
        for (SurfaceHolder.Callback cb : shadowOf((SurfaceView) c.findViewById(R.id.capture_preview)).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceCreated(holder);
        // The camera is a private field, read by reflection; renaming that field breaks this
        // helper.
        Field f = CaptureActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(c);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a full-size luminance plane followed by half as many chroma bytes: a
        // 640×480 preview needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // A value of 128 everywhere gives a flat grey frame with neutral chroma, which holds no
        // code.
        Arrays.fill(nv21, (byte) 128);
        shadowOf(camera).invokePreviewCallback(nv21); // an empty frame: scanning goes on
        assertTrue(!c.isFinishing());
        // The code is drawn as a square whose side is the preview height, so it fits in a
        // landscape frame.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // Only the luminance plane is rewritten: modules that are set become black (0), and
        // everything else, including the columns right of the square, becomes white (255). The
        // chroma bytes stay at 128.
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                nv21[y * size.width + x] = (byte) (x < qr.getWidth() && qr.get(x, y) ? 0 : 255);
        shadowOf(camera).invokePreviewCallback(nv21);
        // A decoded frame finishes the scanner with RESULT_OK, and its result intent is what the
        // page under test receives.
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        return shadowOf(c).getResultIntent();
    }

    static void answer(Activity a, String content) {
        // Takes the next intent the activity started, usually the scanner, and replies at once
        // with the content under the "codedContent" extra, skipping the camera.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    @Test
    public void shopPageBindsACardWhichPaysTheShop() throws Exception {
        MerchantTest.login();
        String uid = com.torralin.buy.Session.userId();
        MyHouseDetailsActivitys d = open(MyHouseDetailsActivitys.class, new Intent().putExtra("idss", SHOP).putExtra("firdName", NAME));
        // The page is ready only once both the shop name and the review-count header have come
        // back from the server.
        Wait.until(() -> NAME.equals(text(d, R.id.MyHousetitle)) && text(d, R.id.pinglunNum).startsWith("用户评论("));
        String card = "TK0100"; // a new card; a fixed text, as one frame of a few QR codes does not decode
        d.findViewById(R.id.genghuanImg).performClick();
        Intent start = next(d);
        // The scanner's own result intent is fed back to the page, so the page parses exactly what
        // the scanner returned.
        shadowOf(d).receiveResult(start, Activity.RESULT_OK, scan(start, QR + "pay&id=" + card));
        toast("台卡绑定成功");
        d.findViewById(R.id.genghuanGauanLi).performClick(); // change the admin: confirm, scan a user's code
        // Confirms the dialog; only after this does the page start the scan that answer replies
        // to.
        ShadowDialog.getLatestDialog().findViewById(R.id.ZhuXiao).performClick();
        // Scanning the logged-in user's own code meets a user who is already admin.
        answer(d, QR + "user&id=" + uid);
        toast("该用户已是管理员");
        d.findViewById(R.id.genghuanGauanLi).performClick(); // an operations centre's code makes the user its principal
        ShadowDialog.getLatestDialog().findViewById(R.id.ZhuXiao).performClick();
        answer(d, QR + "eroc&id=705000000000000001");
        toast("你已是该运营中心负责人");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // created only: shown, its banner and red-packet rain keep the paused looper busy for ever
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).create().get();
        home.findViewById(R.id.saoma).performClick();
        answer(home, QR + "user&id=" + uid);
        toast("不能绑定自己为推荐人");
        home.findViewById(R.id.saoma).performClick();
        answer(home, QR + "pay&id=" + card);
        // The card bound at 106 now resolves to SHOP, so scanning it from the home screen starts
        // payment for that shop.
        Intent pay = next(home);
        assertEquals(SHOP, pay.getStringExtra("shangjiaId"));
        PayDemoActivity p = open(PayDemoActivity.class, pay);
        assertEquals(NAME, text(p, R.id.zhifuTv));
        p.findViewById(R.id.zfBtn).performClick();
        // With no amount typed, the pay button only shows a toast.
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.payPricce)).setText("25.5");
        ((RadioButton) p.findViewById(R.id.wxZf)).setChecked(true);
        // With an amount and a payment method set, the stub run ends without a completed payment.
        p.findViewById(R.id.zfBtn).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopPicturesAreAddedAndDeletedFromTheShopPage() throws Exception {
        MerchantTest.login();
        MyHouseDetailsActivitys d = open(MyHouseDetailsActivitys.class, new Intent().putExtra("idss", SHOP).putExtra("firdName", NAME));
        // performLongClick returns true only when a long-click listener handled the press; here
        // that listener opens the picture editor.
        assertTrue(d.findViewById(R.id.genghuanImg).performLongClick());
        GengHuanTuActivity g = open(GengHuanTuActivity.class, next(d));
        RecyclerView scene = g.findViewById(R.id.genggaiRecy);
        // True when the third cell shows its delete overlay, meaning it is a picture and not the
        // add cell.
        BooleanSupplier three = () -> scene.getChildCount() == 3 && scene.getChildAt(2).findViewById(R.id.shanRela).getVisibility() == View.VISIBLE;
        Wait.until(() -> scene.getChildCount() == 3 && !three.getAsBoolean()); // two scene pictures and the add cell
        View add = ReviewsTest.reused(scene, 0, 2).findViewById(R.id.imageView1); // a picture's cell reused as the add cell
        assertFalse(add.isClickable()); // a tap reaches the cell's add action
        add.performClick();
        // The add cell must not start another activity.
        assertNull(shadowOf(g).getNextStartedActivity());
        RecyclerView other = g.findViewById(R.id.qitaRecy); // the other pictures end with their add cell too
        Wait.until(() -> other.getChildCount() > 0
                && other.getChildAt(other.getChildCount() - 1).findViewById(R.id.shanRela).getVisibility() == View.GONE);
        // The picture is chosen through the third cell, which is the add cell at this point.
        MerchantTest.choosePicture(g, scene.getChildAt(2));
        Wait.until(three); // uploaded, listed again: a third picture with its delete button
        // imageView2 is the third picture's delete control; after deletion the list returns to two
        // pictures and the add cell.
        scene.getChildAt(2).findViewById(R.id.imageView2).performClick();
        Wait.until(() -> scene.getChildCount() == 3 && !three.getAsBoolean());
    }

    @Test
    public void accountsAndTransactionsByMonth() {
        String uid = MerchantTest.loginId();
        AddZhangHuActivity acc = open(AddZhangHuActivity.class, new Intent().putExtra("firmId", SHOP).putExtra("names", NAME));
        RecyclerView rows = acc.findViewById(R.id.addZhangRecy);
        Wait.until(() -> find(rows, "银行结算账户") != null);
        rows.getChildAt(0).performClick();
        // The first account row starts a screen carrying the shop's name.
        assertEquals(NAME, next(acc).getStringExtra("shangjiaName"));

        ChaKanJiaoYiActivity t = open(ChaKanJiaoYiActivity.class, new Intent().putExtra("userId", uid).putExtra("firmId", SHOP));
        RecyclerView list = t.findViewById(R.id.xiaofeiRecy);
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        // An ISO date yyyy-MM-dd cut to seven characters gives the year-month the list shows as a
        // header.
        String month = today.toString().substring(0, 7);
        Wait.until(() -> find(list, month) != null); // one month a page, newest first
        SmartRefreshLayout smart = t.findViewById(R.id.jiaoyiSmart);
        // No month is longer than 31 days, so 45 days back is always one or two months earlier,
        // and the loop below pages once or twice.
        String old = today.minusDays(45).toString().substring(0, 7);
        // The one-element array lets the loop reassign the shown month, while the lambda below
        // captures the copy in was.
        for (String[] shown = {month}; !old.equals(shown[0]); ) { // load more: the next older month replaces the page
            String was = shown[0];
            Wait.pull(smart, 400, 100);
            // A page counts as loaded once the previous month's header is gone and loading has
            // stopped.
            Wait.until(() -> find(list, was) == null && !smart.isLoading());
            shown[0] = ((TextView) list.getChildAt(0).findViewById(R.id.xiaofeiDate)).getText().toString();
        }
        Wait.pull(smart, 400, 100);
        // Pulling past the oldest month shows a toast and keeps that month on screen.
        Wait.until(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()) && !smart.isLoading());
        assertTrue(find(list, old) != null);
        find(list, old).performClick(); // month filter: the picker's month (now)
        MerchantTest.pick(-1);
        Wait.until(() -> find(list, month) != null);
        find(list, month).performClick(); // the filtered list's header opens the picker again
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
