/*
 * Caches a context's display metrics and resources so screen size, density and dp/px conversions
 * can be read statically, and restores a cached keyboard height into InputMethodUtils. init must
 * run before the other methods, since they read the static fields it sets. The class also measures
 * views before layout and looks up the status bar height through reflection.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cache.Cache;

import java.lang.reflect.Field;

/**
 * Description: 屏幕相关信息的获取和转换
 */
public class DisplayUtils {

    private static DisplayMetrics displayMetrics;

    private static Resources resources;

    public static void init(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
        resources = context.getResources();

        //初始化键盘高度
        int height = Cache.getKeyboardHeight();
        if (height > 0) {
            InputMethodUtils.setKeyBoardHeight(height);
        }
    }

    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

    public static float getDensity() {
        return displayMetrics.density;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 10 dp gives
        // 15, and 3 dp gives 4.5 + 0.5, which truncates to 5.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static float dp2px(float dp) {
        // The float overload returns the exact product without rounding.
        return dp * displayMetrics.density;
    }

    public static int px2dp(int px) {
        return (int) (px / displayMetrics.density + 0.5f);
    }

    /**
     * 获取view的测量高度
     */
    public static int getViewMeasuredHeight(View view) {
        calcViewMeasure(view);
        return view.getMeasuredHeight();
    }

    /**
     * 计算出View的width和height，base onLayout and/or drawing,
     * 所以我们并不能马上得到这些值，我们需要测量组件实际占地空间的大小
     * 我们可以使用View的measure(int, int)方法来测量View的大小，然后通过getMeasuredWidth()
     * /getMeasuredHeight()来获取值
     * 
     * 还需要注意的是，测量的尺寸不管组件最终的尺寸，所以我们可能需要用到getWidth()和getHeight()
     * 来获得最后的显示尺寸。
     */
    public static void calcViewMeasure(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Width is unconstrained, and height is capped by a very large AT_MOST bound, so the view
        // reports its wrapped content size.
        int height = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1,
                View.MeasureSpec.AT_MOST);
        view.measure(width, height);
    }

    @SuppressWarnings("rawtypes")
    public static int getStatusBarHeight() {

        // Fallback height, used when the reflective lookup below fails.
        int height = dp2px(19); /* default */

        try {
            Class c = Class.forName("com.android.internal.R.dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, which is read as an object and parsed back to an int
            // before being resolved to pixels.
            height = resources.getDimensionPixelSize(Integer.parseInt(field.get(obj).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EnvironmentUtils.isFlymeOs()) {
            height = height * 2;
        }

        return height;
    }
}
