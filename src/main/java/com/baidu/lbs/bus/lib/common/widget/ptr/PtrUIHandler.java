/*
 * Callbacks for the refresh cycle, from prepare through begin and complete to reset, plus each
 * header position change; PtrBusAbsListView registers its BusHeaderView as one.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import com.baidu.lbs.bus.lib.common.widget.ptr.indicator.PtrIndicator;

/**
 * Listener about the states
 *
 */
public interface PtrUIHandler {

    public void onUIRefreshPrepare(PtrView frame);

    public void onUIRefreshBegin(PtrView frame);

    public void onUIRefreshComplete(PtrView frame);

    public void onUIPositionChange(PtrView frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

    public void onUIReset(PtrView frame);

}
