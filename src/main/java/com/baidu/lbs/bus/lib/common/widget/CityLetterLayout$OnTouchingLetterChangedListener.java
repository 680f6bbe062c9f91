package com.baidu.lbs.bus.lib.common.widget;

public interface CityLetterLayout$OnTouchingLetterChangedListener {
    public void onTouchingLetterChanged(String s);
}
