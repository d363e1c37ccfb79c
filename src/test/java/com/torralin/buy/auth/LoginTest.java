/*
 * Tests the login screen under Robolectric against the stub server, and holds the small helpers
 * that AccountTest imports: typing, clicking, catching a toast and reading the denglu preferences.
 * A login counts as successful only when three things hold together: the phone and a non-empty id
 * are in denglu, HomeMainActivity was started, and the login screen is finishing. Failures are
 * judged by the toast text and an empty stored id.
 */
package com.torralin.buy.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.torralin.buy.R;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen: phone + password, phone + SMS code, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(android.app.Activity a, int id) {
        View v = a.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        // performClick returns true only when a click listener ran, so a hidden or unwired button
        // fails here instead of silently doing nothing.
        assertTrue(v.performClick());
    }

    static String toastAfter(Runnable action) {
        // Resetting first ensures that the toast returned was raised by this action and was not
        // left over from an earlier one.
        ShadowToast.reset();
        action.run();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static SharedPreferences denglu() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("denglu", Context.MODE_PRIVATE);
    }

    /** Logs in with a password on a fresh login screen; returns the toast. */
    static String passwordLogin(String phone, String password) {
        // Clears the stored user so that the fresh login screen starts logged out and the returned
        // toast reflects only this attempt.
        denglu().edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.shuruZhangHao, phone);
        type(login, R.id.shuruMima, password);
        return toastAfter(() -> click(login, R.id.loginBtn));
    }

    static void assertLoggedIn(LoginActivity login, String phone) {
        assertEquals(phone, denglu().getString("tele", ""));
        assertFalse(denglu().getString("id", "").isEmpty());
        // Takes the next started intent from the shadow, so this check reads the start made by the
        // login just performed.
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginStoresTheUserAndGoesHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.shuruZhangHao, Session.PHONE);
        type(login, R.id.shuruMima, Session.PASSWORD);
        click(login, R.id.loginBtn);
        // The screen finishes only after the asynchronous reply is handled, so the test waits for
        // that before checking storage.
        Wait.until(() -> login.isFinishing());
        assertLoggedIn(login, Session.PHONE);
        assertNotNull(denglu().getString("name", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        assertEquals("密码错误", passwordLogin(Session.PHONE, "000000"));
        // An unregistered number gets a different message from a wrong password; neither attempt
        // leaves an id stored.
        assertEquals("该手机号尚未注册", passwordLogin("17000000000", "123456"));
        assertEquals("", denglu().getString("id", ""));
    }

    @Test
    public void smsLoginWithTheCodeSent() {
        String phone = "13900139001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.kuaijiedeng);
        // Switching to SMS login hides the phone-and-password block.
        assertEquals(View.GONE, login.findViewById(R.id.zhanghaomimaRela).getVisibility());
        type(login, R.id.shuruShouji, phone);
        assertEquals("验证码已发送", toastAfter(() -> click(login, R.id.getYanZhengMa)));
        // After a code is sent, the button shows a countdown whose text ends with the seconds
        // suffix.
        assertTrue(((Button) login.findViewById(R.id.getYanZhengMa)).getText().toString().endsWith("秒"));
        String code = StubServer.lastSmsCode(phone);
        assertNotNull(code);

        // a wrong code is refused and nobody is logged in
        type(login, R.id.shuruYanZhengMa, code.equals("000000") ? "111111" : "000000");
        // The typed code was chosen to differ from the real one, so this attempt must fail,
        // leaving the screen open and no id stored.
        assertEquals("验证码错误", toastAfter(() -> click(login, R.id.avaterBtn)));
        assertFalse(login.isFinishing());
        assertEquals("", denglu().getString("id", ""));

        type(login, R.id.shuruYanZhengMa, code);
        click(login, R.id.avaterBtn);
        Wait.until(() -> login.isFinishing());
        assertLoggedIn(login, phone);
    }
}
