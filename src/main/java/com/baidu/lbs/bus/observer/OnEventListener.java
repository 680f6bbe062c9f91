package com.baidu.lbs.bus.observer;

/**
 * 事件监听器.
 * 
 */
public interface OnEventListener {

    /**
     * 回调事件监听.
     * 
     * @param key
     * @param params
     */
    void onEvent(Event key, Object... params);
}
