package unnamed;

import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitSlientHandlerAction;

/**
 * Runs the upgrade dialog's positive button (download the update) on the main thread for a silent plugin upgrade.
 */
public class SilentPositiveTask implements Runnable {
    final InitSlientHandlerAction action;

    public SilentPositiveTask(InitSlientHandlerAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        InitSlientHandlerAction.onPositiveClick(action);
    }
}
