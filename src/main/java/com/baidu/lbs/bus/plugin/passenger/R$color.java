package com.baidu.lbs.bus.plugin.passenger;

/**
 * Integer identifiers for color resources, one field per color name, used wherever a color is
 * looked up by id. Each value is distinct and rises by one per field, so 2131361793 directly
 * follows 2131361792. Two names sharing a value would make both resolve to the same color.
 */
public final class R$color {
    /**
     * This field has no initializer, so it is a blank final that is not a compile-time constant.
     * Code that reads it loads this class and gets the value at run time rather than having it
     * copied in at compile time. It also cannot be used as a switch case label or an annotation
     * value, while the inline-initialized fields can.
     */
    public static final int ac_background;
    /**
     * Fields initialized inline with a literal are compile-time constants, and the compiler copies
     * the number into every class that reads them. A class compiled against an older value keeps
     * that old number until it is recompiled too.
     */
    public static final int bd_wallet_balance_trans_queqiao_111111 = 2131361793;
    public static final int bd_wallet_balance_trans_queqiao_aaaaaa = 2131361794;
    public static final int bd_wallet_balance_trans_queqiao_d9d9d9 = 2131361795;
    public static final int bd_wallet_balance_trans_queqiao_fafafa = 2131361796;
    public static final int bd_wallet_bank_card_999999 = 2131361797;
    public static final int bd_wallet_bank_card_bg = 2131361798;
    public static final int bd_wallet_bank_card_cbcbcb = 2131361799;
    public static final int bd_wallet_bank_card_e6e6e6 = 2131361800;
    public static final int bd_wallet_bank_card_f8f8f8 = 2131361801;
    public static final int bd_wallet_base_color_0a555bc = 2131361802;
    public static final int bd_wallet_base_f4b2b1 = 2131361803;
    public static final int bd_wallet_bg_color_gray = 2131361804;
    public static final int bd_wallet_bg_color_gray2 = 2131361805;
    public static final int bd_wallet_black = 2131361806;
    public static final int bd_wallet_black3 = 2131361807;
    public static final int bd_wallet_blue = 2131361808;
    public static final int bd_wallet_circle_blue = 2131361809;
    public static final int bd_wallet_circle_gray = 2131361810;
    public static final int bd_wallet_dialog_bg = 2131361811;
    public static final int bd_wallet_dialog_btndisable = 2131361812;
    public static final int bd_wallet_dialog_btnpress_bg = 2131361813;
    public static final int bd_wallet_dialog_contenttext = 2131361814;
    public static final int bd_wallet_dialog_lineblue = 2131361815;
    public static final int bd_wallet_dialog_linegray = 2131361816;
    public static final int bd_wallet_dialog_linegray_d9d9d9 = 2131361817;
    public static final int bd_wallet_dialog_text_999999 = 2131361818;
    public static final int bd_wallet_dialog_text_e94643 = 2131361819;
    public static final int bd_wallet_dialog_titletext = 2131361820;
    public static final int bd_wallet_dialog_titletext_111111 = 2131361821;
    public static final int bd_wallet_discount_normal = 2131361822;
    public static final int bd_wallet_discount_selected = 2131361823;
    public static final int bd_wallet_divide_line_gray = 2131361824;
    public static final int bd_wallet_edittextdialog_textcolor_gray = 2131361825;
    public static final int bd_wallet_edittextdialog_textcolor_normal = 2131361826;
    public static final int bd_wallet_fp_boader = 2131361827;
    public static final int bd_wallet_fp_disable = 2131361828;
    public static final int bd_wallet_fp_fix_character = 2131361829;
    public static final int bd_wallet_fp_fix_tip = 2131361830;
    public static final int bd_wallet_fp_history = 2131361831;
    public static final int bd_wallet_fp_history_pressed = 2131361832;
    public static final int bd_wallet_fp_select = 2131361833;
    public static final int bd_wallet_fp_text_error = 2131361834;
    public static final int bd_wallet_fp_text_white = 2131361835;
    public static final int bd_wallet_fp_txt_default = 2131361836;
    public static final int bd_wallet_fp_txt_disable = 2131361837;
    public static final int bd_wallet_fp_txt_select = 2131361838;
    public static final int bd_wallet_gray = 2131361839;
    public static final int bd_wallet_home_bg = 2131361840;
    public static final int bd_wallet_home_cashback_text_color = 2131361841;
    public static final int bd_wallet_home_inner_separator = 2131361842;
    public static final int bd_wallet_home_item_normal_bg = 2131361843;
    public static final int bd_wallet_home_item_pressed_bg = 2131361844;
    public static final int bd_wallet_home_o2o_text_0 = 2131361845;
    public static final int bd_wallet_home_o2o_text_1 = 2131361846;
    public static final int bd_wallet_home_outer_separator = 2131361847;
    public static final int bd_wallet_home_text_gray = 2131361848;
    public static final int bd_wallet_home_text_highlight_dark = 2131361849;
    public static final int bd_wallet_home_user_level_text_yellow = 2131361850;
    public static final int bd_wallet_home_user_name_text_yellow = 2131361851;
    public static final int bd_wallet_home_user_title_text_yellow = 2131361852;
    public static final int bd_wallet_item_bg_blue = 2131361853;
    public static final int bd_wallet_item_bg_blue_hover = 2131361854;
    public static final int bd_wallet_lightapp_title_background_color = 2131361855;
    public static final int bd_wallet_lightapp_title_btntext_sel = 2131361856;
    public static final int bd_wallet_listitem_bg_grey2 = 2131361857;
    public static final int bd_wallet_mytransrecords_queqiao_111111 = 2131361858;
    public static final int bd_wallet_mytransrecords_queqiao_aaaaaa = 2131361859;
    public static final int bd_wallet_mytransrecords_queqiao_d9d9d9 = 2131361860;
    public static final int bd_wallet_mytransrecords_queqiao_fafafa = 2131361861;
    public static final int bd_wallet_pwdfree_faces_default_color = 2131361862;
    public static final int bd_wallet_pwdfree_faces_selected_color = 2131361863;
    public static final int bd_wallet_pwdfree_gray = 2131361864;
    public static final int bd_wallet_pwdfree_gray2 = 2131361865;
    public static final int bd_wallet_pwdfree_protocol_text = 2131361866;
    public static final int bd_wallet_pwdpay_light_gray = 2131361867;
    public static final int bd_wallet_pwdpay_nopwd_protocol_text = 2131361868;
    public static final int bd_wallet_pwdpay_text_before_channel = 2131361869;
    public static final int bd_wallet_pwdpay_text_blue = 2131361870;
    public static final int bd_wallet_pwdpay_title_bg = 2131361871;
    public static final int bd_wallet_red = 2131361872;
    public static final int bd_wallet_safekeyboard_keynum_textcolor = 2131361873;
    public static final int bd_wallet_safekeyboard_linegray = 2131361874;
    public static final int bd_wallet_safekeyboard_title_bg = 2131361875;
    public static final int bd_wallet_safekeyboard_title_textcolor = 2131361876;
    public static final int bd_wallet_security_center_queqiao_111111 = 2131361877;
    public static final int bd_wallet_security_center_queqiao_cccccc = 2131361878;
    public static final int bd_wallet_security_center_queqiao_d9d9d9 = 2131361879;
    public static final int bd_wallet_selectbindcard_queqiao_aaaaaa = 2131361880;
    public static final int bd_wallet_selectbindcard_queqiao_ededed = 2131361881;
    public static final int bd_wallet_selectbindcard_queqiao_fafafa = 2131361882;
    public static final int bd_wallet_text_999999 = 2131361883;
    public static final int bd_wallet_text_banner_bg_color = 2131361884;
    public static final int bd_wallet_text_banner_color = 2131361885;
    public static final int bd_wallet_text_banner_divider_color = 2131361886;
    public static final int bd_wallet_text_e4e4e4 = 2131361887;
    public static final int bd_wallet_text_gray = 2131361888;
    public static final int bd_wallet_text_gray2 = 2131361889;
    public static final int bd_wallet_text_gray3 = 2131361890;
    public static final int bd_wallet_text_gray_color = 2131361891;
    public static final int bd_wallet_text_press_bg_color = 2131361892;
    public static final int bd_wallet_traffic_txt_default = 2131361893;
    public static final int bd_wallet_white = 2131361894;
    /**
     * Blank final, assigned 2131361895 in the static block. That fills the slot between
     * bd_wallet_white (2131361894) and bus_btn_disable.
     */
    public static final int bus_black;
    /**
     * Blank final, assigned 2131361896 in the static block. It sits just before bus_divider_color
     * at 2131361897.
     */
    public static final int bus_btn_disable;
    public static final int bus_divider_color = 2131361897;
    public static final int bus_divider_color2 = 2131361898;
    public static final int bus_divider_color3 = 2131361899;
    /**
     * Blank final set to 2131361900 in the static block, the gap between bus_divider_color3
     * (2131361899) and bus_intercitybus_ticket_count_normal (2131361901).
     */
    public static final int bus_intercitybus_disable_text_color;
    public static final int bus_intercitybus_ticket_count_normal = 2131361901;
    public static final int bus_light_gray = 2131361902;
    public static final int bus_pre_book_btn_bg = 2131361903;
    public static final int bus_search_et_color = 2131361904;
    public static final int bus_search_et_hint_color = 2131361905;
    public static final int bus_transparent = 2131361906;
    /**
     * Blank final set to 2131361907 in the static block, one past bus_transparent (2131361906).
     */
    public static final int bus_white;
    public static final int city_bus_hint_text = 2131361908;
    /**
     * Blank final set to 2131361909 in the static block, between city_bus_hint_text (2131361908)
     * and default_circle_indicator_fill_color (2131361910).
     */
    public static final int city_bus_text_content;
    public static final int default_circle_indicator_fill_color = 2131361910;
    public static final int default_circle_indicator_page_color = 2131361911;
    public static final int default_circle_indicator_stroke_color = 2131361912;
    public static final int disable_text_color = 2131361913;
    /**
     * The sequence jumps here from 2131361913 to 2131361919. No field in this class holds the five
     * values in between, so a new field must not assume the next number is 2131361914.
     */
    public static final int ebpay_action_bar_line_ccccccc = 2131361919;
    public static final int ebpay_bg_fafafafa = 2131361920;
    public static final int ebpay_black = 2131361921;
    public static final int ebpay_black_transparent = 2131361922;
    public static final int ebpay_blue = 2131361923;
    public static final int ebpay_button_disable_ec6d6b = 2131361924;
    public static final int ebpay_button_red = 2131361925;
    public static final int ebpay_dash_rect_line_normal = 2131361926;
    public static final int ebpay_dash_rect_line_press = 2131361927;
    public static final int ebpay_gray = 2131361928;
    public static final int ebpay_gray2 = 2131361929;
    public static final int ebpay_gray3 = 2131361930;
    public static final int ebpay_gray4 = 2131361931;
    public static final int ebpay_gray_999999 = 2131361932;
    public static final int ebpay_gray_disable = 2131361933;
    public static final int ebpay_gray_pressed = 2131361934;
    public static final int ebpay_item_divider_d9d9d9 = 2131361935;
    public static final int ebpay_item_divider_e5e5e5 = 2131361936;
    public static final int ebpay_list_ffe09f = 2131361937;
    public static final int ebpay_red = 2131361938;
    public static final int ebpay_red_dark = 2131361939;
    public static final int ebpay_scroll_bar = 2131361940;
    public static final int ebpay_six_number_pwd_9f9f9f = 2131361941;
    public static final int ebpay_six_number_pwd_cccccc = 2131361942;
    public static final int ebpay_sub_text_color = 2131361943;
    public static final int ebpay_text_111111 = 2131361944;
    public static final int ebpay_text_222222 = 2131361945;
    public static final int ebpay_text_333 = 2131361946;
    public static final int ebpay_text_333333 = 2131361947;
    public static final int ebpay_text_blue = 2131361948;
    public static final int ebpay_text_blue2 = 2131361949;
    public static final int ebpay_text_blue3 = 2131361950;
    public static final int ebpay_text_btn_disable = 2131361951;
    public static final int ebpay_text_btn_enable = 2131361952;
    public static final int ebpay_text_cashback_red = 2131361953;
    public static final int ebpay_text_copyright = 2131361954;
    public static final int ebpay_text_gray = 2131361955;
    public static final int ebpay_text_hint = 2131361956;
    public static final int ebpay_text_link_hover = 2131361957;
    public static final int ebpay_text_link_nomal = 2131361958;
    public static final int ebpay_text_negative = 2131361959;
    public static final int ebpay_text_normal = 2131361960;
    public static final int ebpay_text_orange = 2131361961;
    public static final int ebpay_text_orange1 = 2131361962;
    public static final int ebpay_text_re3 = 2131361963;
    public static final int ebpay_text_red = 2131361964;
    public static final int ebpay_text_red2 = 2131361965;
    public static final int ebpay_text_red_queqiao = 2131361966;
    public static final int ebpay_textcolor_scancode_logo_text = 2131361967;
    public static final int ebpay_title_bg = 2131361968;
    public static final int ebpay_toast_bg = 2131361969;
    public static final int ebpay_translucence_color = 2131361970;
    public static final int ebpay_transparent = 2131361971;
    public static final int ebpay_white = 2131361972;
    public static final int fillin_order_bottom_bg = 2131361973;
    public static final int inter_city_driver_bg = 2131361974;
    public static final int inter_city_driver_divider = 2131361975;
    public static final int lbspay_bg_color = 2131361976;
    public static final int lbspay_bg_item_devider_color = 2131361977;
    public static final int lbspay_color_111111 = 2131361978;
    public static final int lbspay_color_aaaaaa = 2131361979;
    public static final int lbspay_color_bbbbbb = 2131361980;
    public static final int lbspay_color_c6c6c6 = 2131361981;
    public static final int lbspay_color_e94643 = 2131361982;
    public static final int lbspay_color_f6f6f6 = 2131361983;
    public static final int lbspay_color_fafafa = 2131361984;
    public static final int lbspay_color_fcfcfd = 2131361985;
    public static final int lbspay_color_ff4071 = 2131361986;
    public static final int lbspay_color_red = 2131361987;
    public static final int lbspay_list_item_d = 2131361988;
    public static final int lbspay_text_caption_color = 2131361989;
    public static final int lbspay_text_deep_gray = 2131361990;
    public static final int lbspay_text_subtitle_color = 2131361991;
    public static final int lbspay_text_title_color = 2131361992;
    public static final int lbspay_white = 2131361993;
    /**
     * Blank final set to 2131361994 in the static block, directly before main_color_2 at
     * 2131361995.
     */
    public static final int main_color_1;
    public static final int main_color_2 = 2131361995;
    public static final int order_center_state_bg = 2131361996;
    public static final int order_center_state_cancel = 2131361997;
    public static final int order_center_state_done = 2131361998;
    public static final int order_center_state_failed = 2131361999;
    public static final int order_center_state_tmp = 2131362000;
    public static final int order_status_complete = 2131362001;
    public static final int order_status_incomplete = 2131362002;
    public static final int possible_result_points = 2131362003;
    public static final int pressed_color = 2131362004;
    public static final int result_points = 2131362005;
    public static final int result_view = 2131362006;
    public static final int sapi_alert_dialog_bg_grey = 2131362007;
    public static final int sapi_alert_dialog_bg_white = 2131362008;
    public static final int sapi_alert_dialog_btn_pressed_bg = 2131362009;
    public static final int sapi_alert_dialog_btn_text = 2131362010;
    public static final int sapi_alert_dialog_content_text = 2131362011;
    public static final int sapi_alert_dialog_title_text = 2131362012;
    public static final int sapi_background_color = 2131362013;
    public static final int sapi_btn_text_color = 2131362014;
    public static final int sapi_edit_hint_color = 2131362015;
    public static final int sapi_edit_neting_color = 2131362016;
    public static final int sapi_edit_text_color = 2131362017;
    public static final int sapi_error_text_color = 2131362018;
    public static final int sapi_image_recommend_background_grey = 2131362019;
    public static final int sapi_image_recommend_background_white = 2131362020;
    public static final int sapi_image_recommend_list_scroll_bar = 2131362021;
    public static final int sapi_qr_scan_tip_text_color = 2131362022;
    public static final int sapi_qr_tips_background = 2131362023;
    public static final int sapi_show_text_color = 2131362024;
    public static final int sapi_tab_normal_color = 2131362025;
    public static final int sapi_tab_pressed_color = 2131362026;
    public static final int sapi_tip_text_color = 2131362027;
    public static final int sapi_title_text_color = 2131362028;
    public static final int sapi_transparent = 2131362029;
    public static final int sapi_voice_pwd_intro_text_color = 2131362030;
    public static final int secondary_color_4 = 2131362031;
    /**
     * Blank final set to 2131362032 in the static block, following secondary_color_4 at
     * 2131362031.
     */
    public static final int secondary_color_5;
    /**
     * Blank final set to 2131362033 in the static block, one before text_content_disable at
     * 2131362034.
     */
    public static final int text_content_color;
    public static final int text_content_disable = 2131362034;
    public static final int text_content_hint_color = 2131362035;
    public static final int text_content_link_color = 2131362036;
    /**
     * Blank final set to 2131362037 in the static block, one before text_title_2 at 2131362038.
     */
    public static final int text_title_1;
    public static final int text_title_2 = 2131362038;
    public static final int text_title_3 = 2131362039;
    public static final int viewfinder_laser = 2131362040;
    public static final int viewfinder_mask = 2131362041;
    public static final int wallet_balance_baizhuanfen_orange = 2131362042;
    public static final int wallet_balance_baizhuanfen_red = 2131362043;
    public static final int wallet_balance_baizhuanfen_text_blue = 2131362044;
    public static final int wallet_balance_baizhuanfen_text_normal = 2131362045;
    public static final int wallet_balance_baizhuanfen_text_transparent = 2131362046;
    public static final int wallet_base_6c = 2131362047;
    public static final int wallet_base_blue = 2131362048;
    public static final int wallet_base_text_blue = 2131362049;
    public static final int wallet_base_text_red = 2131362050;
    public static final int wallet_base_window_bg = 2131362051;
    public static final int wallet_base_window_bg2 = 2131362052;
    public static final int wallet_nfc_blue = 2131362053;
    public static final int wallet_nfc_gray = 2131362054;
    public static final int wallet_nfc_gray_text = 2131362055;
    public static final int wallet_nfc_gray_text_1 = 2131362056;
    public static final int wallet_nfc_rect_blue_color = 2131362057;
    public static final int wallet_nfc_text_black_color = 2131362058;
    public static final int wallet_nfc_text_blue_color = 2131362059;
    public static final int wallet_nfc_text_normal = 2131362060;
    public static final int wallet_nfc_text_red_color = 2131362061;
    public static final int wallet_nfc_text_wite = 2131362062;
    public static final int wallet_scancode_actionbar_background_color = 2131362063;
    public static final int wallet_scancode_actionbar_text_color = 2131362064;
    public static final int wallet_scancode_widget_shapeprogressbar_roudcolor = 2131362065;
    public static final int wallet_scancode_widget_shapeprogressbar_roudprogresscolor = 2131362066;
    public static final int white_pressed_color = 2131362067;
    /**
     * From here the names restart in alphabetical order while the values keep rising from
     * 2131362067 to 2131362068. Field order follows the numbers, not the names, so a lookup by
     * name must not rely on alphabetical position.
     */
    public static final int bus_coupon_content_color = 2131362068;
    public static final int bus_coupon_title_color = 2131362069;
    public static final int bus_default_color = 2131362070;
    public static final int bus_green_white_text = 2131362071;
    public static final int bus_header_item_bg = 2131362072;
    public static final int bus_history_city_item_color = 2131362073;
    public static final int bus_history_route_text = 2131362074;
    public static final int bus_home_bottom_text = 2131362075;
    public static final int bus_intercitybus_departure_time = 2131362076;
    public static final int bus_intercitybus_market_price = 2131362077;
    public static final int bus_intercitybus_price = 2131362078;
    public static final int bus_intercitybus_station = 2131362079;
    public static final int bus_intercitybus_ticket_count = 2131362080;
    public static final int bus_order_center_departure_time = 2131362081;
    public static final int bus_order_center_passenger_count = 2131362082;
    public static final int bus_order_center_tab_text_color = 2131362083;
    public static final int bus_order_status = 2131362084;
    public static final int bus_schedule_bottom_arrow_text = 2131362085;
    public static final int bus_schedule_bottom_filter_text = 2131362086;
    public static final int bus_schedule_bottom_time = 2131362087;
    public static final int bus_schedule_filter_date_text = 2131362088;
    public static final int bus_schedule_filter_item = 2131362089;
    public static final int bus_schedule_ticket_count = 2131362090;
    public static final int city_bus_confirm_take_text = 2131362091;
    public static final int gener_radio_text = 2131362092;
    public static final int inter_city_station_name = 2131362093;
    /**
     * Names ending in color_selector share the same numbering as plain colors. Nothing in this
     * class tells a selector id apart from a single-color id.
     */
    public static final int wallet_bank_card_add_btntext_color_selector = 2131362094;
    public static final int wallet_base_btn_sendsms_color_selector = 2131362095;
    public static final int wallet_base_btntext_color_selector = 2131362096;
    public static final int wallet_base_click_text_color = 2131362097;
    public static final int wallet_base_dialog_btntext_color_selector = 2131362098;
    public static final int wallet_lightapp_title_btntext_color_selector = 2131362099;
    public static final int wallet_pwdfree_faces_text_color = 2131362100;

    static {
        // The static initializer assigns every blank final exactly once. Removing an assignment,
        // or adding a second one, is a compile error. Each value here falls into a hole left in
        // the inline sequence, for example 2131361792 just below
        // bd_wallet_balance_trans_queqiao_111111 at 2131361793. Moving a value to an inline
        // initializer turns that field into a compile-time constant, so callers compiled
        // afterwards inline the number.
        ac_background = 2131361792;
        // 2131361895 lies between 2131361894 (bd_wallet_white) and 2131361896 (bus_btn_disable),
        // keeping the run contiguous.
        bus_black = 2131361895;
        bus_btn_disable = 2131361896;
        // 2131361900 closes the single-id gap left after bus_divider_color3.
        bus_intercitybus_disable_text_color = 2131361900;
        bus_white = 2131361907;
        city_bus_text_content = 2131361909;
        // 2131361994 precedes main_color_2's 2131361995. Changing it to an existing value would
        // alias the two names.
        main_color_1 = 2131361994;
        secondary_color_5 = 2131362032;
        text_content_color = 2131362033;
        // 2131362037 is the last blank final assigned. Reading any of these fields runs this whole
        // block first, as part of class initialization.
        text_title_1 = 2131362037;
    }
}
