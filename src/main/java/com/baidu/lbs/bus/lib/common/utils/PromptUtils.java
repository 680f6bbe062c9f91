/*
 * Shows toasts from any thread with the application context, and forwards loading dialog requests
 * to the top activity. init must run first: it sets the context and a main-thread handler, and
 * without them every toast call does nothing.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;

/**
 * Toasts with the application context, and the loading dialog of the top activity.
 */
public class PromptUtils {
    private static Context context;
    /**
     * Bound to the main looper, so toasts requested from worker threads run on the UI thread.
     */
    private static Handler handler;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // Before init the resource id is ignored, because there is no context to resolve it.
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // An empty text or a call before init shows nothing.
        if (context == null || StringUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }

    public static void showLoadingDialog() {
        // Only a BusBaseActivity on top gets the dialog; any other top activity, or none, makes
        // this a no-op.
        Activity activity = ActivityManager.instance().getTopActivity();
        if (activity instanceof BusBaseActivity) {
            ((BusBaseActivity) activity).showLoadingDialog();
        }
    }

    public static void dismissLoadingDialog() {
        Activity activity = ActivityManager.instance().getTopActivity();
        if (activity instanceof BusBaseActivity) {
            ((BusBaseActivity) activity).dismissLoadingDialog();
        }
    }
}
