/*
 * Robolectric tests drive real app screens (the carpool list, the passenger order centre, the date
 * picker and the contact list) through their list, calendar and swipe widgets, and check what they
 * show and which results or activities follow. Each screen is opened with start, which idles the
 * main looper through TestSupport.idle so that posted work and request answers have run before any
 * assertion. find locates a widget by class inside a view tree. Several tests depend on the
 * server's answers: the carpool "cp1" on one route, a failing route, order creation and contact
 * storage after TestSupport.login.
 */
package com.baidu.lbs.bus.widget;

import static com.baidu.lbs.bus.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.activity.SplashActivity;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarGridAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarMonthGridView;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusAbsListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusPinnedHeaderListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.RequestFailEmptyView;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuLayout;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuListView;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolScheduleAdapter;
import java.io.Serializable;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The list, calendar and swipe widgets as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards lets work
     * posted during start-up, such as a first refresh, finish before the caller inspects views.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return a;
    }

    /** The server stand-in may outlive this run (another JVM holds the port), so each run signs in afresh. */
    static String freshPhone(String prefix) {
        // nanoTime/1000 gives microseconds, and % 1000000 keeps the last six digits, which %06d
        // pads. For example, 12345 becomes "012345", so the prefix "13941" yields "13941012345".
        return prefix + String.format("%06d", (System.nanoTime() / 1000) % 1000000);
    }

    /**
     * Only the region id and the display name are set, and every other City field keeps its
     * default.
     */
    static City city(String id, String name) {
        City c = new City();
        c.setRegionId(id);
        c.setCnName(name);
        return c;
    }

    static PtrBusPinnedHeaderListView carpoolList(Activity a) {
        return find(a.getWindow().getDecorView(), PtrBusPinnedHeaderListView.class);
    }

    /**
     * The cast selects putExtra(String, Serializable), so both cities travel as serialized extras
     * under "startCity" and "arrivalCity".
     */
    static Activity openCarpools(String from, String to) {
        return start(CarpoolListActivity.class, new Intent()
                .putExtra("startCity", (Serializable) city(from, "出发"))
                .putExtra("arrivalCity", (Serializable) city(to, "到达")));
    }

    @Test
    public void carpoolListRefreshFillsDateSectionsAndReportsTappedCarpool() {
        // The test expects carpool "cp1" to appear after the first refresh on the route from "131"
        // to "332".
        Activity a = openCarpools("131", "332");
        PtrBusPinnedHeaderListView ptr = carpoolList(a);
        PinnedHeaderListView list = (PinnedHeaderListView) ptr.getListView();
        // The list wraps its adapter in a HeaderViewListAdapter for the header and footer views,
        // and getWrappedAdapter gives the CarpoolScheduleAdapter behind it.
        CarpoolScheduleAdapter adapter = (CarpoolScheduleAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        int row = -1;
        // Section headers are skipped, and the loop stops at the first row whose id is "cp1"; row
        // stays -1 if no such row exists.
        for (int p = 0; p < adapter.getCount() && row < 0; p++) {
            if (!adapter.isSectionHeader(p) && "cp1".equals(((CarpoolSchedule) adapter.getItem(p)).getCarpoolId())) {
                row = p;
            }
        }
        // The check is row > 0, not >= 0, because a date header must come before any data row.
        assertTrue("seeded carpool listed after the first refresh", row > 0);
        int header = row;
        // Walks upward from the row to the nearest section header, which is the date header of the
        // section holding cp1.
        while (!adapter.isSectionHeader(header)) {
            header--;
        }
        CarpoolSchedule cp1 = (CarpoolSchedule) adapter.getItem(row);
        assertEquals(adapter.getSectionForPosition(row), adapter.getSectionForPosition(header));
        // Renders the header view directly through getView and reads its tv_letter text, which
        // must equal cp1's departure date.
        TextView date = (TextView) adapter.getView(header, null, list).findViewById(R.id.tv_letter);
        assertEquals(cp1.getDepartureDate(), date.getText().toString());

        // getNextStartedActivity removes the intent it returns, so the null check proves that the
        // header click started nothing. The row click that follows must start
        // CarpoolDetailsActivity with "cp1" under "carpool_id".
        list.performItemClick(null, header, 0);
        assertNull(shadowOf(a).getNextStartedActivity());
        list.performItemClick(null, row, 0);
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CarpoolDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("cp1", details.getStringExtra("carpool_id"));

        // one page in all: the load-more footer says there is no more, and refresh is off on page one
        TextView footer = (TextView) list.findViewById(R.id.ptr_load_more_default_footer_text_view);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("没有更多了", footer.getText().toString());
        assertFalse(PtrBusAbsListView.isRefreshEnable(ptr));
    }

    @Test
    public void failedRefreshShowsRetryWhichRefreshesAgain() {
        // With region "999999" as the start city the first refresh fails, so the empty-state area
        // shows the request-failure view.
        Activity a = openCarpools("999999", "332");
        PtrBusPinnedHeaderListView ptr = carpoolList(a);
        assertFalse(ptr.isRefreshing());
        RequestFailEmptyView failed = find(ptr.getEmptyStateView(), RequestFailEmptyView.class);
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals(View.VISIBLE, ptr.getEmptyStateView().getVisibility());
        assertFalse(PtrBusAbsListView.isRefreshEnable(ptr));
        // A click on the failure view starts a new refresh at once, before any idling. After the
        // idle that request fails again and the failure view is visible once more.
        failed.performClick();
        assertTrue(ptr.isRefreshing());
        TestSupport.idle();
        assertFalse(ptr.isRefreshing());
        assertEquals(View.VISIBLE, failed.getVisibility());
    }

    @Test
    public void orderCentreLoadsTheNextPageAtTheListEnd() {
        // A newly signed-in user has no earlier orders, so the order list holds only the eleven
        // made below.
        TestSupport.login(freshPhone("13942"));
        final int[] made = {0};
        // Two orders are made per day, starting three days out: i / 2 gives the day offsets
        // 3,3,4,4,…,8. Even i use the "_0740" schedule and odd i use "_1320", so i=5 gives today+5
        // in yyyyMMdd form followed by "_1320".
        for (int i = 0; i < 11; i++) {
            String day = LocalDate.now().plusDays(3 + i / 2).format(DateTimeFormatter.BASIC_ISO_DATE);
            new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/order/orderadd?"))
                    .addParam("scheduleid", "L7_" + day + (i % 2 == 0 ? "_0740" : "_1320")).addParam("ticketcount", 1)
                    .addParam("name", "王一").addParam("phone", "13941400002")
                    .addParam("passengers", "[{\"name\":\"王一\",\"ids\":\"110101199003074477\"}]")
                    .post(new RequestCallback<PayInfoResult>() {
                        @Override
                        public void onSuccess(PayInfoResult result) {
                            // made is a one-element array so the anonymous callback can change it.
                            // A failed answer leaves the count short, and the assertion of 11 then
                            // fails.
                            made[0]++;
                        }

                        @Override
                        public void onFailure(PayInfoResult result) {
                        }
                    });
        }
        // eleven answers can outlast one idle on a loaded machine
        for (int wait = 0; wait < 10 && made[0] < 11; wait++) {
            TestSupport.idle();
        }
        assertEquals(11, made[0]);

        // Turning off "showGuide" and choosing passenger mode means the intent the splash screen
        // starts, after two seconds of looper time, is used to open PassengerMainActivity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("showGuide", false).commit();
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = start(PassengerMainActivity.class, shadowOf(splash).getNextStartedActivity());
        // rb_order switches the main screen to the order centre.
        main.findViewById(com.baidu.lbs.bus.plugin.passenger.R.id.rb_order).performClick();
        TestSupport.idle();
        // the three tabs' lists stand side by side in the pager; the "all" tab loads at once
        ViewGroup pager = find(main.findViewById(com.baidu.lbs.bus.plugin.passenger.R.id.page_order_list), ViewPager.class);
        ListView list = null;
        // Keeps the tab list with the most rows, because only the "all" tab has loaded; on a tie
        // the earlier child wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView l = find(pager.getChildAt(i), PtrBusListView.class).getListView();
            if (list == null || l.getCount() > list.getCount()) {
                list = l;
            }
        }
        ListAdapter orders = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // A first page holds ten of the eleven orders. getCount on the ListView counts the footer
        // too, so selecting its last position reaches the load-more footer. That fetches the
        // eleventh order and shows "没有更多了".
        assertEquals("first page", 10, orders.getCount());
        list.setSelection(list.getCount() - 1);
        TestSupport.idle();
        assertEquals("the next page is appended", 11, orders.getCount());
        TextView footer = (TextView) list.findViewById(R.id.ptr_load_more_default_footer_text_view);
        assertEquals("没有更多了", footer.getText().toString());
    }

    static CalendarMonthGridView firstMonth(Activity a) {
        return find(a.getWindow().getDecorView(), CalendarMonthGridView.class);
    }

    /**
     * The cells are compared by day only, so the time of day in the Calendar does not matter. A
     * day the grid lacks throws an AssertionError that names the date, failing the test.
     */
    static int cellOf(CalendarGridAdapter grid, Calendar day) {
        for (int p = 0; p < grid.getCount(); p++) {
            if (TimeUtil.isSameDay((Date) grid.getItem(p), day.getTime())) {
                return p;
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    /**
     * A grid holds child views only for its visible cells, so the child index is the cell minus
     * the first visible position.
     */
    static void tap(CalendarMonthGridView grid, int cell) {
        grid.performItemClick(grid.getChildAt(cell - grid.getFirstVisiblePosition()), cell, cell);
    }

    @Test
    public void singleChoiceCalendarReturnsTappedDay() {
        // Today is preselected and no CALENDAR_MULTI_CHOICE flag is sent, so one tap returns its
        // day and finishes the screen.
        ArrayList<Date> selected = new ArrayList<Date>();
        selected.add(new Date());
        Activity a = start(SelectDateActivity.class, new Intent()
                .putExtra("SELECTED_DATE_LIST", selected).putExtra("CALENDAR_SELECTED_TEXT", "出发"));
        CalendarMonthGridView grid = firstMonth(a);
        CalendarGridAdapter cells = (CalendarGridAdapter) grid.getAdapter();
        int last = cells.getCount() - 1;
        tap(grid, last);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<?> back = (List<?>) shadowOf(a).getResultIntent().getSerializableExtra("SELECTED_DATE_LIST");
        assertEquals(1, back.size());
        assertTrue(TimeUtil.isSameDay((Date) cells.getItem(last), (Date) back.get(0)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void multiChoiceCalendarKeepsToRangeAndNeedsADay() {
        // The range starts two days after today at midnight and ends six days later. A start on
        // the 1st moves to the 2nd so that "before" stays in the same month as start; otherwise a
        // start of March 1 would put "before" on February's last day.
        Calendar start = TimeUtil.getTodayAtZero();
        start.add(Calendar.DAY_OF_MONTH, 2);
        if (start.get(Calendar.DAY_OF_MONTH) == 1) {
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 6);
        Calendar before = (Calendar) start.clone();
        before.add(Calendar.DAY_OF_MONTH, -1);
        Activity a = start(SelectDateActivity.class, new Intent()
                .putExtra("CALENDAR_START_DATE", start.getTime()).putExtra("CALENDAR_END_DATE", end.getTime())
                .putExtra("SELECTED_DATE_LIST", new ArrayList<Date>()).putExtra("CALENDAR_MULTI_CHOICE", true));
        CalendarMonthGridView grid = firstMonth(a);
        CalendarGridAdapter cells = (CalendarGridAdapter) grid.getAdapter();

        // A day before the range selects nothing. Confirming with no date then shows the toast and
        // leaves the screen open.
        tap(grid, cellOf(cells, before));
        assertTrue(cells.getSelectedDates().isEmpty());
        View confirm = TestSupport.byText(a.getWindow().getDecorView(), "确定");
        confirm.performClick();
        assertEquals("请至少选择一个日期！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // The first tap chooses start and keeps it through the redraw that idling causes, and the
        // second tap clears it. The third tap chooses it again, so confirming returns exactly
        // start with the multi-choice flag echoed back.
        tap(grid, cellOf(cells, start));
        TestSupport.idle();
        assertEquals("a tapped day stays chosen once the months are redrawn", 1, cells.getSelectedDates().size());
        tap(grid, cellOf(cells, start));
        assertTrue("a second tap takes the day off again", cells.getSelectedDates().isEmpty());
        tap(grid, cellOf(cells, start));
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra("CALENDAR_MULTI_CHOICE", false));
        List<?> back = (List<?>) result.getSerializableExtra("SELECTED_DATE_LIST");
        assertEquals(1, back.size());
        assertTrue(TimeUtil.isSameDay(start.getTime(), (Date) back.get(0)));
    }

    /**
     * All contacts get the same phone and differ in name and id number. The callback ignores both
     * outcomes, and the idle lets the answer be handled before the next step.
     */
    static void addContact(String name, String ids) {
        Contact c = new Contact();
        c.setName(name);
        c.setIds(ids);
        c.setPhone("13941400009");
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_ADD_PASSENGER, new OnMessageResponseCallback<Contact>() {
            @Override
            public void onResponseSuccess(Contact response) {
            }

            @Override
            public void onResponseFail(int errorCode) {
            }
        }, c);
        TestSupport.idle();
    }

    /**
     * Sends one DOWN event, five MOVE events 10 ms apart in equal steps, and an UP event at 60 ms,
     * all sharing downTime t. On a 480-wide list the moves land at 422, 374, 326, 278 and finally
     * 230.
     */
    static void drag(View v, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void swipeMenuDeletesTheSwipedContact() {
        // A new user starts with no contacts, so the list holds exactly the two added here.
        TestSupport.login(freshPhone("13941"));
        addContact("王一", "110101199003074477");
        addContact("李二", "110101198510122133");
        Activity a = start(SelectPassengerActivity.class, new Intent()
                .putExtra("user_type", Config.UserType.CONTACT).putExtra("showHeader", false));
        SwipeMenuListView list = find(a.getWindow().getDecorView(), SwipeMenuListView.class);
        assertEquals(2, list.getAdapter().getCount());
        // Both names are read before the delete: child 1 is the row to swipe, and child 0's name
        // must be the one that remains.
        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(1);
        String swiped = ((TextView) row.getContentView().findViewById(R.id.tv_name)).getText().toString();
        String other = ((TextView) ((SwipeMenuLayout) list.getChildAt(0)).getContentView().findViewById(R.id.tv_name)).getText().toString();

        // The drag starts 10 px inside the right edge at the row's vertical middle and moves 240
        // px left, which must open that row's menu.
        float y = row.getTop() + row.getHeight() / 2f;
        drag(list, list.getWidth() - 10, list.getWidth() - 250, y);
        assertTrue(row.isOpen());
        // The first menu button asks for confirmation. Pressing "确定" in that dialog deletes the
        // contact, and after idling a single row remains.
        row.getMenuView().getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.byText(dialog.getWindow().getDecorView(), "确定要删除此联系人吗？"));
        TestSupport.byText(dialog.getWindow().getDecorView(), "确定").performClick();
        TestSupport.idle();

        assertEquals(1, list.getAdapter().getCount());
        assertEquals(other, ((Contact) list.getAdapter().getItem(0)).getName());
        // If both names were equal, the remaining-name check could not tell which row had been
        // deleted.
        assertFalse(swiped.equals(other));
    }

    @Test
    public void calendarMonthLaysOutEveryWeek() {
        Activity a = start(SelectDateActivity.class, new Intent()
                .putExtra("SELECTED_DATE_LIST", new ArrayList<Date>()).putExtra("CALENDAR_SELECTED_TEXT", "出发"));
        CalendarMonthGridView grid = firstMonth(a);
        // A child count equal to the adapter's count means the grid laid out a view for every day
        // cell, so no week is cut off.
        assertEquals("each day of the month has its cell on screen", grid.getAdapter().getCount(), grid.getChildCount());
    }
}
