package com.baidu.lbs.bus.lib.pay;

/**
 * Style and theme resource IDs. Each int must equal the packaged ID for that name. The constants
 * are copied into every class that reads them, so changing one needs those callers recompiled.
 */
public final class R$style {
    /**
     * Values rise with the names but skip numbers. For example, they jump from 2131165220 to
     * 2131165290 before Theme_LBSPaySDK, and from 2131165313 to 2131165315 after wallet_title.
     */
    public static final int EbpayActivityAnim = 2131165213;
    public static final int EbpayActivityAnim2 = 2131165214;
    public static final int EbpayPromptDialog = 2131165215;
    public static final int EbpayThemeActivit = 2131165216;
    public static final int EbpayThemeActivitTranslucent = 2131165217;
    public static final int EbpayThemeActivityBase = 2131165218;
    public static final int EbpayThemeActivityWelcome = 2131165219;
    public static final int EditCommonStyle = 2131165220;
    public static final int Theme_LBSPaySDK = 2131165290;
    public static final int bd_wallet_custom_dialog_theme = 2131165291;
    public static final int bd_wallet_plugin_update_progressbar = 2131165292;
    public static final int bd_wallet_safekeyboard_popwindown_anim = 2131165293;
    public static final int lbs_checkbox = 2131165299;
    public static final int lbs_confirm_pay_btn = 2131165300;
    public static final int lbs_titlebar_back_btn = 2131165301;
    public static final int lbs_titlebar_divider = 2131165302;
    public static final int lbs_titlebar_layout = 2131165303;
    public static final int lbs_titlebar_refresh_btn = 2131165304;
    public static final int lbs_titlebar_title = 2131165305;
    public static final int lbspay_cashier_coupon_text_name = 2131165306;
    public static final int lbspay_cashier_coupon_text_value = 2131165307;
    public static final int lbspay_cashier_text_caption = 2131165308;
    public static final int lbspay_cashier_text_coupon = 2131165309;
    public static final int lbspay_cashier_text_subtitle = 2131165310;
    public static final int lbspay_cashier_text_title = 2131165311;
    public static final int title_center_safe_icon = 2131165312;
    public static final int wallet_title = 2131165313;
    public static final int wallet_titlebar_bottom_seperator = 2131165315;
    public static final int wallet_titlebar_center_safe_tip = 2131165316;
    public static final int wallet_titlebar_center_text = 2131165317;
    public static final int wallet_titlebar_left_imgzone2 = 2131165319;
    public static final int wallet_titlebar_left_imgzone2_img = 2131165320;
    public static final int wallet_titlebar_left_imgzone2_notify = 2131165321;
    public static final int wallet_titlebar_right_imgzone2_notify = 2131165322;
}
