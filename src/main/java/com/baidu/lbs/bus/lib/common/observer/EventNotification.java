/*
 * Keeps one process-wide registry that maps each Event to the set of listeners registered for it,
 * and delivers notifications to them. register adds a listener to one event at most once, and
 * unregister removes it from every event. notify validates the arguments against the event's
 * declared types before calling each listener in turn.
 */
package com.baidu.lbs.bus.lib.common.observer;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 事件通知消息
 * 
 */
public final class EventNotification {

	/**
	 * Created eagerly when the class loads, and getInstance always returns this one object.
	 */
	private static EventNotification mNotification = new EventNotification();
	private Map<Event, Set<EventObserver>> mEventObserverMap;

	public static EventNotification getInstance() {
		return mNotification;
	}

	private EventNotification() {
		mEventObserverMap = new HashMap<Event, Set<EventObserver>>();
	}

	/**
	 * 注册
	 * 
	 * @param event
	 * @param listener
	 */
	public void register(Event event, OnEventListener listener) {
		Set<EventObserver> observerSet = mEventObserverMap.get(event);
		// Each set is created on the first registration for its event and is never removed, even
		// once it is empty.
		if (observerSet == null) {
			observerSet = new HashSet<EventObserver>();
			mEventObserverMap.put(event, observerSet);
		}
		// EventObserver does not override equals, so the HashSet would keep two wrappers of the
		// same listener. This identity scan prevents double delivery.
		boolean found = false;
		for (EventObserver observer : observerSet) {
			if (observer.mListener == listener) {
				found = true;
				break;
			}
		}
		if (!found) {
			observerSet.add(new EventObserver(listener));
		}
	}

	/**
	 * 取消注册
	 * 
	 * @param listener
	 */
	public void unregister(OnEventListener listener) {
		// Scans every event's set, and removing through the iterator avoids a
		// ConcurrentModificationException during the scan.
		for (Set<EventObserver> observerSet : mEventObserverMap.values()) {
			for (Iterator<EventObserver> it = observerSet.iterator(); it
					.hasNext();) {
				if (listener == it.next().mListener) {
					it.remove();
				}
			}
		}
	}

	public void notify(Event event) {
		notify(event, new Object[0]);
	}

	public void notify(Event event, Object... paramsValue) {
		// Checks run only when arguments are given. notify(LOGIN_STATUS_CHANGED) with none passes
		// unchecked, while notify(LOGIN_STATUS_CHANGED, "x") throws an Error from assertTypes.
		if (paramsValue != null && paramsValue.length > 0) {
			if (event.getParamTypes() != null) {
				Class[] paramsDef = event.getParamTypes();
				if (paramsDef.length == paramsValue.length) {
					for (int i = 0, l = paramsDef.length; i < l; i++) {
						assertTypes(event, paramsValue[i].getClass(),
								paramsDef[i]);
					}
				} else {
					throw new Error("event " + event.name()
							+ " params count not matched!");
				}
			}
		}
		Set<EventObserver> observerSet = mEventObserverMap.get(event);
		if (observerSet != null) {
			try {
				// Iterates over a copy so a listener may register or unregister during its own
				// callback. Delivery order follows the HashSet and is unspecified.
				for (EventObserver observer : new HashSet<EventObserver>(observerSet)) {
					observer.mListener.onEvent(event, paramsValue);
				}
			} catch (ConcurrentModificationException e) {
				// A caught exception ends delivery to any observers not yet called.
				e.printStackTrace();
			}
		}
	}

	private void assertTypes(Event event, Class srcType, Class destType) {
		// isAssignableFrom accepts the declared type and all its subclasses.
		if (srcType == null || !destType.isAssignableFrom(srcType)) {
			throw new Error("event " + event.name()
					+ " param type not matched! src:" + (srcType) + " dest:"
					+ destType);
		}
	}

	/**
	 * 已注册的监听器
	 */
	final class EventObserver {

		OnEventListener mListener;

		EventObserver(OnEventListener listener) {
			this.mListener = listener;
		}
	}
}
