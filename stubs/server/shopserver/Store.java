// Part of the stand-in shop backend (see ShopServer): the in-memory state, seeded from stubs/server/data.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The backend's state, in memory only, seeded at start from the JSON files of the data directory
 * (see stubs/server/data). Money, grades, counters and statuses are derived from this state when
 * asked for, never stored as answers.
 */
final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- records read from the data files (Gson fills the fields) ----
    static final class Config {
        String zone; City city; List<District> districts;
        int bonusPeriodSeconds, bonusWindowSeconds, bonusMinAmount, bonusMaxAmount;
        double userProfitRate, firmProfitRate, lockProfitRate, withdrawCommissionRate, withdrawMinCommission;
        int withdrawProcessSeconds, firmReviewSeconds, smsTtlSeconds, smsVerifiedSeconds;
    }
    static final class City { String id, name, provinceId, provinceName; }
    static final class District { String id, name; double longitude, latitude; }
    static final class Category { String categoryId, categoryName; }
    static final class Banner { String id, title, color, firmId; int order, startDaysAgo, endDaysAhead; transient LocalDate start, end; }
    static final class Version { String version, fileName, notes; boolean mustUpdate; }
    static final class Branch { String code, bankBranchName, cityId; }
    static final class Eroc { String erocId, erocName, principalUserId; List<String> members = new ArrayList<>(); }
    static final class Account { String accountId, accountName, accountNumber, bank, accountType, bankPhoneNumber; int isDefault; }
    /** A seed row dated relative to today. */
    static final class Seed { String firmId, accountNumber, time; int daysAgo; double amount; }
    static final class User {
        String userId, phoneNumber, password, nickName, gender, birthday, email, registerDate, lastTime, recommendationId,
                lockId, realName, idCardNumber, idCardFrontResId, idCardBackResId, avatarResId;
        int status, authentication, openAppTimes, queueStatus, groupStatus;
        double walletBase;
        List<Account> accounts = new ArrayList<>();
        List<String> favorites = List.of(), likes = List.of();
        List<Seed> skims = List.of(), bonuses = List.of(), withdraws = List.of();
    }
    static final class Firm {
        String firmId, fullName, tradeCategoryId, districtId, address, detailedAddress, keyWord, introduction, businessHours,
                phoneNumber, servicePhone, email, principal, principalUserId, principalIdCard, recommendationId, erocId,
                settleTime, statusReason, lastTime, bankAccountBank, bankName, bankAccountNumber, bankAccountName,
                bankAccountType, subjectType, licenseType, cardPeriodEnd, licenseNumber, merchantName;
        double longitude, latitude, commissionRatio = 0.05;
        /** likes and favorites count people outside this server's user list; visits counts page views */
        int status, likes, favorites, visits, complaints;
        List<String> qrCodes = List.of(); int scenes, others; String color = "#607d8b"; // seed only
        transient String door, depositAmount, signToken;
        transient List<String> scene = new ArrayList<>(), other = new ArrayList<>();
        transient Map<String, String> papers = new HashMap<>(); // pic_type -> res id of ID card, licence ... pictures
        transient long committedAt, version = System.currentTimeMillis();
    }
    static final class Purchase { String purchaseId, userId, firmId, payType, time; double amount; int daysAgo; transient LocalDateTime at; }
    static final class Comment {
        String commentId, userId, firmId, purchaseId, pid, commentText, time; double score; int anonymous, daysAgo;
        transient LocalDateTime at;
    }
    // ---- runtime records ----
    static final class Pic { String resId, ownerId, kind, type; byte[] data; int color; }
    static final class Withdraw { String withdrawId, userId, accountNumber, bankName; double amount, commission; LocalDateTime at; }
    static final class Bonus { String userId, giftRainId; int amount; LocalDateTime at; }
    static final class Skim { String skimId, userId, firmId; LocalDateTime at; }
    static final class Sms { String code; long at; int tries; }

    final Gson gson = new Gson();
    final Random rnd = new SecureRandom();
    final Config cfg;
    final ZoneId zone;
    final List<Category> categories;
    final List<Banner> banners;
    final Map<String, String> agreements;
    final Map<String, Integer> hotWords;
    final Map<String, Version> versions;
    final List<Branch> branches;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Firm> firms = new LinkedHashMap<>();
    final Map<String, Purchase> purchases = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Eroc> erocs = new LinkedHashMap<>();
    final Map<String, Pic> pics = new HashMap<>();
    final Map<String, String> qrCodes = new HashMap<>();               // table-card code -> firm id
    final Set<String> likes = new HashSet<>();                         // "userId|firmId"
    final Map<String, LocalDateTime> favorites = new HashMap<>();      // "userId|firmId" -> when
    final List<Skim> skims = new ArrayList<>();
    final List<Bonus> bonuses = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();                // phone -> when an SMS code was verified
    private long seq = 790_000_000_000_000_000L;

    Store(Path dir) throws IOException {
        cfg = read(dir, "config.json", Config.class);
        zone = ZoneId.of(cfg.zone);
        categories = read(dir, "categories.json", new TypeToken<List<Category>>() {}.getType());
        banners = read(dir, "banners.json", new TypeToken<List<Banner>>() {}.getType());
        agreements = read(dir, "agreements.json", new TypeToken<Map<String, String>>() {}.getType());
        hotWords = read(dir, "hot_words.json", new TypeToken<LinkedHashMap<String, Integer>>() {}.getType());
        versions = read(dir, "versions.json", new TypeToken<Map<String, Version>>() {}.getType());
        branches = read(dir, "bank_branches.json", new TypeToken<List<Branch>>() {}.getType());
        LocalDate today = today();
        for (Banner b : banners) { b.start = today.minusDays(b.startDaysAgo); b.end = today.plusDays(b.endDaysAhead); }
        List<Eroc> es = read(dir, "erocs.json", new TypeToken<List<Eroc>>() {}.getType());
        es.forEach(e -> erocs.put(e.erocId, e));
        List<Firm> fs = read(dir, "shops.json", new TypeToken<List<Firm>>() {}.getType());
        int variant = 0;
        for (Firm f : fs) {
            firms.put(f.firmId, f);
            f.qrCodes.forEach(q -> qrCodes.put(q, f.firmId));
            int rgb = Integer.parseInt(f.color.substring(1), 16);
            if (f.status == 0) f.door = addPic(f.firmId, "door", "image/png", null, rgb + 0x100 * variant++).resId;
            for (int i = 0; i < f.scenes; i++) f.scene.add(addPic(f.firmId, "scene", "image/png", null, rgb ^ (0x30 * (i + 1))).resId);
            for (int i = 0; i < f.others; i++) f.other.add(addPic(f.firmId, "other", "image/png", null, rgb ^ (0x3000 * (i + 1))).resId);
        }
        List<User> us = read(dir, "users.json", new TypeToken<List<User>>() {}.getType());
        for (User u : us) {
            users.put(u.userId, u);
            u.likes.forEach(f -> likes.add(u.userId + "|" + f));
            u.favorites.forEach(f -> favorites.put(u.userId + "|" + f, today.minusDays(1).atTime(12, 0)));
            for (Seed s : u.skims) skim(u.userId, s.firmId, at(s.daysAgo, s.time));
            for (Seed s : u.bonuses) addBonus(u.userId, (int) s.amount, at(s.daysAgo, s.time));
            for (Seed s : u.withdraws) addWithdraw(u, account(u, s.accountNumber), s.amount, at(s.daysAgo, s.time));
        }
        List<Purchase> ps = read(dir, "purchases.json", new TypeToken<List<Purchase>>() {}.getType());
        for (Purchase p : ps) { p.at = at(p.daysAgo, p.time); purchases.put(p.purchaseId, p); }
        List<Comment> cs = read(dir, "comments.json", new TypeToken<List<Comment>>() {}.getType());
        for (Comment c : cs) { c.at = at(c.daysAgo, c.time); comments.put(c.commentId, c); }
    }

    private <T> T read(Path dir, String name, Type type) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve(name))) { return gson.fromJson(r, type); }
    }

    // ---- time, ids, small checks ----
    LocalDateTime now() { return LocalDateTime.now(zone); }
    LocalDate today() { return LocalDate.now(zone); }
    LocalDateTime at(int daysAgo, String hhmm) { return today().minusDays(daysAgo).atTime(LocalTime.parse(hhmm == null ? "12:00" : hhmm)); }
    static String ts(LocalDateTime t) { return t == null ? null : TS.format(t); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    String newId() { return String.valueOf(++seq); }
    static boolean empty(String s) { return s == null || s.isEmpty(); }
    static boolean isPhone(String p) { return p != null && p.matches("1[3-9]\\d{9}"); }

    /** 18-character mainland identity card number with its ISO 7064 MOD 11-2 check character. */
    static boolean idCardOk(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    User byPhone(String phone) {
        return users.values().stream().filter(u -> Objects.equals(u.phoneNumber, phone)).findFirst().orElse(null);
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.userId = newId(); u.phoneNumber = phone; u.password = password;
        u.nickName = "用户" + phone.substring(7); u.registerDate = ts(now());
        users.put(u.userId, u);
        return u;
    }

    static Account account(User u, String number) {
        return u.accounts.stream().filter(a -> a.accountNumber.equals(number)).findFirst().orElse(null);
    }

    // ---- SMS gateway stand-in ----
    void sendSms(String phone) {
        Sms s = new Sms();
        s.code = String.format("%06d", rnd.nextInt(1_000_000));
        s.at = System.currentTimeMillis();
        sms.put(phone, s);
        System.out.println("SMS to " + phone + ": " + s.code);
    }

    /** Checks (and on success uses up) the newest code sent to the phone. */
    void checkSms(String phone, String code) {
        Api.need(!empty(code), 11, "请输入验证码");
        Sms s = sms.get(phone);
        Api.need(s != null, 12, "请先获取验证码");
        Api.need(System.currentTimeMillis() - s.at <= cfg.smsTtlSeconds * 1000L, 13, "验证码已过期，请重新获取");
        if (!s.code.equals(code)) {
            if (++s.tries >= 5) sms.remove(phone);
            throw Api.fail(14, "验证码错误");
        }
        sms.remove(phone);
    }

    /** True once per successful verifySMS for the phone, within smsVerifiedSeconds. */
    boolean useVerified(String phone) {
        Long t = verified.remove(phone);
        return t != null && System.currentTimeMillis() - t <= cfg.smsVerifiedSeconds * 1000L;
    }

    // ---- bonus rounds (a clock: every bonusPeriodSeconds a round of bonusWindowSeconds starts) ----
    long roundStart() { long t = Instant.now().getEpochSecond(); return t - Math.floorMod(t, cfg.bonusPeriodSeconds); }
    int remainTime() {
        if (Files.exists(ROUND_HELD)) return cfg.bonusWindowSeconds; // a round is held open while this file exists (tests)
        return (int) Math.max(0, cfg.bonusWindowSeconds - (Instant.now().getEpochSecond() - roundStart()));
    }
    static final Path ROUND_HELD = Path.of(System.getProperty("bonus.holdFile", "target/bonus-round-held"));
    String roundId() { return DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochSecond(roundStart()).atZone(zone)); }

    Bonus addBonus(String userId, int amount, LocalDateTime at) {
        Bonus b = new Bonus();
        b.userId = userId; b.amount = amount; b.at = at;
        b.giftRainId = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(at);
        bonuses.add(b);
        return b;
    }

    // ---- history, pictures, withdrawals ----
    /** One history row per user, shop and day; a later visit the same day moves it. */
    void skim(String userId, String firmId, LocalDateTime at) {
        Skim s = skims.stream().filter(k -> k.userId.equals(userId) && k.firmId.equals(firmId)
                && k.at.toLocalDate().equals(at.toLocalDate())).findFirst().orElse(null);
        if (s == null) { s = new Skim(); s.skimId = newId(); s.userId = userId; s.firmId = firmId; skims.add(s); }
        s.at = at;
    }

    Pic addPic(String owner, String kind, String type, byte[] data, int color) {
        Pic p = new Pic();
        p.resId = newId(); p.ownerId = owner; p.kind = kind; p.type = type; p.data = data; p.color = color;
        pics.put(p.resId, p);
        return p;
    }

    /** Public path of a shop picture: a 17-character prefix and the 18-digit resource id. */
    static String picPath(String resId) { return resId == null ? null : "/firm/picture?id=" + resId; }

    byte[] bytes(Pic p) {
        if (p.data == null) p.data = png(p.color, p.resId.hashCode());
        return p.data;
    }

    /** A small generated picture (colour gradient with translucent circles). */
    static byte[] png(int rgb, int variant) {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color base = new Color(rgb & 0xffffff);
        g.setPaint(new GradientPaint(0, 0, base.brighter(), 320, 200, base.darker()));
        g.fillRect(0, 0, 320, 200);
        g.setColor(new Color(255, 255, 255, 80));
        Random r = new Random(variant);
        for (int i = 0; i < 5; i++) { int d = 30 + r.nextInt(90); g.fillOval(r.nextInt(320) - d / 2, r.nextInt(200) - d / 2, d, d); }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    Withdraw addWithdraw(User u, Account a, double amount, LocalDateTime at) {
        Withdraw w = new Withdraw();
        w.withdrawId = newId(); w.userId = u.userId; w.accountNumber = a.accountNumber; w.bankName = a.bank;
        w.amount = r2(amount); w.commission = r2(Math.max(cfg.withdrawMinCommission, amount * cfg.withdrawCommissionRate));
        w.at = at;
        withdraws.add(w);
        return w;
    }

    /** Paid out once withdrawProcessSeconds have passed (the bank transfer is not here). */
    LocalDateTime processedAt(Withdraw w) {
        LocalDateTime t = w.at.plusSeconds(cfg.withdrawProcessSeconds);
        return t.isAfter(now()) ? null : t;
    }

    // ---- money ----
    /** Commission the promoter earns from a purchase: kind "user" (buyer recommended by the promoter),
     *  "lock" (buyer locked to the promoter) or "firm" (shop recommended by the promoter). */
    double share(String promoter, Purchase p, String kind) {
        User b = users.get(p.userId);
        Firm f = firms.get(p.firmId);
        return switch (kind) {
            case "user" -> b != null && promoter.equals(b.recommendationId) ? p.amount * cfg.userProfitRate : 0;
            case "lock" -> b != null && promoter.equals(b.lockId) ? p.amount * cfg.lockProfitRate : 0;
            default -> f != null && promoter.equals(f.recommendationId) ? p.amount * cfg.firmProfitRate : 0;
        };
    }

    double profit(String uid, String kind) { return r2(purchases.values().stream().mapToDouble(p -> share(uid, p, kind)).sum()); }
    double bonusSum(String uid) { return bonuses.stream().filter(b -> b.userId.equals(uid)).mapToInt(b -> b.amount).sum(); }
    double consumeSum(String uid) { return r2(purchases.values().stream().filter(p -> p.userId.equals(uid)).mapToDouble(p -> p.amount).sum()); }
    double withdrawn(String uid) { return withdraws.stream().filter(w -> w.userId.equals(uid)).mapToDouble(w -> w.amount).sum(); }
    double popularize(String uid) { return r2(profit(uid, "user") + profit(uid, "firm") + profit(uid, "lock")); }
    /** All money that ever came in: seeded balance, bonuses and commissions. */
    double walletSum(User u) { return r2(u.walletBase + bonusSum(u.userId) + popularize(u.userId)); }
    /** What can still be withdrawn. */
    double wallet(User u) { return r2(walletSum(u) - withdrawn(u.userId)); }

    // ---- shops ----
    Stream<Firm> open() { return firms.values().stream().filter(f -> f.status == 0); }
    Stream<Comment> reviews(Firm f) { return comments.values().stream().filter(c -> c.pid == null && c.firmId.equals(f.firmId)); }
    int gradeCount(Firm f) { return (int) reviews(f).count(); }
    double grade(Firm f) { return Math.round(reviews(f).mapToDouble(c -> c.score).average().orElse(0) * 10) / 10.0; }
    int likesOf(Firm f) { return f.likes + (int) likes.stream().filter(k -> k.endsWith("|" + f.firmId)).count(); }
    int favoritesOf(Firm f) { return f.favorites + (int) favorites.keySet().stream().filter(k -> k.endsWith("|" + f.firmId)).count(); }
    double popularity(Firm f) { return likesOf(f) * 2 + favoritesOf(f) * 3 + f.visits / 10.0 + grade(f) * gradeCount(f); }

    String categoryName(String id) {
        return categories.stream().filter(c -> c.categoryId.equals(id)).map(c -> c.categoryName).findFirst().orElse("");
    }

    Eroc erocOfMember(String uid) { return erocs.values().stream().filter(e -> e.members.contains(uid)).findFirst().orElse(null); }

    /** Great-circle distance in km, or null without a usable position. */
    static Double dist(double lon1, double lat1, Double lon2, Double lat2) {
        if (lon2 == null || lat2 == null || (lon2 == 0 && lat2 == 0)) return null;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1000) / 1000.0;
    }

    /** A shop record as the list and detail beans read it; bank and identity data only for its principal. */
    JsonObject firmJson(Firm f, Double lon, Double lat, boolean owner) {
        JsonObject o = gson.toJsonTree(f).getAsJsonObject();
        for (String k : List.of("qrCodes", "scenes", "others", "color")) o.remove(k);
        if (!owner) for (String k : List.of("bankAccountNumber", "bankAccountName", "bankAccountBank", "bankName",
                "bankAccountType", "principalIdCard", "licenseNumber", "cardPeriodEnd")) o.remove(k);
        o.addProperty("id", f.firmId);
        o.addProperty("_version_", f.version);
        o.addProperty("likes", likesOf(f));
        o.addProperty("favorites", favoritesOf(f));
        o.addProperty("grade", grade(f));
        o.addProperty("gradeCount", gradeCount(f));
        o.addProperty("turnover", r2(purchases.values().stream().filter(p -> p.firmId.equals(f.firmId)).mapToDouble(p -> p.amount).sum()));
        o.addProperty("position", f.latitude + "," + f.longitude);
        o.addProperty("categoryName", categoryName(f.tradeCategoryId));
        o.addProperty("doorHeader", picPath(f.door));
        Double d = dist(f.longitude, f.latitude, lon, lat);
        if (d != null) o.addProperty("_dist_", d);
        return o;
    }

    /** The user record of LoginBean / YanZhengBean (full=false) and UserBean (full=true). */
    Map<String, Object> userJson(User u, boolean full) {
        Map<String, Object> m = new LinkedHashMap<>();
        String uid = u.userId;
        Eroc member = erocOfMember(uid);
        Firm own = firms.values().stream().filter(f -> uid.equals(f.principalUserId))
                .min((a, b) -> Integer.compare(a.status == 0 ? 0 : 1, b.status == 0 ? 0 : 1)).orElse(null);
        m.put("userId", uid); m.put("phoneNumber", u.phoneNumber); m.put("nickName", u.nickName);
        m.put("gender", u.gender); m.put("birthday", u.birthday); m.put("email", u.email);
        m.put("registerDate", u.registerDate); m.put("lastTime", u.lastTime); m.put("status", u.status);
        m.put("userType", own != null && own.status == 0 ? 1 : 0); m.put("openAppTimes", u.openAppTimes);
        m.put("recommendationId", u.recommendationId);
        m.put("firmId", own == null ? null : own.firmId);
        m.put("erocId", member == null ? null : member.erocId);
        m.put("longitude", 0); m.put("latitude", 0); // UserBean reads them as int
        m.put("wallet", wallet(u)); m.put("walletSum", wallet(u)); m.put("bonusSum", bonusSum(uid)); // walletSum: the withdraw screen's balance
        m.put("consumeSum", consumeSum(uid)); m.put("popularizeSum", popularize(uid));
        m.put("skimCount", skims.stream().filter(s -> s.userId.equals(uid)).count());
        m.put("favoriteCount", favorites.keySet().stream().filter(k -> k.startsWith(uid + "|")).count());
        m.put("likesCount", likes.stream().filter(k -> k.startsWith(uid + "|")).count());
        m.put("commentCount", comments.values().stream().filter(c -> c.pid == null && c.userId.equals(uid)).count());
        m.put("erocCount", erocs.values().stream().filter(e -> uid.equals(e.principalUserId)).count());
        if (full) {
            m.put("erocName", member == null ? null : member.erocName);
            m.put("realName", u.realName);
            m.put("idCardNumber", empty(u.idCardNumber) ? null : u.idCardNumber.substring(0, 4) + "**********" + u.idCardNumber.substring(14));
            m.put("idCardFrontResId", u.idCardFrontResId); m.put("idCardBackResId", u.idCardBackResId);
            m.put("authentication", u.authentication); m.put("groupStatus", u.groupStatus); m.put("queueStatus", u.queueStatus);
            m.put("popularizeUserSum", profit(uid, "user")); m.put("popularizeFirmSum", profit(uid, "firm"));
            m.put("popularizeLockSum", profit(uid, "lock"));
        }
        return m;
    }

    // ---- merchant review (the reviewer is not here: a rule set runs firmReviewSeconds after commit) ----
    void advance() {
        long now = System.currentTimeMillis();
        for (Firm f : firms.values())
            if (f.status == 2 && now - f.committedAt >= cfg.firmReviewSeconds * 1000L) review(f);
    }

    private void review(Firm f) {
        List<String> problems = new ArrayList<>();
        if (!idCardOk(f.principalIdCard)) problems.add("负责人身份证号无效");
        if (f.door == null) problems.add("缺少门头照片");
        if (empty(f.bankAccountNumber) || !f.bankAccountNumber.replaceAll("\\s", "").matches("\\d{8,30}")) problems.add("结算账户无效");
        if (!problems.isEmpty()) { f.status = 3; f.statusReason = String.join("；", problems); }
        else if (String.valueOf(f.bankAccountType).matches("1|对公.*|corporate")) {
            f.status = 6; f.statusReason = null;
            f.depositAmount = String.format("%.2f", (1 + rnd.nextInt(99)) / 100.0);
            System.out.println("DEPOSIT to " + f.bankAccountNumber + " for firm " + f.firmId + ": " + f.depositAmount);
        } else { f.status = 7; f.statusReason = null; }
        f.version = System.currentTimeMillis();
        System.out.println("REVIEW firm " + f.firmId + ": status " + f.status + (f.statusReason == null ? "" : " (" + f.statusReason + ")"));
    }
}
