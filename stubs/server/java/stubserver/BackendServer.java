// A local replacement of the app's backend, for runs and tests: its HTTP API, CDN files and web pages on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every call of the app's ApiService with the {code,msg,result} envelope, keeps accounts, tokens,
 * favourites, orders and logs in memory, writes mail (reset codes) to dataDir/outbox.txt and uploads to
 * dataDir/uploads. No purchase can be verified here, so no subscription or item is ever granted.
 */
public final class BackendServer {
    private static final long TOKEN_SECONDS = 30L * 24 * 3600;
    private static final long CODE_MILLIS = 30 * 60 * 1000L;
    private static final int BODY_CAP = 50 << 20;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final String baseUrl;
    private final Catalogue cat;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    // State below is only touched while holding this object's lock.
    private long nextUserId = 10001;
    private int nextOrder = 1;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> resetCodes = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> receipts = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final List<String[]> events = new ArrayList<>();   // device, event, data, language
    private final List<String[]> searches = new ArrayList<>(); // device, key word, language
    private final Set<String> seenDevices = new HashSet<>();
    private final Map<String, String> goals = new HashMap<>(); // device -> goal chosen in the guide

    private static final class User {
        final long id;
        String name, nickname, salt, hash, language = "", platform = "", appname = "", regDevice = "",
                regDeviceId = "", regApp = "", regTime, tel = "";
        final Set<String> devices = new LinkedHashSet<>();
        final Set<String> favourites = new LinkedHashSet<>();
        User(long id) { this.id = id; }
    }

    private record Token(String access, String refresh, long userId, long expiresAt) {}
    private record Code(String code, long expiresAt) {}
    private record Part(String fileName, byte[] bytes) {}

    private static final class Order {
        String id, type, name, describe, created, status = "pending";
        long userId;
        double price;
        int paymentChecks;
    }

    /** A refusal: the envelope gets this code and message. */
    private static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(HttpServer http, Path dataDir) throws IOException {
        this.http = http;
        this.dataDir = dataDir;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.cat = new Catalogue(baseUrl, cdnUrl());
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port); dataDir receives outbox.txt and uploads/. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Files.createDirectories(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer s = new BackendServer(http, dataDir);
        http.start();
        return s;
    }

    /** The app's BASE_URL, ending in '/'. */
    public String baseUrl() { return baseUrl; }

    /** The app's CDN_URL (no trailing '/': the app appends paths that start with '/'). */
    public String cdnUrl() { return baseUrl + "cdn"; }

    /** The goal that the device last chose in the guide, or null. */
    public synchronized String goal(String deviceId) { return goals.get(deviceId); }

    /** The folder holding outbox.txt and the uploads. */
    public Path dataDir() { return dataDir; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = args.length > 1 ? Path.of(args[1]) : Files.createTempDirectory("stubserver");
        BackendServer s = start(port, dir);
        System.out.println("Backend replacement at " + s.baseUrl() + " (CDN " + s.cdnUrl() + ", outbox "
                + dir.resolve("outbox.txt") + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private final class Req {
        final HttpExchange ex;
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        Map<String, String> vars = Map.of();
        boolean wrongMethod;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            String[] s = raw.substring(1).split("/", -1);
            for (int i = 0; i < s.length; i++) s[i] = decode(s[i].replace("+", "%2B"));
            seg = s;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            byte[] body = readBody(ex);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            } // other bodies (empty application/json of bodiless POSTs) carry nothing the server reads
        }

        String field(String k) {
            String v = form.containsKey(k) ? form.get(k) : query.get(k);
            return v == null ? "" : v;
        }

        String lang() {
            String l = vars.containsKey("l") ? vars.get("l") : field("language");
            return l.isEmpty() ? "en_US" : l;
        }

        private void multipart(byte[] body, String contentType) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!bm.find()) throw new ApiError(1000, "multipart body without boundary");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher nm = DISPOSITION_NAME.matcher(head), fm = DISPOSITION_FILE.matcher(head);
                if (nm.find()) {
                    byte[] value = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                    String file = fm.find() ? fm.group(1) : null;
                    parts.put(nm.group(1), new Part(file, value));
                    if (file == null) form.put(nm.group(1), new String(value, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        String len = ex.getRequestHeaders().getFirst("Content-Length");
        if (len != null && Long.parseLong(len.trim()) > BODY_CAP) throw new ApiError(413, "The upload is too large");
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = in.readNBytes(BODY_CAP + 1);
            if (b.length > BODY_CAP) throw new ApiError(413, "The upload is too large");
            return b;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (raw.startsWith("/cdn/")) {
                cdn(ex, decode(raw.substring(4).replace("+", "%2B")));
            } else if (raw.startsWith("/web/")) {
                page(ex, raw.substring(5));
            } else {
                api(ex);
            }
        } catch (Exception e) {
            try {
                reply(ex, 500, 500, "Server error: " + e, null);
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Object result;
        int code = 200, status = 200;
        String msg = "ok";
        try {
            Req r = new Req(ex);
            synchronized (this) {
                result = route(r);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            result = null;
            if (code == 404 || code == 405 || code == 413) status = code;
        }
        reply(ex, status, code, msg, result);
    }

    private void reply(HttpExchange ex, int status, int code, String msg, Object result) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("result", gson.toJsonTree(result));
        byte[] b = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** Matches the request against "a/{x}/b" ("{x}" takes any segment); a path match with another method is remembered. */
    private static boolean on(Req r, String method, String pattern) {
        String[] p = pattern.split("/", -1);
        if (p.length != r.seg.length) return false;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{")) vars.put(p[i].substring(1, p[i].length() - 1), r.seg[i]);
            else if (!p[i].equals(r.seg[i])) return false;
        }
        if (!r.method.equals(method)) {
            r.wrongMethod = true;
            return false;
        }
        r.vars = vars;
        return true;
    }

    private Object route(Req r) throws IOException {
        // accounts
        if (on(r, "POST", "api-cgi/oauth/access_token")) return accessToken(r);
        if (on(r, "POST", "oauth/access_token_mobile")) return mobileLogin(r);
        if (on(r, "POST", "user_new")) return register(r);
        if (on(r, "POST", "user_new/newpassword")) return sendResetCode(r);
        if (on(r, "POST", "user/repeatpassword")) return resetPassword(r);
        if (on(r, "DELETE", "user/session")) return logout(r);
        if (on(r, "POST", "api-cgi/delete/account")) return deleteAccount(r);
        if (on(r, "POST", "api-cgi/version590/fb/migrate/account")) return mergeAccount(r);
        if (on(r, "POST", "send_sms")) return sendSms(r);
        // user data
        if (on(r, "GET", "user_new/{deviceId}/{device}")) return userInfo(r);
        if (on(r, "POST", "api-cgi/version590/user/goal")) return setGoal(r);
        if (on(r, "GET", "user_collection/tus/{p}/{l}")) return gson.toJsonTree(user(r).favourites);
        if (on(r, "POST", "add_collection/tus/{p}/{l}")) return toggleFavourite(r);
        // catalogue
        if (on(r, "GET", "get_subcat_alllist/{a}/{p}/{l}")) return allDetails();
        if (on(r, "GET", "get_subcat_product/{a}/{p}/{l}/{v}/{id}")) return cat.detail(subcatById(r.vars.get("id")));
        if (on(r, "GET", "index_model/tus/{p}/{l}/{v}")) return homeModules();
        if (on(r, "GET", "get_model_detail/tus/{p}/{l}/{v}/{id}")) return categorySubcats(r.vars.get("id"));
        if (on(r, "GET", "get_free_product/tus/android/{l}/international")) return freeToday();
        if (on(r, "POST", "api-cgi/version590/tags")) return tags(r);
        if (on(r, "POST", "api-cgi/version590/home/personalized/subcat")) return recommend(r);
        if (on(r, "POST", "api-cgi/version590/banner")) return banners(r);
        if (on(r, "POST", "api-cgi/version590/topics")) return topics();
        if (on(r, "POST", "api-cgi/version590/common/config")) return config(r);
        if (on(r, "POST", "api-cgi/version590/admob/config")) return cat.data.get("ad_config");
        if (on(r, "POST", "search/tus/{p}/{l}")) return search(r);
        if (on(r, "GET", "hot_serach_keyword/{a}/{p}/{l}/{v}")) return hotKeywords(r);
        // subscription and orders
        if (on(r, "GET", "subscription_new/user/main/{a}/{l}")) return subscription(r);
        if (on(r, "GET", "brainwaves_new/{a}/{l}")) return purchasedItems(r);
        if (on(r, "POST", "brainwaves/paypal_orders_new")) return createOrder(r);
        if (on(r, "PUT", "brainwaves/orders")) return uploadOrder(r);
        if (on(r, "POST", "api-cgi/version590/google/receipt")) return receipt(r, optionalUser(r), r.field("token"), r.field("purchase_id"), r.field("type"));
        if (on(r, "POST", "subscription/payment")) return receipt(r, user(r), r.field("receipt"), r.field("subscriptionId"), "subscription");
        if (on(r, "POST", "api-cgi/pay/gateway")) return createPayment(r);
        if (on(r, "POST", "api-cgi/pay/gateway/apply")) return bindPayment(r);
        if (on(r, "POST", "api-cgi/pay/gateway/status")) return payment(r);
        if (on(r, "POST", "api-cgi/pay/gateway/logs")) return paidPayments(r);
        // telemetry
        if (on(r, "POST", "api-cgi/event/log")) return logEvent(r);
        if (on(r, "POST", "api-cgi/upload/app/file")) return upload(r);
        throw r.wrongMethod ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found");
    }

    // ---- accounts ----

    private User optionalUser(Req r) {
        Token t = tokens.get(bearer(r));
        return t == null || t.expiresAt() < System.currentTimeMillis() ? null : users.get(t.userId());
    }

    private User user(Req r) {
        User u = optionalUser(r);
        if (u == null) throw new ApiError(401, "Please log in again");
        return u;
    }

    /** The token of "Bearer <t>", "<type> <t>" or a bare "<t>". */
    private static String bearer(Req r) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return "";
        String[] p = h.trim().split("\\s+");
        return p[p.length - 1];
    }

    private User byName(String name) {
        for (User u : users.values()) if (u.name.equalsIgnoreCase(name.trim())) return u;
        return null;
    }

    private String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private void setPassword(User u, String password) {
        u.salt = randomHex(8);
        u.hash = hash(u.salt, password);
    }

    private User newUser(String name, String password, Req r) {
        User u = new User(nextUserId++);
        u.name = name;
        setPassword(u, password);
        u.nickname = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
        u.language = r.lang();
        u.platform = r.field("platform");
        u.appname = r.field("appname");
        u.regDevice = r.field("reg_device");
        u.regDeviceId = r.field("reg_device_id");
        u.regApp = r.field("reg_app");
        u.regTime = LocalDateTime.now().format(STAMP);
        users.put(u.id, u);
        return u;
    }

    private JsonObject issue(User u) {
        Token t = new Token(randomHex(24), randomHex(24), u.id, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        tokens.put(t.access(), t);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access());
        o.addProperty("token_type", "Bearer");
        o.addProperty("refresh_token", t.refresh());
        o.addProperty("expires_in", TOKEN_SECONDS);
        return o;
    }

    private Object accessToken(Req r) {
        switch (r.field("grant_type")) {
            case "password": {
                User u = byName(r.field("username"));
                if (u == null || !u.hash.equals(hash(u.salt, r.field("password"))))
                    throw new ApiError(1001, "Incorrect username or password");
                return issue(u);
            }
            case "refresh_token": {
                String rt = r.field("refresh_token");
                Token old = tokens.values().stream().filter(t -> t.refresh().equals(rt)).findFirst().orElse(null);
                if (rt.isEmpty() || old == null || !users.containsKey(old.userId()))
                    throw new ApiError(401, "Invalid refresh token");
                tokens.remove(old.access());
                return issue(users.get(old.userId()));
            }
            default:
                throw new ApiError(1000, "Unsupported grant_type");
        }
    }

    private Object register(Req r) {
        String name = r.field("username").trim(), password = r.field("password");
        if (name.isEmpty() || password.isEmpty()) throw new ApiError(1000, "Username and password are required");
        if (byName(name) != null) throw new ApiError(1006, "This account already exists");
        User u = newUser(name, password, r);
        if (!r.field("nickname").isBlank()) u.nickname = r.field("nickname");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        return o;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** Appends one "mail" to dataDir/outbox.txt: time, kind, recipient and code, tab-separated. */
    private void outbox(String kind, String to, String code) throws IOException {
        String line = LocalDateTime.now().format(STAMP) + "\t" + kind + "\tto=" + to + "\tcode=" + code + "\n";
        Files.writeString(dataDir.resolve("outbox.txt"), line, StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private Object sendResetCode(Req r) throws IOException {
        User u = byName(r.field("username"));
        if (u == null) throw new ApiError(1002, "No account uses this e-mail address");
        String code = newCode();
        resetCodes.put(u.name.toLowerCase(Locale.ROOT), new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        outbox("password-reset", u.name, code);
        return new JsonObject();
    }

    private Object resetPassword(Req r) {
        User u = byName(r.field("username"));
        Code c = u == null ? null : resetCodes.get(u.name.toLowerCase(Locale.ROOT));
        if (c == null || c.expiresAt() < System.currentTimeMillis() || !c.code().equals(r.field("code").trim()))
            throw new ApiError(1003, "The verification code is wrong or has expired");
        if (r.field("password").isEmpty()) throw new ApiError(1000, "A new password is required");
        setPassword(u, r.field("password"));
        resetCodes.remove(u.name.toLowerCase(Locale.ROOT));
        return new JsonObject();
    }

    private Object logout(Req r) {
        user(r);
        tokens.remove(bearer(r));
        return new JsonObject();
    }

    private void remove(User u) {
        users.remove(u.id);
        tokens.values().removeIf(t -> t.userId() == u.id);
        resetCodes.remove(u.name.toLowerCase(Locale.ROOT));
        orders.values().removeIf(o -> o.userId == u.id);
        receipts.values().removeIf(o -> o.get("user_id").getAsLong() == u.id);
    }

    private Object deleteAccount(Req r) {
        remove(user(r));
        return new JsonObject();
    }

    /** Moves an old Facebook account name to the new one, or folds it into the new account when both exist. */
    private Object mergeAccount(Req r) {
        User old = byName(r.field("old_username")), now = byName(r.field("new_username"));
        if (old != null && now == null && !r.field("new_username").isBlank()) {
            old.name = r.field("new_username").trim();
        } else if (old != null && now != null && old != now) {
            now.favourites.addAll(old.favourites);
            for (Order o : orders.values()) if (o.userId == old.id) o.userId = now.id;
            for (JsonObject rec : receipts.values()) if (rec.get("user_id").getAsLong() == old.id) rec.addProperty("user_id", now.id);
            remove(old);
        }
        return new JsonObject();
    }

    private Object sendSms(Req r) throws IOException {
        String tel = r.field("tel").trim();
        if (tel.isEmpty()) throw new ApiError(1000, "A phone number is required");
        String code = newCode();
        smsCodes.put(tel, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        outbox("sms", tel, code);
        return new JsonObject();
    }

    private Object mobileLogin(Req r) {
        if (r.field("login_type").equals("one_login"))
            throw new ApiError(1003, "One-tap carrier login can't be verified here");
        String tel = r.field("tel").trim();
        Code c = smsCodes.get(tel);
        if (tel.isEmpty() || c == null || c.expiresAt() < System.currentTimeMillis() || !c.code().equals(r.field("code").trim()))
            throw new ApiError(1003, "The verification code is wrong or has expired");
        smsCodes.remove(tel);
        User u = users.values().stream().filter(x -> x.tel.equals(tel)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(tel, randomHex(12), r);
            u.tel = tel;
        }
        return issue(u);
    }

    // ---- user data ----

    private Object userInfo(Req r) {
        User u = user(r);
        String device = r.vars.get("deviceId");
        u.devices.add(device.isEmpty() ? "model:" + r.vars.get("device") : device);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("age", 0);
        o.addProperty("appname", u.appname);
        o.addProperty("avatar", "");
        o.addProperty("device_num", u.devices.size());
        o.addProperty("integral", 0);
        o.addProperty("language", u.language);
        o.addProperty("money", 0);
        o.addProperty("nickname", u.nickname);
        o.addProperty("onlines", 0);
        o.addProperty("platform", u.platform);
        o.addProperty("preference_id", "");
        o.addProperty("quhao", "");
        o.addProperty("sex", "");
        o.addProperty("status", 1);
        o.addProperty("tel", u.tel);
        o.addProperty("telpass", "");
        o.addProperty("user_name", u.name);
        o.addProperty("wx_openid", "");
        return o;
    }

    private Object setGoal(Req r) {
        if (r.field("goal").isBlank()) throw new ApiError(1000, "goal is required");
        goals.put(r.field("device_id"), r.field("goal").trim());
        return new JsonObject();
    }

    /** The app calls the same endpoint to add and to remove: a present name is removed (0), an absent one added (1). */
    private Object toggleFavourite(Req r) {
        User u = user(r);
        String name = r.field("englishname").trim();
        if (name.isEmpty()) throw new ApiError(1000, "englishname is required");
        boolean added = !u.favourites.remove(name) && u.favourites.add(name);
        JsonObject o = new JsonObject();
        o.addProperty("status", added ? 1 : 0);
        return o;
    }

    // ---- catalogue ----

    private JsonArray allDetails() {
        JsonArray a = new JsonArray();
        for (JsonObject s : cat.subcats) a.add(cat.detail(s));
        return a;
    }

    private JsonObject subcatById(String id) {
        JsonObject s = null;
        try {
            s = cat.subcat(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        if (s == null) throw new ApiError(1004, "No such sub-category");
        return s;
    }

    private JsonObject category(int id) {
        for (JsonElement e : cat.data.getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonArray homeModules() {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.data.getAsJsonArray("modules")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("category")) {
                JsonObject c = category(id.getAsInt()).deepCopy();
                c.remove("subcats");
                categories.add(c);
            }
            m.add("category", categories);
            m.addProperty("category_num", categories.size());
            m.add("subcat", cat.subcatsNamed(m.getAsJsonArray("subcat")));
            out.add(m);
        }
        return out;
    }

    private JsonArray categorySubcats(String id) {
        JsonObject c = null;
        try {
            c = category(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        if (c == null) throw new ApiError(1004, "No such category");
        return cat.subcatsNamed(c.getAsJsonArray("subcats"));
    }

    private JsonObject freeToday() {
        JsonArray list = new JsonArray();
        JsonObject p = cat.freeToday(LocalDate.now());
        if (p != null) {
            JsonObject s = cat.subcat(p.get("cat_id").getAsInt());
            JsonObject f = new JsonObject();
            f.addProperty("cat_id", s.get("id").getAsInt());
            f.addProperty("version_subcat_img", s.get("version_subcat_img").getAsString());
            f.addProperty("name", p.get("name").getAsString());
            f.addProperty("englishname", p.get("englishname").getAsString());
            f.addProperty("length", p.get("length").getAsString());
            list.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("free_product", list);
        return o;
    }

    private JsonArray tags(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("language", r.lang());
            t.add("subcat", cat.subcatsNamed(t.getAsJsonArray("subcat")));
            out.add(t);
        }
        return out;
    }

    private JsonObject topics() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> group : cat.data.getAsJsonObject("topics").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : group.getValue().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("subcats", cat.subcatsNamed(t.getAsJsonArray("subcats")));
                list.add(t);
            }
            out.add(group.getKey(), list);
        }
        return out;
    }

    /** Banners of the data file whose start_time/end_time window holds now. */
    private JsonArray banners(Req r) {
        String now = LocalDateTime.now().format(STAMP);
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String from = b.has("start_time") ? b.get("start_time").getAsString() : "";
            String to = b.has("end_time") ? b.get("end_time").getAsString() : "";
            if ((!from.isEmpty() && now.compareTo(from) < 0) || (!to.isEmpty() && now.compareTo(to) > 0)) continue;
            b.addProperty("language", r.lang());
            out.add(b);
        }
        return out;
    }

    private JsonObject config(Req r) {
        JsonObject c = cat.data.getAsJsonObject("config").deepCopy();
        String device = r.field("device_id");
        c.addProperty("new_device", seenDevices.add(device));
        return c;
    }

    private JsonArray search(Req r) {
        String word = r.field("key_word");
        if (!word.isBlank()) searches.add(new String[]{r.field("device_id"), word.trim(), r.lang()});
        return gson.toJsonTree(cat.search(word)).getAsJsonArray();
    }

    /** Words searched at least twice in this language, most frequent first, then the data file's list. */
    private JsonArray hotKeywords(Req r) {
        Map<String, Integer> counts = new HashMap<>();
        for (String[] s : searches)
            if (s[2].equals(r.lang()) && !cat.search(s[1]).isEmpty()) counts.merge(s[1].toLowerCase(Locale.ROOT), 1, Integer::sum);
        Set<String> words = new LinkedHashSet<>();
        counts.entrySet().stream().filter(e -> e.getValue() >= 2)
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(5).forEach(e -> words.add(e.getKey()));
        for (JsonElement e : cat.data.getAsJsonArray("hot_keywords")) words.add(e.getAsString());
        return gson.toJsonTree(words.stream().limit(10).toList()).getAsJsonArray();
    }

    /**
     * Sub-categories for this device/user, ranked by what it played and opened (event log), searched and
     * favourited; topped up from the data file's default list.
     */
    private JsonArray recommend(Req r) {
        String device = r.field("device_id");
        Map<String, Integer> score = new LinkedHashMap<>();
        for (String[] e : events) {
            if (!e[0].equals(device)) continue;
            if (e[1].equals("Subcat_image_click")) score.merge(e[2], 1, Integer::sum);
            else if (e[1].startsWith("曲目播放"))
                for (JsonObject s : cat.subcats)
                    for (JsonElement p : cat.products(s))
                        if (p.getAsJsonObject().get("name").getAsString().equals(e[2].replaceFirst("\\(Bi\\)$", "")))
                            score.merge(s.get("englishname").getAsString(), 2, Integer::sum);
        }
        for (String[] s : searches)
            if (s[0].equals(device))
                for (JsonObject sc : cat.search(s[1])) score.merge(sc.get("englishname").getAsString(), 1, Integer::sum);
        User u = optionalUser(r);
        if (u != null)
            for (String f : u.favourites) {
                JsonObject p = cat.product(f.endsWith("_bn") ? f.substring(0, f.length() - 3) : f);
                if (p != null) score.merge(cat.subcat(p.get("cat_id").getAsInt()).get("englishname").getAsString(), 2, Integer::sum);
            }
        Set<String> names = new LinkedHashSet<>();
        score.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> names.add(e.getKey()));
        for (JsonElement e : cat.data.getAsJsonArray("recommend_default")) names.add(e.getAsString());
        JsonArray out = new JsonArray();
        for (String n : names) if (cat.subcat(n) != null && out.size() < 6) out.add(cat.subcat(n));
        return out;
    }

    // ---- subscription and orders: nothing here can verify a payment, so nothing is ever granted ----

    /** The user's verified subscription: none can exist without a store, so the empty record. */
    private JsonObject subscription(Req r) {
        user(r);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"subscribe_id", "unit", "title", "price", "dollar", "paytime", "deadline_date"})
            o.addProperty(k, "");
        o.addProperty("deadline_microtime", 0L);
        o.addProperty("is_svip", "");
        return o;
    }

    /** Items the user has paid for: only orders whose payment was confirmed, which never happens here. */
    private JsonArray purchasedItems(Req r) {
        User u = user(r);
        JsonArray a = new JsonArray();
        for (Order o : orders.values())
            if (o.userId == u.id && o.status.equals("paid")) a.add(o.name + (o.type.equals("product") ? "" : "_" + o.type));
        return a;
    }

    /** Records a pending order for one track, sub-category package or the "all" package, priced from the data file. */
    private Object createOrder(Req r) {
        User u = user(r);
        JsonObject item;
        try {
            item = JsonParser.parseString(r.field("value")).getAsJsonArray().get(0).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(1000, "value must be a JSON array with one item");
        }
        String name = item.has("name") ? item.get("name").getAsString() : "";
        String type = item.has("type") ? item.get("type").getAsString() : "";
        boolean bn = name.endsWith("_bn");
        String base = bn ? name.substring(0, name.length() - 3) : name;
        String price, describe;
        if (type.equals("product") && cat.product(base) != null && (!bn || !cat.product(base).get("price_bn").getAsString().isEmpty())) {
            JsonObject p = cat.product(base);
            price = pick(p, bn ? "discountprice_bn" : "discountprice", bn ? "price_bn" : "price");
            describe = p.get("name").getAsString();
        } else if (type.equals("subcat_package") && cat.subcat(base) != null
                && !cat.subcat(base).get(bn ? "packageprice_bn" : "packageprice").getAsString().isEmpty()) {
            JsonObject s = cat.subcat(base);
            price = pick(s, bn ? "packagediscountprice_bn" : "packagediscountprice", bn ? "packageprice_bn" : "packageprice");
            describe = s.get("packagename").getAsString();
        } else if (type.equals("custom_package") && name.equals("all")) {
            JsonObject sp = cat.data.getAsJsonObject("super_package");
            price = sp.get("price").getAsString();
            describe = sp.get("title").getAsString();
        } else {
            throw new ApiError(1004, "No such item for sale");
        }
        Order o = new Order();
        o.id = "TUS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextOrder++);
        o.userId = u.id;
        o.type = type;
        o.name = name;
        o.describe = describe;
        o.price = Catalogue.amount(price);
        o.created = LocalDateTime.now().format(STAMP);
        orders.put(o.id, o);
        JsonObject res = new JsonObject();
        res.addProperty("orderId", o.id);
        res.addProperty("order_id", o.id);
        res.addProperty("user_id", u.id);
        res.addProperty("price", o.price);
        res.addProperty("describe", describe);
        res.addProperty("englishName", name);
        return res;
    }

    private static String pick(JsonObject o, String first, String second) {
        String v = o.get(first).getAsString();
        return v.isEmpty() ? o.get(second).getAsString() : v;
    }

    /** The app asks the server to confirm an order's payment; with no store to ask, the answer is always "not verified". */
    private Object uploadOrder(Req r) {
        User u = user(r);
        Order o = orders.get(r.field("orders_id"));
        JsonObject inner = new JsonObject();
        if (o == null || o.userId != u.id) {
            inner.addProperty("status_code", 404);
            inner.addProperty("message", "Order not found");
        } else {
            o.paymentChecks++;
            inner.addProperty("status_code", 402);
            inner.addProperty("message", "The payment could not be verified");
        }
        return gson.toJson(inner);
    }

    /** Keeps a store receipt (one per token) for the record; it is never verified, so it binds and grants nothing. */
    private Object receipt(Req r, User u, String token, String purchaseId, String type) {
        if (token.isBlank() || purchaseId.isBlank()) throw new ApiError(1000, "token and purchase id are required");
        JsonObject rec = new JsonObject();
        rec.addProperty("token", token);
        rec.addProperty("purchase_id", purchaseId);
        rec.addProperty("type", type);
        rec.addProperty("device_id", r.field("device_id"));
        rec.addProperty("user_id", u == null ? 0 : u.id);
        rec.addProperty("received_at", LocalDateTime.now().format(STAMP));
        rec.addProperty("verified", false);
        receipts.putIfAbsent(token, rec);
        throw new ApiError(402, "The receipt could not be verified");
    }

    private Object createPayment(Req r) {
        if (r.field("item_type").isBlank() || r.field("item_id").isBlank()) throw new ApiError(1000, "item_type and item_id are required");
        String id = "PAY" + randomHex(8);
        JsonObject p = new JsonObject();
        p.addProperty("device_id", r.field("device_id"));
        p.addProperty("pay_method", r.field("pay_method"));
        p.addProperty("item_type", r.field("item_type"));
        p.addProperty("item_id", r.field("item_id"));
        p.addProperty("paid", false);
        payments.put(id, p);
        JsonObject o = new JsonObject();
        o.addProperty("pay_id", id);
        o.add("alipay", null);
        o.add("wxpay", null);
        return o;
    }

    private JsonObject payment(Req r) {
        JsonObject p = payments.get(r.field("pay_id"));
        if (p == null) throw new ApiError(1004, "No such payment");
        if (!p.get("paid").getAsBoolean()) throw new ApiError(402, "The payment has not been completed");
        return p;
    }

    private Object bindPayment(Req r) {
        User u = user(r);
        payment(r).addProperty("user_id", u.id);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        return o;
    }

    private JsonArray paidPayments(Req r) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : payments.entrySet()) {
            JsonObject p = e.getValue();
            if (!p.get("paid").getAsBoolean() || !p.get("device_id").getAsString().equals(r.field("device_id"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("item_type", p.get("item_type").getAsString());
            m.add("pay_time", null);
            m.addProperty("item_title", p.get("item_id").getAsString());
            m.addProperty("item_value", p.get("item_id").getAsString());
            m.addProperty("id", e.getKey());
            out.add(m);
        }
        return out;
    }

    // ---- telemetry ----

    private Object logEvent(Req r) {
        if (r.field("event").isBlank()) throw new ApiError(1000, "event is required");
        events.add(new String[]{r.field("device_id"), r.field("event"), r.field("data"), r.lang()});
        if (events.size() > 10_000) events.remove(0);
        return new JsonObject();
    }

    private Object upload(Req r) throws IOException {
        Part file = r.parts.get("file");
        if (file == null || file.fileName() == null) throw new ApiError(1000, "A file part is required");
        String name = file.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.startsWith(".")) name = "upload" + name;
        String kind = r.field("type").replaceAll("[^A-Za-z0-9_-]", "_");
        Path dir = Files.createDirectories(dataDir.resolve("uploads").resolve(kind.isEmpty() ? "file" : kind));
        Files.write(dir.resolve(name), file.bytes());
        return new JsonObject();
    }

    // ---- CDN and web pages ----

    private void cdn(HttpExchange ex, String path) throws IOException {
        String m = ex.getRequestMethod();
        if (!m.equals("GET") && !m.equals("HEAD")) {
            reply(ex, 405, 405, "Method not allowed", null);
            return;
        }
        String musicDir = "/IOS/TUS/musicMP3/";
        byte[] body;
        String type;
        try {
            if (path.startsWith(musicDir) && path.endsWith(".mp3") && path.indexOf('/', musicDir.length()) < 0) {
                String name = path.substring(musicDir.length(), path.length() - 4);
                JsonObject p = cat.trackForAudio(name);
                if (p == null) {
                    reply(ex, 404, 404, "Not found", null);
                    return;
                }
                String audio = p.has("audio") ? p.get("audio").getAsString() : null;
                body = files.computeIfAbsent("audio:" + name, k -> audio != null ? Media.resource(audio)
                        : Media.tone(name, p.get("brainstate").getAsString(), name.endsWith("_bn")));
                type = audio != null ? "audio/ogg" : "audio/wav";
            } else if (path.toLowerCase(Locale.ROOT).matches(".+\\.(jpe?g|png|webp|gif)")) {
                body = files.computeIfAbsent("image:" + path, k -> {
                    try {
                        return Media.image(path);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
                type = "image/png";
            } else {
                reply(ex, 404, 404, "Not found", null);
                return;
            }
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
        Media.send(ex, body, type);
    }

    private void page(HttpExchange ex, String name) throws IOException {
        byte[] b = null;
        if (name.matches("[a-z_]+\\.html")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/web/" + name)) {
                if (in != null) b = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        .replace("{BASE}", baseUrl).replace("{CDN}", cdnUrl()).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (b == null) {
            reply(ex, 404, 404, "Not found", null);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
