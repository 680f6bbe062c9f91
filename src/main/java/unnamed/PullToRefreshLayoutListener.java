/*
 * Runs PullToRefreshBase.a on the first global layout only, then unregisters itself so later
 * layouts do not run it again.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.baidu.wallet.base.widget.PullToRefreshBase;

public class PullToRefreshLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PullToRefreshBase pullView;

    public PullToRefreshLayoutListener(PullToRefreshBase pulltorefreshbase) {
        pullView = pulltorefreshbase;
    }

    @Override
    public void onGlobalLayout() {
        PullToRefreshBase.a(pullView);
        pullView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
