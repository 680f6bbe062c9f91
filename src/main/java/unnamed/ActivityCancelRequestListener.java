/*
 * When a dialog this is attached to is cancelled, the wrapped activity's cancleRequest runs,
 * instead of the back press that ActivityCancelListener performs.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.core.BaseActivity;

public class ActivityCancelRequestListener implements DialogInterface.OnCancelListener {
    final BaseActivity activity;

    public ActivityCancelRequestListener(BaseActivity baseactivity) {
        activity = baseactivity;
    }
    
    @Override
    public void onCancel(DialogInterface dialoginterface) {
        activity.cancleRequest();
    }
}
