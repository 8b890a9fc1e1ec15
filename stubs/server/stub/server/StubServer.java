// The server stand-in: a small in-memory HTTP server that replaces the app maker's server,
// which can't be had. Data is seeded from seed.json and every answer is computed from it.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StubServer {

    /** One endpoint: takes the request parameters and the logged-in uid (null if none). */
    public interface Handler {
        Object handle(Map<String, String> params, String uid) throws Refusal;
    }

    /** Thrown by a handler to answer with a non-zero code. */
    public static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;

        final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private static final String STATUS_SETTLED = "1";
    private static final String STATUS_INVALID = "2";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    // In-memory data, (re)loaded from the seed file by reset().
    private Map<String, String> config;
    private List<Map<String, String>> users;
    private List<Map<String, String>> orders;
    private List<Map<String, String>> income;
    private List<Map<String, String>> points;
    private List<Map<String, String>> withdrawals;
    private List<JsonObject> products;
    private List<Map<String, String>> collections;
    private List<Map<String, String>> footprints;
    private final Map<String, String> tokens = new HashMap<>();

    private StubServer(int port) throws IOException {
        reset();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer server = start(port);
        System.out.println("stub server on http://127.0.0.1:" + server.port());
    }

    // ---------------------------------------------------------------- endpoints

    private void registerRoutes() {
        route("/api/app/config", false, (params, uid) -> new LinkedHashMap<>(config));
        route("/api/user/login", false, this::login);
        route("/api/user/info", true, (params, uid) -> userInfo(findUser(uid)));
        route("/api/user/credit", true, this::credit);
        route("/api/order/count", true, this::orderCount);
        route("/api/goods/detail", false, this::goodsDetail);
        route("/api/collection/add", true, (params, uid) -> collect(params, uid, true));
        route("/api/collection/cancel", true, (params, uid) -> collect(params, uid, false));
        route("/api/goods/search", false, this::goodsSearch);
    }

    private void route(String path, boolean needsLogin, Handler handler) {
        routes.put(path, new Route(needsLogin, handler));
    }

    private Object login(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> user = null;
        for (Map<String, String> u : users) {
            if (u.get("mobile").equals(params.get("mobile"))) {
                user = u;
            }
        }
        if (user == null) {
            throw new Refusal("1", "账号不存在");
        }
        if (!user.get("password").equals(params.get("password"))) {
            throw new Refusal("1", "账号或密码错误");
        }
        String token = newToken();
        tokens.put(token, user.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userInfo", userInfo(user));
        return data;
    }

    private Object credit(Map<String, String> params, String uid) {
        BigDecimal balance = sum(income, uid, "amount", r -> true)
                .subtract(sum(withdrawals, uid, "amount", r -> true));
        BigDecimal pointTotal = sum(points, uid, "amount", r -> true);
        List<Map<String, String>> data = new ArrayList<>();
        data.add(titled("余额", money(balance)));
        data.add(titled("积分", pointTotal.toPlainString()));
        return data;
    }

    private Object orderCount(Map<String, String> params, String uid) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("monthtotal", String.valueOf(count(orders, uid, r -> inMonth(r, 0))));
        data.put("total", String.valueOf(count(orders, uid, r -> true)));
        return data;
    }

    /** One product; opening it while logged in records a footprint (the latest view only). */
    private Object goodsDetail(Map<String, String> params, String uid) throws Refusal {
        JsonObject goods = goods(findProduct(params.get("id")));
        String id = goods.get("id").getAsString();
        if (uid != null) {
            keep(footprints, uid, id, true);
        }
        goods.addProperty("is_collect", uid != null && count(collections, uid,
                r -> id.equals(r.get("goods_id"))) > 0 ? "1" : "0");
        return goods;
    }

    private Object collect(Map<String, String> params, String uid, boolean add) throws Refusal {
        keep(collections, uid, findProduct(params.get("id")).get("id").getAsString(), add);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("is_collect", add ? "1" : "0");
        return data;
    }

    /** One page (from 1, ten a page) of the products whose title holds the keyword, of one platform or all. */
    private Object goodsSearch(Map<String, String> params, String uid) throws Refusal {
        String keyword = params.getOrDefault("keyword", "").trim().toLowerCase();
        if (keyword.isEmpty()) {
            throw new Refusal("1", "请输入搜索内容");
        }
        String platform = params.getOrDefault("platform", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products) {
            if (p.get("title").getAsString().toLowerCase().contains(keyword)
                    && (platform.isEmpty() || platform.equals(p.get("platform").getAsString()))) {
                found.add(goods(p));
            }
        }
        int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(params.getOrDefault("page", "1"))) - 1) * 10);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + 10)));
    }

    /** Drops the user's row for the product and, if wanted, adds it again as the newest. */
    private static void keep(List<Map<String, String>> rows, String uid, String goodsId, boolean add) {
        rows.removeIf(r -> uid.equals(r.get("uid")) && goodsId.equals(r.get("goods_id")));
        if (add) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("uid", uid);
            row.put("goods_id", goodsId);
            row.put("created_at", String.valueOf(System.currentTimeMillis()));
            rows.add(row);
        }
    }

    private JsonObject findProduct(String id) throws Refusal {
        for (JsonObject p : products) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        throw new Refusal("1", "商品不存在");
    }

    /** A product as the app gets it: its seed record and its price after the coupon. */
    private static JsonObject goods(JsonObject product) {
        JsonObject goods = product.deepCopy();
        goods.addProperty("coupon_price", money(new BigDecimal(product.get("price").getAsString())
                .subtract(new BigDecimal(product.get("coupon").getAsString()))));
        return goods;
    }

    private Map<String, String> userInfo(Map<String, String> user) {
        String uid = user.get("id");
        Predicate<Map<String, String>> valid = r -> !STATUS_INVALID.equals(r.get("status"));
        Map<String, String> info = new LinkedHashMap<>();
        for (String key : new String[] {"id", "nickname", "mobile", "realname", "wx_number",
                "avatar", "lv", "invite_code", "referrer", "created_at"}) {
            info.put(key, user.get(key));
        }
        info.put("sum_payment", money(sum(orders, uid, "commission", valid)));
        info.put("today_payment_share",
                money(sum(orders, uid, "commission", valid.and(this::isToday))));
        info.put("thismonth_payment",
                money(sum(orders, uid, "commission", valid.and(r -> inMonth(r, 0)))));
        info.put("last_month_Settlement", money(sum(orders, uid, "commission",
                r -> STATUS_SETTLED.equals(r.get("status")) && inMonth(r, -1))));
        return info;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, String> findUser(String uid) throws Refusal {
        for (Map<String, String> u : users) {
            if (u.get("id").equals(uid)) {
                return u;
            }
        }
        throw new Refusal("401", "请先登录");
    }

    private static Map<String, String> titled(String title, String value) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("value", value);
        return m;
    }

    private static BigDecimal sum(List<Map<String, String>> rows, String uid, String field,
            Predicate<Map<String, String>> filter) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, String> r : rows) {
            if (uid.equals(r.get("uid")) && filter.test(r)) {
                total = total.add(new BigDecimal(r.get(field)));
            }
        }
        return total;
    }

    private static int count(List<Map<String, String>> rows, String uid,
            Predicate<Map<String, String>> filter) {
        int n = 0;
        for (Map<String, String> r : rows) {
            if (uid.equals(r.get("uid")) && filter.test(r)) {
                n++;
            }
        }
        return n;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static ZonedDateTime createdAt(Map<String, String> row) {
        return Instant.ofEpochMilli(Long.parseLong(row.get("created_at")))
                .atZone(ZoneId.systemDefault());
    }

    private boolean isToday(Map<String, String> row) {
        return createdAt(row).toLocalDate().equals(LocalDate.now());
    }

    /** Whether the row was created in this calendar month (offset 0) or another one. */
    private static boolean inMonth(Map<String, String> row, int monthOffset) {
        return YearMonth.from(createdAt(row)).equals(YearMonth.now().plusMonths(monthOffset));
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- seed data

    /** Reloads the seed data and forgets every login. */
    public synchronized void reset() {
        String path = System.getProperty("stub.seed", "stubs/server/seed.json");
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        config = toRow(seed.getAsJsonObject("config"));
        users = table(seed, "users");
        orders = table(seed, "orders");
        income = table(seed, "income");
        points = table(seed, "points");
        withdrawals = table(seed, "withdrawals");
        products = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.add(e.getAsJsonObject());
        }
        collections = table(seed, "collections");
        footprints = table(seed, "footprints");
        tokens.clear();
    }

    /** Reads a list of records; "days_ago" / "created_days_ago" become "created_at". */
    private static List<Map<String, String>> table(JsonObject seed, String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        for (JsonElement e : seed.getAsJsonArray(name)) {
            Map<String, String> row = toRow(e.getAsJsonObject());
            String daysAgo = row.containsKey("days_ago")
                    ? row.remove("days_ago") : row.remove("created_days_ago");
            long days = daysAgo == null ? 0 : Long.parseLong(daysAgo);
            row.put("created_at",
                    String.valueOf(now.minusDays(days).toInstant().toEpochMilli()));
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> toRow(JsonObject object) {
        Map<String, String> row = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            row.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        return row;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Route route = routes.get(path);
            if (route == null) {
                throw new Refusal("404", "接口不存在");
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            String uid = tokens.get(exchange.getRequestHeaders().getFirst("token"));
            if (route.needsLogin && uid == null) {
                throw new Refusal("401", "请先登录");
            }
            Object data = route.handler.handle(params, uid);
            answer.put("code", "0");
            answer.put("msg", "ok");
            answer.put("data", data);
        } catch (Refusal r) {
            answer.clear();
            answer.put("code", r.code);
            answer.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            answer.clear();
            answer.put("code", "500");
            answer.put("msg", "服务器错误");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into)
            throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
