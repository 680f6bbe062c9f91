/*
 * Runnable that asks the pull-to-refresh view for a new layout pass when it runs.
 */
package unnamed;

import com.baidu.wallet.base.widget.PullToRefreshBase;

public class PullToRefreshRelayoutRunnable implements Runnable {
    final PullToRefreshBase view;

    public PullToRefreshRelayoutRunnable(PullToRefreshBase pulltorefreshbase) {
        view = pulltorefreshbase;
    }
    
    @Override
    public void run() {
        view.requestLayout();
    }
}
