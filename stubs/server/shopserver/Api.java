// Part of the stand-in shop backend (see ShopServer): the API endpoints, each answer computed from the Store.
package shopserver;

import com.google.gson.JsonObject;
import shopserver.Store.Account;
import shopserver.Store.Comment;
import shopserver.Store.Eroc;
import shopserver.Store.Firm;
import shopserver.Store.Pic;
import shopserver.Store.Purchase;
import shopserver.Store.User;
import shopserver.Store.Withdraw;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Comparator.comparing;
import static java.util.Comparator.comparingDouble;
import static java.util.Comparator.comparingInt;
import static shopserver.Store.empty;
import static shopserver.Store.r2;
import static shopserver.Store.ts;

/**
 * The endpoints under /api/ (paths as in IApi and the direct OkGo calls). Every answer is
 * {"rtnCode": int (0 = success), "rtnMsg": text, "data": ...} computed from the Store and the
 * request; pictures and the update package are served as bytes. All handlers run under the
 * Store's lock, one at a time.
 */
final class Api {
    /** A non-JSON answer (picture, package, HTML page). */
    record Bin(int status, String type, byte[] data) {}

    /**
     * Thrown through need and fail to end a handler early; handle catches it and answers with its
     * code and message, and no data.
     */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /**
     * A route handler. It returns either a response map or a Bin. Any exception other than Fail
     * reaches handle and is answered as code 500.
     */
    interface H { Object apply(Req r) throws Exception; }

    /**
     * Gives the year-month key (yyyy-MM) under which bonuses, withdrawals and shop orders are
     * grouped. Because the key sorts as text, months order correctly.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    /**
     * Handlers keyed by the path after the "/api/" prefix; on fills it, and a later registration
     * of the same key replaces the earlier one.
     */
    private final Map<String, H> routes = new HashMap<>();
    /**
     * The shared data. It also serves as the lock that handle holds around every handler.
     */
    private final Store s;

    /**
     * Every route is registered here, so the route table is complete once the constructor returns.
     */
    Api(Store s) {
        this.s = s;
        auth(); home(); shop(); profile(); wallet(); merchant(); erocs();
    }

    /**
     * Strips the five characters of "/api/" before the lookup, so "/api/sms/sendSMS" is found
     * under "sms/sendSMS". Call it before handle, which assumes the route exists.
     */
    boolean has(String path) { return path.startsWith("/api/") && routes.containsKey(path.substring(5)); }

    /**
     * Runs one request while holding the Store's monitor, so concurrent requests are served one
     * after another. It returns whatever the handler returns: a response map or a Bin.
     */
    Object handle(Req r) {
        synchronized (s) {
            try {
                // Called inside the lock and before every handler, so each handler sees the Store
                // as advance leaves it.
                s.advance();
                return routes.get(r.path.substring(5)).apply(r);
            } catch (Fail f) {
                // Business rule failures keep their own rtnCode, so the client can tell them apart
                // (1 missing or malformed input, 2 not found, 3 not allowed, and so on).
                return res(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace(System.out);
                // Any other exception, including an unregistered path whose handler is null, is
                // logged and answered with code 500 and the exception text.
                return res(500, "服务器错误: " + e, null);
            }
        }
    }

    // ---- helpers ----
    private void on(String path, H h) { routes.put(path, h); }

    /**
     * The LinkedHashMap keeps the keys in the order rtnCode, rtnMsg, data. The data key is left
     * out entirely when data is null.
     */
    static Map<String, Object> res(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rtnCode", code);
        m.put("rtnMsg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) { return res(0, "成功", data); }
    /**
     * Returns the Fail rather than throwing it. Callers write "throw fail(...)", so the compiler
     * sees that the branch ends.
     */
    static Fail fail(int code, String msg) { return new Fail(code, msg); }
    /**
     * Throws when cond is false. Checks therefore run in order, and only the first one that fails
     * is reported.
     */
    static void need(boolean cond, int code, String msg) { if (!cond) throw fail(code, msg); }

    /** An ordered map from key/value pairs; null values are left out of the JSON. */
    static Map<String, Object> m(Object... kv) {
        // Reads kv as alternating key and value. If a key repeats, the later value replaces the
        // earlier one but keeps the first position. A key that is not a String fails the cast.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private User user(Req r) { return user(r, "user_id"); }

    /**
     * Answers code 1 when the parameter is empty and code 2 when no user has that id. firm below
     * uses the same codes.
     */
    private User user(Req r, String key) {
        String id = r.s(key);
        need(!id.isEmpty(), 1, "缺少参数 " + key);
        User u = s.users.get(id);
        need(u != null, 2, "用户不存在");
        return u;
    }

    private Firm firm(Req r) { return firm(r, "firm_id"); }

    private Firm firm(Req r, String key) {
        String id = r.s(key);
        need(!id.isEmpty(), 1, "缺少参数 " + key);
        Firm f = s.firms.get(id);
        need(f != null, 2, "商家不存在");
        return f;
    }

    /**
     * Only the firm's principal passes; anyone else gets code 3.
     */
    private static void owner(User u, Firm f) { need(u.userId.equals(f.principalUserId), 3, "你不是该商家的管理员"); }

    /**
     * There is no separate missing-parameter check here: an empty eroc_id is simply looked up and
     * ends in code 2 if no centre has that id.
     */
    private Eroc eroc(Req r) {
        Eroc e = s.erocs.get(r.s("eroc_id"));
        need(e != null, 2, "运营中心不存在");
        return e;
    }

    /** page is a 0-based page index, rows the page size (absent: defRows; defRows 0 = everything). */
    private static <T> Map<String, Object> page(List<T> all, Req r, int defRows, Function<T, Object> row) {
        // total is the size of the whole list, not of the page, so the client can count the pages.
        return m("total", all.size(), "rows", slice(all, r, defRows).stream().map(row).collect(Collectors.toList()));
    }

    /**
     * Worked example: 23 items, rows=10, page=2 gives from=20 and items 20 to 22; page=3 gives
     * from=30, which is beyond the list, so the result is empty. rows is capped at 500. A negative
     * page counts as 0. The returned list is a view of all.
     */
    private static <T> List<T> slice(List<T> all, Req r, int defRows) {
        int rows = Math.min(r.i("rows", defRows == 0 ? all.size() : defRows), 500), from = Math.max(0, r.i("page", 0)) * rows;
        return rows <= 0 || from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + rows));
    }

    /**
     * Splits on commas and drops blank pieces, so "a, ,b," becomes [a, b].
     */
    private static List<String> csv(String v) {
        return Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /**
     * Only the first uploaded part is checked and returned. It must decode through ImageIO: a
     * missing part gives code 1, and an unreadable or unknown format gives code 2.
     */
    private static Req.Part image(Req r) {
        need(!r.files.isEmpty(), 1, "请上传图片");
        Req.Part p = r.files.get(0);
        try { need(ImageIO.read(new ByteArrayInputStream(p.data())) != null, 2, "不支持的图片格式"); }
        catch (IOException e) { throw fail(2, "不支持的图片格式"); }
        return p;
    }

    /**
     * Null data becomes a plain-text 404, so callers can pass a missing lookup straight through.
     */
    private static Bin picture(byte[] data, String type) {
        return data == null ? new Bin(404, "text/plain", "not found".getBytes(UTF_8)) : new Bin(200, type, data);
    }

    /** area is a region code: a district (110105), a city (110100 = 1101xx) or a province (110000 = 11xxxx). */
    static boolean inArea(String districtId, String area) {
        // The "0000" test comes first, so 110000 keeps "11" and not "1100". Example: area 110100
        // keeps "1101", and district 110105 starts with it. A null districtId never matches.
        String p = area.endsWith("0000") ? area.substring(0, 2) : area.endsWith("00") ? area.substring(0, 4) : area;
        return districtId != null && districtId.startsWith(p);
    }

    private static boolean dateMatch(LocalDateTime t, Req r) {
        // A date part is only checked when the request gives it; otherwise it defaults to -1. With
        // only month=3, March of any year and any day matches.
        int y = r.i("year", -1), mo = r.i("month", -1), d = r.i("day", -1);
        return (y < 0 || t.getYear() == y) && (mo < 0 || t.getMonthValue() == mo) && (d < 0 || t.getDayOfMonth() == d);
    }

    // ---- phase 1: start, login, register, passwords ----
    private void auth() {
        // A logged-in caller may send only user_id; the code is then sent to that user's stored
        // phone number.
        on("sms/sendSMS", r -> {
            String phone = r.s("mobile");
            if (phone.isEmpty() && !r.s("user_id").isEmpty()) phone = user(r).phoneNumber;
            need(Store.isPhone(phone), 1, "请输入正确的手机号");
            s.sendSms(phone);
            return res(0, "验证码已发送", null);
        });
        // Records the phone number and the time in verified, and nothing else. editUserPassword
        // and editUserPhoneNumber later require this record through useVerified.
        on("sms/verifySMS", r -> {
            String phone = r.s("mobile");
            need(Store.isPhone(phone), 1, "请输入正确的手机号");
            s.checkSms(phone, r.s("code"));
            s.verified.put(phone, System.currentTimeMillis());
            return res(0, "验证成功", null);
        });
        // The submitted password is compared as-is with the stored one. An unknown number (code 2)
        // is reported before a wrong password (code 3).
        on("user/loginWithPhoneAndPassword", r -> {
            String phone = r.s("mobile"), pw = r.s("password");
            need(!phone.isEmpty() && !pw.isEmpty(), 1, "请输入手机号和密码");
            User u = s.byPhone(phone);
            need(u != null, 2, "该手机号尚未注册");
            need(u.password.equals(pw), 3, "密码错误");
            return login(u);
        });
        // Registration is checked before the SMS code, so checkSms is only reached for a known
        // phone number.
        on("user/loginWithPhoneAndSMSCode", r -> {
            String phone = r.s("mobile");
            need(Store.isPhone(phone), 1, "请输入正确的手机号");
            User u = s.byPhone(phone);
            need(u != null, 2, "该手机号尚未注册");
            s.checkSms(phone, r.s("code"));
            return login(u);
        });
        // The checks run in this order: format, not yet registered, length 6 to 20, and only then
        // the SMS code, so checkSms runs last. The new user is returned with the same userJson
        // flag that login uses.
        on("user/registeUser", r -> {
            String phone = r.s("phone_number"), pw = r.s("password");
            need(Store.isPhone(phone), 1, "请输入正确的手机号");
            need(s.byPhone(phone) == null, 2, "该手机号已注册");
            need(pw.length() >= 6 && pw.length() <= 20, 3, "密码需为6-20位");
            s.checkSms(phone, r.s("code"));
            return res(0, "注册成功", s.userJson(s.newUser(phone, pw), false));
        });
        // The length check comes before useVerified, so a rejected password does not reach the
        // verification record.
        on("user/editUserPassword", r -> { // forgotten password: needs a verifySMS of the user's phone first
            User u = user(r);
            String pw = r.s("new");
            need(pw.length() >= 6 && pw.length() <= 20, 3, "密码需为6-20位");
            need(s.useVerified(u.phoneNumber), 5, "请先完成短信验证");
            u.password = pw;
            return res(0, "密码已重置", null);
        });
        // The old password is checked first (code 3), then the length (4), then that the new one
        // differs (5). The check for a different password runs after the old one has matched.
        on("user/editUserPasswordWithOldAndNew", r -> {
            User u = user(r);
            String pw = r.s("new");
            need(u.password.equals(r.s("old")), 3, "原密码错误");
            need(pw.length() >= 6 && pw.length() <= 20, 4, "新密码需为6-20位");
            need(!pw.equals(u.password), 5, "新密码不能与原密码相同");
            u.password = pw;
            return res(0, "密码修改成功", null);
        });
        // Uses userJson's flag set to true, where the login and register answers pass false.
        on("query/getUserInfo", r -> ok(s.userJson(user(r), true)));
        on("agreement/getAgreement", r -> {
            String text = s.agreements.get(r.s("type"));
            need(text != null, 1, "没有该协议");
            return ok(text);
        });
        // The client type defaults to "android" and is lower-cased. The download URL is built from
        // the request's own host, so it points back to this server.
        on("update/version", r -> {
            String client = r.s("app_client").isEmpty() ? "android" : r.s("app_client").toLowerCase();
            Store.Version v = s.versions.get(client);
            need(v != null, 1, "未知的客户端类型: " + client);
            return ok(m("version", v.version, "mustUpdate", v.mustUpdate, "notes", v.notes, "fileName", v.fileName,
                    "url", "https://" + r.host + "/api/update/download?app_client=" + client));
        });
        // Builds a fresh zip in memory on every call. It holds a single text entry with the file
        // name, version and notes, and is sent with the Android package MIME type.
        on("update/download", r -> {
            Store.Version v = s.versions.get(r.s("app_client").isEmpty() ? "android" : r.s("app_client").toLowerCase());
            need(v != null, 1, "未知的客户端类型");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The try-with-resources closes the zip stream before toByteArray runs. Closing writes
            // the zip's central directory; without it the bytes would not form a complete archive.
            try (ZipOutputStream z = new ZipOutputStream(out)) { // a stand-in package: a zip, as an APK is
                z.putNextEntry(new ZipEntry("assets/release.txt"));
                z.write((v.fileName + "\nversion " + v.version + "\n" + v.notes + "\n").getBytes(UTF_8));
            }
            return new Bin(200, "application/vnd.android.package-archive", out.toByteArray());
        });
    }

    /**
     * Shared by both login routes. An account whose status is not 0 is refused with code 4 before
     * the open count and the last login time change.
     */
    private Object login(User u) {
        need(u.status == 0, 4, "该账号已停用");
        u.openAppTimes++;
        u.lastTime = ts(s.now());
        return res(0, "登录成功", s.userJson(u, false));
    }

    // ---- phase 2: home, search, bonus ----
    private void home() {
        // Filters the firms that s.open() yields by category, area and keywords, sorts them by the
        // sort parameter, and pages them 10 at a time. The distance sort needs both lon and lat;
        // without them it falls back to the default popularity order.
        on("query/recommendFirmList", r -> {
            Double lon = r.d("lon"), lat = r.d("lat");
            String kw = r.s("key_word");
            List<Firm> list = s.open().filter(f -> match(f, r.s("category"), r.s("district"), kw)).collect(Collectors.toList());
            Comparator<Firm> order = switch (r.s("sort")) {
                case "grade" -> comparingDouble(s::grade).reversed();
                case "likes" -> comparingInt(s::likesOf).reversed();
                case "_dist_" -> lon == null || lat == null ? comparingDouble(s::popularity).reversed()
                        : comparingDouble(f -> Store.dist(f.longitude, f.latitude, lon, lat));
                default -> comparingDouble(s::popularity).reversed();
            };
            // Ties are broken by firmId so the order is total, and consecutive pages neither
            // overlap nor skip a firm.
            list.sort(order.thenComparing(f -> f.firmId));
            // A search word is counted for the hot list only when it is non-empty and found
            // something.
            if (!kw.isEmpty() && !list.isEmpty()) s.hotWords.merge(kw, 1, Integer::sum);
            return ok(page(list, r, 10, f -> s.firmJson(f, lon, lat, false)));
        });
        // Scores each category by the user's history: 3 per purchase, 2 per favourite, 2 per like
        // and 1 per view. Example: two purchases at category-A shops and one view of a category-B
        // shop give A=6 and B=1, so A's shops come first, then by grade, then by id. History for
        // firms that no longer exist counts toward the category "".
        on("query/likeRecommendFirmList", r -> { // "guess you like": categories the user bought, kept, liked or viewed
            Double lon = r.d("lon"), lat = r.d("lat");
            String uid = r.s("user_id"), area = r.s("district");
            Map<String, Integer> taste = new HashMap<>();
            Function<String, String> cat = id -> s.firms.containsKey(id) ? s.firms.get(id).tradeCategoryId : "";
            s.purchases.values().stream().filter(p -> p.userId.equals(uid)).forEach(p -> taste.merge(cat.apply(p.firmId), 3, Integer::sum));
            // Favourite and like keys have the form "userId|firmId"; the firm id is the part after
            // the first '|'.
            s.favorites.keySet().stream().filter(k -> k.startsWith(uid + "|")).forEach(k -> taste.merge(cat.apply(k.substring(k.indexOf('|') + 1)), 2, Integer::sum));
            s.likes.stream().filter(k -> k.startsWith(uid + "|")).forEach(k -> taste.merge(cat.apply(k.substring(k.indexOf('|') + 1)), 2, Integer::sum));
            s.skims.stream().filter(k -> k.userId.equals(uid)).forEach(k -> taste.merge(cat.apply(k.firmId), 1, Integer::sum));
            List<Firm> list = s.open().filter(f -> area.isEmpty() || inArea(f.districtId, area)).collect(Collectors.toList());
            list.sort(Comparator.<Firm>comparingInt(f -> taste.getOrDefault(f.tradeCategoryId, 0)).reversed()
                    .thenComparing(comparingDouble(s::grade).reversed()).thenComparing(f -> f.firmId));
            // Example: page=1 and rows=10 give items 0 to 9; page=0 also gives max(0, -1) * 10 =
            // 0.
            int rows = Math.min(r.i("rows", 10), 500), from = Math.max(0, r.i("page", 1) - 1) * rows; // its callers count pages from 1 (0 is the first too)
            return ok(m("total", list.size(), "rows", (from >= list.size() ? List.<Firm>of() : list.subList(from, Math.min(list.size(), from + rows)))
                    .stream().map(f -> s.firmJson(f, lon, lat, false)).collect(Collectors.toList())));
        });
        // A banner is live when today lies between start and end, both days included. rows
        // (picture paths only) and list (full entries) describe the same banners in the same
        // order.
        on("adv/getBannerAdvList", r -> {
            LocalDate today = s.today();
            List<Store.Banner> live = s.banners.stream().filter(b -> !today.isBefore(b.start) && !today.isAfter(b.end))
                    .sorted(comparingInt(b -> b.order)).collect(Collectors.toList());
            return ok(m("total", live.size(), "rows", live.stream().map(b -> "/adv/picture?id=" + b.id).collect(Collectors.toList()),
                    "list", live.stream().map(b -> m("id", b.id, "title", b.title, "firmId", b.firmId, "image", "/adv/picture?id=" + b.id))
                            .collect(Collectors.toList())));
        });
        on("adv/picture", r -> {
            Store.Banner b = s.banners.stream().filter(x -> x.id.equals(r.s("id"))).findFirst().orElse(null);
            // Nothing is stored: the picture is generated from the banner's color, with its first
            // character dropped and the rest read as hexadecimal, together with the hash of the
            // id. An unknown id gives 404.
            return picture(b == null ? null : Store.png(Integer.parseInt(b.color.substring(1), 16), b.id.hashCode()), "image/png");
        });
        // firmCount counts only the firms that s.open() yields, not every firm in the category.
        on("public/getTradeCategoryList", r -> ok(s.categories.stream().map(c -> m("categoryId", c.categoryId,
                "categoryName", c.categoryName, "firmCount", s.open().filter(f -> c.categoryId.equals(f.tradeCategoryId)).count()))
                .collect(Collectors.toList())));
        // At most 10 words, with the highest counts first.
        on("query/getHotSearchWord", r -> ok(s.hotWords.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10)
                .map(e -> m("keyword", e.getKey(), "count", e.getValue())).collect(Collectors.toList())));
        on("public/location", r -> {
            Double lon = r.d("lon"), lat = r.d("lat");
            need(lon != null && lat != null, 1, "缺少经纬度");
            // Picks the configured district nearest to the given point. The city fields always
            // come from the single configured city. An empty district list makes orElseThrow fail,
            // which is answered as 500.
            Store.District d = s.cfg.districts.stream().min(comparingDouble(x -> Store.dist(x.longitude, x.latitude, lon, lat))).orElseThrow();
            Store.City c = s.cfg.city;
            return ok(m("provinceId", c.provinceId, "provinceName", c.provinceName, "cityId", c.id, "cityName", c.name,
                    "districtId", d.id, "districtName", d.name, "distance", Store.dist(d.longitude, d.latitude, lon, lat)));
        });
        // Refuses when the current round has no time left (code 3) or when the user already has a
        // bonus in this round (code 4). Otherwise it draws an amount and records it under the
        // round.
        on("bonus/snatchBonus", r -> {
            User u = user(r);
            int remain = s.remainTime();
            String round = s.roundId();
            // every answer carries data.amount, as the rain's callback reads it: 0 when nothing is won
            Map<String, Object> nothing = m("amount", 0, "giftRainId", round, "remainTime", remain);
            if (remain <= 0) return res(3, "本轮红包雨已结束，请等待下一轮", nothing);
            if (s.bonuses.stream().anyMatch(b -> b.userId.equals(u.userId) && b.giftRainId.equals(round)))
                return res(4, "本轮红包已领取", nothing);
            // Uniform over min to max with both ends included. With min 1 and max 5, nextInt(5)
            // gives 0 to 4, so the amount is 1 to 5.
            int amount = s.cfg.bonusMinAmount + s.rnd.nextInt(s.cfg.bonusMaxAmount - s.cfg.bonusMinAmount + 1);
            Store.Bonus b = s.addBonus(u.userId, amount, s.now());
            // The round id is set after addBonus, and the duplicate check above relies on it.
            b.giftRainId = round;
            return res(0, "恭喜抢到" + amount + "元红包", m("amount", amount, "giftRainId", round, "remainTime", remain));
        });
        // The user's bonuses, newest first, 10 per page. drawYearMonth uses the same month key as
        // the other monthly lists.
        on("query/getUserBonusList", r -> {
            User u = user(r);
            List<Store.Bonus> list = s.bonuses.stream().filter(b -> b.userId.equals(u.userId))
                    .sorted(comparing((Store.Bonus b) -> b.at).reversed()).collect(Collectors.toList());
            return ok(page(list, r, 10, b -> m("giftRainId", b.giftRainId, "amount", b.amount, "drawDate", ts(b.at),
                    "drawYearMonth", MONTH.format(b.at))));
        });
    }

    /**
     * Category must match exactly, area is tested with inArea, and every whitespace-separated
     * keyword must appear somewhere in the lower-cased name, keyword, introduction, address or
     * category name. An empty kw splits to [""], which every text contains, so it matches all
     * firms.
     */
    private boolean match(Firm f, String category, String area, String kw) {
        if (!category.isEmpty() && !category.equals(f.tradeCategoryId)) return false;
        if (!area.isEmpty() && !inArea(f.districtId, area)) return false;
        String hay = String.join(" ", f.fullName, f.keyWord, f.introduction, f.address, s.categoryName(f.tradeCategoryId)).toLowerCase();
        return Arrays.stream(kw.toLowerCase().split("\\s+")).allMatch(hay::contains);
    }

    // ---- phase 3: shop page, favourites, history, reviews, purchases ----
    private void shop() {
        // A firm that is not open (status other than 0) is shown only to its principal; others get
        // code 3. The principal's own views do not raise visits, but any known user's view, the
        // principal's included, is recorded through skim.
        on("firm/getFirmInfo", r -> {
            Firm f = firm(r);
            User u = s.users.get(r.s("user_id"));
            boolean own = u != null && u.userId.equals(f.principalUserId);
            need(f.status == 0 || own, 3, "该商家暂未营业");
            if (!own) f.visits++;
            if (u != null) s.skim(u.userId, f.firmId, s.now());
            return ok(s.firmJson(f, r.d("lon"), r.d("lat"), own));
        });
        // Turns the stored picture ids into request paths. The door header, scene and other lists
        // stay separate.
        on("firm/getFirmPictureResource", r -> {
            Firm f = firm(r);
            return ok(m("doorHeader", Store.picPath(f.door), "scene", f.scene.stream().map(Store::picPath).collect(Collectors.toList()),
                    "otherData", f.other.stream().map(Store::picPath).collect(Collectors.toList())));
        });
        on("firm/picture", r -> {
            Pic p = s.pics.get(r.s("id"));
            // Only door, scene and other pictures are served here. Avatars, id-card photos and
            // papers, which share the same pics map, get 404.
            return p == null || !List.of("door", "scene", "other").contains(p.kind) ? picture(null, null) : picture(s.bytes(p), p.type);
        });
        on("firm/doorHeaderPicture", r -> {
            Firm f = s.firms.get(r.s("firm_id"));
            Pic p = f == null || f.door == null ? null : s.pics.get(f.door);
            return p == null ? picture(null, null) : picture(s.bytes(p), p.type);
        });
        // like and favorite are 1 or 0 for this user; likes and favorites are the firm's totals.
        on("firm/isLikedFirm", r -> {
            User u = user(r);
            Firm f = firm(r);
            String k = u.userId + "|" + f.firmId;
            return ok(m("like", s.likes.contains(k) ? 1 : 0, "favorite", s.favorites.containsKey(k) ? 1 : 0,
                    "likes", s.likesOf(f), "favorites", s.favoritesOf(f)));
        });
        on("firm/likeFirm", r -> {
            User u = user(r);
            Firm f = firm(r);
            String k = u.userId + "|" + f.firmId;
            // A toggle: if remove found the key, the like is now off; otherwise the key is added.
            // Calling it twice returns to the starting state.
            boolean on = !s.likes.remove(k);
            if (on) s.likes.add(k);
            return res(0, on ? "点赞成功" : "已取消点赞", m("like", on ? 1 : 0, "likes", s.likesOf(f)));
        });
        on("firm/favoriteFirm", r -> {
            User u = user(r);
            Firm f = firm(r);
            String k = u.userId + "|" + f.firmId;
            // The same toggle for favourites. The stored time is the favouriting time, and
            // favoriteFirmList sorts by it.
            boolean on = s.favorites.remove(k) == null;
            if (on) s.favorites.put(k, s.now());
            return res(0, on ? "收藏成功" : "已取消收藏", m("favorite", on ? 1 : 0, "favorites", s.favoritesOf(f)));
        });
        // firm_id may list several ids separated by commas. The answer gives how many were really
        // removed, and code 2 only when none of them was.
        on("firm/deleteFavoriteFirm", r -> {
            User u = user(r);
            List<String> ids = csv(r.s("firm_id"));
            need(!ids.isEmpty(), 1, "请选择要删除的收藏");
            long n = ids.stream().filter(id -> s.favorites.remove(u.userId + "|" + id) != null).count();
            need(n > 0, 2, "收藏不存在");
            return res(0, "已删除" + n + "个收藏", m("count", n));
        });
        // skim_id is a comma-separated list. Only this user's records are removed, so ids
        // belonging to others are ignored. The count is the drop in the list's size.
        on("firm/deleteSkimFirm", r -> {
            User u = user(r);
            List<String> ids = csv(r.s("skim_id"));
            need(!ids.isEmpty(), 1, "请选择要删除的足迹");
            int before = s.skims.size();
            s.skims.removeIf(k -> k.userId.equals(u.userId) && ids.contains(k.skimId));
            need(s.skims.size() < before, 2, "足迹不存在");
            return res(0, "已删除" + (before - s.skims.size()) + "条足迹", null);
        });
        // Keeps this user's favourites whose firm still exists, newest favourite first, and adds
        // the favourite time to each firm entry.
        on("query/favoriteFirmList", r -> {
            User u = user(r);
            Double lon = r.d("lon"), lat = r.d("lat");
            List<Map.Entry<String, LocalDateTime>> list = s.favorites.entrySet().stream()
                    .filter(e -> e.getKey().startsWith(u.userId + "|") && s.firms.containsKey(e.getKey().substring(e.getKey().indexOf('|') + 1)))
                    .sorted(Map.Entry.<String, LocalDateTime>comparingByValue().reversed()).collect(Collectors.toList());
            return ok(page(list, r, 10, e -> {
                JsonObject o = s.firmJson(s.firms.get(e.getKey().substring(e.getKey().indexOf('|') + 1)), lon, lat, false);
                o.addProperty("favoriteDate", ts(e.getValue()));
                return o;
            }));
        });
        // The user's views of existing firms, optionally limited to an area, newest first and 15
        // per page. Each row carries the date, the full timestamp and the time as HH:mm.
        on("query/skimFirmList", r -> {
            User u = user(r);
            Double lon = r.d("lon"), lat = r.d("lat");
            String area = r.s("district");
            List<Store.Skim> list = s.skims.stream().filter(k -> k.userId.equals(u.userId) && s.firms.containsKey(k.firmId)
                    && (area.isEmpty() || inArea(s.firms.get(k.firmId).districtId, area)))
                    .sorted(comparing((Store.Skim k) -> k.at).reversed()).collect(Collectors.toList());
            return ok(page(list, r, 15, k -> {
                JsonObject o = s.firmJson(s.firms.get(k.firmId), lon, lat, false);
                o.addProperty("skimId", k.skimId);
                o.addProperty("skimDate", k.at.toLocalDate().toString());
                o.addProperty("skimTime", ts(k.at));
                o.addProperty("skimTimeShort", DateTimeFormatter.ofPattern("HH:mm").format(k.at));
                return o;
            }));
        });
        on("comment/getCommentList", r -> { // a shop's reviews, or (without firm_id) the user's own
            String fid = r.s("firm_id"), uid = r.s("user_id");
            need(!fid.isEmpty() || !uid.isEmpty(), 1, "缺少参数 firm_id 或 user_id");
            // Only a check that the firm exists (code 2); the firm itself is not used.
            if (!fid.isEmpty()) firm(r);
            // Only top-level reviews (pid null) are listed; follow-ups appear inside them through
            // commentJson. defRows 0 returns them all unless rows is given.
            List<Comment> list = s.comments.values().stream()
                    .filter(c -> c.pid == null && (fid.isEmpty() ? c.userId.equals(uid) : c.firmId.equals(fid)))
                    .sorted(comparing((Comment c) -> c.at).reversed()).collect(Collectors.toList());
            return ok(page(list, r, 0, this::commentJson));
        });
        // The parameters carry the prefix "firmComment.", apart from isLike. The text must be 1 to
        // 500 characters.
        on("comment/newFirmComment", r -> {
            User u = user(r, "firmComment.user_id");
            Firm f = firm(r, "firmComment.firm_id");
            String text = r.s("firmComment.comment_text"), pid = r.s("firmComment.comment_pid"), purchaseId = r.s("firmComment.purchase_id");
            need(!text.isEmpty(), 1, "请输入评价内容");
            need(text.length() <= 500, 1, "评价内容不能超过500字");
            Comment c = new Comment();
            c.commentId = s.newId(); c.userId = u.userId; c.firmId = f.firmId; c.commentText = text; c.at = s.now();
            c.anonymous = "1".equals(r.s("firmComment.anonymous")) ? 1 : 0;
            // A follow-up must answer a top-level review by the same user at the same firm. It
            // takes over that review's purchase and anonymity, and has no score.
            if (!pid.isEmpty()) { // follow-up on one's own review
                Comment parent = s.comments.get(pid);
                need(parent != null && parent.pid == null, 2, "原评价不存在");
                need(parent.userId.equals(u.userId) && parent.firmId.equals(f.firmId), 3, "只能追评自己的评价");
                c.pid = pid; c.purchaseId = parent.purchaseId; c.anonymous = parent.anonymous;
            } else {
                // A new review needs one of the user's own purchases at this firm and no existing
                // top-level review of that purchase. The score must lie between 0 and 10, both
                // included.
                Purchase p = s.purchases.get(purchaseId);
                need(p != null, 2, "订单不存在");
                need(p.userId.equals(u.userId) && p.firmId.equals(f.firmId), 3, "只能评价自己在该商家的消费");
                need(s.comments.values().stream().noneMatch(x -> x.pid == null && purchaseId.equals(x.purchaseId)), 4, "该订单已评价");
                Double score = r.d("firmComment.score");
                need(score != null && score >= 0 && score <= 10, 1, "评分需在0到10之间");
                c.purchaseId = purchaseId; c.score = score;
                // isLike only adds a like and never removes one, unlike likeFirm's toggle.
                if ("1".equals(r.s("isLike"))) s.likes.add(u.userId + "|" + f.firmId);
            }
            s.comments.put(c.commentId, c);
            // grade and gradeCount are read after the put, so they already include this review.
            return res(0, c.pid == null ? "评价成功" : "追评成功", m("commentId", c.commentId, "grade", s.grade(f), "gradeCount", s.gradeCount(f)));
        });
        on("comment/deleteComment", r -> {
            User u = user(r);
            Comment c = s.comments.get(r.s("comment_id"));
            need(c != null, 2, "评价不存在");
            need(c.userId.equals(u.userId), 3, "只能删除自己的评价");
            // Removes the comment and its direct follow-ups. Deleting a top-level review frees its
            // purchase, so newFirmComment accepts a new review of it.
            s.comments.values().removeIf(x -> x == c || c.commentId.equals(x.pid));
            return res(0, "删除成功", null);
        });
        // The user's purchases, newest first and 10 per page. commentCount counts top-level
        // reviews of the purchase, of which newFirmComment keeps at most one. firmName is "" once
        // the firm is gone.
        on("purchase/getPurchaseList", r -> {
            User u = user(r);
            List<Purchase> list = s.purchases.values().stream().filter(p -> p.userId.equals(u.userId))
                    .sorted(comparing((Purchase p) -> p.at).reversed()).collect(Collectors.toList());
            return ok(page(list, r, 10, p -> m("purchaseId", p.purchaseId, "firmId", p.firmId,
                    "firmName", s.firms.containsKey(p.firmId) ? s.firms.get(p.firmId).fullName : "", "purchaseAmount", p.amount,
                    "purchaseDate", ts(p.at), "payType", p.payType,
                    "commentCount", s.comments.values().stream().filter(c -> c.pid == null && p.purchaseId.equals(c.purchaseId)).count())));
        });
    }

    /**
     * nickName is replaced by "匿名用户" when the review is anonymous or its user is gone. Follow-ups
     * are listed oldest first, with only their id, text and date.
     */
    private Map<String, Object> commentJson(Comment c) {
        User u = s.users.get(c.userId);
        Firm f = s.firms.get(c.firmId);
        return m("commentId", c.commentId, "userId", c.userId, "nickName", c.anonymous == 1 || u == null ? "匿名用户" : u.nickName,
                "firmId", c.firmId, "firmName", f == null ? "" : f.fullName, "purchaseId", c.purchaseId, "commentText", c.commentText,
                "commentDate", ts(c.at), "score", c.score, "anonymous", c.anonymous, // no follow-ups: no list (the app offers one then)
                "subCommentList", s.comments.values().stream().anyMatch(x -> c.commentId.equals(x.pid)) ? s.comments.values().stream()
                        .filter(x -> c.commentId.equals(x.pid)).sorted(comparing((Comment x) -> x.at))
                        .map(x -> m("commentId", x.commentId, "commentText", x.commentText, "commentDate", ts(x.at))).collect(Collectors.toList()) : null);
    }

    // ---- phase 3: profile, real name, recommendation ----
    private void profile() {
        on("user/editUserNickName", r -> {
            User u = user(r);
            String n = r.s("nick_name");
            // String.length counts UTF-16 units, so 2 to 16 means characters for ordinary Chinese
            // or Latin names.
            need(n.length() >= 2 && n.length() <= 16, 1, "昵称需为2-16个字");
            u.nickName = n;
            return res(0, "昵称修改成功", null);
        });
        on("user/editUserEMail", r -> {
            User u = user(r);
            String e = r.s("email");
            need(e.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"), 1, "邮箱格式不正确");
            u.email = e;
            return res(0, "邮箱修改成功", null);
        });
        // The checks run in order: format (1), different from the current number (2), not used by
        // another account (3), verified through verifySMS (5).
        on("user/editUserPhoneNumber", r -> { // the new number must have passed verifySMS
            User u = user(r);
            String p = r.s("mobile");
            need(Store.isPhone(p), 1, "请输入正确的手机号");
            need(!p.equals(u.phoneNumber), 2, "新手机号与原手机号相同");
            need(s.byPhone(p) == null, 3, "该手机号已被其他账号使用");
            need(s.useVerified(p), 5, "请先验证新手机号");
            u.phoneNumber = p;
            return res(0, "手机号修改成功", null);
        });
        on("user/editUserBirthday", r -> {
            User u = user(r);
            LocalDate d;
            // Only the first ten characters are parsed, so "yyyy-MM-dd HH:mm:ss" is accepted as
            // well. Any parse or substring failure becomes code 1.
            try { d = LocalDate.parse(r.s("birthday").substring(0, Math.min(10, r.s("birthday").length()))); }
            catch (RuntimeException e) { throw fail(1, "生日格式应为yyyy-MM-dd"); }
            need(!d.isAfter(s.today()), 1, "生日不能晚于今天");
            u.birthday = d.toString();
            return res(0, "生日修改成功", null);
        });
        on("user/editUserAvatar", r -> {
            User u = user(r);
            Req.Part p = image(r);
            // The old avatar picture is deleted before the new one is stored, so each user keeps
            // at most one.
            if (u.avatarResId != null) s.pics.remove(u.avatarResId);
            u.avatarResId = s.addPic(u.userId, "avatar", p.imageType(), p.data(), 0).resId;
            return res(0, "头像修改成功", m("avatar", "/user/avatar?user_id=" + u.userId));
        });
        on("user/avatar", r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return picture(null, null);
            Pic p = u.avatarResId == null ? null : s.pics.get(u.avatarResId);
            // With no stored avatar, a picture is generated from the id's hash. & binds tighter
            // than ^, so the colour is 0x90a4ae with only the low six bits of each colour byte
            // flipped by the hash.
            return p == null ? picture(Store.png(0x90a4ae ^ u.userId.hashCode() & 0x3f3f3f, u.userId.hashCode()), "image/png") : picture(p.data, p.type);
        });
        on("user/clearRealNameInfo", r -> {
            User u = user(r);
            // Clears the name and number and deletes both stored id-card pictures. Code 2 when the
            // user was not verified.
            need(u.authentication != 0, 2, "尚未实名认证");
            u.authentication = 0; u.realName = null; u.idCardNumber = null;
            s.pics.remove(u.idCardFrontResId); s.pics.remove(u.idCardBackResId);
            u.idCardFrontResId = u.idCardBackResId = null;
            return res(0, "已清除实名信息", null);
        });
        // The number is upper-cased before idCardOk. Every uploaded file must decode, but only the
        // first two are stored.
        on("user/userIdCardInfo", r -> { // file parts: the first is the front side, the second the back
            User u = user(r);
            String name = r.s("name"), no = r.s("id_card_number").toUpperCase();
            need(name.length() >= 2, 1, "请输入真实姓名");
            need(Store.idCardOk(no), 2, "身份证号码无效");
            need(r.files.size() >= 2, 3, "请上传身份证正反两面照片");
            for (Req.Part p : r.files) need(ImageIO.read(new ByteArrayInputStream(p.data())) != null, 3, "不支持的图片格式");
            u.realName = name; u.idCardNumber = no; u.authentication = 1;
            u.idCardFrontResId = s.addPic(u.userId, "idcard", r.files.get(0).imageType(), r.files.get(0).data(), 0).resId;
            u.idCardBackResId = s.addPic(u.userId, "idcard", r.files.get(1).imageType(), r.files.get(1).data(), 0).resId;
            return res(0, "实名认证成功", null);
        });
        // The recommender is read from recommendation_id with the same codes 1 and 2 as user.
        // Self-binding gets code 3, and a second binding gets code 4.
        on("user/bindRecommendation", r -> {
            User u = user(r), rec = user(r, "recommendation_id");
            need(!rec.userId.equals(u.userId), 3, "不能绑定自己为推荐人");
            need(empty(u.recommendationId), 4, "已绑定推荐人");
            u.recommendationId = rec.userId;
            return res(0, "已绑定推荐人" + rec.nickName, null);
        });
        on("aliCloud/getBankInfo", r -> { // stands in for a cloud OCR service, which is not here: it recognises nothing
            // Still validates the upload, so a missing or unreadable image gets code 1 or 2 before
            // the fixed code 6.
            image(r);
            return res(6, "未能识别图片中的证件信息，请手动填写", null);
        });
    }

    // ---- phase 3: bank cards, withdrawals, commissions ----
    private void wallet() {
        on("account/getAccountList", r -> {
            User u = user(r);
            // The default card comes first because of the sort on -isDefault. The sort is stable,
            // so the other cards keep the order they were added in.
            return ok(u.accounts.stream().sorted(comparingInt((Account a) -> -a.isDefault)).map(a -> m("accountId", a.accountId,
                    "accountName", a.accountName, "accountNumber", a.accountNumber, "bank", a.bank, "accountType", a.accountType,
                    "isDefault", a.isDefault)).collect(Collectors.toList()));
        });
        // Spaces are removed from the card number before the 16 to 19 digit check. For a verified
        // user the holder must equal the real name. A card already bound gets code 4. The first
        // card bound becomes the default.
        on("account/userBindAccount", r -> {
            User u = user(r);
            String name = r.s("account_name"), no = r.s("account_number").replaceAll("\\s", ""), bank = r.s("bank");
            need(!name.isEmpty(), 1, "请输入持卡人姓名");
            need(no.matches("\\d{16,19}"), 1, "银行卡号应为16-19位数字");
            need(!bank.isEmpty(), 1, "请选择开户银行");
            need(Store.isPhone(r.s("bank_phone_number")), 1, "预留手机号不正确");
            need(u.authentication == 0 || name.equals(u.realName), 3, "持卡人须与实名认证姓名一致");
            need(Store.account(u, no) == null, 4, "该银行卡已绑定");
            Account a = new Account();
            a.accountId = s.newId(); a.accountName = name; a.accountNumber = no; a.bank = bank; a.accountType = "储蓄卡";
            a.bankPhoneNumber = r.s("bank_phone_number"); a.isDefault = u.accounts.isEmpty() ? 1 : 0;
            u.accounts.add(a);
            return res(0, "绑定成功", m("accountId", a.accountId));
        });
        on("account/deleteAccount", r -> {
            User u = user(r);
            Account a = u.accounts.stream().filter(x -> x.accountId.equals(r.s("account_id"))).findFirst().orElse(null);
            need(a != null, 2, "银行卡不存在");
            u.accounts.remove(a);
            // When the default card is removed, the first remaining card takes over, so a user
            // with cards always has a default.
            if (a.isDefault == 1 && !u.accounts.isEmpty()) u.accounts.get(0).isDefault = 1;
            return res(0, "已解除绑定", null);
        });
        on("account/setDefaultAccount", r -> {
            User u = user(r);
            need(u.accounts.stream().anyMatch(x -> x.accountId.equals(r.s("account_id"))), 2, "银行卡不存在");
            // Sets every card: the chosen one to 1 and all others to 0.
            u.accounts.forEach(x -> x.isDefault = x.accountId.equals(r.s("account_id")) ? 1 : 0);
            return res(0, "已设为默认", null);
        });
        on("withdraw/applyWithdraw", r -> {
            User u = user(r);
            Double amount = r.d("amount");
            need(amount != null && amount > 0, 1, "请输入提现金额");
            // Rejects more than two decimals: 12.34 * 100 is 1234 and passes, while 12.345 * 100
            // is 1234.5, which rounds to 1235 and fails.
            need(Math.abs(amount * 100 - Math.round(amount * 100)) < 1e-6, 1, "金额最多两位小数");
            // The card is found by its number, not by account_id, after the same space removal as
            // when binding.
            Account a = Store.account(u, r.s("account_number").replaceAll("\\s", ""));
            need(a != null, 2, "请选择已绑定的银行卡");
            double balance = s.wallet(u);
            need(amount <= balance + 1e-9, 3, String.format("余额不足，当前可提现%.2f元", balance));
            // The amount must exceed the fee max(minimum, amount * rate). With a minimum of 2 and
            // a rate of 0.006, an amount of 100 has fee max(2, 0.6) = 2 and passes, while 1.5 is
            // refused.
            need(amount > Math.max(s.cfg.withdrawMinCommission, amount * s.cfg.withdrawCommissionRate), 4, "提现金额需大于手续费");
            return res(0, "提现申请已提交", withdrawJson(s.addWithdraw(u, a, amount, s.now())));
        });
        on("withdraw/getWithdrawList", r -> {
            User u = user(r);
            // The records are sorted newest first before grouping. LinkedHashMap keeps the order
            // in which months first appear, so the newest month leads and each subList stays
            // newest first.
            Map<String, List<Withdraw>> byMonth = s.withdraws.stream().filter(w -> w.userId.equals(u.userId) && dateMatch(w.at, r))
                    .sorted(comparing((Withdraw w) -> w.at).reversed())
                    .collect(Collectors.groupingBy(w -> MONTH.format(w.at), LinkedHashMap::new, Collectors.toList()));
            return ok(m("list", byMonth.entrySet().stream().map(e -> m("dateStr", e.getKey(),
                    "monthWithdraw", r2(e.getValue().stream().mapToDouble(w -> w.amount).sum()),
                    "subList", e.getValue().stream().map(this::withdrawJson).collect(Collectors.toList()))).collect(Collectors.toList())));
        });
        on("withdraw/withdrawDetail", r -> {
            User u = user(r);
            // Only the caller's own records match, so someone else's withdraw_id gets code 2.
            Withdraw w = s.withdraws.stream().filter(x -> x.withdrawId.equals(r.s("withdraw_id")) && x.userId.equals(u.userId)).findFirst().orElse(null);
            need(w != null, 2, "提现记录不存在");
            return ok(withdrawJson(w));
        });
        on("profit/getProfitList", r -> { // commission per day of one month
            User u = user(r);
            int y = r.i("year", s.today().getYear()), mo = r.i("month", s.today().getMonthValue());
            // The reverse-ordered TreeMap lists the newest day first. year and month default to
            // the current ones.
            TreeMap<LocalDate, Double> days = new TreeMap<>(Comparator.reverseOrder());
            for (Purchase p : s.purchases.values()) {
                // Adds the user's commission of all three kinds from each purchase; only purchases
                // that earned something are counted into their day.
                double v = s.share(u.userId, p, "user") + s.share(u.userId, p, "firm") + s.share(u.userId, p, "lock");
                if (v > 0 && p.at.getYear() == y && p.at.getMonthValue() == mo) days.merge(p.at.toLocalDate(), v, Double::sum);
            }
            return ok(days.entrySet().stream().map(e -> m("date", e.getKey().toString(), "day", e.getKey().getDayOfMonth(),
                    "total", r2(e.getValue()))).collect(Collectors.toList()));
        });
        // user and lock commissions are grouped by buyer, firm commission by shop.
        on("profit/getUserProfitList", r -> profitRows(r, "user", p -> p.userId));
        on("profit/getLockProfitList", r -> profitRows(r, "lock", p -> p.userId));
        on("profit/getFirmProfitList", r -> profitRows(r, "firm", p -> p.firmId));
    }

    /**
     * status is 1 until processedAt gives a time and 2 after. withdrawAmount is the amount minus
     * the fee: 100 with a fee of 2 gives 98.
     */
    private Map<String, Object> withdrawJson(Withdraw w) {
        LocalDateTime done = s.processedAt(w);
        return m("withdrawId", w.withdrawId, "userId", w.userId, "amount", w.amount, "commission", w.commission,
                "withdrawAmount", r2(w.amount - w.commission), "accountNumber", w.accountNumber, "bankName", w.bankName,
                "withdrawDate", ts(w.at), "processDate", ts(done), "status", done == null ? 1 : 2);
    }

    /** Commission of one kind earned by user_id, grouped by buyer or by shop, within year/month/day. */
    private Object profitRows(Req r, String kind, Function<Purchase, String> key) {
        // Walks the purchases newest first and sums per group the purchase amount, the count and
        // the commission. Groups are then sorted by commission, highest first; the stable sort
        // keeps the most recent group first on ties. Pages hold 30 rows.
        User u = user(r);
        Map<String, double[]> g = new LinkedHashMap<>(); // purchase amount, count, commission
        s.purchases.values().stream().sorted(comparing((Purchase p) -> p.at).reversed()).forEach(p -> {
            double v = s.share(u.userId, p, kind);
            if (v <= 0 || !dateMatch(p.at, r)) return;
            double[] a = g.computeIfAbsent(key.apply(p), k -> new double[3]);
            a[0] += p.amount; a[1]++; a[2] += v;
        });
        List<Map<String, Object>> rows = g.entrySet().stream().map(e -> {
            double[] a = e.getValue();
            Map<String, Object> row = m("purchaseAmount", r2(a[0]), "count", (int) a[1], "amount", r2(a[2]));
            if (kind.equals("firm")) { row.put("firmId", e.getKey()); row.put("firmName", s.firms.get(e.getKey()).fullName); }
            else { row.put("userId", e.getKey()); row.put("nickName", s.users.get(e.getKey()).nickName); }
            return row;
        }).sorted(comparingDouble((Map<String, Object> x) -> (double) x.get("amount")).reversed()).collect(Collectors.toList());
        return ok(page(rows, r, 30, x -> x));
    }

    // ---- phase 3: merchant applications, shop administration, shop orders ----
    private void merchant() {
        // The new firm starts with status 1 and the caller as principal. apply fills it from the
        // firm.* parameters. It is put into the Store only after every check passes, so a failed
        // request leaves nothing behind. data is the bare firm id string.
        on("firm/newFirm", r -> {
            User u = user(r);
            Firm f = new Firm();
            f.firmId = s.newId(); f.principalUserId = u.userId; f.status = 1;
            apply(f, r);
            need(!empty(f.fullName), 1, "请输入店铺名称");
            if (empty(f.principal)) f.principal = u.realName;
            s.firms.put(f.firmId, f);
            return res(0, "入驻申请已保存", f.firmId); // NewCunBean reads data as the new firm id
        });
        on("firm/updateFirm", r -> {
            User u = user(r);
            // The id comes from firm.firm_id, which apply skips, so it cannot be overwritten.
            Firm f = firm(r, "firm.firm_id");
            owner(u, f);
            // Editable in status 0, 1 or 3. An edit moves a 3 back to 1, so the application has to
            // be committed again.
            need(f.status == 0 || f.status == 1 || f.status == 3, 4, "审核中的申请不能修改");
            apply(f, r);
            if (f.status == 3) f.status = 1;
            return res(0, "已保存", m("firmId", f.firmId, "status", f.status));
        });
        on("firm/uploadFirmPictures", r -> { // pic_type: 1 door header (replaces), 2 scene, other*: other pictures; else a paper (kept private, one per type)
            Firm f = firm(r);
            need(!r.files.isEmpty(), 1, "请选择图片");
            // "1" or anything starting with "door" means door; "2" or "scene" means scene;
            // anything starting with "other" means other. Any other pic_type is a paper, stored
            // under that lower-cased type.
            String t = r.s("pic_type").toLowerCase(), kind = t.matches("1|door.*") ? "door" : t.matches("2|scene") ? "scene" : t.matches("other.*") ? "other" : "paper";
            List<String> list = kind.equals("scene") ? f.scene : f.other;
            // The limit is checked before anything is saved and counts pictures already stored
            // plus new ones: 7 scene pictures plus 3 uploads make 10 and are refused. Door and
            // paper uploads are not limited.
            need(List.of("door", "paper").contains(kind) || list.size() + r.files.size() <= 9, 3, "图片最多9张");
            List<String> paths = new ArrayList<>();
            for (Req.Part p : r.files) {
                need(ImageIO.read(new ByteArrayInputStream(p.data())) != null, 2, "不支持的图片格式: " + p.fileName());
                String id = s.addPic(f.firmId, kind, p.imageType(), p.data(), 0).resId;
                // A door upload replaces and deletes the previous one, so with several door files
                // the last one wins. For a paper, put returns the id it replaces, and that picture
                // is deleted.
                if (kind.equals("door")) { s.pics.remove(f.door); f.door = id; } else if (kind.equals("paper")) s.pics.remove(f.papers.put(t, id)); else list.add(id);
                paths.add(Store.picPath(id));
            }
            f.version = System.currentTimeMillis();
            return res(0, "上传成功", m("paths", paths));
        });
        on("firm/deleteFirmPictureResource", r -> {
            Firm f = firm(r);
            String id = r.s("res_id");
            // Only door, scene and other pictures can be deleted here; papers are not looked up.
            boolean found = id.equals(f.door) || f.scene.contains(id) || f.other.contains(id);
            need(found, 2, "图片不存在");
            if (id.equals(f.door)) f.door = null;
            f.scene.remove(id); f.other.remove(id); s.pics.remove(id);
            return res(0, "删除成功", null);
        });
        // Allowed from status 1 or 3. All missing fields are listed together in one message. A
        // longitude or latitude of 0 counts as unset. Success moves the firm to 2 and clears the
        // old reason.
        on("firm/commitFirmInfo", r -> {
            Firm f = firm(r);
            need(f.status == 1 || f.status == 3, 4, "当前状态不能提交审核");
            List<String> missing = new ArrayList<>();
            if (empty(f.principal)) missing.add("负责人");
            if (empty(f.principalIdCard)) missing.add("负责人身份证号");
            if (empty(f.phoneNumber)) missing.add("联系电话");
            if (empty(f.address)) missing.add("地址");
            if (empty(f.districtId)) missing.add("所在区域");
            if (f.longitude == 0 || f.latitude == 0) missing.add("店铺定位");
            if (empty(f.bankAccountNumber)) missing.add("结算账户");
            need(missing.isEmpty(), 2, "请完善：" + String.join("、", missing));
            f.status = 2; f.statusReason = null; f.committedAt = System.currentTimeMillis();
            return res(0, "已提交审核", m("status", f.status));
        });
        on("firm/getFirmListShort", r -> {
            User u = user(r);
            return ok(s.firms.values().stream().filter(f -> u.userId.equals(f.principalUserId)).map(f -> m("firmId", f.firmId,
                    "fullName", f.fullName, "status", f.status, "statusReason", f.statusReason)).collect(Collectors.toList()));
        });
        on("firm/deleteFirm", r -> {
            Firm f = firm(r);
            // Only applications in status 1 or 3 can be deleted. Their table-card bindings and
            // every picture owned by the firm are removed as well.
            need(f.status == 1 || f.status == 3, 4, "只能删除未通过审核的申请");
            s.firms.remove(f.firmId);
            s.qrCodes.values().removeIf(f.firmId::equals);
            s.pics.values().removeIf(p -> f.firmId.equals(p.ownerId));
            return res(0, "删除成功", null);
        });
        // A firm must be open (status 0) to take payment, with code 3 otherwise.
        on("firm/getFirmPaymentInfo", r -> { // a table-card QR code -> the shop to pay
            String fid = s.qrCodes.get(r.s("qr_code"));
            need(fid != null, 2, "该二维码未绑定商家");
            Firm f = s.firms.get(fid);
            need(f.status == 0, 3, "该商家暂停收款");
            return ok(m("firmId", f.firmId, "fullName", f.fullName, "qrCode", r.s("qr_code"), "doorHeader", Store.picPath(f.door)));
        });
        on("firm/bindRrCode", r -> {
            Firm f = firm(r);
            String code = r.s("qr_code"), bound = s.qrCodes.get(code);
            need(!code.isEmpty(), 1, "缺少台卡编号");
            // A card bound to another firm gets code 3; one already bound to this firm gets code 4
            // from the next check.
            need(bound == null || bound.equals(f.firmId), 3, "该台卡已绑定其他商家");
            need(bound == null, 4, "该台卡已绑定本店");
            s.qrCodes.put(code, f.firmId);
            return res(0, "台卡绑定成功", null);
        });
        // Only the current principal may hand the firm over, and not to themselves.
        on("firm/changeFirmAdmin", r -> {
            Firm f = firm(r);
            User u = user(r), next = user(r, "bind_user_id");
            owner(u, f);
            need(!next.userId.equals(u.userId), 4, "该用户已是管理员");
            f.principalUserId = next.userId;
            return res(0, "管理员已变更为" + next.nickName, null);
        });
        on("firm/getFirmAccount", r -> {
            Firm f = firm(r);
            // An empty account name becomes null, so res leaves the name out.
            return ok(List.of(m("accountType", "银行结算账户", "accountName", empty(f.bankAccountName) ? null : f.bankAccountName,
                    "bankName", f.bankName)));
        });
        on("unionAddFirm/getBankInfo", r -> {
            String city = r.s("city_id"), key = r.s("key");
            need(!city.isEmpty() || !key.isEmpty(), 1, "请选择城市或输入关键字");
            // city_id is cut to its first four digits, the city level of a region code, when it
            // has at least four. Every name contains the empty string, so an empty key keeps all
            // branches in the city.
            return ok(m("branchBankList", s.branches.stream()
                    .filter(b -> (city.length() < 4 || b.cityId.startsWith(city.substring(0, 4))) && b.bankBranchName.contains(key))
                    .map(b -> m("bankBranchName", b.bankBranchName, "code", b.code)).collect(Collectors.toList())));
        });
        on("unionAddFirm/accountVerify", r -> { // the small deposit printed as DEPOSIT in the log
            Firm f = firm(r);
            // Valid only in status 6, which moves to 7 when the amount is within 0.001 of the
            // stored deposit.
            need(f.status == 6, 4, "当前状态无需验证对公账户");
            Double a = r.d("amount");
            need(a != null && Math.abs(a - Double.parseDouble(f.depositAmount)) < 0.001, 3, "打款金额不正确");
            f.status = 7;
            return res(0, "对公账户验证成功", m("status", f.status));
        });
        on("unionAddFirm/agreementSign", r -> {
            Firm f = firm(r);
            need(f.status == 7, 4, "当前状态无需签约");
            // Each call makes a new token and the earlier link stops working. The answer carries
            // the link as its data.
            f.signToken = Long.toHexString(s.rnd.nextLong());
            return res(0, "请在页面中完成签约", "https://" + r.host + "/api/unionAddFirm/sign?firm_id=" + f.firmId + "&token=" + f.signToken);
        });
        on("unionAddFirm/sign", r -> { // the page agreementSign names; opening it signs
            Firm f = s.firms.get(r.s("firm_id"));
            // Opening the link with the current token moves the firm from 7 to 8. A second opening
            // finds status 8 and gets the 403 page.
            boolean good = f != null && f.status == 7 && r.s("token").equals(f.signToken);
            if (good) f.status = 8;
            String html = "<html><head><meta charset='utf-8'><title>签约</title></head><body><h3>"
                    + (good ? "签约成功：" + f.fullName : "签约链接无效或已使用") + "</h3></body></html>";
            return new Bin(good ? 200 : 403, "text/html;charset=UTF-8", html.getBytes(UTF_8));
        });
        on("unionAddFirm/updateApplyState", r -> {
            Firm f = firm(r);
            // The last step: status 8 becomes 0, and the firm opens with its settle time set.
            need(f.status == 8, 4, "当前状态: " + f.status);
            f.status = 0; f.settleTime = ts(s.now()); f.version = System.currentTimeMillis();
            return res(0, "入网审核通过，店铺已开业", m("status", f.status));
        });
        // Both routes share firmOrders; the second also filters by the optional year, month and
        // day.
        on("purchase/getFirmPurchaseList", r -> firmOrders(r, p -> true));
        on("order/getFirmOrderList", r -> firmOrders(r, p -> dateMatch(p.at, r)));
    }

    /** Sets the firm.* parameters (firm.full_name -> fullName ...) on the matching Firm fields. */
    private static void apply(Firm f, Req r) throws IllegalAccessException {
        // Example: "firm.full_name" becomes "Full"+"Name", then "fullName". Names that match no
        // field declared in Firm are skipped. Only String fields, apart from the four protected
        // ones, and the two coordinates are set. Values are trimmed.
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().startsWith("firm.") || e.getKey().equals("firm.firm_id")) continue;
            String camel = Arrays.stream(e.getKey().substring(5).split("_")).map(w -> w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1))
                    .collect(Collectors.joining());
            camel = Character.toLowerCase(camel.charAt(0)) + camel.substring(1);
            Field fld;
            try { fld = Firm.class.getDeclaredField(camel); } catch (NoSuchFieldException x) { continue; }
            if (fld.getType() == String.class && !List.of("firmId", "principalUserId", "statusReason", "settleTime").contains(camel))
                fld.set(f, e.getValue().trim());
            else if (fld.getType() == double.class && List.of("longitude", "latitude").contains(camel)) {
                // A coordinate that does not parse gives code 1. Fields already set from earlier
                // parameters keep their new values.
                try { fld.setDouble(f, Double.parseDouble(e.getValue().trim())); } catch (NumberFormatException x) { throw fail(1, "经纬度格式不正确"); }
            }
        }
        // The id card is checked after every field is set, so it also covers a number stored
        // earlier.
        need(empty(f.principalIdCard) || Store.idCardOk(f.principalIdCard), 1, "负责人身份证号无效");
        f.version = System.currentTimeMillis();
    }

    /** A shop's purchases for its principal, newest first, grouped by month; paged by months (count = months). */
    private Object firmOrders(Req r, Predicate<Purchase> filter) {
        User u = user(r);
        Firm f = firm(r);
        owner(u, f);
        List<Purchase> all = s.purchases.values().stream().filter(p -> p.firmId.equals(f.firmId) && filter.test(p))
                .sorted(comparing((Purchase p) -> p.at).reversed()).collect(Collectors.toList());
        List<Map.Entry<String, List<Purchase>>> months = new ArrayList<>(all.stream()
                .collect(Collectors.groupingBy(p -> MONTH.format(p.at), LinkedHashMap::new, Collectors.toList())).entrySet());
        return ok(m("count", months.size(), "total", all.size(), "list", slice(months, r, 10).stream().map(e -> m("dateStr", e.getKey(),
                "monthIncome", r2(e.getValue().stream().mapToDouble(p -> p.amount).sum()),
                "subList", e.getValue().stream().map(p -> m("purchaseId", p.purchaseId, "firmId", p.firmId, "userId", p.userId,
                        "nickName", s.users.containsKey(p.userId) ? s.users.get(p.userId).nickName : "", "payType", p.payType,
                        "purchaseAmount", p.amount, "purchaseDate", ts(p.at))).collect(Collectors.toList()))).collect(Collectors.toList())));
    }

    // ---- phase 3: operations centres ----
    private void erocs() {
        on("eroc/getErocList", r -> {
            User u = user(r);
            // Lists only the centres this user leads, with member and firm counts.
            return ok(s.erocs.values().stream().filter(e -> u.userId.equals(e.principalUserId)).map(e -> m("erocId", e.erocId,
                    "erocName", e.erocName, "memberCount", e.members.size(),
                    "firmCount", s.firms.values().stream().filter(f -> e.erocId.equals(f.erocId)).count())).collect(Collectors.toList()));
        });
        on("eroc/getUserList", r -> {
            Eroc e = eroc(r);
            // Member ids without a user are dropped before paging, so total counts only users that
            // exist.
            List<User> list = e.members.stream().map(s.users::get).filter(x -> x != null).collect(Collectors.toList());
            return ok(page(list, r, 30, x -> m("userId", x.userId, "nickName", x.nickName)));
        });
        on("eroc/getFirmList", r -> {
            Eroc e = eroc(r);
            String kw = r.s("keyword");
            // The keyword is matched as a substring of the full name; an empty keyword lists every
            // firm of the centre.
            List<Firm> list = s.firms.values().stream().filter(f -> e.erocId.equals(f.erocId) && f.fullName.contains(kw)).collect(Collectors.toList());
            return ok(page(list, r, 30, f -> m("firmId", f.firmId, "fullName", f.fullName, "status", f.status)));
        });
        on("eroc/removeBindingEroc", r -> { // a principal removes staff, or staff leave
            User u = user(r), x = user(r, "remove_id");
            Eroc e = s.erocOfMember(x.userId);
            need(e != null, 2, "该用户未绑定运营中心");
            // Both users come from the same users map, so u == x holds exactly when someone
            // removes themselves. Otherwise only the principal of the member's centre may remove
            // them.
            need(u == x || u.userId.equals(e.principalUserId), 3, "无权解除绑定");
            e.members.remove(x.userId);
            return res(0, "已解除绑定", null);
        });
        on("eroc/bindingEroc", r -> { // scanned user becomes staff of the centre
            User u = user(r);
            Eroc e = eroc(r), cur = s.erocOfMember(u.userId);
            // A user can belong to only one centre; the message tells apart this centre (cur == e)
            // and another one.
            need(cur == null, 3, cur == e ? "该用户已是本运营中心业务员" : "该用户已绑定其他运营中心");
            need(!u.userId.equals(e.principalUserId), 4, "负责人不能绑定为业务员");
            e.members.add(u.userId);
            return res(0, "已绑定" + u.nickName + "为业务员", null);
        });
        on("eroc/bindingPrincipal", r -> { // scanned centre gets the user as its principal
            User u = user(r);
            Eroc e = eroc(r);
            // Checked before the vacancy, so a principal who scans their own centre gets code 4,
            // not 3.
            need(!u.userId.equals(e.principalUserId), 4, "你已是该运营中心负责人");
            need(empty(e.principalUserId), 3, "该运营中心已有负责人");
            e.principalUserId = u.userId;
            return res(0, "你已成为" + e.erocName + "负责人", null);
        });
        on("eroc/firmWeekProfit", r -> { // commission earned from the shop on each of the last 7 days
            Firm f = firm(r);
            List<Object> days = new ArrayList<>();
            // Seven entries, oldest first and today last. Each day is the firm's purchase total
            // times its commissionRatio: 200 spent at a ratio of 0.05 gives 10.
            for (int i = 6; i >= 0; i--) {
                LocalDate d = s.today().minusDays(i);
                double v = s.purchases.values().stream().filter(p -> p.firmId.equals(f.firmId) && p.at.toLocalDate().equals(d))
                        .mapToDouble(p -> p.amount * f.commissionRatio).sum();
                days.add(m("day", d.getDayOfMonth(), "date", d.toString(), "amount", r2(v)));
            }
            return ok(m("list", days));
        });
    }
}
