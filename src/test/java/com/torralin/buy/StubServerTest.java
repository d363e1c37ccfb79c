package com.torralin.buy;

import com.google.gson.JsonParser;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The stand-in server answers through the app's real host names, with the build's trust store. */
public class StubServerTest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static int post(String url) throws IOException {
        Request req = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
        try (Response r = CLIENT.newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("rtnCode").getAsInt();
        }
    }

    @Test
    public void passwordLogin() throws IOException {
        String url = "https://www.shop.example/api/user/loginWithPhoneAndPassword?mobile=13800138000&password=";
        assertEquals(0, post(url + "123456"));
        assertEquals(3, post(url + "654321"));
    }

    @Test
    public void registerWithTheSmsCode() throws IOException {
        String phone = "1770000" + (1000 + new Random().nextInt(9000));
        assertEquals(0, post("https://api.shop.example/api/sms/sendSMS?mobile=" + phone));
        String code = StubServer.lastSmsCode(phone);
        assertNotNull(code);
        String url = "https://www.mall.example/api/user/registeUser?phone_number=" + phone + "&password=abc123&code=";
        assertEquals(14, post(url + (code.equals("000000") ? "111111" : "000000")));
        assertEquals(0, post(url + code));
        assertEquals(2, post(url + code));
    }
}
