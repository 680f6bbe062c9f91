package com.baidu.lbs.bus;

public final class R {
}
