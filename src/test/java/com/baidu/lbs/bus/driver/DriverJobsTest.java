/*
 * Robolectric tests that walk driver tasks through the real screens against the ticket server.
 * They cover switching to driver mode and signing in, the identity and licence auth forms with
 * gallery photos, publishing carpools with their return trips and copies, bookings and history,
 * and the me page. Each step helper (open, follow, click, clickItem, pickPhoto, pickPoi, setTime)
 * ends with TestSupport.idle, so server answers are on screen before the next step runs. call
 * sends an API request directly so a test can check what the server stored. RUN, DAY and HOUR
 * change from run to run, so new users and new carpools do not clash with data a long-running
 * server keeps from earlier runs.
 */
package com.baidu.lbs.bus.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.activity.SettingActivity;
import com.baidu.lbs.bus.lib.common.activity.WebViewActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthDetailActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverBookDetailActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverBookHistoryActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPoiSugActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPublishCarpoolActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import kankan.wheel.widget.WheelView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driver home, identity auth with photos, publishing carpools, bookings, me page. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {
    /**
     * The existing driver account used by the publish, booking and me-page tests, which expect it
     * to hold the auths and carpools those tests read.
     */
    private static final String DRIVER = "13800000002";
    /** New users get phones unique to a run: a server may outlive the JVM that started it. */
    private static final String RUN = String.format("%05d", System.currentTimeMillis() / 1000 % 100000);
    /** Day and hour of the seeded driver's new carpools, varied per run for the same reason (no 2 h conflicts). */
    private static final int DAY = 4 + Integer.parseInt(RUN) % 2;
    /**
     * Integer.parseInt(RUN) / 3 % 6 is 0 to 5, so HOUR is one of 6, 9, 12, 15, 18 or 21, three
     * hours apart. For example, RUN "12345" gives 4115 % 6 = 5 and HOUR 21, and DAY 4 + 1 = 5.
     */
    private static final int HOUR = 6 + 3 * (Integer.parseInt(RUN) / 3 % 6);
    /**
     * The car that the vehicle-list page is taken to return. carResult parses it into a Car, and
     * its plate is what the vehicle licence auth stores as its ids.
     */
    private static final String CAR_V2 = "{\"vehicleid\":\"v2\",\"vehiclenumber\":\"沪B67890\",\"seatcount\":6,"
            + "\"seriesid\":\"205\",\"brandid\":\"3\",\"colorid\":\"1\",\"configlevelid\":\"2\"}";

    @Before
    public void serverUp() {
        // another test JVM may have served the port and ended since
        ticketserver.TicketServer.ensureRunning();
    }

    /**
     * Publishing ends with a dialog whose OK button must be pressed. If no dialog or button is
     * there, the assertion message carries the latest toast text, which shows what the screen
     * reported instead.
     */
    static void confirmGuide() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog == null ? null : dialog.findViewById(R.id.btn_ok);
        assertNotNull("not published: " + toast(), ok);
        ok.performClick();
        TestSupport.idle();
    }

    // ---- steps a user takes ----

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume, and the idle that follows
        // lets requests sent during those steps be answered.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        return a;
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Robolectric records started activities but does not start them, so every move to a new
        // screen takes the recorded intent, checks its target and builds that screen from it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    static void click(Activity a, int id) {
        // The view is checked first, so a missing id fails with the id in the message rather than
        // with a NullPointerException.
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        TestSupport.idle();
    }

    /** Lets answers arrive until the screen shows them (a busy server may take longer than one idle). */
    static void idleUntil(BooleanSupplier shown) {
        // Each TestSupport.idle sleeps about one second in total, so this waits at most about five
        // more seconds. It returns quietly if the condition is still false and leaves the real
        // assertion to the caller.
        for (int i = 0; i < 5 && !shown.getAsBoolean(); i++) {
            TestSupport.idle();
        }
    }

    static void clickItem(AdapterView<?> list, int position) {
        // The item view is passed as null, and position is used for both position and id, so a
        // click listener that reads the view argument would get null.
        list.performItemClick(null, position, position);
        TestSupport.idle();
    }

    static Fragment carpoolSlot(FragmentActivity a) {
        // The fragment currently in the carpool container. Tests check its class to see which
        // state the driver home shows, such as the auth prompt or the carpool list.
        return a.getSupportFragmentManager().findFragmentById(R.id.id_driver_fragment_carpool);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small picture as the gallery would hand it over. */
    static File picture() throws Exception {
        // A real 64 by 40 solid-colour PNG in the app's cache directory, so the file URI handed
        // back as a gallery pick points to a decodable image.
        File f = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps a photo slot, picks "from the gallery", returns a picture and lets the crop screen finish. */
    static void pickPhoto(Activity a, View slot) throws Exception {
        slot.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickItem((ListView) dialog.findViewById(R.id.lv_list), 1);
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertTrue(pick.intent.getType().startsWith("image/"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        TestSupport.idle();
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File target = new File(out.getPath());
        // Nothing runs the crop action under test, so if the crop's output file is missing or
        // empty a fresh picture is moved into it before the crop result is delivered.
        if (!target.exists() || target.length() == 0) {
            assertTrue(picture().renameTo(target));
        }
        // An empty RESULT_OK intent is enough, because the app is expected to read the cropped
        // image from the EXTRA_OUTPUT file prepared above.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
    }

    /** Runs a request of the app against the server and hands back its answer. */
    static <R extends BaseResult> R call(BusClient<R> client, boolean post) {
        // Both callbacks store the result, so the caller also gets failure answers and must check
        // them itself. The assertion fails only if no answer came within one idle.
        AtomicReference<R> answer = new AtomicReference<>();
        RequestCallback<R> cb = new RequestCallback<R>() {
            public void onSuccess(R result) {
                answer.set(result);
            }

            public void onFailure(R result) {
                answer.set(result);
            }
        };
        if (post) {
            client.post(cb);
        } else {
            client.get(cb);
        }
        TestSupport.idle();
        assertNotNull(answer.get());
        return answer.get();
    }

    static Driver.AuthInfo auth(int type) {
        DriverUserInfoResult r = call(DriverApi.getDriverUserInfo(), false);
        // Returns null when the driver has no auth of that type, which
        // idAuthRefusesEmptyNameOrMissingPhoto expects for type 0. Types 1 to 3 are the three
        // forms used in drivingLicenceVehicleLicenceAndPermit.
        return r.getData().getAuthInfo(r.getData().getAuthinfos(), type);
    }

    static DriverMainActivity driverHome() {
        return open(DriverMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), DriverMainActivity.class));
    }

    static void setTime(Activity a, int dayIndex, int hour) {
        // dayIndex and hour are wheel positions. listed later reads day index d as today plus d
        // days and hour item h as h o'clock, so the tests' assertions rely on that mapping.
        WheelView day = a.findViewById(R.id.tp_day);
        day.setCurrentItem(dayIndex, true);
        WheelView hours = a.findViewById(R.id.tp_hour);
        hours.setCurrentItem(hour, true);
        click(a, R.id.btn_select_time_ok);
    }

    // ---- driver home, identity and licence authentication ----

    @Test
    public void switchToDriverLogInAndCommitIdAuthWithPhotos() throws Exception {
        // is_show_me is passed so the passenger home opens on the tab that holds btn_switch.
        // Switching both stores driver mode and starts DriverMainActivity.
        PassengerMainActivity home = open(PassengerMainActivity.class, new Intent().putExtra("is_show_me", true));
        click(home, R.id.btn_switch);
        assertEquals(HistoryPreference.MODE_DRIVER, HistoryPreference.getCurrentMode());
        DriverMainActivity driver = follow(home, DriverMainActivity.class);
        click(driver, R.id.id_driver_tv_carpool);
        // Before sign-in the carpool tab shows the not-logged-in empty view, whose login button
        // must start NewLoginActivity. The sign-in itself is done by TestSupport.login on a fresh
        // login screen.
        View unLogin = driver.findViewById(R.id.ptr_empty_view_unlogin);
        assertEquals(View.VISIBLE, unLogin.getVisibility());
        unLogin.findViewById(R.id.btn_login).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(driver).getNextStartedActivity().getComponent().getClassName());

        // The prefix plus RUN gives a new user on each run, so this driver has no identity auth
        // yet and the slot must switch to DriverAuthStateFragment.
        TestSupport.login("139716" + RUN);
        // The slot changes only after the driver info answer arrives, so the test waits for it;
        // the assertion message then shows the actual fragment and the latest toast.
        idleUntil(() -> carpoolSlot(driver) instanceof DriverAuthStateFragment);
        assertTrue(carpoolSlot(driver) + " " + toast(), carpoolSlot(driver) instanceof DriverAuthStateFragment);
        assertEquals("立刻认证", ((TextView) driver.findViewById(R.id.id_auth_state_button)).getText().toString());
        click(driver, R.id.id_auth_state_button);

        DriverAuthActivity auth = follow(driver, DriverAuthActivity.class);
        ((EditText) auth.findViewById(R.id.id_name_auth_edit)).setText("张三");
        auth.findViewById(R.id.id_name_auth_gender_woman).performClick();
        ((EditText) auth.findViewById(R.id.id_auth_id_num_view).findViewById(R.id.id_lable_text_edit))
                .setText("11010519491231002X");
        pickPhoto(auth, auth.findViewById(R.id.id_lable_images_left_layout));
        pickPhoto(auth, auth.findViewById(R.id.id_lable_images_right_layout));
        click(auth, R.id.id_auth_commit);

        // The add-car button appears after a successful commit, and the server must hold the typed
        // ID number with state SUCCESS.
        assertNotNull(auth.findViewById(R.id.id_auth_add_car_button));
        Driver.AuthInfo id = auth(0);
        assertEquals("11010519491231002X", id.getIds());
        assertEquals(Driver.AuthState.SUCCESS, id.getState());
        // the driver home reloads: with the ID auth done it shows the carpool list
        assertTrue(carpoolSlot(driver) instanceof DriverCarpoolFragment);
    }

    @Test
    public void idAuthRefusesEmptyNameOrMissingPhoto() throws Exception {
        // The first form leaves the name empty and the second attaches only the left photo. Both
        // must give the same toast, and no identity auth may reach the server.
        TestSupport.login("139717" + RUN);
        DriverAuthActivity auth = open(DriverAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverAuthActivity.class));
        auth.findViewById(R.id.id_name_auth_gender_man).performClick();
        ((EditText) auth.findViewById(R.id.id_auth_id_num_view).findViewById(R.id.id_lable_text_edit))
                .setText("11010519491231002X");
        pickPhoto(auth, auth.findViewById(R.id.id_lable_images_left_layout));
        pickPhoto(auth, auth.findViewById(R.id.id_lable_images_right_layout));
        click(auth, R.id.id_auth_commit);
        assertEquals("请填写完整数据再提交", toast());

        DriverAuthActivity second = open(DriverAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverAuthActivity.class));
        ((EditText) second.findViewById(R.id.id_name_auth_edit)).setText("张三");
        second.findViewById(R.id.id_name_auth_gender_man).performClick();
        ((EditText) second.findViewById(R.id.id_auth_id_num_view).findViewById(R.id.id_lable_text_edit))
                .setText("11010519491231002X");
        pickPhoto(second, second.findViewById(R.id.id_lable_images_left_layout));
        // Both failures show the same text, so the toast record is cleared to make sure the second
        // assertion sees a toast from this commit.
        ShadowToast.reset();
        click(second, R.id.id_auth_commit);
        assertEquals("请填写完整数据再提交", toast());
        assertNull(auth(0));
    }

    @Test
    public void drivingLicenceVehicleLicenceAndPermit() throws Exception {
        TestSupport.login(DRIVER);
        Intent base = new Intent(RuntimeEnvironment.getApplication(), DriverAuthActivity.class);

        // DRIVER_AUTH_TYPE selects the form. Committing type 1 before any photo must give the
        // photo-first toast, and grid item 5 from tv_select must give the stored result 驾龄5年.
        DriverAuthActivity jiaShi = open(DriverAuthActivity.class, new Intent(base).putExtra("DRIVER_AUTH_TYPE", 1));
        click(jiaShi, R.id.btn_commit);
        assertEquals("请先选择驾驶证图片", toast());
        pickPhoto(jiaShi, jiaShi.findViewById(R.id.iv_image));
        click(jiaShi, R.id.tv_select);
        clickItem((GridView) jiaShi.findViewById(R.id.gv_grid), 5);
        click(jiaShi, R.id.btn_commit);
        assertEquals("驾龄5年", auth(1).getResult());

        DriverAuthActivity xingShi = open(DriverAuthActivity.class, new Intent(base).putExtra("DRIVER_AUTH_TYPE", 2));
        pickPhoto(xingShi, xingShi.findViewById(R.id.iv_image));
        click(xingShi, R.id.btn_commit);
        // A type 2 commit without a linked car must be refused. tv_select then opens the
        // vehicle-list web page for result, and answering with carResult links the car whose plate
        // the server stores.
        assertEquals("请先关联车辆", toast());
        click(xingShi, R.id.tv_select);
        IntentForResult cars = shadowOf(xingShi).getNextStartedActivityForResult();
        assertTrue(cars.intent.getStringExtra("url").contains("/carpool/vehicles-list.html"));
        shadowOf(xingShi).receiveResult(cars.intent, Activity.RESULT_OK, carResult());
        click(xingShi, R.id.btn_commit);
        assertEquals("沪B67890", auth(2).getIds());

        // The type 3 picture list is read before the upload, so the final check proves a new
        // upload replaced the stored pictures.
        String before = auth(3).getPicUrls().toString();
        DriverAuthActivity zhunJia = open(DriverAuthActivity.class, new Intent(base).putExtra("DRIVER_AUTH_TYPE", 3));
        pickPhoto(zhunJia, zhunJia.findViewById(R.id.iv_image));
        click(zhunJia, R.id.btn_commit);
        assertTrue(auth(3).getPicUrls().get(0).contains("/img/"));
        assertTrue(!auth(3).getPicUrls().toString().equals(before));
    }

    static Intent carResult() {
        // The car goes under the "data" extra, the shape the screens read from the vehicle-list
        // page's result.
        Intent data = new Intent();
        data.putExtra("data", new Gson().fromJson(CAR_V2, com.baidu.lbs.bus.lib.common.cloudapi.data.Car.class));
        return data;
    }

    // ---- publishing carpools, bookings, me page ----

    static void pickPoi(Activity publish, int id, String word) {
        // Tapping the field starts DriverPoiSugActivity for result. The test builds that screen
        // from the recorded intent, types the word, waits until suggestions are listed, picks the
        // first one, and hands its result code and intent back to the publish screen as the system
        // would.
        click(publish, id);
        IntentForResult req = shadowOf(publish).getNextStartedActivityForResult();
        DriverPoiSugActivity sug = open(DriverPoiSugActivity.class, req.intent);
        ((EditText) sug.findViewById(R.id.et_search)).setText(word);
        ListView pois = (ListView) sug.findViewById(R.id.lv_city);
        idleUntil(() -> pois.getAdapter().getCount() > 0);
        clickItem(pois, 0);
        // Choosing a suggestion must finish the suggestion screen, otherwise its result would not
        // be final.
        assertTrue(sug.isFinishing());
        shadowOf(publish).receiveResult(req.intent, shadowOf(sug).getResultCode(), shadowOf(sug).getResultIntent());
        TestSupport.idle();
    }

    @Test
    public void publishCarpoolAndSeeItInMyCarpools() {
        TestSupport.login(DRIVER);
        DriverMainActivity home = driverHome();
        assertTrue(carpoolSlot(home) instanceof DriverCarpoolFragment);
        click(home, R.id.id_driver_publish);
        DriverPublishCarpoolActivity publish = follow(home, DriverPublishCarpoolActivity.class);

        click(publish, R.id.tv_car_add);
        IntentForResult cars = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), cars.intent.getComponent().getClassName());
        shadowOf(publish).receiveResult(cars.intent, Activity.RESULT_OK, carResult());
        TestSupport.idle();
        pickPoi(publish, R.id.tv_departure_region, "望京");
        pickPoi(publish, R.id.tv_arrival_region, "滨江道");
        // Once both places are set, the price hint bar must be visible with some text.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.ll_price_hint_bar).getVisibility());
        assertTrue(((TextView) publish.findViewById(R.id.tv_price_hint)).getText().length() > 0);

        click(publish, R.id.departure_time_view);
        setTime(publish, DAY, HOUR);
        click(publish, R.id.ib_minus_seat);
        // One tap on minus must leave 4 seats for car v2.
        assertEquals("4", ((TextView) publish.findViewById(R.id.tv_seat_count)).getText().toString());
        ((EditText) publish.findViewById(R.id.tv_seat_price)).setText("50");
        click(publish, R.id.btn_next);

        ViewGroup tags = (ViewGroup) publish.findViewById(R.id.fl_carpool_tags);
        assertNotNull(toast(), tags);
        // Child 1 of the tag layout is the tag the final check reads back as 不吸烟.
        tags.getChildAt(1).performClick();
        click(publish, R.id.btn_publish);
        confirmGuide();

        // The new carpool is found by departure place, day and hour, which RUN makes unique to
        // this run.
        CarpoolSchedule mine = listed(home, "望京", DAY, HOUR).findFirst().orElse(null);
        assertNotNull(mine);
        assertEquals("滨江道", mine.getArrivalPoi().getName());
        assertEquals(4, mine.getTotalSellCount());
        // The entered 50 is stored as 5000, so the price is kept in hundredths;
        // forwardFromDetailPage divides by 100 on the way back, giving 5000 / 100 = 50.
        assertEquals(5000, mine.getPrice());
        assertEquals("不吸烟", mine.getTags().get(0).getText());
    }

    /** My carpools listed from a place, leaving in that many days at that hour. */
    static Stream<CarpoolSchedule> listed(DriverMainActivity home, String from, int days, int hour) {
        // Keeps only CarpoolSchedule items of the home's carpool list whose departure place name
        // matches and whose local departure hour and day of year equal the given hour and today
        // plus days. The year is not compared.
        ListView list = (ListView) home.findViewById(R.id.id_driver_fragment_carpool).findViewById(android.R.id.list);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return IntStream.range(0, list.getAdapter().getCount()).mapToObj(i -> list.getAdapter().getItem(i))
                .filter(o -> o instanceof CarpoolSchedule).map(o -> (CarpoolSchedule) o).filter(c -> {
                    Calendar dep = Calendar.getInstance();
                    dep.setTimeInMillis(c.getDepartureTime());
                    return c.getDeparturePoi().getName().equals(from) && dep.get(Calendar.HOUR_OF_DAY) == hour
                            && dep.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
                });
    }

    /** What the carpool detail H5 page hands the app for a return trip (1) or a copy (2). */
    static DriverPublishCarpoolActivity forwardFromDetailPage(DriverMainActivity home, String scheduleId, int type)
            throws Exception {
        // scheduleId must be in the home's carpool list. Clicking that item opens the detail
        // WebViewActivity, and the carpool found is the data sent back.
        ListView list = (ListView) home.findViewById(R.id.id_driver_fragment_carpool).findViewById(android.R.id.list);
        CarpoolSchedule carpool = null;
        for (int i = 0; i < list.getAdapter().getCount() && carpool == null; i++) {
            Object o = list.getAdapter().getItem(i);
            if (o instanceof CarpoolSchedule && ((CarpoolSchedule) o).getCarpoolId().equals(scheduleId)) {
                carpool = (CarpoolSchedule) o;
                clickItem(list, i);
            }
        }
        WebViewActivity web = follow(home, WebViewActivity.class);
        JsonObject data = new Gson().toJsonTree(carpool).getAsJsonObject();
        // The price goes back in the entered unit by integer division, for example 8000 becomes
        // 80, and type 1 or 2 tells the publish screen whether to prefill a return trip or a copy.
        data.addProperty("price", carpool.getPrice() / 100);
        data.addProperty("type", type);
        JsonObject param = new JsonObject();
        param.addProperty("topage", "carpoolpublish");
        param.add("data", data);
        WebView webView = findWebView(web.getWindow().getDecorView());
        // The app's forward URL, with the JSON URL-encoded as param, is fed to the page's
        // WebViewClient as the page would load it. Handling it must start
        // DriverPublishCarpoolActivity.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "baidubus://forward?param=" + URLEncoder.encode(param.toString(), "UTF-8"));
        return follow(web, DriverPublishCarpoolActivity.class);
    }

    /**
     * Searches depth-first and returns the first WebView found, or null.
     */
    static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void returnTripAndCopyOfAPublishedCarpool() throws Exception {
        TestSupport.login(DRIVER);
        DriverMainActivity home = driverHome();
        DriverPublishCarpoolActivity back = forwardFromDetailPage(home, "cp3", 1);
        // For a return trip of cp3, the departure place is prefilled as 观前街.
        assertEquals("观前街", ((TextView) back.findViewById(R.id.tv_departure_region)).getText().toString());
        click(back, R.id.return_time_view);
        // (HOUR + 3) % 24 wraps past midnight, so for HOUR 21 the return leaves at 0. Day 6 keeps
        // these carpools apart from the DAY of 4 or 5 used by publishCarpoolAndSeeItInMyCarpools.
        setTime(back, 6, (HOUR + 3) % 24);
        click(back, R.id.btn_publish);
        confirmGuide();
        // Exactly one listed carpool leaves from 观前街 at that time and carries cp3 as its relation
        // schedule id.
        assertEquals(1, listed(home, "观前街", 6, (HOUR + 3) % 24).filter(c -> "cp3".equals(c.getRelationScheduleId())).count());

        DriverPublishCarpoolActivity copy = forwardFromDetailPage(home, "cp3", 2);
        click(copy, R.id.return_time_view);
        // Only the hour from the wheel is expected to count. The dates come from the date list
        // returned next, so the copy must appear on days 6 and 7 from 人民广场.
        setTime(copy, 0, HOUR);
        click(copy, R.id.return_time_date_view);
        IntentForResult dates = shadowOf(copy).getNextStartedActivityForResult();
        ArrayList<Date> picked = new ArrayList<>();
        for (int d = 6; d <= 7; d++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, d);
            picked.add(c.getTime());
        }
        shadowOf(copy).receiveResult(dates.intent, Activity.RESULT_OK, new Intent().putExtra("SELECTED_DATE_LIST", picked));
        click(copy, R.id.btn_publish);
        confirmGuide();
        assertEquals(1, listed(home, "人民广场", 6, HOUR).count());
        assertEquals(1, listed(home, "人民广场", 7, HOUR).count());
    }

    static String bookAsPassenger(String phone, String scheduleId, int price) {
        TestSupport.login(phone);
        // A one-seat order is posted for the given price, and the server is told directly that it
        // is paid, so it shows among the driver's bookings; the passenger is then logged out.
        PayInfoResult r = call(OrderApi.addCarpoolOrder(scheduleId, 1, price, price, "", "带一个箱子", "", "乘客甲",
                phone, Config.GENDER.MALE, false, "", ""), true);
        String orderId = r.getData().getPayParam().get("orderId");
        assertTrue(ticketserver.TicketServer.markPaid(orderId));
        BusAppContext.logout();
        return orderId;
    }

    @Test
    public void bookingsTabHistoryFilterAndDetail() {
        // Two new passengers book cp4, and the second cancels their own order, so the driver has
        // one kept booking and one refunded booking.
        String kept = bookAsPassenger("139718" + RUN, "cp4", 8000);
        String refunded = bookAsPassenger("139719" + RUN, "cp4", 8000);
        TestSupport.login("139719" + RUN);
        call(OrderApi.cancelCarpoolOrder(refunded), false);
        BusAppContext.logout();

        TestSupport.login(DRIVER);
        DriverMainActivity home = driverHome();
        click(home, R.id.id_driver_tv_book);
        ListView books = (ListView) home.findViewById(R.id.id_driver_fragment_book).findViewById(android.R.id.list);
        DriverBookDetailActivity detail = null;
        // Every booking is clicked and its started intent taken, so no earlier intent is left
        // behind. The loop stops at the detail screen whose order id is the kept one.
        for (int i = 0; i < books.getAdapter().getCount() && detail == null; i++) {
            clickItem(books, i);
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && kept.equals(next.getStringExtra("INTENT_BOOK_ORDER_ID"))) {
                detail = open(DriverBookDetailActivity.class, next);
            }
        }
        assertNotNull(detail);
        assertEquals("139718" + RUN, ((TextView) detail.findViewById(R.id.id_book_detail_phone_num)).getText().toString());
        assertEquals("徐家汇", ((TextView) detail.findViewById(R.id.id_book_detail_departure_region)).getText().toString());

        home.findViewById(R.id.image_action).performClick();
        DriverBookHistoryActivity history = follow(home, DriverBookHistoryActivity.class);
        assertEquals("历史预订", ((TextView) history.findViewById(R.id.tv_action_bar_title)).getText().toString());
        click(history, R.id.id_book_select_state_layout);
        ListView states = history.findViewById(R.id.book_select_state_layout).findViewById(android.R.id.list);
        // Position 3 of the state filter is the refunded state, as the label check below confirms.
        // The list must then have items and hide the no-data view.
        clickItem(states, 3);
        ListView list = (ListView) history.findViewById(android.R.id.list);
        assertEquals("已退款", ((TextView) history.findViewById(R.id.id_book_select_state)).getText().toString());
        assertTrue(list.getAdapter().getCount() > 0);
        assertEquals(View.GONE, history.findViewById(R.id.ptr_empty_view_no_data).getVisibility());
    }

    @Test
    public void carpoolSlotReplacedAfterLoginIsHiddenUnderBookTab() {
        // The home is built before sign-in, so signing in replaces its carpool fragment. After
        // switching to the booking tab, that new fragment must be hidden.
        DriverMainActivity home = driverHome();
        TestSupport.login(DRIVER);
        click(home, R.id.id_driver_tv_book);
        assertTrue(carpoolSlot(home) + " still shown", carpoolSlot(home).isHidden());
    }

    @Test
    public void mePageOpensAuthDetailChangesAvatarAndOpensSettings() throws Exception {
        TestSupport.login(DRIVER);
        // is_show_me opens the home on the me tab, which holds the certification, avatar and
        // settings bars.
        DriverMainActivity home = open(DriverMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverMainActivity.class).putExtra("is_show_me", true));
        click(home, R.id.ll_certification_bar);
        DriverAuthDetailActivity detail = follow(home, DriverAuthDetailActivity.class);
        // The auth detail screen must show auth 0 and auth 2 as passed for the existing driver.
        assertEquals("已通过", ((TextView) detail.findViewById(R.id.tv_auth_to_0)).getText().toString());
        assertEquals("已通过", ((TextView) detail.findViewById(R.id.tv_auth_to_2)).getText().toString());

        // String.valueOf turns a missing avatar URL into "null", so the comparison works even if
        // the driver had no picture before.
        String before = String.valueOf(call(DriverApi.getDriverUserInfo(), false).getData().getPicurls().getBig());
        pickPhoto(home, home.findViewById(R.id.civ_avatar));
        String after = call(DriverApi.getDriverUserInfo(), false).getData().getPicurls().getBig();
        assertTrue(after, after.contains("/img/") && !after.equals(before));

        click(home, R.id.ll_settings_bar);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void idAuthPageKeepsOneFormAndTheNameWhenRecreated() {
        TestSupport.login("139721" + RUN);
        ActivityController<DriverAuthActivity> screen = Robolectric.buildActivity(DriverAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverAuthActivity.class)).setup();
        TestSupport.idle();
        ((EditText) screen.get().findViewById(R.id.id_name_auth_edit)).setText("张三");
        // The name is typed before recreate, so the check afterwards shows it comes back from
        // saved state.
        screen.recreate();
        TestSupport.idle();
        DriverAuthActivity auth = screen.get();
        ViewGroup content = (ViewGroup) auth.findViewById(R.id.id_auth_fragment_content);
        // One child shows the restored fragment is not joined by a second form, and mCurrentPage
        // must be the fragment the manager holds in that container.
        assertEquals(1, content.getChildCount());
        assertEquals(auth.getSupportFragmentManager().findFragmentById(R.id.id_auth_fragment_content), auth.mCurrentPage);
        assertEquals("张三", ((EditText) auth.mCurrentPage.getView().findViewById(R.id.id_name_auth_edit)).getText().toString());
    }
}
