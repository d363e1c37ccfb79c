/*
 * Exercises account creation and password recovery through the real screens, with the stub server
 * issuing and recording SMS codes. register() is the shared entry: it opens registration from the
 * login screen, requests a code, reads it back from the server with newCode, submits, and checks
 * the return to login. Each test then logs in through LoginTest's helpers. Every later code is
 * obtained by waiting for one that differs from the previous code, so a stale code from
 * registration is never reused. Password changes are verified both by toast text and by logging in
 * with the old and the new password.
 */
package com.torralin.buy.auth;

import static com.torralin.buy.auth.LoginTest.click;
import static com.torralin.buy.auth.LoginTest.denglu;
import static com.torralin.buy.auth.LoginTest.passwordLogin;
import static com.torralin.buy.auth.LoginTest.toastAfter;
import static com.torralin.buy.auth.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.GetYanZhengActivity;
import com.torralin.buy.view.activity.LoginActivity;
import com.torralin.buy.view.activity.XiuGaiMiMaActivity;
import com.torralin.buy.view.activity.XiuGaiWangJiMiMaActivity;
import com.torralin.buy.view.activity.ZhuCeActivity;
import java.util.Random;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Registration from the login screen, the forgotten password and the password change. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Asserts that the started intent targets the expected screen before building it, so a wrong
     * navigation fails here rather than later as a cast or layout error. The intent is passed on
     * so that the screen sees its extras.
     */
    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for a new SMS code to the phone (other than the previous one) and returns it. */
    static String newCode(String phone, String previous) {
        // Polls because the code is recorded when the server handles the request, which can be
        // after the click returns. With previous null any code counts; otherwise only a code
        // different from previous ends the wait.
        Wait.until(() -> StubServer.lastSmsCode(phone) != null && !StubServer.lastSmsCode(phone).equals(previous));
        return StubServer.lastSmsCode(phone);
    }

    /** Registers a new random 177 number through login -> registration; returns the phone. */
    static String register(String password) {
        // nextInt(100_000_000) gives 0 to 99,999,999, zero-padded to eight digits, so the phone
        // always has 11 digits; for example 4,217 becomes 17700004217. A random number keeps
        // repeated registrations against the same server from hitting an already registered phone.
        String phone = "177" + String.format("%08d", new Random().nextInt(100_000_000));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ZhuCe);
        ZhuCeActivity zhuCe = open(shadowOf(login).getNextStartedActivity(), ZhuCeActivity.class);
        type(zhuCe, R.id.reginTele, phone);
        // The code button is enabled once a phone is typed. The agreement box is ticked next
        // because the unticked case in registerThenLogIn shows that no code is requested without
        // it.
        assertTrue(zhuCe.findViewById(R.id.reginGetYanZhengMa).isEnabled());
        ((CheckBox) zhuCe.findViewById(R.id.checkbox)).performClick();
        assertEquals("验证码已发送", toastAfter(() -> click(zhuCe, R.id.reginGetYanZhengMa)));
        type(zhuCe, R.id.reginYanZheng, newCode(phone, null));
        type(zhuCe, R.id.reginChongzhiMima, password);
        assertEquals("注册成功", toastAfter(() -> click(zhuCe, R.id.reginBtn)));
        // A successful registration must lead back to the login screen, and open asserts that
        // target.
        open(shadowOf(zhuCe).getNextStartedActivity(), LoginActivity.class);
        return phone;
    }

    @Test
    public void registerThenLogIn() {
        String phone = register("abc123");
        assertEquals("登录成功", passwordLogin(phone, "abc123"));
        // The stored phone shows that the login wrote the user into the denglu preferences.
        assertEquals(phone, denglu().getString("tele", ""));
        // the same number cannot register twice
        ZhuCeActivity zhuCe = Robolectric.buildActivity(ZhuCeActivity.class).setup().get();
        type(zhuCe, R.id.reginTele, phone);
        type(zhuCe, R.id.reginYanZheng, "123456");
        type(zhuCe, R.id.reginChongzhiMima, "abc123");
        // An arbitrary code is typed here, yet the toast reports the duplicate phone, so that
        // refusal is what this registration gets.
        assertEquals("该手机号已注册", toastAfter(() -> click(zhuCe, R.id.reginBtn)));
        // agreement ticked, then unticked: the code button asks for nothing
        ((CheckBox) zhuCe.findViewById(R.id.checkbox)).performClick();
        ((CheckBox) zhuCe.findViewById(R.id.checkbox)).performClick();
        zhuCe.findViewById(R.id.reginGetYanZhengMa).performClick();
        // Idles the looper so that a request or countdown, had one started, would already have
        // changed the button text.
        ShadowLooper.idleMainLooper();
        assertEquals("获取验证码", ((TextView) zhuCe.findViewById(R.id.reginGetYanZhengMa)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        String phone = register("abc123");
        // Remembered so that newCode below waits for the code sent from the forgot-password dialog
        // instead of returning this one.
        String registerCode = StubServer.lastSmsCode(phone);
        passwordLogin(phone, "abc123");
        XiuGaiMiMaActivity change = Robolectric.buildActivity(XiuGaiMiMaActivity.class).setup().get();
        click(change, R.id.foregetMima);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog names the logged-in phone at the end of its text.
        assertTrue(((TextView) dialog.findViewById(R.id.text1)).getText().toString().endsWith(phone));
        assertEquals("验证码已发送", toastAfter(() -> dialog.findViewById(R.id.qd).performClick()));
        GetYanZhengActivity get = open(shadowOf(change).getNextStartedActivity(), GetYanZhengActivity.class);
        String code = newCode(phone, registerCode);

        // Picks a code that always differs from the real one: "111111" only when the real code
        // happens to be "000000", otherwise "000000".
        type(get, R.id.shuruYanZheng, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(() -> click(get, R.id.getYanZhengBtn)));
        // resend goes to the user's phone
        assertEquals("验证码已发送", toastAfter(() -> click(get, R.id.chongXin)));
        // The code from before is passed as previous, so the wait returns only the freshly resent
        // one.
        code = newCode(phone, code);
        type(get, R.id.shuruYanZheng, code);
        assertEquals("验证成功", toastAfter(() -> click(get, R.id.getYanZhengBtn)));

        XiuGaiWangJiMiMaActivity reset = open(shadowOf(get).getNextStartedActivity(), XiuGaiWangJiMiMaActivity.class);
        type(reset, R.id.xinmima, "new456");
        type(reset, R.id.zaiciqueRen, "new457");
        // Mismatched entries are refused by the reset screen before any successful reset.
        assertEquals("两次输入的密码不一致", toastAfter(() -> click(reset, R.id.quewanBtn)));
        type(reset, R.id.xinmima, "new456");
        type(reset, R.id.zaiciqueRen, "new456");
        assertEquals("密码已重置", toastAfter(() -> click(reset, R.id.quewanBtn)));
        assertEquals(0, StubServer.answered("GET", "user/editUserPassword")); // the new password goes in the body, not the URL
        // The old password must now fail and the new one succeed, which proves that the server
        // stored the reset.
        assertEquals("密码错误", passwordLogin(phone, "abc123"));
        assertEquals("登录成功", passwordLogin(phone, "new456"));

        denglu().edit().clear().commit(); // logged out, no phone to show: the screen still opens
        GetYanZhengActivity out = Robolectric.buildActivity(GetYanZhengActivity.class).setup().get();
        assertEquals("请输入收到的短信验证码", ((TextView) out.findViewById(R.id.yanzhengTitle)).getText().toString());
    }

    @Test
    public void passwordIsChangedWithTheOldOne() {
        String phone = register("abc123");
        passwordLogin(phone, "abc123");
        XiuGaiMiMaActivity change = Robolectric.buildActivity(XiuGaiMiMaActivity.class).setup().get();
        type(change, R.id.editJiu, "abc123");
        type(change, R.id.editXin, "new789");
        type(change, R.id.querenXin, "new788");
        // With the old password right but the two new entries differing, the mismatch message is
        // shown.
        assertEquals("两次输入的密码不一致", toastAfter(() -> click(change, R.id.quedianBtn)));
        type(change, R.id.editJiu, "wrong1");
        type(change, R.id.editXin, "new789");
        type(change, R.id.querenXin, "new789");
        // Matching new entries with a wrong old password give the old-password refusal.
        assertEquals("原密码错误", toastAfter(() -> click(change, R.id.quedianBtn)));
        type(change, R.id.editJiu, "abc123");
        // Only the old-password field is retyped; the two matching new entries from the previous
        // attempt stay in place.
        assertEquals("密码修改成功", toastAfter(() -> click(change, R.id.quedianBtn)));
        // As with the reset above, the change must not reach this path as a GET.
        assertEquals(0, StubServer.answered("GET", "user/editUserPasswordWithOldAndNew"));
        assertEquals("密码错误", passwordLogin(phone, "abc123"));
        assertEquals("登录成功", passwordLogin(phone, "new789"));
    }
}
