/*
 * Drives the feedback pager activity's UI from messages, reaching its web view, flag, sending
 * view, preferences editor, text field and thumbnail list through static accessors. A send result
 * first ends the sending state. A success then also removes the stored entry, clears the text and
 * thumbnails, and switches to the feedback list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;
import com.baidu.ufosdk.util.ResourceUtil;

import java.util.List;

/**
 * Feedback screen's handler: 0 loads the hot-questions page once, 2 refreshes the new-reply flag,
 * 12/14 a feedback was sent (14 carries the new id), 13 sending failed.
 */
public class FeedbackHandler extends Handler {
    final FeedbackViewPagerActivity activity;

    public FeedbackHandler(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                WebView webView = FeedbackViewPagerActivity.getWebView(activity);
                // A non-null URL means a page was already loaded or started, so repeated 0
                // messages do not reload it.
                if (webView.getUrl() == null) {
                    // This is the same asset page the FAQ screen loads.
                    webView.loadUrl(FaqHandler.FAQ_URL);
                }
                break;
            case 2:
                // feedback stays on this machine: no reply ever comes in, so no flag
                FeedbackViewPagerActivity.getNewMsgFlag(activity).setVisibility(View.GONE);
                break;
            case 12:
            case 14:
                FeedbackViewPagerActivity.getSendingView(activity).setVisibility(View.GONE);
                FeedbackViewPagerActivity.setSending(activity, false);
                String faqId = FeedbackViewPagerActivity.getFaqId(activity);
                FeedbackViewPagerActivity.getEditor(activity)
                        .remove(TextUtils.isEmpty(faqId) ? FeedbackViewPagerActivity.getMsgId(activity) : faqId).commit();
                FeedbackViewPagerActivity.getEditText(activity).setText("");
                List thumbs = FeedbackViewPagerActivity.getThumbs(activity);
                thumbs.clear();
                // The thumbnails restart from a single default picture rather than an empty list.
                thumbs.add(ResourceUtil.getDefaultPicBytes(activity));
                FeedbackViewPagerActivity.callRefreshThumbnails(activity);
                Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
                // Runs last, after the form has been reset.
                activity.openFeedbackList();
                break;
            // Failure only ends the sending state; text, thumbnails and the stored entry are left
            // as they were.
            case 13:
                FeedbackViewPagerActivity.getSendingView(activity).setVisibility(View.GONE);
                FeedbackViewPagerActivity.setSending(activity, false);
                break;
            default:
                break;
        }
    }
}
