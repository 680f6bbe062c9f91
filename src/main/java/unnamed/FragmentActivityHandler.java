/*
 * Dispatches messages on a FragmentActivity's handler by their what code: code 1 calls a(false)
 * only while the activity's field e is true, code 2 calls onResumeFragments and then
 * execPendingActions on the b_3 field, and other codes fall through to the default Handler
 * behaviour.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class FragmentActivityHandler extends Handler {

    final FragmentActivity activity;

    public FragmentActivityHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                super.handleMessage(msg);
                break;

            case 1:
                if (activity.e) {
                    activity.a( false);
                }
                break;

            case 2:
                activity.onResumeFragments();
                activity.b_3.execPendingActions();
                break;
        }
    }
}
