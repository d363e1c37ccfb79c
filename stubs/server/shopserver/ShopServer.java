// Stands in for the shop's backend, which cannot be had: the HTTPS JSON API under /api/ that the
// app reaches through Retrofit (https://www.shop.example/api/) and through direct OkGo/Glide/Picasso
// calls on several other host names, the SMS gateway (codes are written to stdout as
// "SMS to <phone>: <code>"), and the Socket.IO push server on port 9082 that announces bonus rounds.
// It is a small working replacement with in-memory state seeded from stubs/server/data, not the
// real service. Run: java -Dfake.dir=target/fakenet [-Dfake.ip=127.0.0.1] [-Dserver.data=stubs/server/data]
//                         -cp <test class path> shopserver.ShopServer
package shopserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ShopServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String ip = System.getProperty("fake.ip", "127.0.0.1");
        int httpsPort = Integer.getInteger("https.port", 443), sioPort = Integer.getInteger("sio.port", 9082);
        Store store = new Store(Path.of(System.getProperty("server.data", "stubs/server/data")));
        Api api = new Api(store);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(Path.of(System.getProperty("fake.dir", "target/fakenet"), "server.p12"))));
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        https.createContext("/", ex -> {
            try {
                Req r = new Req(ex);
                Object out = api.has(r.path) ? api.handle(r) : new Api.Bin(404, "application/json;charset=UTF-8",
                        gson.toJson(Api.res(404, "没有这个接口: " + r.path, null)).getBytes(UTF_8));
                Api.Bin bin = out instanceof Api.Bin b ? b : new Api.Bin(200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(UTF_8));
                System.out.println(r.method + " " + r.host + r.path + " " + masked(r.params) + " -> "
                        + (out instanceof Map<?, ?> m ? "rtnCode " + m.get("rtnCode") + " " + m.get("rtnMsg") : bin.status() + " " + bin.type()));
                ex.getResponseHeaders().set("Content-Type", bin.type());
                ex.sendResponseHeaders(bin.status(), bin.data().length == 0 ? -1 : bin.data().length);
                ex.getResponseBody().write(bin.data());
            } catch (Exception e) {
                e.printStackTrace(System.out);
            } finally {
                ex.close();
            }
        });
        https.setExecutor(Executors.newFixedThreadPool(8));
        https.start();

        Configuration cfg = new Configuration();
        cfg.setHostname(ip);
        cfg.setPort(sioPort);
        cfg.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        cfg.getSocketConfig().setReuseAddress(true);
        SocketIOServer sio = new SocketIOServer(cfg);
        sio.addConnectListener(c -> {
            Map<String, Object> msg = bonus(store);
            System.out.println("SOCKET connect id=" + c.getHandshakeData().getSingleUrlParam("id") + " -> bonus " + msg);
            c.sendEvent("bonus", msg);
        });
        sio.start();
        // every second: when a new bonus round has just started, tell every connected client
        long[] lastRound = {-1};
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
            synchronized (store) {
                long round = store.roundStart();
                if (round != lastRound[0] && store.remainTime() > 0) {
                    if (lastRound[0] >= 0) sio.getBroadcastOperations().sendEvent("bonus", bonus(store));
                    System.out.println("BONUS round " + store.roundId() + " remainTime " + store.remainTime());
                }
                lastRound[0] = round;
            }
        }, 0, 1, TimeUnit.SECONDS);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { sio.stop(); https.stop(0); }));
        System.out.println("SHOP-SERVER-READY https://" + ip + ":" + httpsPort + " socket.io " + ip + ":" + sioPort);
    }

    private static Map<String, Object> bonus(Store s) {
        synchronized (s) { return Map.of("remainTime", s.remainTime(), "giftRainId", s.roundId()); }
    }

    /** TLS with the key pair the build made for every host name the app uses. */
    private static SSLContext tls(Path p12) throws Exception {
        char[] pass = System.getProperty("fake.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static String masked(Map<String, String> params) {
        StringBuilder b = new StringBuilder("{");
        params.forEach((k, v) -> b.append(b.length() > 1 ? ", " : "").append(k).append('=')
                .append(k.matches("password|old|new") ? "***" : v.length() > 60 ? v.substring(0, 60) + "…" : v));
        return b.append('}').toString();
    }
}
