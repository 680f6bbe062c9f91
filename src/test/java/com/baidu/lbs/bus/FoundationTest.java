/*
 * Robolectric tests of the groundwork that other jobs rely on, run against the ticket server
 * started before the class. They cover the InitApp fetched at app start, the head fields and sign
 * added to every request, how BaseResponseHandler routes an answer by errno, how carpool list
 * dates are rendered, and the per-user last-fetcher preference. Tests that need a user sign in
 * with TestSupport.login, which drives the real login screen. TestSupport.idle lets answers from
 * background threads reach the main looper before the assertions read them.
 */
package com.baidu.lbs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BaseResponseHandler;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.apache.http.Header;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app start with initapp, and the request/envelope/time/preference rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private static final String PHONE = "13930300001";

    /**
     * Runs once before any test of the class, so every request, including the one the app sends
     * while starting, finds the server listening.
     */
    @BeforeClass
    public static void server() {
        ticketserver.TicketServer.ensureRunning();
    }

    /** Collects what the app's request path hands to a callback. */
    static final class Capture<R extends BaseResult> implements RequestCallback<R> {
        /**
         * Results are kept in arrival order, so a test can check counts after each answer and read
         * the n-th failure, as cb.failed.get(1) does.
         */
        final List<R> ok = new ArrayList<>();
        final List<R> failed = new ArrayList<>();

        @Override
        public void onSuccess(R result) {
            ok.add(result);
        }

        @Override
        public void onFailure(R result) {
            failed.add(result);
        }
    }

    @Test
    public void appStartTakesInitAppFromTheServer() {
        // The InitApp request goes out while the app starts and is answered off the main thread,
        // so the test idles before reading BusAppContext.getInitApp().
        TestSupport.idle();
        InitApp initApp = BusAppContext.getInitApp();
        List<Channel> channels = initApp.getChannels();
        assertEquals(4, channels.size());
        assertEquals(Channel.ChannelType.BUS, channels.get(0).getType());
        assertEquals("春运期间请提前购票", initApp.getNoticeByChannel(channels.get(0)).getData().get(0).getNotice());
        assertFalse(initApp.getNoticeByChannel(channels.get(2)).isShowNotice());
        assertEquals(0, initApp.getUpgrade().getStatus());
        assertTrue(BusAppContext.getConfigChanged());
    }

    /**
     * Splits the request's encoded parameter string at each '&' and each pair at its first '=', so
     * values stay in encoded form. Keys such as head[sign] are looked up exactly as they appear in
     * that string.
     */
    private static Map<String, String> wire(BusClient<?> client) {
        Map<String, String> out = new HashMap<>();
        for (String pair : client.getRequestParam().toString().split("&")) {
            int eq = pair.indexOf('=');
            out.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return out;
    }

    @Test
    public void requestsCarryHeadFieldsAndASignOverTheirOwnParams() {
        TestSupport.login(PHONE);
        String url = ApiConfig.getApiUrl("/schedule/detail?");
        // a and b carry the same two parameters added in opposite order, and c differs from a only
        // in scheduleid. Equal signs for a and b and a different sign for c show that the sign
        // covers the parameter contents but not their insertion order.
        Map<String, String> a = wire(new BusClient<>(BaseResult.class, url).addParam("scheduleid", "L1").addParam("page", 2));
        Map<String, String> b = wire(new BusClient<>(BaseResult.class, url).addParam("page", 2).addParam("scheduleid", "L1"));
        Map<String, String> c = wire(new BusClient<>(BaseResult.class, url).addParam("scheduleid", "L2").addParam("page", 2));
        assertEquals("L1", a.get("scheduleid"));
        assertEquals(BusAppContext.getBDUSS(), a.get("head[BDUSS]"));
        assertEquals(BusAppContext.getAppVersion(), a.get("head[version]"));
        assertEquals(BusAppContext.getAppChannel(), a.get("head[us]"));
        assertEquals("1", a.get("head[ct]"));
        // head[time] is in seconds, so it is compared with System.currentTimeMillis()/1000 and
        // allowed to differ by less than 60.
        assertTrue(Math.abs(Long.parseLong(a.get("head[time]")) - System.currentTimeMillis() / 1000) < 60);
        assertTrue(a.get("head[sign]").matches("[0-9a-f]{32}"));
        assertEquals(a.get("head[sign]"), b.get("head[sign]"));
        assertNotEquals(a.get("head[sign]"), c.get("head[sign]"));
    }

    @Test
    public void envelopeErrnoRoutesTheAnswerAnd20001LogsOut() {
        TestSupport.login(PHONE);
        Capture<BaseResult> cb = new Capture<>();
        // The response bodies are fed straight into the handler, with no network involved, so each
        // routing rule can be checked one body at a time.
        BaseResponseHandler<BaseResult> handler = new BaseResponseHandler<>(BaseResult.class, cb, false);
        handler.onSuccess(200, new Header[0], "{\"errno\":0,\"msg\":\"\",\"data\":null}");
        assertEquals(1, cb.ok.size());
        // Text that is not JSON goes to onFailure and leaves the success count at 1 and the login
        // in place.
        handler.onSuccess(200, new Header[0], "not json");
        assertEquals(1, cb.failed.size());
        assertEquals(1, cb.ok.size());
        assertTrue(BusAppContext.isLogin());
        // errno 20001 is routed to onFailure with that errno kept on the result, and the handler
        // also ends the session, as the isLogin check afterwards shows.
        handler.onSuccess(200, new Header[0], "{\"errno\":20001,\"msg\":\"登录已失效\"}");
        assertEquals(20001, cb.failed.get(1).errno);
        assertEquals(1, cb.ok.size());
        assertFalse(BusAppContext.isLogin());
    }

    @Test
    public void listDatesReadServerSecondsAsNearDaysOrMonthDay() {
        Capture<CarpoolListResult> cb = new Capture<>();
        ScheduleApi.getCarpoolScheduleList("289", "", 1).get(cb);
        TestSupport.idle();
        Map<String, CarpoolSchedule> byId = new HashMap<>();
        for (CarpoolSchedule c : cb.ok.get(0).getData().getCarpools()) {
            byId.put(c.getCarpoolId(), c);
        }
        // cp3 must render as a relative day word, while cp4 must render in the MM月dd日 form of its
        // own departure time. This shows the choice between the two forms depends on how far off
        // the date is.
        assertEquals("后天", byId.get("cp3").getDepartureDate());
        CarpoolSchedule cp4 = byId.get("cp4");
        // getDepartureTime is handed to SimpleDateFormat.format, so it is in milliseconds by the
        // time the list item holds it; the formats use Locale.CHINA, as the app's text does.
        assertEquals(new SimpleDateFormat("MM月dd日", Locale.CHINA).format(cp4.getDepartureTime()), cp4.getDepartureDate());
        assertEquals("07:30", new SimpleDateFormat("HH:mm", Locale.CHINA).format(cp4.getDepartureTime()));
    }

    @Test
    public void lastFetcherIsKeptPerUserAndTheOldKeyMovesOnce() {
        TestSupport.login(PHONE);
        Contact fetcher = new Contact();
        fetcher.setName("赵六");
        fetcher.setPhone("13912345678");
        // The fetcher stored here belongs to the first signed-in user, and the next user must not
        // see it, as the assertNull after switching shows.
        HistoryPreference.setLastFetcher(fetcher);
        assertEquals("赵六", HistoryPreference.getLastFetcher().getName());
        BusAppContext.logout();
        TestSupport.login("13930300002");
        assertNull(HistoryPreference.getLastFetcher());
        // Writes a value under the plain KEY_LAST_FETCHER key while the second user is signed in;
        // getLastFetcher must return it for that user.
        BusAppContext.getAppContext().getSharedPreferences(HistoryPreference.NAME, Context.MODE_PRIVATE).edit()
                .putString(HistoryPreference.KEY_LAST_FETCHER, "{\"name\":\"旧取票人\"}").commit();
        assertEquals("旧取票人", HistoryPreference.getLastFetcher().getName());
        // A second read returns the same name, so the value written under the plain key is still
        // there after it has been read once.
        assertEquals("旧取票人", HistoryPreference.getLastFetcher().getName());
        BusAppContext.logout();
        TestSupport.login(PHONE);
        // After signing back in, the first user still gets their own entry, not the value written
        // under the plain key.
        assertEquals("赵六", HistoryPreference.getLastFetcher().getName());
    }
}
