package com.baidu.lbs.bus.lib.common.utils;

public class EnvironmentUtils {
    public static class Network {}
    public static class Storage {}
}
