package com.baidu.lbs.bus.lib.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in creation order; BusBaseActivity reports each lifecycle step.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<Activity>();
    private Activity currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager instance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void onResume(Activity activity) {
        currentActivity = activity;
        // The resumed activity is the top one, also when it was created before others.
        activities.remove(activity);
        activities.add(activity);
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * The activity resumed last, while it lives.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The newest live activity, or null.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every live activity.
     */
    public void finishActivities() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        currentActivity = null;
    }
}
