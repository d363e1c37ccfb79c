/*
 * Checks the wallet screens of the seeded user against the StubServer and holds the helpers the
 * card tests import. A withdrawal goes from the withdraw screen through SMS confirmation; its
 * effect is checked on the wallet balance and in the server's log file, searched only past a mark
 * taken before the request. The balance test reads the balance first and compares relative to it,
 * so earlier withdrawals on the shared server do not matter.
 */
package com.torralin.buy.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.HongBaoMainActivity;
import com.torralin.buy.view.activity.MingXiActivity;
import com.torralin.buy.view.activity.MyWalletActivity;
import com.torralin.buy.view.activity.TiXianActivity;
import com.torralin.buy.view.activity.TiXianDetailsActivity;
import com.torralin.buy.view.activity.TiXianYanZhengActivity;
import com.torralin.buy.view.activity.TiXianYuEActivity;
import com.torralin.buy.view.activity.TuiActivity;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wallet, withdrawal, withdrawal records and red packets of the seeded user (one card, one paid-out withdrawal, two red packets). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        // The server must be up before the first login.
        StubServer.start();
    }

    /** Logs in through the login screen and drops the screens it started. */
    static void login(String phone, String password) {
        Session.login(phone, password);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) {
        // Takes the next started intent and consumes it; a NullPointerException follows when
        // nothing was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static View row(Activity a, int list, int i) {
        RecyclerView r = a.findViewById(list);
        // Only laid-out children count, so i must fall among the rows on screen.
        Wait.until(() -> r.getChildCount() > i);
        return r.getChildAt(i);
    }

    static String log() {
        try {
            // Reads the whole log as UTF-8 on each call; an IOException is rethrown unchecked.
            return new String(Files.readAllBytes(Paths.get("target/stub-server.log")), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String balance() {
        MyWalletActivity w = open(MyWalletActivity.class, null);
        // The red-packet total, 5 plus 3 giving ￥8.0, shows that the server has answered.
        Wait.until(() -> text(w, R.id.hongbaoShouYiNum).equals("￥8.0"));
        // Drops the leading ￥ sign.
        return text(w, R.id.moneyNum).substring(1);
    }

    @Test
    public void walletShowsTheSumsAndLeadsOn() {
        login(Session.PHONE, Session.PASSWORD);
        MyWalletActivity w = open(MyWalletActivity.class, null);
        Wait.until(() -> text(w, R.id.hongbaoShouYiNum).equals("￥8.0"));
        // Balance and promotion earnings must be positive for the seeded user.
        assertTrue(Double.parseDouble(text(w, R.id.moneyNum).substring(1)) > 0);
        assertTrue(Double.parseDouble(text(w, R.id.tuiguangShouYiNum).substring(1)) > 0);
        w.findViewById(R.id.tixianBtn).performClick();
        next(w, TiXianActivity.class);
        w.findViewById(R.id.moneyDetails).performClick();
        next(w, MingXiActivity.class);
        w.findViewById(R.id.hongbaoShouYi).performClick();
        next(w, HongBaoMainActivity.class);
        w.findViewById(R.id.tuiguangShouYi).performClick();
        // The promotion screen receives the suodingId extra.
        assertTrue(next(w, TuiActivity.class).hasExtra("suodingId"));

        // the withdraw screen offers the same balance as the wallet, and "all" fills it in
        TiXianActivity t = open(TiXianActivity.class, null);
        Wait.until(() -> text(t, R.id.moneyWhat).endsWith(" ")); // set from the server's answer
        // The withdraw screen shows the wallet's balance, sign included, followed by one space.
        assertEquals("零钱余额" + text(w, R.id.moneyNum) + " ", text(t, R.id.moneyWhat));
        t.findViewById(R.id.allTiXian).performClick();
        // "All" fills in the balance without the ￥ sign.
        assertEquals(text(w, R.id.moneyNum).substring(1), ((EditText) t.findViewById(R.id.moneyEdit)).getText().toString());
    }

    /** Fills the withdraw screen, confirms with the SMS code; returns the confirm screen after its answer. */
    private static TiXianYanZhengActivity withdraw(String amount) {
        TiXianActivity t = open(TiXianActivity.class, null);
        // The card label ends in the last four digits of the account number the intent carries.
        Wait.until(() -> text(t, R.id.yinhangType).equals("中国工商银行(5678)"));
        ((EditText) t.findViewById(R.id.moneyEdit)).setText(amount);
        t.findViewById(R.id.tixiansBtn).performClick();
        Wait.until(() -> shadowOf(t).peekNextStartedActivity() != null);
        Intent i = next(t, TiXianYanZhengActivity.class);
        assertEquals("6222020200112345678", i.getStringExtra("account_number"));
        TiXianYanZhengActivity v = open(TiXianYanZhengActivity.class, i);
        // The phone number is shown with its middle four digits starred.
        assertEquals("138****8000收到的短信验证码", text(v, R.id.shoujihao));
        // Cleared so the wait below sees only this screen's toast.
        ShadowToast.reset();
        ((EditText) v.findViewById(R.id.yanzheng)).setText("1"); // a wrong code: the server says so, nothing is withdrawn
        v.findViewById(R.id.queding).performClick();
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) v.findViewById(R.id.yanzheng)).setText(StubServer.lastSmsCode(Session.PHONE));
        v.findViewById(R.id.queding).performClick();
        // Returned without waiting for the answer; callers wait for what they expect.
        return v;
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() {
        login(Session.PHONE, Session.PASSWORD);
        double before = Double.parseDouble(balance());

        // more than the balance: the server refuses and the confirm screen stays
        int mark = log().length();
        // Balance plus 100, truncated: 123.45 gives "223".
        TiXianYanZhengActivity refused = withdraw(String.valueOf((long) before + 100));
        Wait.until(() -> log().substring(mark).contains("withdraw/applyWithdraw"));
        // The server refused with return code 3.
        assertTrue(log().substring(mark).contains("-> rtnCode 3 余额不足"));
        assertNull(shadowOf(refused).getNextStartedActivity());
        // The balance string is unchanged, compared in the same formatting it was read in.
        assertEquals(String.valueOf(before), balance());

        TiXianYanZhengActivity v = withdraw("20");
        Wait.until(() -> shadowOf(v).peekNextStartedActivity() != null);
        open(TiXianYuEActivity.class, next(v, TiXianYuEActivity.class));
        // Twenty less than before; the tolerance absorbs floating-point rounding.
        assertEquals(before - 20, Double.parseDouble(balance()), 1e-6);

        // records by month: the new withdrawal first, in progress; the seeded one paid out
        MingXiActivity m = open(MingXiActivity.class, null);
        View month = row(m, R.id.mingxiOneRecy, 0);
        assertTrue(((TextView) month.findViewById(R.id.mingxiMoney)).getText().toString().startsWith("提现 ￥"));
        // The first nested record found lies inside the first month's row.
        View first = row(m, R.id.mingxiRecy, 0);
        assertEquals("提现中", ((TextView) first.findViewById(R.id.zhuangtais)).getText());
        // The list names the full account number; the details below show only its last four
        // digits.
        assertEquals("余额提现到-中国工商银行(6222020200112345678)", ((TextView) first.findViewById(R.id.mingxitwo_titles)).getText());
        first.performClick();
        TiXianDetailsActivity d = open(TiXianDetailsActivity.class, next(m, TiXianDetailsActivity.class));
        Wait.until(() -> !text(d, R.id.tixianDanHao).isEmpty());
        assertEquals("￥20.0", text(d, R.id.tixianJinE));
        assertEquals("余额提现到-中国工商银行(5678)", text(d, R.id.tixianDetailsYH));
        // A withdrawal still in progress hides the arrival-time row.
        assertEquals(View.GONE, d.findViewById(R.id.daozhangRela).getVisibility());
    }

    @Test
    public void paidOutWithdrawalShowsItsPaymentDate() {
        login(Session.PHONE, Session.PASSWORD);
        MingXiActivity m = open(MingXiActivity.class, null);
        RecyclerView months = m.findViewById(R.id.mingxiOneRecy);
        Wait.until(() -> months.getAdapter() != null);
        // The seeded, paid-out withdrawal sits in the last month's row, as its last record.
        View last = row(m, R.id.mingxiOneRecy, months.getAdapter().getItemCount() - 1);
        RecyclerView subs = last.findViewById(R.id.mingxiRecy);
        Wait.until(() -> subs.getChildCount() > 0);
        View paid = subs.getChildAt(subs.getChildCount() - 1);
        assertEquals("已到账", ((TextView) paid.findViewById(R.id.zhuangtais)).getText());
        paid.performClick();
        TiXianDetailsActivity d = open(TiXianDetailsActivity.class, next(m, TiXianDetailsActivity.class));
        Wait.until(() -> !text(d, R.id.tixianDanHao).isEmpty());
        assertEquals("￥50.0", text(d, R.id.tixianJinE));
        assertEquals(View.VISIBLE, d.findViewById(R.id.daozhangRela).getVisibility());
        // A paid-out record shows its arrival time, at least 16 characters long.
        assertTrue(text(d, R.id.daoZhangTime).length() >= 16);
    }

    @Test
    public void redPacketsListAndLeadToTheDetailScreen() {
        login(Session.PHONE, Session.PASSWORD);
        HongBaoMainActivity h = open(HongBaoMainActivity.class, null);
        View newest = row(h, R.id.HongBaoRecy, 0);
        // Newest first: 5 then 3.
        assertEquals("￥5", ((TextView) newest.findViewById(R.id.mingxijiage)).getText());
        assertEquals("￥3", ((TextView) row(h, R.id.HongBaoRecy, 1).findViewById(R.id.mingxijiage)).getText());
        RecyclerView list = h.findViewById(R.id.HongBaoRecy);
        RecyclerView.Adapter<?> first = list.getAdapter();
        Wait.pull(h.findViewById(R.id.hongbaoSmart), 400, 100); // load more keeps the packets shown
        // Loading more replaces the adapter; the count must not shrink.
        Wait.until(() -> list.getAdapter() != first);
        assertTrue(list.getAdapter().getItemCount() >= first.getItemCount());
        newest.performClick();
        next(h, TiXianDetailsActivity.class); // a red packet holds no withdrawal: the link hands nothing on
    }
}
