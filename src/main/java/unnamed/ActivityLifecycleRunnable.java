package unnamed;

import android.util.Log;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;

public class ActivityLifecycleRunnable implements Runnable {
    final BaseWalletProxyActivity activity;
    final boolean shouldResume;

    public ActivityLifecycleRunnable(BaseWalletProxyActivity activity, boolean shouldResume) {
        this.activity = activity;
        this.shouldResume = shouldResume;
    }

    @Override
    public void run() {
        try {
            // Replays the lifecycle: onCreate always; with shouldResume, onStart,
            // onRestoreInstanceState and onResume follow. Any exception stops the sequence,
            // is logged and finishes the activity.
            BaseWalletProxyActivity.getDelegate(activity).onCreate(BaseWalletProxyActivity.getSavedInstanceState(activity));
            if (shouldResume) {
                BaseWalletProxyActivity.getDelegate(activity).onStart();
                BaseWalletProxyActivity.getDelegate(activity).onRestoreInstanceState(BaseWalletProxyActivity.getSavedInstanceState(activity));
                BaseWalletProxyActivity.getDelegate(activity).onResume();
            }
        } catch (Exception e) {
            // Lifecycle replay failed; do not leave the activity half-initialised.
            Log.e("ActivityLifecycle", "Lifecycle replay failed", e);
            activity.finish();
        }
    }
}
