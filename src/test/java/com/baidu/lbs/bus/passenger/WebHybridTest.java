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
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.WebViewActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An app web page hands each baidubus:// action to its handler (sharing from a page among them). */
@RunWith(RobolectricTestRunner.class)
public class WebHybridTest {

    /**
     * Set by openPage and read by action and the tests; a page left finishing by one step is not
     * reused, so later steps call openPage again.
     */
    static WebViewActivity page;
    static WebView web;

    /** Other test runs share the server stand-in; bring it back if the run that started it has ended. */
    @Before
    public void serverUp() {
        ticketserver.TicketServer.ensureRunning();
    }

    static void openPage() {
        Intent intent = WebUtils.getWebViewIntent(BusAppContext.getAppContext(), ApiConfig.getWebViewUrl("/bus/ecoupon.html?"));
        // setup() takes the activity through create, start and resume, so the content WebView and
        // its client exist before findViewById runs.
        page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        TestSupport.idle();
        web = (WebView) page.findViewById(R.id.wv_content);
    }

    /** The page asks for an action as its script would: by loading a baidubus:// url. */
    static boolean action(String host, String param, String callback) throws Exception {
        String url = "baidubus://" + host + "?param=" + URLEncoder.encode(param, "UTF-8")
                + (callback == null ? "" : "&callback=" + callback);
        // This is the value the tests assert; every test expects true, even for an unknown host or
        // a url with no param.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        TestSupport.idle();
        return handled;
    }

    static void writePng(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 30 by 20 ARGB PNG at quality 100 gives the pick and crop steps a real image file
            // to read.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void pickPhotoHandsThePickedAndCroppedImageToThePageScript() throws Exception {
        openPage();
        assertTrue(action("pickphoto", "{\"location\":\"front\",\"width\":300,\"height\":200}", "onPicked"));
        ListView sources = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // Position 1 in the source list is the entry that goes to the gallery, as the ACTION_PICK
        // assertion that follows checks.
        sources.performItemClick(null, 1, 1);
        TestSupport.idle();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = File.createTempFile("picked", ".png");
        writePng(picked);
        // Returning the picked file's uri as the pick result makes the page start a crop, which is
        // the next started-for-result intent.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names its output file in the "output" extra, so the cropped image must
        // be written there before the crop result comes back.
        writePng(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, null);
        TestSupport.idle();
        // The result reaches the page as javascript that calls window.Hybrid.<callback> with JSON
        // holding the location echoed from param and base64 picdata.
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.startsWith("window.Hybrid.onPicked({"));
        assertTrue(js.contains("\"location\":\"front\"") && js.contains("\"picdata\":\"") && js.contains("base64"));
    }

    @Test
    public void payGoesToThePaymentAndReloadsThePageUnpaid() throws Exception {
        openPage();
        // The reload count is read before the action, so the assertion checks that exactly one
        // reload was added, whatever openPage caused.
        int reloads = shadowOf(web).getReloadInvocations();
        assertTrue(action("pay", "{\"data\":{\"payparam\":{\"orderId\":\"o1\",\"payAmount\":\"100\"}}}", null));
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void shareAndShareSettingsOfferWeChatQqAndSms() throws Exception {
        openPage();
        assertTrue(action("share", "{\"type\":0,\"title\":\"t\",\"content\":\"c\",\"url\":\"http://127.0.0.1/\"}", "shared"));
        // Type 0 shows this toast when its target app is absent and starts nothing.
        assertEquals("很抱歉，你未安装微信", ShadowToast.getTextOfLatestToast());
        // Type 3 starts an ACTION_SENDTO whose sms_body is the content field.
        assertTrue(action("share", "{\"type\":3,\"content\":\"快来坐车\"}", "shared"));
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("快来坐车", sms.getStringExtra("sms_body"));

        // sharesettings starts nothing on its own; the share dialog appears only after the action
        // bar's share button is clicked.
        assertTrue(action("sharesettings", "{\"title\":\"t\",\"content\":\"一起拼车\",\"url\":\"http://127.0.0.1/s\"}", null));
        page.getActionBarController().findActionByTag(R.drawable.ic_order_details_share).getView().performClick();
        TestSupport.idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof AbstractShareDialog && share.isShowing());
        GridView targets = (GridView) share.findViewById(R.id.gv_share_type);
        assertEquals(5, targets.getAdapter().getCount());
        // Position 2 of the five targets is the SMS one, and its body is the content with the url
        // joined directly after it, with no separator.
        targets.performItemClick(null, 2, 2);
        assertEquals("一起拼车http://127.0.0.1/s", shadowOf(page).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void backAndForwardCloseOrLeaveThePage() throws Exception {
        openPage();
        // Forwarding to selectonecarbackpage finishes the page with RESULT_OK and a Car built from
        // the data object, put in the "data" extra.
        assertTrue(action("forward", "{\"topage\":\"selectonecarbackpage\",\"data\":{\"carid\":\"v9\",\"carnumber\":\"京B1\"}}", null));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getSerializableExtra("data") instanceof Car);

        openPage();
        // driverCertificate starts DriverAuthStateActivity carrying DRIVER_AUTH_INFO and leaves
        // the page open, so the back action below can still run on it.
        assertTrue(action("forward", "{\"topage\":\"driverCertificate\",\"data\":{\"state\":2,\"result\":\"ok\"}}", null));
        Intent auth = shadowOf(page).getNextStartedActivity();
        assertTrue(auth.getComponent().getClassName().endsWith(".activity.DriverAuthStateActivity"));
        assertNotNull(auth.getSerializableExtra("DRIVER_AUTH_INFO"));
        assertFalse(page.isFinishing());

        // back closes the same page that the driverCertificate step kept open.
        assertTrue(action("back", "{\"topage\":\"list\",\"stationid\":\"s1\"}", null));
        assertTrue(page.isFinishing());

        openPage();
        // An unknown host is still reported as handled, and it shows the standard dialog with the
        // upgrade message instead of doing anything.
        assertTrue(action("nosuchaction", "{}", null));
        assertEquals("App版本过低，请先升级", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_standard_dialog_content)).getText().toString());
    }

    @Test
    public void pickPhotoWithoutParamLeavesThePageAsItIs() throws Exception {
        openPage();
        // With no param at all, the url is still handled, but no screen starts and the page stays
        // open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "baidubus://pickphoto?callback=onPicked"));
        TestSupport.idle();
        assertFalse(page.isFinishing());
        org.junit.Assert.assertNull(shadowOf(page).getNextStartedActivityForResult());
    }
}
