/*
 * Removes the picture a delete button stands for, then refreshes the thumbnails.
 */
package unnamed;

import android.view.View;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * A picture's delete button: drops that picture.
 */
public class DeletePicClickListener implements View.OnClickListener {
    final FeedbackViewPagerActivity activity;

    public DeletePicClickListener(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer index; unboxing it makes this remove by position rather than
        // by object.
        FeedbackViewPagerActivity.getThumbs(activity).remove(((Integer) v.getTag()).intValue());
        FeedbackViewPagerActivity.callRefreshThumbnails(activity);
    }
}
