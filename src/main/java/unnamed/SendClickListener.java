/*
 * Guards the feedback screen's send button. A tap while a send is running does nothing. Text that
 * is blank after trimming shows a toast. Any other text goes to submitOrHide.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * "发送": refuses an empty feedback, else sends it (once at a time).
 */
public class SendClickListener implements View.OnClickListener {
    final FeedbackViewPagerActivity activity;

    public SendClickListener(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FeedbackViewPagerActivity.isSending(activity)) {
            return;
        }
        // trim() drops leading and trailing spaces and line breaks, so text made only of them
        // counts as empty.
        if (FeedbackViewPagerActivity.getEditText(activity).getText().toString().trim().length() == 0) {
            Toast.makeText(activity, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        FeedbackViewPagerActivity.submitOrHide(activity);
    }
}
