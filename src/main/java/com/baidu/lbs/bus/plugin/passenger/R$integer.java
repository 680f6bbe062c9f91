package com.baidu.lbs.bus.plugin.passenger;

/**
 * These fields are integer resource ids, not limits. Read a value with Resources.getInteger; never
 * compare a length to the field itself.
 */
public final class R$integer {
    public static final int activity_animation_time = 0x7f0c0000;
    public static final int anim_duration_default = 0x7f0c0001;
    public static final int default_circle_indicator_orientation = 0x7f0c0002;
    public static final int id_card_max_length = 0x7f0c0003;
    public static final int mediumAnimTime = 0x7f0c0004;
    public static final int name_max_length = 0x7f0c0005;
    public static final int phone_max_length = 0x7f0c0006;
    public static final int sapi_capture_mask_tip_margin = 0x7f0c0007;
}
