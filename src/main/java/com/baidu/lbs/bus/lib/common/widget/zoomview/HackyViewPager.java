/*
 * A ViewPager whose touch interception does not throw: any exception from ViewPager's own
 * interception is logged under the class name, and the event is not intercepted.
 */
package com.baidu.lbs.bus.lib.common.widget.zoomview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            LogUtils.e(getClass().getSimpleName(), "onInterceptTouchEvent", e);
        }
        // Returning false after a failure lets the event go on to the children instead of being
        // taken by the pager.
        return false;
    }
}
