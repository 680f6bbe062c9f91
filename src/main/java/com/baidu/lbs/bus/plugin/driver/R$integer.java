package com.baidu.lbs.bus.plugin.driver;

/**
 * IDs of integer resources. Each field holds the lookup key, not the integer itself. Code that
 * needs the configured number must call Resources.getInteger(R.integer.<name>). Comparing a length
 * or duration against these constants directly compares against a value near 2.13 billion.
 */
public final class R$integer
{
    /**
     * IDs run in order from 2131492864, which is 0x7f0c0000: package 0x7f, type 0x0c, entry 0.
     * They go up by one per name to 2131492871 for the last field. So the type byte here differs
     * from R$drawable's 0x02.
     */
    public static final int activity_animation_time = 2131492864;
    public static final int anim_duration_default = 2131492865;
    public static final int default_circle_indicator_orientation = 2131492866;
    /**
     * Gives the key for the ID card length limit, not the limit. A maximum such as an InputFilter
     * bound must come from getInteger, or input is effectively never capped.
     */
    public static final int id_card_max_length = 2131492867;
    public static final int mediumAnimTime = 2131492868;
    /**
     * As with id_card_max_length, resolve this and phone_max_length through getInteger before
     * using them as character limits.
     */
    public static final int name_max_length = 2131492869;
    public static final int phone_max_length = 2131492870;
    public static final int sapi_capture_mask_tip_margin = 2131492871;
}
