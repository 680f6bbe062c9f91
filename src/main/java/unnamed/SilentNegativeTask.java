package unnamed;

import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitSlientHandlerAction;

/**
 * Runs the upgrade dialog's negative button (ignore the update) on the main thread for a silent plugin upgrade.
 */
public class SilentNegativeTask implements Runnable {
    final InitSlientHandlerAction action;

    public SilentNegativeTask(InitSlientHandlerAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        InitSlientHandlerAction.onNegativeClick(action);
    }
}
