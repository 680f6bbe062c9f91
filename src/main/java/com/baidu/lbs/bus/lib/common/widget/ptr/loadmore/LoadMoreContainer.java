package com.baidu.lbs.bus.lib.common.widget.ptr.loadmore;

/**
 * A list container that asks for the next page when its list is scrolled to the end.
 */
public interface LoadMoreContainer {

    void setOnLoadMoreListener(OnLoadMoreStartListener listener);

    void enableLoadMore(boolean enable);

    void loadMoreFinish(boolean hasMore);

    void loadMoreError();
}
