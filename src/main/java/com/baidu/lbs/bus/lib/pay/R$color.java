package com.baidu.lbs.bus.lib.pay;

/**
 * Every field is a static final int, so javac copies the value into each class that reads it. If
 * an ID changes here, every caller must be recompiled, or it keeps the old number and resolves the
 * wrong resource. All IDs here share package 0x7f and type 0x0a. Only the low four hex digits tell
 * the entries apart.
 */
public final class R$color {
    /**
     * These are resource IDs, not colors. Resolve them with ContextCompat.getColor or
     * Resources.getColor before drawing. Passing the raw ID to a color setter treats it as ARGB.
     * For example, 0x7f0a0001 would become alpha 0x7f, red 0x0a, green 0x00, blue 0x01, which is a
     * half-transparent near-black. A hex string inside a name is only a label. The color actually
     * comes from the resource value, so don't rely on the name matching it.
     */
    public static final int bd_wallet_balance_trans_queqiao_111111 = 0x7f0a0001;
    public static final int bd_wallet_balance_trans_queqiao_aaaaaa = 0x7f0a0002;
    public static final int bd_wallet_balance_trans_queqiao_d9d9d9 = 0x7f0a0003;
    public static final int bd_wallet_balance_trans_queqiao_fafafa = 0x7f0a0004;
    public static final int bd_wallet_bank_card_999999 = 0x7f0a0005;
    public static final int bd_wallet_bank_card_bg = 0x7f0a0006;
    public static final int bd_wallet_bank_card_cbcbcb = 0x7f0a0007;
    public static final int bd_wallet_bank_card_e6e6e6 = 0x7f0a0008;
    public static final int bd_wallet_bank_card_f8f8f8 = 0x7f0a0009;
    /**
     * The name stays as it stands, even though its hex part has seven digits. Look up the resource
     * value rather than reading a color from the name.
     */
    public static final int bd_wallet_base_color_0a555bc = 0x7f0a000a;
    public static final int bd_wallet_base_f4b2b1 = 0x7f0a000b;
    public static final int bd_wallet_bg_color_gray = 0x7f0a000c;
    public static final int bd_wallet_bg_color_gray2 = 0x7f0a000d;
    public static final int bd_wallet_black = 0x7f0a000e;
    public static final int bd_wallet_black3 = 0x7f0a000f;
    public static final int bd_wallet_blue = 0x7f0a0010;
    public static final int bd_wallet_circle_blue = 0x7f0a0011;
    public static final int bd_wallet_circle_gray = 0x7f0a0012;
    public static final int bd_wallet_dialog_bg = 0x7f0a0013;
    public static final int bd_wallet_dialog_btndisable = 0x7f0a0014;
    public static final int bd_wallet_dialog_btnpress_bg = 0x7f0a0015;
    public static final int bd_wallet_dialog_contenttext = 0x7f0a0016;
    public static final int bd_wallet_dialog_lineblue = 0x7f0a0017;
    public static final int bd_wallet_dialog_linegray = 0x7f0a0018;
    public static final int bd_wallet_dialog_linegray_d9d9d9 = 0x7f0a0019;
    public static final int bd_wallet_dialog_text_999999 = 0x7f0a001a;
    public static final int bd_wallet_dialog_text_e94643 = 0x7f0a001b;
    public static final int bd_wallet_dialog_titletext = 0x7f0a001c;
    public static final int bd_wallet_dialog_titletext_111111 = 0x7f0a001d;
    public static final int bd_wallet_discount_normal = 0x7f0a001e;
    public static final int bd_wallet_discount_selected = 0x7f0a001f;
    public static final int bd_wallet_divide_line_gray = 0x7f0a0020;
    public static final int bd_wallet_edittextdialog_textcolor_gray = 0x7f0a0021;
    public static final int bd_wallet_edittextdialog_textcolor_normal = 0x7f0a0022;
    public static final int bd_wallet_fp_boader = 0x7f0a0023;
    public static final int bd_wallet_fp_disable = 0x7f0a0024;
    public static final int bd_wallet_fp_fix_character = 0x7f0a0025;
    public static final int bd_wallet_fp_fix_tip = 0x7f0a0026;
    public static final int bd_wallet_fp_history = 0x7f0a0027;
    public static final int bd_wallet_fp_history_pressed = 0x7f0a0028;
    public static final int bd_wallet_fp_select = 0x7f0a0029;
    public static final int bd_wallet_fp_text_error = 0x7f0a002a;
    public static final int bd_wallet_fp_text_white = 0x7f0a002b;
    public static final int bd_wallet_fp_txt_default = 0x7f0a002c;
    public static final int bd_wallet_fp_txt_disable = 0x7f0a002d;
    public static final int bd_wallet_fp_txt_select = 0x7f0a002e;
    public static final int bd_wallet_gray = 0x7f0a002f;
    public static final int bd_wallet_home_bg = 0x7f0a0030;
    public static final int bd_wallet_home_cashback_text_color = 0x7f0a0031;
    public static final int bd_wallet_home_inner_separator = 0x7f0a0032;
    public static final int bd_wallet_home_item_normal_bg = 0x7f0a0033;
    public static final int bd_wallet_home_item_pressed_bg = 0x7f0a0034;
    public static final int bd_wallet_home_o2o_text_0 = 0x7f0a0035;
    public static final int bd_wallet_home_o2o_text_1 = 0x7f0a0036;
    public static final int bd_wallet_home_outer_separator = 0x7f0a0037;
    public static final int bd_wallet_home_text_gray = 0x7f0a0038;
    public static final int bd_wallet_home_text_highlight_dark = 0x7f0a0039;
    public static final int bd_wallet_home_user_level_text_yellow = 0x7f0a003a;
    public static final int bd_wallet_home_user_name_text_yellow = 0x7f0a003b;
    public static final int bd_wallet_home_user_title_text_yellow = 0x7f0a003c;
    public static final int bd_wallet_item_bg_blue = 0x7f0a003d;
    public static final int bd_wallet_item_bg_blue_hover = 0x7f0a003e;
    public static final int bd_wallet_lightapp_title_background_color = 0x7f0a003f;
    public static final int bd_wallet_lightapp_title_btntext_sel = 0x7f0a0040;
    public static final int bd_wallet_listitem_bg_grey2 = 0x7f0a0041;
    public static final int bd_wallet_mytransrecords_queqiao_111111 = 0x7f0a0042;
    public static final int bd_wallet_mytransrecords_queqiao_aaaaaa = 0x7f0a0043;
    public static final int bd_wallet_mytransrecords_queqiao_d9d9d9 = 0x7f0a0044;
    public static final int bd_wallet_mytransrecords_queqiao_fafafa = 0x7f0a0045;
    public static final int bd_wallet_pwdfree_faces_default_color = 0x7f0a0046;
    public static final int bd_wallet_pwdfree_faces_selected_color = 0x7f0a0047;
    public static final int bd_wallet_pwdfree_gray = 0x7f0a0048;
    public static final int bd_wallet_pwdfree_gray2 = 0x7f0a0049;
    public static final int bd_wallet_pwdfree_protocol_text = 0x7f0a004a;
    public static final int bd_wallet_pwdpay_light_gray = 0x7f0a004b;
    public static final int bd_wallet_pwdpay_nopwd_protocol_text = 0x7f0a004c;
    public static final int bd_wallet_pwdpay_text_before_channel = 0x7f0a004d;
    public static final int bd_wallet_pwdpay_text_blue = 0x7f0a004e;
    public static final int bd_wallet_pwdpay_title_bg = 0x7f0a004f;
    public static final int bd_wallet_red = 0x7f0a0050;
    public static final int bd_wallet_safekeyboard_keynum_textcolor = 0x7f0a0051;
    public static final int bd_wallet_safekeyboard_linegray = 0x7f0a0052;
    public static final int bd_wallet_safekeyboard_title_bg = 0x7f0a0053;
    public static final int bd_wallet_safekeyboard_title_textcolor = 0x7f0a0054;
    public static final int bd_wallet_security_center_queqiao_111111 = 0x7f0a0055;
    public static final int bd_wallet_security_center_queqiao_cccccc = 0x7f0a0056;
    public static final int bd_wallet_security_center_queqiao_d9d9d9 = 0x7f0a0057;
    public static final int bd_wallet_selectbindcard_queqiao_aaaaaa = 0x7f0a0058;
    public static final int bd_wallet_selectbindcard_queqiao_ededed = 0x7f0a0059;
    public static final int bd_wallet_selectbindcard_queqiao_fafafa = 0x7f0a005a;
    public static final int bd_wallet_text_999999 = 0x7f0a005b;
    public static final int bd_wallet_text_banner_bg_color = 0x7f0a005c;
    public static final int bd_wallet_text_banner_color = 0x7f0a005d;
    public static final int bd_wallet_text_banner_divider_color = 0x7f0a005e;
    public static final int bd_wallet_text_e4e4e4 = 0x7f0a005f;
    public static final int bd_wallet_text_gray = 0x7f0a0060;
    public static final int bd_wallet_text_gray2 = 0x7f0a0061;
    public static final int bd_wallet_text_gray3 = 0x7f0a0062;
    public static final int bd_wallet_text_gray_color = 0x7f0a0063;
    public static final int bd_wallet_text_press_bg_color = 0x7f0a0064;
    public static final int bd_wallet_traffic_txt_default = 0x7f0a0065;
    public static final int bd_wallet_white = 0x7f0a0066;
    /**
     * Numbering jumps from 0x0066 to 0x007f. Entries are dense within the type but not within this
     * class, so code must never compute one ID from another by offset.
     */
    public static final int ebpay_action_bar_line_ccccccc = 0x7f0a007f;
    public static final int ebpay_bg_fafafafa = 0x7f0a0080;
    public static final int ebpay_black = 0x7f0a0081;
    public static final int ebpay_black_transparent = 0x7f0a0082;
    public static final int ebpay_blue = 0x7f0a0083;
    public static final int ebpay_button_disable_ec6d6b = 0x7f0a0084;
    public static final int ebpay_button_red = 0x7f0a0085;
    public static final int ebpay_dash_rect_line_normal = 0x7f0a0086;
    public static final int ebpay_dash_rect_line_press = 0x7f0a0087;
    public static final int ebpay_gray = 0x7f0a0088;
    public static final int ebpay_gray2 = 0x7f0a0089;
    public static final int ebpay_gray3 = 0x7f0a008a;
    public static final int ebpay_gray4 = 0x7f0a008b;
    public static final int ebpay_gray_999999 = 0x7f0a008c;
    public static final int ebpay_gray_disable = 0x7f0a008d;
    public static final int ebpay_gray_pressed = 0x7f0a008e;
    public static final int ebpay_item_divider_d9d9d9 = 0x7f0a008f;
    public static final int ebpay_item_divider_e5e5e5 = 0x7f0a0090;
    public static final int ebpay_list_ffe09f = 0x7f0a0091;
    public static final int ebpay_red = 0x7f0a0092;
    public static final int ebpay_red_dark = 0x7f0a0093;
    public static final int ebpay_scroll_bar = 0x7f0a0094;
    public static final int ebpay_six_number_pwd_9f9f9f = 0x7f0a0095;
    public static final int ebpay_six_number_pwd_cccccc = 0x7f0a0096;
    public static final int ebpay_sub_text_color = 0x7f0a0097;
    public static final int ebpay_text_111111 = 0x7f0a0098;
    public static final int ebpay_text_222222 = 0x7f0a0099;
    /**
     * ebpay_text_333 and ebpay_text_333333 are separate entries with separate IDs. Similar names
     * do not make them interchangeable.
     */
    public static final int ebpay_text_333 = 0x7f0a009a;
    public static final int ebpay_text_333333 = 0x7f0a009b;
    public static final int ebpay_text_blue = 0x7f0a009c;
    public static final int ebpay_text_blue2 = 0x7f0a009d;
    public static final int ebpay_text_blue3 = 0x7f0a009e;
    public static final int ebpay_text_btn_disable = 0x7f0a009f;
    public static final int ebpay_text_btn_enable = 0x7f0a00a0;
    public static final int ebpay_text_cashback_red = 0x7f0a00a1;
    public static final int ebpay_text_copyright = 0x7f0a00a2;
    public static final int ebpay_text_gray = 0x7f0a00a3;
    public static final int ebpay_text_hint = 0x7f0a00a4;
    public static final int ebpay_text_link_hover = 0x7f0a00a5;
    public static final int ebpay_text_link_nomal = 0x7f0a00a6;
    public static final int ebpay_text_negative = 0x7f0a00a7;
    public static final int ebpay_text_normal = 0x7f0a00a8;
    public static final int ebpay_text_orange = 0x7f0a00a9;
    public static final int ebpay_text_orange1 = 0x7f0a00aa;
    public static final int ebpay_text_re3 = 0x7f0a00ab;
    public static final int ebpay_text_red = 0x7f0a00ac;
    public static final int ebpay_text_red2 = 0x7f0a00ad;
    public static final int ebpay_text_red_queqiao = 0x7f0a00ae;
    public static final int ebpay_textcolor_scancode_logo_text = 0x7f0a00af;
    public static final int ebpay_title_bg = 0x7f0a00b0;
    public static final int ebpay_toast_bg = 0x7f0a00b1;
    public static final int ebpay_translucence_color = 0x7f0a00b2;
    public static final int ebpay_transparent = 0x7f0a00b3;
    public static final int ebpay_white = 0x7f0a00b4;
    /**
     * Another jump, from 0x00b4 to 0x00b8. Here the ebpay and lbspay groups meet.
     */
    public static final int lbspay_bg_color = 0x7f0a00b8;
    public static final int lbspay_bg_item_devider_color = 0x7f0a00b9;
    public static final int lbspay_color_111111 = 0x7f0a00ba;
    public static final int lbspay_color_aaaaaa = 0x7f0a00bb;
    public static final int lbspay_color_bbbbbb = 0x7f0a00bc;
    public static final int lbspay_color_c6c6c6 = 0x7f0a00bd;
    public static final int lbspay_color_e94643 = 0x7f0a00be;
    public static final int lbspay_color_f6f6f6 = 0x7f0a00bf;
    public static final int lbspay_color_fafafa = 0x7f0a00c0;
    public static final int lbspay_color_fcfcfd = 0x7f0a00c1;
    public static final int lbspay_color_ff4071 = 0x7f0a00c2;
    public static final int lbspay_color_red = 0x7f0a00c3;
    public static final int lbspay_list_item_d = 0x7f0a00c4;
    public static final int lbspay_text_caption_color = 0x7f0a00c5;
    public static final int lbspay_text_deep_gray = 0x7f0a00c6;
    public static final int lbspay_text_subtitle_color = 0x7f0a00c7;
    public static final int lbspay_text_title_color = 0x7f0a00c8;
    public static final int lbspay_white = 0x7f0a00c9;
    /**
     * Another jump, from 0x00c9 to 0x00fa, before the wallet entries begin.
     */
    public static final int wallet_balance_baizhuanfen_orange = 0x7f0a00fa;
    public static final int wallet_balance_baizhuanfen_red = 0x7f0a00fb;
    public static final int wallet_balance_baizhuanfen_text_blue = 0x7f0a00fc;
    public static final int wallet_balance_baizhuanfen_text_normal = 0x7f0a00fd;
    public static final int wallet_balance_baizhuanfen_text_transparent = 0x7f0a00fe;
    /**
     * Fields are sorted by name, not by ID. This selector is 0x7f0a012e, yet it sits above
     * wallet_base_6c at 0x7f0a00ff. The _selector entries (0x012e to 0x0134) come after the plain
     * wallet colors (0x00ff to 0x0111). Don't assume field order follows ID order.
     */
    public static final int wallet_bank_card_add_btntext_color_selector = 0x7f0a012e;
    public static final int wallet_base_6c = 0x7f0a00ff;
    public static final int wallet_base_blue = 0x7f0a0100;
    /**
     * Entries ending in _selector or _color_selector should be loaded with getColorStateList.
     * Resources.getColor on a state list returns only its default color, so pressed or disabled
     * states would be lost.
     */
    public static final int wallet_base_btn_sendsms_color_selector = 0x7f0a012f;
    public static final int wallet_base_btntext_color_selector = 0x7f0a0130;
    public static final int wallet_base_click_text_color = 0x7f0a0131;
    public static final int wallet_base_dialog_btntext_color_selector = 0x7f0a0132;
    public static final int wallet_base_text_blue = 0x7f0a0101;
    public static final int wallet_base_text_red = 0x7f0a0102;
    public static final int wallet_base_window_bg = 0x7f0a0103;
    public static final int wallet_base_window_bg2 = 0x7f0a0104;
    /**
     * This selector is 0x7f0a0133, while its neighbours wallet_nfc_* start at 0x7f0a0105. Sorting
     * by name interleaves the two ID ranges.
     */
    public static final int wallet_lightapp_title_btntext_color_selector = 0x7f0a0133;
    public static final int wallet_nfc_blue = 0x7f0a0105;
    public static final int wallet_nfc_gray = 0x7f0a0106;
    public static final int wallet_nfc_gray_text = 0x7f0a0107;
    public static final int wallet_nfc_gray_text_1 = 0x7f0a0108;
    public static final int wallet_nfc_rect_blue_color = 0x7f0a0109;
    public static final int wallet_nfc_text_black_color = 0x7f0a010a;
    public static final int wallet_nfc_text_blue_color = 0x7f0a010b;
    public static final int wallet_nfc_text_normal = 0x7f0a010c;
    public static final int wallet_nfc_text_red_color = 0x7f0a010d;
    public static final int wallet_nfc_text_wite = 0x7f0a010e;
    /**
     * This is the last selector entry, 0x7f0a0134, and the highest color ID declared in this
     * class.
     */
    public static final int wallet_pwdfree_faces_text_color = 0x7f0a0134;
    public static final int wallet_scancode_actionbar_background_color = 0x7f0a010f;
    public static final int wallet_scancode_actionbar_text_color = 0x7f0a0110;
    public static final int wallet_scancode_widget_shapeprogressbar_roudcolor = 0x7f0a0111;
    /**
     * This is the last plain color before the selector range starts at 0x012e.
     */
    public static final int wallet_scancode_widget_shapeprogressbar_roudprogresscolor = 0x7f0a0112;
}
