/*
 * Activity base that adds a swipe-back gesture. onCreate clears the window and decor backgrounds
 * and inflates a SwipeBackLayout with an edge listener. onPostCreate attaches the layout to the
 * activity after onCreate, including the subclass's content setup, has run. findViewById also
 * searches the swipe layout, and scrollToFinishActivity tries to make the window translucent
 * before scrolling the activity away.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.swipeback.SwipeBackLayout;

import java.lang.reflect.Method;

import unnamed.SwipeEdgeListener;

/**
 * Support swipe
 */
public class SwipeBackActivity extends BusActionBarActivity {
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundDrawable(null);
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
                R.layout.bus_swipeback_layout, null);
        swipeBackLayout.addSwipeListener(new SwipeEdgeListener(this));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate, means the subclass's content already exists when the
        // layout takes it over.
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // A view not found through the window is looked up in the swipe layout as well.
        if (v == null && swipeBackLayout != null) {
            v = swipeBackLayout.findViewById(id);
        }
        return v;
    }

    @Override
    public void onBackPressed() {
        // The page consumes the press by returning true; otherwise the parent class handles it.
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public SwipeBackLayout getSwipeBackLayout(){
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable){
        // swipeBackLayout exists only after onCreate, so call this afterwards.
        swipeBackLayout.setEnableGesture(enable);
    }

    public void scrollToFinishActivity(){
        makeTranslucent(this);
        swipeBackLayout.scrollToFinishActivity();
    }

    /**
     * 通过反射调用Activity的convertToTranslucent，使窗口变为半透明
     */
    private void makeTranslucent(Activity activity) {
        // Finds a nested class of Activity whose simple name contains
        // "TranslucentConversionListener" (the last match wins). It then calls the non-public
        // convertToTranslucent with a null listener. Any Throwable is swallowed, so where the
        // lookup fails the window simply stays as it was.
        try {

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            method.invoke(activity, new Object[]{null});
        } catch (Throwable t) {
            /* eat exception */
        }
    }

    /**
     * Static helper that makes the given activity translucent through base's private method.
     */
    public static void setActivityTranslucent(SwipeBackActivity base, Activity activity) {
        base.makeTranslucent(activity);
    }
}
