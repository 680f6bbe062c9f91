package com.baidu.lbs.bus.lib.common;

public class ActivityManager {
}
