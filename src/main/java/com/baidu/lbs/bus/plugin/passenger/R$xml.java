package com.baidu.lbs.bus.plugin.passenger;

/**
 * XML resource ID. Like the others, it is inlined into callers at compile time.
 */
public final class R$xml {
    public static final int nfc_tech_filter = 2131034112;
}
