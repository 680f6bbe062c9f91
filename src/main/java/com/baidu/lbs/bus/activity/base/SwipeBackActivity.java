/*
 * Adds a swipe-back gesture to BusActionBarActivity: onCreate clears the window and decor
 * backgrounds and inflates a SwipeBackLayout with a SwipeBackListener, then onPostCreate attaches
 * it to the activity. setSwipeBackEnable and scrollToFinishActivity therefore need onCreate to
 * have run. Back presses the current page does not consume finish the activity by scrolling the
 * layout away, after the window is made translucent through reflection.
 */
package com.baidu.lbs.bus.activity.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.lbs.bus.widget.swipeback.SwipeBackLayout;

import java.lang.reflect.Method;

import unnamed.SwipeBackListener;

/**
 * Activity with swipe back gesture.
 *
 */
public class SwipeBackActivity extends BusActionBarActivity {
    private SwipeBackLayout swipeBackLayout;

    public static void makeTranslucent(Activity activity) {
        setActivityTranslucent(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setBackgroundDrawable(null);

        // Inflated without a parent; it joins the activity only when attachToActivity runs in
        // onPostCreate.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(2130903083, null);
        swipeBackLayout.addSwipeListener(new SwipeBackListener(this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // The null check covers calls made before onCreate has inflated the layout; otherwise
        // views missing from the normal lookup are searched in the swipe layout.
        if (view == null && swipeBackLayout != null) {
            return swipeBackLayout.findViewById(id);
        } else {
            return view;
        }
    }

    @Override
    public void onBackPressed() {
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            this.scrollToFinishActivity();
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }

    public void scrollToFinishActivity() {
        // Made translucent first so that what lies beneath can be seen while this activity slides
        // out.
        setActivityTranslucent(this);
        swipeBackLayout.scrollToFinishActivity();
    }

    private static void setActivityTranslucent(Activity activity) {
        try {
            Class<?> translucentConversionListenerClazz = null;
            // Scans Activity's nested classes by simple name; if several match, the last one wins,
            // and if none does the parameter type stays null.
            Class[] clzz = Activity.class.getDeclaredClasses();
            for (Class c : clzz) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = c;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
            method.setAccessible(true);
            // new Object[]{null} passes one null argument, the listener, rather than no arguments;
            // any failure here, such as the method being absent, is swallowed and leaves the
            // window as it was.
            method.invoke(activity, new Object[]{null});
        } catch (Throwable t) {
            //ignore
        }
    }
}
