package com.baidu.lbs.bus.lib.pay;

/**
 * Read the value with Resources.getBoolean. The field holds only the ID.
 */
public final class R$bool {
    public static final int bd_wallet_switch_global_debug = 0x7f090000;
}
