package com.baidu.lbs.bus.plugin.passenger;

/**
 * Boolean values use type byte 0x09, with indices 0 through 2.
 */
public final class R$bool
{
    public static final int bd_wallet_switch_global_debug = 0x7f090000;
    public static final int default_circle_indicator_centered = 0x7f090001;
    public static final int default_circle_indicator_snap = 0x7f090002;
}
