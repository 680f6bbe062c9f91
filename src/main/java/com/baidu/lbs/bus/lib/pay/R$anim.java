package com.baidu.lbs.bus.lib.pay;

/**
 * Each value follows the Android resource ID layout 0xPPTTEEEE. For example, 0x7f040002 means
 * package 0x7f, type 0x04 (anim) and entry 2. Load it with AnimationUtils.loadAnimation or pass it
 * to overridePendingTransition.
 */
public final class R$anim {
    public static final int ebpay_slide_from_left = 0x7f040002;
    public static final int ebpay_slide_from_right = 0x7f040003;
    public static final int ebpay_slide_to_left = 0x7f040004;
    public static final int ebpay_slide_to_right = 0x7f040005;
    /**
     * Entry numbers jump from 0x0005 to 0x001a, so never derive an ID from a neighbour's value.
     */
    public static final int wallet_base_alpha_pwd_hide = 0x7f04001a;
    public static final int wallet_base_alpha_pwd_show = 0x7f04001b;
    public static final int wallet_base_dismiss_dialog_anim = 0x7f04001c;
    public static final int wallet_base_rotate_down = 0x7f04001d;
    public static final int wallet_base_rotate_up = 0x7f04001e;
    public static final int wallet_base_safekeyboard_slide_from_down = 0x7f04001f;
    public static final int wallet_base_safekeyboard_slide_to_down = 0x7f040020;
    public static final int wallet_base_show_dialog_anim = 0x7f040021;
    public static final int wallet_base_slide_from_left = 0x7f040022;
    public static final int wallet_base_slide_from_right = 0x7f040023;
    public static final int wallet_base_slide_to_left = 0x7f040024;
    public static final int wallet_base_slide_to_right = 0x7f040025;
    public static final int wallet_nfc_rotate_anticlock = 0x7f040026;
    public static final int wallet_nfc_rotate_clock = 0x7f040027;
}
