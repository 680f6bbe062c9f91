/*
 * Item-row click handler: it passes the row's Integer tag to PassWordFreeActivity.a, makes the
 * notify image from f visible when f is non-null, then calls PassWordFreeActivity.i.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PassWordFreeActivity;

public class PassWordFreeItemClickListener implements View.OnClickListener {
	final PassWordFreeActivity activity;
	
	public PassWordFreeItemClickListener(PassWordFreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        // The tag must be an Integer; a missing tag throws NullPointerException at intValue().
        PassWordFreeActivity.a(activity, ((Integer)v.getTag()).intValue());

        if (PassWordFreeActivity.f(activity) != null) {
            PassWordFreeActivity.f(activity).setRightImgZone2NotifyVisibility(
                    View.VISIBLE);
        }
        
        PassWordFreeActivity.i(activity);
	}

}
