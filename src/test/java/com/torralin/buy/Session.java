package com.torralin.buy;

import android.content.Context;
import android.widget.EditText;
import com.torralin.buy.view.activity.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Logs a user in through the login screen, as a person would, so that the "denglu" preferences hold the user. */
public final class Session {
    public static final String PHONE = "13800138000", PASSWORD = "123456";

    private Session() {}

    /** Logs in and returns the user id the screen stored. */
    public static String login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.shuruZhangHao)).setText(phone);
        ((EditText) login.findViewById(R.id.shuruMima)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        Wait.until(() -> !userId().isEmpty());
        return userId();
    }

    public static String login() {
        return login(PHONE, PASSWORD);
    }

    public static String userId() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("denglu", Context.MODE_PRIVATE).getString("id", "");
    }
}
