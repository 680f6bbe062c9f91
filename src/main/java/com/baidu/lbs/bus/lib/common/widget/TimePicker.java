/*
 * Wheel view preset to show five items, with the holo background and foreground drawables and
 * shadow colour arguments 0,0,0, set in both constructors so views built in code and from XML
 * match.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.lbs.bus.lib.common.R;

import kankan.wheel.widget.WheelView;

public class TimePicker extends WheelView {
    public TimePicker(Context context) {
        super(context);
        this.configureWheel();
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.configureWheel();
    }

    private void configureWheel() {
        this.setVisibleItems(5);
        this.setWheelBackground(R.drawable.wheel_bg_holo);
        this.setWheelForeground(R.drawable.wheel_val_holo);
        this.setShadowColor(0,0,0);
    }
}
