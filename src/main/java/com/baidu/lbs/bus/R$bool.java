package com.baidu.lbs.bus;

public final class R$bool {
    /**
     * The three values rise by one per field, in the order listed.
     */
    public static final int bd_wallet_switch_global_debug = 2131296256;
    public static final int default_circle_indicator_centered = 2131296257;
    public static final int default_circle_indicator_snap = 2131296258;

    public R$bool() {
    }
}
