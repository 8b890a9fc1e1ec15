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
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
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
    /** The seed names the server's own address so; answers give it as 127.0.0.1 and the port it runs on. */
    private static final String HOST = "{host}";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    /** The seed file as read, which the pictures' addresses are looked up in. */
    private String seedText;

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
    private List<Map<String, String>> orderMenu;
    private List<Map<String, String>> orderTypes;
    private List<Map<String, String>> accounts;
    private final Map<String, String> tokens = new HashMap<>();
    private Map<String, String> version;
    private Map<String, String> service;
    /** The last SMS code sent, by mobile + "/" + type. */
    private final Map<String, String> smsCodes = new HashMap<>();

    private StubServer(int port) throws IOException {
        reset();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/img/", this::picture);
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
        route("/api/collection/list", true, this::collectionList);
        route("/api/collection/del", true, this::collectionDel);
        route("/api/order/menu", true, (params, uid) -> pick(orderMenu, "type", "text", "url"));
        route("/api/order/types", true, (params, uid) -> pick(orderTypes, "id", "name"));
        route("/api/order/list", true, this::orderList);
        route("/api/fans/list", true, this::fansList);
        route("/api/fans/info", true, this::fanInfo);
        route("/api/fans/search", true, this::fansSearch);
        route("/api/goods/search", false, this::goodsSearch);
        route("/api/sms/send", false, this::sendSms);
        route("/api/user/resetPassword", false, this::resetPassword);
        route("/api/user/cancel", true, this::cancelAccount);
        route("/api/user/update", true, this::updateUser);
        route("/api/user/service", true, (params, uid) -> new LinkedHashMap<>(service));
        route("/api/app/version", false, this::newerVersion);
        route("/api/profit/info", true, this::profitInfo);
        route("/api/profit/detail", true, this::profitDetail);
        route("/api/profit/main", true, this::profitMain);
        route("/api/income/list", true, this::incomeList);
        route("/api/withdraw/info", true, this::withdrawInfo);
        route("/api/withdraw/apply", true, this::withdrawApply);
        route("/api/withdraw/list", true, this::withdrawList);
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

    /**
     * One page (from 1, ten a page) of the products whose title holds the keyword, of one platform or all, sorted:
     * type 1 as stored, 2 commission ratio (commission / price after the coupon), 3 sales, 4 price after the coupon;
     * an odd index high first, an even one low first.
     */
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
        String type = params.getOrDefault("sort_type", "1");
        if (!"1".equals(type)) {
            Comparator<JsonObject> order = Comparator.comparing(g -> sortValue(g, type));
            found.sort(Integer.parseInt(params.getOrDefault("sort_index", "0")) % 2 == 1 ? order.reversed() : order);
        }
        int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(params.getOrDefault("page", "1"))) - 1) * 10);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + 10)));
    }

    private static BigDecimal sortValue(JsonObject goods, String type) {
        BigDecimal couponPrice = new BigDecimal(goods.get("coupon_price").getAsString());
        if ("2".equals(type)) {
            return new BigDecimal(goods.get("commission").getAsString()).divide(couponPrice, 4, RoundingMode.HALF_UP);
        }
        return "3".equals(type) ? new BigDecimal(goods.get("volume").getAsString()) : couponPrice;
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

    /** type "1" is the user's collections, "2" the footprints. */
    private List<Map<String, String>> collected(Map<String, String> params) {
        return "2".equals(params.get("type")) ? footprints : collections;
    }

    /** The user's collected (or viewed) products, newest first, with the product's fields. */
    private Object collectionList(Map<String, String> params, String uid) throws Refusal {
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> r : collected(params)) {
            if (!uid.equals(r.get("uid"))) {
                continue;
            }
            JsonObject product = findProduct(r.get("goods_id"));
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", r.get("goods_id"));
            item.put("product_id", r.get("goods_id"));
            for (String key : new String[] {"platform", "title", "price"}) {
                item.put(key, product.get(key).getAsString());
            }
            item.put("pict_url", product.getAsJsonArray("pictures").get(0).getAsString());
            item.put("created_at", r.get("created_at"));
            data.add(item);
        }
        data.sort((a, b) -> Long.compare(Long.parseLong(b.get("created_at")),
                Long.parseLong(a.get("created_at"))));
        return data;
    }

    /** Deletes the user's records of the products that the comma-separated "ids" names. */
    private Object collectionDel(Map<String, String> params, String uid) throws Refusal {
        String ids = params.getOrDefault("ids", "");
        if (ids.isEmpty()) {
            throw new Refusal("1", "请选择要删除的商品");
        }
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        List<Map<String, String>> rows = collected(params);
        int before = rows.size();
        rows.removeIf(r -> uid.equals(r.get("uid")) && wanted.contains(r.get("goods_id")));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("deleted", String.valueOf(before - rows.size()));
        return data;
    }

    /**
     * Orders of the user (mode 1) or of the user's team (mode 2: every fan below the user), newest
     * first, filtered by status ("all" or one), order type (platforms; "0" for all) and day
     * (yyyy-MM-dd, empty for all), 10 a page.
     */
    private Object orderList(Map<String, String> params, String uid) {
        List<String> owners = new ArrayList<>();
        if ("2".equals(params.get("mode"))) {
            for (int i = -1; i < owners.size(); i++) {
                String parent = i < 0 ? uid : owners.get(i);
                for (Map<String, String> u : users) {
                    if (parent.equals(u.get("referrer"))) {
                        owners.add(u.get("id"));
                    }
                }
            }
        } else {
            owners.add(uid);
        }
        String status = params.getOrDefault("status", "all");
        String type = params.getOrDefault("type", "0");
        String platforms = null;
        for (Map<String, String> t : orderTypes) {
            if (t.get("id").equals(type)) {
                platforms = "," + t.get("platforms") + ",";
            }
        }
        String time = params.getOrDefault("time", "");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> r : orders) {
            if (owners.contains(r.get("uid"))
                    && ("all".equals(status) || status.equals(r.get("status")))
                    && (platforms == null || platforms.contains("," + r.get("platform") + ","))
                    && (time.isEmpty()
                            || createdAt(r).toLocalDate().equals(LocalDate.parse(time)))) {
                found.add(r);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(b.get("created_at")),
                Long.parseLong(a.get("created_at"))));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int from = Math.min(found.size(), (page - 1) * 10);
        return found.subList(from, Math.min(found.size(), from + 10));
    }

    private static List<Map<String, String>> pick(List<Map<String, String>> rows, String... keys) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String key : keys) {
                m.put(key, r.get(key));
            }
            out.add(m);
        }
        return out;
    }

    private Object sendSms(Map<String, String> params, String uid) throws Refusal {
        String mobile = params.getOrDefault("mobile", "");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Refusal("1", "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + params.get("type"), code);
        System.out.println("stub sms to " + mobile + " (" + params.get("type") + "): " + code);
        return new LinkedHashMap<>();
    }

    /** The code last texted to the mobile for that type, as the user reads it off the phone. */
    public synchronized String smsCode(String mobile, String type) {
        return smsCodes.get(mobile + "/" + type);
    }

    private void useSmsCode(String mobile, String type, String code) throws Refusal {
        String key = mobile + "/" + type;
        if (code == null || !code.equals(smsCodes.get(key))) {
            throw new Refusal("1", "验证码错误");
        }
        smsCodes.remove(key);
    }

    private Object resetPassword(Map<String, String> params, String uid) throws Refusal {
        String mobile = params.getOrDefault("mobile", "");
        Map<String, String> user = null;
        for (Map<String, String> u : users) {
            if (u.get("mobile").equals(mobile)) {
                user = u;
            }
        }
        if (user == null) {
            throw new Refusal("1", "账号不存在");
        }
        String password = params.getOrDefault("password", "");
        if (password.length() < 6 || password.length() > 32) {
            throw new Refusal("1", "密码长度须为6-32位");
        }
        if (!password.equals(params.get("password_confirm"))) {
            throw new Refusal("1", "两次输入的密码不一致");
        }
        useSmsCode(mobile, "reset", params.get("code"));
        user.put("password", password);
        return new LinkedHashMap<>();
    }

    private Object cancelAccount(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> user = findUser(uid);
        useSmsCode(user.get("mobile"), "cancellation", params.get("code"));
        users.remove(user);
        tokens.values().removeIf(uid::equals);
        return new LinkedHashMap<>();
    }

    private Object updateUser(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> user = findUser(uid);
        for (String key : new String[] {"nickname", "avatar", "realname", "alipay", "alipay_name",
                "wx_number"}) {
            String value = params.get(key);
            if (value != null && !value.isEmpty()) {
                user.put(key, value);
            }
        }
        return userInfo(user);
    }

    /** The seed's version when it is newer than the caller's, else code 201. */
    private Object newerVersion(Map<String, String> params, String uid) throws Refusal {
        String[] newest = version.get("version").split("\\.");
        String[] current = params.getOrDefault("version", "").split("\\.");
        for (int i = 0; i < Math.max(newest.length, current.length); i++) {
            int diff = part(newest, i) - part(current, i);
            if (diff > 0) {
                return new LinkedHashMap<>(version);
            }
            if (diff < 0) {
                break;
            }
        }
        throw new Refusal("201", "已是最新版本");
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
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

    // ---------------------------------------------------------------- fans

    /** Levels from the highest down. */
    private static final List<String> LEVELS = java.util.Arrays.asList("运营商", "超级会员", "会员");

    /** The user's direct fans ("self"), indirect fans ("team") or both ("all"), with the counts. */
    private Object fansList(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> user = findUser(uid);
        List<Map<String, String>> direct = fans(uid, 1, 1);
        List<Map<String, String>> indirect = fans(uid, 2, Integer.MAX_VALUE);
        String tab = params.getOrDefault("tab", "all");
        List<Map<String, String>> chosen = new ArrayList<>();
        if (!"team".equals(tab)) {
            chosen.addAll(direct);
        }
        if (!"self".equals(tab)) {
            chosen.addAll(indirect);
        }
        Map<String, String> me = new LinkedHashMap<>();
        me.put("avatar", user.get("avatar"));
        me.put("referrer", user.get("referrer"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", me);
        data.put("allCount", String.valueOf(direct.size() + indirect.size()));
        data.put("team1Count", String.valueOf(direct.size()));
        data.put("team3Count", String.valueOf(indirect.size()));
        data.put("list", fanRows(chosen));
        return data;
    }

    /** One user's profile and estimated income: last month's and in all (invalid orders left out). */
    private Object fanInfo(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> fan = null;
        for (Map<String, String> u : users) {
            if (u.get("id").equals(params.get("uid"))) {
                fan = u;
            }
        }
        if (fan == null) {
            throw new Refusal("1", "用户不存在");
        }
        Predicate<Map<String, String>> valid = r -> !STATUS_INVALID.equals(r.get("status"));
        Map<String, String> info = new LinkedHashMap<>();
        for (String key : new String[] {"nickname", "mobile", "invite_code", "wx_number", "avatar",
                "created_at"}) {
            info.put(key, fan.get(key));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("moneying", money(sum(orders, fan.get("id"), "commission", valid.and(r -> inMonth(r, -1)))));
        data.put("moneyed", money(sum(orders, fan.get("id"), "commission", valid)));
        data.put("userInfo", info);
        return data;
    }

    /**
     * The user's fans whose mobile contains the text, sorted: type 1 综合 (index 0 as stored, 1 newest, 2 oldest),
     * 2 commission (1 high first, 2 low first), 3 orders (3 most first, 4 fewest first), 4 level (0 high first,
     * 1 low first).
     */
    private Object fansSearch(Map<String, String> params, String uid) {
        String mobile = params.getOrDefault("mobile", "");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> fan : fanRows(fans(uid, 1, Integer.MAX_VALUE))) {
            if (fan.get("mobile").contains(mobile)) {
                found.add(fan);
            }
        }
        String type = params.getOrDefault("sort_type", "1");
        String index = params.getOrDefault("sort_index", "0");
        java.util.Comparator<Map<String, String>> order = null;
        if ("1".equals(type) && !"0".equals(index)) {
            order = java.util.Comparator.comparing(f -> Long.parseLong(f.get("created_at")));
            if ("1".equals(index)) {
                order = order.reversed();
            }
        } else if ("2".equals(type)) {
            order = java.util.Comparator.comparing(f -> new BigDecimal(f.get("commission")));
            if ("1".equals(index)) {
                order = order.reversed();
            }
        } else if ("3".equals(type)) {
            order = java.util.Comparator.comparing(f -> Integer.parseInt(f.get("order_count")));
            if ("3".equals(index)) {
                order = order.reversed();
            }
        } else if ("4".equals(type)) {
            order = java.util.Comparator.comparing(f -> LEVELS.indexOf(f.get("lv")));
            if ("1".equals(index)) {
                order = order.reversed();
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    /** Fans of the user from one depth below them to another (1 = invited by the user). */
    private List<Map<String, String>> fans(String uid, int from, int to) {
        List<Map<String, String>> out = new ArrayList<>();
        List<String> level = java.util.Collections.singletonList(uid);
        for (int d = 1; !level.isEmpty(); d++) {
            List<String> next = new ArrayList<>();
            for (Map<String, String> u : users) {
                if (level.contains(u.get("referrer"))) {
                    next.add(u.get("id"));
                    if (d >= from && d <= to) {
                        out.add(u);
                    }
                }
            }
            level = next;
        }
        return out;
    }

    private List<Map<String, String>> fanRows(List<Map<String, String>> fans) {
        Predicate<Map<String, String>> valid = r -> !STATUS_INVALID.equals(r.get("status"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> fan : fans) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : new String[] {"id", "nickname", "mobile", "avatar", "lv", "created_at"}) {
                row.put(key, fan.get(key));
            }
            row.put("commission", money(sum(orders, fan.get("id"), "commission", valid)));
            row.put("order_count", String.valueOf(count(orders, fan.get("id"), r -> true)));
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- profit and cash

    private static final Predicate<Map<String, String>> VALID = r -> !STATUS_INVALID.equals(r.get("status"));
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};
    private static final int PAGE_SIZE = 10;

    /** Balance, income, withdrawn and the commission of the user's paid orders not settled yet. */
    private Map<String, String> totals(String uid) {
        Map<String, String> total = new LinkedHashMap<>();
        total.put("credit3", money(balance(uid)));
        total.put("sum_price", money(sum(income, uid, "amount", r -> true)));
        total.put("withdraw", money(sum(withdrawals, uid, "amount", r -> true)));
        total.put("unliquidated", money(sum(orders, uid, "commission", r -> "0".equals(r.get("status")))));
        return total;
    }

    private Object profitInfo(Map<String, String> params, String uid) throws Refusal {
        Map<String, String> total = totals(uid);
        total.put("operator", findUser(uid).get("lv").contains("运营商") ? "1" : "0");
        LocalDate today = LocalDate.now();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        data.put("today", estimates("today_", uid, onDay(today)));
        data.put("yesterday", estimates("yesterday_", uid, onDay(today.minusDays(1))));
        data.put("month", estimates("thismonth_", uid, r -> inMonth(r, 0)));
        return data;
    }

    /** Estimated commission of the period: the user's own orders, the team's, and both. */
    private Map<String, String> estimates(String prefix, String uid, Predicate<Map<String, String>> period) {
        BigDecimal self = commission(Collections.singletonList(uid), VALID.and(period));
        BigDecimal team = commission(team(uid), VALID.and(period));
        Map<String, String> m = new LinkedHashMap<>();
        m.put(prefix + "payment", money(self.add(team)));
        m.put(prefix + "self_payment", money(self));
        m.put(prefix + "team_payment", money(team));
        return m;
    }

    /** One day (type day, date yyyy-MM-dd) or month (type month, yyyy-MM): per platform, for own and team orders. */
    private Object profitDetail(Map<String, String> params, String uid) throws Refusal {
        String date = String.valueOf(params.get("date"));
        Predicate<Map<String, String>> period;
        try {
            if ("day".equals(params.get("type"))) {
                period = onDay(LocalDate.parse(date));
            } else if ("month".equals(params.get("type"))) {
                YearMonth month = YearMonth.parse(date);
                period = r -> YearMonth.from(createdAt(r)).equals(month);
            } else {
                throw new Refusal("1", "类型错误");
            }
        } catch (DateTimeParseException e) {
            throw new Refusal("1", "日期错误");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("self", byPlatform(Collections.singletonList(uid), VALID.and(period)));
        data.put("team", byPlatform(team(uid), VALID.and(period)));
        return data;
    }

    private Map<String, String> byPlatform(List<String> uids, Predicate<Map<String, String>> filter) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("payment", money(commission(uids, filter)));
        for (String p : PLATFORMS) {
            int n = 0;
            for (String id : uids) {
                n += count(orders, id, filter.and(onPlatform(p)));
            }
            m.put(p + "_count", String.valueOf(n));
            m.put(p + "_payment", money(commission(uids, filter.and(onPlatform(p)))));
        }
        return m;
    }

    /** The totals, each platform's estimate, and the chosen platform's month, today and yesterday figures. */
    private Object profitMain(Map<String, String> params, String uid) throws Refusal {
        String platform = params.get("platform");
        if (!Arrays.asList(PLATFORMS).contains(platform)) {
            throw new Refusal("1", "平台错误");
        }
        List<String> self = Collections.singletonList(uid);
        List<String> team = team(uid);
        Predicate<Map<String, String>> on = VALID.and(onPlatform(platform));
        Predicate<Map<String, String>> settled = onPlatform(platform).and(r -> STATUS_SETTLED.equals(r.get("status")));
        LocalDate today = LocalDate.now();
        Map<String, String> data = totals(uid);
        for (String p : PLATFORMS) {
            data.put(p + "_sum_price", money(commission(self, VALID.and(onPlatform(p)))));
        }
        data.put("last_month_Settlement", money(commission(self, settled.and(r -> inMonth(r, -1)))));
        data.put("thismonth_settlement", money(commission(self, settled.and(r -> inMonth(r, 0)))));
        data.put("last_month_payment", money(commission(self, on.and(r -> inMonth(r, -1)))));
        data.put("today_payment", money(commission(self, on.and(onDay(today)))));
        data.put("today_payment_share", money(commission(team, on.and(onDay(today)))));
        data.put("yesterday_payment", money(commission(self, on.and(onDay(today.minusDays(1))))));
        data.put("yesterday_share", money(commission(team, on.and(onDay(today.minusDays(1))))));
        return data;
    }

    /** Income records, newest first, in pages of 10; year and month "0" mean every month. */
    private Object incomeList(Map<String, String> params, String uid) throws Refusal {
        YearMonth month = null;
        if (number(params, "year") != 0) {
            try {
                month = YearMonth.of(number(params, "year"), number(params, "month"));
            } catch (DateTimeException e) {
                throw new Refusal("1", "日期错误");
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : newestFirst(income, uid)) {
            if (month == null || YearMonth.from(createdAt(r)).equals(month)) {
                Map<String, String> row = new LinkedHashMap<>(r);
                row.remove("uid");
                row.put("type", INCOME_TYPES.getOrDefault(r.get("type"), r.get("type")));
                rows.add(row);
            }
        }
        return page(rows, params);
    }

    private static final Map<String, String> INCOME_TYPES = new HashMap<>();
    static {
        INCOME_TYPES.put("1", "订单佣金");
        INCOME_TYPES.put("2", "奖励");
        INCOME_TYPES.put("3", "扣除");
    }

    /** The withdrawable balance, what is being paid out, their sum, the bound accounts and the real name. */
    private Object withdrawInfo(Map<String, String> params, String uid) throws Refusal {
        BigDecimal withdrawing = sum(withdrawals, uid, "amount", r -> "0".equals(r.get("status")));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("credit3", money(balance(uid)));
        data.put("withdrawing", money(withdrawing));
        data.put("total", money(balance(uid).add(withdrawing)));
        data.put("alipay", account(uid, "alipay"));
        data.put("wechat", account(uid, "wechat"));
        data.put("realname", findUser(uid).get("realname"));
        return data;
    }

    /** Records a withdrawal (pending) of an amount within the balance to a bound account. */
    private Object withdrawApply(Map<String, String> params, String uid) throws Refusal {
        String type = params.get("type");
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw new Refusal("1", "请选择提现方式");
        }
        if (account(uid, type).isEmpty()) {
            throw new Refusal("1", "alipay".equals(type) ? "请先绑定支付宝" : "请先绑定微信");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(params.get("amount")));
        } catch (NumberFormatException e) {
            throw new Refusal("1", "请输入提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new Refusal("1", "提现金额不正确");
        }
        if (amount.compareTo(balance(uid)) > 0) {
            throw new Refusal("1", "提现金额超过可提现余额");
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("uid", uid);
        row.put("amount", money(amount));
        row.put("account", type);
        row.put("status", "0");
        row.put("created_at", String.valueOf(System.currentTimeMillis()));
        withdrawals.add(row);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("credit3", money(balance(uid)));
        return data;
    }

    /** The user's withdrawals, newest first, in pages of 10. */
    private Object withdrawList(Map<String, String> params, String uid) throws Refusal {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : newestFirst(withdrawals, uid)) {
            Map<String, String> row = new LinkedHashMap<>(r);
            row.remove("uid");
            rows.add(row);
        }
        return page(rows, params);
    }

    private BigDecimal balance(String uid) {
        return sum(income, uid, "amount", r -> true).subtract(sum(withdrawals, uid, "amount", r -> true));
    }

    private String account(String uid, String type) {
        for (Map<String, String> a : accounts) {
            if (uid.equals(a.get("uid")) && type.equals(a.get("type"))) {
                return a.get("account");
            }
        }
        return "";
    }

    /** The user's fans at every depth, by referrer. */
    private List<String> team(String uid) {
        List<String> team = new ArrayList<>();
        List<String> level = Collections.singletonList(uid);
        while (!level.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (Map<String, String> u : users) {
                if (level.contains(u.get("referrer"))) {
                    next.add(u.get("id"));
                }
            }
            team.addAll(next);
            level = next;
        }
        return team;
    }

    private BigDecimal commission(List<String> uids, Predicate<Map<String, String>> filter) {
        BigDecimal total = BigDecimal.ZERO;
        for (String id : uids) {
            total = total.add(sum(orders, id, "commission", filter));
        }
        return total;
    }

    /** Taobao counts Tmall orders too. */
    private static Predicate<Map<String, String>> onPlatform(String platform) {
        return r -> platform.equals(r.get("platform")) || ("tb".equals(platform) && "tm".equals(r.get("platform")));
    }

    private static Predicate<Map<String, String>> onDay(LocalDate day) {
        return r -> createdAt(r).toLocalDate().equals(day);
    }

    private static List<Map<String, String>> newestFirst(List<Map<String, String>> rows, String uid) {
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> r : rows) {
            if (uid.equals(r.get("uid"))) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparing((Map<String, String> r) -> Long.parseLong(r.get("created_at"))).reversed());
        return mine;
    }

    /** Page "page" (from 1) of PAGE_SIZE rows. */
    private static List<Map<String, String>> page(List<Map<String, String>> rows, Map<String, String> params)
            throws Refusal {
        int page = number(params, "page");
        if (page < 1) {
            throw new Refusal("1", "页码错误");
        }
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
    }

    private static int number(Map<String, String> params, String name) throws Refusal {
        try {
            return Integer.parseInt(String.valueOf(params.get(name)));
        } catch (NumberFormatException e) {
            throw new Refusal("1", "参数错误: " + name);
        }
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
        try {
            seedText = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        JsonObject seed = new JsonParser().parse(seedText).getAsJsonObject();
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
        orderMenu = table(seed, "order_menu");
        orderTypes = table(seed, "order_types");
        accounts = table(seed, "accounts");
        tokens.clear();
        version = toRow(seed.getAsJsonObject("version"));
        service = toRow(seed.getAsJsonObject("service"));
        smsCodes.clear();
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
        byte[] body = gson.toJson(answer).replace(HOST, "127.0.0.1:" + port()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A picture that the seed names: the one placeholder PNG kept beside the seed file; any other is 404. */
    private synchronized void picture(HttpExchange exchange) throws IOException {
        if (!seedText.contains(HOST + exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))
                .resolveSibling("placeholder.png"));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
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
