package com.baidu.lbs.bus.lib.common.config;

public class UrlProvider {
}
