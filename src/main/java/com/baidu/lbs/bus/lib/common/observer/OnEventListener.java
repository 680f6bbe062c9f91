/*
 * Receives each event EventNotification delivers, along with its arguments.
 */
package com.baidu.lbs.bus.lib.common.observer;

/**
 * 事件通知回调
 * 
 */
public interface OnEventListener {

	public abstract void onEvent(Event event, Object... params);

}
