package com.baidu.lbs.bus.plugin.passenger;

/**
 * Each value packs 0x7f in the top byte, the type byte 0x04 shared by every animation here, and a
 * 16-bit entry index; for example, 0x7f04000a is entry 10 of this type.
 */
public final class R$anim {

    /**
     * 弹框入场动画
     */
    public static final int dialog_enter_anim = 0x7f040000;

    /**
     * 弹框退场动画
     */
    public static final int dialog_exit_anim = 0x7f040001;

    /**
     * ebpay 左入场
     */
    public static final int ebpay_slide_from_left = 0x7f040002;

    /**
     * ebpay 右入场
     */
    public static final int ebpay_slide_from_right = 0x7f040003;

    /**
     * ebpay 左出场
     */
    public static final int ebpay_slide_to_left = 0x7f040004;

    /**
     * ebpay 右出场
     */
    public static final int ebpay_slide_to_right = 0x7f040005;

    /**
     * Values must stay unique within this class, since two names holding one number would resolve
     * to the same animation.
     */
    public static final int enter_from_bottom = 0x7f040006;

    public static final int enter_from_right = 0x7f040007;

    public static final int exit_from_left = 0x7f040008;

    public static final int exit_from_top = 0x7f040009;

    public static final int fade_out = 0x7f04000a;

    public static final int flip_horizontal_in = 0x7f04000b;

    public static final int flip_horizontal_out = 0x7f04000c;

    public static final int half_enter_from_left = 0x7f04000d;

    public static final int half_exit_from_left = 0x7f04000e;

    public static final int rotate_clockwise = 0x7f04000f;

    public static final int share_dialog_enter_anim = 0x7f040010;

    public static final int share_dialog_exit_anim = 0x7f040011;

    public static final int slide_in_from_bottom = 0x7f040012;

    public static final int slide_in_from_top = 0x7f040013;

    public static final int slide_in_left = 0x7f040014;

    public static final int slide_in_right = 0x7f040015;

    public static final int slide_out_left = 0x7f040016;

    public static final int slide_out_right = 0x7f040017;

    public static final int slide_out_to_bottom = 0x7f040018;

    public static final int slide_out_to_top = 0x7f040019;

    public static final int wallet_base_alpha_pwd_hide = 0x7f04001a;

    public static final int wallet_base_alpha_pwd_show = 0x7f04001b;

    public static final int wallet_base_dismiss_dialog_anim = 0x7f04001c;

    public static final int wallet_base_rotate_down = 0x7f04001d;

    public static final int wallet_base_rotate_up = 0x7f04001e;

    public static final int wallet_base_safekeyboard_slide_from_down = 0x7f04001f;

    public static final int wallet_base_safekeyboard_slide_to_down = 0x7f040020;

    /**
     * 弹框入场动画
     */
    public static final int wallet_base_show_dialog_anim = 0x7f040021;

    /**
     * This wallet_base slide set holds entries 0x22 to 0x25 and is distinct from the ebpay slide
     * set at 0x02 to 0x05; the names are not aliases.
     */
    public static final int wallet_base_slide_from_left = 0x7f040022;

    public static final int wallet_base_slide_from_right = 0x7f040023;

    public static final int wallet_base_slide_to_left = 0x7f040024;

    public static final int wallet_base_slide_to_right = 0x7f040025;

    public static final int wallet_nfc_rotate_anticlock = 0x7f040026;

    public static final int wallet_nfc_rotate_clock = 0x7f040027;
}
