package com.baidu.lbs.bus.lib.common.utils;

public class ToggleAnimationUtils {
    public enum Orientation {UP}
}
