package com.baidu.lbs.bus;

public final class R$array {
    /**
     * The five values rise by one per field, in the order listed.
     */
    public static final int api_name = 2131230720;
    public static final int api_type = 2131230721;
    public static final int api_url = 2131230722;
    public static final int h5_url = 2131230723;
    public static final int jia_ling_name = 2131230724;

    public R$array() {
    }
}
