package com.baidu.lbs.bus.widget.ptr;

import com.baidu.lbs.bus.widget.ptr.indicator.PtrIndicator;

/**
 * UI handler for ptr.
 * 
 * @see PtrIndicator
 */
public interface PtrUIHandler {

    /**
     * Every callback receives the PtrView frame that raised it.
     */
    void onUIReset(PtrView frame);

    void onUIRefreshPrepare(PtrView frame);

    /**
     * refresh was triggered while pulling from top
     *
     * @param frame
     */
    void onUIRefreshBegin(PtrView frame);

    /**
     * refresh completes
     *
     * @param frame
     */
    void onUIRefreshComplete(PtrView frame);

    /**
     * @param frame
     * @param isUnderTouch
     * @param status
     * @param ptrIndicator
     */
    void onUIPositionChange(PtrView frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
