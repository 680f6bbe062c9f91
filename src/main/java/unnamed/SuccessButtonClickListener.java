package unnamed;

import android.view.View;

import com.baidu.personal.ui.GatheringResultActivity;

/**
 * The result page's button ("done" / "got it"): the page closes.
 */
public class SuccessButtonClickListener implements View.OnClickListener {
    final GatheringResultActivity activity;

    public SuccessButtonClickListener(GatheringResultActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
