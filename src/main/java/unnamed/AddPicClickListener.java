/*
 * Records which picture slot was tapped and opens a gallery pick. The slot index read from the
 * view's tag is stored on the activity and also used as the request code, so the result can be
 * matched to its slot.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * The add-picture slot: picks a picture from the gallery; the request code is the slot's index.
 */
public class AddPicClickListener implements View.OnClickListener {
    final FeedbackViewPagerActivity activity;

    public AddPicClickListener(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer, because a missing tag fails when it is unboxed.
        int index = (Integer) v.getTag();
        FeedbackViewPagerActivity.setSelectedIndex(activity, index);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, index);
        } catch (ActivityNotFoundException e) {
            // When no app can handle ACTION_PICK, a short toast is shown and the pick is
            // abandoned.
            Toast.makeText(activity, "没有可用的图库", Toast.LENGTH_SHORT).show();
        }
    }
}
