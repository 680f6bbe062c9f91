package com.baidu.lbs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.lbs.bus.FoundationTest.Capture;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusScheduleListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.CouponRequest;
import com.baidu.lbs.bus.lib.common.request.OrderAdd;
import com.loopj.android.http.RequestParams;
import java.io.ByteArrayInputStream;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 6: the ticket server's rules, reached through the app's own API classes and request callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    /** A fresh account per run: the server stand-in may outlive this JVM (another process may own the port). */
    private static final String PHONE = String.format("139306%05d", System.currentTimeMillis() / 1000 % 100000);
    private static final String IDS = "11010519491231002X";

    @BeforeClass
    public static void server() {
        ticketserver.TicketServer.ensureRunning();
    }

    @Before
    public void signIn() {
        TestSupport.login(PHONE);
    }

    private static <R extends BaseResult> Capture<R> get(BusClient<R> client) {
        Capture<R> cb = new Capture<>();
        client.get(cb);
        TestSupport.idle();
        return cb;
    }

    private static <R extends BaseResult> Capture<R> post(BusClient<R> client) {
        Capture<R> cb = new Capture<>();
        client.post(cb);
        TestSupport.idle();
        return cb;
    }

    private static long dayStart(int days) {
        return System.currentTimeMillis() / 1000 + days * 86400L;
    }

    private static List<BusSchedule> busList(String from, String to, int days, String station, String range, int page) {
        Capture<BusScheduleListResult> cb = get(ScheduleApi.getBusScheduleList(dayStart(days), from, to, from, to,
                station, "", range, page));
        return cb.ok.get(0).getData().getScheduleList();
    }

    /** Shanghai → Nanjing schedule of the given day and slot (0 = 07:40, 1 = 13:20): a line the other tests leave alone. */
    private static String quietSchedule(int days, int slot) {
        return busList("289", "315", days, "", "", 1).get(slot).getId();
    }

    private static int seatsLeft(String scheduleId) {
        return get(ScheduleApi.getScheduleDetails(scheduleId)).ok.get(0).getData().getCansellCountAmount();
    }

    private static OrderAdd order(String scheduleId, int count, int total, int pay, String iid, String couponId) {
        OrderAdd o = new OrderAdd();
        o.setScheduleId(scheduleId);
        o.setTicketCount(count);
        o.setTotalPrice(total);
        o.setPayPrice(pay);
        o.setIid(iid);
        o.setCouponId(couponId);
        StringBuilder passengers = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            passengers.append(i == 0 ? "" : ",").append("{\"name\":\"乘客").append(i).append("\",\"ids\":\"").append(IDS).append("\"}");
        }
        o.setPassengers(passengers.append("]").toString());
        o.setName("张三");
        o.setPhone(PHONE);
        o.setIds(IDS);
        return o;
    }

    private static BusOrderDetails details(String orderId) {
        return get(OrderApi.getOrderDetails(orderId)).ok.get(0).getData();
    }

    @Test
    public void busListFiltersByStationAndTimeRangeAndPages() {
        List<BusSchedule> all = busList("131", "332", 3, "", "", 1);
        assertEquals(8, all.size());
        List<BusSchedule> station = busList("131", "332", 3, "1002", "", 1);
        assertEquals(2, station.size());
        for (BusSchedule s : station) {
            assertEquals("1002", s.getStartStationId());
        }
        assertEquals(4, busList("131", "332", 3, "", "09001600", 1).size());
        assertTrue(busList("131", "332", 3, "", "", 2).isEmpty());
    }

    @Test
    public void orderPriceAddsInsuranceAndTakesTheCouponOff() {
        String schedule = quietSchedule(7, 0);
        assertEquals(9200, get(ScheduleApi.getScheduleDetails(schedule)).ok.get(0).getData().getPrice());
        CouponRequest req = new CouponRequest();
        req.setType(1);
        req.setMoney(9500);
        req.setScheduleid(schedule);
        req.setPage(1);
        String coupon = null;
        for (Coupon c : get(UserApi.getLimitCoupons(req)).ok.get(0).getData().getCoupons()) {
            coupon = c.getMoney() == 500 && c.isAvailable() ? c.getBatchId() : coupon;
        }
        Capture<PayInfoResult> wrong = post(OrderApi.addOrder(order(schedule, 1, 9500, 9500, "i1", coupon)));
        assertEquals(10003, wrong.failed.get(0).errno);
        Capture<PayInfoResult> ok = post(OrderApi.addOrder(order(schedule, 1, 9500, 9000, "i1", coupon)));
        assertEquals("9000", ok.ok.get(0).getData().getPayParam().get("payAmount"));
        BusOrderDetails d = details(ok.ok.get(0).getData().getPayParam().get("orderId"));
        assertEquals(9500, d.getTotalPrice());
        assertEquals(500, d.getCouponprice());
        assertEquals(9000, d.getPayprice());
        assertEquals(BusOrder.Status.UNPAY, d.getState());
    }

    @Test
    public void unpaidOrderHoldsSeatsUntilCancelled() {
        String schedule = quietSchedule(9, 1);
        int before = seatsLeft(schedule);
        Capture<PayInfoResult> added = post(OrderApi.addOrder(order(schedule, 2, 18400, 18400, null, "")));
        String orderId = added.ok.get(0).getData().getPayParam().get("orderId");
        assertEquals(before - 2, seatsLeft(schedule));
        assertTrue(get(OrderApi.cancelOrder(orderId)).failed.isEmpty());
        assertEquals(before, seatsLeft(schedule));
        assertEquals(BusOrder.Status.CANCEL, details(orderId).getState());
        assertEquals(10006, get(OrderApi.cancelOrder(orderId)).failed.get(0).errno);
    }

    @Test
    public void paidOrderIsRefundedNotCancelled() {
        String schedule = quietSchedule(8, 0);
        int before = seatsLeft(schedule);
        String orderId = post(OrderApi.addOrder(order(schedule, 1, 9200, 9200, null, "")))
                .ok.get(0).getData().getPayParam().get("orderId");
        assertTrue(ticketserver.TicketServer.markPaid(orderId));
        assertEquals(BusOrder.Status.OUT_TICKET_SUCCESS, details(orderId).getState());
        assertEquals(10006, get(OrderApi.cancelOrder(orderId)).failed.get(0).errno);
        assertTrue(get(OrderApi.cancelPaidOrder(orderId)).failed.isEmpty());
        assertEquals(BusOrder.Status.REFUND, details(orderId).getState());
        assertEquals(before, seatsLeft(schedule));
    }

    @Test
    public void driverIdAuthIsNeededFirstAndApprovesTheUser() {
        BusClient<DriverAuthResult> licence = DriverApi.authJiaShi();
        RequestParams lp = licence.getRequestParam();
        lp.put("driverage", "5");
        lp.put("imagefront", new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Capture<DriverAuthResult> early = new Capture<>();
        licence.post(early, lp);
        TestSupport.idle();
        assertEquals(10008, early.failed.get(0).errno);

        BusClient<DriverAuthResult> id = DriverApi.driverCommitAuth();
        RequestParams p = id.getRequestParam();
        p.put("realname", "张三");
        p.put("gender", "1");
        p.put("ids", IDS);
        p.put("imagefront", new ByteArrayInputStream(new byte[]{1, 2, 3}));
        p.put("imageback", new ByteArrayInputStream(new byte[]{4, 5, 6}));
        Capture<DriverAuthResult> done = new Capture<>();
        id.post(done, p);
        TestSupport.idle();
        assertEquals(Driver.AuthState.SUCCESS, done.ok.get(0).getData().authinfo.getState());
        Driver me = get(DriverApi.getDriverUserInfo()).ok.get(0).getData();
        assertTrue(me.isAuthUser());
        assertFalse(me.getAuthinfos().isEmpty());
    }
}
