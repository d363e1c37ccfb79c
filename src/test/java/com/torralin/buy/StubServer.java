package com.torralin.buy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in backend (stubs/server, shopserver.ShopServer) in its own JVM, once per test
 * JVM, and stops it when the test JVM exits. Its output is appended to target/stub-server.log.
 * The server listens on ${fake.ip} (default 127.0.0.1) ports 443 and 9082; if another JVM's server
 * still holds them, start() waits for them to be free.
 * The state lives in system properties (process id, log offset), not in statics, because each
 * Robolectric sandbox loads its own copy of this class; timeouts count sleeps, because Robolectric
 * freezes System.nanoTime/currentTimeMillis for sandboxed classes.
 */
public final class StubServer {
    private static final String PID = "stubserver.pid", LOG_START = "stubserver.logStart";

    private StubServer() {}

    public static void start() {
        Properties props = System.getProperties();
        synchronized (props) {
            String pid = props.getProperty(PID);
            if (pid != null && ProcessHandle.of(Long.parseLong(pid)).map(ProcessHandle::isAlive).orElse(false)) return;
            String ip = System.getProperty("fake.ip", "127.0.0.1");
            Path base = base();
            try {
                waitFree(ip, 443);
                waitFree(ip, 9082);
                Files.createDirectories(log().getParent());
                props.setProperty(LOG_START, String.valueOf(Files.exists(log()) ? Files.size(log()) : 0));
                Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                        "-Dfake.dir=" + System.getProperty("fake.dir", base.resolve("target/fakenet").toString()), "-Dfake.ip=" + ip,
                        "-cp", System.getProperty("java.class.path"), "shopserver.ShopServer")
                        .directory(base.toFile()).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.appendTo(log().toFile())).start();
                props.setProperty(PID, String.valueOf(p.pid()));
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    p.destroy();
                    try { p.waitFor(10, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
                }));
                for (int i = 0; !output().contains("SHOP-SERVER-READY"); i++) {
                    if (!p.isAlive() || i > 900)
                        throw new IllegalStateException("stub server did not start; see " + log() + ":\n" + output());
                    Thread.sleep(200);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stops the server (a test of the app with its server down) and waits until its ports are free. */
    public static void stop() {
        String pid = System.getProperty(PID);
        if (pid == null) return;
        ProcessHandle.of(Long.parseLong(pid)).ifPresent(ProcessHandle::destroy);
        try {
            waitFree(System.getProperty("fake.ip", "127.0.0.1"), 443);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The newest SMS code the server sent to the phone since start(), or null. */
    public static String lastSmsCode(String phone) {
        Matcher m = Pattern.compile("SMS to " + Pattern.quote(phone) + ": (\\d{6})").matcher(output());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** How many requests for the API path (such as "firm/deleteFirmPictureResource") the server has answered since start(). */
    public static int answered(String path) {
        return count("/" + Pattern.quote(path) + " .* -> ");
    }

    /** How many requests for the API path sent with the HTTP method (such as "GET") the server has answered since start(). */
    public static int answered(String method, String path) {
        return count("(?m)^" + method + " \\S*/" + Pattern.quote(path) + " .* -> ");
    }

    private static int count(String regex) {
        Matcher m = Pattern.compile(regex).matcher(output());
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    private static Path base() { return Paths.get(System.getProperty("basedir", System.getProperty("user.dir"))); }

    private static Path log() { return base().resolve("target/stub-server.log"); }

    private static String output() {
        try {
            byte[] all = Files.readAllBytes(log());
            int from = (int) Math.min(Long.parseLong(System.getProperty(LOG_START, "0")), all.length);
            return new String(all, from, all.length - from, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits (up to about 5 minutes) while something accepts connections on ip:port. */
    private static void waitFree(String ip, int port) throws InterruptedException {
        for (int i = 0; ; i++) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(ip, port), 500);
            } catch (IOException free) {
                return;
            }
            if (i > 600) throw new IllegalStateException(ip + ":" + port + " stays in use; run with -Dfake.ip=127.0.0.N for a separate copy");
            Thread.sleep(500);
        }
    }
}
