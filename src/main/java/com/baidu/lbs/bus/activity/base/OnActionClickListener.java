package com.baidu.lbs.bus.activity.base;

/**
 * on action click listener
 */
public interface OnActionClickListener {
    /**
     * Receives the clicked action itself, so one listener can tell several actions apart.
     */
    public void onClick(Action action);
}
