package com.baidu.lbs.bus.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ChannelActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.ChannelView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;

/** Shared steps of the passenger carpool / intercity / order-centre tests. */
final class Flow {
    private Flow() {
    }

    /** The app's modules are JVM statics that outlive Robolectric's per-test application: start each test as a new process. */
    static void newProcess() {
        for (com.baidu.lbs.bus.lib.common.modules.core.ModuleID id : com.baidu.lbs.bus.lib.common.modules.core.ModuleID.values()) {
            com.baidu.lbs.bus.lib.common.modules.core.ModuleManager.getInstance().unloadModule(id);
        }
    }

    /** Starts the activity the app would start with this intent and lets its first answers arrive. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent != null) {
            assertNotNull("no activity was started", intent.getComponent());
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return a;
    }

    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing was started from " + a.getClass().getSimpleName(), i);
        return i;
    }

    /** A phone number of a new account (the server stand-in is shared by the test classes of one run). */
    static String newPhone() {
        return "1397" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
    }

    static City city(String id, String name) {
        City c = new City();
        c.setRegionId(id);
        c.setCnName(name);
        return c;
    }

    /** From the passenger home: picks the channel by name, searches the stored route, returns the list intent. */
    static Intent searchFromHome(String channelName, City from, City to) {
        UserLocalConfig.setLastStartCity(from);
        UserLocalConfig.setLastArrivalCity(to);
        UserLocalConfig.setLastStartStation(null);
        UserLocalConfig.setLastArrivalSatation(null);
        PassengerMainActivity home = open(PassengerMainActivity.class, null);
        ViewGroup grid = (ViewGroup) home.findViewById(R.id.gv_channnel);
        ListAdapter adapter = (ListAdapter) ((AdapterView<?>) grid).getAdapter();
        ChannelView channel = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            ChannelView v = (ChannelView) adapter.getView(i, null, grid);
            if (channelName.equals(v.getChannel().getName())) {
                channel = v;
            }
        }
        assertNotNull(channelName, channel);
        channel.performClick();
        ChannelActivity page = open(ChannelActivity.class, next(home));
        page.findViewById(R.id.btn_search).performClick();
        return next(page);
    }

    /** The first view of that type under the activity's content. */
    static <V extends View> V find(Activity a, Class<V> type) {
        V v = TestSupport.find(a.getWindow().getDecorView(), type);
        assertNotNull("no " + type.getSimpleName(), v);
        return v;
    }

    /** The adapter behind a list, without the header/footer wrapper. */
    static ListAdapter adapter(AdapterView<?> list) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        return a instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger's press and lift on the view's centre, sent through the window as a screen sends it. */
    static void fingerTap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        TestSupport.idle();
    }

    /** Opens the share dialog by that view, picks SMS, returns the text the SMS carries. */
    static String shareBySms(Activity a, View share) {
        share.performClick();
        TestSupport.idle();
        ((AdapterView<?>) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.baidu.lbs.bus.lib.common.R.id.gv_share_type)).performItemClick(null, 2, 2);
        TestSupport.idle();
        return next(a).getStringExtra("sms_body");
    }

    /** A direct call to the server stand-in, as another user would make it (test set-up only). */
    static String server(String bduss, String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder("head%5BBDUSS%5D=").append(bduss);
        for (int i = 0; i < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ticketserver.TicketServer.BASE + path + "?" + q).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A seeded driver publishes a carpool leaving at that time; the id of the new carpool. */
    static String publishCarpool(long departureMillis) throws Exception {
        for (String phone : new String[] {"13800000002", "13800000001"}) {
            String bduss = "tpasscar" + phone;
            Flow.server(bduss, "/user/login", "phone", phone);
            com.google.gson.JsonObject r = new com.google.gson.JsonParser().parse(Flow.server(bduss, "/carpool/create", "carid", phone.endsWith("2") ? "v2" : "v1",
                    "departurepoi", "poi_tp_a,南站,116.38,39.86", "arrivalpoi", "poi_tp_b,塘沽,117.65,39.02",
                    "seating", "3", "price", "3000", "tags", "", "departuretime", String.valueOf(departureMillis))).getAsJsonObject();
            if (r.get("errno").getAsInt() == 0) {
                return r.getAsJsonObject("data").getAsJsonObject("carpool").get("scheduleid").getAsString();
            }
        }
        throw new AssertionError("no seeded driver could publish");
    }

}
