/*
 * When a dialog this is attached to is cancelled, the wrapped activity handles the cancel as if
 * Back had been pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.core.BaseActivity;

public class ActivityCancelListener implements DialogInterface.OnCancelListener {
    final BaseActivity activity;

    public ActivityCancelListener(BaseActivity baseactivity) {
        activity = baseactivity;
    }
    
    @Override
    public void onCancel(DialogInterface dialoginterface) {
        activity.onBackPressed();
    }
}
