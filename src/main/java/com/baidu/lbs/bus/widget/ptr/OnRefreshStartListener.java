package com.baidu.lbs.bus.widget.ptr;

/**
 * Refresh Start Action.
 *
 */
public interface OnRefreshStartListener {
    /**
     * Called with the frame whose refresh has just started.
     */
    void onRefreshStart(PtrView frame);
}
