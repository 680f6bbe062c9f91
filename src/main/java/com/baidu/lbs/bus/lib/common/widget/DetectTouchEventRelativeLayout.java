/*
 * Lets outside code see each touch event that reaches this layout before its children do, and
 * consume it. A registered listener that returns true ends dispatch with the event handled; if it
 * returns false, or no listener is set, RelativeLayout's normal dispatch runs.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DetectTouchEventRelativeLayout extends RelativeLayout {

    private OnDispatchTouchEventListener dispatchTouchListener;

    public DetectTouchEventRelativeLayout(Context context) {
        super(context);
    }

    public DetectTouchEventRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener l) {
        dispatchTouchListener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != dispatchTouchListener) {
            // Returning true skips super, so neither the children nor this layout's own touch
            // handling see the event.
            if (dispatchTouchListener.onDispatchTouchEvent(ev)) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnDispatchTouchEventListener {
        boolean onDispatchTouchEvent(MotionEvent ev);
    }
}
