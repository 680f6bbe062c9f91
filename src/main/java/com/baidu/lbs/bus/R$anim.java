package com.baidu.lbs.bus;

/**
 * Each field is a compile-time int constant, so callers get the value copied in at build time.
 * Changing a number here without rebuilding those callers leaves them holding the old value.
 */
public final class R$anim {
    /**
     * The values rise by one per field in the order listed, starting here. Each animation
     * therefore has its own number, with no gaps.
     */
    public static final int dialog_enter_anim = 2130968576;
    public static final int dialog_exit_anim = 2130968577;
    public static final int ebpay_slide_from_left = 2130968578;
    public static final int ebpay_slide_from_right = 2130968579;
    public static final int ebpay_slide_to_left = 2130968580;
    public static final int ebpay_slide_to_right = 2130968581;
    public static final int enter_from_bottom = 2130968582;
    public static final int enter_from_right = 2130968583;
    public static final int exit_from_left = 2130968584;
    public static final int exit_from_top = 2130968585;
    public static final int fade_out = 2130968586;
    public static final int flip_horizontal_in = 2130968587;
    public static final int flip_horizontal_out = 2130968588;
    public static final int half_enter_from_left = 2130968589;
    public static final int half_exit_from_left = 2130968590;
    public static final int rotate_clockwise = 2130968591;
    public static final int share_dialog_enter_anim = 2130968592;
    public static final int share_dialog_exit_anim = 2130968593;
    public static final int slide_in_from_bottom = 2130968594;
    public static final int slide_in_from_top = 2130968595;
    public static final int slide_in_left = 2130968596;
    public static final int slide_in_right = 2130968597;
    public static final int slide_out_left = 2130968598;
    public static final int slide_out_right = 2130968599;
    public static final int slide_out_to_bottom = 2130968600;
    public static final int slide_out_to_top = 2130968601;
    public static final int wallet_base_alpha_pwd_hide = 2130968602;
    public static final int wallet_base_alpha_pwd_show = 2130968603;
    public static final int wallet_base_dismiss_dialog_anim = 2130968604;
    public static final int wallet_base_rotate_down = 2130968605;
    public static final int wallet_base_rotate_up = 2130968606;
    public static final int wallet_base_safekeyboard_slide_from_down = 2130968607;
    public static final int wallet_base_safekeyboard_slide_to_down = 2130968608;
    public static final int wallet_base_show_dialog_anim = 2130968609;
    public static final int wallet_base_slide_from_left = 2130968610;
    public static final int wallet_base_slide_from_right = 2130968611;
    public static final int wallet_base_slide_to_left = 2130968612;
    public static final int wallet_base_slide_to_right = 2130968613;
    public static final int wallet_nfc_rotate_anticlock = 2130968614;
    public static final int wallet_nfc_rotate_clock = 2130968615;

    public R$anim() {
    }
}
