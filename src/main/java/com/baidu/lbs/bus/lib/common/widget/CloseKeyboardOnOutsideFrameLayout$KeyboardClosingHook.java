package com.baidu.lbs.bus.lib.common.widget;

public interface CloseKeyboardOnOutsideFrameLayout$KeyboardClosingHook {
    /**
     * @param x 点击事件X坐标
     * @param y 点击事件Y坐标（已加上标题栏高度）
     * @return 若返回值为true，表示执行原有的键盘关闭操作，否则不关闭键盘
     */
    boolean onKeyboardPendingToClose(int x, int y);
}
