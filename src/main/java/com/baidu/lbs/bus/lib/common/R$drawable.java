package com.baidu.lbs.bus.lib.common;

/**
 * Holds int identifiers for drawable resources, one public static final field per name. The class
 * is final and has only static members, so it is read through field references and never
 * instantiated. Fields come in two kinds: those given a value on the declaration, and blank finals
 * that receive their value in the static block at the end.
 */
public final class R$drawable {
    /**
     * A final int initialized with a constant expression is a constant variable, so javac copies
     * its value into every class that reads it. If this number changes, code compiled against the
     * old value keeps the old number until that code is recompiled too. Fields of this kind can
     * also be used as switch case labels and annotation values.
     */
    public static final int ac_background		= 0x7f0202a9;
    /**
     * Declaration order is alphabetical by name, not by value: ac_background is 0x7f0202a9 while
     * the next field, arrow_down_float, is 0x7f020004. No id can be derived from its neighbour's,
     * and lookups must go by field name.
     */
    public static final int arrow_down_float		= 0x7f020004;
    public static final int arrow_up_float		= 0x7f020005;
    public static final int bg_get_coupon_success		= 0x7f020016;
    public static final int bg_order_status_fetch		= 0x7f020018;
    public static final int btn_check		= 0x7f020023;
    public static final int btn_keyboard_key		= 0x7f020024;
    public static final int btn_red_round_shape		= 0x7f020025;
    public static final int btn_uncheck		= 0x7f020026;
    public static final int bus_bottom_item_bg		= 0x7f020027;
    public static final int bus_btn_coupon_bg		= 0x7f020028;
    public static final int bus_btn_disable_round_shape		= 0x7f020029;
    public static final int bus_btn_highlight2_round_shape		= 0x7f02002a;
    public static final int bus_btn_highlight_round_shape		= 0x7f02002b;
    public static final int bus_btn_highlight_shape		= 0x7f02002c;
    public static final int bus_btn_me_login		= 0x7f02002d;
    public static final int bus_btn_me_logout		= 0x7f02002e;
    public static final int bus_btn_normal_round_shape		= 0x7f02002f;
    public static final int bus_btn_round_bg		= 0x7f020030;
    public static final int bus_btn_round_border		= 0x7f020031;
    public static final int bus_btn_wifi_bg		= 0x7f020032;
    public static final int bus_btn_wifi_round_shape_highlight		= 0x7f020033;
    public static final int bus_btn_wifi_round_shape_normal		= 0x7f020034;
    public static final int bus_coupon_hint_bg		= 0x7f020038;
    public static final int bus_default_bg		= 0x7f020039;
    public static final int bus_default_item_bg		= 0x7f02003a;
    public static final int bus_divider_color3		= 0x7f0202aa;
    public static final int bus_fetcher_check_button		= 0x7f02003b;
    public static final int bus_fillin_order_add		= 0x7f02003c;
    public static final int bus_fillin_order_minus		= 0x7f02003d;
    public static final int bus_home_me_bg		= 0x7f020040;
    public static final int bus_home_order_bg		= 0x7f020041;
    public static final int bus_home_search_bg		= 0x7f020042;
    public static final int bus_layer_pressed_content_top_bottom_line		= 0x7f020047;
    public static final int bus_layer_ticket_info_schedule		= 0x7f020048;
    public static final int bus_layer_white_content_bottom_line		= 0x7f020049;
    public static final int bus_layer_white_content_top_bottom_line		= 0x7f02004a;
    public static final int bus_light_gray_shape		= 0x7f02004b;
    public static final int bus_login_btn_code		= 0x7f02004c;
    public static final int bus_order_coupon_bg		= 0x7f020053;
    public static final int bus_order_status		= 0x7f020054;
    public static final int bus_schedule_filter_item_selected		= 0x7f020056;
    public static final int bus_schedule_time_bar_bg		= 0x7f020057;
    public static final int bus_sel_action_item_bg		= 0x7f020058;
    public static final int bus_sel_add_passenger_bg		= 0x7f020059;
    public static final int bus_sel_arrow_float		= 0x7f02005a;
    public static final int bus_sel_check		= 0x7f02005c;
    public static final int bus_sel_check_btn		= 0x7f02005d;
    public static final int bus_sel_coupon		= 0x7f02005e;
    public static final int bus_sel_coupon_bg		= 0x7f02005f;
    public static final int bus_sel_gallery_btn		= 0x7f020061;
    public static final int bus_sel_green_check_bg		= 0x7f020062;
    public static final int bus_sel_history_route_bg		= 0x7f020063;
    public static final int bus_sel_indicator		= 0x7f020064;
    public static final int bus_sel_order_status_dot		= 0x7f020067;
    /**
     * Blank final with no initializer, so its value comes only from the static block below. It is
     * not a constant variable, so readers load it at run time after this class initializes. A
     * changed value therefore reaches them without recompiling, but the field cannot be a switch
     * case label or an annotation value.
     */
    public static final int bus_sel_pressed_bg;
    public static final int bus_sel_schedule_end_station_filter		= 0x7f020069;
    public static final int bus_sel_schedule_start_station_filter		= 0x7f02006a;
    public static final int bus_sel_schedule_time_region_filter		= 0x7f02006b;
    /**
     * Same blank-final pattern as bus_sel_pressed_bg. Every field declared without an initializer
     * must be assigned exactly once in the static block, or the class does not compile.
     */
    public static final int bus_sel_small_round;
    public static final int bus_sel_small_white_round		= 0x7f02006d;
    public static final int bus_sel_small_white_round_border		= 0x7f02006e;
    public static final int bus_sel_white_content_top_bottom_line		= 0x7f02006f;
    public static final int bus_sel_white_pressed_bg		= 0x7f020070;
    public static final int bus_sel_white_pressed_light_bg		= 0x7f020071;
    public static final int bus_select_passenger		= 0x7f020072;
    /**
     * The three shadow fields are blank finals too; their values sit in the static block, not
     * here.
     */
    public static final int bus_shadow_bottom;
    public static final int bus_shadow_left;
    public static final int bus_shadow_right;
    public static final int bus_shape_dash_horizontal		= 0x7f020076;
    public static final int bus_shape_dash_vertical_inter_city_details		= 0x7f020077;
    public static final int bus_shape_discount_text_bg		= 0x7f020079;
    /**
     * All four inter-city station mark and station shapes are blank finals assigned in the static
     * block, unlike bus_shape_inter_city_tag just below, which is a constant on its declaration.
     */
    public static final int bus_shape_inter_city_arrival_station_mark;
    public static final int bus_shape_inter_city_get_off_station;
    public static final int bus_shape_inter_city_get_on_station;
    public static final int bus_shape_inter_city_start_station_mark;
    public static final int bus_shape_inter_city_tag		= 0x7f020080;
    public static final int bus_shape_order_status_bg		= 0x7f020081;
    public static final int bus_shape_press_corners_bg		= 0x7f020082;
    public static final int bus_shape_round_border		= 0x7f020084;
    public static final int bus_shape_small_round		= 0x7f020085;
    public static final int bus_shape_small_round_disable;
    public static final int bus_shape_small_round_highlight		= 0x7f020087;
    public static final int bus_shape_small_white_round		= 0x7f020088;
    public static final int bus_shape_small_white_round_border		= 0x7f020089;
    public static final int bus_shape_small_white_round_border_highlight		= 0x7f02008a;
    public static final int bus_shape_small_white_round_highlight		= 0x7f02008b;
    public static final int bus_shape_white_corners_bg		= 0x7f02008c;
    public static final int bus_shape_white_item_rect_border		= 0x7f02008d;
    public static final int bus_shape_white_item_round_border		= 0x7f02008e;
    public static final int bus_transparent_shape;
    public static final int bus_white_shape		= 0x7f020090;
    public static final int carpool_contract_check		= 0x7f020094;
    public static final int carpool_departure		= 0x7f020096;
    public static final int carpool_double_way		= 0x7f020097;
    public static final int carpool_return		= 0x7f0200a1;
    public static final int check		= 0x7f0202ab;
    /**
     * From here on, any field without "= value" follows the blank-final rule above. Search the
     * static block for its number, not this line.
     */
    public static final int clear_edit_text;
    public static final int comment_list_divider;
    public static final int default_ptr_flip		= 0x7f0200a7;
    public static final int divider_list_view		= 0x7f0202ac;
    public static final int gif_loading;
    public static final int history_route_highlight		= 0x7f0202ad;
    public static final int ic_add_order_again		= 0x7f0200c5;
    public static final int ic_add_passenger		= 0x7f0200c6;
    public static final int ic_arrow_right		= 0x7f0200c8;
    public static final int ic_avatar;
    public static final int ic_banner_close		= 0x7f0200cb;
    public static final int ic_bus_loc		= 0x7f0200cc;
    public static final int ic_bus_schedule_end_station_filter_highlight		= 0x7f0200cd;
    public static final int ic_bus_schedule_end_station_filter_normal		= 0x7f0200ce;
    public static final int ic_bus_schedule_start_station_filter_highlight		= 0x7f0200cf;
    public static final int ic_bus_schedule_start_station_filter_normal		= 0x7f0200d0;
    public static final int ic_bus_white		= 0x7f0200d4;
    public static final int ic_call		= 0x7f0200d5;
    public static final int ic_carpool_empty		= 0x7f0200d6;
    public static final int ic_carpool_start_time_bg		= 0x7f0200d7;
    public static final int ic_channel_activity		= 0x7f0200d8;
    public static final int ic_city_bottom_bg		= 0x7f0200dd;
    public static final int ic_city_search		= 0x7f0200e7;
    public static final int ic_city_search_bg		= 0x7f0200e8;
    public static final int ic_city_top_bg		= 0x7f0200e9;
    public static final int ic_close		= 0x7f0200ea;
    public static final int ic_comment		= 0x7f0200eb;
    public static final int ic_comment_list_empty;
    public static final int ic_contract_no		= 0x7f0200ee;
    public static final int ic_contract_yes		= 0x7f0200ef;
    public static final int ic_coupon_disable		= 0x7f0200f0;
    public static final int ic_coupon_normal		= 0x7f0200f1;
    public static final int ic_coupon_selected		= 0x7f0200f2;
    public static final int ic_current_city_green		= 0x7f0200f3;
    public static final int ic_default_car		= 0x7f0200f4;
    public static final int ic_default_head;
    public static final int ic_detete_contact		= 0x7f0200f6;
    public static final int ic_driver_calc		= 0x7f0200f7;
    public static final int ic_end_station_filter_highlight		= 0x7f0200fd;
    public static final int ic_end_station_filter_normal		= 0x7f0200fe;
    public static final int ic_female;
    public static final int ic_female_driver;
    public static final int ic_fetcher		= 0x7f020101;
    public static final int ic_fetcher_checked		= 0x7f020102;
    public static final int ic_fetcher_unchecked		= 0x7f020103;
    public static final int ic_fillin_order_arrow_right		= 0x7f020104;
    public static final int ic_full_screen_dialog_close		= 0x7f020107;
    public static final int ic_header_back		= 0x7f02010a;
    public static final int ic_home_calendar		= 0x7f02010b;
    public static final int ic_home_exchange		= 0x7f02010c;
    public static final int ic_home_me_normal		= 0x7f02010d;
    public static final int ic_home_me_selected		= 0x7f02010e;
    public static final int ic_home_order_normal		= 0x7f02010f;
    public static final int ic_home_order_selected		= 0x7f020110;
    public static final int ic_home_search_normal		= 0x7f020111;
    public static final int ic_home_search_selected		= 0x7f020112;
    public static final int ic_index_bottom_bg		= 0x7f020113;
    public static final int ic_inter_city_station_expand;
    public static final int ic_inter_city_station_folder;
    public static final int ic_launcher;
    public static final int ic_letter_bg		= 0x7f020119;
    public static final int ic_line		= 0x7f02011a;
    public static final int ic_location		= 0x7f02011b;
    public static final int ic_location_green		= 0x7f02011c;
    public static final int ic_location_search		= 0x7f02011d;
    public static final int ic_male;
    public static final int ic_male_driver;
    public static final int ic_map_city_bus_station_popup_bg		= 0x7f020121;
    public static final int ic_map_departure;
    public static final int ic_map_midway		= 0x7f020123;
    public static final int ic_map_station_checked		= 0x7f020125;
    public static final int ic_map_station_unchecked		= 0x7f020126;
    public static final int ic_map_terminal;
    public static final int ic_market		= 0x7f020128;
    public static final int ic_me_about		= 0x7f020129;
    public static final int ic_me_arrow_right		= 0x7f02012a;
    public static final int ic_me_car		= 0x7f02012b;
    public static final int ic_me_cerfitication		= 0x7f02012c;
    public static final int ic_me_contact		= 0x7f02012d;
    public static final int ic_me_coupon		= 0x7f02012e;
    public static final int ic_me_driver		= 0x7f02012f;
    public static final int ic_me_driver_bg		= 0x7f020130;
    public static final int ic_me_driver_statics		= 0x7f020131;
    public static final int ic_me_feedback		= 0x7f020132;
    public static final int ic_me_passenger_bg		= 0x7f020133;
    public static final int ic_me_pay		= 0x7f020134;
    public static final int ic_me_ratio_bg		= 0x7f020135;
    public static final int ic_me_settings		= 0x7f020136;
    public static final int ic_no_schedule		= 0x7f020138;
    public static final int ic_order_details_share;
    public static final int ic_order_list_item_bg		= 0x7f020142;
    public static final int ic_order_logout		= 0x7f020143;
    public static final int ic_passenger		= 0x7f020145;
    public static final int ic_passenger_edit_enable		= 0x7f020146;
    public static final int ic_passenger_not_selected		= 0x7f020147;
    public static final int ic_passenger_selected		= 0x7f020148;
    public static final int ic_qq;
    public static final int ic_qzone;
    public static final int ic_reddot		= 0x7f020151;
    public static final int ic_schedule_center		= 0x7f020154;
    public static final int ic_schedule_item_bg		= 0x7f020156;
    public static final int ic_schedule_selected		= 0x7f020157;
    public static final int ic_schedule_start_time_bg		= 0x7f020158;
    public static final int ic_schedule_summary_bg		= 0x7f020159;
    public static final int ic_schedule_time_bar_calendar		= 0x7f02015a;
    public static final int ic_schedule_time_bar_down		= 0x7f02015b;
    public static final int ic_sms;
    public static final int ic_splash		= 0x7f020161;
    public static final int ic_start_station_filter_highlight		= 0x7f020162;
    public static final int ic_start_station_filter_normal		= 0x7f020163;
    public static final int ic_station_get_off;
    public static final int ic_station_get_off_normal;
    public static final int ic_station_get_off_selected;
    public static final int ic_station_get_on;
    public static final int ic_station_get_on_normal;
    public static final int ic_station_get_on_selected;
    public static final int ic_station_location		= 0x7f02016a;
    public static final int ic_ticket_count		= 0x7f02016c;
    public static final int ic_ticket_count_add_disable		= 0x7f02016d;
    public static final int ic_ticket_count_add_normal		= 0x7f02016e;
    public static final int ic_ticket_count_minus_disable		= 0x7f02016f;
    public static final int ic_ticket_count_minus_normal		= 0x7f020170;
    public static final int ic_ticket_fetch_code		= 0x7f020171;
    public static final int ic_ticket_help_1		= 0x7f020172;
    public static final int ic_ticket_help_2		= 0x7f020173;
    public static final int ic_ticket_note		= 0x7f020174;
    public static final int ic_time_region_filter_highlight		= 0x7f020175;
    public static final int ic_time_region_filter_normal		= 0x7f020176;
    public static final int ic_transparent;
    public static final int ic_user_loc		= 0x7f020178;
    public static final int ic_weixin;
    public static final int ic_wx_group;
    public static final int img_gallery_btn_normal		= 0x7f02017f;
    public static final int img_gallery_btn_pressed		= 0x7f020180;
    public static final int img_gallery_save_icon		= 0x7f020181;
    public static final int inter_city_map_station_check		= 0x7f020182;
    public static final int inter_city_sel_map_zoom_popup_bg		= 0x7f020183;
    public static final int keyboard_del;
    public static final int main_color_1		= 0x7f0202ae;
    public static final int main_color_2		= 0x7f0202af;
    public static final int order_status_complete		= 0x7f0202b0;
    public static final int order_status_incomplete		= 0x7f0202b1;
    public static final int pressed_color		= 0x7f0202b2;
    public static final int pressed_white_color		= 0x7f0202b3;
    public static final int pressed_white_light_color		= 0x7f0202b4;
    public static final int ptr_bus;
    public static final int ptr_road_line;
    public static final int radio_button		= 0x7f0201a3;
    public static final int radio_button_checked		= 0x7f0201a4;
    public static final int radio_button_unchecked		= 0x7f0201a5;
    public static final int rate_star_half		= 0x7f0201a6;
    public static final int rate_star_half_small		= 0x7f0201a7;
    public static final int rate_star_off		= 0x7f0201a8;
    public static final int rate_star_off_small		= 0x7f0201a9;
    public static final int rate_star_on		= 0x7f0201aa;
    public static final int rate_star_on_small		= 0x7f0201ab;
    public static final int rating_bar_bg		= 0x7f0201ac;
    public static final int rating_bar_small_bg		= 0x7f0201ad;
    public static final int road;
    public static final int sapi_btn_disabled		= 0x7f0201af;
    public static final int sapi_btn_normal		= 0x7f0201b0;
    public static final int sapi_btn_pressed		= 0x7f0201b1;
    public static final int sapi_btn_selector		= 0x7f0201b2;
    public static final int sapi_icon_connection_failed		= 0x7f0201b3;
    public static final int sapi_icon_network_unavailable		= 0x7f0201b4;
    public static final int shape_prebook_order_hint_bg		= 0x7f0201c3;
    public static final int shape_ring_green		= 0x7f0201c4;
    public static final int shape_ring_red		= 0x7f0201c5;
    public static final int uncheck		= 0x7f0202b5;
    public static final int wheel_bg_holo;
    public static final int wheel_val_holo;
    /**
     * white, like the other fields with inline values, is a compile-time constant. Switching it to
     * a blank final would stop callers from using it in a switch and would change when they read
     * it.
     */
    public static final int white		= 0x7f0202b6;

    static {
        // Runs once, when the class is initialized, after the inline initializers above. Each
        // blank final declared earlier gets its single assignment here. A second assignment, or a
        // missing one, is a compile error. Moving a field between this block and an inline
        // initializer changes whether other classes copy its value at compile time or read it at
        // run time.
        bus_sel_pressed_bg		= 0x7f020068;
        bus_sel_small_round		= 0x7f02006c;
        bus_shadow_bottom		= 0x7f020073;
        bus_shadow_left		= 0x7f020074;
        bus_shadow_right		= 0x7f020075;
        bus_shape_inter_city_arrival_station_mark		= 0x7f02007a;
        bus_shape_inter_city_get_off_station		= 0x7f02007d;
        bus_shape_inter_city_get_on_station		= 0x7f02007e;
        bus_shape_inter_city_start_station_mark		= 0x7f02007f;
        bus_shape_small_round_disable		= 0x7f020086;
        bus_transparent_shape		= 0x7f02008f;
        clear_edit_text		= 0x7f0200a5;
        comment_list_divider		= 0x7f0200a6;
        gif_loading		= 0x7f0200c4;
        ic_avatar		= 0x7f0200ca;
        ic_comment_list_empty		= 0x7f0200ec;
        ic_default_head		= 0x7f0200f5;
        ic_female		= 0x7f0200ff;
        ic_female_driver		= 0x7f020100;
        ic_inter_city_station_expand		= 0x7f020114;
        ic_inter_city_station_folder		= 0x7f020115;
        ic_launcher		= 0x7f020118;
        ic_male		= 0x7f02011f;
        ic_male_driver		= 0x7f020120;
        ic_map_departure		= 0x7f020122;
        ic_map_terminal		= 0x7f020127;
        ic_order_details_share		= 0x7f020140;
        ic_qq		= 0x7f02014e;
        ic_qzone		= 0x7f020150;
        ic_sms		= 0x7f020160;
        ic_station_get_off		= 0x7f020164;
        ic_station_get_off_normal		= 0x7f020165;
        ic_station_get_off_selected		= 0x7f020166;
        ic_station_get_on		= 0x7f020167;
        ic_station_get_on_normal		= 0x7f020168;
        ic_station_get_on_selected		= 0x7f020169;
        ic_transparent		= 0x7f020177;
        ic_weixin		= 0x7f020179;
        ic_wx_group		= 0x7f02017a;
        keyboard_del		= 0x7f020184;
        ptr_bus		= 0x7f0201a1;
        ptr_road_line		= 0x7f0201a2;
        road		= 0x7f0201ae;
        // The last two assignments, wheel_bg_holo at 0x7f0202a7 and wheel_val_holo at 0x7f0202a8,
        // fall between other values in the class. Their order in this block follows the field
        // names, not the numbers.
        wheel_bg_holo		= 0x7f0202a7;
        wheel_val_holo		= 0x7f0202a8;
    }
}
