// Stand-in for OkGo's request builder base: url, tag and params, then execute() runs the call on
// OkGo's OkHttpClient, retries failed connections up to the retry count, and posts the callback
// to the main thread. A cancelled call reports nothing.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    /** isReplace (default true) replaces an earlier value of the key; false adds another value. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return self();
        if (isReplace.length == 0 || isReplace[0] || !params.containsKey(key)) params.put(key, new ArrayList<String>());
        params.get(key).add(value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The OkHttp request: GET puts params in the query, POST in the body. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builder() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        return b;
    }

    public void execute(final AbsCallback<T> callback) {
        final OkGo go = OkGo.getInstance();
        final Handler main = go.getDelivery();
        main.post(() -> callback.onStart(this));
        Call call;
        try {
            call = go.getOkHttpClient().newCall(generateRequest());
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(e, null, null));
            return;
        }
        enqueue(call, callback, main, go.getRetryCount());
    }

    private void enqueue(Call call, final AbsCallback<T> callback, final Handler main, final int retriesLeft) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                if (retriesLeft > 0) enqueue(c.clone(), callback, main, retriesLeft - 1);
                else deliver(main, callback, Response.<T>error(e, c, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try {
                    // Any status outside 200 to 299 becomes an error in this stub. OkGo's own
                    // request path turns only 404 and codes from 500 up into errors, and converts
                    // the rest.
                    if (!raw.isSuccessful()) {
                        deliver(main, callback, Response.<T>error(new IOException("HTTP " + raw.code() + " " + raw.message()), c, raw));
                    } else {
                        deliver(main, callback, Response.success(callback.convertResponse(raw), c, raw));
                    }
                } catch (Throwable t) {
                    deliver(main, callback, Response.<T>error(t, c, raw));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler main, final AbsCallback<T> callback, final Response<T> response) {
        main.post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
