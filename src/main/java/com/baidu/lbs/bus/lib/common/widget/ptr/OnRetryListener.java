/*
 * Retry callback; PtrBusAbsListView implements it by starting a new refresh.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

public interface OnRetryListener {

    void onRetry();
}
