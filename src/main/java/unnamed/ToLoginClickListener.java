/*
 * Action handler on NewLoginActivity that opens LoginActivity for a result with request code 714;
 * the activity's result handling must check for that same code.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;

public class ToLoginClickListener implements OnActionClickListener {
    final NewLoginActivity activity;

    public ToLoginClickListener(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Action action) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 714);
    }
}
