/*
 * Tests the security centre against the stub server, always opened from a freshly built settings
 * screen through Accounts.open. Most tests register and log in a new user first;
 * opensWhenLoggedOut does not. Each test then walks a flow. Email binding is checked locally
 * before it goes out. The phone change needs the old phone's SMS code in a dialog, then the new
 * phone's code on a later screen. Login records, password change and account cancellation are
 * opened from the centre. SMS codes are read from the server's log through Accounts.code, and
 * results are fed back by hand with receiveResult.
 */
package com.torralin.buy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import com.lzy.okgo.OkGo;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.AnQuanZhongXinActivity;
import com.torralin.buy.view.activity.HuanBangTeleActivity;
import com.torralin.buy.view.activity.LoginJiLuActivity;
import com.torralin.buy.view.activity.SheZhiActivity;
import com.torralin.buy.view.activity.XiaoYanMaActivity;
import com.torralin.buy.view.activity.XiuGaiMiMaActivity;
import com.torralin.buy.view.activity.YinSiXieYiActivity;
import com.torralin.buy.view.activity.YouXiangActivity;
import com.torralin.buy.view.activity.ZhuXiaoActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Security centre: phone, email and real-name state; phone change with codes; email binding; the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * Shared server for the class; start returns at once when a live one is recorded.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the text of the EditText with the given id.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Each call builds a new settings screen and centre, so the centre loads its state from the
     * server again.
     */
    static AnQuanZhongXinActivity centre() throws Exception {
        return Accounts.open(Robolectric.buildActivity(SheZhiActivity.class).setup().get(), R.id.zhanghu);
    }

    @Test
    public void showsAccountAndBindsEmail() throws Exception {
        String phone = Accounts.newUser();
        AnQuanZhongXinActivity centre = centre();
        assertEquals(phone, text(centre, R.id.xiugaiTele));
        // A new user has no email, so the binding field starts empty.
        assertEquals("", text(centre, R.id.weibangding));
        // The real-name state arrives from the server after setup, hence the wait.
        Wait.until(() -> "未实名".equals(text(centre, R.id.shiming)));

        YouXiangActivity email = Accounts.open(centre, R.id.emailRela);
        type(email, R.id.shuruYouXiang, "ming@example");
        email.findViewById(R.id.quedingTv).performClick();
        // This address is rejected on the screen itself, with a toast at once and no server call
        // to wait for.
        assertEquals("邮箱不合格", ShadowToast.getTextOfLatestToast());
        type(email, R.id.shuruYouXiang, "ming.li@example.com");
        email.findViewById(R.id.quedingTv).performClick();
        assertFalse(email.findViewById(R.id.quedingTv).isEnabled()); // no second address while the first is on its way
        Wait.until(email::isFinishing);
        // Returns the email screen's own result code to the centre by hand, since Robolectric does
        // not deliver it.
        shadowOf(centre).receiveResult(email.getIntent(), shadowOf(email).getResultCode(), null);
        assertEquals("ming.li@example.com", text(centre, R.id.weibangding));
        // A freshly opened centre shows the address too, so the binding was stored on the server.
        assertEquals("ming.li@example.com", text(centre(), R.id.weibangding));
    }

    @Test
    public void opensWhenLoggedOut() throws Exception {
        // The server counts answers since it started, across all tests, so a baseline is taken
        // before opening.
        int asked = StubServer.answered("query/getUserInfo");
        AnQuanZhongXinActivity centre = centre(); // no user stored: the server answers without data
        // Waits for the server's answer and for OkGo to have no call running, so the app's
        // callback has been posted before the looper runs.
        Wait.until(() -> StubServer.answered("query/getUserInfo") > asked && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the posted callback so the shown state is final.
        ShadowLooper.idleMainLooper();
        assertEquals("未实名", text(centre, R.id.shiming));
    }

    @Test
    public void changesPhoneWithCodes() throws Exception {
        // Only the old phone is registered; the fresh number is made up and is never registered.
        String old = Accounts.newUser(), fresh = Accounts.newPhone();
        AnQuanZhongXinActivity centre = centre();
        centre.findViewById(R.id.updateTele).performClick();
        // The dialog is shown only after an asynchronous step, so the test waits until it is
        // showing.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.findViewById(R.id.quedingBtn).isEnabled()); // until six digits are in
        ((EditText) dialog.findViewById(R.id.number_code_view)).setText(Accounts.code(old));
        assertTrue(dialog.findViewById(R.id.quedingBtn).isEnabled());
        dialog.findViewById(R.id.quedingBtn).performClick();
        HuanBangTeleActivity newTele = Robolectric.buildActivity(HuanBangTeleActivity.class, Wait.next(centre)).setup().get();

        type(newTele, R.id.newTele, fresh);
        newTele.findViewById(R.id.huanbangXiayiBtn).performClick();
        XiaoYanMaActivity check = Robolectric.buildActivity(XiaoYanMaActivity.class, Wait.next(newTele)).setup().get();
        // The check screen names the number the code was sent to.
        assertEquals("请输入" + fresh + "收到的短信验证码", text(check, R.id.xiaoyanMa));
        String code = Accounts.code(fresh);
        // Picks a code certain to differ from the real one: if the real code is 000000 it types
        // 111111, otherwise 000000.
        type(check, R.id.newShortXin, code.equals("000000") ? "111111" : "000000");
        check.findViewById(R.id.huanbangDuanXinyiBtn).performClick();
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must start no screen.
        assertNull(shadowOf(check).getNextStartedActivity());

        type(check, R.id.newShortXin, code);
        check.findViewById(R.id.huanbangDuanXinyiBtn).performClick();
        // The right code returns to a new centre, which must show the fresh phone.
        AnQuanZhongXinActivity after = Robolectric.buildActivity(AnQuanZhongXinActivity.class, Wait.next(check)).setup().get();
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, text(after, R.id.xiugaiTele));
    }

    @Test
    public void opensPasswordLoginRecordsAndCancellation() throws Exception {
        Accounts.newUser();
        AnQuanZhongXinActivity centre = centre();
        // Accounts.open returns whichever activity was started, so the class is compared.
        assertEquals(XiuGaiMiMaActivity.class, Accounts.open(centre, R.id.dengluRela).getClass());

        LoginJiLuActivity records = Accounts.open(centre, R.id.zuijinDenglu);
        RecyclerView list = records.findViewById(R.id.recycle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A new user's list shows two rows after layout.
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        // The delete changes the adapter, but child views update only after another measure and
        // layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());

        ZhuXiaoActivity cancel = Accounts.open(centre, R.id.zhuxiao);
        YinSiXieYiActivity terms = Accounts.open(cancel, R.id.zhuxiaoLinear);
        // The link opens the agreement screen with the cancellation title, the first title in
        // AboutTest's list.
        assertEquals("用户注销协议", text(terms, R.id.xieyiName));

        cancel.findViewById(R.id.zhuxiaoBtn).performClick(); // one dialog: the question, then the answer
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question has no TiXianFinish view; after ZhuXiao, the question dialog is hidden and
        // the latest dialog must carry one.
        assertNull(ask.findViewById(R.id.TiXianFinish));
        ask.findViewById(R.id.ZhuXiao).performClick();
        assertFalse(ask.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.TiXianFinish));
    }
}
