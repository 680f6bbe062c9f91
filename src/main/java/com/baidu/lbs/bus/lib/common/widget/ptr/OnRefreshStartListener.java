/*
 * Callback that receives the PtrView whose refresh has started.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

public interface OnRefreshStartListener {

	void onRefreshStart(PtrView view);
}
