package com.baidu.lbs.bus.lib.pay;

public final class R {}
