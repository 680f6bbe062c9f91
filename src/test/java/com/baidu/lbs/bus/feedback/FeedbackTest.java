/*
 * Drives the feedback screens under Robolectric: from the settings bar to the FAQ page, the
 * write-and-send form, the list of sent feedback, the picture picker on the form, and the draw
 * screen. Each hop goes through open, which takes the intent the previous screen started, checks
 * that it names the expected class and builds that activity from it. Assertions find views by the
 * text they display, through root and findPrefix, rather than by view ids.
 */
package com.baidu.lbs.bus.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.SettingActivity;
import com.baidu.ufosdk.ui.FeedbackDrawActivity;
import com.baidu.ufosdk.ui.FeedbackFaqActivity;
import com.baidu.ufosdk.ui.FeedbackListActivity;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Feedback from Settings (FAQ page, write and send, my feedback list) and the draw screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The decor view is the top of the window, so text searches from here also reach views outside
     * the content area.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Taking the next started intent removes it from the shadow's queue, so each call consumes one
     * start; if nothing was started, next is null and the call throws before any activity is
     * built.
     */
    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views exist when the
        // caller searches them.
        T a = Robolectric.buildActivity(type, next).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test
    public void settingsFeedbackWritesSendsAndListsIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_feedback_bar).performClick();
        FeedbackFaqActivity faq = open(FeedbackFaqActivity.class, settings);
        WebView page = FeedbackFaqActivity.getWebView(faq);
        assertEquals("file:///android_asset/ufo/faq.html", shadowOf(page).getLastLoadedUrl());

        ((View) TestSupport.byText(root(faq), "我要反馈").getParent()).performClick();
        // The form is opened by clicking the parent of the view showing 我要反馈, not the text view
        // itself.
        FeedbackViewPagerActivity form = open(FeedbackViewPagerActivity.class, faq);
        EditText text = FeedbackViewPagerActivity.getEditText(form);
        // Text made only of spaces counts as empty: sending it must show the empty-content toast
        // and start no screen.
        text.setText("   ");
        TestSupport.byText(root(form), "发送").performClick();
        TestSupport.idle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        text.setText("车票页面打不开");
        TestSupport.byText(root(form), "发送").performClick();
        TestSupport.idle();
        // A non-blank text is accepted, and the form then starts the list of sent feedback.
        FeedbackListActivity list = open(FeedbackListActivity.class, form);
        // The prefix ends in a newline, so it matches a row whose text begins with the sent
        // content followed by a line break, not just any text containing those words.
        assertNotNull("sent feedback listed", findPrefix(root(list), "车票页面打不开\n"));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void unreadablePickedPictureShowsToastAndAddsNothing() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_feedback_bar).performClick();
        FeedbackFaqActivity faq = open(FeedbackFaqActivity.class, settings);
        ((View) TestSupport.byText(root(faq), "我要反馈").getParent()).performClick();
        FeedbackViewPagerActivity form = open(FeedbackViewPagerActivity.class, faq);
        // The thumbnail count is read first so the failed pick can be shown to add nothing.
        int before = FeedbackViewPagerActivity.getThumbs(form).size();
        // Clicking the first ImageView under the thumbnail layout starts a picker for a result,
        // which is read back on the next line.
        TestSupport.find(form.findViewById(com.baidu.ufosdk.ui.R.id.ufo_thumbnail_photo_horizontal_lay), ImageView.class).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picked URI points to a file that does not exist, so the form cannot read the
        // picture.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/nonexistent/x.png"))));
        assertEquals(before, FeedbackViewPagerActivity.getThumbs(form).size());
        assertEquals("图片获取失败，请稍候尝试。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text starts with
     * the prefix, or null if none does.
     */
    static View findPrefix(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findPrefix(((ViewGroup) v).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawScreenReturnsMarkedPicture() {
        // A plain 120 by 200 white bitmap, compressed to PNG bytes, is the picture handed to the
        // draw screen under the key shot.
        Bitmap shot = Bitmap.createBitmap(120, 200, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        ActivityController<FeedbackDrawActivity> c = Robolectric.buildActivity(FeedbackDrawActivity.class,
                new Intent().putExtra("shot", png.toByteArray()));
        // The caller is set before setup, so the screen already has a calling activity when it is
        // created and resumed.
        shadowOf(c.get()).setCallingActivity(new ComponentName("com.baidu.lbs.bus", FeedbackViewPagerActivity.class.getName()));
        FeedbackDrawActivity draw = c.setup().get();
        TestSupport.byText(root(draw), "下一步").performClick();
        TestSupport.idle();
        // After 下一步 the screen must report RESULT_OK, return bytes under the same key that decode
        // back into a bitmap, and be finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(draw).getResultCode());
        byte[] back = shadowOf(draw).getResultIntent().getByteArrayExtra("shot");
        assertNotNull(BitmapFactory.decodeByteArray(back, 0, back.length));
        assertTrue(draw.isFinishing());
    }
}
