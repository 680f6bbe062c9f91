/*
 * Walks the passenger bus-ticket flow under Robolectric: app start through the splash, the bus
 * channel, the city and date pickers, the schedule list and its filters, the order form with its
 * passengers, and the order details with pay, cancel and refund. Screens are reached by reading
 * the intent the previous screen started (next) and building it (open), and results flow back
 * through back, which replays a finished screen's result into its caller. Every screen built by
 * open is kept in OPENED until closeScreens tears it down after the test, together with the app's
 * module statics and the all-stations value.
 */
package com.baidu.lbs.bus.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.activity.SplashActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ChannelActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CityListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.FillinOrderActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;
import android.support.v4.app.DialogFragment;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import com.baidu.lbs.bus.plugin.passenger.widget.QrCodeDialog;
import unnamed.OrderShareDialog;
import ticketserver.TicketServer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.StationsMapActivity;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.mapapi.map.Marker;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import org.junit.After;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Bus tickets from the passenger home to the order details. */
@RunWith(RobolectricTestRunner.class)
public class BusTicketJobsTest {

    /**
     * Shared by every test in the class; filled by open and emptied by closeScreens, so screens
     * from one test are not torn down in another.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<ActivityController<?>>();

    /** Builds the screen an intent names and lets its first answers arrive. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded from the intent's component, and the unchecked cast trusts it to
            // match T; a mismatch only shows as a ClassCastException where the caller stores the
            // result.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
            // The controller is recorded before idling, so the screen is still torn down if
            // anything after this point throws.
            OPENED.add(screen);
            TestSupport.idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so the test fails instead of having to
            // declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** The screen `from` started last (with or without a result). */
    static ShadowActivity.IntentForResult next(Activity from) {
        // The start is consumed from the shadow's queue, so calling this twice for one click fails
        // the assertion on the second call.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen started from " + from, r);
        return r;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void back(Activity to, ShadowActivity.IntentForResult request, Activity finished) {
        // The finished screen must have called finish; otherwise the result read below would not
        // be one it chose to return.
        assertTrue(finished.isFinishing());
        // The request intent lets the caller's shadow match the original startActivityForResult
        // call, and the code and data come from what the finished screen set.
        shadowOf(to).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        TestSupport.idle();
    }

    /** Leaves every screen the test opened, so their pages unregister as they do in the app. */
    @After
    public void closeScreens() {
        // Walks from the newest screen to the oldest, the order in which they would be left in the
        // app.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                // A screen that already went through destroy makes the lifecycle calls throw a
                // RuntimeException, which is ignored so the remaining screens are still closed.
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the app finished and destroyed itself
            }
        }
        OPENED.clear();
        // The app's modules are JVM statics that outlive Robolectric's per-test application; a new
        // process would start without them (the user module caches the signed-in user's passengers).
        for (ModuleID id : ModuleID.values()) {
            ModuleManager.getInstance().unloadModule(id);
        }
        // Station.All_STATION is a mutable static, so a fresh instance is put back for the next
        // test.
        Station.All_STATION = new Station("", "全部车站");
    }

    /**
     * True if any TextView in the subtree shows exactly this text; unlike withText, it does not
     * require the view to be shown.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The last list position whose row shows the text. */
    static int lastRowShowing(AbsListView list, String text) {
        // Stays at -1 if no row matches, which fails the assertion below.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with a null convertView, so rows that are off screen are
            // checked too; later matches overwrite earlier ones, e.g. text in rows 2 and 7 gives
            // 7.
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                row = i;
            }
        }
        assertTrue(text + " not listed", row >= 0);
        return row;
    }

    static PassengerMainActivity startApp() {
        // commit writes synchronously, so the guide flag is set before the splash reads its
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("showGuide", false).commit();
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper's clock is moved two seconds ahead before the test reads which screen
        // the splash started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Home → bus channel → departure (search) → arrival (list) → date → search. */
    static Intent searchBeijingTianjin() {
        PassengerMainActivity home = startApp();
        GridView grid = (GridView) home.findViewById(R.id.gv_channnel);
        // The first of the four channel cells is the bus-ticket channel, as the title check on the
        // next screen confirms.
        assertEquals(4, grid.getAdapter().getCount());
        grid.getChildAt(0).performClick();
        ChannelActivity channel = open(next(home).intent);
        assertEquals("汽车票", channel.getTitle().toString());

        channel.findViewById(R.id.ll_start).performClick();
        ShadowActivity.IntentForResult startReq = next(channel);
        CityListActivity starts = open(startReq.intent);
        // The search view is opened before typing, then 北京 is entered and the first flat position
        // of the filtered expandable list is clicked.
        starts.findViewById(R.id.rl_search_view).performClick();
        TestSupport.idle();
        ((EditText) starts.findViewById(R.id.et_search)).setText("北京");
        TestSupport.idle();
        ExpandableListView found = (ExpandableListView) starts.findViewById(R.id.elv_city);
        assertTrue(found.getExpandableListAdapter().getGroupCount() > 0);
        found.performItemClick(null, 0, 0);
        // Picking a city finishes the picker, and its result is passed back so the channel shows
        // the departure.
        back(channel, startReq, starts);
        assertEquals("北京", ((TextView) channel.findViewById(R.id.tv_start_city)).getText().toString());

        // Without an arrival the arrival list opens by itself.
        ShadowActivity.IntentForResult arrivalReq = next(channel);
        CityListActivity arrivals = open(arrivalReq.intent);
        ListView list = (ListView) arrivals.findViewById(R.id.bus_city_listview);
        // The last row showing 天津 is clicked, so an earlier row with the same text is passed over.
        list.performItemClick(null, lastRowShowing(list, "天津"), 0);
        back(channel, arrivalReq, arrivals);
        assertEquals("天津", ((TextView) channel.findViewById(R.id.tv_arrival_city)).getText().toString());

        channel.findViewById(R.id.tv_time).performClick();
        ShadowActivity.IntentForResult dateReq = next(channel);
        // The date picker is never built: its result is delivered directly, with today plus two
        // days as the only entry of SELECTED_DATE_LIST.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        ArrayList<Date> picked = new ArrayList<Date>();
        picked.add(day.getTime());
        shadowOf(channel).receiveResult(dateReq.intent, Activity.RESULT_OK, new Intent().putExtra("SELECTED_DATE_LIST", picked));

        channel.findViewById(R.id.btn_search).performClick();
        Intent search = next(channel).intent;
        assertEquals(ScheduleListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("天津", ((City) search.getSerializableExtra("arrivalCity")).getCnName());
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(search.getLongExtra("startTime", 0));
        // Only the day of the year is compared, so the time of day carried in startTime does not
        // matter.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        return search;
    }

    @Test
    public void homeChannelCitiesDateLeadToTheScheduleSearch() {
        searchBeijingTianjin();
    }

    @Test
    public void departureCitySearchKeepsItsTitleWhenRecreated() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), com.baidu.lbs.bus.plugin.passenger.activity.SearchCityActivity.class)
                .putExtra("isStartCity", true);
        // recreate destroys and rebuilds the screen after setup, so the asserts check the state
        // after recreation.
        Activity screen = Robolectric.buildActivity(com.baidu.lbs.bus.plugin.passenger.activity.SearchCityActivity.class, search).setup().recreate().get();
        // For a departure search the action bar shows 出发地 with the text back button visible and
        // the image back button gone.
        assertEquals("出发地", ((TextView) screen.findViewById(com.baidu.lbs.bus.lib.common.R.id.tv_action_bar_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(com.baidu.lbs.bus.lib.common.R.id.tv_action_bar_back).getVisibility());
        assertEquals(View.GONE, screen.findViewById(com.baidu.lbs.bus.lib.common.R.id.iv_action_bar_back).getVisibility());
    }

    static ListView schedules(ScheduleListActivity list) {
        // The pull-to-refresh widget wraps the ListView that actually holds the schedule rows.
        return ((PtrBusListView) list.findViewById(R.id.ptr_schedule_list)).getListView();
    }

    static int scheduleCount(ScheduleListActivity list) {
        ListView view = schedules(list);
        // Header and footer rows are subtracted from the adapter count; e.g. 8 schedules with one
        // header and one footer give 10 - 1 - 1 = 8.
        return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    /** Presses the bar at fromX, moves to toX and lets go, as a finger would. */
    static void drag(View bar, float fromX, float toX) {
        // Sends a down at fromX, then a move and an up at toX, all at half the bar's height with
        // zero down and event times; each event is recycled after dispatch.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void scheduleListFiltersByStationAndOnTheStationsMap() {
        ScheduleListActivity list = open(searchBeijingTianjin());
        assertEquals("北京-天津", list.getTitle().toString());
        // L1 (六里桥, 6 departures) and L2 (赵公口, 2 departures): one page of the server's 10.
        assertEquals(8, scheduleCount(list));

        // Clicking the start-station filter shows the station list the next line checks.
        list.findViewById(R.id.layout_filter_start_station).performClick();
        ListView starts = (ListView) list.findViewById(R.id.lv_schedule_start_stations);
        assertEquals(View.VISIBLE, starts.getVisibility());
        // Choosing 赵公口客运站 leaves only that station's 2 departures.
        starts.performItemClick(null, lastRowShowing(starts, "赵公口客运站"), 0);
        TestSupport.idle();
        assertEquals(2, scheduleCount(list));

        // The location action in the action bar opens the stations map for a result.
        list.getActionBarController().findActionByTag(R.drawable.ic_location_white).getView().performClick();
        ShadowActivity.IntentForResult mapReq = next(list);
        StationsMapActivity map = open(mapReq.intent);
        ViewGroup mapView = (ViewGroup) map.findViewById(R.id.map_view_stations);
        View liuliqiao = null;
        // The map's markers are views whose tag is a Marker; the one whose extra info has
        // station_id 1001 is kept, and a later match would replace an earlier one.
        for (int i = 0; i < mapView.getChildCount(); i++) {
            Object tag = mapView.getChildAt(i).getTag();
            if (tag instanceof Marker && "1001".equals(((Marker) tag).getExtraInfo().getString("station_id"))) {
                liuliqiao = mapView.getChildAt(i);
            }
        }
        assertNotNull("no marker for 六里桥", liuliqiao);
        // Clicking the marker finishes the map, and passing its result back switches the filter to
        // 六里桥 with its 6 departures.
        liuliqiao.performClick();
        back(list, mapReq, map);
        assertEquals(6, scheduleCount(list));

        // The time filter: both ends of the bar dragged to 9 and 16 o'clock, then OK; 09:30, 12:00 and 15:30 are left.
        list.findViewById(R.id.layout_filter_time_region).performClick();
        TestSupport.idle();
        View region = list.findViewById(R.id.selectTimeRegionView), bar = region.findViewById(R.id.rsb_time_range);
        // Widths are divided into 24 hours: for a 240-pixel bar the left end goes from 0 to 90 and
        // the right end from 240 to 160.
        drag(bar, 0, bar.getWidth() * 9 / 24f);
        drag(bar, bar.getWidth(), bar.getWidth() * 16 / 24f);
        region.findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        assertEquals(3, scheduleCount(list));
    }

    /**
     * Returns the first visible TextView with exactly this text, in depth-first child order, or
     * null.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with this text: a text action of the screen or a button of the dialog on top. */
    static void tap(Activity screen, String text) {
        // The latest dialog is searched first and only while it is showing; otherwise, or if it
        // lacks the text, the screen's own window is searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (v == null) {
            v = withText(screen.getWindow().getDecorView(), text);
        }
        assertNotNull("nothing shows " + text, v);
        v.performClick();
        TestSupport.idle();
    }

    static Fragment part(FragmentActivity form, int id) {
        // The screen's page fragment sits in android.R.id.content, and the wanted part is one of
        // that page's child fragments.
        Fragment page = form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return page.getChildFragmentManager().findFragmentById(id);
    }

    static AddPassengerActivity addPassenger(FragmentActivity form, View dialog, String name, String id) {
        // The add button in the passenger dialog starts the add screen; it is returned so callers
        // can check that it finished after OK.
        dialog.findViewById(R.id.btn_select_passenger_dialog_add).performClick();
        AddPassengerActivity add = open(next(form).intent);
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_id_no)).setText(id);
        add.findViewById(R.id.btn_add_passenger_ok).performClick();
        TestSupport.idle();
        return add;
    }

    /** Signed in: search, pick the first schedule, add and pick two passengers, the second fetches; submit. */
    static OrderDetailsActivity placeOrder(String phone) {
        TestSupport.login(phone);
        ScheduleListActivity list = open(searchBeijingTianjin());
        ListView rows = schedules(list);
        // Position after the header rows is the first schedule.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        TestSupport.idle();
        FillinOrderActivity form = open(next(list).intent);

        form.findViewById(R.id.tv_add_order_select_passenger).performClick();
        TestSupport.idle();
        // The picker is a child of the select-passengers fragment, found by its tag.
        DialogFragment picker = (DialogFragment) part(form, com.baidu.lbs.bus.R.id.frag_fillin_order_select_passengers)
                .getChildFragmentManager().findFragmentByTag("SelectPassengerDialogFragment");
        View dialog = picker.getView();
        // Each add screen must finish on OK, and both passengers then appear in the picker.
        assertTrue(addPassenger(form, dialog, "张三", "110101199003070118").isFinishing());
        assertTrue(addPassenger(form, dialog, "李四", "110101199003070126").isFinishing());
        ListView known = (ListView) dialog.findViewById(R.id.lv_select_passenger_dialog_passenger_list);
        assertEquals(2, known.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // A row is built for each passenger and clicked, which picks both before OK.
            known.getAdapter().getView(i, null, known).performClick();
        }
        dialog.findViewById(R.id.tv_select_passenger_dialog_ok).performClick();
        TestSupport.idle();
        // Both picked passengers are laid out as rows of the form's passenger list.
        assertEquals(2, ((ListView) form.findViewById(R.id.lv_passenger_list)).getChildCount());

        ViewGroup fetchers = (ViewGroup) form.findViewById(R.id.flow_layout_add_order_fetcher);
        // The second fetcher entry is picked, which is why the details later show 李四 as fetcher.
        fetchers.getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText(phone);
        TestSupport.idle();
        BottomPayLayout pay = (BottomPayLayout) form.findViewById(R.id.layout_bus_add_order_bottom_pay);
        form.findViewById(pay.getPayButtonId()).performClick();
        TestSupport.idle();
        // Submitting finishes the form, and the started screen is the order details, opened and
        // returned.
        assertTrue(form.isFinishing());
        return open(next(form).intent);
    }

    static String statusHint(Activity details) {
        // The status hint is the text these tests use to tell unpaid, cancelled and refunded
        // orders apart.
        return ((TextView) details.findViewById(R.id.tv_order_details_status_hint)).getText().toString();
    }

    @Test
    public void orderStaysUnpaidAfterPaymentAndIsCancelled() {
        OrderDetailsActivity details = placeOrder("13970070001");
        // The hint itself is the failure message, so a wrong status shows what the screen said.
        assertTrue(statusHint(details), statusHint(details).startsWith("请在"));
        BottomPayLayout pay = (BottomPayLayout) details.findViewById(R.id.layout_bus_order_details_bottom_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertNotNull(withText(details.findViewById(R.id.layout_order_details_item_insurance), "乘车意外险"));
        assertNotNull(withText(details.findViewById(R.id.layout_order_details_item_coupon), "汽车票立减5元"));
        assertNotNull(withText(details.findViewById(R.id.layout_order_details_fetcher), "李四"));
        assertEquals(2, ((ListView) details.findViewById(R.id.lv_inter_city_order_details_passengers)).getChildCount());

        // Paying in the app reaches the payment stand-in, which answers unpaid.
        details.findViewById(pay.getPayButtonId()).performClick();
        TestSupport.idle();
        // After paying, the hint and the pay bar stay as before: the order is still unpaid.
        assertTrue(statusHint(details).startsWith("请在"));
        assertEquals(View.VISIBLE, pay.getVisibility());

        // The first tap hits the screen's 取消订单 action; the second hits the dialog it opens, since
        // tap searches a showing dialog first.
        tap(details, "取消订单");
        tap(details, "取消订单");
        assertEquals("已成功取消订单", statusHint(details));
        assertEquals(View.GONE, pay.getVisibility());
    }

    @Test
    public void paidOrderShowsQrCodeAndShareAndIsRefunded() {
        OrderDetailsActivity unpaid = placeOrder("13970070002");
        // The order is marked paid on the ticket server by its orderid, and the details are
        // rebuilt from the same intent so they load the new status.
        assertTrue(TicketServer.markPaid(unpaid.getIntent().getStringExtra("orderid")));
        OrderDetailsActivity details = open(unpaid.getIntent());
        assertEquals("支付成功", details.getTitle().toString());

        details.findViewById(R.id.btn_bus_order_details_qr_code).performClick();
        TestSupport.idle();
        Dialog qr = ShadowDialog.getLatestDialog();
        // The QR code button must show a QrCodeDialog, which is dismissed so later taps search the
        // screen.
        assertTrue(qr instanceof QrCodeDialog && qr.isShowing());
        qr.dismiss();

        details.findViewById(R.id.layout_order_details_share).performClick();
        // The share row opens an OrderShareDialog, dismissed so the cancel taps below start from
        // the screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OrderShareDialog);
        ShadowDialog.getLatestDialog().dismiss();

        tap(details, "取消订单");
        tap(details, "取消订单");
        // Cancelling a paid order ends in the refund message rather than the plain cancelled one.
        assertEquals("抱歉，由于某些原因出票失败，票款已退回您的账户。", statusHint(details));
    }

    @Test
    public void passengerFormRefusesAnEmptyNameAndABadIdNumber() {
        TestSupport.login("13970070003");
        AddPassengerActivity add = open(new Intent(RuntimeEnvironment.getApplication(), AddPassengerActivity.class)
                .putExtra("user_type", Config.UserType.PASSENGER));
        EditText name = (EditText) add.findViewById(R.id.et_name);
        EditText id = (EditText) add.findViewById(R.id.et_id_no);
        TextView error = (TextView) add.findViewById(R.id.tv_add_passenger_check_info);

        // A valid ID with no name must give the empty-name error.
        id.setText("110101199003070118");
        add.findViewById(R.id.btn_add_passenger_ok).performClick();
        TestSupport.idle();
        assertEquals(Contact.ERROR_NAME_EMPTY, error.getText().toString());

        name.setText("王五");
        // The ID differs from the accepted 110101199003070118 only in the last character, and must
        // give the invalid-ID error.
        id.setText("110101199003070119");
        add.findViewById(R.id.btn_add_passenger_ok).performClick();
        TestSupport.idle();
        assertEquals(Contact.ERROR_ID_INVALID, error.getText().toString());
        // Neither rejected attempt finishes the screen.
        assertFalse(add.isFinishing());
    }

    @Test
    public void orderFormAnswersAFingerOnSubmit() {
        TestSupport.login(Flow.newPhone());
        ScheduleListActivity list = open(searchBeijingTianjin());
        ListView rows = schedules(list);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        TestSupport.idle();
        FillinOrderActivity form = open(next(list).intent);

        BottomPayLayout pay = (BottomPayLayout) form.findViewById(R.id.layout_bus_add_order_bottom_pay);
        // The pay button is pressed through Flow.fingerTap instead of performClick; with no
        // passenger the form asks for one.
        Flow.fingerTap(form, form.findViewById(pay.getPayButtonId()));
        assertEquals("请添加乘车人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutPassengerEditedAndSubmittedUnconfirmedStaysOnePassenger() {
        // No login here, so passengers are entered on the form itself and added with
        // btn_add_unlogin_passenger.
        ScheduleListActivity list = open(searchBeijingTianjin());
        ListView rows = schedules(list);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        TestSupport.idle();
        FillinOrderActivity form = open(next(list).intent);

        View input = form.findViewById(R.id.input_contact_view_add_order_passenger);
        ((EditText) input.findViewById(R.id.et_passenger_name)).setText("张三");
        ((EditText) input.findViewById(R.id.et_passenger_id)).setText("110101199003070118");
        form.findViewById(R.id.btn_add_unlogin_passenger).performClick();
        TestSupport.idle();
        ListView passengers = (ListView) form.findViewById(R.id.lv_passenger_list);
        assertEquals(1, passengers.getAdapter().getCount());

        // Edit the passenger's name and submit without confirming the edit.
        passengers.getAdapter().getView(0, null, passengers).findViewById(R.id.iv_edit_passenger).performClick();
        TestSupport.idle();
        ((EditText) input.findViewById(R.id.et_passenger_name)).setText("张四");
        // The name was changed in the input without confirming the edit before submitting.
        BottomPayLayout pay = (BottomPayLayout) form.findViewById(R.id.layout_bus_add_order_bottom_pay);
        form.findViewById(pay.getPayButtonId()).performClick();
        TestSupport.idle();
        // Submitting with the edit unconfirmed keeps a single passenger, whose row shows the new
        // name 张四.
        assertEquals(1, passengers.getAdapter().getCount());
        assertTrue(shows(passengers.getAdapter().getView(0, null, passengers), "张四"));
    }
}
