// Part of the stand-in shop backend (see ShopServer): a request's parameters from the query, a form body or multipart parts.
package shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP request. Parameters come from the URL query, an application/x-www-form-urlencoded body
 * or the text parts of a multipart body (all three are merged); multipart parts with a file name
 * are kept as files. The multipart parser is a small hand-written one (JDK only).
 */
final class Req {
    record Part(String name, String fileName, String type, byte[] data) {
        /** The picture type read from the bytes (clients often label image parts multipart/form-data). */
        String imageType() {
            byte[] d = data;
            if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N') return "image/png";
            if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
            if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
            if (d.length > 1 && d[0] == 'B' && d[1] == 'M') return "image/bmp";
            return type;
        }
    }

    final String method, path, host;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        host = Objects.toString(ex.getRequestHeaders().getFirst("Host"), "www.shop.example");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8));
        else if (ct.toLowerCase().startsWith("multipart/")) multipart(body, attr(ct, "boundary"));
    }

    /** The parameter, trimmed; "" when absent or the text "null" (what a client sends for ""+null). */
    String s(String key) {
        String v = params.getOrDefault(key, "").trim();
        return v.equals("null") ? "" : v;
    }

    int i(String key, int def) {
        try { return Integer.parseInt(s(key)); } catch (NumberFormatException e) { return def; }
    }

    /** A number parameter, or null when absent or not a number. */
    Double d(String key) {
        try { return Double.valueOf(s(key)); } catch (NumberFormatException e) { return null; }
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            params.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private void multipart(byte[] b, String boundary) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(ISO_8859_1), sep = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(b, delim, start), headEnd = indexOf(b, sep, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            if (file == null) params.put(Objects.toString(name, ""), new String(data, UTF_8));
            else files.add(new Part(name, file, type.find() ? type.group(1) : "application/octet-stream", data));
            pos = next;
        }
    }

    /** key="value" or key=value inside a header; the look-behind keeps "name" from matching "filename". */
    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?<![a-z])" + key + "=(?:\"([^\"]*)\"|([^;\\s]+))").matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
