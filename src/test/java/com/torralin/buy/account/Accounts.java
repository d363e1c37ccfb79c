package com.torralin.buy.account;

import static com.torralin.buy.Wait.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.torralin.buy.Session;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the account tests: a fresh user, server reads, following a started screen. */
final class Accounts {
    private Accounts() {}

    /** GET https://www.shop.example/api/path: content type and body. */
    static String[] get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("https://www.shop.example/api/" + path).build()).execute()) {
            return new String[] {r.header("Content-Type"), new String(r.body().bytes(), "ISO-8859-1")};
        }
    }

    static String newPhone() {
        return "15" + String.format("%09d", (long) (Math.random() * 1e9));
    }

    static String code(String phone) {
        Wait.until(() -> StubServer.lastSmsCode(phone) != null);
        return StubServer.lastSmsCode(phone);
    }

    /** Registers a new user on the server and logs them in through the login screen; returns the phone. */
    static String newUser() throws Exception {
        String phone = newPhone();
        get("sms/sendSMS?mobile=" + phone);
        get("user/registeUser?phone_number=" + phone + "&password=abc123&code=" + code(phone));
        Session.login(phone, "abc123");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the login's home screen
        return phone;
    }


    /** Clicks the view and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int view) throws Exception {
        from.findViewById(view).performClick();
        Intent i = next(from);
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }
}
