/*
 * Checks the passenger order centre against the ticket server. The test signs in, creates orders
 * of three kinds through Flow.server, marks one paid, then opens the home's order tab and inspects
 * the list fragments the ViewPager created. shown() collects each tab's rows as CombineOrder
 * items, and each row action is followed by reading the next started intent with Flow.next.
 * Flow.newProcess runs before every test.
 */
package com.baidu.lbs.bus.passenger;

import static com.baidu.lbs.bus.passenger.Flow.next;
import static com.baidu.lbs.bus.passenger.Flow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ticketserver.TicketServer;

/** The order centre lists every kind of order by tab, pages, and offers the row actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderCentreTest {
    /**
     * One phone for the whole class, drawn from Flow.
     */
    static final String PHONE = Flow.newPhone();

    static String order(String path, String... kv) throws Exception {
        // Places an order as the signed-in user and returns its id. A non-zero errno fails the
        // test, with the whole answer as the message.
        JsonObject r = new JsonParser().parse(Flow.server(BusAppContext.getBDUSS(), path, kv)).getAsJsonObject();
        assertEquals(r.toString(), 0, r.get("errno").getAsInt());
        return r.getAsJsonObject("data").getAsJsonObject("payparam").get("orderId").getAsString();
    }

    static ListView rows(Fragment tab) {
        // Each tab's root view is a PtrBusListView, and its rows live in the inner ListView.
        return ((PtrBusListView) tab.getView()).getListView();
    }

    static List<CombineOrder> shown(Fragment tab) {
        ListView lv = rows(tab);
        List<CombineOrder> out = new ArrayList<>();
        for (int i = 0; i < Flow.adapter(lv).getCount(); i++) {
            out.add((CombineOrder) Flow.adapter(lv).getItem(i));
        }
        return out;
    }

    @Before
    public void newProcess() {
        Flow.newProcess();
    }

    @Test
    public void tabsListEveryKindWithPagingAndRowActions() throws Exception {
        TestSupport.login(PHONE);
        // set-up: eleven unpaid orders of the three kinds for tomorrow, one intercity order paid
        String day = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date(System.currentTimeMillis() + 2 * 86400000L));
        String[] times = {"0730", "1000", "1330", "1700"};
        String paid = null;
        for (String time : times) {
            // Each pass adds one bus order and one intercity order, giving eight over four times;
            // the three carpool orders below bring the total to eleven.
            order("/order/orderadd", "scheduleid", "L1_" + day + "_0700", "ticketcount", "1", "name", "张三", "phone", PHONE,
                    "passengers", "[{\"name\":\"张三\",\"ids\":\"110101199003070118\"}]");
            // paid keeps the last intercity order, the one at 1700.
            paid = order("/intercity/orderadd", "scheduleid", "IC1_" + day + "_" + time, "count", "1", "name", "张三", "phone", PHONE,
                    "departurestationid", "p1", "departurestationname", "国贸地铁站", "arrivalstationid", "p3", "arrivalstationname", "滨江道");
        }
        // Three days ahead plus up to an hour taken from nanoTime, so each run publishes its
        // carpool at a different time.
        String own = Flow.publishCarpool(System.currentTimeMillis() + 3 * 86400000L + (System.nanoTime() % 3600000L));
        for (String carpool : new String[] {own, own, own}) {
            order("/carpool/orderadd", "scheduleid", carpool, "count", "1", "name", "张三", "phone", PHONE);
        }
        assertTrue(TicketServer.markPaid(paid));

        PassengerMainActivity home = open(PassengerMainActivity.class, null);
        Flow.click(home, R.id.rb_order);
        android.support.v4.app.FragmentManager pages = home.getSupportFragmentManager().findFragmentById(R.id.page_order_list)
                .getChildFragmentManager();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so tabs 0 to
        // 2 are looked up by tag.
        String pager = "android:switcher:" + R.id.viewpager_order_list + ":";
        Fragment all = pages.findFragmentByTag(pager + 0), unpaid = pages.findFragmentByTag(pager + 1),
                notTravelled = pages.findFragmentByTag(pager + 2);

        // all: the first page holds ten, scrolling to the end loads the eleventh
        assertEquals(10, shown(all).size());
        // Selecting the last row reaches the end of the list, which loads the next page.
        rows(all).setSelection(rows(all).getCount() - 1);
        TestSupport.idle();
        Set<Integer> kinds = new HashSet<>();
        for (CombineOrder o : shown(all)) {
            kinds.add(o.getOrderType());
        }
        assertEquals(11, shown(all).size());
        // The eleven rows cover the three order kinds.
        assertEquals(3, kinds.size());

        Flow.click(home, R.id.tab_unpay);
        assertEquals(10, shown(unpaid).size());
        Flow.click(home, R.id.tab_not_start);
        // Only the one paid order appears as not yet travelled.
        assertEquals(1, shown(notTravelled).size());
        assertEquals(paid, shown(notTravelled).get(0).getOrderId());

        // row actions: details, book the return trip, pay (the payment stand-in answers unpaid, the details open)
        ListView lv = rows(notTravelled);
        // Positions include header views, so the first data row sits at getHeaderViewsCount().
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent details = next(home);
        assertEquals(paid, details.getStringExtra("orderid"));
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        row.findViewById(R.id.tv_order_return).performClick();
        Intent back = next(home);
        assertEquals(InterCityBusScheduleActivity.class.getName(), back.getComponent().getClassName());
        // The return-trip search must start from region 332.
        assertEquals("332", ((City) back.getSerializableExtra("startCity")).getRegionId());

        lv = rows(unpaid);
        CombineOrder first = shown(unpaid).get(0);
        // Tapping pay on the first unpaid row must end with that same order's details opening.
        lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).findViewById(R.id.tv_go2_pay).performClick();
        TestSupport.idle();
        assertEquals(first.getOrderId(), next(home).getStringExtra("orderid"));
    }
}
