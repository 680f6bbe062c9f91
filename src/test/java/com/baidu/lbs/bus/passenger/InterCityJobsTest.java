/*
 * Drives the passenger intercity screens end to end under Robolectric against the local
 * TicketServer, using Flow for opening screens, clicks and direct server calls. Each test unloads
 * modules first, then moves screen to screen by taking the intent an activity started and opening
 * its target. part() reaches fragments nested inside the page fragment that fills an activity's
 * content. The tests book a trip with a picked passenger and pick-up stop, pay it and watch the
 * driver position refresh, recreate the schedule list, tap the book button with real touch events,
 * and read the arrival time in the confirm-take dialog.
 */
package com.baidu.lbs.bus.passenger;

import static com.baidu.lbs.bus.passenger.Flow.click;
import static com.baidu.lbs.bus.passenger.Flow.next;
import static com.baidu.lbs.bus.passenger.Flow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.InterCityScheduleDetailsActivity;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.DriverLoc;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityAddOrderActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPickupPoiActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ShowDriverLocationActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.StationsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerFragment;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;
import com.google.gson.JsonParser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ticketserver.TicketServer;

/** The intercity line, from the home channel to the driver's position on the paid order. */
@RunWith(RobolectricTestRunner.class)
public class InterCityJobsTest {

    /**
     * Looks only one level down, among the child fragments of the fragment in
     * android.R.id.content, and returns the first of the given type; throws AssertionError when
     * none matches.
     */
    static Fragment part(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Before
    public void newProcess() {
        // Unloads every module so each test starts as a new process.
        Flow.newProcess();
    }

    @Test
    public void scheduleDetailsPickupOrderUnpaidThenPaidShowsDriverPolling() {
        // A new account so the passenger picker starts empty.
        TestSupport.login(Flow.newPhone());
        InterCityBusScheduleActivity list = open(InterCityBusScheduleActivity.class,
                Flow.searchFromHome("城际专线", Flow.city("131", "北京"), Flow.city("332", "天津")));
        ((BusActionBarActivity) list).getActionBarController().findActionByTag(R.drawable.ic_location_white).getView().performClick();
        // Only checks that the location action starts the stations map; the test continues on the
        // list.
        open(StationsMapActivity.class, next(list));
        // The pull-to-refresh wrapper holds the real ListView, which is needed for header counts
        // and item clicks.
        ListView rows = ((com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView) list.findViewById(R.id.ptr_schedule_list)).getListView();
        assertTrue(Flow.adapter(rows).getCount() > 0);
        // The first schedule row sits just after the list's header views.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);

        InterCityScheduleDetailsActivity details = open(InterCityScheduleDetailsActivity.class, next(list));
        // The SMS text must end with the schedule id the details screen was opened with.
        assertTrue(Flow.shareBySms(details, ((BusActionBarActivity) details).getActionBarController()
                .findActionByTag(null).getView()).endsWith("scheduleid=" + details.getIntent().getStringExtra("scheduleid")));
        click(details, com.baidu.lbs.bus.lib.common.R.id.btn_inter_city_details_add_order);
        InterCityAddOrderActivity form = open(InterCityAddOrderActivity.class, next(details));

        // a passenger, added through the picker's add screen
        form.findViewById(R.id.tv_add_order_select_passenger).performClick();
        // The picker is a dialog fragment; idling lets its transaction commit before it is looked
        // up by tag below.
        TestSupport.idle();
        View dialog = ((DialogFragment) part(form, PassengerFragment.class).getChildFragmentManager()
                .findFragmentByTag("SelectPassengerDialogFragment")).getView();
        dialog.findViewById(R.id.btn_select_passenger_dialog_add).performClick();
        // The add screen's start is recorded on the hosting form activity, so next() is taken from
        // the form.
        AddPassengerActivity add = open(AddPassengerActivity.class, next(form));
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_id_no)).setText("110101199003070118");
        click(add, R.id.btn_add_passenger_ok);
        ListView known = (ListView) dialog.findViewById(R.id.lv_select_passenger_dialog_passenger_list);
        // Row 0 of the picker's list is clicked to select the passenger just added.
        known.getAdapter().getView(0, null, known).performClick();
        dialog.findViewById(R.id.tv_select_passenger_dialog_ok).performClick();
        TestSupport.idle();

        // the pick-up point: the shuttle stop of the boarding station
        View pickup = form.findViewById(com.baidu.lbs.bus.R.id.frag_city_bus_add_order_select_pickup);
        // The pick-up row must be shown for this schedule before it can be used.
        assertEquals(View.VISIBLE, pickup.getVisibility());
        pickup.performClick();
        Intent toPickup = next(form);
        SelectPickupPoiActivity select = open(SelectPickupPoiActivity.class, toPickup);
        ListView pois = (ListView) select.findViewById(R.id.lv_pickup_stations);
        // Picks the last stop in the pick-up list.
        pois.performItemClick(null, pois.getAdapter().getCount() - 1, 0);
        ((BusActionBarActivity) select).getActionBarController().findActionByTag(null).getView().performClick();
        // Hands the pick-up screen's result back to the form, paired with the exact intent that
        // started it.
        shadowOf(form).receiveResult(toPickup, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        TestSupport.idle();
        // The chosen stop's name now fills the pick-up row.
        assertEquals("大望路", ((android.widget.TextView) pickup.findViewById(R.id.tv_city_bus_order_details_item_content)).getText().toString());

        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13977700803");
        BottomPayLayout pay = (BottomPayLayout) form.findViewById(R.id.layout_inter_city_add_order_bottom_pay);
        // BottomPayLayout exposes its button's id, which click() needs to find the view.
        click(form, pay.getPayButtonId());
        Intent toOrder = next(form);
        InterCityOrderDetailsActivity order = open(InterCityOrderDetailsActivity.class, toOrder);
        // A fresh order is unpaid, so the pay bar shows.
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_inter_city_order_details_bottom_pay).getVisibility());

        // paid: the driver's position row opens the polling map
        String orderId = toOrder.getStringExtra("orderid");
        // Marking it paid on the server and reopening the details reloads it in the paid state,
        // with the driver position row active.
        assertTrue(TicketServer.markPaid(orderId));
        order = open(InterCityOrderDetailsActivity.class, toOrder);
        click(order, R.id.layout_inter_city_order_details_loc);
        ShowDriverLocationActivity loc = open(ShowDriverLocationActivity.class, next(order));
        InterCityShowDriverLocationPage page = (InterCityShowDriverLocationPage) loc.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The first driver position must already be loaded and drawn as a marker.
        DriverLoc first = InterCityShowDriverLocationPage.getDriverLoc(page);
        assertNotNull(first);
        assertNotNull(InterCityShowDriverLocationPage.getDriverMarker(page));
        // Three idles give the page's polling time to fetch again.
        TestSupport.idle();
        TestSupport.idle();
        TestSupport.idle();
        // Identity check: polling must have stored a new DriverLoc object, not kept the first.
        assertNotSame(first, InterCityShowDriverLocationPage.getDriverLoc(page));
    }

    @Test
    public void scheduleListKeepsRouteTitleAndMapActionWhenRecreated() {
        // Built through the controller rather than open() so the same screen can be recreated
        // below; no sign-in is needed here.
        org.robolectric.android.controller.ActivityController<InterCityBusScheduleActivity> screen = org.robolectric.Robolectric.buildActivity(
                InterCityBusScheduleActivity.class, Flow.searchFromHome("城际专线", Flow.city("131", "北京"), Flow.city("332", "天津"))).setup();
        TestSupport.idle();
        // recreate() destroys and rebuilds the activity, so the title and map action must survive
        // from the intent or saved state.
        InterCityBusScheduleActivity list = screen.recreate().get();
        TestSupport.idle();
        // The title joins the two city names of the stored route with a hyphen.
        assertEquals("北京-天津", Flow.text(list, com.baidu.lbs.bus.lib.common.R.id.tv_action_bar_title));
        ((BusActionBarActivity) list).getActionBarController().findActionByTag(R.drawable.ic_location_white).getView().performClick();
        open(StationsMapActivity.class, next(list));
    }

    @Test
    public void scheduleDetailsAnswerAFingerOnBook() {
        TestSupport.login(Flow.newPhone());
        InterCityBusScheduleActivity list = open(InterCityBusScheduleActivity.class,
                Flow.searchFromHome("城际专线", Flow.city("131", "北京"), Flow.city("332", "天津")));
        ListView rows = ((com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView) list.findViewById(R.id.ptr_schedule_list)).getListView();
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        InterCityScheduleDetailsActivity details = open(InterCityScheduleDetailsActivity.class, next(list));

        // Sends a real press and lift through the window, unlike performClick, so the button's
        // touch handling is exercised.
        Flow.fingerTap(details, details.findViewById(com.baidu.lbs.bus.lib.common.R.id.btn_inter_city_details_add_order));
        assertEquals(InterCityAddOrderActivity.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void confirmTakeDialogShowsTheArrivalStationsTime() throws Exception {
        TestSupport.login(Flow.newPhone());
        // set-up: boards at 西单 (timespan 1200), gets off at 滨江道 (timespan 7200)
        String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        // Orders one seat directly, boarding at station p2 and alighting at p3.
        String orderId = new JsonParser().parse(Flow.server(BusAppContext.getBDUSS(), "/intercity/orderadd", "scheduleid", "IC1_" + day + "_1000",
                "count", "1", "name", "李四", "phone", "13977700804", "departurestationid", "p2", "arrivalstationid", "p3")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("payparam").get("orderId").getAsString();
        // Paid orders show the confirm-take button on the details screen.
        assertTrue(TicketServer.markPaid(orderId));

        InterCityOrderDetailsActivity order = open(InterCityOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterCityOrderDetailsActivity.class).putExtra("orderid", orderId));
        click(order, R.id.btn_city_bus_order_details_confirm_take);
        // The dialog shows 预计 plus the arrival station's 7200-second timespan, passed as 7,200,000
        // ms and formatted as hours and minutes.
        assertEquals("预计" + TimeUtil.formatTime(7200 * 1000L, TimeUtil.DateFormat.HHMM), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_city_bus_confirm_take_arrival_station_time)).getText().toString());
    }
}
