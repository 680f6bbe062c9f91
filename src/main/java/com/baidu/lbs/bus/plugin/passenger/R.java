package com.baidu.lbs.bus.plugin.passenger;

public final class R {
}
