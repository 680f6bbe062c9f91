/* Stand-in for the feedback SDK's page listener: slides the tab marker under the selected tab; leaving the form hides the keyboard. */
package com.baidu.ufosdk.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private final FeedbackViewPagerActivity activity;

    public TabOnPageChangeListener(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int target = position * activity.tabSlotWidth;
        TranslateAnimation animation = new TranslateAnimation(activity.tabSlotOffset, target, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(200);
        activity.tabIndicator.startAnimation(animation);
        activity.tabSlotOffset = target;
        if (position == 0) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(FeedbackViewPagerActivity.getEditText(activity).getWindowToken(), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
