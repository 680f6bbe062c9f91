package com.baidu.lbs.bus.lib.common;

public final class R
{
}
