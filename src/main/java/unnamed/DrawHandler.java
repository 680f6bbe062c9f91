package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.baidu.ufosdk.ui.FeedbackDrawActivity;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Draw screen's handler: 0 carries the marked-up picture ("shot"); it goes back to the screen that asked for it,
 * else on to the feedback form.
 */
public class DrawHandler extends Handler {
    final FeedbackDrawActivity activity;

    public DrawHandler(FeedbackDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        FeedbackDrawActivity.getLoadingView(activity).setVisibility(View.GONE);
        Intent data = new Intent();
        data.putExtra("shot", (byte[]) msg.obj);
        if (activity.getCallingActivity() != null) {
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            data.setClass(activity, FeedbackViewPagerActivity.class);
            data.putExtra("currentview", 1);
            activity.startActivity(data);
        }
        activity.finish();
    }
}
