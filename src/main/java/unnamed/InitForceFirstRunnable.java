/*
 * Runnable that, when run, calls InitForceHandlerAction.onPositiveClick for the action it holds,
 * so that call can be posted for later execution.
 */
package unnamed;

import com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers.InitForceHandlerAction;

public class InitForceFirstRunnable implements Runnable {
    final InitForceHandlerAction action;

    public InitForceFirstRunnable(InitForceHandlerAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        InitForceHandlerAction.onPositiveClick(action);
    }
}
