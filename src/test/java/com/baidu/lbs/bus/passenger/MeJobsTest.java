/*
 * Drives the passenger app's Me page in Robolectric against a local ticket server. Each test
 * builds a screen and taps its views. It lets TestSupport.idle() run pending work, then reads the
 * next started intent or the latest dialog to reach the following screen. The helpers open,
 * loginFrom and returnResult hand a launched intent or a finished screen's result back to the
 * screen that started it, so the call order in each test mirrors a user's taps. Server state such
 * as sign-ins, contacts and coupons carries over between tests, so most tests sign in with their
 * own RUN-suffixed phone.
 */
package com.baidu.lbs.bus.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.baidu.lbs.bus.lib.common.activity.SelectCityActivity;
import com.baidu.lbs.bus.lib.common.activity.SelectIndustryActivity;
import com.baidu.lbs.bus.lib.common.activity.SettingActivity;
import com.baidu.lbs.bus.lib.common.activity.UserProfileActivity;
import com.baidu.lbs.bus.lib.common.activity.WebViewActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuLayout;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuListView;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;
import com.baidu.lbs.bus.plugin.passenger.activity.OrderDetailsActivity;
import android.widget.GridView;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowToast;
import unnamed.QQShareListener;
import com.baidu.lbs.bus.lib.common.widget.dialog.GrantCouponSuccessDialog;
import com.baidu.lbs.bus.lib.common.activity.CommentListActivity;
import org.junit.Test;
import unnamed.InitAppCallback;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Me page's jobs, started from the passenger home's Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /** The server stand-in outlives a test run: each run signs in with its own phones. */
    static final String RUN = String.format("%05d", System.currentTimeMillis() / 1000 % 100000);
    /**
     * Six fixed digits plus the five-digit RUN make eleven digits; for example, RUN "01234" gives
     * 13977101234. The other tests change the sixth digit (2 to 6), so no two tests share a
     * sign-in.
     */
    static final String PHONE = "139771" + RUN;
    /**
     * The add-passenger form's ids come from the passenger plugin's R rather than the common R
     * imported above, so both are fully qualified.
     */
    static final int SAVE = com.baidu.lbs.bus.plugin.passenger.R.id.btn_add_passenger_ok;
    static final int CHECK_INFO = com.baidu.lbs.bus.plugin.passenger.R.id.tv_add_passenger_check_info;

    /** Other test runs share the server stand-in; bring it back if the run that started it has ended. */
    @Before
    public void serverUp() {
        // Runs before every test, so that server() calls and the app's own requests have a server
        // to connect to.
        ticketserver.TicketServer.ensureRunning();
    }

    /** Opens the passenger home on the Me tab, as the avatar header's switch does. */
    static PassengerMainActivity openMe() {
        // The is_show_me extra opens the home on the Me tab. setup() takes the activity through
        // create, start and resume, and idle() runs queued work before the caller reads any views.
        Intent intent = new Intent(BusAppContext.getAppContext(), PassengerMainActivity.class).putExtra("is_show_me", true);
        PassengerMainActivity home = Robolectric.buildActivity(PassengerMainActivity.class, intent).setup().get();
        TestSupport.idle();
        return home;
    }

    /** Finishes the login screen the app started for a result and hands its result back. */
    static void loginFrom(Activity from, Intent started, String phone) {
        // Fails at once if the tap started anything other than the login screen. The caller must
        // pass the intent recorded by getNextStartedActivityForResult so that receiveResult can
        // match it.
        assertEquals(NewLoginActivity.class.getName(), started.getComponent().getClassName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        // A code is requested before any is typed; the test then relies on the server accepting
        // the fixed code 1234 entered below.
        login.findViewById(R.id.btn_send_vcode).performClick();
        TestSupport.idle();
        ((EditText) login.findViewById(R.id.et_vcode)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.idle();
        // A finished login screen is what marks success; if it stayed open, the result handed back
        // below would carry nothing useful.
        assertTrue(login.isFinishing());
        // Robolectric does not pass results between separately built activities, so the login's
        // result code and intent are delivered to the opener by hand, which lets it refresh its
        // signed-in views.
        shadowOf(from).receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        TestSupport.idle();
    }

    /** Taps an item of the app's latest list dialog (StandardDialog). */
    static void pickDialogItem(int position) {
        // Only the most recently shown dialog is searched, so this must come straight after the
        // tap that opened the list.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // The clicked view is passed as null and the position doubles as the id, so this works
        // only while the item listener reads position or id.
        list.performItemClick(null, position, position);
        TestSupport.idle();
    }

    /** A picked photo as the gallery would hand it back. */
    static Uri photo() throws Exception {
        // A real 40x40 PNG is written to a temp file so the crop step receives a file URI that can
        // actually be read.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the button with this text on the app's latest dialog. */
    static void clickDialogButton(String text) {
        // Buttons are matched by their shown text, and children that are not TextViews are
        // skipped. The first match is clicked, then the method returns; if nothing matches, the
        // test fails with the missing text in the message.
        ViewGroup buttons = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.layout_standard_dialog_button);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View b = buttons.getChildAt(i);
            if (b instanceof TextView && text.equals(((TextView) b).getText().toString())) {
                b.performClick();
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void loggedOutMeLogsInShowsTheUserAndUploadsTheAvatar() throws Exception {
        // Signs in from the logged-out Me page, replaces the avatar through gallery and crop, then
        // opens the comment list.
        PassengerMainActivity home = openMe();
        View login = home.findViewById(R.id.btn_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        // The login button starts the login screen for a result, so its intent is taken from the
        // for-result queue.
        loginFrom(home, shadowOf(home).getNextStartedActivityForResult().intent, PHONE);
        assertTrue(BusAppContext.isLogin());
        assertEquals(View.GONE, login.getVisibility());
        assertNotNull(Cache.getUserProfile());
        // After login the header shows the cached profile's display name, so the cache must be
        // filled before the views are checked.
        assertEquals(Cache.getUserProfile().getUserShowName(),
                ((TextView) home.findViewById(R.id.tv_username)).getText().toString());

        home.findViewById(R.id.civ_avatar).performClick();
        // Item 1 of the avatar dialog starts the gallery, which the ACTION_GET_CONTENT check below
        // confirms.
        pickDialogItem(1);
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answering the gallery with the temp PNG is what makes the app go on to start the crop.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo()));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop answers with no data, so the app must upload a file it holds itself. After
        // idle, the cached profile must carry a non-empty medium picture URL.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
        TestSupport.idle();
        assertFalse(Cache.getUserProfile().getPicurls().getMedium().isEmpty());

        home.findViewById(R.id.tv_comment_list).performClick();
        // The comment list is started without a result, hence false.
        assertFalse(open(home, CommentListActivity.class, false).isFinishing());
    }

    /** Opens the screen the app just started (for a result when asked), checking its class. */
    static <T extends Activity> T open(Activity from, Class<T> type, boolean forResult) {
        // Each getNext call consumes the recorded intent, so successive calls walk through the
        // screens in the order they were started. Passing the wrong forResult flag reads the other
        // queue.
        Intent intent = forResult ? shadowOf(from).getNextStartedActivityForResult().intent
                : shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return screen;
    }

    static void freshLogin(String phone) {
        // Logging out first ensures that everything Me shows belongs to this test's phone and not
        // to a sign-in left by an earlier test.
        if (BusAppContext.isLogin()) {
            BusAppContext.logout();
        }
        TestSupport.login(phone);
    }

    @Test
    public void couponsSettingsAboutFeedbackAndLogout() {
        freshLogin("139772" + RUN);
        PassengerMainActivity home = openMe();
        // A freshly signed-in phone is expected to hold four coupons, and the hint beside the
        // count shows until the coupon page has been opened.
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_coupon_number)).getText().toString());
        TextView hint = (TextView) home.findViewById(R.id.tv_coupon_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());

        home.findViewById(R.id.ll_coupon_bar).performClick();
        WebViewActivity coupons = open(home, WebViewActivity.class, true);
        // The coupon list is a web page, started for a result, whose url extra points at the
        // ecoupon page.
        assertTrue(coupons.getIntent().getStringExtra("url").contains("/bus/ecoupon.html"));
        // Opening the coupon page hides the hint as INVISIBLE, so its space stays in the layout.
        assertEquals(View.INVISIBLE, hint.getVisibility());

        home.findViewById(R.id.ll_settings_bar).performClick();
        SettingActivity settings = open(home, SettingActivity.class, false);
        settings.findViewById(R.id.ll_about_bar).performClick();
        assertTrue(open(settings, WebViewActivity.class, false).getIntent().getStringExtra("url").contains("/bus/about.html"));
        settings.findViewById(R.id.ll_feedback_bar).performClick();
        // The feedback screen is checked only through its channel extra. It is read with a default
        // of 0, so a missing extra fails the comparison.
        assertEquals(1528, shadowOf(settings).getNextStartedActivity().getIntExtra("feedback_channel", 0));
        // Logging out from settings also updates the home screen started earlier, whose login
        // button becomes visible again.
        settings.findViewById(R.id.ll_logout_bar).performClick();
        assertFalse(BusAppContext.isLogin());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void contactsAddEditDeleteAndAnEmptyNameIsRefused() {
        freshLogin("139773" + RUN);
        PassengerMainActivity home = openMe();
        home.findViewById(R.id.ll_contact_bar).performClick();
        SelectPassengerActivity contacts = open(home, SelectPassengerActivity.class, false);
        SwipeMenuListView list = (SwipeMenuListView) contacts.findViewById(R.id.lv_contact);
        // The baseline row count lets the checks below hold whatever contacts the phone already
        // has.
        int rows = list.getAdapter().getCount();

        contacts.findViewById(R.id.layout_add_passenger).performClick();
        AddPassengerActivity add = open(contacts, AddPassengerActivity.class, true);
        // Saving the empty form must keep the form open and put a message in the check-info line.
        add.findViewById(SAVE).performClick();
        TestSupport.idle();
        assertFalse(add.isFinishing());
        assertFalse(((TextView) add.findViewById(CHECK_INFO)).getText().toString().isEmpty());
        // The phone is 1397790 plus RUN's last four digits, which again makes eleven digits.
        save(add, "张三", "1397790" + RUN.substring(1), "11010519491231002X");
        // The contact list only changes once the form's result is delivered back to it.
        returnResult(contacts, add);
        assertEquals(rows + 1, list.getAdapter().getCount());

        // The new contact is appended at index rows. A freshly inflated view of that row provides
        // the edit icon, which opens the same form in edit mode.
        View row = list.getAdapter().getView(rows, null, list);
        row.findViewById(R.id.iv_edit).performClick();
        AddPassengerActivity edit = open(contacts, AddPassengerActivity.class, true);
        save(edit, "李四", "1397790" + RUN.substring(1), "11010519491231002X");
        returnResult(contacts, edit);
        // After the edit, the item at the same index must carry the new name; no row is added.
        assertEquals("李四", ((Contact) list.getAdapter().getItem(rows)).getName());

        ((SwipeMenuLayout) list.getAdapter().getView(rows, null, list)).getMenuView().getChildAt(0).performClick();
        // The first child of the swiped row's menu asks for confirmation. Pressing 确定 deletes the
        // contact and brings the count back to the baseline.
        clickDialogButton("确定");
        assertEquals(rows, list.getAdapter().getCount());
    }

    /**
     * Fills the three fields and saves. The isFinishing check makes a refused entry fail here
     * rather than later at the list count.
     */
    static void save(AddPassengerActivity form, String name, String phone, String id) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) form.findViewById(R.id.et_id_no)).setText(id);
        form.findViewById(SAVE).performClick();
        TestSupport.idle();
        assertTrue(form.isFinishing());
    }

    static void returnResult(Activity to, Activity from) {
        // The finished form's own launching intent serves as the request key, matching what the
        // opener recorded when it started the form.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        TestSupport.idle();
    }

    @Test
    public void avatarHeaderSwitchesToDriverModeAndBack() {
        // Passenger mode is set first so that the switch moves to driver mode. The home then
        // finishes itself and starts the driver home on its Me tab.
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
        PassengerMainActivity home = openMe();
        home.findViewById(R.id.btn_switch).performClick();
        assertTrue(home.isFinishing());
        assertEquals(HistoryPreference.MODE_DRIVER, HistoryPreference.getCurrentMode());
        DriverMainActivity driver = open(home, DriverMainActivity.class, false);
        assertTrue(driver.getIntent().getBooleanExtra("is_show_me", false));
        TextView button = (TextView) driver.findViewById(R.id.btn_switch);
        // The driver home's switch shows 切换为乘客; tapping it stores passenger mode and starts the
        // passenger home.
        assertEquals("切换为乘客", button.getText().toString());
        button.performClick();
        assertEquals(HistoryPreference.MODE_PASSENGER, HistoryPreference.getCurrentMode());
        assertEquals(PassengerMainActivity.class.getName(), shadowOf(driver).getNextStartedActivity().getComponent().getClassName());
    }

    static void pickListItem(Activity screen, int position) {
        // Like pickDialogItem, but it reads the list on a screen instead of on a dialog.
        ListView list = (ListView) screen.findViewById(R.id.lv_list);
        list.performItemClick(null, position, position);
        TestSupport.idle();
    }

    @Test
    public void profileCityAndIndustryArePickedAndSaved() {
        freshLogin("139774" + RUN);
        // The driver home opened on Me carries the profile-ratio entry that leads to the profile
        // screen.
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_DRIVER);
        Intent intent = new Intent(BusAppContext.getAppContext(), DriverMainActivity.class).putExtra("is_show_me", true);
        DriverMainActivity driver = Robolectric.buildActivity(DriverMainActivity.class, intent).setup().get();
        TestSupport.idle();
        driver.findViewById(R.id.tv_profile_ratio).performClick();
        UserProfileActivity profile = open(driver, UserProfileActivity.class, false);

        profile.findViewById(R.id.tv_city).performClick();
        SelectCityActivity city = open(profile, SelectCityActivity.class, false);
        // City picking is three levels deep. Taking item 0 at each level finishes the picker, and
        // the profile then shows the picked names joined together.
        pickListItem(city, 0);
        pickListItem(city, 0);
        pickListItem(city, 0);
        assertTrue(city.isFinishing());
        assertEquals("北京市北京朝阳区", ((TextView) profile.findViewById(R.id.tv_city)).getText().toString());

        profile.findViewById(R.id.tv_industry).performClick();
        SelectIndustryActivity industry = open(profile, SelectIndustryActivity.class, false);
        // One industry pick finishes that picker. The name it leaves is read back so the saved
        // value can be compared with it.
        pickListItem(industry, 0);
        assertTrue(industry.isFinishing());
        String industryName = ((TextView) profile.findViewById(R.id.tv_industry)).getText().toString();
        assertFalse(industryName.isEmpty());

        // Saving finishes the profile screen, after which the cached profile must hold both picks.
        profile.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        assertTrue(profile.isFinishing());
        assertEquals("北京", Cache.getUserProfile().getCity());
        assertEquals(industryName, Cache.getUserProfile().getIndustry());
    }

    /** The server's own initapp answer with an upgrade in it (forced 0|1, -1 none), handled as the app's initapp callback does. */
    static void initAppWithUpgrade(int forced) throws Exception {
        // Runs pending app work before fetching, so this answer is the last one handled.
        TestSupport.idle();
        // Fetches the server's real initapp answer, sent without the session head, and only its
        // upgrade block is changed.
        URLConnection c = new URL(ticketserver.TicketServer.BASE + "/user/initapp").openConnection();
        JsonObject answer;
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            answer = new JsonParser().parse(in).getAsJsonObject();
        }
        JsonObject upgrade = answer.getAsJsonObject("data").getAsJsonObject("upgrade");
        // An upgrade is offered whenever forced is 0 or more. For example, -1 gives status 0 and
        // no prompt, 0 gives an optional prompt, and 1 gives a forced one.
        upgrade.addProperty("status", forced < 0 ? 0 : 1);
        upgrade.addProperty("forced", forced);
        // The title carries the forced value so prompts can be told apart; for example, forced 0
        // gives 新版本0.
        upgrade.addProperty("title", "新版本" + forced);
        upgrade.addProperty("url", ticketserver.TicketServer.BASE + "/app.apk");
        // The edited answer goes through the app's own initapp handler, and the next openMe reads
        // the state it leaves.
        new InitAppCallback().handleInitApp(new Gson().fromJson(answer, InitAppResult.class));
        TestSupport.idle();
    }

    /** The prompt shows when the home opens after initapp's answer arrived (the splash waits for it). */
    @Test
    public void upgradePromptOncePerDayUnlessForced() throws Exception {
        initAppWithUpgrade(0);
        // The prompt is expected when the home opens, not when the answer is handled.
        openMe();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("新版本0", ((TextView) prompt.findViewById(R.id.tv_standard_dialog_title)).getText().toString());
        clickDialogButton("稍后");
        // After 稍后, reopening the home brings no new prompt. getLatestDialog still returns the
        // dismissed one, so its isShowing is false.
        openMe();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        initAppWithUpgrade(1);
        openMe();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        ViewGroup buttons = (ViewGroup) forced.findViewById(R.id.layout_standard_dialog_button);
        // Counts visible text buttons; a forced prompt leaves only one.
        int shown = 0;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            shown += buttons.getChildAt(i) instanceof TextView && buttons.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        // Leaves an answer without an upgrade in place, so screens opened afterwards show no
        // prompt.
        initAppWithUpgrade(-1);
    }

    /** Test set-up: a direct call to the server stand-in as the signed-in user. */
    static JsonObject server(String path, String... kv) throws Exception {
        // The session token goes in the head[BDUSS] field, with its brackets written as %5B and
        // %5D. kv is read as name, value pairs, and only the values are URL-encoded; an odd-length
        // kv throws ArrayIndexOutOfBoundsException.
        StringBuilder q = new StringBuilder("head%5BBDUSS%5D=").append(BusAppContext.getBDUSS());
        for (int i = 0; i < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        URLConnection c = new URL(ticketserver.TicketServer.BASE + path + "?" + q).openConnection();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            // An errno other than 0 fails the call, with the whole answer as the message; on
            // success only the data object is returned.
            assertEquals(answer.toString(), 0, answer.get("errno").getAsInt());
            return answer.getAsJsonObject("data");
        }
    }

    /** A paid order's share offers WeChat/QQ/SMS; a finished QQ share earns the share coupon, a second one is refused. */
    @Test
    public void orderShareOffersWeChatQqSmsAndGrantsTheShareCoupon() throws Exception {
        String phone = "139775" + RUN;
        freshLogin(phone);
        // A time in seconds, one day ahead, so the schedule search returns departures that are
        // still bookable.
        long tomorrow = System.currentTimeMillis() / 1000 + 24 * 3600;
        JsonObject list = server("/schedule/buslist", "startcityid", "131", "arrivalcityid", "332",
                "startdatetime", String.valueOf(tomorrow));
        // Takes the first id in the raw JSON whose value ends in an underscore and four digits,
        // such as one ending _0700.
        Matcher id = Pattern.compile("\"id\":\"([^\"]+_\\d{4})\"").matcher(list.toString());
        assertTrue(id.find());
        String orderId = server("/order/orderadd", "scheduleid", id.group(1), "ticketcount", "1", "name", "张三",
                "phone", phone, "passengers", "[{\"name\":\"张三\",\"ids\":\"11010519491231002X\"}]")
                .getAsJsonObject("payparam").get("orderId").getAsString();
        // The order is marked paid directly on the server, with no payment flow in the app.
        assertTrue(ticketserver.TicketServer.markPaid(orderId));

        Intent intent = new Intent(BusAppContext.getAppContext(), OrderDetailsActivity.class)
                .putExtra("orderid", orderId).putExtra("phone", phone);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        details.findViewById(com.baidu.lbs.bus.plugin.passenger.R.id.layout_order_details_share).performClick();
        TestSupport.idle();
        AbstractShareDialog share = (AbstractShareDialog) ShadowDialog.getLatestDialog();
        GridView targets = (GridView) share.findViewById(R.id.gv_share_type);
        // The share grid offers five targets.
        assertEquals(5, targets.getAdapter().getCount());
        // Item 0 only shows a toast here, because the test environment has no WeChat app
        // installed.
        targets.performItemClick(null, 0, 0);
        assertEquals("很抱歉，你未安装微信", ShadowToast.getTextOfLatestToast());
        targets.performItemClick(null, 2, 2);
        // Item 2 starts an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(details).getNextStartedActivity().getAction());
        // The coupon count is read before the QQ share starts; starting the share alone must leave
        // it unchanged.
        int coupons = server("/user/getuserinfo").get("usercouponcount").getAsInt();
        targets.performItemClick(null, 3, 3);
        TestSupport.idle();
        assertEquals(coupons, server("/user/getuserinfo").get("usercouponcount").getAsInt());

        // Calling onComplete directly plays out a finished QQ share. The server adds one coupon
        // and the app shows the success dialog.
        new QQShareListener(share).onComplete(null);
        TestSupport.idle();
        assertEquals(coupons + 1, server("/user/getuserinfo").get("usercouponcount").getAsInt());
        Dialog won = ShadowDialog.getLatestDialog();
        assertTrue(won instanceof GrantCouponSuccessDialog);

        // A second completion shows no new dialog, so the latest is still the first one; only a
        // toast saying the share coupon was already claimed appears.
        new QQShareListener(share).onComplete(null);
        TestSupport.idle();
        assertEquals(won, ShadowDialog.getLatestDialog());
        assertEquals("您已领取过分享红包", ShadowToast.getTextOfLatestToast());
    }

    static com.baidu.lbs.bus.lib.common.base.PickPhotoPage avatarPage(java.util.List<android.support.v4.app.Fragment> fragments) {
        // Depth-first search through fragments and their child fragments for the first
        // PickPhotoPage. A null list or a null entry is skipped, and null is returned when none is
        // found.
        for (android.support.v4.app.Fragment f : fragments == null ? new java.util.ArrayList<android.support.v4.app.Fragment>() : fragments) {
            if (f instanceof com.baidu.lbs.bus.lib.common.base.PickPhotoPage) {
                return (com.baidu.lbs.bus.lib.common.base.PickPhotoPage) f;
            }
            com.baidu.lbs.bus.lib.common.base.PickPhotoPage inner = f == null ? null : avatarPage(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void avatarPhotoTakenBeforeTheScreenIsRecreatedIsTheOneCropped() throws Exception {
        freshLogin("139776" + RUN);
        Intent intent = new Intent(BusAppContext.getAppContext(), PassengerMainActivity.class).putExtra("is_show_me", true);
        ActivityController<PassengerMainActivity> home = Robolectric.buildActivity(PassengerMainActivity.class, intent).setup();
        TestSupport.idle();
        // The URI the page prepared for the camera, read before the screen is recreated.
        Uri taken = com.baidu.lbs.bus.lib.common.base.PickPhotoPage.getRawImageUri(avatarPage(home.get().getSupportFragmentManager().getFragments()));

        // the screen is recreated while the camera is open, then the camera answers
        home.recreate();
        TestSupport.idle();
        // The answer goes straight to the new page's onActivityResult with no data. The crop can
        // therefore only use a URI that the page kept across the recreation.
        avatarPage(home.get().getSupportFragmentManager().getFragments()).onActivityResult(3020, Activity.RESULT_OK, null);
        TestSupport.idle();
        Intent crop = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop must open the same URI that was prepared before recreation.
        assertEquals(taken, crop.getData());
    }
}
