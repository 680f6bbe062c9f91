/*
 * Calls PullToRefreshBase.a with true, then puts the object from PullToRefreshBase.b into the
 * LoadingLayout RESET state, in that order.
 */
package unnamed;

import com.baidu.wallet.base.widget.LoadingLayout;
import com.baidu.wallet.base.widget.PullToRefreshBase;

public class PullToRefreshResetRunnable implements Runnable {
    final PullToRefreshBase view;

    public PullToRefreshResetRunnable(PullToRefreshBase pulltorefreshbase) {
        view = pulltorefreshbase;
    }

    @Override
    public void run() {
        PullToRefreshBase.a(view, true);
        PullToRefreshBase.b(view).setState(LoadingLayout.State.RESET);
    }
}
