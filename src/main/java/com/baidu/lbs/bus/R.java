package com.baidu.lbs.bus;

public final class R {
    public static final class color {
        public static final int white = 2131362101;
        public static final int ac_background = 0x7f0a0000;
        public static final int bd_wallet_balance_trans_queqiao_111111 = 0x7f0a0001;
        public static final int bd_wallet_balance_trans_queqiao_aaaaaa = 0x7f0a0002;
        public static final int bd_wallet_balance_trans_queqiao_d9d9d9 = 0x7f0a0003;
        public static final int bd_wallet_balance_trans_queqiao_fafafa = 0x7f0a0004;
        public static final int bd_wallet_bank_card_999999 = 0x7f0a0005;
        public static final int bd_wallet_bank_card_bg = 0x7f0a0006;
        public static final int bd_wallet_bank_card_cbcbcb = 0x7f0a0007;
        public static final int bd_wallet_bank_card_e6e6e6 = 0x7f0a0008;
        public static final int bd_wallet_bank_card_f8f8f8 = 0x7f0a0009;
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
        public static final int bus_black = 0x7f0a0067;
        public static final int bus_btn_disable = 0x7f0a0068;
        public static final int bus_coupon_content_color = 0x7f0a0114;
        public static final int bus_coupon_title_color = 0x7f0a0115;
        public static final int bus_default_color = 0x7f0a0116;
        public static final int bus_divider_color = 0x7f0a0069;
        public static final int bus_divider_color2 = 0x7f0a006a;
        public static final int bus_divider_color3 = 0x7f0a006b;
        public static final int bus_green_white_text = 0x7f0a0117;
        public static final int bus_header_item_bg = 0x7f0a0118;
        public static final int bus_history_city_item_color = 0x7f0a0119;
        public static final int bus_history_route_text = 0x7f0a011a;
        public static final int bus_home_bottom_text = 0x7f0a011b;
        public static final int bus_intercitybus_departure_time = 0x7f0a011c;
        public static final int bus_intercitybus_disable_text_color = 0x7f0a006c;
        public static final int bus_intercitybus_market_price = 0x7f0a011d;
        public static final int bus_intercitybus_price = 0x7f0a011e;
        public static final int bus_intercitybus_station = 0x7f0a011f;
        public static final int bus_intercitybus_ticket_count = 0x7f0a0120;
        public static final int bus_intercitybus_ticket_count_normal = 0x7f0a006d;
        public static final int bus_light_gray = 0x7f0a006e;
        public static final int bus_order_center_departure_time = 0x7f0a0121;
        public static final int bus_order_center_passenger_count = 0x7f0a0122;
        public static final int bus_order_center_tab_text_color = 0x7f0a0123;
        public static final int bus_order_status = 0x7f0a0124;
        public static final int bus_pre_book_btn_bg = 0x7f0a006f;
        public static final int bus_schedule_bottom_arrow_text = 0x7f0a0125;
        public static final int bus_schedule_bottom_filter_text = 0x7f0a0126;
        public static final int bus_schedule_bottom_time = 0x7f0a0127;
        public static final int bus_schedule_filter_date_text = 0x7f0a0128;
        public static final int bus_schedule_filter_item = 0x7f0a0129;
        public static final int bus_schedule_ticket_count = 0x7f0a012a;
        public static final int bus_search_et_color = 0x7f0a0070;
        public static final int bus_search_et_hint_color = 0x7f0a0071;
        public static final int bus_transparent = 0x7f0a0072;
        public static final int bus_white = 0x7f0a0073;
        public static final int city_bus_confirm_take_text = 0x7f0a012b;
        public static final int city_bus_hint_text = 0x7f0a0074;
        public static final int city_bus_text_content = 0x7f0a0075;
        public static final int default_circle_indicator_fill_color = 0x7f0a0076;
        public static final int default_circle_indicator_page_color = 0x7f0a0077;
        public static final int default_circle_indicator_stroke_color = 0x7f0a0078;
        public static final int disable_text_color = 0x7f0a0079;
        public static final int divide_line_color = 0x7f0a007a;
        public static final int driver_fragment_bg_color = 0x7f0a007b;
        public static final int driver_text_hint_color = 0x7f0a007c;
        public static final int driver_text_lable_color = 0x7f0a007d;
        public static final int driver_transparent = 0x7f0a007e;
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
        public static final int fillin_order_bottom_bg = 0x7f0a00b5;
        public static final int gener_radio_text = 0x7f0a012c;
        public static final int inter_city_driver_bg = 0x7f0a00b6;
        public static final int inter_city_driver_divider = 0x7f0a00b7;
        public static final int inter_city_station_name = 0x7f0a012d;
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
        public static final int main_color_1 = 0x7f0a00ca;
        public static final int main_color_2 = 0x7f0a00cb;
        public static final int order_center_state_bg = 0x7f0a00cc;
        public static final int order_center_state_cancel = 0x7f0a00cd;
        public static final int order_center_state_done = 0x7f0a00ce;
        public static final int order_center_state_failed = 0x7f0a00cf;
        public static final int order_center_state_tmp = 0x7f0a00d0;
        public static final int order_status_complete = 0x7f0a00d1;
        public static final int order_status_incomplete = 0x7f0a00d2;
        public static final int possible_result_points = 0x7f0a00d3;
        public static final int pressed_color = 0x7f0a00d4;
        public static final int result_points = 0x7f0a00d5;
        public static final int result_view = 0x7f0a00d6;
        public static final int sapi_alert_dialog_bg_grey = 0x7f0a00d7;
        public static final int sapi_alert_dialog_bg_white = 0x7f0a00d8;
        public static final int sapi_alert_dialog_btn_pressed_bg = 0x7f0a00d9;
        public static final int sapi_alert_dialog_btn_text = 0x7f0a00da;
        public static final int sapi_alert_dialog_content_text = 0x7f0a00db;
        public static final int sapi_alert_dialog_title_text = 0x7f0a00dc;
        public static final int sapi_background_color = 0x7f0a00dd;
        public static final int sapi_btn_text_color = 0x7f0a00de;
        public static final int sapi_edit_hint_color = 0x7f0a00df;
        public static final int sapi_edit_neting_color = 0x7f0a00e0;
        public static final int sapi_edit_text_color = 0x7f0a00e1;
        public static final int sapi_error_text_color = 0x7f0a00e2;
        public static final int sapi_image_recommend_background_grey = 0x7f0a00e3;
        public static final int sapi_image_recommend_background_white = 0x7f0a00e4;
        public static final int sapi_image_recommend_list_scroll_bar = 0x7f0a00e5;
        public static final int sapi_qr_scan_tip_text_color = 0x7f0a00e6;
        public static final int sapi_qr_tips_background = 0x7f0a00e7;
        public static final int sapi_show_text_color = 0x7f0a00e8;
        public static final int sapi_tab_normal_color = 0x7f0a00e9;
        public static final int sapi_tab_pressed_color = 0x7f0a00ea;
        public static final int sapi_tip_text_color = 0x7f0a00eb;
        public static final int sapi_title_text_color = 0x7f0a00ec;
        public static final int sapi_transparent = 0x7f0a00ed;
        public static final int sapi_voice_pwd_intro_text_color = 0x7f0a00ee;
        public static final int secondary_color_4 = 0x7f0a00ef;
        public static final int secondary_color_5 = 0x7f0a00f0;
        public static final int text_content_color = 0x7f0a00f1;
        public static final int text_content_disable = 0x7f0a00f2;
        public static final int text_content_hint_color = 0x7f0a00f3;
        public static final int text_content_link_color = 0x7f0a00f4;
        public static final int text_title_1 = 0x7f0a00f5;
        public static final int text_title_2 = 0x7f0a00f6;
        public static final int text_title_3 = 0x7f0a00f7;
        public static final int viewfinder_laser = 0x7f0a00f8;
        public static final int viewfinder_mask = 0x7f0a00f9;
        public static final int wallet_balance_baizhuanfen_orange = 0x7f0a00fa;
        public static final int wallet_balance_baizhuanfen_red = 0x7f0a00fb;
        public static final int wallet_balance_baizhuanfen_text_blue = 0x7f0a00fc;
        public static final int wallet_balance_baizhuanfen_text_normal = 0x7f0a00fd;
        public static final int wallet_balance_baizhuanfen_text_transparent = 0x7f0a00fe;
        public static final int wallet_bank_card_add_btntext_color_selector = 0x7f0a012e;
        public static final int wallet_base_6c = 0x7f0a00ff;
        public static final int wallet_base_blue = 0x7f0a0100;
        public static final int wallet_base_btn_sendsms_color_selector = 0x7f0a012f;
        public static final int wallet_base_btntext_color_selector = 0x7f0a0130;
        public static final int wallet_base_click_text_color = 0x7f0a0131;
        public static final int wallet_base_dialog_btntext_color_selector = 0x7f0a0132;
        public static final int wallet_base_text_blue = 0x7f0a0101;
        public static final int wallet_base_text_red = 0x7f0a0102;
        public static final int wallet_base_window_bg = 0x7f0a0103;
        public static final int wallet_base_window_bg2 = 0x7f0a0104;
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
        public static final int wallet_pwdfree_faces_text_color = 0x7f0a0134;
        public static final int wallet_scancode_actionbar_background_color = 0x7f0a010f;
        public static final int wallet_scancode_actionbar_text_color = 0x7f0a0110;
        public static final int wallet_scancode_widget_shapeprogressbar_roudcolor = 0x7f0a0111;
        public static final int wallet_scancode_widget_shapeprogressbar_roudprogresscolor = 0x7f0a0112;
        public static final int white_pressed_color = 0x7f0a0113;
    }

    /**
     * Each field is a compile-time int constant, so callers get the value copied in at build time.
     * Changing a number here without rebuilding those callers leaves them holding the old value.
     */
    public static final class anim {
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

        public anim() {
        }
    }

    public static final class array {
        /**
         * The five values rise by one per field, in the order listed.
         */
        public static final int api_name = 2131230720;
        public static final int api_type = 2131230721;
        public static final int api_url = 2131230722;
        public static final int h5_url = 2131230723;
        public static final int jia_ling_name = 2131230724;

        public array() {
        }
    }

    /**
     * Fields are listed alphabetically but their values are not in that order, so a field's value
     * cannot be worked out from its position. Look up each attribute by name.
     */
    public static final class attr {
        /**
         * This is the lowest value in the class. The highest is transitionVisibilityMode, and every
         * other field falls between the two.
         */
        public static final int SwipeBackLayoutStyle = 2130771968;
        /**
         * absoluteMinValue is one less than absoluteMaxValue even though it is listed after it.
         */
        public static final int absoluteMaxValue = 2130772048;
        public static final int absoluteMinValue = 2130772047;
        public static final int add_order_click_item_hint = 2130771974;
        public static final int add_order_click_item_title = 2130771973;
        public static final int attachedToWhichPage = 2130772073;
        public static final int autoFitOrientation = 2130772063;
        /**
         * borderColor and border_color hold different values, and so do borderWidth and border_width.
         * They are separate attributes, not two spellings of one, so renaming a use from one form to
         * the other changes which attribute is read.
         */
        public static final int borderColor = 2130772062;
        public static final int borderWidth = 2130772061;
        public static final int border_color = 2130771989;
        public static final int border_width = 2130771988;
        public static final int canRefreshFooter = 2130772065;
        public static final int canRefreshHeader = 2130772064;
        public static final int centered = 2130771969;
        public static final int compress = 2130771983;
        public static final int contentView = 2130772044;
        public static final int debugDraw = 2130772003;
        public static final int dialogStyle = 2130771975;
        public static final int duration = 2130772075;
        public static final int edge_flag = 2130772069;
        public static final int edge_size = 2130772068;
        public static final int excludeClass = 2130772086;
        public static final int excludeId = 2130772084;
        public static final int excludeName = 2130772088;
        public static final int fadingMode = 2130772001;
        public static final int fill = 2130771996;
        public static final int fillColor = 2130771990;
        public static final int fitOrientation = 2130771984;
        public static final int fromScene = 2130772080;
        public static final int headerView = 2130772043;
        public static final int highlightDialogStyle = 2130771976;
        public static final int hint = 2130772010;
        public static final int imageHeight = 2130771982;
        public static final int imageWidth = 2130771981;
        public static final int inside_interval = 2130771999;
        public static final int interpolator = 2130772077;
        public static final int isHeaderParallax = 2130772046;
        public static final int lableImgText = 2130772007;
        public static final int lableText = 2130772008;
        public static final int layoutDirection = 2130772002;
        public static final int layoutManager = 2130772051;
        public static final int layout_newLine = 2130772005;
        public static final int layout_weight = 2130772006;
        public static final int load_contact_phone_hint = 2130772011;
        public static final int matchOrder = 2130772078;
        public static final int max = 2130771995;
        public static final int maxHeight = 2130772012;
        public static final int maxLength = 2130772009;
        public static final int maximumAngle = 2130771979;
        public static final int minimumHorizontalAngle = 2130771977;
        public static final int minimumVerticalAngle = 2130771978;
        public static final int pageColor = 2130771991;
        public static final int paint_color = 2130771998;
        public static final int paint_width = 2130771997;
        public static final int patternPathData = 2130772013;
        /**
         * The camelCase ptr attributes and the lowercase ptr_ ones form two separate runs of values.
         * Swapping one naming style for the other selects a different attribute.
         */
        public static final int ptrAdapterViewBackground = 2130772040;
        public static final int ptrAnimationStyle = 2130772036;
        public static final int ptrDisableScrollingWhileRefresh = 2130772023;
        public static final int ptrDrawable = 2130772030;
        public static final int ptrDrawableBottom = 2130772042;
        public static final int ptrDrawableEnd = 2130772032;
        public static final int ptrDrawableStart = 2130772031;
        public static final int ptrDrawableTop = 2130772041;
        public static final int ptrHeaderBackground = 2130772025;
        public static final int ptrHeaderSubTextColor = 2130772027;
        public static final int ptrHeaderTextAppearance = 2130772034;
        public static final int ptrHeaderTextColor = 2130772026;
        public static final int ptrListViewExtrasEnabled = 2130772038;
        public static final int ptrMode = 2130772028;
        public static final int ptrOverScroll = 2130772033;
        public static final int ptrRefreshableViewBackground = 2130772024;
        public static final int ptrRotateDrawableWhilePulling = 2130772039;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772037;
        public static final int ptrShowIndicator = 2130772029;
        public static final int ptrSubHeaderTextAppearance = 2130772035;
        public static final int ptr_content = 2130772016;
        public static final int ptr_duration_to_close = 2130772019;
        public static final int ptr_duration_to_close_header = 2130772020;
        public static final int ptr_header = 2130772015;
        public static final int ptr_keep_header_when_refresh = 2130772022;
        public static final int ptr_pull_to_fresh = 2130772021;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130772018;
        public static final int ptr_resistance = 2130772017;
        public static final int ptr_rotate_ani_time = 2130772014;
        public static final int radius = 2130771992;
        public static final int ratio = 2130772050;
        public static final int reflectionColor = 2130772066;
        public static final int reparent = 2130771987;
        public static final int reparentWithOverlay = 2130771986;
        public static final int resizeClip = 2130771985;
        public static final int reverseLayout = 2130772053;
        /**
         * The four corner values go TL, TR, BL, BR. roundTL is one less than roundTR, which is one
         * less than roundBL, which is one less than roundBR.
         */
        public static final int roundBL = 2130772059;
        public static final int roundBR = 2130772060;
        public static final int roundTL = 2130772057;
        public static final int roundTR = 2130772058;
        public static final int scaleType = 2130771980;
        public static final int selectedColor = 2130771970;
        /**
         * shadow_left, shadow_right and shadow_bottom are consecutive in that order. Bottom comes last
         * by value, although it is listed first.
         */
        public static final int shadow_bottom = 2130772072;
        public static final int shadow_left = 2130772070;
        public static final int shadow_right = 2130772071;
        public static final int singleThumb = 2130772049;
        public static final int slideEdge = 2130772067;
        public static final int snap = 2130771993;
        public static final int spanCount = 2130772052;
        public static final int src = 2130772074;
        public static final int stackFromEnd = 2130772054;
        public static final int startDelay = 2130772076;
        public static final int strokeColor = 2130771994;
        public static final int strokeWidth = 2130771971;
        public static final int targetClass = 2130772085;
        public static final int targetId = 2130772083;
        public static final int targetName = 2130772087;
        public static final int text_color = 2130772000;
        public static final int toScene = 2130772081;
        public static final int transition = 2130772079;
        public static final int transitionOrdering = 2130772082;
        public static final int transitionVisibilityMode = 2130772095;
        public static final int unselectedColor = 2130771972;
        public static final int vpiCirclePageIndicatorStyle = 2130772089;
        public static final int vpiIconPageIndicatorStyle = 2130772090;
        public static final int vpiLinePageIndicatorStyle = 2130772091;
        public static final int vpiTabPageIndicatorStyle = 2130772093;
        public static final int vpiTitlePageIndicatorStyle = 2130772092;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772094;
        public static final int weightDefault = 2130772004;
        public static final int xRadius = 2130772055;
        public static final int yRadius = 2130772056;
        public static final int zoomView = 2130772045;

        public attr() {
        }
    }

    public static final class bool {
        /**
         * The three values rise by one per field, in the order listed.
         */
        public static final int bd_wallet_switch_global_debug = 2131296256;
        public static final int default_circle_indicator_centered = 2131296257;
        public static final int default_circle_indicator_snap = 2131296258;

        public bool() {
        }
    }

    /**
     * Each field is a public static final int set from a literal, so javac copies the number into
     * every class that reads it. Changing a value here has no effect on classes already compiled
     * against the old one until they are rebuilt as well. The same constancy lets these fields serve
     * as case labels in a switch. Dropping final, or replacing a literal with a computed value, would
     * break every such switch at compile time.
     */
    public static final class id
    {
        public static final int wallet_home_topgap = 2131429172;
        public static final int ebpay_tip_top_left = 2131429171;
        public static final int ebpay_result_tip = 2131429170;
        public static final int ebpay_other_tip = 2131429169;
        public static final int ebpay_get_vcode_id = 2131429168;
        public static final int btn_pick_driver = 2131429167;
        public static final int btn_pick_passenger = 2131429166;
        public static final int guide_finish = 2131429165;
        public static final int guide_viewpager = 2131429164;
      /**
       * Fields are listed by name, not by value, so neighbours in this file can be far apart
       * numerically. For example, this one is 2131427512 while address, three lines below, is
       * 2131428933. In hex this value is 0x7F0B00B8. Every value in the class shares the top bytes
       * 0x7F0B, and only the low 16 bits differ. On Android the top byte of a resource id names the
       * package and the next byte the resource type.
       */
      public static final int action_bar_activity_container = 2131427512;
      public static final int action_bar_controller = 2131427513;
      public static final int activity_empty_state_view = 2131427514;
      public static final int address = 2131428933;
      public static final int all = 2131427357;
      public static final int amount_tip = 2131429096;
      public static final int auth_header = 2131427365;
      public static final int auto_focus = 2131427366;
      public static final int baidu_logo_image = 2131429073;
      public static final int baidu_wallet_fresh_tips = 2131429076;
      public static final int baidu_wallet_refresh_icon = 2131429075;
      public static final int baidu_wallet_refresh_tips_layout = 2131429074;
      public static final int baizhuanfen_deduction = 2131428700;
      public static final int baizhuanfen_right_layout = 2131428695;
      public static final int baizhuanfen_score = 2131428699;
      public static final int balance = 2131428950;
      public static final int balance_item_layout = 2131428721;
      public static final int balance_layout = 2131428178;
      public static final int balance_logo = 2131428179;
      public static final int balance_name = 2131428180;
      public static final int balance_select = 2131428182;
      public static final int balance_tip = 2131428181;
      public static final int bank_bg = 2131428997;
      public static final int bank_card_check_btn = 2131428748;
      public static final int bank_icon_layout = 2131428998;
      public static final int bank_item_layout = 2131427463;
      public static final int bank_item_title_layout = 2131427462;
      /**
       * This is the largest value in the class, 2131429163, which is 1835 above matrix. Every value
       * sits well below Integer.MAX_VALUE, so all of them are positive. None of them is 0, or -1 (the
       * value of View.NO_ID), so a 0 or -1 sentinel can never match a real id here.
       */
      public static final int bank_listview = 2131429163;
      public static final int bank_logo = 2131427464;
      public static final int bank_name = 2131427465;
      public static final int bankcard_layout = 2131428176;
      public static final int bankcard_logo = 2131428162;
      public static final int bankcard_select = 2131428063;
      public static final int bankcard_tip = 2131429135;
      public static final int banzhuanfen_action_desc = 2131428697;
      public static final int banzhuanfen_log_time = 2131428698;
      public static final int bar_carpool_order_details_progress = 2131427794;
      public static final int bd_Wallet_bank_sel_imge = 2131429068;
      public static final int bd_bank_info = 2131429078;
      public static final int bd_bank_info_change_text = 2131429079;
      public static final int bd_transfer_wallet_account = 2131429091;
      public static final int bd_wallet_account_tip = 2131428709;
      public static final int bd_wallet_amount = 2131429114;
      public static final int bd_wallet_amount_layout = 2131429113;
      public static final int bd_wallet_arrow = 2131429023;
      public static final int bd_wallet_balance = 2131428703;
      public static final int bd_wallet_balance_history = 2131428722;
      public static final int bd_wallet_balance_info_img = 2131428720;
      public static final int bd_wallet_balance_layout = 2131428701;
      public static final int bd_wallet_balance_loginbtn = 2131428716;
      public static final int bd_wallet_balance_pay_item_layout = 2131428724;
      public static final int bd_wallet_balance_tag_image = 2131428723;
      public static final int bd_wallet_balance_title_layout = 2131428719;
      public static final int bd_wallet_balance_virtual_account = 2131428705;
      public static final int bd_wallet_bank_card_triggle = 2131429080;
      public static final int bd_wallet_bank_info = 2131429067;
      public static final int bd_wallet_bank_info_layout = 2131429077;
      public static final int bd_wallet_bank_info_listview = 2131429083;
      public static final int bd_wallet_bank_listview = 2131427474;
      public static final int bd_wallet_banner_layout = 2131428734;
      public static final int bd_wallet_charge_account = 2131428710;
      public static final int bd_wallet_charge_account_del = 2131428711;
      public static final int bd_wallet_charge_account_layout = 2131428708;
      public static final int bd_wallet_charge_account_tips = 2131428707;
      public static final int bd_wallet_clock_img = 2131429131;
      public static final int bd_wallet_close_trans = 2131429035;
      /**
       * bd_wallet_credit (2131427468) is one above bd_wallet_credit_tab (2131427467). bd_wallet_debit
       * (2131427470) is likewise one above bd_wallet_debit_tab (2131427469).
       */
      public static final int bd_wallet_credit = 2131427468;
      public static final int bd_wallet_credit_tab = 2131427467;
      public static final int bd_wallet_debit = 2131427470;
      public static final int bd_wallet_debit_tab = 2131427469;
      public static final int bd_wallet_desc_img = 2131428732;
      public static final int bd_wallet_description = 2131428904;
      public static final int bd_wallet_discount_tips = 2131428800;
      public static final int bd_wallet_divide_line = 2131429116;
      public static final int bd_wallet_do = 2131427454;
      public static final int bd_wallet_empty_img = 2131427452;
      public static final int bd_wallet_empty_list = 2131427451;
      public static final int bd_wallet_empty_view_tip = 2131428714;
      public static final int bd_wallet_error_do = 2131428693;
      public static final int bd_wallet_error_tip = 2131427453;
      public static final int bd_wallet_extra1 = 2131429022;
      public static final int bd_wallet_extra1_layout = 2131429020;
      public static final int bd_wallet_extra1_tip = 2131429021;
      /**
       * In this group an offset does happen to hold. extra2_layout, extra2_tip and extra2 are each
       * exactly 4 above their extra1 forms (2131429020, 2131429021 and 2131429022). bd_wallet_arrow
       * (2131429023) sits between the two groups.
       */
      public static final int bd_wallet_extra2 = 2131429026;
      public static final int bd_wallet_extra2_layout = 2131429024;
      public static final int bd_wallet_extra2_tip = 2131429025;
      public static final int bd_wallet_extra_layout = 2131429019;
      public static final int bd_wallet_extra_line = 2131429018;
      public static final int bd_wallet_fetchcash_to_bankcard_item_layout = 2131428725;
      public static final int bd_wallet_first_tab = 2131427471;
      public static final int bd_wallet_focus_image = 2131428903;
      public static final int bd_wallet_forget_pwd = 2131427458;
      public static final int bd_wallet_get_info_error = 2131427461;
      public static final int bd_wallet_get_sms_code = 2131429063;
      public static final int bd_wallet_goods_desc = 2131429012;
      public static final int bd_wallet_goods_name = 2131428731;
      public static final int bd_wallet_goods_name_layout = 2131428729;
      public static final int bd_wallet_gotocharge_btn = 2131428712;
      public static final int bd_wallet_input_layout = 2131428735;
      public static final int bd_wallet_kahao = 2131429106;
      public static final int bd_wallet_kahao_layout = 2131429105;
      public static final int bd_wallet_kefu = 2131429037;
      public static final int bd_wallet_loadmore_text = 2131428781;
      public static final int bd_wallet_logo = 2131428713;
      public static final int bd_wallet_logo_layout = 2131428815;
      public static final int bd_wallet_modify_pwd = 2131427457;
      public static final int bd_wallet_my_bank_network_not_avail = 2131427460;
      public static final int bd_wallet_name_layout = 2131429142;
      public static final int bd_wallet_nfc_phone_del = 2131428938;
      public static final int bd_wallet_notify_phone = 2131429101;
      public static final int bd_wallet_notify_user = 2131429099;
      public static final int bd_wallet_onekeypay_layout = 2131428794;
      public static final int bd_wallet_order_layout = 2131429027;
      public static final int bd_wallet_orignal_price = 2131428796;
      public static final int bd_wallet_paied = 2131429058;
      public static final int bd_wallet_passfree_layout = 2131428811;
      public static final int bd_wallet_passfree_switch = 2131427447;
      public static final int bd_wallet_passfree_tips = 2131428812;
      public static final int bd_wallet_pay = 2131429036;
      public static final int bd_wallet_pay_btn = 2131428813;
      public static final int bd_wallet_pay_date = 2131429053;
      public static final int bd_wallet_pay_price = 2131428797;
      public static final int bd_wallet_pay_time = 2131429054;
      public static final int bd_wallet_pay_type = 2131428802;
      public static final int bd_wallet_payee_account = 2131429154;
      public static final int bd_wallet_payee_account_layout = 2131429161;
      public static final int bd_wallet_payee_account_triggle = 2131429156;
      public static final int bd_wallet_payee_account_type = 2131429162;
      public static final int bd_wallet_payee_history_listview = 2131429158;
      public static final int bd_wallet_payee_name = 2131429160;
      public static final int bd_wallet_payee_phone_del = 2131429100;
      public static final int bd_wallet_payinfo_layout = 2131429029;
      public static final int bd_wallet_payment_layout = 2131428798;
      public static final int bd_wallet_paytype_logo = 2131428801;
      public static final int bd_wallet_payway_txt = 2131429030;
      public static final int bd_wallet_phone_no = 2131428937;
      public static final int bd_wallet_price = 2131429014;
      public static final int bd_wallet_price_tip = 2131429013;
      public static final int bd_wallet_process_date = 2131429051;
      public static final int bd_wallet_process_layout = 2131429043;
      public static final int bd_wallet_process_time = 2131429052;
      public static final int bd_wallet_processing = 2131429057;
      public static final int bd_wallet_progress_bar = 2131428816;
      public static final int bd_wallet_progress_footer = 2131428780;
      public static final int bd_wallet_pull_up_view = 2131428692;
      public static final int bd_wallet_pwd_error_layout = 2131428807;
      public static final int bd_wallet_pwd_huodong_title = 2131428795;
      public static final int bd_wallet_pwd_layout = 2131428806;
      public static final int bd_wallet_pwd_set_layout = 2131429002;
      public static final int bd_wallet_rece_date = 2131429049;
      public static final int bd_wallet_rece_time = 2131429050;
      public static final int bd_wallet_reced = 2131429056;
      public static final int bd_wallet_refresh_bar = 2131428814;
      public static final int bd_wallet_result = 2131429011;
      public static final int bd_wallet_result_layout = 2131429010;
      public static final int bd_wallet_result_tip = 2131429016;
      public static final int bd_wallet_save = 2131429015;
      public static final int bd_wallet_scancode_goodsname = 2131428805;
      public static final int bd_wallet_scancode_layout = 2131428803;
      public static final int bd_wallet_second_tab = 2131427472;
      public static final int bd_wallet_security_item_layout = 2131427429;
      public static final int bd_wallet_security_switch = 2131427430;
      public static final int bd_wallet_security_tip_text = 2131427431;
      public static final int bd_wallet_set_pwd = 2131427459;
      public static final int bd_wallet_setpwd_img = 2131429003;
      public static final int bd_wallet_sms_code = 2131429062;
      public static final int bd_wallet_sms_question = 2131429066;
      public static final int bd_wallet_sp_icon = 2131429041;
      public static final int bd_wallet_sp_name = 2131429028;
      public static final int bd_wallet_sp_no = 2131429034;
      public static final int bd_wallet_sp_no_layout = 2131429033;
      /**
       * The status fields run bd_wallet_status_line 2131429044, then end 2131429045, ing 2131429046
       * and paied 2131429047. bd_wallet_status_layout (2131429055) is not part of this run.
       */
      public static final int bd_wallet_status_end = 2131429045;
      public static final int bd_wallet_status_ing = 2131429046;
      public static final int bd_wallet_status_layout = 2131429055;
      public static final int bd_wallet_status_line = 2131429044;
      public static final int bd_wallet_status_paied = 2131429047;
      public static final int bd_wallet_time_layout = 2131429048;
      public static final int bd_wallet_time_tip = 2131428743;
      public static final int bd_wallet_tip_img = 2131428817;
      public static final int bd_wallet_tip_time = 2131428819;
      public static final int bd_wallet_tip_title = 2131428818;
      public static final int bd_wallet_to_sp = 2131429017;
      public static final int bd_wallet_trans_amount = 2131428730;
      public static final int bd_wallet_trans_no = 2131429032;
      public static final int bd_wallet_trans_records = 2131428706;
      public static final int bd_wallet_trans_status = 2131429042;
      public static final int bd_wallet_trans_time = 2131428733;
      public static final int bd_wallet_trans_type = 2131429031;
      public static final int bd_wallet_transfer_account = 2131429107;
      public static final int bd_wallet_transfer_account_amount = 2131429115;
      public static final int bd_wallet_transfer_account_del = 2131429155;
      public static final int bd_wallet_transfer_account_description = 2131429123;
      public static final int bd_wallet_transfer_account_input_layout = 2131429089;
      public static final int bd_wallet_transfer_account_name_layout = 2131429109;
      public static final int bd_wallet_transfer_account_nextbtn = 2131429102;
      public static final int bd_wallet_transfer_account_username = 2131429111;
      public static final int bd_wallet_transfer_account_usertips = 2131429124;
      public static final int bd_wallet_transfer_bankcard_number = 2131429133;
      public static final int bd_wallet_transfer_banner_img = 2131429153;
      public static final int bd_wallet_transfer_gotopay_btn = 2131429125;
      public static final int bd_wallet_transfer_info_img = 2131429097;
      public static final int bd_wallet_transfer_info_layout = 2131429104;
      public static final int bd_wallet_transfer_main_next_btn = 2131429157;
      public static final int bd_wallet_transfer_payee_history_layout = 2131429159;
      public static final int bd_wallet_transfer_payee_phone = 2131429120;
      public static final int bd_wallet_transfer_time = 2131429147;
      public static final int bd_wallet_transfertime_layout = 2131429146;
      public static final int bd_wallet_unbind_btn = 2131429065;
      public static final int bd_wallet_unbind_sms_code_error_tip = 2131429064;
      public static final int bd_wallet_unbind_tip = 2131429060;
      public static final int bd_wallet_unlogin_layout = 2131428715;
      public static final int bd_wallet_username = 2131429110;
      public static final int bd_wallet_verify_mobile = 2131429059;
      public static final int bd_wallet_viewPager = 2131427473;
      public static final int bd_wallet_withdraw_amount_layout = 2131428740;
      public static final int bd_wallet_withdraw_bank_layout = 2131428736;
      public static final int bd_wallet_withdraw_btn = 2131428744;
      public static final int bd_wallet_withdraw_how_much = 2131428741;
      public static final int bd_wallet_withdraw_info_img = 2131428742;
      public static final int bd_wallet_withdraw_selected_bank = 2131428738;
      public static final int bd_wallet_withdraw_tip = 2131428737;
      public static final int bdactionbar = 2131427427;
      public static final int bindcard_amount = 2131428111;
      public static final int bindcard_bankinfo_logo = 2131428075;
      public static final int bindcard_bankinfo_txt = 2131428076;
      public static final int bindcard_cardinfo = 2131428113;
      public static final int bindcard_cvv2info = 2131428116;
      public static final int bindcard_msginfo = 2131428114;
      public static final int bindcard_onecentsdecs = 2131428115;
      public static final int bindcard_pic = 2131428110;
      public static final int bindcard_root_view = 2131428108;
      public static final int bindcard_txt_bankfix = 2131428112;
      public static final int bindcard_txt_cachback = 2131428109;
      public static final int bindcard_userinfo = 2131428117;
      public static final int book_select_state_layout = 2131428318;
      public static final int book_select_state_title = 2131428317;
      public static final int both = 2131427346;
      public static final int bottom = 2131427356;
      public static final int bottom_btn_layout = 2131428964;
      public static final int bottom_divide = 2131428190;
      public static final int bottom_line = 2131428588;
      public static final int bpay_sp_name_tip_layout = 2131428019;
      public static final int bsv_item = 2131428452;
      /**
       * btn0 is 2131428832, not one below btn1 at 2131428822. Code that maps a digit d to btn1 + (d -
       * 1) gets the right id only for d from 1 to 9. Digit 0 must use this constant directly.
       */
      public static final int btn0 = 2131428832;
      /**
       * btn1 through btn9 run without a gap from 2131428822 to 2131428830. The next three values are
       * btn_x (2131428831), btn0 (2131428832) and btn_del (2131428833), so the whole run is twelve
       * consecutive ids.
       */
      public static final int btn1 = 2131428822;
      public static final int btn2 = 2131428823;
      public static final int btn3 = 2131428824;
      public static final int btn4 = 2131428825;
      public static final int btn5 = 2131428826;
      public static final int btn6 = 2131428827;
      public static final int btn7 = 2131428828;
      public static final int btn8 = 2131428829;
      public static final int btn9 = 2131428830;
      public static final int btn_add_order_login = 2131428233;
      public static final int btn_add_order_pay = 2131428606;
      public static final int btn_add_passenger_ok = 2131427728;
      public static final int btn_add_unlogin_passenger = 2131428214;
      public static final int btn_add_unlogin_passenger_cancel = 2131428216;
      public static final int btn_add_unlogin_passenger_confirm = 2131428217;
      public static final int btn_back = 2131427962;
      public static final int btn_bus_order_details_qr_code = 2131428251;
      public static final int btn_cancel = 2131428497;
      public static final int btn_carpool_add_order_pay = 2131427760;
      public static final int btn_carpool_order_details_go_purchase = 2131427846;
      public static final int btn_city_bus_confirm_take_dialog = 2131428012;
      public static final int btn_city_bus_order_details_call_driver = 2131428661;
      public static final int btn_city_bus_order_details_confirm_take = 2131428642;
      public static final int btn_clear = 2131427964;
      public static final int btn_commit = 2131427866;
      public static final int btn_confirm_take_dialog_before_departure = 2131427545;
      public static final int btn_confirm_take_dialog_confirm_take = 2131427546;
      /**
       * btn_del is 2131428833, which is btn1 + 11 and the last id of the keypad run.
       */
      public static final int btn_del = 2131428833;
      public static final int btn_driver_loc_call = 2131428671;
      public static final int btn_enter = 2131427477;
      public static final int btn_forward = 2131427965;
      public static final int btn_id_card_key_done = 2131428607;
      public static final int btn_inter_city_details_add_order = 2131427876;
      public static final int btn_line = 2131428776;
      public static final int btn_login = 2131427497;
      public static final int btn_network_settings = 2131428552;
      public static final int btn_next = 2131428375;
      public static final int btn_ok = 2131427942;
      public static final int btn_publish = 2131428382;
      public static final int btn_refresh = 2131427963;
      public static final int btn_retry = 2131428551;
      public static final int btn_save = 2131427956;
      public static final int btn_search = 2131427531;
      public static final int btn_select_passenger_dialog_add = 2131427579;
      public static final int btn_select_time_ok = 2131428430;
      public static final int btn_send_vcode = 2131427496;
      public static final int btn_stations_map_feedback = 2131427946;
      public static final int btn_switch = 2131428421;
      public static final int btn_url = 2131427961;
      /**
       * btn_x is 2131428831. It falls between btn9 (2131428830) and btn0 (2131428832), so the digits 1
       * to 9 and 0 are not one contiguous block.
       */
      public static final int btn_x = 2131428831;
      public static final int bus_city_listview = 2131427858;
      public static final int bus_citylist_cityletter_layout = 2131427859;
      public static final int bus_header_bar = 2131427871;
      public static final int bus_root = 2131427490;
      public static final int bv_banner = 2131427519;
      public static final int calendar_item = 2131427667;
      public static final int calendar_list_view_select_date = 2131427936;
      public static final int card_area = 2131428081;
      public static final int card_area_line = 2131428739;
      public static final int card_banlance = 2131428986;
      public static final int card_clear = 2131428083;
      public static final int card_layout = 2131428163;
      public static final int card_name_tip_img = 2131428079;
      public static final int card_name_tv = 2131428746;
      public static final int card_tip_tv = 2131428747;
      public static final int card_true_name = 2131428078;
      public static final int card_true_name_area = 2131428077;
      public static final int cardbeizhu_layout = 2131428970;
      public static final int cardno = 2131428932;
      public static final int cardno_beizhu = 2131428960;
      public static final int carpool_return_root = 2131428383;
      public static final int carpool_time_lable = 2131428002;
      public static final int cashback_icon = 2131428696;
      public static final int cashback_tip = 2131428128;
      public static final int cashdesk_progressview = 2131428834;
      public static final int cb_add_order_alternative_schedule = 2131428245;
      public static final int cb_carpool_add_order_contract = 2131427754;
      public static final int cb_carpool_add_order_return = 2131427745;
      public static final int cb_city_bus_add_order_item = 2131428484;
      public static final int cb_contract = 2131428380;
      public static final int cb_map_get_on_station = 2131427674;
      public static final int center = 2131427333;
      public static final int centerCrop = 2131427334;
      public static final int centerInside = 2131427335;
      public static final int cgv_grid = 2131428513;
      public static final int charge = 2131428952;
      public static final int charge_amount = 2131428934;
      public static final int charge_result = 2131428983;
      public static final int charge_result_icon = 2131428982;
      public static final int charge_result_tip = 2131428984;
      public static final int charge_success = 2131428990;
      public static final int chargeresult_icon_layout = 2131428954;
      public static final int city_list_root = 2131427856;
      public static final int civ_avatar = 2131427947;
      public static final int close = 2131427534;
      public static final int code_layout = 2131429070;
      public static final int confirm_info_layout = 2131429103;
      public static final int confirm_input_layout = 2131429117;
      public static final int content = 2131428717;
      public static final int content_layout = 2131428071;
      public static final int content_view = 2131428850;
      public static final int cost_time = 2131429148;
      public static final int coupon_dicount_name = 2131428135;
      public static final int coupon_dicount_tip = 2131428136;
      public static final int coupon_select = 2131428133;
      public static final int ctv_item = 2131428496;
      public static final int current_scene = 2131427367;
      public static final int cust_webview = 2131428145;
      public static final int cvv2_area = 2131428085;
      public static final int cvv2_area_line = 2131428088;
      public static final int cvv_tip_img = 2131428087;
      public static final int date_tip_img = 2131428092;
      public static final int decode = 2131427368;
      public static final int decode_failed = 2131427369;
      public static final int decode_succeeded = 2131427370;
      public static final int departure_time_view = 2131428355;
      public static final int description_tip = 2131429122;
      public static final int dialog_btns = 2131428764;
      public static final int dialog_button_layout = 2131428851;
      public static final int dialog_content_layout = 2131428774;
      public static final int dialog_image = 2131428137;
      public static final int dialog_image_tip = 2131428138;
      public static final int dialog_msg = 2131428578;
      public static final int dialog_right_title = 2131428848;
      public static final int dialog_text_msg = 2131428778;
      public static final int dialog_title = 2131428772;
      public static final int dialog_title_close = 2131428773;
      public static final int dicount_amount = 2131428134;
      public static final int disable_tip = 2131428166;
      public static final int disabled = 2131427343;
      public static final int divider = 2131428168;
      public static final int divider_add_order_fetcher_list = 2131428195;
      public static final int divider_alternative = 2131428247;
      public static final int divider_bottom = 2131428400;
      public static final int divider_carpool_add_order_return = 2131427746;
      public static final int divider_carpool_order_details_insurance = 2131427841;
      public static final int divider_carpool_order_details_passenger_remark = 2131427836;
      public static final int divider_city_bus_order_details_invoice = 2131428656;
      public static final int divider_inter_city_add_order_invoice = 2131428447;
      public static final int divider_inter_city_station_item_bottom = 2131428617;
      public static final int divider_passenger_list = 2131428209;
      public static final int divider_prebook = 2131428249;
      public static final int divider_select_passenger = 2131427632;
      public static final int divider_select_passenger_item = 2131428531;
      public static final int divider_select_pickup_title = 2131428665;
      public static final int divider_standard_dialog_button = 2131427592;
      public static final int divider_ticket_address_note_top = 2131427654;
      public static final int divider_top = 2131428395;
      public static final int docharge = 2131428941;
      /**
       * dot_line_view1 to dot_line_view3 are 2131429108, 2131429112 and 2131429145, with no common
       * stride between them.
       */
      public static final int dot_line_view1 = 2131429108;
      public static final int dot_line_view2 = 2131429112;
      public static final int dot_line_view3 = 2131429145;
      public static final int download_info = 2131428790;
      public static final int download_speed = 2131428791;
      public static final int ebpay_add_newcard_item = 2131428177;
      public static final int ebpay_bank_desc = 2131428067;
      public static final int ebpay_bank_logo = 2131428065;
      public static final int ebpay_bank_name_id = 2131427371;
      public static final int ebpay_bank_tips = 2131428068;
      public static final int ebpay_bankcard_item_layout = 2131428064;
      public static final int ebpay_bankcard_select = 2131428069;
      public static final int ebpay_bankname_layout = 2131428066;
      public static final int ebpay_bond_card_list_id = 2131427372;
      public static final int ebpay_card_no_id = 2131427373;
      public static final int ebpay_card_no_tip = 2131428082;
      public static final int ebpay_confirm = 2131428172;
      public static final int ebpay_confirm_layout = 2131428169;
      public static final int ebpay_confirm_layout_divideline = 2131428170;
      public static final int ebpay_confirm_pay_pwd_id = 2131427374;
      public static final int ebpay_coupon_container_layout = 2131428189;
      public static final int ebpay_coupon_discount_layout = 2131428188;
      public static final int ebpay_coupon_item_layout = 2131428131;
      public static final int ebpay_coupon_logo = 2131428132;
      public static final int ebpay_cvv2_id = 2131427375;
      public static final int ebpay_cvv2_tip = 2131428086;
      public static final int ebpay_dialog_content = 2131428766;
      public static final int ebpay_dialog_content_layout = 2131428763;
      public static final int ebpay_dialog_spare1 = 2131428767;
      public static final int ebpay_dialog_title = 2131428761;
      public static final int ebpay_dialog_title_close = 2131428762;
      public static final int ebpay_discount = 2131428143;
      public static final int ebpay_discount_check = 2131428139;
      public static final int ebpay_discount_expiration = 2131428142;
      public static final int ebpay_discount_info = 2131428140;
      public static final int ebpay_discount_title = 2131428141;
      public static final int ebpay_error_tip = 2131428843;
      public static final int ebpay_good_name = 2131428024;
      public static final int ebpay_good_name_tip = 2131428023;
      public static final int ebpay_good_name_tip_layout = 2131428022;
      public static final int ebpay_id_card_tip = 2131428100;
      public static final int ebpay_identity_code_id = 2131427376;
      public static final int ebpay_identity_type_id = 2131427377;
      public static final int ebpay_maininfo_sub_tip = 2131428040;
      public static final int ebpay_message_vcode_area = 2131428838;
      public static final int ebpay_message_vcode_id = 2131428840;
      public static final int ebpay_mobile_phone_id = 2131427378;
      public static final int ebpay_need_bind_card_id = 2131427379;
      public static final int ebpay_need_pay_txt = 2131428171;
      public static final int ebpay_next_btn = 2131428844;
      public static final int ebpay_order_account = 2131428027;
      public static final int ebpay_order_account_tips = 2131428026;
      public static final int ebpay_order_account_tips_layout = 2131428025;
      public static final int ebpay_origin_order_layout = 2131428018;
      public static final int ebpay_pay_account = 2131428030;
      public static final int ebpay_pay_account_tips = 2131428029;
      public static final int ebpay_pay_account_tips_layout = 2131428028;
      public static final int ebpay_pay_pwd_id = 2131427380;
      public static final int ebpay_pay_tips = 2131428031;
      public static final int ebpay_paytype_layout = 2131428175;
      public static final int ebpay_phone_tip = 2131428105;
      public static final int ebpay_price_num = 2131428017;
      public static final int ebpay_protocol = 2131428120;
      public static final int ebpay_protocol_text = 2131428121;
      public static final int ebpay_repair_ture_name_id = 2131427381;
      public static final int ebpay_scrollview_root_child = 2131428174;
      public static final int ebpay_selectpay_scrollview = 2131428173;
      public static final int ebpay_show_price_layout = 2131428016;
      public static final int ebpay_sms_moblie = 2131428837;
      public static final int ebpay_sms_sendsms = 2131428842;
      public static final int ebpay_sp_name = 2131428021;
      public static final int ebpay_sp_name_tip = 2131428020;
      public static final int ebpay_tip_bottom_right = 2131428845;
      public static final int ebpay_tip_top = 2131428836;
      public static final int ebpay_to_pay = 2131428033;
      public static final int ebpay_top_tip = 2131428835;
      public static final int ebpay_true_name_id = 2131427382;
      public static final int ebpay_true_name_tip = 2131428096;
      public static final int ebpay_type_id = 2131427383;
      public static final int ebpay_valid_data_tip = 2131428090;
      public static final int ebpay_vcode_tip = 2131428839;
      public static final int ebpay_who_id = 2131427384;
      public static final int elv_city = 2131427931;
      public static final int empty_view_select_passenger_dialog = 2131427582;
      public static final int error_area = 2131428151;
      public static final int error_area_confirm = 2131428160;
      public static final int error_btn_layout = 2131428987;
      public static final int error_layout_for_order = 2131428961;
      /**
       * error_tip is 2131428153 and error_tip_confirm is 2131428161. No "_set" form exists, so code
       * handling all three password stages needs a separate case for the set stage.
       */
      public static final int error_tip = 2131428153;
      public static final int error_tip_confirm = 2131428161;
      public static final int esv_empty = 2131427930;
      public static final int et_carpool_add_order_remark = 2131427753;
      public static final int et_comment = 2131427865;
      public static final int et_contact_phone = 2131428223;
      public static final int et_extra_tag = 2131428379;
      public static final int et_id_no = 2131427725;
      public static final int et_mobile = 2131427726;
      public static final int et_name = 2131427724;
      public static final int et_occupation = 2131427953;
      public static final int et_passenger_id = 2131428543;
      public static final int et_passenger_name = 2131428542;
      public static final int et_phone_number = 2131427493;
      public static final int et_search = 2131428350;
      public static final int et_slogan = 2131427955;
      public static final int et_url = 2131427959;
      public static final int et_vcode = 2131427495;
      public static final int face_layout_divier = 2131427448;
      public static final int fade_in = 2131427338;
      public static final int fade_in_out = 2131427340;
      public static final int fade_out = 2131427339;
      public static final int feedback = 2131428968;
      public static final int fg_avatar = 2131427687;
      public static final int fill_view = 2131428123;
      public static final int fitCenter = 2131427331;
      public static final int fitEnd = 2131427332;
      public static final int fitHeight = 2131427337;
      public static final int fitStart = 2131427330;
      public static final int fitWidth = 2131427336;
      /**
       * matrix, fitXY, fitStart, fitCenter, fitEnd, center, centerCrop and centerInside share names
       * with ImageView.ScaleType constants. Here, though, they are plain int ids in the run 2131427328
       * to 2131427337, and an int cannot be passed where a ScaleType is expected.
       */
      public static final int fitXY = 2131427329;
      public static final int fl_carpool_tags = 2131428378;
      public static final int flip = 2131427351;
      public static final int flow_layout_add_order_fetcher = 2131428194;
      public static final int flow_layout_city_bus_confirm_take_passengers = 2131428014;
      public static final int forget_pwd = 2131428152;
      public static final int frag_bus_order_details_passengers = 2131427907;
      public static final int frag_bus_order_details_price_details_popup = 2131427919;
      public static final int frag_bus_order_details_schedule = 2131427906;
      public static final int frag_bus_order_details_status = 2131427905;
      public static final int frag_carpool_add_order_price_details_popup = 2131427761;
      public static final int frag_carpool_add_order_select_contact = 2131427750;
      public static final int frag_carpool_add_order_select_coupon = 2131427751;
      public static final int frag_carpool_add_order_select_insurance = 2131427752;
      public static final int frag_city_bus_add_order_select_pickup = 2131428446;
      public static final int frag_city_bus_order_details_schedule = 2131428646;
      public static final int frag_fillin_order_fetcher_phone = 2131427719;
      public static final int frag_fillin_order_price_details = 2131427630;
      public static final int frag_fillin_order_price_details_popup = 2131427723;
      public static final int frag_fillin_order_select_coupon = 2131427721;
      public static final int frag_fillin_order_select_fetcher = 2131427718;
      public static final int frag_fillin_order_select_insurance = 2131427720;
      public static final int frag_fillin_order_select_passengers = 2131427717;
      public static final int frag_inter_city_add_order_price_details_popup = 2131428450;
      public static final int frag_inter_city_order_details_driver = 2131428647;
      public static final int frag_inter_city_order_details_passengers = 2131428650;
      public static final int frag_inter_city_order_details_price_details_popup = 2131428662;
      public static final int frag_passenger_scene_layout = 2131428211;
      public static final int frag_passenger_scene_root = 2131428210;
      public static final int fragment_add_order_schedule = 2131427716;
      public static final int fragment_carpool_share_guide = 2131427853;
      public static final int fragment_share_guide = 2131427918;
      public static final int gif_loading_dialog = 2131427571;
      public static final int go_call = 2131428965;
      public static final int go_detail = 2131428989;
      public static final int goback_to_main = 2131428988;
      public static final int goodsName = 2131428584;
      public static final int gotoPay_btn = 2131429152;
      public static final int goto_charge = 2131428966;
      public static final int gridview = 2131427385;
      public static final int group_layouttransition_backup = 2131427386;
      public static final int group_name = 2131429039;
      public static final int gv_channnel = 2131427872;
      public static final int gv_grid = 2131428271;
      public static final int gv_id_card_key = 2131428608;
      public static final int gv_share_type = 2131427583;
      public static final int head_area_line = 2131428084;
      public static final int head_layout = 2131428820;
      public static final int help = 2131428967;
      public static final int help_layout = 2131428976;
      public static final int home_bottom = 2131427483;
      public static final int hongbao_layout = 2131428056;
      public static final int i_konw_btn = 2131428765;
      public static final int ib_add_seat = 2131428370;
      public static final int ib_carpool_add_order_seats_count_add = 2131427741;
      public static final int ib_carpool_add_order_seats_count_sub = 2131427743;
      public static final int ib_minus_seat = 2131428368;
      public static final int icon = 2131427455;
      public static final int id_add_avatar_fragment_content = 2131427402;
      public static final int id_auth_add_avatar_button = 2131428262;
      public static final int id_auth_add_avatar_complete = 2131428252;
      public static final int id_auth_add_car_button = 2131428261;
      public static final int id_auth_avatar = 2131428253;
      public static final int id_auth_avatar_baseline = 2131428254;
      public static final int id_auth_commit = 2131428260;
      public static final int id_auth_commit_success_hint = 2131428264;
      public static final int id_auth_commit_success_icon = 2131428263;
      public static final int id_auth_commit_success_lable = 2131428256;
      public static final int id_auth_fail_hint = 2131428277;
      public static final int id_auth_fragment_content = 2131427403;
      public static final int id_auth_header_action = 2131427426;
      public static final int id_auth_header_icon = 2131427424;
      public static final int id_auth_header_state = 2131427425;
      public static final int id_auth_id_num_view = 2131428258;
      public static final int id_auth_ing_hint = 2131428276;
      public static final int id_auth_lableimagesview = 2131428259;
      public static final int id_auth_modify_avatar = 2131428255;
      public static final int id_auth_name_view = 2131428257;
      public static final int id_auth_state_button = 2131428273;
      public static final int id_auth_state_fragment_content = 2131427404;
      public static final int id_auth_state_icon = 2131428274;
      public static final int id_auth_state_lable = 2131428275;
      public static final int id_auth_success_hint = 2131428278;
      public static final int id_book_avatar = 2131428310;
      public static final int id_book_conten_layout = 2131428280;
      public static final int id_book_detail_1 = 2131428313;
      public static final int id_book_detail_2 = 2131428314;
      public static final int id_book_detail_arrival_city = 2131428299;
      public static final int id_book_detail_arrival_region = 2131428301;
      public static final int id_book_detail_avatar = 2131428290;
      public static final int id_book_detail_avatar_tag = 2131428291;
      public static final int id_book_detail_book_info = 2131428302;
      public static final int id_book_detail_caopool_count = 2131428295;
      public static final int id_book_detail_carpool_dir = 2131428305;
      public static final int id_book_detail_carpool_layout = 2131428304;
      public static final int id_book_detail_carpool_poi = 2131428307;
      public static final int id_book_detail_carpool_seat = 2131428308;
      public static final int id_book_detail_carpool_time = 2131428306;
      public static final int id_book_detail_departure_city = 2131428298;
      public static final int id_book_detail_departure_region = 2131428300;
      public static final int id_book_detail_layout = 2131428289;
      public static final int id_book_detail_login_time = 2131428296;
      public static final int id_book_detail_name = 2131428293;
      public static final int id_book_detail_note = 2131428303;
      public static final int id_book_detail_phone = 2131428292;
      public static final int id_book_detail_phone_num = 2131428294;
      public static final int id_book_detail_regist_time = 2131428297;
      public static final int id_book_detail_scroll_view = 2131428288;
      public static final int id_book_divide = 2131428315;
      public static final int id_book_name = 2131428311;
      public static final int id_book_name_layout = 2131428309;
      public static final int id_book_select_state = 2131428282;
      public static final int id_book_select_state_layout = 2131428281;
      public static final int id_book_state = 2131428312;
      public static final int id_card = 2131428101;
      public static final int id_card_area = 2131428099;
      /**
       * id_card_line1 to id_card_line4 are 2131428094, 2131428098, 2131428103 and 2131428107. The gaps
       * are 4, 5 and 4, so the nth line cannot be computed from the first.
       */
      public static final int id_card_line1 = 2131428094;
      public static final int id_card_line2 = 2131428098;
      public static final int id_card_line3 = 2131428103;
      public static final int id_card_line4 = 2131428107;
      public static final int id_carpool_footer = 2131428320;
      public static final int id_carpool_item_arrival = 2131428324;
      public static final int id_carpool_item_car = 2131428325;
      public static final int id_carpool_item_car_img = 2131428323;
      public static final int id_carpool_item_divider = 2131428327;
      public static final int id_carpool_item_remain_time = 2131428329;
      public static final int id_carpool_item_seat = 2131428326;
      public static final int id_carpool_item_state = 2131428328;
      public static final int id_carpool_item_time = 2131428322;
      public static final int id_divider = 2131427414;
      public static final int id_driver_fragment_book = 2131427416;
      public static final int id_driver_fragment_carpool = 2131427415;
      public static final int id_driver_fragment_me = 2131427417;
      public static final int id_driver_layout_me = 2131427411;
      public static final int id_driver_main_bottom = 2131427406;
      public static final int id_driver_main_layout = 2131427405;
      public static final int id_driver_me_reddot = 2131427413;
      public static final int id_driver_publish = 2131428321;
      public static final int id_driver_tv_book = 2131427410;
      public static final int id_driver_tv_book_layout = 2131427409;
      public static final int id_driver_tv_carpool = 2131427408;
      public static final int id_driver_tv_carpool_layout = 2131427407;
      public static final int id_driver_tv_me = 2131427412;
      public static final int id_fragment_auth_ptr_list = 2131428272;
      public static final int id_fragment_book_ptr_list = 2131428283;
      public static final int id_fragment_carpool_ptr_list = 2131428319;
      public static final int id_gallery_navigator = 2131427419;
      /**
       * id_lable_images_lable and the left fields run from 2131428534 to 2131428537, with right_img
       * next at 2131428538. right_layout (2131428266) and right_hint (2131428267) sit far from the
       * rest, so the right side cannot be reached from the left side by a fixed offset.
       */
      public static final int id_lable_images_lable = 2131428534;
      public static final int id_lable_images_left_hint = 2131428537;
      public static final int id_lable_images_left_img = 2131428536;
      public static final int id_lable_images_left_layout = 2131428535;
      public static final int id_lable_images_right_hint = 2131428267;
      public static final int id_lable_images_right_img = 2131428538;
      public static final int id_lable_images_right_layout = 2131428266;
      public static final int id_lable_text_edit = 2131428540;
      public static final int id_lable_text_lable = 2131428539;
      public static final int id_name_auth_divide = 2131428631;
      public static final int id_name_auth_edit = 2131428630;
      public static final int id_name_auth_gender = 2131428632;
      public static final int id_name_auth_gender_man = 2131428633;
      public static final int id_name_auth_gender_woman = 2131428634;
      public static final int id_name_auth_lable = 2131428629;
      public static final int id_photo_type_chooser_container = 2131428341;
      public static final int id_pic_type_camera = 2131428344;
      public static final int id_pic_type_divider_1 = 2131428343;
      public static final int id_pic_type_divider_2 = 2131428345;
      public static final int id_pic_type_gallery = 2131428342;
      public static final int id_pic_type_sample = 2131428346;
      public static final int id_tip_img = 2131428102;
      public static final int image_action = 2131427510;
      public static final int image_tip = 2131428975;
      public static final int img_standard_dialog_close = 2131427586;
      public static final int info_textview = 2131427536;
      public static final int inner_divier = 2131429040;
      public static final int input_contact_view_add_order_fetcher = 2131428197;
      public static final int input_contact_view_add_order_passenger = 2131428213;
      public static final int input_layout = 2131429132;
      public static final int item_add_order_clickable = 2131428451;
      public static final int item_city_bus_order_details_coupon = 2131428655;
      public static final int item_city_bus_order_details_invoice = 2131428657;
      public static final int item_city_bus_order_details_pickup = 2131428653;
      public static final int item_divier = 2131429038;
      public static final int item_inter_city_add_order_invoice = 2131428448;
      public static final int item_inter_city_details_tags = 2131427883;
      public static final int item_inter_city_details_ticket_info = 2131427885;
      public static final int item_title = 2131429127;
      public static final int item_touch_helper_previous_elevation = 2131427387;
      public static final int iv_action_bar_back = 2131427506;
      public static final int iv_activity_logo = 2131427971;
      public static final int iv_add_order_details_arrow = 2131428605;
      public static final int iv_add_passenger = 2131428221;
      public static final int iv_avatar = 2131427862;
      public static final int iv_avatar_bg = 2131427688;
      public static final int iv_banner = 2131427967;
      public static final int iv_carpool_add_order_driver_gender = 2131427737;
      public static final int iv_carpool_add_order_driver_pic = 2131427736;
      public static final int iv_carpool_details_car = 2131427780;
      public static final int iv_carpool_details_driver_gender = 2131427787;
      public static final int iv_carpool_details_driver_pic = 2131427786;
      public static final int iv_carpool_details_map = 2131427768;
      public static final int iv_carpool_order_details_call = 2131427809;
      public static final int iv_carpool_order_details_comment = 2131427810;
      public static final int iv_carpool_order_details_driver_gender = 2131427807;
      public static final int iv_carpool_order_details_driver_pic = 2131427806;
      public static final int iv_carpool_order_list_driver_gender = 2131428455;
      public static final int iv_carpool_order_list_driver_head = 2131428454;
      public static final int iv_carpool_order_list_round_trip_tag = 2131428460;
      public static final int iv_carpool_order_status_confirm_take = 2131427696;
      /**
       * The carpool iv_ values are fill 2131427690, unpay 2131427692, paid 2131427694 and confirm_take
       * 2131427696. Each is one above the line_ field with the same state.
       */
      public static final int iv_carpool_order_status_fill = 2131427690;
      public static final int iv_carpool_order_status_paid = 2131427694;
      public static final int iv_carpool_order_status_unpay = 2131427692;
      public static final int iv_carpool_schedule_car = 2131428471;
      public static final int iv_carpool_schedule_driver_gender = 2131428479;
      public static final int iv_carpool_schedule_driver_pic = 2131428478;
      public static final int iv_carpool_schedule_round_trip_tag = 2131428470;
      public static final int iv_carpools_map_driver_head = 2131427515;
      public static final int iv_channel = 2131427975;
      public static final int iv_city_bus_confirm_take_close = 2131428015;
      public static final int iv_city_bus_order_details_confirm_arrow = 2131428645;
      public static final int iv_city_bus_order_details_status = 2131428205;
      public static final int iv_close = 2131428638;
      public static final int iv_confirm_take_dialog_gender = 2131427548;
      public static final int iv_confirm_take_dialog_head = 2131427547;
      public static final int iv_del_passenger_action = 2131428595;
      public static final int iv_delete = 2131428498;
      public static final int iv_dialog_qr_code = 2131427572;
      public static final int iv_driver_dialog_head = 2131427549;
      public static final int iv_edit = 2131428491;
      public static final int iv_edit_passenger = 2131428598;
      public static final int iv_empty_hint = 2131428413;
      public static final int iv_exchange_city = 2131427521;
      public static final int iv_fetcher = 2131428494;
      public static final int iv_full_screen_dialog_close = 2131427559;
      public static final int iv_gallery_save = 2131427422;
      public static final int iv_gallery_top_left_btn = 2131427420;
      public static final int iv_gender = 2131427863;
      public static final int iv_header_back = 2131428388;
      public static final int iv_hint = 2131428679;
      public static final int iv_image = 2131428268;
      public static final int iv_insurance_dialog_close = 2131427566;
      public static final int iv_inter_city_details_driver_head = 2131428437;
      public static final int iv_inter_city_details_handle = 2131427891;
      public static final int iv_item = 2131428511;
      public static final int iv_keyboard_key_icon = 2131428523;
      public static final int iv_logo = 2131427973;
      public static final int iv_me_reddot = 2131427489;
      public static final int iv_minus_passenger = 2131428219;
      public static final int iv_not_start_reddot = 2131427903;
      public static final int iv_notice = 2131428635;
      public static final int iv_order_center_reddot = 2131427486;
      public static final int iv_order_details_insurance_arrow = 2131428547;
      public static final int iv_order_details_ticket_qr_code = 2131427639;
      /**
       * iv_order_status_ covers fill (2131427703), pay (2131427705) and out_ticket (2131427707), each
       * one above its line_ partner. There is no iv_order_status_fetch, so a loop over all four line_
       * states cannot look up a matching image for fetch.
       */
      public static final int iv_order_status_fill = 2131427703;
      public static final int iv_order_status_out_ticket = 2131427707;
      public static final int iv_order_status_pay = 2131427705;
      public static final int iv_pick_contact = 2131428224;
      public static final int iv_prebook_note = 2131428250;
      public static final int iv_schedule_list_carpool_car = 2131428620;
      public static final int iv_schedule_list_carpool_round_trip_tag = 2131428626;
      public static final int iv_search = 2131428349;
      public static final int iv_select_carpool_insurance_selected = 2131428518;
      public static final int iv_select_passenger_list_edit = 2131428527;
      public static final int iv_selected = 2131428489;
      public static final int iv_share_guide_close = 2131427644;
      public static final int iv_share_guide_pic = 2131427643;
      public static final int iv_ticket_note_dialog_close = 2131427593;
      public static final int iv_type_icon = 2131428501;
      public static final int iv_unpaid_reddot = 2131427900;
      public static final int keyboard_container = 2131428558;
      public static final int keyboard_view = 2131428559;
      public static final int kindtip = 2131428942;
      public static final int launch_product_query = 2131427388;
      public static final int layout = 2131428783;
      public static final int layout_action = 2131427508;
      public static final int layout_action_bar_custom = 2131427509;
      public static final int layout_action_bar_default = 2131427504;
      public static final int layout_add_order_alternative_schedule = 2131428244;
      public static final int layout_add_order_fetcher = 2131428196;
      public static final int layout_add_order_login = 2131428232;
      public static final int layout_add_passenger = 2131427937;
      public static final int layout_add_unlogin_passenger_confirm = 2131428215;
      public static final int layout_bottom_pay_toggle_handle = 2131428602;
      public static final int layout_bus_add_order_bottom_pay = 2131427722;
      public static final int layout_bus_order_details_bottom_pay = 2131427914;
      public static final int layout_bus_order_details_reorder = 2131427658;
      public static final int layout_calendar_item = 2131427661;
      public static final int layout_carpool_add_order_driver = 2131427734;
      public static final int layout_carpool_add_order_driver_head = 2131427735;
      public static final int layout_carpool_add_order_pay = 2131427756;
      public static final int layout_carpool_add_order_price = 2131427758;
      public static final int layout_carpool_add_order_return = 2131427744;
      public static final int layout_carpool_add_order_return_info = 2131427747;
      public static final int layout_carpool_details_driver = 2131427784;
      public static final int layout_carpool_details_driver_certification_tags = 2131427790;
      public static final int layout_carpool_details_driver_head = 2131427785;
      public static final int layout_carpool_details_driver_remark = 2131427774;
      public static final int layout_carpool_details_return = 2131427777;
      public static final int layout_carpool_details_start_arrival_region = 2131427769;
      public static final int layout_carpool_details_tags = 2131427775;
      public static final int layout_carpool_order_details_bottom_pay = 2131427844;
      public static final int layout_carpool_order_details_bottom_share = 2131427847;
      public static final int layout_carpool_order_details_call_or_comment = 2131427808;
      public static final int layout_carpool_order_details_comment = 2131427815;
      public static final int layout_carpool_order_details_confirm_take = 2131427850;
      public static final int layout_carpool_order_details_driver = 2131427804;
      public static final int layout_carpool_order_details_driver_head = 2131427805;
      public static final int layout_carpool_order_details_driver_remark = 2131427825;
      public static final int layout_carpool_order_details_item_insurance = 2131427840;
      public static final int layout_carpool_order_details_passenger_remark = 2131427837;
      public static final int layout_carpool_order_details_passengers = 2131427834;
      public static final int layout_carpool_order_details_remark_content = 2131427828;
      public static final int layout_carpool_order_details_remark_folder = 2131427826;
      public static final int layout_carpool_order_details_reorder = 2131427822;
      public static final int layout_carpool_order_details_round_trip = 2131427801;
      public static final int layout_carpool_order_details_share = 2131427849;
      public static final int layout_carpool_order_details_tags = 2131427829;
      public static final int layout_carpool_order_list_driver = 2131428453;
      public static final int layout_carpool_order_list_schedule = 2131428458;
      public static final int layout_carpool_schedule_price = 2131428472;
      public static final int layout_carpools_map_empty = 2131427855;
      public static final int layout_city_bus_details_detect_touch = 2131427879;
      public static final int layout_city_bus_order_details_confirm_take = 2131428641;
      public static final int layout_city_bus_order_details_item_insurance = 2131428654;
      public static final int layout_city_bus_order_details_pay_confirm_take = 2131428639;
      public static final int layout_confirm = 2131428157;
      public static final int layout_driver_dialog_certification_tags = 2131427551;
      public static final int layout_fetcher_flow_scene = 2131428193;
      public static final int layout_fillin_order_non_business_time = 2131427714;
      public static final int layout_filter_arrival_station = 2131428393;
      public static final int layout_filter_start_station = 2131428392;
      public static final int layout_filter_time_region = 2131428391;
      public static final int layout_for_card_banlance = 2131428985;
      public static final int layout_history_route = 2131427532;
      public static final int layout_indicator = 2131427969;
      public static final int layout_inter_city_add_order_bottom_pay = 2131428449;
      public static final int layout_inter_city_details_bottom = 2131427873;
      public static final int layout_inter_city_details_driver_car_no = 2131428440;
      public static final int layout_inter_city_details_driver_car_series = 2131428442;
      public static final int layout_inter_city_details_driver_certification_tags = 2131428439;
      public static final int layout_inter_city_details_scene_root = 2131427880;
      public static final int layout_inter_city_details_stations = 2131427890;
      public static final int layout_inter_city_details_tags = 2131427884;
      public static final int layout_inter_city_details_top = 2131427881;
      public static final int layout_inter_city_order_details_bottom_pay = 2131428640;
      public static final int layout_inter_city_order_details_fetcher = 2131428651;
      public static final int layout_inter_city_order_details_item_agent = 2131428659;
      public static final int layout_inter_city_order_details_item_order_id = 2131428658;
      public static final int layout_inter_city_order_details_loc = 2131428648;
      public static final int layout_inter_city_station_item_mark = 2131428609;
      public static final int layout_map_overlay_time = 2131427677;
      public static final int layout_order_details_bottom_share = 2131427915;
      public static final int layout_order_details_fetcher = 2131427908;
      public static final int layout_order_details_item_coupon = 2131427911;
      public static final int layout_order_details_item_insurance = 2131427910;
      public static final int layout_order_details_item_order_id = 2131427912;
      public static final int layout_order_details_passenger_count = 2131428200;
      public static final int layout_order_details_passengers = 2131428198;
      public static final int layout_order_details_reorder = 2131428240;
      public static final int layout_order_details_share = 2131427917;
      public static final int layout_order_details_ticket_fetch_info = 2131427637;
      public static final int layout_order_list_tab = 2131427896;
      public static final int layout_passenger_info = 2131428596;
      public static final int layout_popup_container = 2131427924;
      public static final int layout_pre_book_add_order_hint = 2131427651;
      public static final int layout_price_details_content = 2131427629;
      public static final int layout_price_details_coupon = 2131427612;
      public static final int layout_price_details_full_ticket = 2131427596;
      public static final int layout_price_details_half_ticket = 2131427602;
      public static final int layout_price_details_insurance = 2131427605;
      public static final int layout_price_details_return_full_ticket = 2131427616;
      public static final int layout_price_details_return_half_ticket = 2131427619;
      public static final int layout_price_details_return_insurance = 2131427622;
      public static final int layout_price_details_return_service_fee = 2131427625;
      public static final int layout_price_details_return_trip = 2131427615;
      public static final int layout_price_details_service_fee = 2131427609;
      public static final int layout_price_details_special_ticket = 2131427599;
      public static final int layout_schedule_arrival = 2131428229;
      public static final int layout_schedule_departure = 2131428226;
      public static final int layout_schedule_list_carpool_item = 2131428618;
      public static final int layout_schedule_list_carpool_price = 2131428621;
      public static final int layout_schedule_list_carpool_time_tags = 2131428624;
      public static final int layout_schedule_list_date = 2131428424;
      public static final int layout_schedule_note = 2131428235;
      public static final int layout_schedule_note_and_price = 2131428234;
      public static final int layout_schedule_prebook = 2131428243;
      public static final int layout_schedule_price = 2131428237;
      public static final int layout_search_date = 2131427527;
      public static final int layout_select_passenger = 2131428206;
      public static final int layout_select_passenger_dialog_outside = 2131427576;
      public static final int layout_set = 2131428154;
      public static final int layout_share_guide_anim_content = 2131427642;
      public static final int layout_standard_dialog_bottom = 2131427590;
      public static final int layout_standard_dialog_button = 2131427591;
      public static final int layout_standard_dialog_title = 2131427584;
      public static final int layout_stations_map_empty = 2131427945;
      public static final int layout_ticket_address = 2131427656;
      public static final int layout_ticket_address_note = 2131427655;
      public static final int layout_ticket_info_station = 2131427647;
      public static final int layout_ticket_note = 2131427657;
      public static final int layout_top = 2131428979;
      public static final int lbspay_cashier_wap = 2131428582;
      public static final int lbspay_channel_foot_layout = 2131428576;
      public static final int lbspay_channel_logoview = 2131428562;
      public static final int lbspay_error_text = 2131428580;
      public static final int lbspay_id_devider = 2131428560;
      public static final int lbspay_pay = 2131428589;
      public static final int lbspay_pay_warp = 2131428583;
      public static final int lbspay_payamount_value = 2131428561;
      public static final int lbspay_powerby_tx = 2131428563;
      public static final int lbspay_reload = 2131428581;
      /**
       * left, top, right and bottom are 2131427353 to 2131427356. These are ids, not
       * android.view.Gravity flags, so combining them with | or passing them as gravity yields
       * meaningless bits.
       */
      public static final int left = 2131427353;
      public static final int left_layout = 2131428694;
      public static final int lightappactionbar = 2131428144;
      public static final int line = 2131428958;
      public static final int line1 = 2131428080;
      public static final int line_carpool_order_status_confirm_take = 2131427695;
      /**
       * line_carpool_order_status_end (2131427697) has no iv_ or tv_ partner. The other line_ values
       * alternate with their iv_ partners from fill 2131427689 up to confirm_take 2131427696.
       */
      public static final int line_carpool_order_status_end = 2131427697;
      public static final int line_carpool_order_status_fill = 2131427689;
      public static final int line_carpool_order_status_paid = 2131427693;
      public static final int line_carpool_order_status_unpay = 2131427691;
      /**
       * line_order_status_fetch comes first by name, but its value 2131427708 is the highest of the
       * line_order_status_ fields. The others are fill 2131427702, pay 2131427704 and out_ticket
       * 2131427706. Iterating in name order does not visit these in value order.
       */
      public static final int line_order_status_fetch = 2131427708;
      public static final int line_order_status_fill = 2131427702;
      public static final int line_order_status_out_ticket = 2131427706;
      public static final int line_order_status_pay = 2131427704;
      public static final int listView = 2131428995;
      public static final int listview_layout = 2131429082;
      public static final int ll_about_bar = 2131427499;
      public static final int ll_arrival = 2131427525;
      public static final int ll_auth = 2131427948;
      public static final int ll_bottom = 2131427940;
      public static final int ll_car_bar = 2131428365;
      public static final int ll_carpool_contact_bar = 2131428554;
      public static final int ll_certification_bar = 2131428403;
      public static final int ll_cities = 2131427522;
      public static final int ll_comment = 2131428422;
      public static final int ll_contact_bar = 2131427679;
      public static final int ll_coupon_bar = 2131427680;
      public static final int ll_driver_bar = 2131427684;
      public static final int ll_feedback_bar = 2131427500;
      public static final int ll_fetch_bar = 2131428405;
      public static final int ll_fetch_id = 2131428408;
      public static final int ll_fetch_name = 2131428407;
      public static final int ll_fetch_phone = 2131428409;
      public static final int ll_fetcher_bar = 2131428492;
      public static final int ll_input_code = 2131427494;
      public static final int ll_input_phone = 2131427492;
      public static final int ll_logout_bar = 2131427501;
      public static final int ll_market = 2131427498;
      public static final int ll_me = 2131427487;
      public static final int ll_passenger_bar = 2131428410;
      public static final int ll_pay_bar = 2131427683;
      public static final int ll_price_hint_bar = 2131428372;
      public static final int ll_profile = 2131427861;
      public static final int ll_rating = 2131428396;
      public static final int ll_rating2 = 2131428397;
      public static final int ll_root = 2131427928;
      public static final int ll_schedule_summary = 2131428423;
      public static final int ll_select_time = 2131428427;
      public static final int ll_settings_bar = 2131427686;
      public static final int ll_start = 2131427523;
      public static final int ll_start_time = 2131427529;
      public static final int ll_statistics_bar = 2131428404;
      public static final int ll_switch = 2131428419;
      public static final int ll_time_bar = 2131427528;
      public static final int ll_top = 2131428265;
      public static final int loading_left = 2131428992;
      public static final int loading_progress_bar = 2131428060;
      public static final int loading_right_bottom = 2131428994;
      public static final int loading_right_top = 2131428993;
      public static final int logo = 2131428821;
      public static final int logoBottomLayout = 2131429081;
      /**
       * ltr (2131427341) and rtl (2131427342) are not the platform's layout direction values, which
       * are 0 and 1. Passing either one to a layout direction setter would give an out-of-range value.
       */
      public static final int ltr = 2131427341;
      public static final int lv_bond_card_list = 2131428130;
      public static final int lv_carpool_insurance = 2131427932;
      public static final int lv_carpool_order_details_passengers = 2131427835;
      public static final int lv_city = 2131427929;
      public static final int lv_contact = 2131427938;
      public static final int lv_coupon = 2131427934;
      public static final int lv_history_route = 2131427491;
      public static final int lv_insurance_dialog_state = 2131427568;
      public static final int lv_inter_city_order_details_passengers = 2131428199;
      public static final int lv_list = 2131427589;
      public static final int lv_passenger = 2131427631;
      public static final int lv_passenger_list = 2131428212;
      public static final int lv_pickup_stations = 2131428663;
      public static final int lv_schedule_arrival_stations = 2131427927;
      public static final int lv_schedule_start_stations = 2131427926;
      public static final int lv_select_insurance = 2131427635;
      public static final int lv_select_passenger_dialog_passenger_list = 2131427581;
      public static final int main_layout = 2131428035;
      public static final int manualOnly = 2131427347;
      public static final int map_view_carpools = 2131427854;
      public static final int map_view_inter_city_details = 2131427877;
      public static final int map_view_select_pickup = 2131428666;
      public static final int map_view_show_driver_loc = 2131428667;
      public static final int map_view_show_poi = 2131428672;
      public static final int map_view_stations = 2131427944;
      /**
       * This is the smallest value in the class: 2131427328, or 0x7F0B0000. The largest is
       * bank_listview at 2131429163, or 0x7F0B072B. That span holds exactly 1836 numbers, and the
       * class declares exactly 1836 constants. If the existing values are all distinct, they fill the
       * span completely, so any new id placed inside it would repeat an existing one.
       */
      public static final int matrix = 2131427328;
      public static final int mobile_layout = 2131428935;
      public static final int mobile_phone_area = 2131428104;
      public static final int mobile_tip = 2131428940;
      public static final int mode_in = 2131427363;
      public static final int mode_out = 2131427364;
      public static final int modify_forget_layout = 2131427456;
      public static final int name_del = 2131429137;
      public static final int name_tip = 2131429093;
      public static final int name_tip_img = 2131428097;
      public static final int nbv_notice = 2131427518;
      public static final int negative_btn = 2131428775;
      public static final int network_type_tips = 2131428849;
      public static final int new_card_layout = 2131428061;
      public static final int new_card_logo = 2131428062;
      public static final int next_btn = 2131428122;
      public static final int nfc_buscard_mobile_phone = 2131428939;
      public static final int nfc_order_amount = 2131428972;
      public static final int nfc_order_status = 2131428973;
      public static final int nfc_order_time = 2131428974;
      public static final int no_pwd_tip = 2131428126;
      public static final int no_pwd_tip_close = 2131428127;
      public static final int no_pwd_tip_layout = 2131428125;
      public static final int none = 2131427352;
      public static final int notice_bottom = 2131428953;
      public static final int notice_top = 2131428949;
      public static final int notify_tip = 2131429119;
      public static final int oder_no = 2131428963;
      public static final int oder_status = 2131428956;
      public static final int oder_status_tip = 2131428957;
      public static final int oderinfodesc_layout = 2131428586;
      public static final int order_layout = 2131428959;
      public static final int order_status_icon = 2131428955;
      public static final int overlay_layout_params_backup = 2131427389;
      public static final int page_me = 2131427481;
      public static final int page_order_list = 2131427479;
      public static final int page_search = 2131427482;
      public static final int parentMatrix = 2131427390;
      public static final int pasdk_id_network_error = 2131428579;
      public static final int pasdk_id_vg_more_channels = 2131428575;
      public static final int passfree_protocol_area = 2131428808;
      public static final int passfree_protocol_cb = 2131428809;
      public static final int passfree_protocol_text = 2131428810;
      public static final int pay_cancel = 2131428055;
      public static final int pay_layout = 2131428129;
      public static final int pay_price_text = 2131428072;
      public static final int pay_selectpay_layout = 2131428073;
      public static final int pay_selectpay_text = 2131428074;
      public static final int pay_success_benefit_content = 2131428148;
      public static final int pay_success_benifit_title = 2131428147;
      public static final int pay_success_bt = 2131428053;
      public static final int paychannel_loading_layout = 2131428577;
      public static final int payee_phone_del = 2131429149;
      public static final int payresult_btn_group = 2131428052;
      public static final int payresult_item_key = 2131428057;
      public static final int payresult_item_value = 2131428058;
      public static final int payresult_layout = 2131428036;
      public static final int payresult_maininfo = 2131428037;
      public static final int payresult_maininfo_icon = 2131428038;
      public static final int payresult_maininfo_main_tip = 2131428039;
      public static final int payresult_money_layout = 2131428041;
      public static final int payresult_order_amount_layout = 2131428046;
      public static final int payresult_order_amount_text = 2131428047;
      public static final int payresult_order_coupon_layout = 2131428048;
      public static final int payresult_order_coupon_text = 2131428049;
      public static final int payresult_order_layout = 2131428044;
      public static final int payresult_order_layout_line = 2131428045;
      public static final int payresult_real_money_layout = 2131428042;
      public static final int payresult_real_money_text = 2131428043;
      public static final int payresult_union_pay_info = 2131428050;
      public static final int payresult_union_pay_line = 2131428051;
      public static final int paysdk_channelview_main_layout = 2131428568;
      public static final int paysdk_coupon_desc = 2131428569;
      public static final int paysdk_id_cb = 2131428573;
      public static final int paysdk_id_channellistview = 2131428587;
      public static final int paysdk_id_coupon_tv_name = 2131428565;
      public static final int paysdk_id_coupon_tv_value = 2131428566;
      public static final int paysdk_id_devider = 2131428564;
      public static final int paysdk_id_imageview = 2131428567;
      public static final int paysdk_id_radiogroup = 2131428574;
      public static final int paysdk_id_tuijian_imageview = 2131428571;
      public static final int paysdk_id_tv_desc = 2131428572;
      public static final int paysdk_id_tv_name = 2131428570;
      public static final int pb_dialog_qr_code = 2131427574;
      public static final int pb_photo_loading_progress = 2131427423;
      public static final int phone_tip_img = 2131428106;
      public static final int plugin_detail_layout = 2131428784;
      public static final int plugin_download_tips = 2131428787;
      public static final int plugin_image = 2131428785;
      public static final int plugin_name = 2131428786;
      public static final int positive_btn = 2131428777;
      public static final int preorder = 2131428505;
      public static final int price = 2131428585;
      public static final int progress = 2131428789;
      public static final int progress_layout = 2131428788;
      public static final int progress_line = 2131428146;
      public static final int protection_part_layout = 2131427437;
      public static final int protocol_area = 2131428118;
      public static final int protocol_display_area = 2131428119;
      public static final int ptr_actual_list_view = 2131428682;
      public static final int ptr_btn_empty_view_network_off_retry = 2131428675;
      public static final int ptr_comment_list = 2131427870;
      public static final int ptr_empty_state_view = 2131428683;
      /**
       * The ptr_empty_view_ family is not contiguous. Loading is 2131428541, while no_data, wifi_off,
       * request_fail and unlogin are 2131428284 to 2131428287. This family also has wifi_off where the
       * viewstub family has network_off.
       */
      public static final int ptr_empty_view_loading = 2131428541;
      public static final int ptr_empty_view_no_data = 2131428284;
      public static final int ptr_empty_view_request_fail = 2131428286;
      public static final int ptr_empty_view_unlogin = 2131428287;
      public static final int ptr_empty_view_wifi_off = 2131428285;
      public static final int ptr_load_more_default_footer_text_view = 2131428691;
      public static final int ptr_load_more_list_view_container = 2131428681;
      public static final int ptr_loading = 2131428684;
      public static final int ptr_lsit_view = 2131427974;
      public static final int ptr_pb_default_load_more = 2131428690;
      public static final int ptr_schedule_list = 2131427894;
      /**
       * The ptr_tv_empty_view_ labels are network_off 2131428674, no_data 2131428676, request_fail
       * 2131428677 and unlogin 2131428680. None of them is wifi_off, so the labels do not pair one to
       * one with the ptr_empty_view_ fields.
       */
      public static final int ptr_tv_empty_view_network_off = 2131428674;
      public static final int ptr_tv_empty_view_no_data = 2131428676;
      public static final int ptr_tv_empty_view_request_fail = 2131428677;
      public static final int ptr_tv_empty_view_unlogin = 2131428680;
      public static final int ptr_tv_loading = 2131428673;
      /**
       * pullDownFromTop (2131427348) and pullUpFromBottom (2131427349) follow straight after disabled,
       * pullFromStart, pullFromEnd, both and manualOnly (2131427343 to 2131427347). These seven values
       * are consecutive.
       */
      public static final int pullDownFromTop = 2131427348;
      public static final int pullFromEnd = 2131427345;
      public static final int pullFromStart = 2131427344;
      public static final int pullUpFromBottom = 2131427349;
      /**
       * pwd_input is 2131428865, which is pwd_iv_6 + 1.
       */
      public static final int pwd_input = 2131428865;
      /**
       * pwd_input_box, pwd_input_box_set and pwd_input_box_confirm are 2131428150, 2131428156 and
       * 2131428159. Their spacing matches pwd_tip, but there is no error_tip_set or error_area_set, so
       * the three groups do not hold the same fields.
       */
      public static final int pwd_input_box = 2131428150;
      public static final int pwd_input_box_confirm = 2131428159;
      public static final int pwd_input_box_set = 2131428156;
      /**
       * pwd_iv_n equals 2131428852 + 2n for n from 1 to 6. For example, pwd_iv_1 is 2131428854 and
       * pwd_iv_6 is 2131428864. Moving to the next index therefore means adding 2, not 1, because each
       * odd value in between belongs to a pwd_warp field.
       */
      public static final int pwd_iv_1 = 2131428854;
      public static final int pwd_iv_2 = 2131428856;
      public static final int pwd_iv_3 = 2131428858;
      public static final int pwd_iv_4 = 2131428860;
      public static final int pwd_iv_5 = 2131428862;
      public static final int pwd_iv_6 = 2131428864;
      /**
       * pwd_tip is 2131428149, pwd_tip_set is 2131428155 and pwd_tip_confirm is 2131428158. The gaps
       * between them are 6 and then 3, so the "_set" or "_confirm" id cannot be derived from the base
       * id by any single offset.
       */
      public static final int pwd_tip = 2131428149;
      public static final int pwd_tip_confirm = 2131428158;
      public static final int pwd_tip_set = 2131428155;
      /**
       * pwd_warpN equals 2131428851 + 2n, so pwd_warp1 is 2131428853 and pwd_warp6 is 2131428863. Each
       * one is exactly one below the pwd_iv field with the same index.
       */
      public static final int pwd_warp1 = 2131428853;
      public static final int pwd_warp2 = 2131428855;
      public static final int pwd_warp3 = 2131428857;
      public static final int pwd_warp4 = 2131428859;
      public static final int pwd_warp5 = 2131428861;
      public static final int pwd_warp6 = 2131428863;
      public static final int qr_code_image = 2131429072;
      public static final int qr_code_layout = 2131429069;
      public static final int quit = 2131427391;
      public static final int rb_carpool_add_order_driver_star = 2131427739;
      public static final int rb_carpool_order_details_driver_star = 2131427812;
      public static final int rb_carpool_order_details_passenger_star = 2131427816;
      public static final int rb_contact_gender_female = 2131428557;
      public static final int rb_contact_gender_male = 2131428556;
      public static final int rb_female = 2131427951;
      public static final int rb_male = 2131427950;
      public static final int rb_me = 2131427488;
      public static final int rb_order = 2131427485;
      public static final int rb_rating = 2131427868;
      public static final int rb_search = 2131427484;
      public static final int recommend_bus = 2131427981;
      public static final int recommend_carpool = 2131427982;
      public static final int requestprogress = 2131428951;
      public static final int restart_preview = 2131427392;
      public static final int return_scan_result = 2131427393;
      public static final int return_time_date_view = 2131428384;
      public static final int return_time_view = 2131428361;
      public static final int rg_gender = 2131427949;
      public static final int rg_schedule_bottom = 2131427923;
      public static final int rg_select_contact = 2131428555;
      public static final int right = 2131427355;
      public static final int rl_add_order_page = 2131427712;
      public static final int rl_banner = 2131427966;
      public static final int rl_bottom = 2131427958;
      public static final int rl_bus_home_root = 2131427478;
      public static final int rl_bus_schedule_time_region = 2131427983;
      public static final int rl_channel = 2131427970;
      public static final int rl_cities = 2131427520;
      public static final int rl_empty = 2131428412;
      public static final int rl_header_bar = 2131428387;
      public static final int rl_last_comment = 2131428394;
      public static final int rl_list = 2131427857;
      public static final int rl_logout = 2131428678;
      public static final int rl_page_root = 2131427995;
      public static final int rl_profile = 2131427867;
      public static final int rl_recommend_root = 2131427980;
      public static final int rl_root = 2131427475;
      public static final int rl_search_container = 2131428347;
      public static final int rl_search_view = 2131428425;
      public static final int rl_time_picker_container = 2131428376;
      public static final int rl_top = 2131427984;
      public static final int root = 2131428782;
      public static final int root_view = 2131428034;
      public static final int rotate = 2131427350;
      public static final int routeResultBusPage = 2131427358;
      public static final int routeResultBusDetailMapPage = 2131427359;
      public static final int routeResultDetailMapPage = 2131427360;
      public static final int rsb_time_range = 2131427988;
      public static final int rtl = 2131427342;
      public static final int rv_header_mock = 2131427893;
      public static final int sapi_webview = 2131428553;
      public static final int scan_code_image = 2131429071;
      public static final int scancode_top_dividline = 2131428804;
      public static final int scene_layoutid_cache = 2131427394;
      public static final int scroll_items_layout = 2131427432;
      public static final int scrollview = 2131427395;
      public static final int scrollview_container = 2131429086;
      public static final int security_contact_detail = 2131427446;
      public static final int security_contact_layout = 2131427445;
      public static final int security_faq_layout = 2131427444;
      public static final int security_item_layout = 2131427428;
      public static final int security_mobile_pwd_layout = 2131427434;
      public static final int security_pp_layout = 2131427442;
      public static final int security_protection_detail = 2131427439;
      public static final int security_protection_inner_divider = 2131427441;
      public static final int security_protection_layout = 2131427438;
      public static final int security_protection_status = 2131427440;
      public static final int security_pwd_free_layout = 2131427436;
      public static final int security_pwd_free_layout_divider = 2131427435;
      public static final int security_tips_layout = 2131427443;
      public static final int selectTimeRegionView = 2131427925;
      public static final int select_pay_card = 2131428124;
      public static final int select_paytype_bt = 2131428054;
      public static final int sep1 = 2131427535;
      public static final int sequential = 2131427362;
      public static final int set_pwd_layout = 2131428726;
      public static final int set_pwd_tips = 2131428727;
      public static final int show_code = 2131429084;
      /**
       * six_circle is 2131428852, one below pwd_warp1. pwd_input (2131428865) is one above pwd_iv_6.
       * Together these fourteen values run without a gap.
       */
      public static final int six_circle = 2131428852;
      public static final int sms_area = 2131429061;
      public static final int stb_time = 2131427892;
      public static final int step_layout = 2131428980;
      public static final int stepbar = 2131428070;
      public static final int sv_bus_add_order = 2131427713;
      public static final int sv_content = 2131428351;
      public static final int sv_inter_city_add_order = 2131428445;
      public static final int sv_inter_city_details_stations = 2131427889;
      public static final int sv_standard_dialog_content = 2131427587;
      public static final int swipe = 2131428001;
      public static final int switch_return = 2131428359;
      public static final int switch_return_time_layout = 2131428360;
      public static final int tab_all = 2131427897;
      public static final int tab_carpool_order_list = 2131427922;
      public static final int tab_intercitybus_order_list = 2131427920;
      public static final int tab_not_start = 2131427901;
      public static final int tab_ticket_order_list = 2131427921;
      public static final int tab_unpay = 2131427898;
      public static final int table_layout = 2131427466;
      /**
       * View.setTag(int, Object) throws IllegalArgumentException for a key that is not an application
       * resource id. Every value here has top byte 0x7F, so it passes that check. A hand-picked small
       * int such as 1 would be rejected.
       */
      public static final int tag_pos = 2131427396;
      public static final int tail_area_line = 2131428093;
      public static final int text_action = 2131427511;
      public static final int text_tip = 2131428981;
      public static final int tip_container = 2131429126;
      public static final int title = 2131428749;
      public static final int title_bottom_seperator = 2131428759;
      public static final int title_center_safe_layout = 2131428754;
      public static final int title_center_safe_tip = 2131428755;
      public static final int title_center_text = 2131428753;
      public static final int title_close_txt = 2131428931;
      public static final int title_left_btn = 2131428591;
      public static final int title_left_imgzone2 = 2131428750;
      public static final int title_left_imgzone2_img = 2131428751;
      public static final int title_left_imgzone2_notify = 2131428752;
      public static final int title_right_btn = 2131428593;
      public static final int title_right_imgzone2 = 2131428756;
      public static final int title_right_imgzone2_img = 2131428757;
      public static final int title_right_imgzone2_notify = 2131428758;
      public static final int title_textview = 2131427533;
      public static final int title_tv = 2131428592;
      public static final int titlebar = 2131428590;
      public static final int together = 2131427361;
      public static final int top = 2131427354;
      public static final int top_divider = 2131428779;
      public static final int top_dividline = 2131428799;
      public static final int top_txt_banner = 2131428760;
      /**
       * tp_day, tp_hour and tp_minute are 2131428431, 2131428432 and 2131428433, consecutive in that
       * order.
       */
      public static final int tp_day = 2131428431;
      public static final int tp_hour = 2131428432;
      public static final int tp_minute = 2131428433;
      public static final int trade_time = 2131428962;
      public static final int transaction_cardno = 2131428969;
      public static final int transaction_cardno_beizhu = 2131428971;
      public static final int transfer_amount = 2131429144;
      public static final int transfer_description = 2131429151;
      public static final int transfer_description_layout = 2131429121;
      public static final int transfer_info_img = 2131429139;
      public static final int transfer_notify_user_layout = 2131429118;
      /**
       * transitionName, transitionPosition and transitionTransform are 2131427397, 2131427398 and
       * 2131427399, consecutive in that order. Like tag_pos, their top byte is 0x7F, so each passes
       * the application-id check in View.setTag(int, Object).
       */
      public static final int transitionName = 2131427397;
      public static final int transitionPosition = 2131427398;
      public static final int transitionTransform = 2131427399;
      public static final int true_name_area = 2131428095;
      public static final int tv_action_bar_back = 2131427507;
      public static final int tv_action_bar_title = 2131427505;
      public static final int tv_activity = 2131428519;
      public static final int tv_activity_logo = 2131427972;
      public static final int tv_add_order_alternative_hint = 2131428246;
      public static final int tv_add_order_pay_price = 2131428603;
      public static final int tv_add_order_price_details = 2131428604;
      public static final int tv_add_order_select_passenger = 2131428208;
      public static final int tv_add_passenger = 2131427580;
      public static final int tv_add_passenger_check_info = 2131427727;
      public static final int tv_arrival = 2131427978;
      public static final int tv_arrival_city = 2131427526;
      public static final int tv_arrival_pos = 2131428402;
      public static final int tv_arrival_region = 2131428354;
      public static final int tv_arrival_station = 2131427650;
      public static final int tv_arrival_station_name = 2131427990;
      public static final int tv_arrival_station_time = 2131428436;
      /**
       * tv_auth_0 is 2131428332, and there is no tv_auth_state_0, so index 0 must use this field.
       * tv_auth_state_n equals 2131428332 + 2n for n from 1 to 3, and tv_auth_to_n equals 2131428333 +
       * 2n for n from 0 to 3.
       */
      public static final int tv_auth_0 = 2131428332;
      public static final int tv_auth_state_1 = 2131428334;
      public static final int tv_auth_state_2 = 2131428336;
      public static final int tv_auth_state_3 = 2131428338;
      public static final int tv_auth_time = 2131428340;
      public static final int tv_auth_to_0 = 2131428333;
      public static final int tv_auth_to_1 = 2131428335;
      public static final int tv_auth_to_2 = 2131428337;
      public static final int tv_auth_to_3 = 2131428339;
      public static final int tv_bank_name = 2131428164;
      public static final int tv_bus_order_agian = 2131427659;
      public static final int tv_bus_order_return = 2131427660;
      public static final int tv_bus_ticket_hint = 2131427668;
      public static final int tv_bus_type = 2131427645;
      public static final int tv_calc_price = 2131428373;
      public static final int tv_calendar_month = 2131427666;
      public static final int tv_calendar_selected = 2131427663;
      public static final int tv_cancel = 2131427985;
      public static final int tv_car = 2131428279;
      public static final int tv_car_add = 2131428367;
      public static final int tv_car_desc = 2131428366;
      public static final int tv_card_no = 2131428165;
      public static final int tv_carpool_add_order_contract = 2131427755;
      public static final int tv_carpool_add_order_count_bottom = 2131427757;
      public static final int tv_carpool_add_order_driver_name = 2131427738;
      public static final int tv_carpool_add_order_left_seats = 2131427732;
      public static final int tv_carpool_add_order_pay_price = 2131427759;
      public static final int tv_carpool_add_order_price = 2131427730;
      public static final int tv_carpool_add_order_return_left_seats = 2131427749;
      public static final int tv_carpool_add_order_return_time = 2131427748;
      public static final int tv_carpool_add_order_seats_count = 2131427742;
      public static final int tv_carpool_add_order_start_arrival_city = 2131427731;
      public static final int tv_carpool_add_order_start_time = 2131427729;
      public static final int tv_carpool_add_order_total_seats = 2131427733;
      public static final int tv_carpool_car_descp = 2131427740;
      public static final int tv_carpool_details_add_order = 2131427762;
      public static final int tv_carpool_details_arrival_city = 2131427772;
      public static final int tv_carpool_details_arrival_region = 2131427773;
      public static final int tv_carpool_details_car_brand_series_color = 2131427783;
      public static final int tv_carpool_details_car_level = 2131427782;
      public static final int tv_carpool_details_car_no = 2131427781;
      public static final int tv_carpool_details_driver_age = 2131427789;
      public static final int tv_carpool_details_driver_inorder_count = 2131427792;
      public static final int tv_carpool_details_driver_last_login_time = 2131427791;
      public static final int tv_carpool_details_driver_name = 2131427788;
      public static final int tv_carpool_details_driver_register_time = 2131427793;
      public static final int tv_carpool_details_duration_distance = 2131427765;
      public static final int tv_carpool_details_left_seats = 2131427766;
      public static final int tv_carpool_details_price = 2131427764;
      public static final int tv_carpool_details_remark = 2131427776;
      public static final int tv_carpool_details_return_left_seats = 2131427779;
      public static final int tv_carpool_details_return_time = 2131427778;
      public static final int tv_carpool_details_start_city = 2131427770;
      public static final int tv_carpool_details_start_region = 2131427771;
      public static final int tv_carpool_details_start_time = 2131427763;
      public static final int tv_carpool_details_total_seats = 2131427767;
      public static final int tv_carpool_duration = 2131428004;
      public static final int tv_carpool_order_agian = 2131427823;
      public static final int tv_carpool_order_details_arrival_city = 2131427800;
      public static final int tv_carpool_order_details_arrival_duration = 2131427797;
      public static final int tv_carpool_order_details_arrival_region = 2131427821;
      public static final int tv_carpool_order_details_before_start_time_hint = 2131427851;
      public static final int tv_carpool_order_details_car_brand_series_color = 2131427813;
      public static final int tv_carpool_order_details_car_no = 2131427814;
      public static final int tv_carpool_order_details_comment = 2131427817;
      public static final int tv_carpool_order_details_confirm_take = 2131427852;
      public static final int tv_carpool_order_details_contact_name = 2131427832;
      public static final int tv_carpool_order_details_contact_phone = 2131427833;
      public static final int tv_carpool_order_details_coupon = 2131427842;
      public static final int tv_carpool_order_details_driver_arrival_city = 2131427820;
      public static final int tv_carpool_order_details_driver_name = 2131427811;
      public static final int tv_carpool_order_details_driver_start_city = 2131427818;
      public static final int tv_carpool_order_details_order_id = 2131427839;
      public static final int tv_carpool_order_details_order_time = 2131427843;
      public static final int tv_carpool_order_details_passenger_remark = 2131427838;
      public static final int tv_carpool_order_details_pay_price = 2131427845;
      public static final int tv_carpool_order_details_remark = 2131427830;
      public static final int tv_carpool_order_details_remark_folder = 2131427827;
      public static final int tv_carpool_order_details_round_trip_hint = 2131427803;
      public static final int tv_carpool_order_details_round_trip_time = 2131427802;
      public static final int tv_carpool_order_details_share_guide = 2131427848;
      public static final int tv_carpool_order_details_start_city = 2131427798;
      public static final int tv_carpool_order_details_start_date = 2131427796;
      public static final int tv_carpool_order_details_start_region = 2131427819;
      public static final int tv_carpool_order_details_start_time = 2131427799;
      public static final int tv_carpool_order_details_state_hint = 2131427795;
      public static final int tv_carpool_order_details_ticket_count_price = 2131427831;
      public static final int tv_carpool_order_list_arrival_city = 2131428463;
      public static final int tv_carpool_order_list_car_brand_series = 2131428457;
      public static final int tv_carpool_order_list_coupon_hint = 2131428466;
      public static final int tv_carpool_order_list_driver_name = 2131428456;
      public static final int tv_carpool_order_list_price = 2131428465;
      public static final int tv_carpool_order_list_seats_count = 2131428464;
      public static final int tv_carpool_order_list_start_city = 2131428461;
      public static final int tv_carpool_order_list_start_date = 2131428459;
      public static final int tv_carpool_order_list_start_time = 2131428462;
      public static final int tv_carpool_order_list_state = 2131428467;
      public static final int tv_carpool_order_return = 2131427824;
      public static final int tv_carpool_order_status_confirm_take = 2131427701;
      /**
       * The carpool tv_ values run fill 2131427698, unpay 2131427699, paid 2131427700 and confirm_take
       * 2131427701. That order differs from the name order of the fields.
       */
      public static final int tv_carpool_order_status_fill = 2131427698;
      public static final int tv_carpool_order_status_paid = 2131427700;
      public static final int tv_carpool_order_status_unpay = 2131427699;
      public static final int tv_carpool_passenger_hint = 2131427943;
      public static final int tv_carpool_schedule_arrival_region = 2131428477;
      public static final int tv_carpool_schedule_car_brand_class = 2131428475;
      public static final int tv_carpool_schedule_driver_name = 2131428480;
      public static final int tv_carpool_schedule_duration = 2131428469;
      public static final int tv_carpool_schedule_left_seats = 2131428474;
      public static final int tv_carpool_schedule_price = 2131428473;
      public static final int tv_carpool_schedule_start_region = 2131428476;
      public static final int tv_carpool_schedule_start_time = 2131428468;
      public static final int tv_carpool_time = 2131428003;
      public static final int tv_carpools_map_arrival_region = 2131427517;
      public static final int tv_carpools_map_start_time = 2131427516;
      public static final int tv_channel = 2131427976;
      public static final int tv_checkout_coupon = 2131427564;
      public static final int tv_city = 2131427954;
      public static final int tv_city_bus_add_order_item_content = 2131428483;
      public static final int tv_city_bus_add_order_item_title = 2131428482;
      public static final int tv_city_bus_confirm_take_arrival_city = 2131428006;
      public static final int tv_city_bus_confirm_take_arrival_station = 2131428011;
      public static final int tv_city_bus_confirm_take_arrival_station_time = 2131428009;
      public static final int tv_city_bus_confirm_take_car_no = 2131428008;
      public static final int tv_city_bus_confirm_take_departure_time = 2131428007;
      public static final int tv_city_bus_confirm_take_hint = 2131428013;
      public static final int tv_city_bus_confirm_take_start_city = 2131428005;
      public static final int tv_city_bus_confirm_take_start_station = 2131428010;
      public static final int tv_city_bus_order_details_confirm_pay_price = 2131428643;
      public static final int tv_city_bus_order_details_confirm_price_details = 2131428644;
      public static final int tv_city_bus_order_details_item_content = 2131428486;
      public static final int tv_city_bus_order_details_item_title = 2131428485;
      public static final int tv_city_bus_order_details_pop_msg_hint = 2131428204;
      public static final int tv_city_bus_order_details_right_arrow = 2131428487;
      public static final int tv_city_bus_order_details_status = 2131428202;
      public static final int tv_city_bus_order_details_status_hint = 2131428203;
      public static final int tv_comment = 2131428399;
      public static final int tv_comment_list = 2131428417;
      public static final int tv_confirm_take_dialog_arrival_city = 2131427541;
      public static final int tv_confirm_take_dialog_car_no = 2131427537;
      public static final int tv_confirm_take_dialog_departure_date = 2131427538;
      public static final int tv_confirm_take_dialog_departure_time = 2131427539;
      public static final int tv_confirm_take_dialog_passenger_count = 2131427544;
      public static final int tv_confirm_take_dialog_passenger_name = 2131427542;
      public static final int tv_confirm_take_dialog_passenger_phone = 2131427543;
      public static final int tv_confirm_take_dialog_start_city = 2131427540;
      public static final int tv_contract = 2131428381;
      public static final int tv_count_hint = 2131427941;
      public static final int tv_coupon_description = 2131428495;
      public static final int tv_coupon_hint = 2131427681;
      public static final int tv_coupon_number = 2131427682;
      public static final int tv_current_city = 2131428512;
      public static final int tv_debug_info = 2131427502;
      public static final int tv_del_passenger = 2131428599;
      public static final int tv_departure = 2131427977;
      public static final int tv_departure_city = 2131428352;
      public static final int tv_departure_duration = 2131428358;
      public static final int tv_departure_pos = 2131428401;
      public static final int tv_departure_region = 2131428353;
      public static final int tv_departure_time = 2131428357;
      public static final int tv_departure_time_lable = 2131428356;
      public static final int tv_desc = 2131427869;
      public static final int tv_divider = 2131428435;
      public static final int tv_driver_dialog_age = 2131427552;
      public static final int tv_driver_dialog_city = 2131427553;
      public static final int tv_driver_dialog_industry = 2131427554;
      public static final int tv_driver_dialog_name = 2131427550;
      public static final int tv_driver_dialog_profession = 2131427555;
      public static final int tv_driver_dialog_register_date = 2131427557;
      public static final int tv_driver_dialog_sign = 2131427556;
      public static final int tv_driver_loc_car_color = 2131428670;
      public static final int tv_driver_loc_car_no = 2131428668;
      public static final int tv_driver_loc_car_series = 2131428669;
      public static final int tv_driver_title = 2131427685;
      public static final int tv_empty_hint = 2131428414;
      public static final int tv_fetch_hint = 2131428406;
      public static final int tv_fetcher_title = 2131428191;
      public static final int tv_fillin_order_non_business_time = 2131427715;
      public static final int tv_filter_date = 2131427993;
      public static final int tv_full_screen_dialog_content = 2131427561;
      public static final int tv_full_screen_dialog_title = 2131427560;
      public static final int tv_gallery_top_right_btn = 2131427421;
      public static final int tv_get_coupon_dialog_money = 2131427562;
      public static final int tv_get_coupon_dialog_msg = 2131427563;
      public static final int tv_go2_pay = 2131428510;
      public static final int tv_gregorian_day = 2131427662;
      public static final int tv_header_left = 2131428389;
      public static final int tv_header_right = 2131428390;
      public static final int tv_header_title = 2131427895;
      public static final int tv_id_no = 2131428490;
      public static final int tv_industry = 2131427952;
      public static final int tv_info = 2131428269;
      public static final int tv_insurance_dialog_info = 2131427569;
      public static final int tv_insurance_dialog_title = 2131427567;
      public static final int tv_insurance_state = 2131427665;
      public static final int tv_insurance_user_name = 2131427664;
      public static final int tv_inter_city_details_car_color = 2131428444;
      public static final int tv_inter_city_details_car_no = 2131428441;
      public static final int tv_inter_city_details_car_series = 2131428443;
      public static final int tv_inter_city_details_departure_time = 2131427882;
      public static final int tv_inter_city_details_driver_name = 2131428438;
      public static final int tv_inter_city_details_map_zoom = 2131427878;
      public static final int tv_inter_city_details_price = 2131427874;
      public static final int tv_inter_city_details_seats_count = 2131427875;
      public static final int tv_inter_city_details_station_arrival_time = 2131428615;
      public static final int tv_inter_city_details_station_name = 2131428616;
      public static final int tv_inter_city_details_ticket_departure_time = 2131427886;
      public static final int tv_inter_city_details_ticket_price = 2131427887;
      public static final int tv_inter_city_details_ticket_seats = 2131427888;
      public static final int tv_inter_city_order_details_fetcher_phone = 2131428652;
      public static final int tv_inter_city_order_details_item_create_time = 2131428660;
      public static final int tv_inter_city_order_details_loc = 2131428649;
      public static final int tv_inter_city_schedule_note = 2131428236;
      public static final int tv_inter_city_station_departure_or_terminal = 2131428612;
      public static final int tv_inter_city_station_get_on_or_off = 2131428613;
      public static final int tv_item = 2131427570;
      public static final int tv_item_order_details_passenger_id = 2131428525;
      public static final int tv_item_order_details_passenger_name = 2131428524;
      public static final int tv_keyboard_key_label = 2131428522;
      public static final int tv_letter = 2131428316;
      public static final int tv_letter_hint = 2131427860;
      public static final int tv_limit = 2131427939;
      public static final int tv_link = 2131428637;
      public static final int tv_list_item_passengers_name = 2131427669;
      public static final int tv_list_item_passengers_phone = 2131427670;
      public static final int tv_log = 2131427960;
      public static final int tv_map_get_on_station_arrival_time = 2131427673;
      public static final int tv_map_get_on_station_name = 2131427672;
      public static final int tv_map_overlay_poi_name = 2131427676;
      public static final int tv_map_overlay_time = 2131427678;
      public static final int tv_map_overlay_title = 2131427675;
      public static final int tv_map_popup_arrival_poi_name = 2131428601;
      public static final int tv_map_popup_arrival_time = 2131428600;
      public static final int tv_market_price = 2131428521;
      public static final int tv_more = 2131428331;
      public static final int tv_name = 2131427864;
      public static final int tv_not_start_reddot = 2131427902;
      public static final int tv_notice = 2131428636;
      public static final int tv_ok = 2131427986;
      public static final int tv_order_agian = 2131428508;
      public static final int tv_order_created_time = 2131428503;
      public static final int tv_order_details_fetch_code = 2131427638;
      public static final int tv_order_details_fetcher_id_no = 2131428545;
      public static final int tv_order_details_fetcher_name = 2131428544;
      public static final int tv_order_details_fetcher_phone = 2131427909;
      public static final int tv_order_details_insurance_name = 2131428548;
      public static final int tv_order_details_insurance_title = 2131428546;
      public static final int tv_order_details_item_content = 2131428550;
      public static final int tv_order_details_item_create_time = 2131427913;
      public static final int tv_order_details_item_title = 2131428549;
      public static final int tv_order_details_order_agian = 2131428241;
      public static final int tv_order_details_order_return = 2131428242;
      public static final int tv_order_details_passenger_count = 2131428201;
      public static final int tv_order_details_pre_out_time = 2131427640;
      public static final int tv_order_details_share_guide = 2131427916;
      public static final int tv_order_details_status_hint = 2131427636;
      public static final int tv_order_return = 2131428509;
      public static final int tv_order_state = 2131428504;
      /**
       * tv_order_status_ runs fill 2131427709, pay 2131427710 and out_ticket 2131427711. As with the
       * images, there is no fetch label.
       */
      public static final int tv_order_status_fill = 2131427709;
      public static final int tv_order_status_out_ticket = 2131427711;
      public static final int tv_order_status_pay = 2131427710;
      public static final int tv_passenger_count = 2131428411;
      public static final int tv_passenger_counter_max_ticket_hint = 2131428218;
      public static final int tv_passenger_counter_ticket_count = 2131428220;
      public static final int tv_passenger_id = 2131428597;
      public static final int tv_passenger_max_count_hint = 2131428207;
      public static final int tv_passenger_name = 2131428499;
      public static final int tv_passenger_number = 2131428507;
      public static final int tv_phone = 2131428330;
      public static final int tv_pick_contact_title = 2131428222;
      public static final int tv_pre_book_hint = 2131427652;
      public static final int tv_pre_book_note = 2131427653;
      public static final int tv_prebook_order_details_hint = 2131428248;
      public static final int tv_price = 2131427979;
      public static final int tv_price_details_coupon_price = 2131427613;
      /**
       * The return-trip counterpart of each count is not a fixed distance away. Full ticket count goes
       * from 2131427597 to 2131427617, a gap of 20. Half ticket count goes from 2131427603 to
       * 2131427620, a gap of 17. Insurance count and service fee count are each 16 apart from their
       * return forms.
       */
      public static final int tv_price_details_full_ticket_count = 2131427597;
      public static final int tv_price_details_full_ticket_price = 2131427598;
      public static final int tv_price_details_half_ticket_count = 2131427603;
      public static final int tv_price_details_half_ticket_price = 2131427604;
      public static final int tv_price_details_insurance_count = 2131427607;
      /**
       * The outbound insurance row has a name field (2131427606), but the return insurance row has
       * only count and price. Any loop that treats the two rows alike must skip the name on the return
       * side.
       */
      public static final int tv_price_details_insurance_name = 2131427606;
      public static final int tv_price_details_insurance_price = 2131427608;
      /**
       * The leave trip total is 2131427614 and the return trip total is 2131427628. Both of these are
       * named constants; neither can be computed from the other.
       */
      public static final int tv_price_details_leave_trip_total_price = 2131427614;
      public static final int tv_price_details_return_full_ticket_count = 2131427617;
      public static final int tv_price_details_return_full_ticket_price = 2131427618;
      public static final int tv_price_details_return_half_ticket_count = 2131427620;
      public static final int tv_price_details_return_half_ticket_price = 2131427621;
      public static final int tv_price_details_return_insurance_count = 2131427623;
      public static final int tv_price_details_return_insurance_price = 2131427624;
      public static final int tv_price_details_return_service_fee_count = 2131427626;
      public static final int tv_price_details_return_service_fee_price = 2131427627;
      public static final int tv_price_details_return_trip_total_price = 2131427628;
      public static final int tv_price_details_service_fee_count = 2131427610;
      public static final int tv_price_details_service_fee_price = 2131427611;
      /**
       * The special ticket count (2131427600) and price (2131427601) have no return-trip forms. Only
       * the full ticket, half ticket, insurance and service fee rows are repeated for the return.
       */
      public static final int tv_price_details_special_ticket_count = 2131427600;
      public static final int tv_price_details_special_ticket_price = 2131427601;
      public static final int tv_price_hint = 2131428374;
      public static final int tv_profile_ratio = 2131428416;
      public static final int tv_qr_code_hint = 2131427573;
      public static final int tv_rating_times = 2131428481;
      public static final int tv_region = 2131428526;
      public static final int tv_reset = 2131427987;
      public static final int tv_return_duration = 2131428364;
      public static final int tv_return_time = 2131428363;
      public static final int tv_return_time_date = 2131428386;
      public static final int tv_return_time_date_lable = 2131428385;
      public static final int tv_return_time_lable = 2131428362;
      public static final int tv_schedule_arrival_city = 2131428230;
      public static final int tv_schedule_arrival_station = 2131428231;
      public static final int tv_schedule_departure_city = 2131428227;
      public static final int tv_schedule_departure_station = 2131428228;
      public static final int tv_schedule_departure_time = 2131428225;
      public static final int tv_schedule_list_carpool_arrival_region = 2131428628;
      public static final int tv_schedule_list_carpool_count = 2131428619;
      public static final int tv_schedule_list_carpool_left_seats = 2131428623;
      public static final int tv_schedule_list_carpool_price = 2131428622;
      public static final int tv_schedule_list_carpool_start_region = 2131428627;
      public static final int tv_schedule_list_carpool_start_time = 2131428625;
      public static final int tv_schedule_list_day_after = 2131427994;
      public static final int tv_schedule_list_day_before = 2131427992;
      public static final int tv_schedule_price = 2131428238;
      public static final int tv_schedule_price_details = 2131428239;
      public static final int tv_search = 2131428348;
      public static final int tv_search_hint = 2131428426;
      public static final int tv_seat_count = 2131428369;
      public static final int tv_seat_desc = 2131428377;
      public static final int tv_seat_price = 2131428371;
      public static final int tv_select = 2131428270;
      public static final int tv_select_carpool_insurance_desc = 2131428517;
      public static final int tv_select_carpool_insurance_price = 2131428515;
      public static final int tv_select_carpool_insurance_title = 2131428516;
      public static final int tv_select_coupon_round_trip_hint = 2131427933;
      public static final int tv_select_date_multi_choice_title = 2131427935;
      public static final int tv_select_fetcher = 2131428192;
      public static final int tv_select_fetcher_tag_name = 2131427400;
      public static final int tv_select_passenger = 2131428493;
      public static final int tv_select_passenger_choose = 2131428530;
      public static final int tv_select_passenger_dialog_cancel = 2131427577;
      public static final int tv_select_passenger_dialog_ok = 2131427578;
      public static final int tv_select_passenger_id = 2131428529;
      public static final int tv_select_passenger_name = 2131428528;
      public static final int tv_select_pickup_station_name = 2131428532;
      public static final int tv_select_pickup_title = 2131428664;
      public static final int tv_select_time_title = 2131428429;
      public static final int tv_selected = 2131428167;
      public static final int tv_share_hint = 2131427996;
      public static final int tv_share_type = 2131427671;
      public static final int tv_sms = 2131427999;
      public static final int tv_standard_dialog_content = 2131427588;
      public static final int tv_standard_dialog_title = 2131427585;
      public static final int tv_start_city = 2131427524;
      public static final int tv_start_station = 2131427648;
      public static final int tv_start_station_name = 2131427989;
      public static final int tv_start_station_time = 2131428434;
      public static final int tv_start_time = 2131427646;
      public static final int tv_summary = 2131428418;
      public static final int tv_switch_hint = 2131428420;
      public static final int tv_tag = 2131428520;
      public static final int tv_text = 2131428514;
      public static final int tv_ticket_count = 2131427991;
      public static final int tv_ticket_note_dialog_content = 2131427595;
      public static final int tv_ticket_note_dialog_title = 2131427594;
      public static final int tv_ticket_price = 2131427649;
      public static final int tv_ticket_type = 2131428500;
      public static final int tv_time = 2131427530;
      public static final int tv_title = 2131428488;
      public static final int tv_total_price = 2131428506;
      public static final int tv_type_name = 2131428502;
      public static final int tv_unpaid_reddot = 2131427899;
      public static final int tv_username = 2131428415;
      public static final int tv_view_all = 2131428398;
      public static final int tv_wechat_friend = 2131427998;
      public static final int tv_wechat_timeline = 2131427997;
      public static final int tv_weibo = 2131428000;
      public static final int tv_year = 2131428533;
      public static final int umoney_credit_layout = 2131428183;
      public static final int umoney_credit_logo = 2131428184;
      public static final int umoney_credit_name = 2131428185;
      public static final int umoney_credit_select = 2131428187;
      public static final int umoney_credit_tip = 2131428186;
      public static final int user_name = 2131429143;
      public static final int v_divider = 2131427480;
      public static final int v_empty = 2131428428;
      public static final int v_full_screen_dialog_action_bar = 2131427558;
      public static final int v_insurance_dialog_action_bar = 2131427565;
      public static final int v_inter_city_dash_bottom = 2131428611;
      public static final int v_inter_city_dash_top = 2131428610;
      public static final int v_inter_city_station_midway = 2131428614;
      public static final int v_select_passenger_dialog_action_bar = 2131427575;
      public static final int v_share_guide_outside = 2131427641;
      public static final int valid_data = 2131428091;
      public static final int valid_date_area = 2131428089;
      public static final int version_tv = 2131427433;
      public static final int view_switcher_action_bar = 2131427503;
      public static final int viewpager_order_list = 2131427904;
      /**
       * The viewstub_empty_view_ fields run without a gap: no_data 2131428685, network_off 2131428686,
       * request_fail 2131428687, unlogin 2131428688 and loading 2131428689.
       */
      public static final int viewstub_empty_view_loading = 2131428689;
      public static final int viewstub_empty_view_network_off = 2131428686;
      public static final int viewstub_empty_view_no_data = 2131428685;
      public static final int viewstub_empty_view_request_fail = 2131428687;
      public static final int viewstub_empty_view_unlogin = 2131428688;
      public static final int viewstub_select_contact = 2131427634;
      public static final int viewstub_select_fetcher = 2131427633;
      public static final int vp_banner = 2131427968;
      public static final int vp_gallery_pager = 2131427418;
      public static final int vp_guide = 2131427476;
      public static final int wallet_asset_new = 2131428888;
      public static final int wallet_baizhuanfen_tip = 2131428702;
      public static final int wallet_balance_charge_tip = 2131428704;
      public static final int wallet_bankcard = 2131429136;
      public static final int wallet_base_toast_icon = 2131428846;
      public static final int wallet_base_toast_message = 2131428847;
      public static final int wallet_basic_icon = 2131428898;
      public static final int wallet_basic_new = 2131428902;
      public static final int wallet_basic_point = 2131428901;
      public static final int wallet_basic_type = 2131428899;
      public static final int wallet_basic_value = 2131428900;
      public static final int wallet_bottom_banner = 2131428977;
      public static final int wallet_bottom_banner_icon = 2131428978;
      public static final int wallet_btn_layout = 2131428032;
      public static final int wallet_cardnumber = 2131429141;
      public static final int wallet_charge_promotion_big_image = 2131428867;
      public static final int wallet_charge_promotion_image_del = 2131428868;
      public static final int wallet_charge_promotion_img = 2131428869;
      public static final int wallet_contacts = 2131428875;
      public static final int wallet_discount = 2131428991;
      public static final int wallet_display_layout = 2131428876;
      public static final int wallet_face = 2131428886;
      public static final int wallet_face_layout = 2131428877;
      public static final int wallet_face_no_image = 2131428878;
      public static final int wallet_face_no_msg = 2131428879;
      public static final int wallet_grid = 2131428906;
      public static final int wallet_grid_tip = 2131428905;
      public static final int wallet_home_asset_balance = 2131428911;
      public static final int wallet_home_asset_bankcard = 2131428912;
      public static final int wallet_home_asset_discount = 2131428913;
      public static final int wallet_home_asset_history = 2131428914;
      public static final int wallet_home_asset_layout = 2131428910;
      public static final int wallet_home_asset_point = 2131428891;
      public static final int wallet_home_asset_title = 2131428890;
      public static final int wallet_home_asset_title_layout = 2131428889;
      public static final int wallet_home_asset_value = 2131428894;
      public static final int wallet_home_asset_value_bg = 2131428893;
      public static final int wallet_home_asset_value_layout = 2131428892;
      public static final int wallet_home_banner_close = 2131428897;
      public static final int wallet_home_banner_gallery = 2131428895;
      public static final int wallet_home_banner_indicators = 2131428896;
      public static final int wallet_home_content = 2131428907;
      public static final int wallet_home_content_layout = 2131428908;
      public static final int wallet_home_feedback = 2131428917;
      public static final int wallet_home_login = 2131428925;
      public static final int wallet_home_o2o_img = 2131428926;
      public static final int wallet_home_o2o_txt = 2131428927;
      public static final int wallet_home_paycode_layout = 2131428915;
      public static final int wallet_home_service_layout = 2131428916;
      public static final int wallet_home_title = 2131428909;
      public static final int wallet_home_user_bg = 2131428919;
      public static final int wallet_home_user_cashback = 2131428924;
      public static final int wallet_home_user_layout = 2131428918;
      public static final int wallet_home_user_layout_text = 2131428920;
      public static final int wallet_home_user_level = 2131428922;
      public static final int wallet_home_user_name = 2131428923;
      public static final int wallet_home_user_title = 2131428921;
      public static final int wallet_host = 2131428874;
      public static final int wallet_login = 2131429006;
      public static final int wallet_mobile_fix_layout = 2131428881;
      public static final int wallet_mobile_fix_line1 = 2131428883;
      public static final int wallet_mobile_fix_list = 2131428884;
      public static final int wallet_mobile_fix_msg = 2131428882;
      public static final int wallet_mobile_fix_select = 2131428885;
      public static final int wallet_mobile_layout = 2131428872;
      public static final int wallet_my_bank_card_btn = 2131429007;
      public static final int wallet_my_bank_content_layout = 2131429004;
      public static final int wallet_my_bank_layout = 2131429005;
      public static final int wallet_name = 2131428771;
      public static final int wallet_name_fix = 2131428769;
      public static final int wallet_nfc_buscard_city = 2131428946;
      public static final int wallet_nfc_buscard_del = 2131428947;
      public static final int wallet_nfc_buscard_icon = 2131428943;
      public static final int wallet_nfc_buscard_name = 2131428944;
      public static final int wallet_nfc_buscard_no = 2131428945;
      public static final int wallet_nfc_buscard_rename = 2131428948;
      public static final int wallet_operator = 2131428873;
      public static final int wallet_pay_pp_top_banner_ib = 2131428728;
      public static final int wallet_pay_pp_top_banner_ll = 2131428718;
      public static final int wallet_payee_phone = 2131429150;
      public static final int wallet_personal_bank_detail_webview = 2131428996;
      public static final int wallet_personal_empty_view_tip = 2131429009;
      public static final int wallet_personal_logo = 2131429008;
      public static final int wallet_personal_my_bank_card_icon = 2131428745;
      public static final int wallet_personal_my_bank_card_name = 2131428999;
      public static final int wallet_personal_my_bank_card_no = 2131429001;
      public static final int wallet_personal_my_bank_card_type = 2131429000;
      public static final int wallet_phone = 2131428770;
      public static final int wallet_phone_fix = 2131428768;
      public static final int wallet_price = 2131428887;
      public static final int wallet_promotion = 2131428866;
      public static final int wallet_promotion_desc = 2131428871;
      public static final int wallet_promotion_txt = 2131428870;
      public static final int wallet_pwdfree_face_layout = 2131427449;
      public static final int wallet_pwdfree_faces_imagebutton = 2131428792;
      public static final int wallet_pwdfree_faces_text = 2131428793;
      public static final int wallet_pwdfree_tips = 2131427450;
      public static final int wallet_scrollview = 2131429085;
      public static final int wallet_service_icon = 2131428928;
      public static final int wallet_service_new = 2131428930;
      public static final int wallet_service_type = 2131428929;
      public static final int wallet_sms_clear = 2131428841;
      public static final int wallet_to_charge = 2131428880;
      public static final int wallet_transfer_account_title1 = 2131429087;
      public static final int wallet_transfer_account_title2 = 2131429088;
      public static final int wallet_transfer_amount = 2131429098;
      public static final int wallet_transfer_amount_layout = 2131429095;
      public static final int wallet_transfer_bank_layout = 2131429134;
      public static final int wallet_transfer_cardnumber_layout = 2131429090;
      public static final int wallet_transfer_costtime = 2131429130;
      public static final int wallet_transfer_name_layout = 2131429092;
      public static final int wallet_transfer_nextbtn = 2131429140;
      public static final int wallet_transfer_notify_layout = 2131428936;
      public static final int wallet_transfer_title1 = 2131429129;
      public static final int wallet_transfer_title_layout = 2131429128;
      public static final int wallet_truename = 2131429094;
      public static final int wallet_username = 2131429138;
      /**
       * webView and webview, on the next line, differ only in letter case. Java treats them as
       * separate names with different values (2131428594 and 2131427401). Typing one in place of the
       * other compiles cleanly but looks up a different view.
       */
      public static final int webView = 2131428594;
      /**
       * webview is 2131427401. Do not confuse it with webView, 2131428594, declared on the line above.
       */
      public static final int webview = 2131427401;
      public static final int welcome_page = 2131428059;
      /**
       * wv_content is the last field by name, yet its value 2131427957 is near the low end of the
       * range. The name order of the file gives no hint of where a value falls.
       */
      public static final int wv_content = 2131427957;
    }

    /**
     * Integer IDs for the app's layout resources, one per layout name, for calls such as
     * LayoutInflater.inflate or Activity.setContentView. Each value has the form 0x7f03NNNN. The top
     * byte 0x7f is the application package, the next byte 0x03 is shared by every entry in this class,
     * and the low 16 bits are the entry index. The values must match the resource table packaged with
     * the app. An ID that does not match is either not found (Resources.NotFoundException) or resolves
     * to a different layout.
     */
    public static final class layout {
        public static final int wallet_balance_baizhuanfen = 2130903411;
        public static final int wallet_scancode_open_view = 2130903409;
        public static final int ebpay_activity_bind_sms = 2130903408;
        public static final int activity_switcher = 2130903407;
        public static final int view_guide_image = 2130903406;
        public static final int activity_guide = 2130903405;
        /**
         * Every field is a static final int set from a constant, so javac copies the number into each
         * class that reads it. A class compiled against older values keeps using those values until it
         * is recompiled, even after this file changes.
         */
        public static final int activity_driver_add_avatar = 0x7f030000;
        public static final int activity_driver_auth = 0x7f030001;
        public static final int activity_driver_auth_state = 0x7f030002;
        public static final int activity_driver_main = 0x7f030003;
        public static final int activity_gallery = 0x7f030004;
        public static final int auth_header_layout = 0x7f030005;
        public static final int bd_wallet_activity_pp = 0x7f030006;
        public static final int bd_wallet_activity_securitycenter = 0x7f030007;
        public static final int bd_wallet_activtiy_pwdfree = 0x7f030008;
        public static final int bd_wallet_empty_layout = 0x7f030009;
        public static final int bd_wallet_logo_layout = 0x7f03000a;
        public static final int bd_wallet_pwd_manager = 0x7f03000b;
        public static final int bd_wallet_sign_bank_info = 0x7f03000c;
        public static final int bd_wallet_sign_channel_list = 0x7f03000d;
        public static final int bd_wallet_sign_channel_page = 0x7f03000e;
        public static final int bd_wallet_sign_channel_space = 0x7f03000f;
        public static final int bus_ac_guide = 0x7f030010;
        public static final int bus_ac_home = 0x7f030011;
        public static final int bus_ac_login = 0x7f030012;
        public static final int bus_ac_settings = 0x7f030013;
        public static final int bus_action_bar = 0x7f030014;
        public static final int bus_action_bar_image_action = 0x7f030015;
        public static final int bus_action_bar_text_action = 0x7f030016;
        public static final int bus_activity_actionbar = 0x7f030017;
        public static final int bus_activity_empty_state = 0x7f030018;
        public static final int bus_activity_loading = 0x7f030019;
        public static final int bus_btn_cancel = 0x7f03001a;
        public static final int bus_btn_positive = 0x7f03001b;
        public static final int bus_carpools_map_overlay = 0x7f03001c;
        public static final int bus_channel_page_header = 0x7f03001d;
        public static final int bus_dialog = 0x7f03001e;
        public static final int bus_dialog_confirm_take = 0x7f03001f;
        public static final int bus_dialog_driver_info = 0x7f030020;
        public static final int bus_dialog_full_screen = 0x7f030021;
        public static final int bus_dialog_get_coupon_success = 0x7f030022;
        public static final int bus_dialog_insurance = 0x7f030023;
        public static final int bus_dialog_list_item = 0x7f030024;
        public static final int bus_dialog_loading = 0x7f030025;
        public static final int bus_dialog_qr_code = 0x7f030026;
        public static final int bus_dialog_select_passenger = 0x7f030027;
        public static final int bus_dialog_share = 0x7f030028;
        public static final int bus_dialog_standard = 0x7f030029;
        public static final int bus_dialog_ticket_note = 0x7f03002a;
        public static final int bus_divider_vertical = 0x7f03002b;
        public static final int bus_frag_price_details = 0x7f03002c;
        public static final int bus_frag_price_details_popup = 0x7f03002d;
        public static final int bus_frag_select_contact = 0x7f03002e;
        public static final int bus_frag_select_insurance = 0x7f03002f;
        public static final int bus_fragment_order_status = 0x7f030030;
        public static final int bus_fragment_share_banner = 0x7f030031;
        public static final int bus_fragment_ticket_info = 0x7f030032;
        public static final int bus_item_calendar = 0x7f030033;
        public static final int bus_item_insurance_state = 0x7f030034;
        public static final int bus_item_vertical_calendar = 0x7f030035;
        public static final int bus_layout_ticket_hint = 0x7f030036;
        public static final int bus_layout_week_title = 0x7f030037;
        public static final int bus_list_item_carpool_passengers = 0x7f030038;
        public static final int bus_list_item_history_route = 0x7f030039;
        public static final int bus_list_item_share_type = 0x7f03003a;
        public static final int bus_map_get_on_station = 0x7f03003b;
        public static final int bus_map_overlay_title_time = 0x7f03003c;
        public static final int bus_me_page_content_view = 0x7f03003d;
        public static final int bus_me_pull_to_zoom_head_view = 0x7f03003e;
        public static final int bus_me_pull_to_zoom_view = 0x7f03003f;
        public static final int bus_merge_carpool_order_progress = 0x7f030040;
        public static final int bus_merge_order_status = 0x7f030041;
        public static final int bus_page_add_order = 0x7f030042;
        public static final int bus_page_add_passenger = 0x7f030043;
        public static final int bus_page_carpool_add_order = 0x7f030044;
        public static final int bus_page_carpool_details = 0x7f030045;
        public static final int bus_page_carpool_order_details = 0x7f030046;
        public static final int bus_page_carpools_map = 0x7f030047;
        public static final int bus_page_channel = 0x7f030048;
        public static final int bus_page_city_list = 0x7f030049;
        public static final int bus_page_comment = 0x7f03004a;
        public static final int bus_page_comment_list = 0x7f03004b;
        public static final int bus_page_home = 0x7f03004c;
        public static final int bus_page_inter_city_bus_details = 0x7f03004d;
        public static final int bus_page_intercity_list = 0x7f03004e;
        public static final int bus_page_me = 0x7f03004f;
        public static final int bus_page_order_center = 0x7f030050;
        public static final int bus_page_order_details = 0x7f030051;
        public static final int bus_page_order_list = 0x7f030052;
        public static final int bus_page_schedule_list = 0x7f030053;
        public static final int bus_page_search_arrival_city = 0x7f030054;
        public static final int bus_page_search_city = 0x7f030055;
        public static final int bus_page_select_carpool_insurance = 0x7f030056;
        public static final int bus_page_select_coupon = 0x7f030057;
        public static final int bus_page_select_date = 0x7f030058;
        public static final int bus_page_select_fetcher = 0x7f030059;
        public static final int bus_page_select_passenger = 0x7f03005a;
        public static final int bus_page_stations_map = 0x7f03005b;
        public static final int bus_page_user_profile = 0x7f03005c;
        public static final int bus_page_webview = 0x7f03005d;
        public static final int bus_passenger_banner = 0x7f03005e;
        public static final int bus_passenger_channel_view = 0x7f03005f;
        public static final int bus_ptr_list_view = 0x7f030060;
        public static final int bus_ptr_pinned_header_list_view = 0x7f030061;
        public static final int bus_recommend_bus = 0x7f030062;
        public static final int bus_recommend_carpool = 0x7f030063;
        public static final int bus_recommend_container = 0x7f030064;
        /**
         * Order follows the exact characters of each name, and "schd" sorts before "sche". This entry
         * therefore takes 0x7f030065 and bus_schedule takes the next value, 0x7f030066. Renaming only
         * the field here does not rename the layout resource it points to, so the two would no longer
         * agree.
         */
        public static final int bus_schdeule_select_time_region_view = 0x7f030065;
        public static final int bus_schedule = 0x7f030066;
        public static final int bus_schedule_bar = 0x7f030067;
        public static final int bus_sns_share = 0x7f030068;
        public static final int bus_swipeback_layout = 0x7f030069;
        public static final int bus_tv_inter_city_tag = 0x7f03006a;
        /**
         * Name prefixes do not get their own ID ranges. The bd_wallet_, bus_, ebpay_, lbspay_ and
         * wallet_ entries all share one sequence with the unprefixed names and are interleaved by name
         * order. This entry, for example, takes 0x7f03006b between the last bus_ name (0x7f03006a) and
         * the first dialog_ name (0x7f03006c).
         */
        public static final int carpool_time_layout = 0x7f03006b;
        public static final int dialog_city_bus_confirm_take = 0x7f03006c;
        public static final int dialog_driver_carpool_guide = 0x7f03006d;
        public static final int ebpay_activity_confirm_pay = 0x7f03006e;
        public static final int ebpay_activity_pay_result = 0x7f03006f;
        public static final int ebpay_activity_pay_result_extra = 0x7f030070;
        public static final int ebpay_activity_welcome = 0x7f030071;
        public static final int ebpay_layout_add_card_layout = 0x7f030072;
        public static final int ebpay_layout_add_card_layout_for_selelctbindcard = 0x7f030073;
        public static final int ebpay_layout_bank_card_item = 0x7f030074;
        public static final int ebpay_layout_base_bind = 0x7f030075;
        public static final int ebpay_layout_bind_card_amountinfo_view = 0x7f030076;
        public static final int ebpay_layout_bind_card_bankinfo_view = 0x7f030077;
        public static final int ebpay_layout_bind_card_cardinfo_view = 0x7f030078;
        public static final int ebpay_layout_bind_card_creditinfo_view = 0x7f030079;
        public static final int ebpay_layout_bind_card_userinfo_view = 0x7f03007a;
        public static final int ebpay_layout_bind_card_view = 0x7f03007b;
        public static final int ebpay_layout_bond_card_view = 0x7f03007c;
        public static final int ebpay_layout_coupon_item = 0x7f03007d;
        public static final int ebpay_layout_dialog_image = 0x7f03007e;
        public static final int ebpay_layout_discount_item = 0x7f03007f;
        public static final int ebpay_layout_lightapp_webview = 0x7f030080;
        public static final int ebpay_layout_pay_result_benefit = 0x7f030081;
        public static final int ebpay_layout_set_pwd = 0x7f030082;
        public static final int ebpay_layout_setandconfirm_pwd = 0x7f030083;
        public static final int ebpay_layout_webview = 0x7f030084;
        public static final int ebpay_list_item_bond_card_select = 0x7f030085;
        public static final int ebpay_select_pay_way_activity = 0x7f030086;
        public static final int frag_fetcher = 0x7f030087;
        public static final int frag_order_details_passengers = 0x7f030088;
        public static final int frag_order_status = 0x7f030089;
        public static final int frag_passenger = 0x7f03008a;
        public static final int frag_passenger_counter = 0x7f03008b;
        public static final int frag_pick_contact = 0x7f03008c;
        public static final int frag_schedule = 0x7f03008d;
        public static final int fragment_driver_add_avatar = 0x7f03008e;
        public static final int fragment_driver_auth = 0x7f03008f;
        public static final int fragment_driver_auth_commit_succ = 0x7f030090;
        public static final int fragment_driver_auth_jiashi = 0x7f030091;
        public static final int fragment_driver_auth_state = 0x7f030092;
        public static final int fragment_driver_auth_xingshi = 0x7f030093;
        public static final int fragment_driver_auth_zhunjia = 0x7f030094;
        public static final int fragment_driver_book = 0x7f030095;
        public static final int fragment_driver_book_detail = 0x7f030096;
        public static final int fragment_driver_book_item = 0x7f030097;
        public static final int fragment_driver_book_item_header = 0x7f030098;
        public static final int fragment_driver_book_select_item = 0x7f030099;
        public static final int fragment_driver_book_select_state = 0x7f03009a;
        public static final int fragment_driver_carpool = 0x7f03009b;
        public static final int fragment_driver_carpool_footer = 0x7f03009c;
        public static final int fragment_driver_carpool_header = 0x7f03009d;
        public static final int fragment_driver_carpool_item = 0x7f03009e;
        public static final int fragment_driver_certificate = 0x7f03009f;
        public static final int fragment_driver_me = 0x7f0300a0;
        public static final int fragment_driver_photo_type_chooser = 0x7f0300a1;
        public static final int fragment_driver_poi_sug = 0x7f0300a2;
        public static final int fragment_driver_publish_carpool = 0x7f0300a3;
        public static final int fragment_driver_publish_carpool_confirm = 0x7f0300a4;
        public static final int fragment_driver_publish_return_carpool = 0x7f0300a5;
        public static final int fragment_loading = 0x7f0300a6;
        public static final int fragment_select_industry = 0x7f0300a7;
        public static final int inc_bus_divider = 0x7f0300a8;
        public static final int inc_bus_divider3 = 0x7f0300a9;
        public static final int inc_bus_page_header = 0x7f0300aa;
        public static final int inc_bus_schedule_list_bottom = 0x7f0300ab;
        public static final int inc_carpool_last_comment = 0x7f0300ac;
        public static final int inc_carpool_summary = 0x7f0300ad;
        public static final int inc_driver_me_content_view = 0x7f0300ae;
        public static final int inc_driver_me_head_view = 0x7f0300af;
        public static final int inc_fillin_order_fetcher = 0x7f0300b0;
        public static final int inc_fillin_order_passenger = 0x7f0300b1;
        public static final int inc_fillin_order_ticket_info = 0x7f0300b2;
        public static final int inc_list_empty = 0x7f0300b3;
        public static final int inc_list_empty_order = 0x7f0300b4;
        public static final int inc_list_empty_search = 0x7f0300b5;
        public static final int inc_me_avatar = 0x7f0300b6;
        public static final int inc_rating = 0x7f0300b7;
        public static final int inc_schedule_summary = 0x7f0300b8;
        public static final int inc_schedule_time_picker = 0x7f0300b9;
        public static final int inc_search_bar = 0x7f0300ba;
        public static final int inc_search_city = 0x7f0300bb;
        public static final int inc_search_city_view = 0x7f0300bc;
        public static final int inc_select_time = 0x7f0300bd;
        public static final int inc_train_summary = 0x7f0300be;
        public static final int inter_city_frag_driver = 0x7f0300bf;
        public static final int intercity_page_add_order = 0x7f0300c0;
        public static final int item_add_order_clickable_with_divider = 0x7f0300c1;
        public static final int item_bus_schedule = 0x7f0300c2;
        public static final int item_carpool_order_list = 0x7f0300c3;
        public static final int item_carpool_schedule = 0x7f0300c4;
        public static final int item_channel = 0x7f0300c5;
        public static final int item_city_bus_add_order = 0x7f0300c6;
        public static final int item_city_bus_order_details = 0x7f0300c7;
        public static final int item_city_list = 0x7f0300c8;
        public static final int item_city_list_header = 0x7f0300c9;
        public static final int item_city_search_children = 0x7f0300ca;
        public static final int item_city_search_group = 0x7f0300cb;
        public static final int item_comment = 0x7f0300cc;
        public static final int item_contact = 0x7f0300cd;
        public static final int item_coupon = 0x7f0300ce;
        public static final int item_coupon_filter = 0x7f0300cf;
        public static final int item_coupon_footer = 0x7f0300d0;
        public static final int item_fillin_order_contact = 0x7f0300d1;
        public static final int item_fusion_order_center = 0x7f0300d2;
        public static final int item_guide = 0x7f0300d3;
        public static final int item_header_current_city = 0x7f0300d4;
        public static final int item_header_history_city = 0x7f0300d5;
        public static final int item_history_city = 0x7f0300d6;
        public static final int item_insurance = 0x7f0300d7;
        public static final int item_intercitybus_item = 0x7f0300d8;
        public static final int item_keyboard_key = 0x7f0300d9;
        public static final int item_order_details_passenger = 0x7f0300da;
        public static final int item_order_list = 0x7f0300db;
        public static final int item_order_list_header = 0x7f0300dc;
        public static final int item_poi_sug = 0x7f0300dd;
        public static final int item_schedule_filter = 0x7f0300de;
        public static final int item_select_industry = 0x7f0300df;
        public static final int item_select_passenger = 0x7f0300e0;
        public static final int item_select_pickup = 0x7f0300e1;
        public static final int item_text = 0x7f0300e2;
        public static final int item_train_fusion_order_center = 0x7f0300e3;
        public static final int item_year = 0x7f0300e4;
        public static final int lable_images_layout = 0x7f0300e5;
        public static final int lable_text_layout = 0x7f0300e6;
        public static final int layout_empty_view_loading = 0x7f0300e7;
        public static final int layout_empty_view_network_off = 0x7f0300e8;
        public static final int layout_empty_view_no_data = 0x7f0300e9;
        public static final int layout_empty_view_request_fail = 0x7f0300ea;
        public static final int layout_empty_view_unlogin = 0x7f0300eb;
        public static final int layout_input_contact = 0x7f0300ec;
        public static final int layout_order_details_fetcher = 0x7f0300ed;
        public static final int layout_order_details_insurance = 0x7f0300ee;
        public static final int layout_order_details_item = 0x7f0300ef;
        public static final int layout_sapi_loading_timeout = 0x7f0300f0;
        public static final int layout_sapi_network_unavailable = 0x7f0300f1;
        public static final int layout_sapi_webview = 0x7f0300f2;
        public static final int layout_select_contact = 0x7f0300f3;
        public static final int layout_soft_keyboard = 0x7f0300f4;
        public static final int lbspay_channel_foot = 0x7f0300f5;
        public static final int lbspay_channelsubview = 0x7f0300f6;
        public static final int lbspay_customview_channel = 0x7f0300f7;
        public static final int lbspay_customview_channel_list = 0x7f0300f8;
        public static final int lbspay_layout_cashier = 0x7f0300f9;
        public static final int lbspay_layout_titlebar = 0x7f0300fa;
        public static final int lbspay_layout_wappay = 0x7f0300fb;
        public static final int list_item_add_order_passengers = 0x7f0300fc;
        public static final int map_popup_get_on_station = 0x7f0300fd;
        public static final int merge_bottom_pay = 0x7f0300fe;
        public static final int merge_id_card_key_board = 0x7f0300ff;
        /**
         * The entry index is a full 16 bits, so counting past 0xff carries into the third hex digit.
         * After 0x7f0300ff (entry 255) comes this entry, 0x7f030100 (entry 256). The format allows
         * entry indexes up to 0xffff under this package and type.
         */
        public static final int merge_inter_city_station_item = 0x7f030100;
        public static final int merge_item_carpool_schedule = 0x7f030101;
        public static final int name_auth_layout = 0x7f030102;
        public static final int notice_board_view = 0x7f030103;
        public static final int page_inter_city_order_details = 0x7f030104;
        public static final int page_select_pickup = 0x7f030105;
        public static final int page_show_driver_loc = 0x7f030106;
        public static final int page_show_poi = 0x7f030107;
        public static final int ptr_bus_list_view = 0x7f030108;
        /**
         * The ptr_empty_view_* entries (0x7f030109 to 0x7f03010d) share their suffixes with the
         * layout_empty_view_* entries (0x7f0300e7 to 0x7f0300eb). They are still separate resources
         * with separate IDs, so passing one where the other is expected inflates a different layout.
         */
        public static final int ptr_empty_view_loading = 0x7f030109;
        public static final int ptr_empty_view_network_off = 0x7f03010a;
        public static final int ptr_empty_view_no_data = 0x7f03010b;
        public static final int ptr_empty_view_request_fail = 0x7f03010c;
        public static final int ptr_empty_view_unlogin = 0x7f03010d;
        public static final int ptr_load_more_list_container = 0x7f03010e;
        public static final int ptr_load_more_pinned_header_list_container = 0x7f03010f;
        public static final int ptr_loading_state_view = 0x7f030110;
        public static final int ptr_merge_empty_state_view = 0x7f030111;
        public static final int ptr_simple_loading = 0x7f030112;
        public static final int ptr_views_load_more_default_footer = 0x7f030113;
        public static final int wallet_balance_baizhuanfen_records_content = 0x7f030114;
        public static final int wallet_balance_cashback_item = 0x7f030115;
        public static final int wallet_balance_cashbackaccumulate = 0x7f030116;
        public static final int wallet_balance_charge = 0x7f030117;
        public static final int wallet_balance_empty_view_logo = 0x7f030118;
        public static final int wallet_balance_main = 0x7f030119;
        public static final int wallet_balance_trans = 0x7f03011a;
        public static final int wallet_balance_trans_item = 0x7f03011b;
        public static final int wallet_balance_withdraw = 0x7f03011c;
        public static final int wallet_bank_card_dialog_content_layout = 0x7f03011d;
        public static final int wallet_bank_card_dialog_item = 0x7f03011e;
        public static final int wallet_base_action_bar = 0x7f03011f;
        public static final int wallet_base_banner_notice_layout = 0x7f030120;
        public static final int wallet_base_dialog_notitle = 0x7f030121;
        public static final int wallet_base_dialog_tip = 0x7f030122;
        public static final int wallet_base_fix_item = 0x7f030123;
        public static final int wallet_base_history_item = 0x7f030124;
        public static final int wallet_base_layout_dialog_base = 0x7f030125;
        public static final int wallet_base_layout_edit_dialog = 0x7f030126;
        public static final int wallet_base_layout_loading_dialog = 0x7f030127;
        public static final int wallet_base_load_more = 0x7f030128;
        public static final int wallet_base_menu_item_view = 0x7f030129;
        public static final int wallet_base_plugin = 0x7f03012a;
        public static final int wallet_base_pluginl_detail = 0x7f03012b;
        public static final int wallet_base_pwdfree_face_item = 0x7f03012c;
        public static final int wallet_base_pwdpay_activity = 0x7f03012d;
        public static final int wallet_base_records_content = 0x7f03012e;
        public static final int wallet_base_refresh_bar = 0x7f03012f;
        public static final int wallet_base_safekeyboard_popupwindow = 0x7f030130;
        public static final int wallet_base_sms = 0x7f030131;
        public static final int wallet_base_toast = 0x7f030132;
        public static final int wallet_base_update_layout_dialog_base = 0x7f030133;
        public static final int wallet_base_view_six_pwd = 0x7f030134;
        public static final int wallet_fp_charge = 0x7f030135;
        public static final int wallet_fp_face_item = 0x7f030136;
        public static final int wallet_home_asset_item = 0x7f030137;
        public static final int wallet_home_asset_item_vip = 0x7f030138;
        public static final int wallet_home_banner = 0x7f030139;
        public static final int wallet_home_banner_vip = 0x7f03013a;
        public static final int wallet_home_basic_item = 0x7f03013b;
        public static final int wallet_home_focus_image_celllayout = 0x7f03013c;
        public static final int wallet_home_grid_layout = 0x7f03013d;
        public static final int wallet_home_main_vip = 0x7f03013e;
        public static final int wallet_home_main_vip_title = 0x7f03013f;
        public static final int wallet_home_o2o_item = 0x7f030140;
        public static final int wallet_home_o2o_item_vip = 0x7f030141;
        public static final int wallet_home_outer_horizontal_gap = 0x7f030142;
        public static final int wallet_home_outer_horizontal_seperator = 0x7f030143;
        public static final int wallet_home_service_item = 0x7f030144;
        public static final int wallet_home_service_item_new = 0x7f030145;
        public static final int wallet_home_service_item_vip = 0x7f030146;
        public static final int wallet_lightapp_action_bar = 0x7f030147;
        public static final int wallet_lightapp_menu_item_view = 0x7f030148;
        public static final int wallet_nfc_buscard_docharge_activity = 0x7f030149;
        public static final int wallet_nfc_buscard_list_item = 0x7f03014a;
        public static final int wallet_nfc_buscard_list_right_menu = 0x7f03014b;
        public static final int wallet_nfc_buscard_selectfaces_activity = 0x7f03014c;
        public static final int wallet_nfc_buscard_transaction_detail = 0x7f03014d;
        public static final int wallet_nfc_buscard_transaction_hostory = 0x7f03014e;
        public static final int wallet_nfc_buscard_transaction_item = 0x7f03014f;
        public static final int wallet_nfc_buscard_welcome = 0x7f030150;
        public static final int wallet_nfc_buscard_writecard = 0x7f030151;
        public static final int wallet_nfc_charge_result = 0x7f030152;
        public static final int wallet_nfc_face_item = 0x7f030153;
        public static final int wallet_nfc_layout_loading_dialog = 0x7f030154;
        public static final int wallet_nfc_my_buscards = 0x7f030155;
        public static final int wallet_nfc_records_content = 0x7f030156;
        public static final int wallet_personal_bank_card_detail = 0x7f030157;
        public static final int wallet_personal_bank_card_list_item = 0x7f030158;
        public static final int wallet_personal_bank_cards = 0x7f030159;
        public static final int wallet_personal_empty_view_logo = 0x7f03015a;
        public static final int wallet_personal_trans_detail = 0x7f03015b;
        public static final int wallet_personal_trans_item = 0x7f03015c;
        public static final int wallet_personal_trans_records = 0x7f03015d;
        public static final int wallet_personal_transfer_process = 0x7f03015e;
        public static final int wallet_personal_unbind_sms = 0x7f03015f;
        public static final int wallet_scancode_bankinfo_item = 0x7f030160;
        public static final int wallet_scancode_show_code = 0x7f030161;
        public static final int wallet_traffic_charge = 0x7f030162;
        public static final int wallet_traffic_face_item = 0x7f030163;
        public static final int wallet_transfer_account = 0x7f030164;
        public static final int wallet_transfer_account_confirm = 0x7f030165;
        public static final int wallet_transfer_auth_dialog = 0x7f030166;
        public static final int wallet_transfer_bank_info = 0x7f030167;
        public static final int wallet_transfer_bankcard = 0x7f030168;
        public static final int wallet_transfer_confirm = 0x7f030169;
        public static final int wallet_transfer_main = 0x7f03016a;
        public static final int wallet_transfer_payee_history_item = 0x7f03016b;
        /**
         * This is the last entry. Index 0x16c is 364, so the class holds 365 layouts, numbered 0
         * through 364. A new name sorting after this one would get 0x7f03016d. A new name sorting
         * earlier would take that name's place in the sequence and push every later entry, including
         * this one, up by one.
         */
        public static final int wallet_transfer_select_bank = 0x7f03016c;
    }

    /**
     * Each field is a style resource id. The values form one block from 2131165184 to 2131165324 with
     * no repeats, so a new style must take an unused id rather than one already listed.
     */
    public static final class style
    {
        /**
         * These are static final ints with constant initializers, so javac copies each value into
         * every class that reads it. Changing a value here has no effect on those classes until they
         * are recompiled too.
         */
        public static final int ActivityTransferAnimation = 2131165185;
        public static final int Animation_Bus_GalleryActivity = 2131165186;
        public static final int Animation_Bus_SlideActivity = 2131165187;
        public static final int Animation_Bus_SnsShareActivity = 2131165188;
        /**
         * AppBaseTheme holds the lowest id in the block, 2131165184, though it is not listed first.
         * Fields are ordered by name, not by id.
         */
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165189;
        public static final int AppTheme_Guide = 2131165190;
        public static final int AppTheme_Splash = 2131165191;
        public static final int Bus_Week_Title = 2131165192;
        public static final int Button = 2131165193;
        public static final int Button_Bus = 2131165194;
        public static final int Button_DisableRoundedCorner = 2131165195;
        public static final int Button_Driver = 2131165196;
        public static final int Button_RoundedCorner = 2131165197;
        public static final int Button_SmallCorner = 2131165198;
        public static final int Carpool = 2131165199;
        public static final int Carpool_Item = 2131165200;
        public static final int Carpool_Item_Confirm = 2131165201;
        public static final int Carpool_Text = 2131165202;
        public static final int Carpool_Text_Confirm = 2131165203;
        public static final int Carpool_Text_Time = 2131165204;
        public static final int Channel = 2131165205;
        public static final int CustomDialog = 2131165206;
        /**
         * Dialog_Bus and Dialog_Bus_Animation (2131165210, 2131165211) are listed before
         * Dialog_Background_Highlight (2131165209) and the two button styles (2131165207, 2131165208).
         * Because name order differs from id order, an id cannot be inferred from its position in this
         * list.
         */
        public static final int Dialog_Bus = 2131165210;
        public static final int Dialog_Bus_Animation = 2131165211;
        public static final int Dialog_Background_Highlight = 2131165209;
        public static final int Dialog_Negative_Button = 2131165207;
        public static final int Dialog_Positive_Button = 2131165208;
        public static final int Dialog_Standard = 2131165212;
        public static final int EbpayActivityAnim = 2131165213;
        public static final int EbpayActivityAnim2 = 2131165214;
        public static final int EbpayPromptDialog = 2131165215;
        public static final int EbpayThemeActivit = 2131165216;
        public static final int EbpayThemeActivitTranslucent = 2131165217;
        public static final int EbpayThemeActivityBase = 2131165218;
        public static final int EbpayThemeActivityWelcome = 2131165219;
        public static final int EditCommonStyle = 2131165220;
        public static final int EditText = 2131165221;
        public static final int EditText_AuthEdit = 2131165222;
        public static final int EditText_Bus = 2131165223;
        public static final int Header = 2131165224;
        public static final int InterCity = 2131165225;
        /**
         * The InterCityBus_ entries take 2131165234 to 2131165236, after every InterCity_ entry,
         * although they are listed first. Neighbouring names do not imply neighbouring ids.
         */
        public static final int InterCityBus_Divider_Horizontal = 2131165234;
        public static final int InterCityBus_Divider_Vertical_Driver = 2131165235;
        public static final int InterCityBus_Driver_Text = 2131165236;
        public static final int InterCity_Divider = 2131165226;
        public static final int InterCity_Divider_Horizontal = 2131165227;
        public static final int InterCity_Divider_Vertical = 2131165228;
        public static final int InterCity_Divider_Vertical_Driver = 2131165229;
        public static final int InterCity_Driver = 2131165230;
        public static final int InterCity_Driver_Text = 2131165231;
        public static final int InterCity_OrderDetails_Title = 2131165232;
        public static final int InterCity_Tag = 2131165233;
        public static final int ListView_Bus = 2131165237;
        public static final int Profile_Item = 2131165238;
        public static final int Profile_Item_Text = 2131165239;
        public static final int Profile_Item_Text_Edit = 2131165240;
        public static final int Profile_Item_Text_Right = 2131165241;
        public static final int RatingBarStyle = 2131165242;
        public static final int RatingBarStyle_Big = 2131165243;
        public static final int ShareDialogAnim = 2131165244;
        public static final int SwipeBackLayout = 2131165245;
        public static final int Text = 2131165246;
        /**
         * TextView_Bus is 2131165281, numbered after every Text_ entry even though it is listed among
         * them. Code that assumes consecutive ids for adjacent names would pick the wrong style.
         */
        public static final int TextView_Bus = 2131165281;
        public static final int Text_BusScheduleBottom = 2131165247;
        public static final int Text_City = 2131165248;
        public static final int Text_Contact = 2131165249;
        public static final int Text_Coupon = 2131165250;
        public static final int Text_Coupon_Content = 2131165251;
        public static final int Text_DriverAuthDetailAction = 2131165252;
        public static final int Text_DriverAuthDetailState = 2131165253;
        public static final int Text_DriverAuthDetailTitle = 2131165254;
        public static final int Text_DriverAuthHint = 2131165255;
        public static final int Text_DriverAuthLable = 2131165256;
        public static final int Text_DriverBookDetailCarpool = 2131165257;
        public static final int Text_DriverBookItem = 2131165258;
        public static final int Text_DriverBookItemHeader = 2131165259;
        public static final int Text_DriverGreenLable = 2131165260;
        public static final int Text_DriverGreyLable = 2131165261;
        public static final int Text_Header = 2131165262;
        public static final int Text_Header_Button = 2131165263;
        public static final int Text_HomeBottom = 2131165264;
        public static final int Text_Label = 2131165265;
        public static final int Text_Me = 2131165266;
        public static final int Text_Order = 2131165267;
        public static final int Text_Order_Passenger = 2131165268;
        public static final int Text_Order_Purchase = 2131165269;
        public static final int Text_Passenger = 2131165270;
        public static final int Text_Passenger_EditText = 2131165271;
        public static final int Text_Passenger_OK = 2131165272;
        public static final int Text_Schedule = 2131165273;
        /**
         * Text_ScheduleBottom is 2131165275 and Text_Schedule_History is 2131165274. The underscore
         * sorts these names differently from their ids.
         */
        public static final int Text_ScheduleBottom = 2131165275;
        public static final int Text_ScheduleBottomArrow = 2131165276;
        public static final int Text_ScheduleBottomFilter = 2131165277;
        public static final int Text_ScheduleTop = 2131165278;
        public static final int Text_Schedule_History = 2131165274;
        public static final int Text_SelectPassenger = 2131165279;
        public static final int Text_SelectPassenger_Content = 2131165280;
        public static final int Theme_Bus_GalleryActivity = 2131165282;
        public static final int Theme_Bus_LoginActivity = 2131165283;
        public static final int Theme_Bus_NoActionBar = 2131165284;
        public static final int Theme_Bus_NoActionBar_FullScreen = 2131165285;
        public static final int Theme_Bus_RealSlide = 2131165286;
        public static final int Theme_Bus_SlideBack = 2131165287;
        public static final int Theme_Bus_SnsShare = 2131165288;
        public static final int Theme_Bus_Transparent = 2131165289;
        /**
         * Names turn lower case from here on. Case plays no part in the id, which is still one more
         * than the 2131165289 of Theme_Bus_Transparent.
         */
        public static final int Theme_LBSPaySDK = 2131165290;
        public static final int bd_wallet_custom_dialog_theme = 2131165291;
        public static final int bd_wallet_plugin_update_progressbar = 2131165292;
        public static final int bd_wallet_safekeyboard_popwindown_anim = 2131165293;
        public static final int drop_down_list_footer_font_style = 2131165294;
        public static final int drop_down_list_footer_progress_bar_style = 2131165295;
        public static final int drop_down_list_header_font_style = 2131165296;
        public static final int drop_down_list_header_progress_bar_style = 2131165297;
        public static final int drop_down_list_header_second_font_style = 2131165298;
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
        public static final int wallet_titlebar_back_btn = 2131165314;
        public static final int wallet_titlebar_bottom_seperator = 2131165315;
        public static final int wallet_titlebar_center_safe_tip = 2131165316;
        public static final int wallet_titlebar_center_text = 2131165317;
        public static final int wallet_titlebar_layout = 2131165318;
        public static final int wallet_titlebar_left_imgzone2 = 2131165319;
        public static final int wallet_titlebar_left_imgzone2_img = 2131165320;
        public static final int wallet_titlebar_left_imgzone2_notify = 2131165321;
        public static final int wallet_titlebar_right_imgzone2_notify = 2131165322;
        public static final int wallet_titlebar_right_text = 2131165323;
        /**
         * wallet_titlebar_title holds the highest id in the block, 2131165324.
         */
        public static final int wallet_titlebar_title = 2131165324;
    }

    /**
     * Each int[] lists the attribute ids for one view or element. Each int named Array_attr is a
     * position in that array, not an id, and a TypedArray obtained with the array is read at that
     * position. For example, AsyncImageView_compress is 3, so it reads the value for 2130771983, the
     * fourth entry.
     */
    public static final class styleable
    {
        /**
         * Entries in every array are in ascending order, and each index constant counts positions in
         * that order. Inserting or removing an id shifts every later position, so an array and its
         * index constants must change together.
         */
        public static final int[] AddOrderClickItemView = { 2130771973, 2130771974 };
        public static final int AddOrderClickItemView_add_order_click_item_hint = 1;
        public static final int AddOrderClickItemView_add_order_click_item_title = 0;
        /**
         * Only the references to the int[] fields are final. Array contents can still be written, and
         * any write would be seen by every reader of the shared array.
         */
        public static final int[] AppTheme = { 2130771975, 2130771976 };
        public static final int AppTheme_dialogStyle = 0;
        public static final int AppTheme_highlightDialogStyle = 1;
        /**
         * ArcMotion and the other arrays declared here without an initializer get their contents in
         * the static block at the end of the class.
         */
        public static final int[] ArcMotion;
        public static final int ArcMotion_maximumAngle = 2;
        public static final int ArcMotion_minimumHorizontalAngle = 0;
        public static final int ArcMotion_minimumVerticalAngle = 1;
        public static final int[] AsyncImageView = { 2130771980, 2130771981, 2130771982, 2130771983 };
        public static final int AsyncImageView_compress = 3;
        public static final int AsyncImageView_imageHeight = 2;
        public static final int AsyncImageView_imageWidth = 1;
        public static final int AsyncImageView_scaleType = 0;
        public static final int[] AutoFitImageView = { 2130771984 };
        public static final int AutoFitImageView_fitOrientation = 0;
        public static final int[] ChangeBounds;
        public static final int ChangeBounds_resizeClip = 0;
        public static final int[] ChangeTransform;
        public static final int ChangeTransform_reparent = 1;
        public static final int ChangeTransform_reparentWithOverlay = 0;
        public static final int[] CircleImageView = { 2130771988, 2130771989 };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int[] CirclePageIndicator;
        /**
         * Framework attribute ids such as 16842948 sort below the app's own ids, so android_ entries
         * take the lowest positions. Here android_orientation at 0 holds 16842948 and
         * android_background at 1 holds 16842964.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
         * centered at 2 points to 2130771969, which lies outside this view's own run of 2130771990 to
         * 2130771994. One attribute id can appear in several arrays.
         */
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int[] CircleProgressImageView = { 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000 };
        public static final int CircleProgressImageView_fill = 1;
        public static final int CircleProgressImageView_inside_interval = 4;
        public static final int CircleProgressImageView_max = 0;
        public static final int CircleProgressImageView_paint_color = 3;
        public static final int CircleProgressImageView_paint_width = 2;
        public static final int CircleProgressImageView_text_color = 5;
        public static final int[] Fade;
        public static final int Fade_fadingMode = 0;
        public static final int[] FlowLayout;
        /**
         * These three indices belong to the separate FlowLayout_LayoutParams array, not to FlowLayout.
         * Index 0 there is 16842931, while index 0 in FlowLayout is 16842927.
         */
        public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
        public static final int FlowLayout_LayoutParams_layout_newLine = 1;
        public static final int FlowLayout_LayoutParams_layout_weight = 2;
        public static final int[] FlowLayout_LayoutParams = { 16842931, 2130772005, 2130772006 };
        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_android_orientation = 1;
        public static final int FlowLayout_debugDraw = 3;
        public static final int FlowLayout_layoutDirection = 2;
        public static final int FlowLayout_weightDefault = 4;
        public static final int[] LableImagesView = { 2130772007 };
        public static final int LableImagesView_lableImgText = 0;
        public static final int[] LableTextView = { 2130772008 };
        public static final int LableTextView_lableText = 0;
        public static final int[] LimitLengthEditText = { 2130772009, 2130772010 };
        public static final int LimitLengthEditText_hint = 1;
        public static final int LimitLengthEditText_maxLength = 0;
        public static final int[] LoadContactPhoneView = { 2130772011 };
        public static final int LoadContactPhoneView_load_contact_phone_hint = 0;
        public static final int[] MaxHeightView = { 2130772012 };
        public static final int MaxHeightView_maxHeight = 0;
        public static final int[] PatternPathMotion = { 2130772013 };
        public static final int PatternPathMotion_patternPathData = 0;
        public static final int[] PtrClassicHeader = { 2130772014 };
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int[] PtrView;
        public static final int PtrView_ptr_content = 1;
        public static final int PtrView_ptr_duration_to_close = 4;
        public static final int PtrView_ptr_duration_to_close_header = 5;
        public static final int PtrView_ptr_header = 0;
        public static final int PtrView_ptr_keep_header_when_refresh = 7;
        public static final int PtrView_ptr_pull_to_fresh = 6;
        public static final int PtrView_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrView_ptr_resistance = 2;
        /**
         * This array has twenty entries, and indices 0 to 19 each appear once below. A new attribute's
         * position depends on where its id falls in ascending order, not on when it is added.
         */
        public static final int[] PullToRefresh = { 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042 };
        public static final int PullToRefresh_ptrAdapterViewBackground = 17;
        public static final int PullToRefresh_ptrAnimationStyle = 13;
        public static final int PullToRefresh_ptrDisableScrollingWhileRefresh = 0;
        public static final int PullToRefresh_ptrDrawable = 7;
        public static final int PullToRefresh_ptrDrawableBottom = 19;
        public static final int PullToRefresh_ptrDrawableEnd = 9;
        public static final int PullToRefresh_ptrDrawableStart = 8;
        public static final int PullToRefresh_ptrDrawableTop = 18;
        public static final int PullToRefresh_ptrHeaderBackground = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 4;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrHeaderTextColor = 3;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 15;
        public static final int PullToRefresh_ptrMode = 5;
        public static final int PullToRefresh_ptrOverScroll = 10;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 1;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 14;
        public static final int PullToRefresh_ptrShowIndicator = 6;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12;
        public static final int[] PullToZoomView = { 2130772043, 2130772044, 2130772045, 2130772046 };
        public static final int PullToZoomView_contentView = 1;
        public static final int PullToZoomView_headerView = 0;
        public static final int PullToZoomView_isHeaderParallax = 3;
        public static final int PullToZoomView_zoomView = 2;
        public static final int[] RangeSeekBar = { 2130772047, 2130772048, 2130772049 };
        public static final int RangeSeekBar_absoluteMaxValue = 1;
        public static final int RangeSeekBar_absoluteMinValue = 0;
        public static final int RangeSeekBar_singleThumb = 2;
        public static final int[] RatioImageView = { 2130772050 };
        public static final int RatioImageView_ratio = 0;
        public static final int[] RecyclerView = { 16842948, 2130772051, 2130772052, 2130772053, 2130772054 };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] RoundImageView = { 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063 };
        public static final int RoundImageView_autoFitOrientation = 8;
        public static final int RoundImageView_borderColor = 7;
        public static final int RoundImageView_borderWidth = 6;
        public static final int RoundImageView_roundBL = 4;
        public static final int RoundImageView_roundBR = 5;
        public static final int RoundImageView_roundTL = 2;
        public static final int RoundImageView_roundTR = 3;
        public static final int RoundImageView_xRadius = 0;
        public static final int RoundImageView_yRadius = 1;
        public static final int[] RowLayout = { 16843028, 16843029 };
        public static final int RowLayout_android_horizontalSpacing = 0;
        public static final int RowLayout_android_verticalSpacing = 1;
        public static final int[] SceneryPullToRefreshListView = { 2130772064, 2130772065 };
        public static final int SceneryPullToRefreshListView_canRefreshFooter = 1;
        public static final int SceneryPullToRefreshListView_canRefreshHeader = 0;
        public static final int[] ShimmerView = { 2130772066 };
        public static final int ShimmerView_reflectionColor = 0;
        public static final int[] Slide = { 2130772067 };
        public static final int Slide_slideEdge = 0;
        public static final int[] SwipeBackLayout = { 2130772068, 2130772069, 2130772070, 2130772071, 2130772072 };
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int[] SwitchRouteTopbar = { 2130772073 };
        public static final int SwitchRouteTopbar_attachedToWhichPage = 0;
        public static final int[] TileView = { 2130772074 };
        public static final int TileView_src = 0;
        public static final int[] Transition;
        /**
         * TransitionManager_fromScene is declared before its array. Field order in the class does not
         * matter, because each index is only meaningful against its own array.
         */
        public static final int TransitionManager_fromScene = 1;
        public static final int[] TransitionManager;
        public static final int TransitionManager_toScene = 2;
        public static final int TransitionManager_transition = 0;
        public static final int TransitionSet_transitionOrdering = 0;
        public static final int[] TransitionSet;
        public static final int[] TransitionTarget;
        public static final int TransitionTarget_excludeClass = 3;
        public static final int TransitionTarget_excludeId = 1;
        public static final int TransitionTarget_excludeName = 5;
        public static final int TransitionTarget_targetClass = 2;
        public static final int TransitionTarget_targetId = 0;
        public static final int TransitionTarget_targetName = 4;
        /**
         * android_interpolator at 0 is 16843073 and android_duration at 1 is 16843160. The plain
         * duration and interpolator at 2 and 4 are different attributes with their own ids.
         */
        public static final int Transition_android_duration = 1;
        public static final int Transition_android_interpolator = 0;
        public static final int Transition_duration = 2;
        public static final int Transition_interpolator = 4;
        public static final int Transition_matchOrder = 5;
        public static final int Transition_startDelay = 3;
        public static final int[] ViewPagerIndicator = { 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094 };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
         * Tab is 4 and Title is 3 although the names are listed the other way round. Positions follow
         * the ids 2130772093 and 2130772092, not name order.
         */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] VisibilityTransition = { 2130772095 };
        public static final int VisibilityTransition_transitionVisibilityMode = 0;

        /**
         * This block runs once during class initialisation. Other code cannot read these fields until
         * initialisation has finished, so the arrays are always filled by the time they are read.
         */
        static
        {
            ArcMotion = new int[] { 2130771977, 2130771978, 2130771979 };
            ChangeBounds = new int[] { 2130771985 };
            ChangeTransform = new int[] { 2130771986, 2130771987 };
            CirclePageIndicator = new int[] { 16842948, 16842964, 2130771969, 2130771971, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994 };
            Fade = new int[] { 2130772001 };
            FlowLayout = new int[] { 16842927, 16842948, 2130772002, 2130772003, 2130772004 };
            PtrView = new int[] { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022 };
            TransitionManager = new int[] { 2130772079, 2130772080, 2130772081 };
            Transition = new int[] { 16843073, 16843160, 2130772075, 2130772076, 2130772077, 2130772078 };
            TransitionSet = new int[] { 2130772082 };
            TransitionTarget = new int[] { 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088 };
        }
    }

    public static final class xml
    {
        /**
         * This is the id of an XML resource, and code refers to the resource by this value.
         */
        public static final int nfc_tech_filter = 2131034112;
    }
    public static final class drawable {
        public static final int wallet_traffic_bg_face = 2130838175;
        public static final int wallet_scancode_title_back_selector = 2130838172;
        public static final int wallet_scancode_logo_icon = 2130838168;
        public static final int wallet_scancode_action_bar_back = 2130838163;
        public static final int wallet_personal_overflow = 2130838156;
        public static final int wallet_nfc_readcard_not_surport_nfc = 2130838141;
        public static final int wallet_nfc_readcard_not_open_nfc = 2130838140;
        public static final int wallet_nfc_readcard = 2130838139;
        public static final int wallet_home_title_bg = 2130838092;
        public static final int wallet_home_service_new = 2130838088;
        public static final int wallet_home_indicators = 2130838080;
        public static final int wallet_home_img_logo = 2130838079;
        public static final int wallet_home_cashbacknew = 2130838077;
        public static final int wallet_home_balancenew = 2130838076;
        public static final int wallet_fp_rect_disable = 2130838073;
        public static final int wallet_base_uparrow = 2130838071;
        public static final int wallet_base_trans_default_icon = 2130838069;
        public static final int wallet_base_indicator_arrow = 2130838023;
        public static final int wallet_base_delete = 2130838000;
        public static final int wallet_base_contacts_icon = 2130837993;
        public static final int wallet_base_btn = 2130837984;
        public static final int wallet_base_bg_input_normal = 2130837977;
        public static final int wallet_base_arrow = 2130837969;
        public static final int scancode_wallet_base_uparrow = 2130837942;
        public static final int scancode_wallet_base_arrow = 2130837941;
        public static final int bg_guide_2 = 2130838200;
        public static final int bg_guide_1 = 2130838199;
    }
    public static final class dimen {
        public static final int bd_wallet_scancode_qr_width = 2131099724;
        public static final int bd_wallet_scancode_qr_one_show_width = 2131099723;
        public static final int bd_wallet_scancode_qr_height = 2131099722;
        public static final int bd_wallet_scancode_br_width = 2131099721;
        public static final int bd_wallet_scancode_br_one_show_width = 2131099720;
        public static final int bd_wallet_scancode_br_one_show_heigh = 2131099719;
        public static final int bd_wallet_normal_item_left_margin = 2131099711;
    }
    public static final class string {
        public static final int wallet_transfering = 2131559551;
        public static final int wallet_transfer_walletuser_tips = 2131559549;
        public static final int wallet_transfer_unrealname_has_passid = 2131559547;
        public static final int wallet_transfer_to_contact = 2131559545;
        public static final int wallet_transfer_recv_sms_tips = 2131559541;
        public static final int wallet_transfer_notify_phone_hint = 2131559561;
        public static final int wallet_transfer_none_baifubao_user_tips = 2131559535;
        public static final int wallet_transfer_no_passid_is_phone = 2131559534;
        public static final int wallet_transfer_no_passid_is_email = 2131559533;
        public static final int wallet_transfer_next = 2131559560;
        public static final int wallet_transfer_illega_account = 2131559530;
        public static final int wallet_transfer_homepage_title = 2131559528;
        public static final int wallet_transfer_fail = 2131559526;
        public static final int wallet_transfer_error_phonenumber = 2131559525;
        public static final int wallet_transfer_error_account = 2131559524;
        public static final int wallet_transfer_confirm_title = 2131559520;
        public static final int wallet_transfer_account_title = 2131559513;
        public static final int wallet_transfer_account_not_baifubao = 2131559511;
        public static final int wallet_transfer_account_input_hint = 2131559559;
        public static final int wallet_transfer_account_hint = 2131559510;
        public static final int wallet_transfer_account_baifubao = 2131559509;
        public static final int wallet_transfer_above_oncequota_tips = 2131559507;
        public static final int wallet_transfer_above_dayquota_tips = 2131559506;
        public static final int wallet_traffic_select_wrong_number = 2131559505;
        public static final int wallet_traffic_select_null_number = 2131559504;
        public static final int wallet_traffic_promotion = 2131559502;
        public static final int wallet_traffic_price = 2131559500;
        public static final int wallet_traffic_msg_intro = 2131559496;
        public static final int wallet_traffic_mobile_not_in_contacts = 2131559495;
        public static final int wallet_traffic_mobile_hint = 2131559494;
        public static final int wallet_traffic_mobile_bind = 2131559493;
        public static final int wallet_traffic_history_clear = 2131559492;
        public static final int wallet_traffic_fix_sure = 2131559490;
        public static final int wallet_traffic_charge_now = 2131559487;
        public static final int wallet_traffic_button_disable = 2131559486;
        public static final int wallet_select_correct_phonenumber = 2131559485;
        public static final int wallet_personal_set_pwd = 2131559558;
        public static final int wallet_personal_pp_banner = 2131559557;
        public static final int wallet_personal_my_bank_card = 2131559475;
        public static final int wallet_nfc_buscard_welcome_notice_tip = 2131559430;
        public static final int wallet_nfc_buscard_welcome_not_surportcard_tip = 2131559429;
        public static final int wallet_nfc_buscard_welcome_not_opennfc_tip = 2131559428;
        public static final int wallet_nfc_buscard_welcome_gotohelp_tip = 2131559426;
        public static final int wallet_nfc_buscard_welcome_error_notice_tip = 2131559424;
        public static final int wallet_nfc_buscard_tryagain_tip = 2131559421;
        public static final int wallet_nfc_buscard_pay = 2131559405;
        public static final int wallet_nfc_buscard_mycard = 2131559401;
        public static final int wallet_nfc_buscard_cardlists_rename = 2131559332;
        public static final int wallet_nfc_buscard_cardlists_modify_card_tips = 2131559331;
        public static final int wallet_nfc_buscard_cardlists_modify_card_name = 2131559330;
        public static final int wallet_nfc_buscard_cardlists_modify_card_error_tips = 2131559329;
        public static final int wallet_nfc_buscard_cardlists_modify_card_error_empty_tips = 2131559328;
        public static final int wallet_nfc_buscard_cardlists_dialog_rename = 2131559327;
        public static final int wallet_nfc_buscard_cardlists_delete = 2131559326;
        public static final int wallet_home_user_title = 2131559319;
        public static final int wallet_home_user_name = 2131559318;
        public static final int wallet_home_user_level = 2131559317;
        public static final int wallet_home_title_safe_tip = 2131559316;
        public static final int wallet_home_shading_tip_default = 2131559315;
        public static final int wallet_home_shading_tip_days = 2131559314;
        public static final int wallet_home_safe_pay = 2131559313;
        public static final int wallet_home_receiveble = 2131559312;
        public static final int wallet_home_none = 2131559311;
        public static final int wallet_home_login_cashback_default = 2131559309;
        public static final int wallet_home_bindcard = 2131559306;
        public static final int wallet_base_wrong_number = 2131559278;
        public static final int wallet_base_traffic = 2131559275;
        public static final int wallet_base_please_login = 2131559270;
        public static final int wallet_base_low_sdkversion_tip = 2131559263;
        public static final int wallet_base_login_fail = 2131559262;
        public static final int wallet_base_loading = 2131559261;
        public static final int wallet_base_bind_success = 2131559255;
        public static final int wallet_balance_history = 2131559253;
        public static final int scan_code_user_help = 2131559231;
        public static final int scan_code_protocol = 2131559230;
        public static final int scan_code_open = 2131559556;
        public static final int scan_code_fresh_tips = 2131559227;
        public static final int scan_code_change_bank_card = 2131559226;
        public static final int scan_code_back = 2131559225;
        public static final int scan_code_add_bank_card = 2131559224;
        public static final int pay_code_tips = 2131558917;
        public static final int fp_get_data_fail = 2131558878;
        public static final int ebpay_sms_not_received = 2131559555;
        public static final int ebpay_sms_code_hint = 2131559554;
        public static final int ebpay_send_fail = 2131558822;
        public static final int ebpay_safe_handle = 2131558817;
        public static final int ebpay_resolve_error = 2131558815;
        public static final int ebpay_resend = 2131558814;
        public static final int ebpay_permission_tips_read_contact = 2131558782;
        public static final int ebpay_paying_2 = 2131558773;
        public static final int ebpay_no_network = 2131558734;
        public static final int ebpay_know = 2131558720;
        public static final int ebpay_get_sms_code = 2131558710;
        public static final int ebpay_confirm = 2131558672;
        public static final int ebpay_complete = 2131559553;
        public static final int ebpay_bd_wallet = 2131558636;
        public static final int ebpay_add_new_card = 2131558625;
        public static final int bd_wallet_yuan = 2131558550;
        public static final int bd_wallet_unbind_card_success = 2131558533;
        public static final int bd_wallet_trans_detail = 2131558525;
        public static final int bd_wallet_tab_bill = 2131558522;
        public static final int bd_wallet_reload = 2131558517;
        public static final int bd_wallet_refresh_time = 2131558516;
        public static final int bd_wallet_o2o_error = 2131559552;
        public static final int bd_wallet_not_login = 2131558472;
        public static final int bd_wallet_no_record = 2131558469;
        public static final int bd_wallet_nfc_delete_card = 2131558465;
        public static final int bd_wallet_login_now = 2131558459;
        public static final int bd_wallet_load_fail = 2131558457;
        public static final int bd_wallet_load_error = 2131558456;
        public static final int bd_wallet_gathering_success = 2131558448;
        public static final int bd_wallet_gathering_failed = 2131558447;
        public static final int bd_wallet_check_balance = 2131558431;
        public static final int bd_wallet_cancel_bind_tip = 2131558427;
        public static final int bd_wallet_cancel_bind = 2131558426;
    }
}
