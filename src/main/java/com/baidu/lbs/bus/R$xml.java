package com.baidu.lbs.bus;

public final class R$xml
{
    /**
     * This is the id of an XML resource, and code refers to the resource by this value.
     */
    public static final int nfc_tech_filter = 2131034112;
}
