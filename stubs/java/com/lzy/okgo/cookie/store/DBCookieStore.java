// Stand-in for OkGo's persistent cookie store: keeps cookies in SharedPreferences, one entry per
// name, domain and path, stored as Set-Cookie text and parsed back on start.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public DBCookieStore(Context context) {
        // Cookies are kept in SharedPreferences in this stub, whereas OkGo's DBCookieStore keeps
        // them in a SQLite database.
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] key = e.getKey().split("\\|", 3);
            HttpUrl url = key.length == 3 ? HttpUrl.parse("http://" + key[1] + key[2]) : null;
            Cookie c = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (c != null) cookies.put(e.getKey(), c);
        }
    }

    private static String key(Cookie c) {
        return c.name() + "|" + c.domain() + "|" + c.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie c : list) {
            if (c.expiresAt() < now) {
                cookies.remove(key(c));
                editor.remove(key(c));
            } else {
                cookies.put(key(c), c);
                editor.putString(key(c), c.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : cookies.values()) {
            if (c.expiresAt() >= now && c.matches(url)) out.add(c);
        }
        return out;
    }
}
