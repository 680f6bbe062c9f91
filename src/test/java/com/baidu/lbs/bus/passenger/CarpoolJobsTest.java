/*
 * Drives the passenger carpool screens end to end under Robolectric against the local
 * TicketServer, mostly through the shared Flow helpers. Each step clicks a view, then next() takes
 * the intent the current activity started, and open() checks that intent's target class, builds
 * the activity from it and idles. Results from child screens are sent back with answer(). Every
 * test starts from Flow.newProcess() so module state from an earlier test cannot leak in. The
 * tests cover booking with passengers and insurance then cancelling the unpaid order, confirming
 * and commenting a paid order after departure, and opening the comment list from the Me page.
 */
package com.baidu.lbs.bus.passenger;

import static com.baidu.lbs.bus.passenger.Flow.click;
import static com.baidu.lbs.bus.passenger.Flow.next;
import static com.baidu.lbs.bus.passenger.Flow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.CommentListActivity;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.SectionedBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolAddOrderActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CommentActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectCarpoolInsuranceActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ticketserver.TicketServer;

/** The passenger carpool job, from the home channel to the order details. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolJobsTest {

    /** Returns the result the started activity gives back to the one that started it. */
    static void answer(Activity from, Intent started, Activity child) {
        // receiveResult finds the request code the intent was started with, so started must be the
        // very intent next() returned for that start; the child's result code and intent then
        // reach the parent's onActivityResult.
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idles so any work the result triggers, such as redraws or server answers, is done before
        // the caller asserts.
        TestSupport.idle();
    }

    @Before
    public void newProcess() {
        // Runs before each test so modules loaded by a previous test are unloaded and reloaded
        // fresh.
        Flow.newProcess();
    }

    @Test
    public void searchBookRoundTripWithInsurancePayUnpaidAndCancel() {
        // A fresh number gives an account with no saved passengers, which the passenger bar steps
        // below depend on.
        TestSupport.login(Flow.newPhone());
        // searchFromHome stores Beijing (131) and Tianjin (332) as the last route, picks the 拼车
        // channel and returns the intent its search button started.
        CarpoolListActivity list = open(CarpoolListActivity.class,
                Flow.searchFromHome("拼车", Flow.city("131", "北京"), Flow.city("332", "天津")));
        ((BusActionBarActivity) list).getActionBarController().findActionByTag(R.drawable.ic_location_white).getView().performClick();
        // Only checks that the location action starts the map; the test then goes on with the list
        // itself.
        open(CarpoolsMapActivity.class, next(list));

        ListView lv = Flow.find(list, PinnedHeaderListView.class);
        // The sectioned adapter counts section headers as positions, so each flat position must be
        // mapped to a section and an index inside it.
        SectionedBaseAdapter adapter = (SectionedBaseAdapter) Flow.adapter(lv);
        int raw = -1;
        for (int p = 0; p < adapter.getCount() && raw < 0; p++) {
            // An index below zero marks a section header row, which has no CarpoolSchedule behind
            // it and is skipped by the check below.
            int s = adapter.getSectionForPosition(p), i = adapter.getPositionInSectionForPosition(p);
            if (i >= 0 && "cp1".equals(((CarpoolSchedule) adapter.getItem(s, i)).getCarpoolId())) {
                // performItemClick takes ListView positions, which include the list's own header
                // views; with one header view and cp1 at adapter position 1, raw is 2.
                raw = p + lv.getHeaderViewsCount();
            }
        }
        // Fails when the seeded carpool cp1 is not in the server's listing for this route.
        assertTrue("seeded carpool cp1 listed", raw >= 0);
        lv.performItemClick(null, raw, 0);
        CarpoolDetailsActivity details = open(CarpoolDetailsActivity.class, next(list));
        assertEquals("望京", Flow.text(details, R.id.tv_carpool_details_start_region));
        // The untagged action is the share button here; the SMS text must end with the carpool's
        // id.
        assertTrue(Flow.shareBySms(details, ((BusActionBarActivity) details).getActionBarController()
                .findActionByTag(null).getView()).endsWith("scheduleid=cp1"));
        click(details, R.id.tv_carpool_details_add_order);

        CarpoolAddOrderActivity add = open(CarpoolAddOrderActivity.class, next(details));
        // passengers: a new account has none, so the bar opens the add-passenger screen
        click(add, R.id.ll_passenger_bar);
        // Kept so answer() can pair the add screen's result with this start.
        Intent toAdd = next(add);
        AddPassengerActivity addPassenger = open(AddPassengerActivity.class, toAdd);
        ((EditText) addPassenger.findViewById(R.id.et_name)).setText("张三");
        ((EditText) addPassenger.findViewById(R.id.et_mobile)).setText("13977700801");
        ((EditText) addPassenger.findViewById(R.id.et_id_no)).setText("11010519491231002X");
        click(addPassenger, R.id.btn_add_passenger_ok);
        // Without this the add-order form never learns of the new passenger and the seat count is
        // not updated.
        answer(add, toAdd, addPassenger);
        // One passenger means one seat.
        assertEquals("1", Flow.text(add, R.id.tv_carpool_add_order_seats_count));
        // reopened, the selector lists the added passenger once, and keeping it leaves one seat
        click(add, R.id.ll_passenger_bar);
        Intent toSelect = next(add);
        SelectPassengerActivity select = open(SelectPassengerActivity.class, toSelect);
        // The selector must list the passenger once, not again for the second opening.
        assertEquals(1, Flow.adapter((ListView) select.findViewById(R.id.lv_contact)).getCount());
        click(select, R.id.btn_ok);
        answer(add, toSelect, select);
        assertEquals("1", Flow.text(add, R.id.tv_carpool_add_order_seats_count));
        ((android.widget.CompoundButton) add.findViewById(R.id.rb_contact_gender_female)).setChecked(true);
        ((CheckBox) add.findViewById(R.id.cb_carpool_add_order_return)).setChecked(true);
        // insurance: pick the last offer on the insurance screen
        View insurance = add.findViewById(R.id.frag_carpool_add_order_select_insurance);
        insurance.performClick();
        Intent toIns = next(add);
        SelectCarpoolInsuranceActivity ins = open(SelectCarpoolInsuranceActivity.class, toIns);
        ListView insList = (ListView) ins.findViewById(R.id.lv_carpool_insurance);
        // Position 0 is the first adapter row only while the list has no header views.
        insList.performItemClick(null, 0, 0);
        answer(add, toIns, ins);
        ((CheckBox) add.findViewById(R.id.cb_carpool_add_order_contract)).setChecked(true);
        // The contract box is ticked just above, before pay is pressed.
        click(add, R.id.btn_carpool_add_order_pay);

        // the payment stand-in answers unpaid: the order details show the unpaid order
        Intent toOrder = next(add);
        // The id carried to the details screen, compared below with the id the screen shows.
        String orderId = toOrder.getStringExtra("orderid");
        CarpoolOrderDetailsActivity order = open(CarpoolOrderDetailsActivity.class, toOrder);
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_carpool_order_details_bottom_pay).getVisibility());
        assertEquals(orderId, Flow.text(order, R.id.tv_carpool_order_details_order_id));
        // The trailing space makes the prefix match only the date part of the shown order time,
        // which is followed by a space.
        String today = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        assertTrue(Flow.text(order, R.id.tv_carpool_order_details_order_time).startsWith(today));
        // Shown because the return box was ticked above; the next row is shown because insurance
        // was chosen.
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_carpool_order_details_round_trip).getVisibility());
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_carpool_order_details_item_insurance).getVisibility());

        // cancel through the title action and the confirm dialog
        ((BusActionBarActivity) order).getActionBarController().findActionByTag(null).getView().performClick();
        // The latest dialog is the cancel confirmation opened by the untagged title action.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) dialog.findViewById(com.baidu.lbs.bus.lib.common.R.id.layout_standard_dialog_button)).getChildAt(0).performClick(); // positive button sits left
        // Lets the cancel request answer and the screen redraw before the pay bar is checked.
        TestSupport.idle();
        // A hidden pay bar means the order is no longer awaiting payment.
        assertEquals(View.GONE, order.findViewById(R.id.layout_carpool_order_details_bottom_pay).getVisibility());
    }

    @Test
    public void paidCarpoolIsConfirmedAfterDepartureAndCommented() throws Exception {
        TestSupport.login(Flow.newPhone());
        // Six seconds ahead gives a future departure for publishing, yet one the test can wait
        // past.
        long departure = System.currentTimeMillis() + 6000;
        // publishCarpool tries two seeded drivers in turn and returns the first new schedule id.
        String carpool = Flow.publishCarpool(departure);
        // Orders one seat straight through the server with the signed-in user's BDUSS, bypassing
        // the booking screens.
        JsonObject pay = new JsonParser().parse(Flow.server(BusAppContext.getBDUSS(), "/carpool/orderadd", "scheduleid", carpool,
                "count", "1", "name", "李四", "phone", "13977700802")).getAsJsonObject();
        // The order id sits at data.payparam.orderId in the order answer.
        String orderId = pay.getAsJsonObject("data").getAsJsonObject("payparam").get("orderId").getAsString();
        assertTrue(TicketServer.markPaid(orderId));
        // Spins the main looper until one second after departure, roughly seven seconds of wall
        // time, so the order is past departure when the details load.
        while (System.currentTimeMillis() < departure + 1000) {
            TestSupport.idle();
        }

        Intent toOrder = new Intent(RuntimeEnvironment.getApplication(), CarpoolOrderDetailsActivity.class).putExtra("orderid", orderId);
        CarpoolOrderDetailsActivity order = open(CarpoolOrderDetailsActivity.class, toOrder);
        // After departure the confirm row shows 确认搭乘.
        assertEquals("确认搭乘", Flow.text(order, R.id.tv_carpool_order_details_confirm_take));
        click(order, R.id.tv_carpool_order_details_confirm_take);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_take_dialog_confirm_take).performClick();
        TestSupport.idle();
        // The comment icon appears only once the confirmation has gone through.
        assertEquals(View.VISIBLE, order.findViewById(R.id.iv_carpool_order_details_comment).getVisibility());

        // After confirming, the next activity started from the order screen is the comment screen.
        assertEquals(CommentActivity.class.getName(), next(order).getComponent().getClassName());
        assertTrue(Flow.shareBySms(order, order.findViewById(R.id.layout_carpool_order_details_share)).endsWith("scheduleid=" + carpool));

        // the order centre offers the comment on the confirmed order too
        PassengerMainActivity home = open(PassengerMainActivity.class, null);
        click(home, R.id.rb_order);
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and page
        // index, so this finds the first tab's fragment and its list.
        ListView all = TestSupport.find(home.getSupportFragmentManager().findFragmentById(R.id.page_order_list)
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_order_list + ":0").getView(), ListView.class);
        // The wrapped adapter counts header views, so the first order row sits at
        // getHeaderViewsCount().
        View row = all.getAdapter().getView(all.getHeaderViewsCount(), null, all);
        assertEquals("去评价", ((android.widget.TextView) row.findViewById(R.id.tv_comment)).getText().toString());
        row.findViewById(R.id.tv_comment).performClick();
        CommentActivity comment = open(CommentActivity.class, next(home));
        ((RatingBar) comment.findViewById(R.id.rb_rating)).setRating(5);
        click(comment, R.id.btn_commit);
        // A rating with no text is refused with a toast naming the 15-character minimum, and the
        // screen stays open.
        assertEquals(comment.getString(R.string.bus_min_comment_length, 15), ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.et_comment)).setText("车很干净，师傅开得很稳，准时到达，推荐！");
        // The text above is 20 characters, above the 15 minimum, so commit goes through and the
        // screen finishes.
        click(comment, R.id.btn_commit);
        assertTrue(comment.isFinishing());
        // Reopening reloads the order from the server, which must now carry the comment.
        order = open(CarpoolOrderDetailsActivity.class, toOrder);
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_carpool_order_details_comment).getVisibility());
        assertEquals("车很干净，师傅开得很稳，准时到达，推荐！", Flow.text(order, R.id.tv_carpool_order_details_comment));
    }

    /** The Me page opens the list of comments on the signed-in user (a seeded driver with comments). */
    @Test
    public void commentListOpensFromMePage() {
        // Signs in as a seeded driver account that already has comments.
        TestSupport.login("13800000001");
        PassengerMainActivity home = open(PassengerMainActivity.class, null);
        click(home, R.id.rb_me);
        click(home, com.baidu.lbs.bus.lib.common.R.id.tv_comment_list);
        CommentListActivity list = open(CommentListActivity.class, next(home));
        ListView rows = Flow.find(list, ListView.class);
        // At least two comment rows from the seeded data.
        assertTrue(Flow.adapter(rows).getCount() >= 2);
        // findViewById returns the first tv_name in the hierarchy, so this checks the name on the
        // first row.
        assertEquals("王师傅", Flow.text(list, com.baidu.lbs.bus.lib.common.R.id.tv_name));
    }
}
