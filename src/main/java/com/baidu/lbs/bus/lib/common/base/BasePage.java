package com.baidu.lbs.bus.lib.common.base;

public class BasePage {
}
