// Stand-in for OkGo's logging interceptor: writes each request and response to a
// java.util.logging Logger named by the tag, at the chosen level, in as much detail as the print
// level asks (BASIC: lines, HEADERS: plus headers, BODY: plus text bodies).
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final long MAX_BODY = 64 * 1024;
    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) appendHeaders(sb, request.headers());
        RequestBody body = request.body();
        if (level == Level.BODY && body != null && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append("\n").append(buffer.readString(charset(body.contentType())));
        }
        log(sb.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (level != Level.BASIC) appendHeaders(sb, response.headers());
        ResponseBody rb = response.body();
        if (level == Level.BODY && rb != null && isText(rb.contentType())) {
            // At BODY level this stub shows at most the first 64 KB of a text response body, read
            // through peekBody. OkGo's interceptor instead reads the whole body and passes on a
            // response rebuilt around those bytes.
            sb.append("\n").append(response.peekBody(MAX_BODY).string());
        }
        log(sb.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) sb.append("\n").append(headers.name(i)).append(": ").append(headers.value(i));
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String s = type.toString().toLowerCase();
        return type.type().equals("text") || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("x-www-form-urlencoded") || s.contains("plain");
    }

    private static Charset charset(MediaType type) {
        return type != null ? type.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
    }
}
