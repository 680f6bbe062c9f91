package com.baidu.lbs.bus.lib.pay;

/**
 * XML resource IDs. The one value must match the packaged nfc_tech_filter entry.
 */
public final class R$xml {
    public static final int nfc_tech_filter = 2131034112;
}
