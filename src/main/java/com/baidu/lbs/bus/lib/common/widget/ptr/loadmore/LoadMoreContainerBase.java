/*
 * Adds paging to a list held as the container's first child. Once the view is inflated, a footer
 * row is added to the list and the container listens to its scrolls. Each time the last row comes
 * into view, tryLoadMore checks the state flags and startLoadMore calls the listener. The caller
 * ends each load with loadMoreFinish or loadMoreError, which clear the loading flag and set the
 * footer text. Subclasses supply the list and the way the footer is attached.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

/**
 * Holds the list as its first child. When the list shows its last row and more pages exist, the
 * load-more listener is called once until loadMoreFinish or loadMoreError; the footer shows the
 * state, and after an error a tap on it tries again.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer,
        AbsListView.OnScrollListener, View.OnClickListener {

    private AbsListView listView;
    private View footerView;
    private ProgressBar footerProgress;
    private TextView footerText;
    private OnLoadMoreStartListener loadMoreListener;
    /**
     * These four flags gate tryLoadMore. Loading stops repeat calls while the list keeps scrolling
     * at its end, hasMore false stops paging until loadMoreFinish(true), and error waits for a tap
     * on the footer.
     */
    private boolean loadMoreEnable = true;
    private boolean loading;
    private boolean hasMore = true;
    private boolean error;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters here. The subclass must return the list before addFooterView uses it, and
        // the footer's children must be found before hideFooter touches them. getChildAt(0) needs
        // the inflated children, which is why this runs here rather than in a constructor.
        listView = retrieveAbsListView();
        footerView = inflate(getContext(), R.layout.ptr_views_load_more_default_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.ptr_pb_default_load_more);
        footerText = (TextView) footerView.findViewById(R.id.ptr_load_more_default_footer_text_view);
        footerView.setOnClickListener(this);
        addFooterView(footerView);
        hideFooter();
        // The scroll listener is set last, so no scroll can reach tryLoadMore before the footer
        // views exist.
        listView.setOnScrollListener(this);
    }

    protected abstract AbsListView retrieveAbsListView();

    protected abstract void addFooterView(View view);

    @Override
    public void setOnLoadMoreListener(OnLoadMoreStartListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void enableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        // footerView is null until inflation finishes, so a call made before then only stores the
        // flag.
        if (!enable && footerView != null) {
            hideFooter();
        }
    }

    @Override
    public void loadMoreFinish(boolean hasMore) {
        loading = false;
        error = false;
        this.hasMore = hasMore;
        if (hasMore) {
            hideFooter();
        } else {
            showFooter(false, R.string.ptr_views_load_more_loaded_no_more);
        }
    }

    @Override
    public void loadMoreError() {
        loading = false;
        error = true;
        showFooter(false, R.string.ptr_views_load_more_error);
    }

    @Override
    public void onClick(View v) {
        // Taps count only after an error. A tap goes straight to startLoadMore, so none of
        // tryLoadMore's checks run for it.
        if (error) {
            error = false;
            startLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last row is on screen: first 10, visible 5 and total 15 give 15 >= 15. It
        // fires again on every scroll while the end shows, and the loading flag absorbs those
        // calls.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            tryLoadMore();
        }
    }

    private void tryLoadMore() {
        if (!loadMoreEnable || loading || !hasMore || error || loadMoreListener == null) {
            return;
        }
        // An empty list is loaded by refresh, not by load-more.
        if (listView.getAdapter() == null || listView.getAdapter().isEmpty()) {
            return;
        }
        startLoadMore();
    }

    private void startLoadMore() {
        loading = true;
        showFooter(true, R.string.ptr_views_load_more_loading);
        // The tap path in onClick reaches here without tryLoadMore's listener check, hence this
        // test.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMoreStart(this);
        }
    }

    /**
     * A list keeps room for a GONE footer row, so the row's children are hidden instead.
     */
    private void hideFooter() {
        footerProgress.setVisibility(GONE);
        footerText.setVisibility(GONE);
    }

    private void showFooter(boolean progress, int textResId) {
        // The text always shows here, and the spinner only while a page is loading.
        footerText.setVisibility(VISIBLE);
        footerProgress.setVisibility(progress ? VISIBLE : GONE);
        footerText.setText(textResId);
    }
}
