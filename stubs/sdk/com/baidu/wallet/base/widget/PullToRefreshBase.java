package com.baidu.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

// Stand-in for the wallet SDK's pull-to-refresh container: wraps one refreshable view; a pull-up
// (scroll to the end with more data) asks the listener for more.
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    protected OnRefreshListener<T> listener;
    protected boolean pullRefreshEnabled = true;
    protected boolean pullLoadEnabled;
    protected boolean scrollLoadEnabled;
    protected boolean hasMoreData = true;
    private String lastUpdatedLabel;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(-1, -1));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() { return refreshableView; }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public void setPullLoadEnabled(boolean enabled) { pullLoadEnabled = enabled; }

    public void setScrollLoadEnabled(boolean enabled) { scrollLoadEnabled = enabled; }

    public void setHasMoreData(boolean more) { hasMoreData = more; }

    public void setLastUpdatedLabel(String label) { lastUpdatedLabel = label; }

    public void onPullDownRefreshComplete() {
    }

    public void onPullUpRefreshComplete() {
    }
}
