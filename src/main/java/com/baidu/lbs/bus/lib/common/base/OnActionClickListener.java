/*
 * Callback that receives the Action that was clicked.
 */
package com.baidu.lbs.bus.lib.common.base;

public interface OnActionClickListener {

    public void onClick(Action action);
}
