/*
 * Handles message code 0 by hiding the ID-card keyboard on the topmost activity, if the keyboard
 * is showing and the activity is a BusBaseActivity that is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

public final class IdCardKeyboardHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            final Activity activity = ActivityManager.instance().getTopActivity();
            // The finishing check keeps the hide call off an activity that is being closed.
            if (InputMethodUtils.isIdCardKeyboardShowing() && activity instanceof BusBaseActivity
                    && !activity.isFinishing()) {
                ((BusBaseActivity) activity).hideIdCardKeyboard();
            }
        }

        super.handleMessage(msg);
    }
}
