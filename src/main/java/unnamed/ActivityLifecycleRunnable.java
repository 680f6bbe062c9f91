package unnamed;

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
            // onRestoreInstanceState and onResume follow. Any exception silently stops the
            // sequence.
            BaseWalletProxyActivity.getDelegate(activity).onCreate(BaseWalletProxyActivity.getSavedInstanceState(activity));
            if (shouldResume) {
                BaseWalletProxyActivity.getDelegate(activity).onStart();
                BaseWalletProxyActivity.getDelegate(activity).onRestoreInstanceState(BaseWalletProxyActivity.getSavedInstanceState(activity));
                BaseWalletProxyActivity.getDelegate(activity).onResume();
            }
        } catch (Exception e) {
            // Non-Fatal. No handler needed.
        }
    }
}
