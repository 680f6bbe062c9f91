/*
 * Process-wide publish/subscribe hub that maps each Event to a set of observers, each pairing a
 * listener with an optional group. Listeners register per event and are removed from all events
 * either by listener identity or by group. notify checks the arguments against the event's
 * declared types, then calls each observer on a snapshot of the set.
 */
package com.baidu.lbs.bus.observer;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EventNotification {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static EventNotification mNotification = new EventNotification();

    public static EventNotification getInstance() {
        return mNotification;
    }

    // event observer map
    private Map<Event, Set<EventObserver>> mEventObserverMap;

    // constructor
    private EventNotification() {
        mEventObserverMap = new HashMap<Event, Set<EventObserver>>();
    }

    public final void register(Event event, OnEventListener listener) {
        // Registers with a null group, so only unregister(null group) or unregister by listener
        // removes it.
        register(event, listener, null);
    }

    /**
     * 注册监听事件. <br>
     * 
     * @param event
     * @param listener
     * @param group
     *            可以为null,即不属于任何组.<b>除非不用了,否则尽量不要置为null!</b>
     */
    public final void register(Event event, OnEventListener listener, EventGroup group) {
        // A set is created on first registration and stays in the map even after it becomes empty.
        Set<EventObserver> observers = mEventObserverMap.get(event);
        if (observers == null) {
            observers = new HashSet<EventObserver>();
            mEventObserverMap.put(event, observers);
        }

        boolean registered = false;
        // check if repeatly register
        for (EventObserver observer : observers) {
            // Compares by identity: registering the same listener again for this event is ignored,
            // and the observer keeps its first group.
            if (observer.mListener == listener) {
                registered = true;
                break;
            }
        }

        if (!registered) {
            // add event observer to set
            observers.add(new EventObserver(listener, group));
        }

    }

    /**
     * 取消注册
     * 
     * @param listener
     */
    public final void unregister(OnEventListener listener) {
        Set<EventObserver> observers;
        // Scans every event, so one call removes the listener from all the events it joined.
        for (Event event : mEventObserverMap.keySet()) {
            observers = mEventObserverMap.get(event);
            // Removal goes through the iterator so the set is not modified behind the loop.
            for (Iterator<EventObserver> ite = observers.iterator(); ite
                    .hasNext();) {
                EventObserver observer = ite.next();
                if (listener == observer.mListener) {
                    ite.remove();
                }
            }
        }
    }

    public final void unregister(EventGroup group) {
        Set<EventObserver> observers;
        for (Event event : mEventObserverMap.keySet()) {
            observers = mEventObserverMap.get(event);
            for (Iterator<EventObserver> ite = observers.iterator(); ite
                    .hasNext();) {
                EventObserver observer = ite.next();
                // Passing null removes every observer that was registered without a group.
                if (group == observer.mGroup) {
                    ite.remove();
                }
            }
        }
    }

    /**
     * 发送事件变更通知.
     * 
     * @param event
     */
    public final void notify(Event event) {
        // Passes a null array, which skips parameter validation; listeners then receive null
        // params.
        notify(event, null);
    }

    public final void notify(Event event, Object... params) {
        // Example: SELECT_MAP_START_STATION declares String, so notify(event, "12") passes; two
        // arguments throw, and an Integer fails assertTypes.
        if (params != null && event.getParamTypes() != null) {
            Class[] types = event.getParamTypes();
            if (types.length != params.length) {
                throw new Error("event " + event.name()
                        + " params count not matched!");
            }

            for (int i = 0, len = types.length; i < len; i++) {
                // Each element must be non-null, because its runtime class is what gets checked.
                assertTypes(event, params[i].getClass(), types[i]);
            }
        }

        Set<EventObserver> observers = mEventObserverMap.get(event);
        if (observers != null) {
            try {
                // Iterating a copy lets a listener unregister itself during onEvent, as
                // ShareActionImpl does, without disturbing this loop.
                for (EventObserver observer : new HashSet<EventObserver>(observers)) {
                    observer.mListener.onEvent(event, params);
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }
        }
    }

    // 检测类型是否匹配
    private void assertTypes(Event key, Class src, Class dest) {
        // Throws Error rather than Exception, so catch (Exception) blocks around notify do not
        // stop it; subclasses pass, for example an ArrayList for a List type.
        if (src == null || !dest.isAssignableFrom(src)) {
            throw new Error("event " + key.name()
                    + " param type not matched! src:" + src + " dest:" + dest);
        }
    }

    /**
     * 事件观察者类
     * 
     */
    private final class EventObserver {

        /**
         * Compared by identity in register and unregister.
         */
        private OnEventListener mListener;
        private EventGroup mGroup;

        EventObserver(OnEventListener listener, EventGroup group) {
            mListener = listener;
            mGroup = group;
        }

    }
}
