package com.baidu.lbs.bus.plugin.driver;

/**
 * Each constant is an Android resource ID for a drawable, not an image or a size. Pass it to calls
 * such as getDrawable or setImageResource, or use it as R.drawable.<name> in XML. Each value must
 * match the entry with the same name in the packaged resource table, or the lookup throws
 * Resources.NotFoundException or loads a different drawable.
 */
public final class R$drawable
{
    /**
     * The fields are in name order, not value order. This one sits in a high block of IDs
     * (2130838185 to 2130838198), while most names use the lower run that starts near 2130837508.
     * So nothing can be inferred about a drawable from where its name falls in the list.
     */
    public static final int ac_background = 2130838185;
    /**
     * Worked layout of an ID: 2130837508 is 0x7f020004. Following the Android resource ID format,
     * 0x7f is the app package, 0x02 is the type (drawable here) and 0x0004 is the entry index.
     * Every value in this class should carry the same 0x7f02 prefix.
     */
    public static final int arrow_down_float = 2130837508;
    public static final int arrow_up_float = 2130837509;
    public static final int bg_get_coupon_success = 2130837526;
    public static final int bg_order_status_fetch = 2130837528;
    public static final int book_arrow_down = 2130837530;
    public static final int book_arrow_up = 2130837531;
    public static final int book_detail_carpool_bg = 2130837532;
    public static final int book_detail_go = 2130837533;
    public static final int book_dial = 2130837534;
    public static final int book_history_icon = 2130837535;
    public static final int book_loc_icon = 2130837536;
    public static final int book_select_bg = 2130837537;
    public static final int book_state_selected = 2130837538;
    public static final int btn_check = 2130837539;
    public static final int btn_keyboard_key = 2130837540;
    public static final int btn_red_round_shape = 2130837541;
    public static final int btn_uncheck = 2130837542;
    public static final int bus_bottom_item_bg = 2130837543;
    public static final int bus_btn_coupon_bg = 2130837544;
    public static final int bus_btn_disable_round_shape = 2130837545;
    public static final int bus_btn_highlight2_round_shape = 2130837546;
    public static final int bus_btn_highlight_round_shape = 2130837547;
    public static final int bus_btn_highlight_shape = 2130837548;
    public static final int bus_btn_me_login = 2130837549;
    public static final int bus_btn_me_logout = 2130837550;
    public static final int bus_btn_normal_round_shape = 2130837551;
    public static final int bus_btn_round_bg = 2130837552;
    public static final int bus_btn_round_border = 2130837553;
    public static final int bus_btn_wifi_bg = 2130837554;
    public static final int bus_btn_wifi_round_shape_highlight = 2130837555;
    public static final int bus_btn_wifi_round_shape_normal = 2130837556;
    public static final int bus_coupon_hint_bg = 2130837560;
    public static final int bus_default_bg = 2130837561;
    public static final int bus_default_item_bg = 2130837562;
    /**
     * This is a drawable ID even though the name reads like a colour. Code that expects a colour
     * resource (getColor) must not be given it, because the type byte differs and the lookup
     * fails.
     */
    public static final int bus_divider_color3 = 2130838186;
    public static final int bus_fetcher_check_button = 2130837563;
    public static final int bus_fillin_order_add = 2130837564;
    public static final int bus_fillin_order_minus = 2130837565;
    public static final int bus_home_me_bg = 2130837568;
    public static final int bus_home_order_bg = 2130837569;
    public static final int bus_home_search_bg = 2130837570;
    public static final int bus_layer_pressed_content_top_bottom_line = 2130837575;
    public static final int bus_layer_ticket_info_schedule = 2130837576;
    public static final int bus_layer_white_content_bottom_line = 2130837577;
    public static final int bus_layer_white_content_top_bottom_line = 2130837578;
    public static final int bus_light_gray_shape = 2130837579;
    public static final int bus_login_btn_code = 2130837580;
    public static final int bus_order_coupon_bg = 2130837587;
    public static final int bus_order_status = 2130837588;
    public static final int bus_schedule_filter_item_selected = 2130837590;
    public static final int bus_schedule_time_bar_bg = 2130837591;
    public static final int bus_sel_action_item_bg = 2130837592;
    public static final int bus_sel_add_passenger_bg = 2130837593;
    public static final int bus_sel_arrow_float = 2130837594;
    public static final int bus_sel_check = 2130837596;
    public static final int bus_sel_check_btn = 2130837597;
    public static final int bus_sel_coupon = 2130837598;
    public static final int bus_sel_coupon_bg = 2130837599;
    public static final int bus_sel_gallery_btn = 2130837601;
    public static final int bus_sel_green_check_bg = 2130837602;
    public static final int bus_sel_history_route_bg = 2130837603;
    public static final int bus_sel_indicator = 2130837604;
    public static final int bus_sel_order_status_dot = 2130837607;
    public static final int bus_sel_pressed_bg = 2130837608;
    public static final int bus_sel_schedule_end_station_filter = 2130837609;
    public static final int bus_sel_schedule_start_station_filter = 2130837610;
    public static final int bus_sel_schedule_time_region_filter = 2130837611;
    public static final int bus_sel_small_round = 2130837612;
    public static final int bus_sel_small_white_round = 2130837613;
    public static final int bus_sel_small_white_round_border = 2130837614;
    public static final int bus_sel_white_content_top_bottom_line = 2130837615;
    public static final int bus_sel_white_pressed_bg = 2130837616;
    public static final int bus_sel_white_pressed_light_bg = 2130837617;
    public static final int bus_select_passenger = 2130837618;
    public static final int bus_shadow_bottom = 2130837619;
    public static final int bus_shadow_left = 2130837620;
    public static final int bus_shadow_right = 2130837621;
    public static final int bus_shape_dash_horizontal = 2130837622;
    public static final int bus_shape_dash_vertical_inter_city_details = 2130837623;
    public static final int bus_shape_discount_text_bg = 2130837625;
    public static final int bus_shape_inter_city_arrival_station_mark = 2130837626;
    public static final int bus_shape_inter_city_get_off_station = 2130837629;
    public static final int bus_shape_inter_city_get_on_station = 2130837630;
    public static final int bus_shape_inter_city_start_station_mark = 2130837631;
    public static final int bus_shape_inter_city_tag = 2130837632;
    public static final int bus_shape_order_status_bg = 2130837633;
    public static final int bus_shape_press_corners_bg = 2130837634;
    public static final int bus_shape_round_border = 2130837636;
    public static final int bus_shape_small_round = 2130837637;
    public static final int bus_shape_small_round_disable = 2130837638;
    public static final int bus_shape_small_round_highlight = 2130837639;
    public static final int bus_shape_small_white_round = 2130837640;
    public static final int bus_shape_small_white_round_border = 2130837641;
    public static final int bus_shape_small_white_round_border_highlight = 2130837642;
    public static final int bus_shape_small_white_round_highlight = 2130837643;
    public static final int bus_shape_white_corners_bg = 2130837644;
    public static final int bus_shape_white_item_rect_border = 2130837645;
    public static final int bus_shape_white_item_round_border = 2130837646;
    public static final int bus_transparent_shape = 2130837647;
    public static final int bus_white_shape = 2130837648;
    public static final int carpool_book_green = 2130837649;
    public static final int carpool_book_grey = 2130837650;
    public static final int carpool_book_selector = 2130837651;
    public static final int carpool_contract_check = 2130837652;
    public static final int carpool_default_car = 2130837653;
    public static final int carpool_departure = 2130837654;
    public static final int carpool_double_way = 2130837655;
    public static final int carpool_empty_icon = 2130837656;
    public static final int carpool_from_to = 2130837657;
    public static final int carpool_grey_button_bg = 2130837658;
    public static final int carpool_icon_green = 2130837659;
    public static final int carpool_icon_grey = 2130837660;
    public static final int carpool_icon_selector = 2130837661;
    public static final int carpool_icon_white = 2130837662;
    public static final int carpool_publish_button_bg = 2130837663;
    public static final int carpool_radio_check = 2130837664;
    public static final int carpool_return = 2130837665;
    /**
     * Shares the high ID block with the colour-like names, so its entry index is well past the
     * other icons. Callers use it the same way as any other drawable ID.
     */
    public static final int check = 2130838187;
    public static final int circle_button_bg = 2130837668;
    public static final int clear_edit_text = 2130837669;
    public static final int comment_list_divider = 2130837670;
    public static final int default_ptr_flip = 2130837671;
    public static final int divider_list_view = 2130838188;
    public static final int driver_auth_camera = 2130837673;
    public static final int driver_auth_commit_success = 2130837674;
    public static final int driver_auth_fail = 2130837675;
    public static final int driver_auth_ing = 2130837676;
    public static final int driver_auth_item_bg = 2130837677;
    public static final int driver_auth_success = 2130837678;
    public static final int gif_loading = 2130837700;
    public static final int history_route_highlight = 2130838189;
    public static final int ic_add_order_again = 2130837701;
    public static final int ic_add_passenger = 2130837702;
    public static final int ic_arrow_right = 2130837704;
    public static final int ic_avatar = 2130837706;
    public static final int ic_banner_close = 2130837707;
    public static final int ic_bus_loc = 2130837708;
    public static final int ic_bus_schedule_end_station_filter_highlight = 2130837709;
    public static final int ic_bus_schedule_end_station_filter_normal = 2130837710;
    public static final int ic_bus_schedule_start_station_filter_highlight = 2130837711;
    public static final int ic_bus_schedule_start_station_filter_normal = 2130837712;
    public static final int ic_bus_white = 2130837716;
    public static final int ic_call = 2130837717;
    public static final int ic_carpool_empty = 2130837718;
    public static final int ic_carpool_start_time_bg = 2130837719;
    public static final int ic_channel_activity = 2130837720;
    public static final int ic_city_bottom_bg = 2130837725;
    public static final int ic_city_search = 2130837735;
    public static final int ic_city_search_bg = 2130837736;
    public static final int ic_city_top_bg = 2130837737;
    public static final int ic_close = 2130837738;
    public static final int ic_comment = 2130837739;
    public static final int ic_comment_list_empty = 2130837740;
    public static final int ic_contract_no = 2130837742;
    public static final int ic_contract_yes = 2130837743;
    public static final int ic_coupon_disable = 2130837744;
    public static final int ic_coupon_normal = 2130837745;
    public static final int ic_coupon_selected = 2130837746;
    public static final int ic_current_city_green = 2130837747;
    public static final int ic_default_car = 2130837748;
    public static final int ic_default_head = 2130837749;
    public static final int ic_detete_contact = 2130837750;
    public static final int ic_driver_calc = 2130837751;
    public static final int ic_driver_carpool_guide = 2130837752;
    public static final int ic_driver_cert_more = 2130837753;
    public static final int ic_driver_cert_undone = 2130837754;
    public static final int ic_driver_phone = 2130837755;
    public static final int ic_driver_shiming = 2130837756;
    public static final int ic_end_station_filter_highlight = 2130837757;
    public static final int ic_end_station_filter_normal = 2130837758;
    public static final int ic_female = 2130837759;
    public static final int ic_female_driver = 2130837760;
    public static final int ic_fetcher = 2130837761;
    public static final int ic_fetcher_checked = 2130837762;
    public static final int ic_fetcher_unchecked = 2130837763;
    public static final int ic_fillin_order_arrow_right = 2130837764;
    public static final int ic_full_screen_dialog_close = 2130837767;
    public static final int ic_header_back = 2130837770;
    public static final int ic_home_calendar = 2130837771;
    public static final int ic_home_exchange = 2130837772;
    public static final int ic_home_me_normal = 2130837773;
    public static final int ic_home_me_selected = 2130837774;
    public static final int ic_home_order_normal = 2130837775;
    public static final int ic_home_order_selected = 2130837776;
    public static final int ic_home_search_normal = 2130837777;
    public static final int ic_home_search_selected = 2130837778;
    public static final int ic_index_bottom_bg = 2130837779;
    public static final int ic_inter_city_station_expand = 2130837780;
    public static final int ic_inter_city_station_folder = 2130837781;
    public static final int ic_launcher = 2130837784;
    public static final int ic_letter_bg = 2130837785;
    public static final int ic_line = 2130837786;
    public static final int ic_location = 2130837787;
    public static final int ic_location_green = 2130837788;
    public static final int ic_location_search = 2130837789;
    public static final int ic_male = 2130837791;
    public static final int ic_male_driver = 2130837792;
    public static final int ic_map_city_bus_station_popup_bg = 2130837793;
    public static final int ic_map_departure = 2130837794;
    public static final int ic_map_midway = 2130837795;
    public static final int ic_map_station_checked = 2130837797;
    public static final int ic_map_station_unchecked = 2130837798;
    public static final int ic_map_terminal = 2130837799;
    public static final int ic_market = 2130837800;
    public static final int ic_me_about = 2130837801;
    public static final int ic_me_arrow_right = 2130837802;
    public static final int ic_me_car = 2130837803;
    public static final int ic_me_cerfitication = 2130837804;
    public static final int ic_me_contact = 2130837805;
    public static final int ic_me_coupon = 2130837806;
    public static final int ic_me_driver = 2130837807;
    public static final int ic_me_driver_bg = 2130837808;
    public static final int ic_me_driver_statics = 2130837809;
    public static final int ic_me_feedback = 2130837810;
    public static final int ic_me_passenger_bg = 2130837811;
    public static final int ic_me_pay = 2130837812;
    public static final int ic_me_ratio_bg = 2130837813;
    public static final int ic_me_settings = 2130837814;
    public static final int ic_no_schedule = 2130837816;
    public static final int ic_order_details_share = 2130837824;
    public static final int ic_order_list_item_bg = 2130837826;
    public static final int ic_order_logout = 2130837827;
    public static final int ic_passenger = 2130837829;
    public static final int ic_passenger_edit_enable = 2130837830;
    public static final int ic_passenger_not_selected = 2130837831;
    public static final int ic_passenger_selected = 2130837832;
    public static final int ic_qq = 2130837838;
    public static final int ic_qzone = 2130837840;
    public static final int ic_reddot = 2130837841;
    public static final int ic_schedule_center = 2130837844;
    public static final int ic_schedule_item_bg = 2130837846;
    public static final int ic_schedule_selected = 2130837847;
    public static final int ic_schedule_start_time_bg = 2130837848;
    public static final int ic_schedule_summary_bg = 2130837849;
    public static final int ic_schedule_time_bar_calendar = 2130837850;
    public static final int ic_schedule_time_bar_down = 2130837851;
    public static final int ic_sms = 2130837856;
    public static final int ic_splash = 2130837857;
    public static final int ic_start_station_filter_highlight = 2130837858;
    public static final int ic_start_station_filter_normal = 2130837859;
    public static final int ic_station_get_off = 2130837860;
    public static final int ic_station_get_off_normal = 2130837861;
    public static final int ic_station_get_off_selected = 2130837862;
    public static final int ic_station_get_on = 2130837863;
    public static final int ic_station_get_on_normal = 2130837864;
    public static final int ic_station_get_on_selected = 2130837865;
    public static final int ic_station_location = 2130837866;
    public static final int ic_ticket_count = 2130837868;
    public static final int ic_ticket_count_add_disable = 2130837869;
    public static final int ic_ticket_count_add_normal = 2130837870;
    public static final int ic_ticket_count_minus_disable = 2130837871;
    public static final int ic_ticket_count_minus_normal = 2130837872;
    public static final int ic_ticket_fetch_code = 2130837873;
    public static final int ic_ticket_help_1 = 2130837874;
    public static final int ic_ticket_help_2 = 2130837875;
    public static final int ic_ticket_note = 2130837876;
    public static final int ic_time_region_filter_highlight = 2130837877;
    public static final int ic_time_region_filter_normal = 2130837878;
    public static final int ic_transparent = 2130837879;
    public static final int ic_user_loc = 2130837880;
    public static final int ic_weixin = 2130837881;
    public static final int ic_wx_group = 2130837882;
    public static final int img_button_bg = 2130837886;
    public static final int img_gallery_btn_normal = 2130837887;
    public static final int img_gallery_btn_pressed = 2130837888;
    public static final int img_gallery_save_icon = 2130837889;
    public static final int inter_city_map_station_check = 2130837890;
    public static final int inter_city_sel_map_zoom_popup_bg = 2130837891;
    public static final int keyboard_del = 2130837892;
    /**
     * main_color_1, main_color_2 and the pressed_* names below are drawable IDs in the high block.
     * Use them with drawable APIs such as setBackgroundResource, not as ARGB colour values.
     */
    public static final int main_color_1 = 2130838190;
    public static final int main_color_2 = 2130838191;
    public static final int order_status_complete = 2130838192;
    public static final int order_status_incomplete = 2130838193;
    public static final int pressed_color = 2130838194;
    public static final int pressed_white_color = 2130838195;
    public static final int pressed_white_light_color = 2130838196;
    public static final int ptr_bus = 2130837921;
    public static final int ptr_road_line = 2130837922;
    public static final int radio_button = 2130837923;
    public static final int radio_button_checked = 2130837924;
    public static final int radio_button_unchecked = 2130837925;
    public static final int rate_star_half = 2130837926;
    public static final int rate_star_half_small = 2130837927;
    public static final int rate_star_off = 2130837928;
    public static final int rate_star_off_small = 2130837929;
    public static final int rate_star_on = 2130837930;
    public static final int rate_star_on_small = 2130837931;
    public static final int rating_bar_bg = 2130837932;
    public static final int rating_bar_small_bg = 2130837933;
    public static final int road = 2130837934;
    public static final int sapi_btn_disabled = 2130837935;
    public static final int sapi_btn_normal = 2130837936;
    public static final int sapi_btn_pressed = 2130837937;
    public static final int sapi_btn_selector = 2130837938;
    public static final int sapi_icon_connection_failed = 2130837939;
    public static final int sapi_icon_network_unavailable = 2130837940;
    public static final int shape_prebook_order_hint_bg = 2130837955;
    public static final int shape_ring_green = 2130837956;
    public static final int shape_ring_red = 2130837957;
    public static final int uncheck = 2130838197;
    /**
     * These two IDs (2130838183 and 2130838184) sit just below ac_background's 2130838185 and the
     * rest of the high block. This is why value order and name order differ throughout the class.
     */
    public static final int wheel_bg_holo = 2130838183;
    public static final int wheel_val_holo = 2130838184;
    public static final int white = 2130838198;
}
