package com.baidu.lbs.bus.lib.common.widget;

import android.view.MotionEvent;

public interface DetectTouchEventRelativeLayout$OnDispatchTouchEventListener {
    boolean onDispatchTouchEvent(MotionEvent ev);
}
