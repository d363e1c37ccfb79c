/*
 * Application subclass that sets up process-wide services once, in onCreate. It loads city data,
 * reads the stored user id from the "denglu" preferences, opens a Socket.IO connection tagged with
 * that id, and configures QR, Fresco, Phoenix/Glide image loading and OkGo HTTP. Socket events
 * keep the connected flag current, and each "bonus" push goes to send, which pulls out remainTime
 * and posts it as a sticky EventBus event. The id must be read before connect, because the socket
 * URL is built from it.
 */
package com.torralin.buy.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.torralin.buy.model.bean.HongBaoYuBean;
import com.torralin.buy.utils.CityListLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

    /**
     * Assigned in onCreate, so getAppContext returns null until then; BasePresenter.context()
     * falls back to it when no view is attached.
     */
    private static App sContext;
    /**
     * True after EVENT_CONNECT; false after disconnect, a disconnect event, a connect timeout or a
     * connect error.
     */
    private boolean connected = false;
    private Socket socket;
    ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    String event;
    List<HongBaoYuBean> list = new ArrayList<>();
    private String id;
    private int remainCount;
    private int remainTime;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        CityListLoader.getInstance().loadCityData(this);
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        // When nothing is stored the id is an empty string, and the socket query then carries an
        // empty id value.
        id = sharedPreferences.getString("id", "");
        connect();
        ZXingLibrary.initDisplayOpinion(this);
        Fresco.initialize(this);
        // Sends every image load from Phoenix through Glide; the placeholder argument is not used.
        Phoenix.config ().imageLoader (new ImageLoader () {
            @Override
            public void loadImage(Context context, ImageView imageView, String imagePath, int placeholder) {
                Glide.with(context)
                        .load(imagePath)
                        .into(imageView);
            }
        });
        initOkGo();

    }

    public static App getAppContext() {
        return sContext;
    }

    /**
     * 连接socket
     */
    public void connect() {
        try {
            String url = "http://shop.example:9082?id=" + id;
            IO.Options options = new IO.Options();
            // Only the websocket transport is allowed; a lost connection is retried at most 10
            // times, with a base delay of 1000 ms.
            options.transports = new String[]{"websocket"};
            options.reconnectionAttempts = 10;
            //连接失败的重连等待时间
            options.reconnectionDelay = 1000;
            //超时时间
            options.timeout = 500;
            socket = IO.socket(url, options);

            //监听连接成功的消息
            socket.on(Socket.EVENT_CONNECT, args -> {
                connected = true;
                System.out.println("连接成功");
            });
            socket.on(Socket.EVENT_DISCONNECT, args -> {
                connected = false;
                System.out.println("断开连接成功");
            });
            socket.on(Socket.EVENT_CONNECTING, args -> System.out.println("正在连接..."));
            socket.on(Socket.EVENT_CONNECT_TIMEOUT, args -> {
                connected = false;
                System.out.println("连接超时");
            });
            socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
                connected = false;
                System.out.println("连接错误");
            });

            // Server pushes named "bonus" are handed to send with their raw event arguments.
            socket.on("bonus", args -> send(args));
            socket.connect();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets connected to false right away rather than waiting for the EVENT_DISCONNECT callback.
     */
    public void disconnect() {
        socket.disconnect();
        connected = false;
    }

    /**
     * Expects args[0] to be a JSONObject with a numeric remainTime. For example {"remainTime": 30}
     * stores 30 and posts Integer 30 as a sticky event, so subscribers that register later still
     * get the latest value. A missing key throws JSONException, which is printed, and nothing is
     * posted.
     */
    public void send(Object[] args) {
        if (args != null && args.length > 0) {
            JSONObject arg = (JSONObject) args[0];
            try {
                remainTime = arg.getInt("remainTime");
                EventBus.getDefault().postSticky(remainTime);

                Log.e("qqqw",remainTime + "");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a single OkHttpClient with body-level logging, read, write and connect timeouts of 60
     * 000 ms (1000 * 60), and cookies kept in a database store. That client goes to OkGo together
     * with caching off, no cache expiry and 3 retries.
     */
    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder ();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor ("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
//        log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        //全局的读取超时时间

        builder.readTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(1000 * 60, TimeUnit.MILLISECONDS);

        //使用数据库保持cookie
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));
        OkGo.getInstance ().init (this)                           //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime (-1)          //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(3);
    }

}
