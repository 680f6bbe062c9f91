/*
 * Runs one feedback upload in three steps. The UI-thread setup shows the sending view, raises the
 * sending flag and copies the text and pictures. The background step posts them with postRecord.
 * The result step lowers the flag only on failure. SendClickListener checks the same flag to
 * ignore taps while an upload runs.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

import java.util.List;

/**
 * Sends the feedback text and its pictures (all slots but the last, which is the add-picture slot;
 * Base64, comma-separated) through postRecord.
 */
public class SendFeedbackTask extends AsyncTask<Void, Void, Boolean> {
    final FeedbackViewPagerActivity activity;
    private String content;
    private String screenshot;

    public SendFeedbackTask(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        FeedbackViewPagerActivity.getSendingView(activity).setVisibility(View.VISIBLE);
        // The flag is raised before the background step starts, so taps during the upload are
        // ignored.
        FeedbackViewPagerActivity.setSending(activity, true);
        // The text is read here on the UI thread, because doInBackground must not touch views.
        content = FeedbackViewPagerActivity.getEditText(activity).getText().toString();
        StringBuilder shots = new StringBuilder();
        List thumbs = FeedbackViewPagerActivity.getThumbs(activity);
        // The bound size() - 1 skips the final slot. For example, three slots give two encoded
        // pictures joined as "a,b". One slot, or none, gives an empty string.
        for (int i = 0; i < thumbs.size() - 1; i++) {
            if (shots.length() > 0) {
                shots.append(',');
            }
            shots.append(Base64.encodeToString((byte[]) thumbs.get(i), Base64.NO_WRAP));
        }
        screenshot = shots.toString();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // With an empty client id, init runs on this worker thread before clientid is read again
        // for postRecord.
        if (UfoSDK.clientid.length() == 0) {
            UfoSDK.init(activity.getApplicationContext());
        }
        return activity.postRecord(activity.getApplicationContext(), UfoSDK.clientid,
                FeedbackViewPagerActivity.getMsgId(activity), content, screenshot,
                FeedbackViewPagerActivity.getHandler(activity));
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        // On success the sending view and the flag are left as they are.
        if (!sent) {
            FeedbackViewPagerActivity.getSendingView(activity).setVisibility(View.GONE);
            FeedbackViewPagerActivity.setSending(activity, false);
            Toast.makeText(activity, "发送失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
