package com.baidu.lbs.bus.lib.common.utils;

public class InputMethodUtils {
    public interface OnKeyboardEventListener {}
    public interface OnSoftInputEventListener {}
    public interface KeyboardListener {}
}
