/*
 * Click handler that flips the selected state of the view from PassWordFreeActivity.c. It shows or
 * hides the views from g and h and the "face_layout_divier" divider to match. On every click it
 * also makes the notify image from f visible when f is non-null.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PassWordFreeActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class PassWordFreeToggleClickListener implements View.OnClickListener {
	final PassWordFreeActivity activity;
	
	public PassWordFreeToggleClickListener(PassWordFreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

        if (PassWordFreeActivity.f(activity) != null) {
            PassWordFreeActivity.f(activity).setRightImgZone2NotifyVisibility(
                    View.VISIBLE);
        }

        // A selected view is deselected and the three views are hidden; an unselected view is
        // selected and the three views are shown.
        if (PassWordFreeActivity.c(activity).isSelected()) {
            PassWordFreeActivity.g(activity).setVisibility(View.GONE);
            PassWordFreeActivity.h(activity).setVisibility(View.GONE);
            // The divider is looked up by resource name on each click, so the layout must contain
            // that id or setVisibility throws NullPointerException.
            activity.findViewById(ResUtils.id(
            		PassWordFreeActivity.a(activity), "face_layout_divier")).setVisibility(
                    View.GONE);
            PassWordFreeActivity.c(activity).setSelected(false);
        } else {
            PassWordFreeActivity.g(activity).setVisibility(View.VISIBLE);
            PassWordFreeActivity.h(activity).setVisibility(View.VISIBLE);
            activity.findViewById(ResUtils.id(
            		PassWordFreeActivity.a(activity), "face_layout_divier")).setVisibility(
                    View.VISIBLE);
            PassWordFreeActivity.c(activity).setSelected(true);
            // On the select branch only, a is called with -1 and then i runs, after the views are
            // already visible.
            PassWordFreeActivity.a(activity, -1);
            PassWordFreeActivity.i(activity);
        }
	}

}
