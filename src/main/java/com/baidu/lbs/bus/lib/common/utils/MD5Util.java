package com.baidu.lbs.bus.lib.common.utils;

public class MD5Util {
}
