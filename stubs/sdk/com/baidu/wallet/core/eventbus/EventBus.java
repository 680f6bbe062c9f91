package com.baidu.wallet.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the wallet SDK's event bus: subscribers registered under a key get onModuleEvent(Event).
public class EventBus {
    public enum ThreadMode { PostThread, MainThread, BackgroundThread, Async }

    public class Event {
        public String mEventKey;
        public Object mEventObj;

        public Event(String key, Object obj) {
            mEventKey = key;
            mEventObj = obj;
        }
    }

    private static final class Sub {
        final Object target; final String key; final ThreadMode mode;
        Sub(Object t, String k, ThreadMode m) { target = t; key = k; mode = m; }
    }

    private static EventBus sInstance;
    private final List<Sub> subs = new ArrayList<Sub>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized EventBus getInstance() {
        if (sInstance == null) sInstance = new EventBus();
        return sInstance;
    }

    public synchronized void register(Object subscriber, String key, int priority, ThreadMode mode) {
        unregister(subscriber, key);
        subs.add(new Sub(subscriber, key, mode));
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subs.size() - 1; i >= 0; i--) if (subs.get(i).target == subscriber) subs.remove(i);
    }

    public synchronized void unregister(Object subscriber, String key) {
        for (int i = subs.size() - 1; i >= 0; i--) {
            Sub s = subs.get(i);
            if (s.target == subscriber && s.key.equals(key)) subs.remove(i);
        }
    }

    public void removeStickyEvent(String key) {
    }

    public void post(final Event event) {
        List<Sub> hit = new ArrayList<Sub>();
        synchronized (this) {
            for (Sub s : subs) if (s.key.equals(event.mEventKey)) hit.add(s);
        }
        for (final Sub s : hit) {
            if (s.mode == ThreadMode.MainThread && Looper.myLooper() != Looper.getMainLooper()) {
                main.post(new Runnable() { public void run() { deliver(s.target, event); } });
            } else {
                deliver(s.target, event);
            }
        }
    }

    private static void deliver(Object target, Event event) {
        Method m;
        try {
            m = target.getClass().getMethod("onModuleEvent", Event.class);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
