/*
 * Part of the ticket server stand-in: the seed data (seed.json) and the in-memory state (users by
 * BDUSS, passengers, coupons, orders, carpools, comments, driver auth), with the rules on seats,
 * prices, coupons and order states.
 */
package ticketserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ticketserver.TicketServer.Fail;

class Store {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final int LOCK_SECONDS = 30 * 60;
    static final int BUS_CUTOFF = 30 * 60;
    static final int INTERCITY_CUTOFF = 15 * 60;
    static final int MAX_TICKETS = 5;

    JsonObject seed;
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> stations = new LinkedHashMap<>();
    final Map<String, JsonObject> lines = new LinkedHashMap<>();
    final Map<String, JsonObject> icLines = new LinkedHashMap<>();
    final Map<String, JsonObject> insurances = new LinkedHashMap<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();

    final Map<String, User> usersByKey = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Carpool> carpools = new LinkedHashMap<>();
    final Map<String, Integer> sold = new HashMap<>();
    final Map<String, Integer> soldSpecial = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    int seq;

    Store() {
        reset();
    }

    static class User {
        String key, userid, phone = "", nickname = "", realname = "", icon = "", industry = "", region = "";
        String vocation = "", statemassage = "", ids = "";
        int gender, age;
        long regtime, logintime;
        boolean shareGranted;
        final List<Contact> passengers = new ArrayList<>();
        final List<UCoupon> coupons = new ArrayList<>();
        final Map<Integer, Auth> auth = new TreeMap<>();
        final List<JsonObject> cars = new ArrayList<>();
        final Set<String> seenDots = new HashSet<>();
    }

    static class Contact {
        String passengerid, name, ids, phone = "";
        int type, gender;
    }

    static class UCoupon {
        String couponid, orderid;
        JsonObject batch;
        long endtime;
        int state;
    }

    static class Auth {
        int type, state;
        String ids = "", name = "", result = "";
        final List<String> pics = new ArrayList<>();
        long created, updated;
    }

    static class Carpool {
        String id, driver, car, relation = "", extratag = "";
        JsonObject from, to;
        long dep, arr;
        int price, seats, sold;
        boolean cancelled;
        List<String> tags = new ArrayList<>();
    }

    static class Order {
        String id, kind, owner, schedule, round = "", coupon = "", iid = "", name = "", phone = "", ids = "", remark = "";
        String depStation = "", depName = "", arrStation = "", arrName = "", sub = "", subName = "", commentMsg = "";
        int count, special, total, pay, couponMoney, insPrice, fee, state, gender, star;
        boolean invoice;
        long created, dep, arr, paid;
        final List<Contact> passengers = new ArrayList<>();
    }

    static class Comment {
        String driver, userid, name, orderid, text, from, to;
        int star, gender;
        long created, dep;
    }

    /** A bus or intercity schedule: one departure of a seeded line on one day. */
    static class Sched {
        JsonObject line;
        String id;
        long dep;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static long at(LocalDate day, String hhmm) {
        return day.atTime(LocalTime.parse(hhmm)).toEpochSecond(ZONE);
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static LocalDate dayOf(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atOffset(ZONE).toLocalDate();
    }

    synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("ticketserver/seed.json unreadable", e);
        }
        for (Map<?, ?> m : new Map<?, ?>[]{cities, stations, lines, icLines, insurances, tags, usersByKey, usersByPhone,
                usersById, orders, carpools, sold, soldSpecial, images}) {
            m.clear();
        }
        comments.clear();
        seq = 1000;
        for (JsonObject c : list(seed, "cities")) {
            cities.put(s(c, "regionid"), c);
            for (JsonObject st : list(c, "stations")) {
                st.addProperty("city", s(c, "regionid"));
                stations.put(s(st, "id"), st);
            }
        }
        for (JsonObject l : list(seed, "buslines")) {
            lines.put(s(l, "id"), l);
        }
        for (JsonObject l : list(seed, "intercity")) {
            icLines.put(s(l, "id"), l);
        }
        for (JsonObject i : list(seed, "insurances")) {
            insurances.put(s(i, "iid"), i);
        }
        for (JsonObject t : list(seed, "tags")) {
            tags.put(s(t, "tagid"), t);
        }
        long now = now();
        for (JsonObject su : list(seed, "users")) {
            User u = newUser("seed-" + s(su, "userid"), s(su, "userid"));
            u.phone = s(su, "phone");
            u.nickname = s(su, "nickname");
            u.realname = s(su, "realname");
            u.gender = n(su, "gender");
            u.age = n(su, "age");
            u.regtime = now - 400L * 86400;
            usersByPhone.put(u.phone, u);
            u.cars.addAll(list(su, "cars"));
            if (n(su, "driver") == 1) {
                for (int type = 0; type < 4; type++) {
                    Auth a = new Auth();
                    a.type = type;
                    a.state = 1;
                    a.name = u.realname;
                    a.created = a.updated = u.regtime;
                    u.auth.put(type, a);
                }
            }
        }
        for (JsonObject sc : list(seed, "carpools")) {
            Carpool c = new Carpool();
            c.id = s(sc, "id");
            c.driver = s(sc, "driver");
            c.car = s(sc, "car");
            c.relation = s(sc, "relation");
            c.extratag = s(sc, "extratag");
            c.from = sc.getAsJsonObject("from");
            c.to = sc.getAsJsonObject("to");
            c.dep = at(today().plusDays(n(sc, "day")), s(sc, "time"));
            c.arr = c.dep + n(sc, "duration");
            c.price = n(sc, "price");
            c.seats = n(sc, "seats");
            c.tags = strings(sc, "tags");
            carpools.put(c.id, c);
        }
        for (Carpool c : carpools.values()) {
            if (carpools.containsKey(c.relation) && carpools.get(c.relation).relation.isEmpty()) {
                carpools.get(c.relation).relation = c.id;
            }
        }
        for (JsonObject sc : list(seed, "comments")) {
            Comment c = new Comment();
            c.driver = s(sc, "driver");
            c.userid = "";
            c.name = s(sc, "name");
            c.star = n(sc, "star");
            c.text = s(sc, "comment");
            c.created = now - n(sc, "daysago") * 86400L;
            c.dep = c.created - 7200;
            c.orderid = "";
            c.from = "";
            c.to = "";
            comments.add(c);
        }
    }

    private User newUser(String key, String userid) {
        User u = new User();
        u.key = key;
        u.userid = userid;
        u.regtime = u.logintime = now();
        usersByKey.put(key, u);
        usersById.put(userid, u);
        for (JsonObject b : list(seed, "coupons")) {
            grant(u, b);
        }
        return u;
    }

    void grant(User u, JsonObject batch) {
        UCoupon c = new UCoupon();
        c.couponid = "uc" + (++seq);
        c.batch = batch;
        c.endtime = at(today().plusDays(n(batch, "days")), "23:59");
        u.coupons.add(c);
    }

    /** The account behind a BDUSS; a BDUSS seen first opens a new account. */
    User userFor(String bduss) {
        if (bduss == null || bduss.isEmpty()) {
            return null;
        }
        User u = usersByKey.get(bduss);
        if (u == null) {
            u = newUser(bduss, "u" + (++seq));
            u.nickname = "用户" + u.userid.substring(1);
        }
        u.logintime = now();
        return u;
    }

    /** Binds the session to the account of the phone the user signed in with. */
    User login(User u, String phone) {
        if (phone.isEmpty() || phone.equals(u.phone)) {
            return u;
        }
        User owner = usersByPhone.get(phone);
        if (owner != null) {
            usersByKey.put(u.key, owner);
            return owner;
        }
        if (!u.phone.isEmpty()) {
            usersByPhone.remove(u.phone);
        }
        u.phone = phone;
        usersByPhone.put(phone, u);
        return u;
    }

    byte[] image(String id) {
        synchronized (this) {
            return images.get(id);
        }
    }

    String saveImage(byte[] bytes) {
        String id = "i" + (++seq);
        images.put(id, bytes);
        return TicketServer.BASE + "/img/" + id;
    }

    // ---- schedules ----

    Sched sched(Map<String, JsonObject> from, String id) {
        String[] p = id.split("_");
        if (p.length != 3 || !from.containsKey(p[0]) || !p[2].matches("\\d{4}")) {
            return null;
        }
        JsonObject line = from.get(p[0]);
        String hhmm = p[2].substring(0, 2) + ":" + p[2].substring(2);
        if (!strings(line, "times").contains(hhmm)) {
            return null;
        }
        LocalDate day;
        try {
            day = LocalDate.parse(p[1], DAY);
        } catch (RuntimeException e) {
            return null;
        }
        if (day.isBefore(today().minusDays(1)) || !day.isBefore(today().plusDays(n(line, "days")))) {
            return null;
        }
        return make(line, day, hhmm);
    }

    static Sched make(JsonObject line, LocalDate day, String hhmm) {
        Sched s = new Sched();
        s.line = line;
        s.dep = at(day, hhmm);
        s.id = s(line, "id") + "_" + day.format(DAY) + "_" + hhmm.replace(":", "");
        return s;
    }

    /** Departures of the lines passing the filter on a day, still on sale, by time. */
    List<Sched> schedules(Map<String, JsonObject> from, LocalDate day, java.util.function.Predicate<JsonObject> filter, int cutoff) {
        List<Sched> out = new ArrayList<>();
        for (JsonObject line : from.values()) {
            if (!filter.test(line) || !day.isBefore(today().plusDays(n(line, "days")))) {
                continue;
            }
            for (String t : strings(line, "times")) {
                Sched s = make(line, day, t);
                if (s.dep - now() > cutoff) {
                    out.add(s);
                }
            }
        }
        out.sort((a, b) -> Long.compare(a.dep, b.dep));
        return out;
    }

    int left(Sched s) {
        return n(s.line, "seats") - sold.getOrDefault(s.id, 0);
    }

    int specialLeft(Sched s) {
        return Math.max(0, n(s.line, "specialseats") - soldSpecial.getOrDefault(s.id, 0));
    }

    static String busCity(JsonObject line, String end, Store st) {
        return s(st.stations.get(s(line, end)), "city");
    }

    int carpoolState(Carpool c) {
        if (c.cancelled) {
            return 5;
        }
        if (c.dep <= now()) {
            return c.sold > 0 ? 4 : 6;
        }
        return c.sold >= c.seats ? 2 : 1;
    }

    // ---- coupons and prices ----

    static int payOf(int total, int couponMoney) {
        if (couponMoney <= 0) {
            return total;
        }
        return total > 0 ? Math.max(1, total - couponMoney) : 0;
    }

    /** The user's coupon usable for the order type and amount, or null. */
    UCoupon usable(User u, String id, int type, int money) {
        for (UCoupon c : u.coupons) {
            if (c.couponid.equals(id) || s(c.batch, "batchid").equals(id)) {
                if (c.state == 0 && c.endtime > now() && fits(c, type, money)) {
                    return c;
                }
            }
        }
        return null;
    }

    static boolean fits(UCoupon c, int type, int money) {
        int paytype = n(c.batch, "paytype");
        return (paytype == 0 || paytype == type) && money >= n(c.batch, "minpay");
    }

    static int couponState(UCoupon c) {
        return c.state == 0 && c.endtime <= now() ? 3 : c.state;
    }

    /** Applies a coupon id sent with an order add; an unknown or unusable one is refused. */
    void useCoupon(User u, Order o, String id, int type) {
        if (id.isEmpty()) {
            return;
        }
        Fail.when(u == null, 10001, "请登录后使用优惠券");
        UCoupon c = usable(u, id, type, o.total);
        Fail.when(c == null, 10004, "优惠券不可用");
        c.state = 2;
        c.orderid = o.id;
        o.coupon = c.couponid;
        o.couponMoney = n(c.batch, "money");
    }

    // ---- orders ----

    String nextOrderId() {
        return String.valueOf(20000000 + (++seq));
    }

    /** Ends an order that stops holding seats: cancelled, expired or refunded. */
    void release(Order o, int newState, boolean returnCoupon) {
        o.state = newState;
        if ("carpool".equals(o.kind)) {
            for (String id : new String[]{o.schedule, o.round}) {
                Carpool c = carpools.get(id);
                if (c != null) {
                    c.sold -= o.count;
                }
            }
        } else {
            sold.merge(o.schedule, -o.count, Integer::sum);
            soldSpecial.merge(o.schedule, -o.special, Integer::sum);
        }
        if (returnCoupon && !o.coupon.isEmpty()) {
            User u = usersById.get(o.owner);
            for (UCoupon c : u == null ? new ArrayList<UCoupon>() : u.coupons) {
                if (c.couponid.equals(o.coupon)) {
                    c.state = 0;
                    c.orderid = null;
                }
            }
        }
    }

    /** Unpaid orders past the lock time give their seats back. */
    void tick() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.state == 0 && o.created + LOCK_SECONDS <= now) {
                release(o, "bus".equals(o.kind) ? 5 : 6, true);
            }
        }
    }

    synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.state != 0) {
            return false;
        }
        o.paid = now();
        o.state = "bus".equals(o.kind) ? 2 : 1;
        return true;
    }

    /** The order named by "orderid", visible to its owner or, for a guest order, to its phone. */
    Order order(TicketServer.Req r, String kind) {
        Order o = orders.get(r.need("orderid"));
        Fail.when(o == null || (kind != null && !kind.equals(o.kind)), 10002, "订单不存在");
        if (o.owner.isEmpty()) {
            Fail.when(!o.phone.equals(r.get("phone")) && (r.user == null || !r.user.phone.equals(o.phone)), 10002, "订单不存在");
        } else if (!o.owner.equals(r.me().userid)) {
            throw new Fail(10002, "订单不存在");
        }
        return o;
    }

    List<Order> ordersOf(User u, String kind) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.owner.equals(u.userid) && (kind == null || kind.equals(o.kind))) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** Passengers named by a comma list of the user's passenger ids. */
    List<Contact> passengers(User u, String ids) {
        List<Contact> out = new ArrayList<>();
        if (ids.isEmpty()) {
            return out;
        }
        for (String id : ids.split(",")) {
            Contact c = findPassenger(u, id.trim());
            Fail.when(c == null, 10002, "乘车人不存在");
            out.add(c);
        }
        return out;
    }

    static Contact findPassenger(User u, String id) {
        for (Contact c : u.passengers) {
            if (c.passengerid.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static int genderOfIds(String ids) {
        if (ids != null && ids.length() == 18 && Character.isDigit(ids.charAt(16))) {
            return (ids.charAt(16) - '0') % 2 == 1 ? 1 : 2;
        }
        return 0;
    }

    static boolean validIds(String ids) {
        return ids.matches("\\d{17}[\\dXx]") || ids.matches("\\d{15}");
    }
}
