/*
 * Runs the bank-card, branch-search, card-scan and real-name flows end to end against the
 * StubServer, reusing WalletTest's login, open, next, row and text helpers. Fresh users are
 * registered through the sign-up screen with the SMS code the server recorded, so card and
 * verification checks start from an account with neither. Screens are chained by hand: the intent
 * a click started is checked with next and opened as a new activity, and results go back through
 * receiveResult, since Robolectric does not run a started activity on its own.
 */
package com.torralin.buy.wallet;

import static com.torralin.buy.wallet.WalletTest.login;
import static com.torralin.buy.wallet.WalletTest.next;
import static com.torralin.buy.wallet.WalletTest.open;
import static com.torralin.buy.wallet.WalletTest.row;
import static com.torralin.buy.wallet.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.*;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bank cards (add, list, withdraw to, unbind), branch-bank search, card scan and real-name verification. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.card.payment") // card.io's classes carry no stack-map frames; instrumenting adds them
public class CardTest {

    @BeforeClass
    public static void server() {
        // The server must be up before any test registers or logs in.
        StubServer.start();
    }

    /**
     * setText fires the field's text watchers, as typing would; the card-number spacing relies on
     * that.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void toast(String expected) {
        // Only the latest toast is compared and nothing is reset here, so an equal toast shown
        // earlier also satisfies the wait.
        Wait.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers a new user through the sign-up screen and logs in. */
    static void newUser(String phone) {
        // Sign-up needs no extras, hence the null intent.
        ZhuCeActivity z = open(ZhuCeActivity.class, null);
        type(z, R.id.reginTele, phone);
        ((CheckBox) z.findViewById(R.id.checkbox)).setChecked(true);
        z.findViewById(R.id.reginGetYanZhengMa).performClick();
        // A code exists for this number only once the app's request has reached the server.
        Wait.until(() -> StubServer.lastSmsCode(phone) != null);
        type(z, R.id.reginYanZheng, StubServer.lastSmsCode(phone));
        type(z, R.id.reginChongzhiMima, "123456");
        z.findViewById(R.id.reginBtn).performClick();
        toast("注册成功");
        // After registering, the user logs in with the password just set.
        login(phone, "123456");
    }

    /**
     * Depth-first, parent before children: returns the first match, possibly v itself, or null
     * when nothing matches.
     */
    static View find(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void newUserAddsACardWithdrawsToItAndUnbindsIt() {
        // This number differs from the one the real-name test registers.
        String phone = "13500000001";
        newUser(phone);
        // no card yet: withdrawing is refused and the card row leads to adding one
        TiXianActivity t = open(TiXianActivity.class, null);
        // The add-card row shows once the server has answered with no card.
        Wait.until(() -> t.findViewById(R.id.addyh).getVisibility() == View.VISIBLE);
        t.findViewById(R.id.tixiansBtn).performClick();
        // Checked without waiting, so this refusal is shown on the click itself.
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        t.findViewById(R.id.xuanzeYinHang).performClick();
        TianXieYinTextMainActivity a = open(TianXieYinTextMainActivity.class, next(t, TianXieYinTextMainActivity.class));

        a.findViewById(R.id.yitianxieTextBtn).performClick();
        // The empty form is likewise refused at once, before any request.
        assertEquals("填写信息不完整", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.yinhangTypeRela).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, v -> v instanceof NumberPicker)).setValue(3);
        find(picker, v -> v instanceof TextView && "确定".equals(((TextView) v).getText().toString())).performClick();
        assertEquals("建设银行", text(a, R.id.yinhangType));
        type(a, R.id.yinhangkaName, "张三");
        type(a, R.id.yinhangTele, "13912345678");
        // Twelve digits are refused; the sixteen-digit number below is accepted.
        type(a, R.id.yinhangkahao, "621700001000");
        a.findViewById(R.id.yitianxieTextBtn).performClick();
        assertEquals("输入银行卡号不合法", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yinhangkahao, "6217000010001234");
        // The field groups the digits in fours as they are set, while the intent below carries
        // them without spaces.
        assertEquals("6217 0000 1000 1234", text(a, R.id.yinhangkahao));
        a.findViewById(R.id.yitianxieTextBtn).performClick();
        // Leading on happens only after a server answer.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = next(a, ShenFenRenZhengMainActivity.class);
        assertEquals("6217000010001234", i.getStringExtra("kahaos"));
        ShenFenRenZhengMainActivity s = open(ShenFenRenZhengMainActivity.class, i);
        String sent = StubServer.lastSmsCode(phone);
        // Chooses a code that surely differs from the one sent, so it must be refused.
        type(s, R.id.shenfenshenzhengEdit, sent.equals("000000") ? "111111" : "000000");
        s.findViewById(R.id.shenfenrenzhengBtn).performClick();
        toast("验证码错误"); // the code is checked before the card is bound
        assertFalse(s.isFinishing());
        // Idling 61 seconds lets the resend countdown end, so the resend button works again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // after the countdown a new code starts it again
        s.findViewById(R.id.shenfenrenzhengReturn).performClick();
        // The label ends with the seconds sign once a new countdown runs.
        Wait.until(() -> text(s, R.id.shenfenrenzhengReturn).endsWith("秒"));
        // The new code must differ from the first before it is typed in.
        Wait.until(() -> !sent.equals(StubServer.lastSmsCode(phone)));
        type(s, R.id.shenfenshenzhengEdit, StubServer.lastSmsCode(phone));
        s.findViewById(R.id.shenfenrenzhengBtn).performClick();
        toast("绑定成功");
        assertTrue(s.isFinishing());

        // the card is in the list (bank, type | holder) and offered by the withdraw screen
        YinHangKaActivity list = open(YinHangKaActivity.class, null);
        // The new card is the list's only row.
        View card = row(list, R.id.yinhangRecy, 0);
        assertEquals("储蓄卡 | 张三", ((TextView) card.findViewById(R.id.yhName)).getText());
        assertEquals("建设银行", ((TextView) card.findViewById(R.id.yhType)).getText());
        TiXianActivity t2 = open(TiXianActivity.class, null);
        Wait.until(() -> text(t2, R.id.yinhangType).equals("建设银行(1234)"));
        t2.findViewById(R.id.xuanzeYinHang).performClick(); // the card picker labels a 16-digit number by its last four
        View cards = ShadowDialog.getLatestDialog().findViewById(R.id.yinhangRecy);
        // The picker's rows bind later than the dialog opens, so the test waits for a name view.
        Wait.until(() -> find(cards, v -> v.getId() == R.id.yinhangName) != null);
        assertEquals("建设银行(1234)", ((TextView) find(cards, v -> v.getId() == R.id.yinhangName)).getText());

        // one card, then unbinding it
        card.performClick();
        // The card row leads to its detail screen, which shows the full number.
        YinHangKaBangActivity b = open(YinHangKaBangActivity.class, next(list, YinHangKaBangActivity.class));
        assertEquals("6217000010001234", text(b, R.id.yhbangKh));
        // Unbinding goes through two dialogs, each confirmed from the latest one shown.
        b.findViewById(R.id.yhJie).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takeBo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ZhuXiao).performClick();
        Wait.until(b::isFinishing);
        YinHangKaActivity empty = open(YinHangKaActivity.class, null);
        android.support.v7.widget.RecyclerView r = empty.findViewById(R.id.yinhangRecy);
        // A fresh list screen must end with an empty adapter, not merely no rows laid out yet.
        Wait.until(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == 0);
    }

    @Test
    public void branchBankSearchReturnsThroughPreferencesAndResultCodeOne() {
        // The seeded account is enough here; nothing is bound.
        login(Session.PHONE, Session.PASSWORD);
        ZhiHangNameActivity typed = open(ZhiHangNameActivity.class, null);
        typed.findViewById(R.id.yunyingBtn).performClick(); // neither a city nor a keyword
        assertEquals("您还没选择您的城市", ShadowToast.getTextOfLatestToast());
        ((TextView) typed.findViewById(R.id.zhihangEdit)).setText("农业"); // typed by hand, no chip
        typed.findViewById(R.id.yunyingBtn).performClick();
        // A keyword alone, with no city chosen, still finds branches.
        assertEquals("中国农业银行北京三里屯支行", ((TextView) row(typed, R.id.zhihangRecy, 0).findViewById(R.id.zhihangName)).getText());
        // A second screen starts with no city and no keyword.
        ZhiHangNameActivity z = open(ZhiHangNameActivity.class, null);
        z.findViewById(R.id.xuanzeRela).performClick();
        // The city row starts the city picker; its intent is kept to hand the result back.
        Intent pick = next(z, CityListSelectActivity.class);
        CityListSelectActivity c = open(CityListSelectActivity.class, pick);
        ListView cities = c.findViewById(R.id.city_list);
        shadowOf(cities).performItemClick(3); // 北京市 (province), then its city
        shadowOf(cities).performItemClick(0);
        // The picker's result intent is delivered to the search screen as if the picker had
        // finished.
        shadowOf(z).receiveResult(pick, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertEquals("北京市", text(z, R.id.yinhangCity));
        row(z, R.id.guanjianziRecy, 0).performClick(); // keyword chip 建设
        assertEquals("建设", text(z, R.id.zhihangEdit));
        z.findViewById(R.id.yunyingBtn).performClick();
        View branch = row(z, R.id.zhihangRecy, 0);
        assertEquals("中国建设银行北京国贸支行", ((TextView) branch.findViewById(R.id.zhihangName)).getText());
        // Choosing a branch ends the screen with result code 1 and stores the branch code in the
        // zhihang preferences.
        branch.performClick();
        assertEquals(1, shadowOf(z).getResultCode());
        assertTrue(z.isFinishing());
        assertEquals("105100000017", z.getSharedPreferences("zhihang", Context.MODE_PRIVATE).getString("zhihangCode", ""));
    }

    @Test
    public void scannedCardNumberFillsTheCardField() {
        login(Session.PHONE, Session.PASSWORD);
        TianXieYinTextMainActivity a = open(TianXieYinTextMainActivity.class, null);
        a.findViewById(R.id.saomiaoKa).performClick();
        Intent scan = next(a, CardIOTestActivity.class);
        CardIOTestActivity c = open(CardIOTestActivity.class, scan);
        // The scan screen starts the card.io camera with confirmation suppressed, so a recognised
        // card returns at once.
        Intent camera = next(c, CardIOActivity.class);
        assertTrue(camera.getBooleanExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false));
        // the camera (the device) recognises a card
        Intent found = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("6217000010001234", 0, 0, null, null, null));
        // The card.io result is delivered as the camera would deliver it.
        shadowOf(c).receiveResult(camera, Activity.RESULT_OK, found);
        // The scan screen finishes after passing the number on.
        assertTrue(c.isFinishing());
        // Its result code and intent are forwarded to the card form unchanged.
        shadowOf(a).receiveResult(scan, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("6217 0000 1000 1234", text(a, R.id.yinhangkahao));
    }

    private static void photo(ShenFenActivity f, int button, String name) throws Exception {
        // Writes a blank 40 by 25 PNG into the app's cache, clicks the photo button and answers
        // the picker it started with that file's URI.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 25, BufferedImage.TYPE_INT_RGB), "png", png);
        f.findViewById(button).performClick();
        Intent picker = shadowOf(f).getNextStartedActivityForResult().intent;
        shadowOf(f).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void realNameVerificationShowsInTheSecurityCentre() throws Exception {
        // This number differs from the one the card test registers.
        String phone = "13500000002";
        newUser(phone);
        AnQuanZhongXinActivity centre = open(AnQuanZhongXinActivity.class, null);
        // The row is clicked again on each retry until one click starts a screen.
        Wait.until(() -> { // the row leads on once the server has said "not verified"
            centre.findViewById(R.id.shimingRela).performClick();
            return shadowOf(centre).peekNextStartedActivity() != null;
        });
        assertEquals("未实名", text(centre, R.id.shiming));
        ShiMingRenActivity m = open(ShiMingRenActivity.class, next(centre, ShiMingRenActivity.class));
        // The phone number is shown with its middle four digits starred.
        assertEquals("135****0002", text(m, R.id.shoujiEdit));
        type(m, R.id.shenfenEdit, "1101");
        assertEquals(View.GONE, m.findViewById(R.id.xiayibuwanBtn).getVisibility()); // short ID: no next step
        type(m, R.id.shenfenEdit, "110105199005200014");
        m.findViewById(R.id.xiayibuwanBtn).performClick(); // the name is left empty
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog code = ShadowDialog.getLatestDialog();
        assertFalse(code.findViewById(R.id.quedingBtn).isEnabled()); // until six digits are in
        String sent = StubServer.lastSmsCode(phone);
        ((TextView) code.findViewById(R.id.number_code_view)).setText(sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.quedingBtn).performClick();
        toast("验证码错误"); // checked by the server before the next step
        // A refused code starts no screen.
        assertNull(shadowOf(m).peekNextStartedActivity());
        ((TextView) code.findViewById(R.id.number_code_view)).setText(StubServer.lastSmsCode(phone));
        code.findViewById(R.id.quedingBtn).performClick();
        Wait.until(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent i = next(m, ShenFenActivity.class);
        // The ID number is handed on as card_number.
        assertEquals("110105199005200014", i.getStringExtra("card_number"));

        ShenFenActivity f = open(ShenFenActivity.class, i);
        f.findViewById(R.id.finishShen).performClick();
        // Without both photos the screen refuses at once.
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        photo(f, R.id.takeZheng, "front.png");
        photo(f, R.id.takeFan, "back.png");
        f.findViewById(R.id.finishShen).performClick();
        toast("请输入真实姓名"); // the server refuses a missing name; the screen stays
        assertFalse(f.isFinishing());

        // A second screen, now given a name through the names extra, with both photos again.
        ShenFenActivity g = open(ShenFenActivity.class, i.putExtra("names", "王五"));
        photo(g, R.id.takeZheng, "front.png");
        photo(g, R.id.takeFan, "back.png");
        g.findViewById(R.id.finishShen).performClick();
        toast("实名认证成功");
        assertTrue(g.isFinishing());
        AnQuanZhongXinActivity after = open(AnQuanZhongXinActivity.class, null);
        // The security centre shows the new status once the server reports it.
        Wait.until(() -> text(after, R.id.shiming).equals("已实名"));
    }
}
