/*
 * Part of the ticket server stand-in: the endpoints. Each handler reads the request, applies the
 * rules of Store to its state and answers the "data" object of the app's result classes.
 */
package ticketserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ticketserver.Store.Auth;
import ticketserver.Store.Carpool;
import ticketserver.Store.Comment;
import ticketserver.Store.Contact;
import ticketserver.Store.Order;
import ticketserver.Store.Sched;
import ticketserver.Store.UCoupon;
import ticketserver.Store.User;
import ticketserver.TicketServer.Fail;
import ticketserver.TicketServer.Req;

import static ticketserver.Store.list;
import static ticketserver.Store.n;
import static ticketserver.Store.now;
import static ticketserver.Store.s;
import static ticketserver.Store.strings;
import static ticketserver.Store.today;
import static ticketserver.TicketServer.route;

/**
 * Holds every endpoint handler as a static method; register binds each path to one, and the
 * helpers below turn Store records into nested maps built with m, which the handlers return as the
 * response data.
 */
class Api {
    /**
     * The one Store that every handler reads and changes; users, orders, carpools, coupons and
     * comments all live there.
     */
    static final Store S = TicketServer.STORE;
    /**
     * Page size for both slice and pages, so changing it moves the page boundaries of every paged
     * list at once.
     */
    static final int PAGE = 10;
    /**
     * Channel codes as sent in channel and in redirect type; 0 stands for all channels below, and
     * a code of 3 matches none of these.
     */
    static final int BUS = 1, CARPOOL = 2, INTERCITY = 4;
    /**
     * Indexed by carpool state: state 1 is bookable and state 2 is full, as bookable, carpools and
     * interCitySchedule use them, so the order of entries must follow the state numbers.
     */
    static final String[] CARPOOL_HINTS = {"已下线", "可预订", "已满座", "预订完成", "已完成", "已取消", "已过期", "审核中"};
    /**
     * Indexed by bus order state in busOrder and combineList, so bus order states have to stay
     * within 0 to 5.
     */
    static final String[] BUS_HINTS = {"待支付", "出票中", "出票成功", "出票失败", "已退款", "已取消"};
    /**
     * Indexed by carpool and intercity order state; the states this file sets, tests or passes to
     * release are 0, 1, 2, 4, 5, 6, 9 and 10.
     */
    static final String[] ORDER_HINTS = {"待支付", "已支付", "已完成", "退款中", "已退款", "已取消", "超时取消", "退款失败",
            "待确认上车", "待评价", "已评价"};
    /**
     * Indexed by the auth type 0 to 3 that the four commit routes pass to commitAuth.
     */
    static final String[] AUTH_NAMES = {"身份证", "驾驶证", "行驶证", "准驾证"};
    /**
     * Month-day label used as the grouping key of the driver booking lists in books.
     */
    static final DateTimeFormatter SHOW_DATE = DateTimeFormatter.ofPattern("MM月dd日");

    /**
     * Builds an insertion-ordered map from alternating keys and values, so response fields keep
     * the written order. A repeated key keeps its first position but takes the later value. An odd
     * argument count throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
     * ClassCastException.
     */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Turns a server path such as /img/share.png into an absolute URL on TicketServer.BASE; a
     * string not starting with a slash, including an empty one, is returned unchanged.
     */
    static String url(String path) {
        return path.startsWith("/") ? TicketServer.BASE + path : path;
    }

    /**
     * Accepts seconds or milliseconds: a value above 10^11 is taken as milliseconds, so
     * 1700000000000 becomes 1700000000, while 1700000000 is kept as it is.
     */
    static long secs(long t) {
        return t > 100000000000L ? t / 1000 : t;
    }

    /**
     * Pages start at 1 and a page below 1 fails with 10001; a page past the end is accepted and
     * slice gives it an empty list.
     */
    static int pageNo(Req r) {
        int page = r.num("page", 1);
        Fail.when(page < 1, 10001, "参数错误 page");
        return page;
    }

    /**
     * Clamps both ends to the list size, so with 25 items page 3 gives items 20 to 24 and page 4
     * gives nothing. The new ArrayList detaches the result from the subList view of the source.
     */
    static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /**
     * Ceiling division by PAGE: 0 items give 0 pages, 10 give 1 and 11 give 2.
     */
    static int pages(int count) {
        return (count + PAGE - 1) / PAGE;
    }

    /**
     * Registers every path; some handlers serve more than one path, such as busList for both
     * schedule list paths.
     */
    static void register() {
        route("/user/initapp", Api::initApp);
        route("/user/login", r -> {
            // Puts the user from Store.login on the request and returns no data object.
            r.user = S.login(r.me(), r.get("phone"));
            return null;
        });
        // true shows the phone, coupon count, income and auth list, which driver blanks out when
        // another user's profile is built.
        route("/user/getuserinfo", r -> driver(r.me(), true));
        route("/user/reddots", r -> redDots(r.me()));
        route("/user/removereddot", Api::removeRedDot);
        route("/user/uploadusericon", Api::uploadIcon);
        route("/user/getpassengers", r -> m("contacts", contacts(r.me().passengers, r.me())));
        // A null id makes savePassenger create a passenger, while the update route passes the
        // existing id.
        route("/user/addpassenger", r -> contact(savePassenger(r, null), r.me()));
        route("/user/updatepassenger", r -> {
            savePassenger(r, r.need("passengerid"));
            return null;
        });
        route("/user/deletepassenger", r -> {
            Contact c = Store.findPassenger(r.me(), r.need("passengerid"));
            Fail.when(c == null, 10002, "乘车人不存在");
            r.me().passengers.remove(c);
            return null;
        });
        // The four auth routes differ only in the type index handed to commitAuth.
        route("/user/commitidauth", r -> commitAuth(r, 0));
        route("/user/commitdriveridauth", r -> commitAuth(r, 1));
        route("/user/commitdrivingidauth", r -> commitAuth(r, 2));
        route("/user/commitdriverallowidauth", r -> commitAuth(r, 3));

        // channel 0 merges start cities of all three channels, and 1, 2 or 4 restrict the list to
        // one channel.
        route("/city/getstartcitys", r -> cityList(starts(r.num("channel", 0))));
        route("/city/getarrivalcitys", r -> cityList(arrivals(knownCity(r.need("startcityid")), r.num("channel", 0))));
        // The four search routes differ only in the response key (lists or citys); the arrival
        // searches take either a station id or a city id as the start through startOf.
        route("/search/start", r -> m("lists", search(starts(r.num("channel", 0)), r.need("word"))));
        route("/search/arrival", r -> m("lists", search(arrivals(startOf(r.need("id")), r.num("channel", 0)), r.need("word"))));
        route("/city/searchstart", r -> m("citys", search(starts(r.num("channel", 0)), r.need("word"))));
        route("/city/searcharrival", r -> m("citys", search(arrivals(startOf(r.need("id")), r.num("channel", 0)), r.need("word"))));
        route("/city/getcityinfo", Api::cityInfo);
        route("/city/getstation", Api::startStations);
        route("/intercity/getdeparturepois", Api::departurePois);
        route("/city/getprovicelist", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : list(S.seed, "provinces")) {
                out.add(m("regionid", s(p, "regionid"), "cnname", s(p, "cnname")));
            }
            return m("list", out);
        });
        route("/city/getcitylist", Api::profileCities);
        route("/city/getindustrylist", r -> m("industryinfo", S.seed.get("industries")));
        route("/carpool/suggestion", Api::suggestion);

        route("/schedule/buslist", Api::busList);
        route("/schedule/list", Api::busList);
        // onSale refuses a bus schedule that is past its sale cutoff or has no seats left.
        route("/schedule/detail", r -> busDetails(onSale(S.sched(S.lines, r.need("scheduleid")), Store.BUS_CUTOFF)));
        route("/carpool/list", Api::carpoolList);
        route("/carpool/detail", r -> carpool(carpoolOf(r.need("scheduleid"))));
        route("/intercity/list", Api::interCityList);
        route("/intercity/detail", r -> interCityDetails(onSale(S.sched(S.icLines, r.need("scheduleid")), Store.INTERCITY_CUTOFF)));

        route("/order/orderadd", Api::addBusOrder);
        // Payment data is given only while the order is unpaid (state 0); the carpool and
        // intercity payment routes follow the same rule.
        route("/order/payment", r -> payInfo(unpaid(S.order(r, "bus"))));
        route("/order/orderdetail", r -> busOrder(S.order(r, "bus")));
        route("/order/ordercancel", r -> cancel(S.order(r, "bus"), false));
        // Same handler as ordercancel but with paid set, so cancel picks the refund branch for bus
        // orders.
        route("/order/paidcancel", r -> cancel(S.order(r, "bus"), true));
        route("/order/qrcode", Api::qrCode);
        route("/order/orderlist", Api::busOrderList);
        route("/order/ordercombinelist", Api::combineList);
        // Each red dot is 1 when at least one matching order exists, not a count.
        route("/order/ordertips", r -> m("unpaidreddot", unpaid(r.me()) > 0 ? 1 : 0, "untravelreddot", untravelled(r.me()) > 0 ? 1 : 0));

        route("/carpool/orderadd", Api::addCarpoolOrder);
        route("/carpool/orderlist", r -> rideOrderList(r, "carpool"));
        route("/carpool/orderdetail", r -> rideOrder(S.order(r, "carpool")));
        route("/carpool/orderpayment", r -> payInfo(unpaid(S.order(r, "carpool"))));
        route("/carpool/ordercancel", r -> cancel(S.order(r, "carpool"), false));
        route("/carpool/orderfinish", r -> finish(S.order(r, "carpool")));
        route("/carpool/publishcustomercomment", Api::addComment);
        route("/carpool/showcustomercomment", Api::commentList);
        // scheduleShare tries the id as a carpool first and then as an intercity schedule.
        route("/carpool/usershare", Api::scheduleShare);
        route("/intercity/orderadd", Api::addInterCityOrder);
        route("/intercity/orderlist", r -> rideOrderList(r, "intercity"));
        route("/intercity/orderdetail", r -> rideOrder(S.order(r, "intercity")));
        route("/intercity/orderpayment", r -> payInfo(unpaid(S.order(r, "intercity"))));
        route("/intercity/ordercancel", r -> cancel(S.order(r, "intercity"), false));
        route("/intercity/orderfinish", r -> finish(S.order(r, "intercity")));
        route("/intercity/getdriverloc", Api::driverLocation);

        route("/coupon/limitcoupon", Api::limitCoupons);
        route("/coupon/grantcoupon", Api::grantCoupon);
        route("/share/getcontent", Api::shareContent);
        // shareType rejects every type other than oldusershare before the banner is built; the
        // seeded share coupon amount is in fen and shown in yuan through yuan.
        route("/share/shareticketout", r -> {
            shareType(r);
            JsonObject b = S.seed.getAsJsonObject("sharecoupon");
            return m("type", 1, "picurl", url("/img/share_banner.png"), "title", "分享得" + yuan(n(b, "money")) + "元红包",
                    "body", "分享给好友，双方各得" + yuan(n(b, "money")) + "元红包", "orderpic", url("/img/share_order.png"));
        });

        route("/carpool/listfordriver", Api::driverCarpools);
        route("/carpool/detailfordriver", r -> {
            Carpool c = ownCarpool(r);
            int st = S.carpoolState(c);
            // Only the id, state, sold count and hint are returned here; the full view of a
            // carpool comes from /carpool/detail.
            return m("carpoolid", c.id, "state", st, "soldcount", c.sold, "statehint", CARPOOL_HINTS[st]);
        });
        route("/carpool/getcarlist", r -> m("carlist", cars(r.me())));
        route("/carpool/setting", Api::carpoolSettings);
        route("/carpool/carpoollimit", Api::carpoolLimit);
        route("/carpool/direction", Api::direction);
        route("/carpool/create", Api::createCarpool);
        // Both driver booking lists use books, split by the history flag.
        route("/carpool/getdriverbooklist", r -> books(r, false));
        route("/carpool/getdriverhistorylist", r -> books(r, true));
        route("/carpool/getdriverbookdetail", Api::bookDetail);
    }

    // ---- app and user ----

    static Object initApp(Req r) {
        // Notice texts come from the seed; notice turns an empty text into status 0 with no
        // entries.
        JsonObject notices = S.seed.getAsJsonObject("notices");
        List<Object> banners = new ArrayList<>();
        for (JsonObject b : list(S.seed, "banners")) {
            banners.add(m("title", s(b, "title"), "url", url(s(b, "url")), "picurl", url(s(b, "picurl"))));
        }
        List<Object> channels = new ArrayList<>();
        String[] names = {"汽车票", "拼车", "火车票", "城际专线"};
        // Types 1 to 4 pick names[type - 1]; only type 3 gets a URL.
        for (int type = 1; type <= 4; type++) {
            channels.add(m("type", type, "name", names[type - 1], "activity", "", "picurl", url("/img/channel_" + type + ".png"),
                    "url", type == 3 ? url("/train/index.html") : ""));
        }
        // r.user can be null because this route does not call r.me(); both red dots are then 0
        // instead of counts.
        User u = r.user;
        return m("notice", notice(""), "busnotice", notice(s(notices, "bus")), "carpoolnotice", notice(s(notices, "carpool")),
                "trainnotice", notice(""), "intercitynotice", notice(""),
                "upgrade", m("status", 0, "forced", 0, "title", "", "description", "", "url", ""),
                "control", m("share", 1, "account", 1),
                "driver", m("status", 1, "title", "成为车主", "url", url("/carpool/protocol.html")),
                "documents", m("schedule", m("status", 0, "title", ""), "order", m("status", 0, "title", "")),
                "h5pageandroid", new ArrayList<>(), "banner", banners,
                "subbanners", m("bus", new ArrayList<>(), "carpool", new ArrayList<>(), "train", new ArrayList<>(), "cityline", new ArrayList<>()),
                "channels", channels,
                "unpaidreddot", u != null && unpaid(u) > 0 ? 1 : 0, "untravelreddot", u != null && untravelled(u) > 0 ? 1 : 0);
    }

    /**
     * An empty text gives status 0 and an empty data list; any other text gives status 1 with one
     * entry.
     */
    static Object notice(String text) {
        List<Object> data = new ArrayList<>();
        if (!text.isEmpty()) {
            data.add(m("notice", text, "link", "", "linktext", ""));
        }
        return m("status", data.isEmpty() ? 0 : 1, "data", data);
    }

    /**
     * Every size field gets the same URL.
     */
    static Map<String, Object> pics(String url) {
        return m("big", url, "medium", url, "small", url, "mini", url);
    }

    /**
     * Builds the profile view of a user; self is true only for the user's own profile, and with
     * false the phone, coupon count, income and auth list are blanked.
     */
    static Map<String, Object> driver(User u, boolean self) {
        List<Object> auth = new ArrayList<>();
        for (Auth a : u.auth.values()) {
            auth.add(auth(a));
        }
        // Counts the six profile fields that are filled; infopersent uses integer division, so 4
        // filled fields give 400 / 6 = 66.
        int filled = 0;
        for (String v : new String[]{u.icon, u.nickname, u.industry, u.region, u.vocation, u.statemassage}) {
            filled += v.isEmpty() ? 0 : 1;
        }
        int unused = 0;
        for (UCoupon c : u.coupons) {
            unused += Store.couponState(c) == 0 ? 1 : 0;
        }
        // Incoming orders are those on carpools this user drives, leaving out states 0, 5 and 6.
        // Orders of other kinds find no carpool and are skipped. A refunded order (state 4) still
        // counts but adds nothing to income, so paid orders of 3000 and 2000 plus one refunded
        // order give in 3 and income 5000.
        int in = 0, income = 0;
        for (Order o : S.orders.values()) {
            Carpool c = S.carpools.get(o.schedule);
            if (c != null && c.driver.equals(u.userid) && o.state != 0 && o.state != 5 && o.state != 6) {
                in++;
                income += o.state == 4 ? 0 : o.pay;
            }
        }
        List<Comment> cs = comments(u.userid);
        JsonObject city = cityOfRegion(u.region);
        JsonObject industry = null;
        // Walks all industries and keeps the last one whose id matches; no match leaves null and
        // an empty industry name.
        for (JsonObject i : list(S.seed, "industries")) {
            industry = s(i, "id").equals(u.industry) ? i : industry;
        }
        // flag is 1 only when the identity auth (type 0) exists and has state 1.
        Auth id = u.auth.get(0);
        return m("userid", u.userid, "nickname", u.nickname, "realname", u.realname, "phone", self ? u.phone : "",
                "gender", u.gender, "age", u.age, "picurls", pics(u.icon), "province", city == null ? "" : provinceOf(s(city, "regionid")),
                "city", city == null ? "" : s(city, "cnname"), "district", districtName(u.region), "industry", industry == null ? "" : s(industry, "name"),
                "vocation", u.vocation, "statemassage", u.statemassage, "infopersent", filled * 100 / 6,
                "star", avgStar(cs), "totalcomments", cs.size(), "usercouponcount", self ? unused : 0,
                "outordercount", S.ordersOf(u, null).size(), "inordercount", in, "income", self ? income : 0,
                "flag", id != null && id.state == 1 ? 1 : 0, "logintime", u.logintime, "regtime", u.regtime,
                "loc", m("locdoc", "", "locstatus", 0), "authinfo", self ? auth : new ArrayList<>());
    }

    /**
     * Field layout shared by the profile auth list and the commitAuth response.
     */
    static Map<String, Object> auth(Auth a) {
        return m("type", a.type, "state", a.state, "ids", a.ids, "name", a.name, "picurls", a.pics, "result", a.result,
                "createtime", a.created, "updatetime", a.updated);
    }

    /**
     * The first province whose city list holds the id gives the name; an unknown id gives an empty
     * string.
     */
    static String provinceOf(String cityId) {
        for (JsonObject p : list(S.seed, "provinces")) {
            if (strings(p, "cities").contains(cityId)) {
                return s(p, "cnname");
            }
        }
        return "";
    }

    /**
     * A coupon counts as fresh while its state is 0 and its id is not yet in seenDots; the me dot
     * shows whenever the coupon dot does.
     */
    static Object redDots(User u) {
        int fresh = 0;
        for (UCoupon c : u.coupons) {
            fresh += Store.couponState(c) == 0 && !u.seenDots.contains(c.couponid) ? 1 : 0;
        }
        Map<String, Object> coupon = m("id", "coupon", "showreddot", fresh > 0 ? 1 : 0, "hint", fresh > 0 ? fresh + "张新优惠券" : "",
                "dependchild", 0, "children", new ArrayList<>());
        return m("me", m("id", "me", "showreddot", fresh > 0 ? 1 : 0, "hint", "", "dependchild", 1, "children", Arrays.asList(coupon)));
    }

    /**
     * Only the ids coupon and me are accepted, and either one marks every current coupon as seen,
     * so a coupon granted later lights the dot again.
     */
    static Object removeRedDot(Req r) {
        String id = r.need("id");
        Fail.when(!id.equals("coupon") && !id.equals("me"), 10002, "红点不存在");
        for (UCoupon c : r.me().coupons) {
            r.me().seenDots.add(c.couponid);
        }
        return redDots(r.me());
    }

    /**
     * Changes any mix of icon, industry, region, vocation and status message. An empty industry or
     * region keeps the old value, while vocation and statemassage are replaced whenever their key
     * is present, even by an empty value.
     */
    static Object uploadIcon(Req r) {
        User u = r.me();
        String industry = r.get("industryid"), region = r.get("regionid");
        // The industry id is checked by searching the seeded industries JSON text for
        // "id":"<value>" rather than by walking the list.
        Fail.when(!industry.isEmpty() && !S.seed.get("industries").toString().contains("\"id\":\"" + industry + "\""), 10002, "行业不存在");
        Fail.when(!region.isEmpty() && cityOfRegion(region) == null, 10002, "城市不存在");
        byte[] image = r.files.get("image");
        // Fails with 10001 when the request changes nothing at all.
        if (image == null && industry.isEmpty() && region.isEmpty() && !r.params.containsKey("vocation")
                && !r.params.containsKey("statemassage")) {
            throw new Fail(10001, "没有要修改的资料");
        }
        if (image != null) {
            u.icon = S.saveImage(image);
        }
        u.industry = industry.isEmpty() ? u.industry : industry;
        u.region = region.isEmpty() ? u.region : region;
        u.vocation = r.params.containsKey("vocation") ? r.get("vocation") : u.vocation;
        u.statemassage = r.params.containsKey("statemassage") ? r.get("statemassage") : u.statemassage;
        return m("picurl", u.icon);
    }

    static List<Object> contacts(List<Contact> cs, User u) {
        List<Object> out = new ArrayList<>();
        for (Contact c : cs) {
            out.add(contact(c, u));
        }
        return out;
    }

    /**
     * A null user gives an empty userid.
     */
    static Map<String, Object> contact(Contact c, User u) {
        return m("passengerid", c.passengerid, "gender", c.gender, "userid", u == null ? "" : u.userid, "name", c.name,
                "phone", c.phone, "ids", c.ids, "type", c.type);
    }

    /**
     * A null id creates a passenger; any other id edits that passenger of the user in place. Every
     * check runs before the first field is written, so a failing request leaves the passenger as
     * it was.
     */
    static Contact savePassenger(Req r, String id) {
        User u = r.me();
        Contact c = id == null ? new Contact() : Store.findPassenger(u, id);
        Fail.when(c == null, 10002, "乘车人不存在");
        // The id number is upper-cased before validation and the duplicate check, so two numbers
        // differing only in letter case count as the same.
        String name = r.need("name"), ids = r.need("ids").toUpperCase(), phone = r.get("phone");
        Fail.when(name.length() > 25, 10001, "姓名不能超过25个字符");
        Fail.when(!Store.validIds(ids), 10001, "身份证号码错误");
        Fail.when(!phone.isEmpty() && !phone.matches("1\\d{10}"), 10001, "手机号码错误");
        // An id number may appear only once among a user's passengers; the passenger being edited
        // is skipped by identity, so saving it with its own number passes.
        for (Contact other : u.passengers) {
            Fail.when(other != c && other.ids.equals(ids), 10005, "该乘车人已存在");
        }
        c.name = name;
        c.ids = ids;
        c.phone = phone;
        c.type = r.num("type", 0);
        // Gender is derived from the id number, and a 0 from genderOfIds is stored as 1.
        c.gender = Store.genderOfIds(ids) == 0 ? 1 : Store.genderOfIds(ids);
        // Only a new passenger gets an id from the shared sequence and joins the list; the id is p
        // followed by the next value of S.seq, such as p42.
        if (id == null) {
            c.passengerid = "p" + (++S.seq);
            u.passengers.add(c);
        }
        return c;
    }

    /**
     * Stores one of four auth records and marks it passed at once with state 1; types 1 to 3 fail
     * with 10008 until the identity auth (type 0) has passed.
     */
    static Object commitAuth(Req r, int type) {
        User u = r.me();
        // Every type needs imagefront, and type 0 also needs imageback.
        Fail.when(!r.files.containsKey("imagefront") || (type == 0 && !r.files.containsKey("imageback")), 10001, "请上传证件照片");
        Fail.when(type > 0 && (u.auth.get(0) == null || u.auth.get(0).state != 1), 10008, "请先完成身份认证");
        // A resubmission reuses the existing record and so keeps its created time; its pictures
        // are cleared and filled again.
        Auth a = u.auth.containsKey(type) ? u.auth.get(type) : new Auth();
        a.type = type;
        a.pics.clear();
        // Type 0 also writes the real name, gender and id number onto the user, and its gender
        // must be 1 or 2.
        if (type == 0) {
            String name = r.need("realname"), ids = r.need("ids").toUpperCase();
            int gender = r.num("gender", 0);
            Fail.when(!Store.validIds(ids), 10001, "身份证号码错误");
            Fail.when(gender != 1 && gender != 2, 10001, "参数错误 gender");
            u.realname = name;
            u.gender = gender;
            u.ids = ids;
            a.ids = ids;
            a.pics.add(S.saveImage(r.files.get("imageback")));
        } else if (type == 1) {
            // Driving age must be 0 to 60 years; the default of -1 fails this check.
            int age = r.num("driverage", -1);
            Fail.when(age < 0 || age > 60, 10001, "参数错误 driverage");
            a.result = "驾龄" + age + "年";
        } else if (type == 2) {
            // Type 2 ties the record to one of the user's cars by plate number; carJson shows
            // these pictures only on the car with the same plate.
            JsonObject car = car(u, r.need("vehicleid"));
            Fail.when(car == null, 10002, "车辆不存在");
            a.ids = s(car, "vehiclenumber");
        }
        // The front image is inserted first, so for type 0 the list ends up front then back.
        a.pics.add(0, S.saveImage(r.files.get("imagefront")));
        a.name = AUTH_NAMES[type];
        a.state = 1;
        // Type 1 keeps the driving-age text built above as its result; the other types get the
        // passed text.
        a.result = type == 1 ? a.result : "认证通过";
        a.updated = now();
        // created is set only on the first submission, while it is still 0.
        a.created = a.created == 0 ? a.updated : a.created;
        u.auth.put(type, a);
        // Values are strings here, unlike the other auth responses. u.auth.get(0) is read after
        // the put: type 0 has just been stored, and the other types passed the check above, so it
        // cannot be null.
        return m("type", String.valueOf(type), "gender", String.valueOf(u.gender), "picurl", a.pics.get(0), "nickname", u.nickname,
                "realname", u.realname, "ids", u.ids, "phone", u.phone, "userid", u.userid, "flag", u.auth.get(0).state == 1 ? "1" : "0",
                "logintime", String.valueOf(u.logintime), "regtime", String.valueOf(u.regtime), "authinfo", auth(a));
    }

    // ---- cities ----

    static Map<String, Object> city(String id) {
        // An unknown id gives null, which callers put straight into lists and fields; flag carries
        // the seeded hot value.
        JsonObject c = S.cities.get(id);
        return c == null ? null : m("regionid", id, "name", s(c, "name"), "cnname", s(c, "cnname"), "flag", n(c, "hot"), "type", 0);
    }

    static String cityName(String id) {
        // An unknown id gives an empty name instead of failing.
        return S.cities.containsKey(id) ? s(S.cities.get(id), "cnname") : "";
    }

    static String knownCity(String id) {
        // Validates the id and hands it back, so it can wrap a parameter inline.
        Fail.when(!S.cities.containsKey(id), 10002, "城市不存在");
        return id;
    }

    /** A city given by region id or by name. */
    static String cityOf(Req r, String idKey, String nameKey) {
        // Matches the id under idKey, or under nameKey either a cnname or a region id; the first
        // city in S.cities order that matches wins.
        String id = r.get(idKey), name = r.get(nameKey);
        for (JsonObject c : S.cities.values()) {
            if (s(c, "regionid").equals(id) || (!name.isEmpty() && (s(c, "cnname").equals(name) || s(c, "regionid").equals(name)))) {
                return s(c, "regionid");
            }
        }
        // With both values empty the error is 10001, asking for a city to be chosen; otherwise it
        // is 10002 for an unknown city.
        throw new Fail(id.isEmpty() && name.isEmpty() ? 10001 : 10002, id.isEmpty() && name.isEmpty() ? "请选择城市" : "城市不存在");
    }

    /** The start city of a search given by a station id or a region id. */
    static String startOf(String id) {
        // A station id maps to the city of that station; any other id must be a known city or
        // fails with 10002.
        return S.stations.containsKey(id) ? s(S.stations.get(id), "city") : knownCity(id);
    }

    static boolean bookable(Carpool c) {
        // State 1 is the only state in which a carpool takes new bookings.
        return S.carpoolState(c) == 1;
    }

    static Set<String> starts(int channel) {
        // Gathers start cities of bus lines, bookable carpools and intercity lines in insertion
        // order without duplicates; channel 3 or any other unlisted code matches none of them and
        // gives an empty set.
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject l : S.lines.values()) {
            if (channel == 0 || channel == BUS) {
                out.add(Store.busCity(l, "from", S));
            }
        }
        for (Carpool c : S.carpools.values()) {
            if ((channel == 0 || channel == CARPOOL) && bookable(c)) {
                out.add(s(c.from, "city"));
            }
        }
        for (JsonObject l : S.icLines.values()) {
            if (channel == 0 || channel == INTERCITY) {
                out.add(s(l, "from"));
            }
        }
        return out;
    }

    static Set<String> arrivals(String start, int channel) {
        // Same channel filter as starts, limited to lines and carpools leaving from start.
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject l : S.lines.values()) {
            if ((channel == 0 || channel == BUS) && Store.busCity(l, "from", S).equals(start)) {
                out.add(Store.busCity(l, "to", S));
            }
        }
        for (Carpool c : S.carpools.values()) {
            if ((channel == 0 || channel == CARPOOL) && bookable(c) && s(c.from, "city").equals(start)) {
                out.add(s(c.to, "city"));
            }
        }
        for (JsonObject l : S.icLines.values()) {
            if ((channel == 0 || channel == INTERCITY) && s(l, "from").equals(start)) {
                out.add(s(l, "to"));
            }
        }
        return out;
    }

    static Object cityList(Set<String> ids) {
        // A hot city is listed both in cities and in hots.
        List<Object> all = new ArrayList<>(), hots = new ArrayList<>();
        for (String id : ids) {
            all.add(city(id));
            if (n(S.cities.get(id), "hot") == 1) {
                hots.add(city(id));
            }
        }
        return m("cities", all, "hots", hots);
    }

    /** Cities of the set whose name or pinyin matches, each with its matching stations. */
    static List<Object> search(Set<String> ids, String word) {
        // A city matches when its cnname contains the word or its name starts with the lower-cased
        // word, so the seeded name needs to be lower case to match. A matching city brings all its
        // stations; otherwise only stations whose names contain the word are listed, and a city
        // with neither is left out.
        List<Object> out = new ArrayList<>();
        String w = word.toLowerCase();
        for (String id : ids) {
            JsonObject c = S.cities.get(id);
            boolean cityHit = s(c, "cnname").contains(word) || s(c, "name").startsWith(w);
            List<Object> stations = new ArrayList<>();
            for (JsonObject st : list(c, "stations")) {
                if (cityHit || s(st, "name").contains(word)) {
                    stations.add(m("type", 1, "title", s(st, "name"), "stationid", s(st, "id")));
                }
            }
            if (cityHit || !stations.isEmpty()) {
                out.add(m("type", 0, "title", s(c, "cnname"), "cityid", id, "cnname", s(c, "cnname"), "stationid", "", "data", stations));
            }
        }
        return out;
    }

    static Object cityInfo(Req r) {
        // A cityid wins over coordinates; otherwise the nearest city closer than 80 km is chosen,
        // and none that close fails with 10002.
        if (!r.get("cityid").isEmpty()) {
            return m("city", city(knownCity(r.get("cityid"))));
        }
        double lng = Double.parseDouble(r.need("longitude")), lat = Double.parseDouble(r.need("latitude"));
        String best = null;
        double bestKm = 80;
        for (JsonObject c : S.cities.values()) {
            double km = km(lng, lat, c.get("lng").getAsDouble(), c.get("lat").getAsDouble());
            if (km < bestKm) {
                best = s(c, "regionid");
                bestKm = km;
            }
        }
        Fail.when(best == null, 10002, "当前城市未开通");
        return m("city", city(best));
    }

    /**
     * Haversine great-circle distance in km on a sphere of radius 6371 km; one degree of latitude
     * comes to about 111.2 km.
     */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static LocalDate day(Req r) {
        // Without startdatetime today's schedules are used; otherwise the value, in seconds or
        // milliseconds, is turned into a day by Store.dayOf.
        String v = r.get("startdatetime");
        return v.isEmpty() ? today() : Store.dayOf(secs(r.lng("startdatetime", 0)));
    }

    static Object startStations(Req r) {
        // Sums the seats left per start station over the day's bus schedules between the two
        // cities, keeping the order in which stations first appear; a station with 0 left is
        // marked sold out with status 0.
        String from = cityOf(r, "startcityid", "startcity"), to = cityOf(r, "arrivalcityid", "arrivalcity");
        Map<String, Integer> left = new LinkedHashMap<>();
        for (Sched s : S.schedules(S.lines, day(r), l -> Store.busCity(l, "from", S).equals(from)
                && Store.busCity(l, "to", S).equals(to), Store.BUS_CUTOFF)) {
            // merge adds per station: two schedules from one station with 5 and 3 seats left give
            // 8.
            left.merge(s(s.line, "from"), S.left(s), Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : left.entrySet()) {
            JsonObject st = S.stations.get(e.getKey());
            out.add(m("stationid", e.getKey(), "regionid", from, "poiid", "", "longitude", st.get("lng"), "latitude", st.get("lat"),
                    "cnname", s(st, "name"), "cansellcounthint", e.getValue() > 0 ? "余票" + e.getValue() + "张" : "已售完",
                    "cansellcountstatus", e.getValue() > 0 ? 1 : 0));
        }
        return m("stations", out);
    }

    static Object departurePois(Req r) {
        // Collects the departure points of every intercity line between the two cities; points
        // shared by two such lines are listed twice.
        String from = cityOf(r, "startcityid", "startcity"), to = cityOf(r, "arrivalcityid", "arrivalcity");
        List<Object> pois = new ArrayList<>();
        for (JsonObject l : S.icLines.values()) {
            if (s(l, "from").equals(from) && s(l, "to").equals(to)) {
                for (JsonObject p : list(l, "departurestations")) {
                    pois.add(poi(p, from));
                }
            }
        }
        return m("pois", pois);
    }

    static Object profileCities(Req r) {
        // A province id returns its cities; otherwise the id is taken as a city and its seeded
        // districts are returned unchanged, and neither fails with 10002.
        String region = r.need("regionid");
        for (JsonObject p : list(S.seed, "provinces")) {
            if (s(p, "regionid").equals(region)) {
                List<Object> out = new ArrayList<>();
                for (String id : strings(p, "cities")) {
                    out.add(m("regionid", id, "cnname", cityName(id)));
                }
                return m("list", out);
            }
        }
        JsonObject city = S.cities.get(region);
        Fail.when(city == null, 10002, "省份不存在");
        return m("list", city.get("districts"));
    }

    /** The city a region id names: the city itself, or the city holding that district. */
    static JsonObject cityOfRegion(String region) {
        // Cities are tried in S.cities order and the first match wins; a district matches when its
        // id appears, quoted, anywhere in the text of that city's districts JSON.
        for (JsonObject c : S.cities.values()) {
            if (s(c, "regionid").equals(region) || c.get("districts").toString().contains("\"" + region + "\"")) {
                return c;
            }
        }
        return null;
    }

    static String districtName(String region) {
        // Empty when the found city has no district with exactly this id, which covers an unknown
        // region as well.
        JsonObject c = cityOfRegion(region);
        for (JsonObject d : c == null ? new ArrayList<JsonObject>() : list(c, "districts")) {
            if (s(d, "regionid").equals(region)) {
                return s(d, "cnname");
            }
        }
        return "";
    }

    static Object suggestion(Req r) {
        // Collects points whose name contains the word from carpool ends, intercity stations and
        // bus stations, limited to one city when regionid is given. Results are keyed, so a point
        // seen twice is returned once, with the later entry replacing the earlier one in its
        // original position.
        String word = r.need("word"), region = r.get("regionid");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Carpool c : S.carpools.values()) {
            for (JsonObject p : new JsonObject[]{c.from, c.to}) {
                if (s(p, "name").contains(word) && (region.isEmpty() || s(p, "city").equals(region))) {
                    out.put(s(p, "poiid"), poi(p, s(p, "city")));
                }
            }
        }
        for (JsonObject l : S.icLines.values()) {
            for (String end : new String[]{"departurestations", "arrivalstations"}) {
                // Departure lists belong to the line's from city and arrival lists to its to city,
                // chosen by the d that starts the key.
                String city = s(l, end.startsWith("d") ? "from" : "to");
                for (JsonObject p : list(l, end)) {
                    if (s(p, "name").contains(word) && (region.isEmpty() || city.equals(region))) {
                        out.put(s(p, "poiid"), poi(p, city));
                    }
                }
            }
        }
        for (JsonObject st : S.stations.values()) {
            if (s(st, "name").contains(word) && (region.isEmpty() || s(st, "city").equals(region))) {
                // Bus stations get a station_ prefix on key and poiid, so they cannot collide with
                // carpool or intercity poiids.
                out.put("station_" + s(st, "id"), m("poiid", "station_" + s(st, "id"), "id", s(st, "id"), "name", s(st, "name"),
                        "longitude", st.get("lng"), "latitude", st.get("lat"), "district", "", "city", city(s(st, "city")),
                        "timespan", 0, "shuttles", new ArrayList<>()));
            }
        }
        return m("pois", new ArrayList<>(out.values()));
    }

    static Map<String, Object> poi(JsonObject p, String cityId) {
        // Recurses into shuttles, giving each shuttle point the same city; a point without an id
        // uses its poiid as the id.
        List<Object> shuttles = new ArrayList<>();
        for (JsonObject sh : list(p, "shuttles")) {
            shuttles.add(poi(sh, cityId));
        }
        return m("poiid", s(p, "poiid"), "id", p.has("id") ? s(p, "id") : s(p, "poiid"), "name", s(p, "name"),
                "longitude", p.get("lng"), "latitude", p.get("lat"), "district", s(p, "district"), "city", city(cityId),
                "timespan", n(p, "timespan"), "shuttles", shuttles);
    }

    // ---- bus schedules ----

    static Sched onSale(Sched s, int cutoff) {
        // A schedule stays on sale while more than cutoff seconds remain before departure and
        // seats are left; at exactly cutoff seconds before departure it is already closed.
        Fail.when(s == null, 10002, "班次不存在");
        Fail.when(s.dep - now() <= cutoff || S.left(s) <= 0, 30002, "该班次已停售，请选择其他班次");
        return s;
    }

    static Object busList(Req r) {
        String from = cityOf(r, "startcityid", "startcity"), to = cityOf(r, "arrivalcityid", "arrivalcity");
        LocalDate day = day(r);
        // starttimerange takes precedence over starttimetype. Either one must be eight digits
        // HHMMHHMM, such as 06001200 for 06:00 to 12:00, and both ends are inclusive.
        String range = r.get("starttimerange").isEmpty() ? r.get("starttimetype") : r.get("starttimerange");
        int lo = 0, hi = 2400;
        if (range.matches("\\d{8}")) {
            lo = Integer.parseInt(range.substring(0, 4));
            hi = Integer.parseInt(range.substring(4));
        } else if (!range.isEmpty()) {
            throw new Fail(10001, "参数错误 starttimerange");
        }
        String st = r.get("startstationid"), at = r.get("arrivalstationid");
        List<Sched> all = S.schedules(S.lines, day, l -> Store.busCity(l, "from", S).equals(from)
                && Store.busCity(l, "to", S).equals(to), Store.BUS_CUTOFF);
        // Each station filter starts with an all-stations entry under the empty key. Stations are
        // gathered from every schedule of the day before the station and time filters apply, so
        // all of them stay selectable.
        Map<String, Object> starts = new LinkedHashMap<>(), ends = new LinkedHashMap<>();
        starts.put("", m("id", "", "name", "全部车站", "selected", st.isEmpty()));
        ends.put("", m("id", "", "name", "全部车站", "selected", at.isEmpty()));
        List<Object> found = new ArrayList<>();
        for (Sched s : all) {
            String f = s(s.line, "from"), t = s(s.line, "to");
            starts.put(f, m("id", f, "name", s(S.stations.get(f), "name"), "selected", f.equals(st)));
            ends.put(t, m("id", t, "name", s(S.stations.get(t), "name"), "selected", t.equals(at)));
            // The departure time is read from the last four characters of the schedule id, so ids
            // must end in HHMM; a 12:00 departure gives 1200.
            int hhmm = Integer.parseInt(s.id.substring(s.id.length() - 4));
            if ((st.isEmpty() || st.equals(f)) && (at.isEmpty() || at.equals(t)) && hhmm >= lo && hhmm <= hi) {
                found.add(busSchedule(s));
            }
        }
        int page = pageNo(r);
        Object redirect = null;
        // Intercity schedules on the same route take the redirect first; carpools are offered only
        // when there are none, and with neither the redirect is null.
        List<Sched> ic = S.schedules(S.icLines, day, l -> s(l, "from").equals(from) && s(l, "to").equals(to), Store.INTERCITY_CUTOFF);
        List<Carpool> cps = carpools(from, to);
        if (!ic.isEmpty()) {
            redirect = m("count", ic.size(), "hint", "有" + ic.size() + "个城际专线班次，上门接送", "type", INTERCITY,
                    "intercitybus", interCitySchedule(ic.get(0)), "name", "城际专线");
        } else if (!cps.isEmpty()) {
            redirect = m("count", cps.size(), "hint", "有" + cps.size() + "个拼车班次可预订", "type", CARPOOL,
                    "carpool", carpool(cps.get(0)), "name", "拼车");
        }
        // total is a page count, while totalschedules is the number of schedules left after
        // filtering.
        return m("total", pages(found.size()), "totalschedules", found.size(), "startstations", new ArrayList<>(starts.values()),
                "arrivalstations", new ArrayList<>(ends.values()), "schedules", slice(found, page), "redirect", redirect,
                "title", cityName(from) + "-" + cityName(to));
    }

    static Map<String, Object> busSchedule(Sched s) {
        JsonObject f = S.stations.get(s(s.line, "from")), t = S.stations.get(s(s.line, "to"));
        int left = S.left(s);
        // cansellcount is a string in this view; bookshow and bookhints switch once no seats are
        // left.
        return m("id", s.id, "startcityid", s(f, "city"), "startstationid", s(f, "id"), "startstationname", s(f, "name"),
                "arrivalcityid", s(t, "city"), "arrivalstationid", s(t, "id"), "arrivalstationname", s(t, "name"),
                "datetime", s.dep, "price", n(s.line, "price"), "busdescription", s(s.line, "bustype"),
                "cansellcount", String.valueOf(left), "booktype", 1, "bookshow", left > 0 ? "预订" : "售完",
                "bookhints", left > 0 ? "" : "该班次已售完");
    }

    static Map<String, Object> busDetails(Sched s) {
        JsonObject l = s.line, f = S.stations.get(s(l, "from")), t = S.stations.get(s(l, "to"));
        // A negative seat count shows as 0; maxticketcount is the lower of Store.MAX_TICKETS and
        // the seats left, and locktime is Store.LOCK_SECONDS in whole minutes.
        int left = Math.max(0, S.left(s)), fee = n(l, "fee");
        return m("scheduleid", s.id, "bustype", s(l, "bustype"), "departuretime", s.dep, "departurestation", s(f, "name"),
                "arrivalstation", s(t, "name"), "maxticketcount", Math.min(Store.MAX_TICKETS, left), "locktime", Store.LOCK_SECONDS / 60,
                "passengerinfo", 3, "fetcherinfo", 7, "tickethint", "请于发车前30分钟凭身份证到" + s(f, "name") + "取票",
                "price", n(l, "price"), "cansellcountamount", left, "departurestationid", s(f, "id"),
                "departureregion", cityName(s(f, "city")), "departureregionid", s(f, "city"), "arrivalstationid", s(t, "id"),
                "arrivalregion", cityName(s(t, "city")), "supplierid", s(l, "supplier"), "insuranceinfo", insuranceInfo(),
                "schedulechangedhint", "", "servicefee", m("servicefee", fee > 0 ? 1 : 0, "price", fee, "type", n(l, "feetype")),
                "prebooking", null, "alternativehints", "", "nonworkinghint", "");
    }

    static Map<String, Object> insurance(JsonObject i) {
        // The price is in fen and the hint shows it in yuan through yuan.
        return m("iid", s(i, "iid"), "name", s(i, "name"), "description", s(i, "description"), "price", n(i, "price"), "state", 1,
                "hint", yuan(n(i, "price")) + "元/份", "instruction", s(i, "instruction"));
    }

    static Object insuranceInfo() {
        List<Object> l = new ArrayList<>();
        for (JsonObject i : S.insurances.values()) {
            l.add(insurance(i));
        }
        return m("title", "乘车意外险", "optional", 1, "list", l);
    }

    static String yuan(int fen) {
        // Fen to yuan text: 1500 gives 15, 1550 gives 15.50 and 5 gives 0.05; String.format uses
        // the default locale's decimal sign.
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%.2f", fen / 100.0);
    }

    /** Insurance price per ticket for an iid sent with an order; an unknown iid is refused. */
    static int insurancePrice(String iid) {
        // An empty iid means no insurance and costs 0.
        if (iid.isEmpty()) {
            return 0;
        }
        Fail.when(!S.insurances.containsKey(iid), 10001, "保险不存在");
        return n(S.insurances.get(iid), "price");
    }

    // ---- carpools and intercity schedules ----

    static List<Carpool> carpools(String from, String to) {
        // Lists carpools in state 1 or 2 (bookable or full) leaving from the city, and going to
        // the other city unless to is empty, earliest departure first.
        List<Carpool> out = new ArrayList<>();
        for (Carpool c : S.carpools.values()) {
            int st = S.carpoolState(c);
            if ((st == 1 || st == 2) && s(c.from, "city").equals(from) && (to.isEmpty() || s(c.to, "city").equals(to))) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Long.compare(a.dep, b.dep));
        return out;
    }

    static Carpool carpoolOf(String id) {
        // An unknown id fails with 10002.
        Carpool c = S.carpools.get(id);
        Fail.when(c == null, 10002, "拼车班次不存在");
        return c;
    }

    static JsonObject car(User u, String id) {
        // Finds one of the user's cars by vehicleid; a null user or an unknown id gives null.
        for (JsonObject c : u == null ? new ArrayList<JsonObject>() : u.cars) {
            if (s(c, "vehicleid").equals(id)) {
                return c;
            }
        }
        return null;
    }

    static List<Object> cars(User u) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : u.cars) {
            out.add(carJson(u, c));
        }
        return out;
    }

    static Map<String, Object> carJson(User u, JsonObject c) {
        // Copies every seeded car field and adds the owner, pictures and edit URL; a null car
        // gives null, which callers send as it is.
        if (c == null) {
            return null;
        }
        Map<String, Object> car = m("userid", u.userid);
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            car.put(e.getKey(), e.getValue());
        }
        Auth a = u.auth.get(2);
        car.put("photos", m("otherimg", new ArrayList<>()));
        // Pictures come from the vehicle licence auth (type 2), and only when its plate matches
        // this car.
        car.put("pics", a != null && a.ids.equals(s(c, "vehiclenumber")) ? a.pics : new ArrayList<>());
        car.put("url", url("/carpool/vehicles-add.html?vehicleid=" + s(c, "vehicleid")));
        return car;
    }

    static Map<String, Object> carpool(Carpool c) {
        User d = S.usersById.get(c.driver);
        // ordercount counts orders in any state whose outbound or return leg is this carpool.
        int st = S.carpoolState(c), orders = 0;
        for (Order o : S.orders.values()) {
            orders += c.id.equals(o.schedule) || c.id.equals(o.round) ? 1 : 0;
        }
        Carpool rel = S.carpools.get(c.relation);
        Map<String, Object> ret = null;
        int round = 0;
        // A related carpool is shown as the return trip only when it departs later, so the return
        // leg of a pair shows no returninfo of its own.
        if (rel != null && rel.dep > c.dep) {
            int rs = S.carpoolState(rel);
            ret = m("departuretime", rel.dep, "state", rs, "statehint", CARPOOL_HINTS[rs], "price", rel.price,
                    "cansellcount", Math.max(0, rel.seats - rel.sold));
            // roundtrip and merged payment are on only while the return carpool is itself
            // bookable.
            round = rs == 1 ? 1 : 0;
        }
        List<Object> tags = new ArrayList<>();
        // Tag ids missing from S.tags are dropped.
        for (String t : c.tags) {
            if (S.tags.containsKey(t)) {
                tags.add(S.tags.get(t));
            }
        }
        Map<String, Object> driver = driver(d, false);
        List<Comment> cs = comments(d.userid);
        // comments sorts newest first, so this is the latest comment; a driver without comments
        // gets null.
        driver.put("lastcomment", cs.isEmpty() ? null : comment(cs.get(0)));
        return m("scheduleid", c.id, "departureregion", poi(c.from, s(c.from, "city")), "arrivalregion", poi(c.to, s(c.to, "city")),
                "departuretime", c.dep, "arrivaltime", c.arr, "cansellcount", Math.max(0, c.seats - c.sold), "totalsellcount", c.seats,
                "soldcount", c.sold, "state", st, "statehint", CARPOOL_HINTS[st], "price", c.price, "tags", tags, "driver", driver,
                "car", carJson(d, car(d, c.car)), "insuranceinfo", insuranceInfo(), "ordercount", orders, "extratag", c.extratag,
                "relationscheduleid", c.relation, "roundtrip", round, "returninfo", ret, "mergedpayment", round == 1,
                "mergedpaymenthint", round == 1 ? "往返行程合并支付" : "");
    }

    static Object carpoolList(Req r) {
        String from = knownCity(r.need("startcityid")), to = r.get("arrivalcityid");
        if (!to.isEmpty()) {
            knownCity(to);
        }
        List<Carpool> all = carpools(from, to);
        int page = pageNo(r);
        if (!r.get("scheduleid").isEmpty()) {
            Carpool c = carpoolOf(r.get("scheduleid"));
            // With scheduleid given, the page becomes the one holding that carpool (index 23 gives
            // page 3), overriding the page parameter; a carpool not in the list gives page 1.
            page = all.contains(c) ? all.indexOf(c) / PAGE + 1 : 1;
        }
        List<Object> out = new ArrayList<>();
        for (Carpool c : slice(all, page)) {
            out.add(carpool(c));
        }
        Object redirect = null;
        // The bus redirect is looked up only for today and only when an arrival city is given.
        List<Sched> bus = to.isEmpty() ? new ArrayList<>() : S.schedules(S.lines, today(), l -> Store.busCity(l, "from", S).equals(from)
                && Store.busCity(l, "to", S).equals(to), Store.BUS_CUTOFF);
        if (!bus.isEmpty()) {
            redirect = m("count", bus.size(), "hint", "今天还有" + bus.size() + "个汽车票班次", "type", BUS, "bus", busDetails(bus.get(0)),
                    "name", "汽车票");
        }
        return m("page", page, "total", pages(all.size()), "totalcarpools", all.size(), "carpools", out, "redirect", redirect);
    }

    static Map<String, Object> interCitySchedule(Sched s) {
        JsonObject l = s.line;
        // special is 0 or 1, matching the one special ticket per order that addInterCityOrder
        // allows; soldcount is seats minus seats left, so special seats are included.
        int left = Math.max(0, S.left(s)), special = Math.min(1, S.specialLeft(s));
        // Only the first departure and first arrival points of the line appear here; arrivaltime
        // is departure plus the line's duration.
        Map<String, Object> out = m("scheduleid", s.id, "departureregion", poi(list(l, "departurestations").get(0), s(l, "from")),
                "arrivalregion", poi(list(l, "arrivalstations").get(0), s(l, "to")), "departuretime", s.dep,
                "arrivaltime", s.dep + n(l, "duration"), "cansellcount", left, "totalsellcount", n(l, "seats"),
                "soldcount", n(l, "seats") - left, "state", left > 0 ? 1 : 2, "statehint", CARPOOL_HINTS[left > 0 ? 1 : 2],
                "price", n(l, "price"), "tags", new ArrayList<>(), "insuranceinfo", insuranceInfo(), "extratag", "",
                "activityhint", special > 0 ? "特价票" + yuan(n(l, "specialprice")) + "元" : "", "marketprice", n(l, "marketprice"),
                "tickethint", "上车前请出示订单", "maxticketcount", Math.min(Store.MAX_TICKETS, left),
                "specialmaxticketcount", special, "specialprice", n(l, "specialprice"),
                "longactivityhint", special > 0 ? "每单限1张特价票，售完为止" : "");
        return out;
    }

    static Object interCityList(Req r) {
        // Intercity schedules go out under the keys totalcarpools and carpools, with a bus
        // redirect for the same day.
        String from = knownCity(r.need("startcityid")), to = knownCity(r.need("arrivalcityid"));
        LocalDate day = day(r);
        List<Sched> all = S.schedules(S.icLines, day, l -> s(l, "from").equals(from) && s(l, "to").equals(to), Store.INTERCITY_CUTOFF);
        int page = pageNo(r);
        List<Object> out = new ArrayList<>();
        for (Sched s : slice(all, page)) {
            out.add(interCitySchedule(s));
        }
        List<Sched> bus = S.schedules(S.lines, day, l -> Store.busCity(l, "from", S).equals(from)
                && Store.busCity(l, "to", S).equals(to), Store.BUS_CUTOFF);
        Object redirect = bus.isEmpty() ? null : m("count", bus.size(), "hint", "还有" + bus.size() + "个汽车票班次", "type", BUS,
                "bus", busDetails(bus.get(0)), "name", "汽车票");
        return m("page", page, "total", pages(all.size()), "totalcarpools", all.size(), "carpools", out, "redirect", redirect);
    }

    static Object interCityDetails(Sched s) {
        // Adds every departure and arrival point of the line, plus agent and ticket fields, to the
        // list entry.
        Map<String, Object> out = interCitySchedule(s);
        JsonObject l = s.line;
        List<Object> deps = new ArrayList<>(), arrs = new ArrayList<>();
        for (JsonObject p : list(l, "departurestations")) {
            deps.add(poi(p, s(l, "from")));
        }
        for (JsonObject p : list(l, "arrivalstations")) {
            arrs.add(poi(p, s(l, "to")));
        }
        out.putAll(m("pickup", 1, "invoice", 1, "agentid", s(l, "agent"), "agentname", s(l, "agentname"),
                "ticketdoc", "发车前15分钟停止售票", "specialhint", "特价票每单限1张", "passengerinfo", 3,
                "departurestations", deps, "arrivalstations", arrs));
        return out;
    }

    // ---- orders ----

    static Object payInfo(Order o) {
        // expireTime is creation plus Store.LOCK_SECONDS, the same deadline the order views show
        // as expiretime; amounts go out as strings.
        return m("payparam", m("orderId", o.id, "orderType", o.kind, "payAmount", String.valueOf(o.pay),
                "goodsName", goods(o), "expireTime", String.valueOf(o.created + Store.LOCK_SECONDS)));
    }

    static String goods(Order o) {
        // Start and arrival names, the channel word and the ticket count, in that order.
        String[] names = names(o);
        return names[0] + "-" + names[1] + ("bus".equals(o.kind) ? "汽车票" : "carpool".equals(o.kind) ? "拼车" : "城际专线") + o.count + "张";
    }

    /** Start and arrival city names of an order. */
    static String[] names(Order o) {
        // Returns six entries: start and arrival city names, their ids, then start and arrival
        // place names. For intercity orders the place names are the points chosen at booking.
        if ("carpool".equals(o.kind)) {
            Carpool c = S.carpools.get(o.schedule);
            return new String[]{cityName(s(c.from, "city")), cityName(s(c.to, "city")), s(c.from, "city"), s(c.to, "city"),
                    s(c.from, "name"), s(c.to, "name")};
        }
        Sched s = sched(o);
        if ("bus".equals(o.kind)) {
            JsonObject f = S.stations.get(s(s.line, "from")), t = S.stations.get(s(s.line, "to"));
            return new String[]{cityName(s(f, "city")), cityName(s(t, "city")), s(f, "city"), s(t, "city"), s(f, "name"), s(t, "name")};
        }
        return new String[]{cityName(s(s.line, "from")), cityName(s(s.line, "to")), s(s.line, "from"), s(s.line, "to"), o.depName, o.arrName};
    }

    static Sched sched(Order o) {
        // Rebuilds the schedule from an id shaped line_day_HHMM: the line key, the day in
        // Store.DAY format and the time, which is rewritten as HH:MM, so 0830 becomes 08:30. Bus
        // orders look the line up in S.lines and the others in S.icLines.
        String[] p = o.schedule.split("_");
        LocalDate day = LocalDate.parse(p[1], Store.DAY);
        return Store.make(("bus".equals(o.kind) ? S.lines : S.icLines).get(p[0]), day, p[2].substring(0, 2) + ":" + p[2].substring(2));
    }

    static Order unpaid(Order o) {
        // Any state other than 0 fails with 10006.
        Fail.when(o.state != 0, 10006, "订单状态已变更");
        return o;
    }

    static void checkPrice(Req r, Order o, int errno) {
        // Both client prices are optional; a price that is sent must equal the server's total or
        // pay exactly, or the order fails with the given errno.
        String total = r.get("totalprice"), pay = r.get("payprice");
        if ((!total.isEmpty() && r.num("totalprice", 0) != o.total) || (!pay.isEmpty() && r.num("payprice", 0) != o.pay)) {
            throw new Fail(errno, "订单价格已变化，请重新提交");
        }
    }

    static Order newOrder(Req r, String kind, String schedule, int count) {
        // Builds an order with a new id, the contact fields and the insurance price per ticket;
        // callers still set prices, passengers and seats, and put it into S.orders only once every
        // check has passed.
        Order o = new Order();
        o.id = S.nextOrderId();
        o.kind = kind;
        // A bus order can be placed with no user on the request, which leaves the owner empty.
        o.owner = r.user == null ? "" : r.user.userid;
        o.schedule = schedule;
        o.count = count;
        o.created = now();
        o.name = r.need("name");
        o.phone = r.need("phone");
        Fail.when(!o.phone.matches("1\\d{10}"), 10001, "手机号码错误");
        o.ids = r.get("ids");
        o.iid = r.get("iid");
        o.insPrice = insurancePrice(o.iid);
        return o;
    }

    static Object addBusOrder(Req r) {
        Sched s = S.sched(S.lines, r.need("scheduleid"));
        Fail.when(s == null, 10002, "班次不存在");
        // Unlike onSale, seat stock is checked further down against the requested count.
        Fail.when(s.dep - now() <= Store.BUS_CUTOFF, 30002, "该班次已停售");
        int count = r.num("ticketcount", 0);
        Fail.when(count < 1 || count > Store.MAX_TICKETS, 10001, "每单可购1-" + Store.MAX_TICKETS + "张票");
        Order o = newOrder(r, "bus", s.id, count);
        Fail.when(!o.ids.isEmpty() && !Store.validIds(o.ids.toUpperCase()), 10001, "取票人身份证号码错误");
        // A logged-in user names saved passengers by id. Otherwise, or with no ids, the passengers
        // JSON array is parsed, and each entry needs a name and a valid id number.
        if (r.user != null && !r.get("passengerids").isEmpty()) {
            o.passengers.addAll(S.passengers(r.user, r.get("passengerids")));
        } else if (!r.get("passengers").isEmpty()) {
            try {
                for (JsonElement e : new JsonParser().parse(r.get("passengers")).getAsJsonArray()) {
                    Contact c = new Contact();
                    c.name = s(e.getAsJsonObject(), "name");
                    c.ids = s(e.getAsJsonObject(), "ids").toUpperCase();
                    c.passengerid = "";
                    c.gender = Store.genderOfIds(c.ids);
                    Fail.when(c.name.isEmpty() || !Store.validIds(c.ids), 10001, "乘车人信息有误");
                    o.passengers.add(c);
                }
            } catch (RuntimeException e) {
                // A Fail from validation passes through unchanged; any other parse error becomes
                // 10001.
                throw e instanceof Fail ? e : new Fail(10001, "参数错误 passengers");
            }
        }
        // Exactly one passenger per ticket is required.
        Fail.when(o.passengers.size() != count, 10001, "乘车人数与票数不符");
        Fail.when(S.left(s) < count, 10003, "余票不足，请重新选择");
        // feetype 1 charges the service fee once per order and any other value once per ticket.
        // For 2 tickets at 5000 with insurance 300 and a fee of 200 per ticket, the total is (5000
        // + 300) * 2 + 400 = 11000.
        int feeCount = n(s.line, "feetype") == 1 ? 1 : count;
        o.fee = n(s.line, "fee") * feeCount;
        o.dep = s.dep;
        o.total = (n(s.line, "price") + o.insPrice) * count + o.fee;
        // The coupon is applied against the total, and payOf then gives the amount left to pay.
        S.useCoupon(r.user, o, r.get("couponid"), 1);
        o.pay = Store.payOf(o.total, o.couponMoney);
        // Seats are taken before the price check, so a failing check has to hand them back through
        // release before the error is rethrown; without the catch, the sold count would keep seats
        // no order holds.
        S.sold.merge(s.id, count, Integer::sum);
        try {
            checkPrice(r, o, 10003);
        } catch (Fail f) {
            S.release(o, 5, true);
            throw f;
        }
        // The order becomes visible only after every check has passed.
        S.orders.put(o.id, o);
        return payInfo(o);
    }

    static Object addCarpoolOrder(Req r) {
        User u = r.me();
        Carpool c = carpoolOf(r.need("scheduleid"));
        // A driver cannot book their own carpool.
        Fail.when(c.driver.equals(u.userid), 10007, "不能预订自己发布的拼车");
        int count = r.num("count", 0);
        Fail.when(count < 1, 10001, "参数错误 count");
        Fail.when(!bookable(c) || c.seats - c.sold < count, 10003, "座位不足或班次已停止预订");
        Carpool back = null;
        if (r.num("roundtrip", 0) == 1) {
            // The return leg defaults to the related carpool. Any other id fails with 10003, as
            // does a return leg that is not bookable or is short of seats.
            back = carpoolOf(r.get("roundscheduleid").isEmpty() ? c.relation : r.get("roundscheduleid"));
            Fail.when(!back.id.equals(c.relation) || !bookable(back) || back.seats - back.sold < count, 10003, "返程座位不足");
        }
        Order o = newOrder(r, "carpool", c.id, count);
        o.round = back == null ? "" : back.id;
        o.gender = r.num("gender", 1);
        o.remark = r.get("remark");
        o.passengers.addAll(S.passengers(u, r.get("passengerids")));
        o.dep = c.dep;
        o.arr = c.arr;
        // the client's prices and the coupon cover the outbound leg; the return leg (fare and insurance again) is added after
        o.total = (c.price + o.insPrice) * count;
        S.useCoupon(u, o, r.get("couponid"), 2);
        o.pay = Store.payOf(o.total, o.couponMoney);
        // Seats on both legs are taken before the price check, and release gives them back if it
        // fails.
        c.sold += count;
        if (back != null) {
            back.sold += count;
        }
        try {
            checkPrice(r, o, 10003);
        } catch (Fail f) {
            S.release(o, 5, true);
            throw f;
        }
        // For 2 seats with outbound 3000, return 2500 and insurance 200, the checked total is
        // 6400; 5400 is added afterwards, making 11800, while the coupon stays as computed on the
        // outbound part.
        int returnLeg = back == null ? 0 : (back.price + o.insPrice) * count;
        o.total += returnLeg;
        o.pay += returnLeg;
        S.orders.put(o.id, o);
        return payInfo(o);
    }

    static Object addInterCityOrder(Req r) {
        User u = r.me();
        Sched s = S.sched(S.icLines, r.need("scheduleid"));
        Fail.when(s == null, 10002, "班次不存在");
        int count = r.num("count", 0);
        Fail.when(count < 1 || count > Store.MAX_TICKETS, 10001, "参数错误 count");
        // Both a schedule past its cutoff and one short of seats fail with 11002.
        Fail.when(s.dep - now() <= Store.INTERCITY_CUTOFF || S.left(s) < count, 11002, "余票不足");
        Order o = newOrder(r, "intercity", s.id, count);
        o.gender = r.num("gender", 1);
        o.depStation = r.need("departurestationid");
        o.arrStation = r.need("arrivalstationid");
        JsonObject dep = null, arr = null;
        // Both ids must be points of this line; if an id appears twice, the last match is kept.
        for (JsonObject p : list(s.line, "departurestations")) {
            dep = s(p, "id").equals(o.depStation) ? p : dep;
        }
        for (JsonObject p : list(s.line, "arrivalstations")) {
            arr = s(p, "id").equals(o.arrStation) ? p : arr;
        }
        Fail.when(dep == null || arr == null, 10002, "上下车点不存在");
        o.depName = s(dep, "name");
        o.arrName = s(arr, "name");
        o.sub = r.get("departuresubstationid");
        // An optional shuttle point under the chosen departure point; an id not found there fails
        // with 10002.
        for (JsonObject sh : list(dep, "shuttles")) {
            o.subName = s(sh, "id").equals(o.sub) ? s(sh, "name") : o.subName;
        }
        Fail.when(!o.sub.isEmpty() && o.subName.isEmpty(), 10002, "接驳点不存在");
        o.invoice = r.num("isinvoice", 0) == 1;
        o.passengers.addAll(S.passengers(u, r.get("passengerids")));
        // A special ticket is given only when asked for and one is left, and at most one per
        // order. For 3 tickets at 4000 with a special price of 2500 and no insurance, the total is
        // 2500 + 2 * 4000 = 10500.
        o.special = r.num("isspecialticket", 0) == 1 ? Math.min(count, Math.min(1, S.specialLeft(s))) : 0;
        // Departure moves by the point's timespan, while arrival is the line's departure plus its
        // duration.
        o.dep = s.dep + n(dep, "timespan");
        o.arr = s.dep + n(s.line, "duration");
        o.total = o.insPrice * count + n(s.line, "specialprice") * o.special + n(s.line, "price") * (count - o.special);
        // the intercity order page offers the coupons it asked with type 1 (bus), so those are accepted too
        S.useCoupon(u, o, r.get("couponid"), S.usable(u, r.get("couponid"), 3, o.total) == null ? 1 : 3);
        o.pay = Store.payOf(o.total, o.couponMoney);
        S.sold.merge(s.id, count, Integer::sum);
        // Special seats are counted apart from all seats, so specialLeft drops as well.
        S.soldSpecial.merge(s.id, o.special, Integer::sum);
        try {
            checkPrice(r, o, 11111);
        } catch (Fail f) {
            S.release(o, 5, true);
            throw f;
        }
        S.orders.put(o.id, o);
        return payInfo(o);
    }

    /** Cancels an unpaid order, or refunds a paid one while refunds are still allowed. */
    static Object cancel(Order o, boolean paid) {
        // An unpaid order is cancelled with state 5, but only through the route without paid. A
        // refund (state 4) goes through paidcancel for bus orders and through the normal cancel
        // route for the other kinds, and only while refundable; anything else fails with 10006.
        boolean bus = "bus".equals(o.kind);
        if (o.state == 0 && !paid) {
            S.release(o, 5, true);
        } else if (bus ? (paid && refundable(o)) : (!paid && refundable(o))) {
            S.release(o, 4, false);
        } else {
            throw new Fail(10006, o.state == 0 ? "订单未支付" : "该订单不可取消");
        }
        return null;
    }

    static boolean refundable(Order o) {
        // Bus orders count as paid in states 1 and 2, the other kinds only in 1; a refund also
        // needs more than refundLimit seconds left before departure.
        boolean paidState = "bus".equals(o.kind) ? o.state == 1 || o.state == 2 : o.state == 1;
        return paidState && o.dep - now() > refundLimit(o);
    }

    static int refundLimit(Order o) {
        // 2 hours for bus orders and 1 hour otherwise; rideOrder shows departure minus this value
        // as the last refund time.
        return "bus".equals(o.kind) ? 2 * 3600 : 3600;
    }

    static Object finish(Order o) {
        // Boarding can be confirmed for a paid order from two hours before departure onward. A
        // carpool order moves to 9, which addComment requires, and an intercity order to 2.
        Fail.when(o.state != 1 || o.dep - now() > 2 * 3600, 10006, o.state == 1 ? "未到出发时间，暂不能确认上车" : "订单状态已变更");
        o.state = "carpool".equals(o.kind) ? 9 : 2;
        return null;
    }

    static int unpaid(User u) {
        // Counts the user's orders of every kind that are still in state 0.
        int n = 0;
        for (Order o : S.ordersOf(u, null)) {
            n += o.state == 0 ? 1 : 0;
        }
        return n;
    }

    static boolean untravelled(Order o) {
        // Paid with departure still ahead; the paid test is the same one refundable uses.
        boolean paid = "bus".equals(o.kind) ? o.state == 1 || o.state == 2 : o.state == 1;
        return paid && o.dep > now();
    }

    static int untravelled(User u) {
        int n = 0;
        for (Order o : S.ordersOf(u, null)) {
            n += untravelled(o) ? 1 : 0;
        }
        return n;
    }

    static Map<String, Object> rebook(Order o, boolean back) {
        // back swaps start and arrival, which gives the search for the return trip.
        String[] c = names(o);
        return m("status", 1, "startcityid", back ? c[3] : c[2], "arrivalcityid", back ? c[2] : c[3], "startname", back ? c[1] : c[0],
                "arrivename", back ? c[0] : c[1], "url", "");
    }

    static Object busOrder(Order o) {
        Sched s = sched(o);
        String[] c = names(o);
        JsonObject f = S.stations.get(s(s.line, "from")), t = S.stations.get(s(s.line, "to"));
        List<Object> singles = new ArrayList<>();
        for (Contact p : o.passengers) {
            // The insurance hint of each passenger depends on whether tickets were issued (state
            // 2).
            singles.add(m("username", p.name, "hint", o.state == 2 ? "已投保" : "待生效"));
        }
        boolean ticket = o.state == 2;
        // Region and station ids are parsed as integers for this view, so any id that does not
        // parse throws NumberFormatException.
        return m("orderid", o.id, "id", o.id, "state", o.state, "statehint", BUS_HINTS[o.state], "payprice", o.pay,
                "totalprice", o.total, "couponprice", o.couponMoney, "count", o.count, "departuretime", o.dep, "createtime", o.created,
                "updatetime", Math.max(o.created, o.paid), "paytime", o.paid, "expiretime", o.created + Store.LOCK_SECONDS,
                "departureregionname", c[0], "arrivalregionname", c[1], "departureregionid", Integer.parseInt(c[2]),
                "arrivalregionid", Integer.parseInt(c[3]), "departurestationid", Integer.parseInt(s(f, "id")),
                "arrivalstationid", Integer.parseInt(s(t, "id")), "scheduleid", o.schedule, "supplierid", s(s.line, "supplier"),
                "userid", o.owner, "outerorderid", ticket ? "T" + o.id : "", "isshowouterorderid", ticket ? 1 : 0,
                "isshow", ticket ? 1 : 0, "hasqrcode", ticket ? 1 : 0,
                "fetchuser", m("name", o.name, "phone", o.phone, "ids", o.ids, "passengerid", "", "type", 0, "gender", Store.genderOfIds(o.ids)),
                "fetchtickethints", ticket ? "凭取票号T" + o.id + "或二维码到" + s(f, "name") + "取票" : "",
                "passengers", contacts(o.passengers, S.usersById.get(o.owner)), "schedule", busDetails(s),
                "coupon", o.coupon.isEmpty() ? null : orderCoupon(o),
                "servicefeeinfo", m("servicefee", o.fee > 0 ? 1 : 0, "price", n(s.line, "fee"), "type", n(s.line, "feetype")),
                "insurance", m("status", o.iid.isEmpty() ? 0 : 1, "title", "乘车意外险",
                        "attr", o.iid.isEmpty() ? null : insurance(S.insurances.get(o.iid)), "list", o.iid.isEmpty() ? new ArrayList<>() : singles),
                "popupmsg", "", "ispopupmsg", 0, "paidcancel", refundable(o) ? 1 : 0, "prebooking", null,
                "alternative", m("hints", ""), "reorder", o.state >= 3 ? rebook(o, false) : null,
                "bookreturn", ticket ? rebook(o, true) : null, "doc", "");
    }

    static Map<String, Object> orderCoupon(Order o) {
        // Finds the coupon by id in the owner's list; a coupon no longer there gives null.
        User u = S.usersById.get(o.owner);
        for (UCoupon c : u.coupons) {
            if (c.couponid.equals(o.coupon)) {
                JsonObject b = c.batch;
                return m("couponid", c.couponid, "batchid", s(b, "batchid"), "orderid", o.id, "userid", u.userid, "title", s(b, "title"),
                        "money", n(b, "money"), "desc", s(b, "desc"), "minpay", n(b, "minpay"), "paylimit", 0, "paytype", n(b, "paytype"),
                        "endtime", Store.dayOf(c.endtime).toString(), "state", Store.couponState(c), "available", 0);
            }
        }
        return null;
    }

    static Object qrCode(Req r) {
        Order o = S.order(r, "bus");
        // Only issued bus orders (state 2) have a code; it encodes T plus the order id, the same
        // number the order shows as its ticket number.
        Fail.when(o.state != 2, 10006, "出票后才能查看二维码");
        return m("qrcode", Base64.getEncoder().encodeToString(Code.png("T" + o.id)), "qrcodemsg", "请到车站自助取票机扫码取票");
    }

    static Object busOrderList(Req r) {
        List<Order> all = S.ordersOf(r.me(), "bus");
        List<Object> out = new ArrayList<>();
        // Pages over the user's bus orders in the order ordersOf returns them.
        for (Order o : slice(all, pageNo(r))) {
            String[] c = names(o);
            out.add(m("orderid", o.id, "departureregionname", c[0], "arrivalregionname", c[1], "state", o.state, "count", o.count,
                    "paytime", o.paid, "payprice", o.pay, "totalprice", o.total, "departuretime", o.dep));
        }
        return m("list", out, "total", pages(all.size()));
    }

    static Object combineList(Req r) {
        // status 0 lists every order, 1 unpaid ones and 2 paid ones not yet travelled; ordertype
        // is 0 for bus, 2 for intercity and 3 for carpool.
        int status = r.num("status", 0);
        Fail.when(status < 0 || status > 2, 10001, "参数错误 status");
        List<Order> all = new ArrayList<>();
        for (Order o : S.ordersOf(r.me(), null)) {
            if (status == 0 || (status == 1 && o.state == 0) || (status == 2 && untravelled(o))) {
                all.add(o);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Order o : slice(all, pageNo(r))) {
            String[] c = names(o);
            boolean bus = "bus".equals(o.kind);
            Carpool cp = S.carpools.get(o.schedule);
            User d = cp == null ? null : S.usersById.get(cp.driver);
            // Bus orders take their hint from BUS_HINTS and the other kinds from ORDER_HINTS,
            // because the state numbers differ.
            out.add(m("orderid", o.id, "ordertype", bus ? 0 : "intercity".equals(o.kind) ? 2 : 3, "state", o.state,
                    "statehint", bus ? BUS_HINTS[o.state] : ORDER_HINTS[o.state], "departuretime", o.dep, "createtime", o.created,
                    "departureregionid", c[2], "departureregionname", c[0], "arrivalregionid", c[3], "arrivalregionname", c[1],
                    "departurestationname", c[4], "arrivalstationname", c[5], "payprice", o.pay, "count", o.count, "trainnumber", "",
                    "channelname", bus ? "汽车票" : "intercity".equals(o.kind) ? "城际专线" : "拼车", "skipurl", "", "saletype", 0,
                    "arrivaltime", String.valueOf(o.arr), "driver", d == null ? null : m("realname", d.realname, "nickname", d.nickname,
                            "gender", d.gender, "picurls", d.icon),
                    "reorder", o.state >= 4 ? rebook(o, false) : null, "bookreturn", untravelled(o) ? rebook(o, true) : null));
        }
        return m("totalpage", pages(all.size()), "list", out);
    }

    static Object rideOrderList(Req r, String kind) {
        // Builds the full rideOrder view of each order on the page and copies a few of its fields.
        List<Order> all = S.ordersOf(r.me(), kind);
        List<Object> out = new ArrayList<>();
        for (Order o : slice(all, pageNo(r))) {
            Map<String, Object> d = rideOrder(o);
            String[] c = names(o);
            Map<String, Object> drv = (Map<String, Object>) d.get("driver");
            Map<String, Object> car = (Map<String, Object>) d.get("car");
            out.add(m("userid", o.owner, "orderid", o.id, "departureregionid", c[2], "departureregionname", c[0],
                    "departurestationid", o.depStation, "departurestationname", c[4], "departureregion", d.get("departureregion"),
                    "arrivalregionid", c[3], "arrivalregionname", c[1], "arrivalstationid", o.arrStation, "arrivalstationname", c[5],
                    "arrivalregion", d.get("arrivalregion"), "count", o.count, "state", o.state, "statehint", ORDER_HINTS[o.state],
                    "payprice", o.pay, "supplierid", d.get("supplierid"), "roundtrip", o.round.isEmpty() ? 0 : 1, "departuretime", o.dep,
                    "driver", drv == null ? null : m("nickname", drv.get("nickname"), "realname", drv.get("realname"),
                            "picurls", drv.get("picurls"), "gender", drv.get("gender")),
                    "car", car == null ? null : m("brandid", car.get("brandid"), "seriesid", car.get("seriesid"))));
        }
        return m("total", pages(all.size()), "list", out);
    }

    static Map<String, Object> rideOrder(Order o) {
        boolean carpool = "carpool".equals(o.kind);
        Carpool c = S.carpools.get(o.schedule);
        // Only carpool orders have a driver user and a car; for intercity orders the driver comes
        // from the line seed below.
        User d = carpool ? S.usersById.get(c.driver) : null;
        JsonObject carSeed = carpool ? car(d, c.car) : null;
        Map<String, Object> car = carpool ? carJson(d, carSeed) : null;
        Sched s = carpool ? null : sched(o);
        Map<String, Object> dep, arr;
        if (carpool) {
            dep = poi(c.from, s(c.from, "city"));
            arr = poi(c.to, s(c.to, "city"));
        } else {
            dep = poi(stationPoi(s.line, "departurestations", o.depStation), s(s.line, "from"));
            arr = poi(stationPoi(s.line, "arrivalstations", o.arrStation), s(s.line, "to"));
        }
        Map<String, Object> driverJson = d == null ? null : driver(d, false);
        // The driver's phone is shown only for orders outside states 0, 5 and 6; the same rule
        // decides whether the intercity driver is shown at all.
        if (driverJson != null && o.state != 0 && o.state != 5 && o.state != 6) {
            driverJson.put("phone", d.phone);
        }
        if (!carpool && o.state != 0 && o.state != 5 && o.state != 6) {
            JsonObject ld = s.line.getAsJsonObject("driver");
            // The driver location link is offered (locstatus 2) only while the order is in state
            // 1.
            driverJson = m("nickname", s(ld, "nickname"), "realname", "", "phone", s(ld, "phone"), "gender", 1, "picurls", pics(""),
                    "loc", m("locstatus", o.state == 1 ? 2 : 0, "locdoc", o.state == 1 ? "查看司机位置" : ""));
        }
        List<Object> tags = new ArrayList<>();
        // Tag ids missing from S.tags come out as null entries here, while carpool drops them.
        for (String t : carpool ? c.tags : new ArrayList<String>()) {
            tags.add(S.tags.get(t));
        }
        Map<String, Object> out = m("userid", o.owner, "orderid", o.id, "scheduleid", o.schedule,
                "supplierid", carpool ? c.driver : s(s.line, "agent"), "departureregion", dep, "arrivalregion", arr, "state", o.state,
                "statehint", ORDER_HINTS[o.state], "count", o.count, "payprice", o.pay,
                "coupon", o.coupon.isEmpty() ? null : orderCoupon(o),
                "comments", o.star > 0 ? m("msg", o.commentMsg, "star", o.star) : null, "departuretime", o.dep, "arrivaltime", o.arr,
                "createtime", o.created, "extratag", carpool ? c.extratag : "", "expiretime", o.created + Store.LOCK_SECONDS,
                "paidcancletime", o.dep - refundLimit(o), "driver", driverJson, "car", car,
                "doc", carSeed == null ? "" : "车牌号 " + s(carSeed, "vehiclenumber"), "tags", tags,
                "fetchuser", m("name", o.name, "phone", o.phone, "ids", o.ids, "gender", o.gender, "passengerid", "", "type", 0),
                "roundtrip", o.round.isEmpty() ? null : m("type", "1", "orderid", o.id, "time", S.carpools.get(o.round).dep, "desc", "含返程"),
                "passengers", m("status", o.passengers.isEmpty() ? 0 : 1, "data", contacts(o.passengers, S.usersById.get(o.owner))),
                "insurance", m("status", o.iid.isEmpty() ? 0 : 1, "title", "乘车意外险",
                        "attr", o.iid.isEmpty() ? null : insurance(S.insurances.get(o.iid)), "list", new ArrayList<>()),
                "reorder", o.state >= 4 ? rebook(o, false) : null, "bookreturn", untravelled(o) ? rebook(o, true) : null,
                "remark", o.remark);
        // Intercity orders add the shuttle point chosen at booking (null when none was chosen) and
        // their price and invoice fields.
        if (!carpool) {
            Map<String, Object> sub = null;
            for (JsonObject sh : list(stationPoi(s.line, "departurestations", o.depStation), "shuttles")) {
                sub = s(sh, "id").equals(o.sub) ? poi(sh, s(s.line, "from")) : sub;
            }
            out.putAll(m("scheduleprice", n(s.line, "price"), "specialprice", n(s.line, "specialprice"), "specialcount", o.special,
                    "isinvoice", o.invoice ? "1" : "0", "agentname", s(s.line, "agentname"), "ticketdoc", "上车时请出示订单号",
                    "departuresubstation", sub));
        }
        return out;
    }

    static JsonObject stationPoi(JsonObject line, String key, String id) {
        // An unknown or empty id falls back to the line's first point instead of failing.
        for (JsonObject p : list(line, key)) {
            if (s(p, "id").equals(id)) {
                return p;
            }
        }
        return list(line, key).get(0);
    }

    static Object driverLocation(Req r) {
        // Moves the vehicle along a straight line from the departure point to the arrival point
        // between 30 minutes before the line's departure and the order's arrival time, with f
        // clamped to 0 to 1. With arrival 3600 s after departure, at departure f is 1800 / 5400 =
        // 1/3.
        Order o = S.order(r, "intercity");
        Fail.when(o.state != 1, 10006, "订单未支付或已结束");
        Sched s = sched(o);
        JsonObject from = stationPoi(s.line, "departurestations", o.depStation), to = stationPoi(s.line, "arrivalstations", o.arrStation);
        long start = s.dep - 1800, now = now();
        double f = Math.max(0, Math.min(1, (now - start) / (double) Math.max(1, o.arr - start)));
        double lng1 = from.get("lng").getAsDouble(), lat1 = from.get("lat").getAsDouble();
        double lng2 = to.get("lng").getAsDouble(), lat2 = to.get("lat").getAsDouble();
        // Bearing in degrees clockwise from north, from atan2 of the longitude and latitude
        // differences, shifted into 0 to 360; a point due east gives 90.
        double dir = (Math.toDegrees(Math.atan2(lng2 - lng1, lat2 - lat1)) + 360) % 360;
        return m("lng", lng1 + (lng2 - lng1) * f, "lat", lat1 + (lat2 - lat1) * f, "direction", dir, "nextloopinterval", 10,
                "lastupdatetime", now);
    }

    // ---- coupons, comments, share ----

    static Object limitCoupons(Req r) {
        // Lists unused coupons for the channel type, where paytype 0 fits any type. Coupons that
        // fit the amount come first, largest money first, then the rest, and the merged list is
        // paged.
        User u = r.me();
        int money = r.num("money", -1), type = r.num("type", 1);
        Fail.when(money < 0, 10001, "缺少参数 money");
        Fail.when(type < 1 || type > 3, 10001, "参数错误 type");
        List<Map<String, Object>> ok = new ArrayList<>(), no = new ArrayList<>();
        for (UCoupon c : u.coupons) {
            int paytype = n(c.batch, "paytype");
            if (Store.couponState(c) != 0 || (paytype != 0 && paytype != type)) {
                continue;
            }
            boolean fits = Store.fits(c, type, money);
            JsonObject b = c.batch;
            (fits ? ok : no).add(m("batchid", c.couponid, "couponid", c.couponid, "title", s(b, "title"), "money", n(b, "money"),
                    "endtime", Store.dayOf(c.endtime).toString(), "state", 0, "available", fits ? 1 : 0, "desc", s(b, "desc"),
                    "minpay", n(b, "minpay"), "paylimit", 0, "paytype", paytype));
        }
        // Sorts by money, largest first.
        ok.sort((a, b) -> (Integer) b.get("money") - (Integer) a.get("money"));
        ok.addAll(no);
        return m("coupons", slice(ok, pageNo(r)), "document", "每单限用一张优惠券，订单取消后优惠券退回");
    }

    static void shareType(Req r) {
        // Every type other than oldusershare fails with 10001.
        Fail.when(!"oldusershare".equals(r.need("type")), 10001, "参数错误 type");
    }

    static Object grantCoupon(Req r) {
        shareType(r);
        User u = r.me();
        JsonObject b = S.seed.getAsJsonObject("sharecoupon");
        // A user gets the share coupon once; later calls answer status 0 instead of failing, and
        // the flag is set before the grant.
        if (u.shareGranted) {
            return m("status", 0, "picurl", "", "money", 0, "msg", "您已领取过分享红包");
        }
        u.shareGranted = true;
        S.grant(u, b);
        return m("status", 1, "picurl", url("/img/share_coupon.png"), "money", n(b, "money"),
                "msg", "恭喜获得" + yuan(n(b, "money")) + "元红包，已放入您的账户");
    }

    static Object shareContent(Req r) {
        User u = r.me();
        JsonObject b = S.seed.getAsJsonObject("sharecoupon");
        // The share code is S plus the upper-cased user id, so u12 gives SU12.
        String code = "S" + u.userid.toUpperCase();
        return m("sharecode", code, "content", m("title", "送你" + yuan(n(b, "money")) + "元坐车红包", "imageurl", url("/img/share.png"),
                "shareurl", url("/bus/share.html?code=" + code), "body", u.nickname + "送你一个坐车红包，快来领取吧", "money", n(b, "money")),
                "user", m("nickname", u.nickname, "picurl", u.icon));
    }

    static Object scheduleShare(Req r) {
        String id = r.need("scheduleid");
        String from, to;
        long dep;
        // Carpools are shared with their place names and intercity schedules with city names; an
        // id that is neither fails with 10002.
        if (S.carpools.containsKey(id)) {
            Carpool c = S.carpools.get(id);
            from = s(c.from, "name");
            to = s(c.to, "name");
            dep = c.dep;
        } else {
            Sched s = S.sched(S.icLines, id);
            Fail.when(s == null, 10002, "班次不存在");
            from = cityName(s(s.line, "from"));
            to = cityName(s(s.line, "to"));
            dep = s.dep;
        }
        // The departure is formatted in Store.ZONE as month, day and hour:minute.
        String when = java.time.Instant.ofEpochSecond(dep).atOffset(Store.ZONE).format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm"));
        return m("title", from + "到" + to + "的顺路车", "content", when + "出发，" + from + "→" + to + "，快来一起拼车吧",
                "url", url("/carpool/cpdetail-driver-info.html?scheduleid=" + id), "picurl", url("/img/share.png"));
    }

    static Object addComment(Req r) {
        // Allowed only in state 9; the comment goes to the front of S.comments and the order moves
        // to 10, so a second attempt fails with 10006.
        Order o = S.order(r, "carpool");
        int star = r.num("star", 0);
        Fail.when(star < 1 || star > 5, 10001, "请选择评分");
        Fail.when(o.state != 9, 10006, o.state == 10 ? "您已评价过" : "行程结束后才能评价");
        Carpool c = S.carpools.get(o.schedule);
        User u = r.me();
        Comment cm = new Comment();
        cm.driver = c.driver;
        cm.userid = u.userid;
        cm.name = u.nickname;
        cm.gender = u.gender;
        cm.orderid = o.id;
        cm.star = star;
        cm.text = r.get("comment");
        cm.created = now();
        cm.dep = c.dep;
        cm.from = s(c.from, "name");
        cm.to = s(c.to, "name");
        S.comments.add(0, cm);
        o.state = 10;
        o.star = star;
        o.commentMsg = cm.text;
        return null;
    }

    static List<Comment> comments(String driver) {
        // Newest first by creation time, whatever the order of S.comments.
        List<Comment> out = new ArrayList<>();
        for (Comment c : S.comments) {
            if (c.driver.equals(driver)) {
                out.add(c);
            }
        }
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    static float avgStar(List<Comment> cs) {
        // Rounded to one decimal, and no comments give 5. Stars 5, 4 and 4 give 130 / 3 = 43.33,
        // rounded to 43, so 4.3.
        int sum = 0;
        for (Comment c : cs) {
            sum += c.star;
        }
        return cs.isEmpty() ? 5f : Math.round(sum * 10f / cs.size()) / 10f;
    }

    static Map<String, Object> comment(Comment c) {
        // The picture follows the user's current icon; a user no longer found gets empty picture
        // URLs, while the stored name stays.
        User u = S.usersById.get(c.userid);
        return m("userid", c.userid, "name", c.name, "picurls", pics(u == null ? "" : u.icon), "departuretime", c.dep,
                "departureregion", c.from, "departurepos", c.from, "arrivalregion", c.to, "arrivalpos", c.to, "createtime", c.created,
                "star", c.star, "comment", c.text, "orderid", c.orderid, "gender", c.gender);
    }

    static Object commentList(Req r) {
        // Without userid, the caller's own comments as a driver are listed.
        String id = r.get("userid").isEmpty() ? r.me().userid : r.get("userid");
        User d = S.usersById.get(id);
        Fail.when(d == null, 10002, "用户不存在");
        List<Comment> cs = comments(id);
        int page = pageNo(r);
        List<Object> out = new ArrayList<>();
        for (Comment c : slice(cs, page)) {
            out.add(comment(c));
        }
        return m("totalpage", pages(cs.size()), "totalcomments", cs.size(), "curpage", page, "name", d.nickname, "picurls", pics(d.icon),
                "star", avgStar(cs), "comments", out, "gender", d.gender);
    }

    // ---- driver ----

    static Carpool ownCarpool(Req r) {
        // Another driver's carpool fails with the same 10002 as a missing one.
        Carpool c = carpoolOf(r.need("scheduleid"));
        Fail.when(!c.driver.equals(r.me().userid), 10002, "拼车班次不存在");
        return c;
    }

    static Object driverCarpools(Req r) {
        // All of the driver's carpools, latest departure first, whatever their state.
        User u = r.me();
        List<Carpool> all = new ArrayList<>();
        for (Carpool c : S.carpools.values()) {
            if (c.driver.equals(u.userid)) {
                all.add(c);
            }
        }
        all.sort((a, b) -> Long.compare(b.dep, a.dep));
        int page = pageNo(r);
        List<Object> out = new ArrayList<>();
        for (Carpool c : slice(all, page)) {
            out.add(carpool(c));
        }
        return m("curpage", page, "totalpage", pages(all.size()), "carpools", out);
    }

    static Object carpoolSettings(Req r) {
        User u = r.me();
        String carId = r.get("carid");
        // Without carid the first car is used; an unknown carid fails with 10002.
        JsonObject car = carId.isEmpty() ? (u.cars.isEmpty() ? null : u.cars.get(0)) : car(u, carId);
        Fail.when(!carId.isEmpty() && car == null, 10002, "车辆不存在");
        Auth a = u.auth.get(2);
        // Rounds now down to 10 minutes and adds 40: at 36420 s (10:07) it gives 38400 s (10:40).
        long start = (now() / 600 + 4) * 600;
        List<Object> tags = new ArrayList<>(S.tags.values());
        // Prices are in fen, 1000 to 50000, the same bounds createCarpool checks; vehiclestatus is
        // 1 only with a car and a passed vehicle licence auth.
        return m("starttime", start, "endtime", start + 7 * 86400L, "endday", 7, "minprice", 1000, "maxprice", 50000, "maxpricelimit", 1.5f,
                "traveltimespanmin", 1800, "traveltimespanmax", 86400, "tags", tags, "vehiclecount", u.cars.size(),
                "vehiclestatus", car != null && a != null && a.state == 1 ? 1 : 0, "textlengthlimit", 50,
                "howto", "选择出发地、目的地和出发时间，设置座位数和价格即可发布", "cities", m("mode", "w", "list", new ArrayList<>(S.cities.keySet())));
    }

    /** The driver's carpool departing within two hours of a time, other than one id. */
    static Carpool conflict(User u, long t, String except) {
        // Conflict means strictly within 2 hours either way; cancelled carpools and the excepted
        // id are skipped, and the first match in S.carpools order is returned.
        for (Carpool c : S.carpools.values()) {
            if (c.driver.equals(u.userid) && !c.cancelled && !c.id.equals(except) && Math.abs(c.dep - t) < 2 * 3600) {
                return c;
            }
        }
        return null;
    }

    static Object carpoolLimit(Req r) {
        // Reports problems as data instead of failing. The 7-day window is checked first, then
        // return after departure, then conflicts, and only the first message is kept; both
        // conflict flags are set whatever the message.
        User u = r.me();
        Fail.when(car(u, r.need("carid")) == null, 10002, "车辆不存在");
        long dep = secs(r.lng("departuretime", 0)), ret = secs(r.lng("returntime", 0));
        Fail.when(dep == 0, 10001, "缺少参数 departuretime");
        boolean depBad = conflict(u, dep, "") != null, retBad = ret > 0 && conflict(u, ret, "") != null;
        String msg = "";
        if (dep < now() || dep > now() + 7 * 86400L) {
            msg = "出发时间需在7天之内";
        } else if (ret > 0 && ret <= dep) {
            msg = "返程时间需晚于出发时间";
        } else if (depBad || retBad) {
            msg = depBad ? "出发时间与您已发布的拼车冲突" : "返程时间与您已发布的拼车冲突";
        }
        return m("available", msg.isEmpty() ? 1 : 0, "departuretimeconflict", depBad ? 1 : 0, "returntimeconflict", retBad ? 1 : 0,
                "msg", msg);
    }

    /** A poi sent as "poiid,name,longitude,latitude", placed in the nearest seeded city. */
    static JsonObject poiParam(Req r, String key) {
        // Splits on the first comma and the last two, so the name may itself hold commas:
        // p1,A,B,116.4,39.9 gives the name A,B.
        String v = r.need(key);
        int first = v.indexOf(','), last = v.lastIndexOf(','), mid = v.lastIndexOf(',', last - 1);
        try {
            // Fewer than three commas leaves mid at or before first, which fails with the same
            // 10001 as a bad number.
            if (first < 0 || mid <= first) {
                throw new NumberFormatException();
            }
            JsonObject p = new JsonObject();
            p.addProperty("poiid", v.substring(0, first));
            p.addProperty("name", v.substring(first + 1, mid));
            p.addProperty("lng", Double.parseDouble(v.substring(mid + 1, last)));
            p.addProperty("lat", Double.parseDouble(v.substring(last + 1)));
            p.addProperty("district", "");
            String best = null;
            double bestKm = Double.MAX_VALUE;
            // The city is the nearest seeded one, however far away.
            for (JsonObject c : S.cities.values()) {
                double km = km(p.get("lng").getAsDouble(), p.get("lat").getAsDouble(), c.get("lng").getAsDouble(), c.get("lat").getAsDouble());
                if (km < bestKm) {
                    best = s(c, "regionid");
                    bestKm = km;
                }
            }
            p.addProperty("city", best);
            return p;
        } catch (NumberFormatException e) {
            throw new Fail(10001, "参数错误 " + key);
        }
    }

    static Object direction(Req r) {
        // Road distance is 1.3 times the straight line, duration assumes 60 km/h and the price
        // band is 0.25 to 0.35 yuan per km, at least 10 yuan. 100 km straight gives 130 km, 7800
        // s, toll 5200, band 3300 to 4600 and maxprice 6900.
        JsonObject a = poiParam(r, "departurepoi"), b = poiParam(r, "arrivalpoi");
        double km = km(a.get("lng").getAsDouble(), a.get("lat").getAsDouble(), b.get("lng").getAsDouble(), b.get("lat").getAsDouble()) * 1.3;
        int min = Math.max(10, (int) Math.round(km * 0.25)), max = Math.max(min, (int) Math.round(km * 0.35));
        // money in fen, like the rest of the carpool API
        return m("distance", (int) (km * 1000), "duration", (int) (km / 60 * 3600), "toll", (int) Math.round(km * 0.4) * 100,
                "suggestedpricemin", min * 100, "suggestedpricemax", max * 100, "maxprice", (int) Math.floor(max * 1.5) * 100);
    }

    static Object createCarpool(Req r) {
        User u = r.me();
        // Publishing needs a passed identity auth (type 0).
        Fail.when(u.auth.get(0) == null || u.auth.get(0).state != 1, 10008, "请先完成实名认证");
        JsonObject car = car(u, r.need("carid"));
        Fail.when(car == null, 10002, "车辆不存在");
        JsonObject from = poiParam(r, "departurepoi"), to = poiParam(r, "arrivalpoi");
        int seats = r.num("seating", 0), price = r.num("price", 0);
        // Seats must be 1 up to the car's seatcount; a seatcount of 0 still allows 1.
        Fail.when(seats < 1 || seats >= Math.max(2, n(car, "seatcount") + 1), 10001, "座位数需在1-" + n(car, "seatcount") + "之间");
        // Price is in fen, 10 to 500 yuan.
        Fail.when(price < 1000 || price > 50000, 10001, "价格需在10-500元之间");
        Fail.when(s(from, "poiid").equals(s(to, "poiid")), 10001, "出发地和目的地不能相同");
        List<String> tagIds = new ArrayList<>();
        // Empty entries in the comma list are skipped, and each other tag must exist.
        for (String t : r.get("tags").split(",")) {
            if (!t.trim().isEmpty()) {
                Fail.when(!S.tags.containsKey(t.trim()), 10001, "标签不存在");
                tagIds.add(t.trim());
            }
        }
        Carpool previous = null;
        // previouscarpool links the new carpools back to one of the driver's earlier carpools,
        // whose own link is set only if it had none.
        if (!r.get("previouscarpool").isEmpty()) {
            previous = ownCarpoolById(u, r.get("previouscarpool"));
        }
        List<Object> results = new ArrayList<>();
        Carpool first = null;
        long ret = secs(r.lng("returntime", 0));
        // One carpool per departure time in the comma list, each with a result entry. errno 1
        // marks a time outside the next 8 days or one conflicting with the driver's carpools,
        // including those created earlier in this loop.
        for (String t : r.need("departuretime").split(",")) {
            long dep;
            try {
                dep = secs(Long.parseLong(t.trim()));
            } catch (NumberFormatException e) {
                throw new Fail(10001, "参数错误 departuretime");
            }
            Carpool c = null, back = null;
            int errno = dep <= now() || dep > now() + 8 * 86400L || conflict(u, dep, "") != null ? 1 : 0;
            if (errno == 0) {
                c = publish(u, car, from, to, dep, seats, price, tagIds, r.get("extratag"));
                if (previous != null) {
                    c.relation = previous.id;
                    previous.relation = previous.relation.isEmpty() ? c.id : previous.relation;
                }
                // A return trip is published only when the return time is after this departure and
                // free of conflicts; the link to it replaces the previouscarpool link. With
                // several departures, the first return leg makes the same return time conflict
                // later, so only the first gets one.
                if (ret > dep && conflict(u, ret, "") == null) {
                    back = publish(u, car, to, from, ret, seats, price, tagIds, r.get("extratag"));
                    c.relation = back.id;
                    back.relation = c.id;
                }
                first = first == null ? c : first;
            }
            results.add(m("departuretime", dep, "schedualid", c == null ? "" : c.id, "relationschedualid", back == null ? "" : back.id,
                    "roundtrip", back == null ? 0 : 1, "errno", errno));
        }
        // Fails only when no departure produced a carpool; partial success returns the first
        // carpool created.
        Fail.when(first == null, 10009, "出发时间无效或与已发布的拼车冲突");
        return m("msg", "发布成功", "result", results, "carpool", carpool(first));
    }

    static Carpool ownCarpoolById(User u, String id) {
        Carpool c = carpoolOf(id);
        Fail.when(!c.driver.equals(u.userid), 10002, "拼车班次不存在");
        return c;
    }

    static Carpool publish(User u, JsonObject car, JsonObject from, JsonObject to, long dep, int seats, int price, List<String> tags,
                           String extra) {
        Carpool c = new Carpool();
        c.id = "cp" + (++S.seq);
        c.driver = u.userid;
        c.car = s(car, "vehicleid");
        c.from = from;
        c.to = to;
        c.dep = dep;
        c.arr = dep + (long) (km(from.get("lng").getAsDouble(), from.get("lat").getAsDouble(), to.get("lng").getAsDouble(),
                to.get("lat").getAsDouble()) * 1.3 / 60 * 3600);
        c.seats = seats;
        c.price = price;
        c.tags = tags;
        c.extratag = extra;
        S.carpools.put(c.id, c);
        return c;
    }

    /** Orders on the driver's carpools: upcoming ones, or the history with a state filter. */
    static Object books(Req r, boolean history) {
        // Lists orders on the driver's carpools: upcoming ones, or the history filtered by state.
        User u = r.me();
        int state = r.num("state", -1), page = pageNo(r);
        List<Order> all = new ArrayList<>();
        for (Order o : S.orders.values()) {
            Carpool c = S.carpools.get(o.schedule);
            // The kind test comes first, because other orders have no carpool and c would be null.
            if (!"carpool".equals(o.kind) || !c.driver.equals(u.userid) || o.state == 0) {
                continue;
            }
            boolean upcoming = o.state == 1 && o.dep > now();
            // Upcoming means state 1 with departure ahead. History takes every other order past
            // state 0, or only those in one state, such as 9, 10 or 4 from selectlist.
            if (history ? !upcoming && (state < 0 || o.state == state) : upcoming) {
                all.add(o);
            }
        }
        // Upcoming orders sort earliest first and history latest first.
        all.sort((a, b) -> history ? Long.compare(b.dep, a.dep) : Long.compare(a.dep, b.dep));
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        List<Order> shown = slice(all, page);
        for (Order o : shown) {
            Carpool c = S.carpools.get(o.schedule);
            User p = S.usersById.get(o.owner);
            // Orders on the page are grouped under their departure day label in sort order; a day
            // split across two pages appears on both.
            groups.computeIfAbsent(Store.dayOf(o.dep).format(SHOW_DATE), k -> new ArrayList<>()).add(m("nickname", p.nickname,
                    "realname", o.name, "count", String.valueOf(o.count), "payprice", o.pay, "orderid", o.id,
                    "departuretime", String.valueOf(o.dep), "departureregion", s(c.from, "name"), "arrivalregion", s(c.to, "name"),
                    "createtime", String.valueOf(o.created), "seriesid", s(car(u, c.car), "seriesid"), "scheduleid", c.id,
                    "orderuserid", o.owner, "statehint", ORDER_HINTS[o.state], "state", String.valueOf(o.state), "picurls", p.icon));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            list.add(m("showdate", e.getKey(), "list", e.getValue()));
        }
        // isnext is 1 while more pages follow this one.
        Map<String, Object> out = m("isnext", page < pages(all.size()) ? 1 : 0, "list", list);
        if (history) {
            out.put("selectlist", Arrays.asList(m("title", "待评价", "state", 9),
                    m("title", "已评价", "state", 10), m("title", "已退款", "state", 4)));
            out.put("endid", shown.isEmpty() ? "" : shown.get(shown.size() - 1).id);
        }
        return out;
    }

    static Object bookDetail(Req r) {
        User u = r.me();
        Order o = S.orders.get(r.need("orderid"));
        Carpool c = o == null ? null : S.carpools.get(o.schedule);
        // The driver must own the carpool and userid must be the booking user, or the request
        // fails with 10002; when o is null, c is null too, so the later tests are not reached.
        Fail.when(c == null || !"carpool".equals(o.kind) || !c.driver.equals(u.userid) || !o.owner.equals(r.need("userid")), 10002, "订单不存在");
        User p = S.usersById.get(o.owner);
        JsonObject car = car(u, c.car);
        return m("user", m("userid", p.userid, "outordercount", String.valueOf(S.ordersOf(p, null).size()),
                        "registertime", String.valueOf(p.regtime), "logintime", String.valueOf(p.logintime), "picurls", p.icon,
                        "gender", String.valueOf(p.gender), "nickname", p.nickname, "phone", o.phone),
                "order", m("orderid", o.id, "statehint", ORDER_HINTS[o.state], "state", o.state, "remark", o.remark,
                        "count", String.valueOf(o.count), "payprice", o.pay),
                "schedule", m("scheduleid", c.id, "departureregion", poi(c.from, s(c.from, "city")), "departuretime", String.valueOf(c.dep),
                        "arrivalregion", poi(c.to, s(c.to, "city")), "totalsellcount", c.seats, "cansellcount", Math.max(0, c.seats - c.sold),
                        "car", m("seriesid", s(car, "seriesid"), "brandid", s(car, "brandid"))));
    }

    // ---- h5 ----

    static String h5Page(String path) {
        String title;
        // Known paths get a fixed title; any other path uses its last segment, so /a/b.html gives
        // b.html.
        switch (path) {
            case "/bus/ecoupon.html": title = "我的优惠券"; break;
            case "/bus/about.html": title = "关于我们"; break;
            case "/carpool/protocol.html": title = "拼车合作协议"; break;
            case "/carpool/vehicles-list.html": title = "车辆管理"; break;
            case "/carpool/vehicles-add.html": title = "添加车辆"; break;
            case "/carpool/income-detail.html": title = "收入明细"; break;
            case "/carpool/cpdetail-driver-info.html": title = "拼车详情"; break;
            case "/train/index.html": title = "火车票"; break;
            default: title = path.substring(path.lastIndexOf('/') + 1);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>";
    }

    /** A square two-dimensional code of the ticket number, as a PNG. */
    static class Code {
        static byte[] png(String text) {
            // Draws a 25 by 25 grid of three corner finder squares, with the other cells taking
            // the text's bits in turn, each flipped where (x + y) % 3 is 0. Each cell becomes 8 px
            // inside a 4-cell light border, so the image is (25 + 8) * 8 = 264 px square.
            byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            int n = 25, scale = 8, quiet = 4;
            boolean[][] g = new boolean[n][n];
            int bit = 0;
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    // Cells within 8 of the top-left, top-right and bottom-left corners form
                    // finder areas; fx and fy give the finder's origin on each axis, or -1 outside
                    // one.
                    int fx = x < 8 ? 0 : x >= n - 8 ? n - 7 : -1, fy = y < 8 ? 0 : y >= n - 8 ? n - 7 : -1;
                    if (fx >= 0 && fy >= 0 && !(fx > 0 && fy > 0)) {
                        int dx = x - fx, dy = y - fy;
                        boolean in = dx >= 0 && dx < 7 && dy >= 0 && dy < 7;
                        // A 7 by 7 ring around a 3 by 3 centre; the eighth row and column of each
                        // area stay light as a separator.
                        g[y][x] = in && (dx == 0 || dx == 6 || dy == 0 || dy == 6 || (dx >= 2 && dx <= 4 && dy >= 2 && dy <= 4));
                    } else {
                        int b = bit++;
                        // Bit b is bit 7 - b % 8 of byte b / 8, wrapping over the data; the modulo
                        // needs a non-empty text, which the T prefix from qrCode provides.
                        boolean v = ((data[(b / 8) % data.length] >> (7 - b % 8)) & 1) == 1;
                        g[y][x] = v ^ ((x + y) % 3 == 0);
                    }
                }
            }
            int size = (n + 2 * quiet) * scale;
            // One bit per pixel, so only black and white are stored.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int gx = x / scale - quiet, gy = y / scale - quiet;
                    boolean dark = gx >= 0 && gy >= 0 && gx < n && gy < n && g[gy][gx];
                    img.setRGB(x, y, dark ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
    }
}
