/*
 * Robolectric tests drive the merchant flow: filling and submitting the shop application,
 * following each application through its statuses in the my-shops list, and managing shop
 * pictures. Helpers act as a user would. fill types the form's fields, picks a city and a bank
 * branch and confirms the picker dialogs, while choosePicture answers an image picker with a new
 * PNG file. row reopens the my-shops screen and climbs from a shop's visible name to its row, and
 * awaitStatus repeats that until the expected label shows. Shop names get a time-based suffix, and
 * the corporate test reads its deposit amount from the stub server's log file.
 */
package com.torralin.buy.merchant;

import static com.torralin.buy.Wait.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.shop.ReviewsTest;
import com.torralin.buy.view.activity.CityListSelectActivity;
import com.torralin.buy.view.activity.MaxImageActivity;
import com.torralin.buy.view.activity.MyHouseActivity;
import com.torralin.buy.view.activity.MyHouseDetailsActivitys;
import com.torralin.buy.view.activity.ShenQingRuZhuActivity;
import com.torralin.buy.view.activity.ShoppImgActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: apply for a shop, my shops with each status's action, shop pictures. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Logs in and drops the screens the login started. */
    static void login() {
        // The id from loginId is dropped.
        loginId();
    }

    static String loginId() {
        String id = Session.login();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return id;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(c, i).setup().get();
    }


    static void toast(String part) {
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
    }

    /** The first view under root that shows text (depth first). */
    static View find(View root, String text) {
        // Only an exact whole-text match counts; a view whose text merely contains it is passed
        // over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Picks row `index` of the newest picker dialog and confirms it. */
    static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        // A negative index confirms the picker's current value unchanged; otherwise index is set
        // as the value.
        if (index >= 0) ((NumberPicker) first(root, NumberPicker.class)).setValue(index);
        // The confirm button is found by its text, so a dialog without it fails with a
        // NullPointerException.
        find(root, "确定").performClick();
    }

    static View first(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Answers the picker the view opens with a new PNG file. */
    static void choosePicture(Activity a, View v) throws Exception {
        v.performClick();
        // The temporary file holds a real 40 by 30 RGB PNG, so the app can decode the picture it
        // is given.
        File f = File.createTempFile("pic", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        // The result is matched to the Intent the click started, with the file's URI as data.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Fills the form as a person would; account type: picker row 0 corporate, 1 private. */
    static void fill(ShenQingRuZhuActivity a, String name, String account, int accountType) {
        // ids and texts are parallel arrays: entry i of texts goes into field i of ids.
        int[] ids = {R.id.ruzhuName, R.id.ruzhuShen, R.id.ruzhuPhone, R.id.ruzhuDianPu, R.id.ruzhuAddress,
                R.id.kaihuPhone, R.id.kaihuhaoName};
        String[] texts = {"王小二", "11010519491231002X", "13800138000", name, "工体北路1号", account, "王小二"};
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        a.findViewById(R.id.cityRela).performClick();
        CityListSelectActivity city = open(CityListSelectActivity.class, next(a));
        ListView list = city.findViewById(R.id.city_list);
        // Position 3 then 0: a province, then the first city in the list shown after it.
        list.performItemClick(null, 3, 0);
        list.performItemClick(null, 0, 0);
        // The city screen's own result code and result Intent are passed back to the form.
        shadowOf(a).receiveResult(new Intent(a, CityListSelectActivity.class), shadowOf(city).getResultCode(),
                shadowOf(city).getResultIntent());
        // Written before the branch row is tapped, so the form finds them when the answer below
        // arrives.
        a.getSharedPreferences("zhihang", 0).edit().putString("zhihangName", "工商银行朝阳支行")
                .putString("zhihangCode", "102100000001").commit();
        a.findViewById(R.id.yhmcRela).performClick(); // ZhiHangNameActivity answers through its preferences
        // The answer carries result code 1 and no data.
        shadowOf(a).receiveResult(next(a), 1, null);
        a.findViewById(R.id.jingyingDate).performClick();
        // The date field opens two pickers in turn, each confirmed with its current value.
        pick(-1);
        pick(-1);
        a.findViewById(R.id.zhLeibie).performClick();
        // The account type picker gets accountType as its value before confirming.
        pick(accountType);
    }

    static ShenQingRuZhuActivity form(String name, String account, int accountType) throws Exception {
        // Longitude and latitude are stored under the same keys a home-tab fix writes, before the
        // form is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("jingwei", 0).edit()
                .putString("jingdu", "116.45").putString("weidu", "39.93").commit();
        ShenQingRuZhuActivity a = open(ShenQingRuZhuActivity.class, new Intent());
        fill(a, name, account, accountType);
        choosePicture(a, a.findViewById(R.id.shangchuanRela));
        return a;
    }

    static void submit(ShenQingRuZhuActivity a) {
        a.findViewById(R.id.ruzhuweiBtn).performClick();
        // With the agreement box unchecked, this button only shows the agreement toast; the other
        // button submits once the box is checked.
        assertEquals("请先阅读并同意入驻协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.xieyiYueCheck)).setChecked(true);
        a.findViewById(R.id.ruzhuBtn).performClick();
        toast("提交成功，请等待审核");
    }

    /** My shops, with the row of the named shop. */
    static View row(String name) {
        MyHouseActivity a = open(MyHouseActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.myHouseRecy);
        // The list fills asynchronously, so the row is searched again after the wait.
        Wait.until(() -> find(rv, name) != null);
        View row = find(rv, name);
        while (((View) row.getParent()).getId() != R.id.liear) row = (View) row.getParent();
        return (View) row.getParent();
    }

    static String status(View row) {
        return ((TextView) row.findViewById(R.id.zhuangtai)).getText().toString();
    }

    static View awaitStatus(String name, String label) throws InterruptedException {
        // Up to 20 tries half a second apart, about ten seconds, each reopening the screen for a
        // fresh list; the assert below reports the label seen last.
        for (int i = 0; i < 20 && !status(row(name)).equals(label); i++) Thread.sleep(500);
        View row = row(name);
        assertEquals(label, status(row));
        return row;
    }

    static Activity host(View v) {
        // The cast holds only when the view was inflated with its activity as context.
        return (Activity) v.getContext();
    }

    @Test
    public void applyIsRejectedResubmittedSignedAndOpened() throws Exception {
        login();
        // A suffix of up to five digits from nanoTime keeps shop names apart across runs.
        String name = "测试面馆" + System.nanoTime() % 100000;
        ShenQingRuZhuActivity a = form(name, "1234", 1);
        ((EditText) a.findViewById(R.id.ruzhuName)).setText("");
        a.findViewById(R.id.baocun).performClick();
        assertEquals("请填写负责人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ruzhuName)).setText("王小二");
        submit(a);
        View under = row(name);
        assertEquals("审核中", status(under));
        RecyclerView rv = (RecyclerView) under.getParent();
        int saved = -1; // a row of an application not yet submitted, reused for this one: its name opens nothing
        // The last row on screen whose status is the unsubmitted label is taken; saved stays -1 if
        // there is none.
        for (int i = 0; i < rv.getChildCount(); i++) if (status(rv.getChildAt(i)).equals("入驻申请")) saved = rv.getChildAdapterPosition(rv.getChildAt(i));
        ReviewsTest.reused(rv, saved, rv.getChildAdapterPosition(under)).findViewById(R.id.myhouse_name).performClick();
        // While the application is under review, the name tap starts no screen.
        assertNull(shadowOf(host(under)).getNextStartedActivity());

        View row = awaitStatus(name, "驳回"); // the account number is too short
        row.findViewById(R.id.myhouse_name).performClick();
        // A rejected application's name opens the application form again, and the stored shop name
        // loads into it asynchronously.
        Intent edit = next(host(row));
        assertEquals(ShenQingRuZhuActivity.class.getName(), edit.getComponent().getClassName());
        ShenQingRuZhuActivity again = open(ShenQingRuZhuActivity.class, edit);
        Wait.until(() -> name.equals(((EditText) again.findViewById(R.id.ruzhuDianPu)).getText().toString()));
        // A 19-digit account number replaces the 4-digit one.
        fill(again, name, "6222020200112233445", 1);
        submit(again);

        row = awaitStatus(name, "待签约");
        row.findViewById(R.id.myhouse_name).performClick();
        // Awaiting signing, the name tap starts ACTION_VIEW on a web link.
        Intent web = next(host(row));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        try (InputStream in = new URL(web.getDataString()).openStream()) { // the browser opens the link: signed
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("签约成功"));
        }
        row = awaitStatus(name, "入网审核中");
        // This tap is made under network review, before the status reaches normal business.
        row.findViewById(R.id.myhouse_name).performClick();
        row = awaitStatus(name, "正常经营");
        row.findViewById(R.id.myhouse_name).performClick();
        Intent shop = next(host(row));
        assertEquals(MyHouseDetailsActivitys.class.getName(), shop.getComponent().getClassName());
        // The shop details screen receives the shop name in the firdName extra.
        assertEquals(name, shop.getStringExtra("firdName"));
    }

    @Test
    public void savedApplicationKeepsPapersPrivateSwipesAndIsDeleted() throws Exception {
        login();
        // dianpus is static, so it is cleared to leave only this test's picture parked.
        ShenQingRuZhuActivity.dianpus.clear();
        // a picture added in a shop's picture screen is parked and goes up with the next saved application
        ShoppImgActivity shown = open(ShoppImgActivity.class, new Intent().putExtra("firmId", "702000000000000009"));
        RecyclerView grid = shown.findViewById(R.id.shoppRecy);
        // A shop with no pictures shows a single cell.
        Wait.until(() -> grid.getChildCount() == 1);
        choosePicture(shown, grid.getChildAt(0));
        assertEquals(1, ShenQingRuZhuActivity.dianpus.size());

        String name = "测试花店" + System.nanoTime() % 100000;
        ShenQingRuZhuActivity a = form(name, "6222020200112233445", 0);
        choosePicture(a, a.findViewById(R.id.saomiaoMessage)); // ID card front: a paper
        a.findViewById(R.id.baocun).performClick();
        toast("已保存");
        View row = row(name);
        assertEquals("入驻申请", status(row));
        row.findViewById(R.id.myhouse_name).performClick();
        // The saved application's id comes from the idss extra of the Intent its name tap starts.
        String firmId = next(host(row)).getStringExtra("idss");

        // its public pictures: the parked one only; viewed large, then deleted
        ShoppImgActivity pics = open(ShoppImgActivity.class, new Intent().putExtra("firmId", firmId));
        RecyclerView g = pics.findViewById(R.id.shoppRecy);
        // Two cells: the parked picture and the add cell; the ID card picture is not among them.
        Wait.until(() -> g.getChildCount() == 2);
        g.getChildAt(0).findViewById(R.id.shopp_jiahao).performClick();
        Intent big = next(pics);
        assertEquals(MaxImageActivity.class.getName(), big.getComponent().getClassName());
        // The large view receives a picture path, not a bare id, in its firmId extra.
        assertTrue(big.getStringExtra("firmId").startsWith("/firm/picture?id="));
        View add = ReviewsTest.reused(g, 0, 1).findViewById(R.id.shopp_jiahao); // the picture's cell reused as the add cell
        assertFalse(add.isClickable()); // a tap reaches the cell's add action
        add.performClick();
        // The tapped add cell starts no screen.
        assertNull(shadowOf(pics).getNextStartedActivity());
        // The delete answer count is read before the tap, so the wait sees this delete alone.
        int deletes = StubServer.answered("firm/deleteFirmPictureResource");
        g.getChildAt(0).findViewById(R.id.shopp_shanRela).performClick(); // the screen ignores the answer: wait for the server's
        Wait.until(() -> StubServer.answered("firm/deleteFirmPictureResource") > deletes);
        RecyclerView g2 = open(ShoppImgActivity.class, new Intent().putExtra("firmId", firmId)).findViewById(R.id.shoppRecy);
        // A fresh screen shows only one cell again after the delete.
        Wait.until(() -> g2.getChildCount() == 1);

        // the row slides left to show its delete button, which deletes the application
        RecyclerView list = (RecyclerView) row.getParent();
        // The touch lands at the row's vertical middle, 10 pixels in from the list's right edge.
        int y = (int) (row.getY() + row.getHeight() / 2), x = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A 200-pixel move to the left follows with no ACTION_UP, and the scroll is checked while
        // the finger is still down.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - 200, y, 0));
        assertTrue(row.getScrollX() > 0);
        // The row is opened by exactly the delete button's width.
        assertEquals(row.findViewById(R.id.deletes).getWidth(), row.getScrollX());
        row.findViewById(R.id.deletes).performClick();
        toast("删除成功");
        RecyclerView left = open(MyHouseActivity.class, new Intent()).findViewById(R.id.myHouseRecy);
        Wait.until(() -> left.getChildCount() > 0);
        // find returns null when no view shows the name, so the deleted shop is absent from the
        // reopened list.
        assertEquals(null, find(left, name));
    }

    @Test
    public void corporateAccountIsVerifiedWithTheDeposit() throws Exception {
        login();
        String name = "测试公司" + System.nanoTime() % 100000;
        // Account type 0, corporate, leads the application to deposit verification.
        submit(form(name, "6222020200112233446", 0));
        View row = awaitStatus(name, "对公账户待验证");
        Matcher m = Pattern.compile("DEPOSIT to 6222020200112233446 for firm (\\d+): ([\\d.]+)")
                .matcher(new String(Files.readAllBytes(Paths.get("target/stub-server.log")), "UTF-8"));
        String amount = null;
        while (m.find()) amount = m.group(2);
        // A wrong amount first leaves the status at deposit verification; the logged amount then
        // moves it to awaiting signing.
        for (String typed : new String[]{"0.001", amount}) {
            row.findViewById(R.id.myhouse_name).performClick();
            // The amount dialog's views are looked up from its window's decor view.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.message)).setText(typed);
            // negativeTextView is the button that sends the typed amount in this dialog.
            dialog.findViewById(R.id.negativeTextView).performClick();
            row = awaitStatus(name, typed.equals(amount) ? "待签约" : "对公账户待验证");
        }
        assertFalse(row.findViewById(R.id.deletes).hasOnClickListeners()); // only applications and rejections delete
    }
}
