/*
 * Runnable that, when run, calls InitForceHandlerAction.onNegativeClick for the action it holds,
 * so that call can be posted for later execution.
 */
package unnamed;

import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitForceHandlerAction;

public class InitForceSecondRunnable implements Runnable {
    final InitForceHandlerAction action;

    public InitForceSecondRunnable(InitForceHandlerAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        InitForceHandlerAction.onNegativeClick(action);
    }
}
