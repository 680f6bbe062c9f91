package com.baidu.lbs.bus.lib.common.widget.ptr.loadmore;

/**
 * Called when a LoadMoreContainer starts loading the next page.
 */
public interface OnLoadMoreStartListener {

    void onLoadMoreStart(LoadMoreContainer container);
}
