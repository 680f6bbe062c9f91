package com.baidu.lbs.bus.plugin.passenger;

public final class R$drawable
{
  /**
   * This entry sits out of alphabetical step. 2130838185 is 0x7f0202a9, entry 681, one past
   * wheel_val_holo (entry 680), which ends the alphabetic run. It opens a second, separately
   * sorted group of 14 entries (681 to 694): ac_background, bus_divider_color3, check,
   * divider_list_view, history_route_highlight, main_color_1, main_color_2, order_status_complete,
   * order_status_incomplete, pressed_color, pressed_white_color, pressed_white_light_color,
   * uncheck and white. Those names are interleaved with the rest by name, so a name's place in
   * this listing does not give its ID.
   */
  public static final int ac_background = 2130838185;
  /**
   * 2130837504 is 0x7f020000: package 0x7f, type 0x02, entry 0, the lowest ID in this class. Any
   * other name's entry index is its value minus 2130837504. For example, add_enable is 2130837505
   * - 2130837504 = entry 1, and bg_schedule_switch_header is entry 25.
   */
  public static final int add_disable = 2130837504;
  public static final int add_enable = 2130837505;
  public static final int add_passenger = 2130837506;
  public static final int alternative_schedule = 2130837507;
  public static final int arrow_down_float = 2130837508;
  public static final int arrow_up_float = 2130837509;
  public static final int bd_wallet_add_card = 2130837510;
  public static final int bd_wallet_cashback_logo = 2130837511;
  public static final int bd_wallet_empty_text_pic = 2130837512;
  public static final int bd_wallet_image_check_bg = 2130837513;
  public static final int bd_wallet_menu_item_bg_selector = 2130837514;
  public static final int bd_wallet_my_bank_empty_pic = 2130837515;
  public static final int bd_wallet_passfree_cb_selected = 2130837516;
  public static final int bd_wallet_passfree_cb_unselected = 2130837517;
  public static final int bd_wallet_pwd_icon = 2130837518;
  public static final int bd_wallet_pwd_item_selector = 2130837519;
  public static final int bd_wallet_scancode_refresh = 2130837520;
  public static final int bd_wallet_single_item_bg = 2130837521;
  public static final int bd_wallet_single_item_hover_bg = 2130837522;
  public static final int bd_wallet_single_item_selector = 2130837523;
  public static final int bg_city_bus_confirm_take_dialog = 2130837524;
  public static final int bg_confirm_take_car_no = 2130837525;
  public static final int bg_get_coupon_success = 2130837526;
  public static final int bg_order_details_passengers_count = 2130837527;
  public static final int bg_order_status_fetch = 2130837528;
  public static final int bg_schedule_switch_header = 2130837529;
  /**
   * bg_schedule_switch_header is entry 25 and btn_check is entry 35, so entries 26 to 34 have no
   * name in this class. IDs are not contiguous, and counting up from the base value lands on
   * indices that have no field here. The other unnamed entries are 145-147, 149, 152-160, 164,
   * 169-174, 209-211, 248-252, 264-265 and 382.
   */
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
  public static final int bus_channel_bg = 2130837557;
  public static final int bus_channel_highlight = 2130837558;
  public static final int bus_channel_normal = 2130837559;
  public static final int bus_coupon_hint_bg = 2130837560;
  public static final int bus_default_bg = 2130837561;
  public static final int bus_default_item_bg = 2130837562;
  /**
   * This is entry 682, the second of the trailing group, not part of the alphabetic run around it.
   * Its neighbours bus_default_item_bg (entry 58) and bus_fetcher_check_button (entry 59) are
   * consecutive with nothing between them.
   */
  public static final int bus_divider_color3 = 2130838186;
  public static final int bus_fetcher_check_button = 2130837563;
  public static final int bus_fillin_order_add = 2130837564;
  public static final int bus_fillin_order_minus = 2130837565;
  public static final int bus_history_city_highlight_bg = 2130837566;
  public static final int bus_history_city_normal_bg = 2130837567;
  public static final int bus_home_me_bg = 2130837568;
  public static final int bus_home_order_bg = 2130837569;
  public static final int bus_home_search_bg = 2130837570;
  public static final int bus_intercitybus_arrival_station = 2130837571;
  public static final int bus_intercitybus_departure_station = 2130837572;
  public static final int bus_intercitybus_station_disable = 2130837573;
  public static final int bus_intercitybus_tag_bg = 2130837574;
  public static final int bus_layer_pressed_content_top_bottom_line = 2130837575;
  public static final int bus_layer_ticket_info_schedule = 2130837576;
  public static final int bus_layer_white_content_bottom_line = 2130837577;
  public static final int bus_layer_white_content_top_bottom_line = 2130837578;
  public static final int bus_light_gray_shape = 2130837579;
  public static final int bus_login_btn_code = 2130837580;
  public static final int bus_order_center_btn_bg = 2130837581;
  public static final int bus_order_center_item_bg = 2130837582;
  public static final int bus_order_center_pay_btn_bg = 2130837583;
  public static final int bus_order_center_tab_bg = 2130837584;
  public static final int bus_order_center_tab_highlight = 2130837585;
  public static final int bus_order_center_tab_normal = 2130837586;
  public static final int bus_order_coupon_bg = 2130837587;
  public static final int bus_order_status = 2130837588;
  public static final int bus_schedule_clear_bg = 2130837589;
  public static final int bus_schedule_filter_item_selected = 2130837590;
  public static final int bus_schedule_time_bar_bg = 2130837591;
  public static final int bus_sel_action_item_bg = 2130837592;
  public static final int bus_sel_add_passenger_bg = 2130837593;
  public static final int bus_sel_arrow_float = 2130837594;
  public static final int bus_sel_arrow_float_yellow = 2130837595;
  public static final int bus_sel_check = 2130837596;
  public static final int bus_sel_check_btn = 2130837597;
  public static final int bus_sel_coupon = 2130837598;
  public static final int bus_sel_coupon_bg = 2130837599;
  public static final int bus_sel_folder = 2130837600;
  public static final int bus_sel_gallery_btn = 2130837601;
  public static final int bus_sel_green_check_bg = 2130837602;
  public static final int bus_sel_history_route_bg = 2130837603;
  public static final int bus_sel_indicator = 2130837604;
  public static final int bus_sel_inter_city_drawer_handle = 2130837605;
  public static final int bus_sel_inter_city_folder = 2130837606;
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
  /**
   * Within the alphabetic run, entries are numbered in character-code order. '_' (0x5F) sorts
   * before 'e' (0x65), so every bus_sel_ name takes a lower entry than bus_select_passenger.
   * bus_sel_white_pressed_light_bg is entry 113 and this one is entry 114 (2130837618 -
   * 2130837504).
   */
  public static final int bus_select_passenger = 2130837618;
  public static final int bus_shadow_bottom = 2130837619;
  public static final int bus_shadow_left = 2130837620;
  public static final int bus_shadow_right = 2130837621;
  public static final int bus_shape_dash_horizontal = 2130837622;
  public static final int bus_shape_dash_vertical_inter_city_details = 2130837623;
  public static final int bus_shape_dash_vertical_inter_city_schedule = 2130837624;
  public static final int bus_shape_discount_text_bg = 2130837625;
  public static final int bus_shape_inter_city_arrival_station_mark = 2130837626;
  public static final int bus_shape_inter_city_drawer_handle = 2130837627;
  public static final int bus_shape_inter_city_drawer_handle_pressed = 2130837628;
  public static final int bus_shape_inter_city_get_off_station = 2130837629;
  public static final int bus_shape_inter_city_get_on_station = 2130837630;
  public static final int bus_shape_inter_city_start_station_mark = 2130837631;
  public static final int bus_shape_inter_city_tag = 2130837632;
  public static final int bus_shape_order_status_bg = 2130837633;
  public static final int bus_shape_press_corners_bg = 2130837634;
  public static final int bus_shape_qr_code_bg = 2130837635;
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
  /**
   * bus_white_shape is entry 144 and this is entry 148 (2130837652 - 2130837504), so 145 to 147
   * are unnamed here. carpool_departure (150), carpool_double_way (151) and carpool_return (161)
   * leave further holes at 149 and at 152 to 160.
   */
  public static final int carpool_contract_check = 2130837652;
  public static final int carpool_departure = 2130837654;
  public static final int carpool_double_way = 2130837655;
  public static final int carpool_return = 2130837665;
  /**
   * Entry 683, from the trailing group. carpool_return (entry 161) and choose_fetcher (entry 162)
   * on either side are consecutive, so the alphabetic run keeps its own order even where a
   * trailing-group name is listed between its members.
   */
  public static final int check = 2130838187;
  public static final int choose_fetcher = 2130837666;
  public static final int choose_passenger = 2130837667;
  /**
   * Entry 165. choose_passenger just above is entry 163, so entry 164 has no name in this class.
   */
  public static final int clear_edit_text = 2130837669;
  public static final int comment_list_divider = 2130837670;
  public static final int default_ptr_flip = 2130837671;
  public static final int del_passenger = 2130837672;
  /**
   * Entry 684 from the trailing group. del_passenger above is entry 168 and ebpay_balance_logo
   * below is entry 175, leaving entries 169 to 174 unnamed.
   */
  public static final int divider_list_view = 2130838188;
  public static final int ebpay_balance_logo = 2130837679;
  public static final int ebpay_bg_checkbox_for_corner_coupon = 2130837680;
  public static final int ebpay_bg_checkbox_seletor = 2130837681;
  public static final int ebpay_coupon_icon = 2130837682;
  public static final int ebpay_help_cvv = 2130837683;
  public static final int ebpay_help_date = 2130837684;
  public static final int ebpay_list_selector = 2130837685;
  public static final int ebpay_pwd_balance_type = 2130837686;
  public static final int ebpay_pwd_checkbox_selector = 2130837687;
  public static final int ebpay_pwd_payway_arrows = 2130837688;
  public static final int ebpay_pwd_youqian_type = 2130837689;
  public static final int ebpay_pwdpay_check_bg = 2130837690;
  public static final int ebpay_pwdpay_check_sel = 2130837691;
  public static final int ebpay_pwdpay_next_gray = 2130837692;
  public static final int ebpay_radio_btn_normal = 2130837693;
  public static final int ebpay_radio_btn_sel = 2130837694;
  public static final int ebpay_radio_button_selector = 2130837695;
  public static final int ebpay_selectbindcard_bg_selector = 2130837696;
  public static final int ebpay_textview_bg_selector = 2130837697;
  public static final int ebpay_umoneypay_normal = 2130837698;
  public static final int edit_passenger = 2130837699;
  public static final int gif_loading = 2130837700;
  /**
   * Entry 685 from the trailing group. gif_loading (196) and ic_add_order_again (197) around it
   * are consecutive.
   */
  public static final int history_route_highlight = 2130838189;
  public static final int ic_add_order_again = 2130837701;
  public static final int ic_add_passenger = 2130837702;
  public static final int ic_arrow_down_yellow = 2130837703;
  public static final int ic_arrow_right = 2130837704;
  public static final int ic_arrow_up_yellow = 2130837705;
  public static final int ic_avatar = 2130837706;
  public static final int ic_banner_close = 2130837707;
  public static final int ic_bus_loc = 2130837708;
  public static final int ic_bus_schedule_end_station_filter_highlight = 2130837709;
  public static final int ic_bus_schedule_end_station_filter_normal = 2130837710;
  public static final int ic_bus_schedule_start_station_filter_highlight = 2130837711;
  public static final int ic_bus_schedule_start_station_filter_normal = 2130837712;
  /**
   * Entry 212 (2130837716 - 2130837504). ic_bus_schedule_start_station_filter_normal above is
   * entry 208, so entries 209 to 211 are unnamed.
   */
  public static final int ic_bus_white = 2130837716;
  public static final int ic_call = 2130837717;
  public static final int ic_carpool_empty = 2130837718;
  public static final int ic_carpool_start_time_bg = 2130837719;
  public static final int ic_channel_activity = 2130837720;
  public static final int ic_channel_bus = 2130837721;
  public static final int ic_channel_carpool = 2130837722;
  public static final int ic_channel_intercitybus = 2130837723;
  public static final int ic_channel_train = 2130837724;
  public static final int ic_city_bottom_bg = 2130837725;
  public static final int ic_city_bus_expand = 2130837726;
  public static final int ic_city_bus_folder = 2130837727;
  public static final int ic_city_bus_order_cancel = 2130837728;
  public static final int ic_city_bus_order_out_ticket = 2130837729;
  public static final int ic_city_bus_order_refund = 2130837730;
  public static final int ic_city_bus_order_wait_pay = 2130837731;
  public static final int ic_city_bus_right_arrow = 2130837732;
  public static final int ic_city_bus_route = 2130837733;
  public static final int ic_city_bus_ticket_note = 2130837734;
  public static final int ic_city_search = 2130837735;
  public static final int ic_city_search_bg = 2130837736;
  public static final int ic_city_top_bg = 2130837737;
  public static final int ic_close = 2130837738;
  public static final int ic_comment = 2130837739;
  public static final int ic_comment_list_empty = 2130837740;
  public static final int ic_confirm_take_dialog_arrow = 2130837741;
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
  /**
   * Entry 253. ic_driver_calc above is entry 247, so entries 248 to 252 are unnamed.
   */
  public static final int ic_end_station_filter_highlight = 2130837757;
  public static final int ic_end_station_filter_normal = 2130837758;
  public static final int ic_female = 2130837759;
  public static final int ic_female_driver = 2130837760;
  public static final int ic_fetcher = 2130837761;
  public static final int ic_fetcher_checked = 2130837762;
  public static final int ic_fetcher_unchecked = 2130837763;
  public static final int ic_fillin_order_arrow_right = 2130837764;
  public static final int ic_folder_close = 2130837765;
  public static final int ic_folder_open = 2130837766;
  public static final int ic_full_screen_dialog_close = 2130837767;
  /**
   * Entry 266. ic_full_screen_dialog_close above is entry 263, so entries 264 and 265 are unnamed.
   */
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
  public static final int ic_intercitybus_connector = 2130837782;
  public static final int ic_intercitybus_hui = 2130837783;
  public static final int ic_launcher = 2130837784;
  public static final int ic_letter_bg = 2130837785;
  public static final int ic_line = 2130837786;
  public static final int ic_location = 2130837787;
  public static final int ic_location_green = 2130837788;
  public static final int ic_location_search = 2130837789;
  public static final int ic_location_white = 2130837790;
  public static final int ic_male = 2130837791;
  public static final int ic_male_driver = 2130837792;
  public static final int ic_map_city_bus_station_popup_bg = 2130837793;
  public static final int ic_map_departure = 2130837794;
  public static final int ic_map_midway = 2130837795;
  public static final int ic_map_overlay_normal = 2130837796;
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
  public static final int ic_new_ticket_note_dialog_close = 2130837815;
  public static final int ic_no_schedule = 2130837816;
  public static final int ic_non_business_time = 2130837817;
  public static final int ic_notice = 2130837818;
  public static final int ic_notice_close = 2130837819;
  public static final int ic_order_bus = 2130837820;
  public static final int ic_order_carpool = 2130837821;
  public static final int ic_order_center_pre_book = 2130837822;
  public static final int ic_order_center_preorder = 2130837823;
  public static final int ic_order_details_share = 2130837824;
  public static final int ic_order_intercity = 2130837825;
  public static final int ic_order_list_item_bg = 2130837826;
  public static final int ic_order_logout = 2130837827;
  public static final int ic_order_train = 2130837828;
  public static final int ic_passenger = 2130837829;
  public static final int ic_passenger_edit_enable = 2130837830;
  public static final int ic_passenger_not_selected = 2130837831;
  public static final int ic_passenger_selected = 2130837832;
  public static final int ic_phone = 2130837833;
  public static final int ic_pickup_check = 2130837834;
  public static final int ic_pickup_uncheck = 2130837835;
  public static final int ic_prebook_note = 2130837836;
  public static final int ic_prebook_time_hint = 2130837837;
  public static final int ic_qq = 2130837838;
  public static final int ic_qr_code = 2130837839;
  public static final int ic_qzone = 2130837840;
  public static final int ic_reddot = 2130837841;
  public static final int ic_schedule_bus = 2130837842;
  public static final int ic_schedule_carpool = 2130837843;
  public static final int ic_schedule_center = 2130837844;
  public static final int ic_schedule_intercity = 2130837845;
  public static final int ic_schedule_item_bg = 2130837846;
  public static final int ic_schedule_selected = 2130837847;
  public static final int ic_schedule_start_time_bg = 2130837848;
  public static final int ic_schedule_summary_bg = 2130837849;
  public static final int ic_schedule_time_bar_calendar = 2130837850;
  public static final int ic_schedule_time_bar_down = 2130837851;
  public static final int ic_schedule_train = 2130837852;
  public static final int ic_schedule_train_connector = 2130837853;
  public static final int ic_seek_time_bottom_triangle = 2130837854;
  public static final int ic_seek_time_top_box = 2130837855;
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
  public static final int ic_station_poi_empty = 2130837867;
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
  public static final int icon_keyboard_logo = 2130837883;
  public static final int icon_refresh_focus = 2130837884;
  public static final int icon_versions = 2130837885;
  /**
   * Entry 383. icon_versions above is entry 381, so entry 382 is unnamed. This is the last hole.
   * From here through wheel_val_holo (entry 680) the alphabetic run has no gaps.
   */
  public static final int img_gallery_btn_normal = 2130837887;
  public static final int img_gallery_btn_pressed = 2130837888;
  public static final int img_gallery_save_icon = 2130837889;
  public static final int inter_city_map_station_check = 2130837890;
  public static final int inter_city_sel_map_zoom_popup_bg = 2130837891;
  public static final int keyboard_del = 2130837892;
  public static final int lbspay_back = 2130837893;
  public static final int lbspay_back_normal = 2130837894;
  public static final int lbspay_back_pessed = 2130837895;
  public static final int lbspay_bg_custom_checkbox = 2130837896;
  public static final int lbspay_bg_custom_checkbox_off = 2130837897;
  public static final int lbspay_bg_custom_checkbox_on = 2130837898;
  public static final int lbspay_bg_list_item = 2130837899;
  public static final int lbspay_brand = 2130837900;
  public static final int lbspay_button = 2130837901;
  public static final int lbspay_button_bdmap = 2130837902;
  public static final int lbspay_channel_default = 2130837903;
  public static final int lbspay_gray_button = 2130837904;
  public static final int lbspay_gray_default_btn = 2130837905;
  public static final int lbspay_gray_hover_btn = 2130837906;
  public static final int lbspay_hover_btn = 2130837907;
  public static final int lbspay_hover_btn_bdmap = 2130837908;
  public static final int lbspay_location_refresh_n = 2130837909;
  public static final int lbspay_location_refresh_p = 2130837910;
  public static final int lbspay_normal_btn = 2130837911;
  public static final int lbspay_normal_btn_bdmap = 2130837912;
  public static final int lbspay_refresh = 2130837913;
  public static final int lbspay_wanring = 2130837914;
  /**
   * main_color_1 and main_color_2 are entries 686 and 687 from the trailing group. lbspay_wanring
   * (410) and minus_disable (411) around them are consecutive.
   */
  public static final int main_color_1 = 2130838190;
  public static final int main_color_2 = 2130838191;
  public static final int minus_disable = 2130837915;
  public static final int minus_enable = 2130837916;
  public static final int note = 2130837917;
  /**
   * order_status_complete and order_status_incomplete are entries 688 and 689 from the trailing
   * group. note (413) and paysdk_bg_arrow_down (414) around them are consecutive.
   */
  public static final int order_status_complete = 2130838192;
  public static final int order_status_incomplete = 2130838193;
  public static final int paysdk_bg_arrow_down = 2130837918;
  public static final int pic_contact = 2130837919;
  public static final int prebook = 2130837920;
  /**
   * pressed_color, pressed_white_color and pressed_white_light_color are entries 690 to 692 from
   * the trailing group. prebook (416) and ptr_bus (417) around them are consecutive.
   */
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
  public static final int scancode_wallet_base_arrow = 2130837941;
  public static final int scancode_wallet_base_uparrow = 2130837942;
  public static final int seek_background = 2130837943;
  public static final int seek_pin_bg = 2130837944;
  public static final int seek_thumb_disabled = 2130837945;
  public static final int seek_thumb_normal = 2130837946;
  public static final int seek_thumb_pressed = 2130837947;
  public static final int sel_add = 2130837948;
  public static final int sel_city_bus_confirm_take = 2130837949;
  public static final int sel_minus = 2130837950;
  public static final int sel_passenger_check = 2130837951;
  public static final int sel_pickup_check = 2130837952;
  public static final int sel_select_fetcher = 2130837953;
  public static final int shape_city_bus_confirm_take_dash = 2130837954;
  public static final int shape_prebook_order_hint_bg = 2130837955;
  public static final int shape_ring_green = 2130837956;
  public static final int shape_ring_red = 2130837957;
  public static final int shape_select_passenger_dialog_other_ticket_hint = 2130837958;
  public static final int shape_small_round_border = 2130837959;
  public static final int station_overlay_normal = 2130837960;
  public static final int station_overlay_selected = 2130837961;
  /**
   * Entry 693 from the trailing group. station_overlay_selected (457) and unchoose_fetcher (458)
   * around it are consecutive.
   */
  public static final int uncheck = 2130838197;
  public static final int unchoose_fetcher = 2130837962;
  public static final int unchoose_passenger = 2130837963;
  public static final int wallet_balance_banzhuanfen_no_hostory = 2130837964;
  public static final int wallet_balance_rect_grey_bg = 2130837965;
  public static final int wallet_balancetrans_item_selector = 2130837966;
  public static final int wallet_base_action_bar_back = 2130837967;
  public static final int wallet_base_ad_delete = 2130837968;
  public static final int wallet_base_arrow = 2130837969;
  public static final int wallet_base_arrow_expand_order = 2130837970;
  public static final int wallet_base_ation_bar_icon_safe = 2130837971;
  public static final int wallet_base_bank_item_bg = 2130837972;
  public static final int wallet_base_bank_item_hover_bg = 2130837973;
  public static final int wallet_base_bank_item_selector = 2130837974;
  public static final int wallet_base_banklogo_defult = 2130837975;
  public static final int wallet_base_bg_clear_selector = 2130837976;
  public static final int wallet_base_bg_input_normal = 2130837977;
  public static final int wallet_base_bg_input_red = 2130837978;
  public static final int wallet_base_bg_input_red_press = 2130837979;
  public static final int wallet_base_bind_card_pic = 2130837980;
  public static final int wallet_base_black_point_in_pwd = 2130837981;
  public static final int wallet_base_bottom_1 = 2130837982;
  public static final int wallet_base_bottom_1_hover = 2130837983;
  public static final int wallet_base_btn = 2130837984;
  public static final int wallet_base_btn_default_off = 2130837985;
  public static final int wallet_base_btn_disable = 2130837986;
  public static final int wallet_base_btn_pressed_on = 2130837987;
  public static final int wallet_base_btn_switch = 2130837988;
  public static final int wallet_base_button_bg_hover = 2130837989;
  public static final int wallet_base_button_bg_normal = 2130837990;
  public static final int wallet_base_clear_normal = 2130837991;
  public static final int wallet_base_clear_pressed = 2130837992;
  public static final int wallet_base_contacts_icon = 2130837993;
  public static final int wallet_base_contacts_icon_normal = 2130837994;
  public static final int wallet_base_contacts_icon_pressed = 2130837995;
  public static final int wallet_base_corners_bg = 2130837996;
  public static final int wallet_base_dash_btn_selector = 2130837997;
  public static final int wallet_base_dashed_shape_normal = 2130837998;
  public static final int wallet_base_dashed_shape_press = 2130837999;
  public static final int wallet_base_delete = 2130838000;
  public static final int wallet_base_delete_normal = 2130838001;
  public static final int wallet_base_delete_pressed = 2130838002;
  public static final int wallet_base_dialog_bg = 2130838003;
  public static final int wallet_base_dialog_btn_selector = 2130838004;
  public static final int wallet_base_dialog_leftbtn_press = 2130838005;
  public static final int wallet_base_dialog_leftbtn_selector = 2130838006;
  public static final int wallet_base_dialog_rightbtn_press = 2130838007;
  public static final int wallet_base_dialog_rightbtn_selector = 2130838008;
  public static final int wallet_base_dialog_singlebtn_press = 2130838009;
  public static final int wallet_base_edit_text_board = 2130838010;
  public static final int wallet_base_edit_text_board_for_nfc = 2130838011;
  public static final int wallet_base_face_disable = 2130838012;
  public static final int wallet_base_history__bg_border = 2130838013;
  public static final int wallet_base_history_item_selector = 2130838014;
  public static final int wallet_base_historyfix_item_selector = 2130838015;
  public static final int wallet_base_ic_menu_h_line = 2130838016;
  public static final int wallet_base_icon_info_noraml = 2130838017;
  public static final int wallet_base_icon_info_press = 2130838018;
  public static final int wallet_base_icon_info_selector = 2130838019;
  public static final int wallet_base_icon_logo = 2130838020;
  public static final int wallet_base_icon_logo_scancode = 2130838021;
  public static final int wallet_base_icon_more = 2130838022;
  public static final int wallet_base_indicator_arrow = 2130838023;
  public static final int wallet_base_info_btn_selector = 2130838024;
  public static final int wallet_base_item_bg = 2130838025;
  public static final int wallet_base_listview_divider_line = 2130838026;
  public static final int wallet_base_loading = 2130838027;
  public static final int wallet_base_loading_gray = 2130838028;
  public static final int wallet_base_loading_img = 2130838029;
  public static final int wallet_base_loading_img_gray = 2130838030;
  public static final int wallet_base_menu_bg = 2130838031;
  public static final int wallet_base_menu_bg_white = 2130838032;
  public static final int wallet_base_menu_item_bg = 2130838033;
  public static final int wallet_base_neg_btn_bg = 2130838034;
  public static final int wallet_base_neg_btn_normal = 2130838035;
  public static final int wallet_base_neg_btn_pressed = 2130838036;
  public static final int wallet_base_pp_top_banner_bg = 2130838037;
  public static final int wallet_base_pp_top_banner_x = 2130838038;
  public static final int wallet_base_progressbar = 2130838039;
  public static final int wallet_base_pwdfree_checkbox_selector = 2130838040;
  public static final int wallet_base_pwdfree_faces_selector = 2130838041;
  public static final int wallet_base_pwdfree_switch_selector = 2130838042;
  public static final int wallet_base_pwdpay_channel_activity_bg = 2130838043;
  public static final int wallet_base_pwdpay_logo_normal = 2130838044;
  public static final int wallet_base_pwdpay_middle_selector = 2130838045;
  public static final int wallet_base_refresh_arrow = 2130838046;
  public static final int wallet_base_refresh_loading = 2130838047;
  public static final int wallet_base_refresh_loading_img = 2130838048;
  public static final int wallet_base_refresh_loading_small = 2130838049;
  public static final int wallet_base_refresh_loading_small_img = 2130838050;
  public static final int wallet_base_result_fail = 2130838051;
  public static final int wallet_base_result_success = 2130838052;
  public static final int wallet_base_result_success_benefit = 2130838053;
  public static final int wallet_base_right_arrow = 2130838054;
  public static final int wallet_base_safekeyboard_close_default = 2130838055;
  public static final int wallet_base_safekeyboard_delete_icon = 2130838056;
  public static final int wallet_base_safekeyboard_delkey_selector = 2130838057;
  public static final int wallet_base_safekeyboard_logo = 2130838058;
  public static final int wallet_base_safekeyboard_numkey_selector = 2130838059;
  public static final int wallet_base_safekeyboard_six_number_circle_black = 2130838060;
  public static final int wallet_base_safekeyboard_six_number_rect_black = 2130838061;
  public static final int wallet_base_select_bank_item_selector = 2130838062;
  public static final int wallet_base_sendsms_btn_selector = 2130838063;
  public static final int wallet_base_service_squared_item_bg = 2130838064;
  public static final int wallet_base_shape_scrollbar = 2130838065;
  public static final int wallet_base_tab_bar_bg = 2130838066;
  public static final int wallet_base_title_back_selector = 2130838067;
  public static final int wallet_base_toast_bg = 2130838068;
  public static final int wallet_base_trans_default_icon = 2130838069;
  public static final int wallet_base_trans_tip = 2130838070;
  public static final int wallet_base_uparrow = 2130838071;
  public static final int wallet_fp_bg_face = 2130838072;
  public static final int wallet_fp_rect_disable = 2130838073;
  public static final int wallet_fp_rect_gray = 2130838074;
  public static final int wallet_fp_rect_red = 2130838075;
  public static final int wallet_home_balancenew = 2130838076;
  public static final int wallet_home_cashbacknew = 2130838077;
  public static final int wallet_home_focus_default = 2130838078;
  public static final int wallet_home_img_logo = 2130838079;
  public static final int wallet_home_indicators = 2130838080;
  public static final int wallet_home_indicators_bg = 2130838081;
  public static final int wallet_home_item_bg = 2130838082;
  public static final int wallet_home_login_bg = 2130838083;
  public static final int wallet_home_login_shape_default = 2130838084;
  public static final int wallet_home_login_shape_pressed = 2130838085;
  public static final int wallet_home_logo = 2130838086;
  public static final int wallet_home_o2o_fuma = 2130838087;
  public static final int wallet_home_service_new = 2130838088;
  public static final int wallet_home_shape_indic_normal = 2130838089;
  public static final int wallet_home_shape_indic_selected = 2130838090;
  public static final int wallet_home_shape_red_point = 2130838091;
  public static final int wallet_home_title_bg = 2130838092;
  public static final int wallet_lightapp_action_bar_back_normal = 2130838093;
  public static final int wallet_lightapp_action_bar_back_pressed = 2130838094;
  public static final int wallet_lightapp_ic_menu_h_line = 2130838095;
  public static final int wallet_lightapp_icon_cross = 2130838096;
  public static final int wallet_lightapp_icon_refresh = 2130838097;
  public static final int wallet_lightapp_icon_share = 2130838098;
  public static final int wallet_lightapp_menu_bg = 2130838099;
  public static final int wallet_lightapp_menu_sel_1 = 2130838100;
  public static final int wallet_lightapp_menu_sel_1_selector = 2130838101;
  public static final int wallet_lightapp_menu_sel_bottom = 2130838102;
  public static final int wallet_lightapp_menu_sel_bottom_selector = 2130838103;
  public static final int wallet_lightapp_menu_sel_mid = 2130838104;
  public static final int wallet_lightapp_menu_sel_mid_selector = 2130838105;
  public static final int wallet_lightapp_menu_sel_top = 2130838106;
  public static final int wallet_lightapp_menu_sel_top_selector = 2130838107;
  public static final int wallet_lightapp_overflow_normal = 2130838108;
  public static final int wallet_lightapp_overflow_pressed = 2130838109;
  public static final int wallet_lightapp_overflow_selector = 2130838110;
  public static final int wallet_lightapp_title_back_selector = 2130838111;
  public static final int wallet_mytrans_item_selector = 2130838112;
  public static final int wallet_nfc_bg_face = 2130838113;
  public static final int wallet_nfc_blue_color_bg_selector = 2130838114;
  public static final int wallet_nfc_btn_blue = 2130838115;
  public static final int wallet_nfc_busbank_bg = 2130838116;
  public static final int wallet_nfc_busbank_list_item_bg_normal = 2130838117;
  public static final int wallet_nfc_buscard_list_item_bg_pressed = 2130838118;
  public static final int wallet_nfc_charge_exception_icon = 2130838119;
  public static final int wallet_nfc_charge_failure_icon = 2130838120;
  public static final int wallet_nfc_charge_refund_icon = 2130838121;
  public static final int wallet_nfc_charge_success_icon = 2130838122;
  public static final int wallet_nfc_charge_wait_icon = 2130838123;
  public static final int wallet_nfc_faces_load_falure = 2130838124;
  public static final int wallet_nfc_faces_loading = 2130838125;
  public static final int wallet_nfc_goback_btn_default = 2130838126;
  public static final int wallet_nfc_goback_btn_selected = 2130838127;
  public static final int wallet_nfc_goback_btn_selector = 2130838128;
  public static final int wallet_nfc_has_no_hostory = 2130838129;
  public static final int wallet_nfc_helpbtn_selector = 2130838130;
  public static final int wallet_nfc_icon_help_checked = 2130838131;
  public static final int wallet_nfc_icon_help_default = 2130838132;
  public static final int wallet_nfc_loading_image_1 = 2130838133;
  public static final int wallet_nfc_loading_image_2 = 2130838134;
  public static final int wallet_nfc_loading_image_3 = 2130838135;
  public static final int wallet_nfc_mini_black_point = 2130838136;
  public static final int wallet_nfc_mini_footer_line = 2130838137;
  public static final int wallet_nfc_mini_red_dot = 2130838138;
  public static final int wallet_nfc_readcard = 2130838139;
  public static final int wallet_nfc_readcard_not_open_nfc = 2130838140;
  public static final int wallet_nfc_readcard_not_surport_nfc = 2130838141;
  public static final int wallet_nfc_rect_blue = 2130838142;
  public static final int wallet_nfc_rect_gray = 2130838143;
  public static final int wallet_nfc_step_1 = 2130838144;
  public static final int wallet_nfc_step_2 = 2130838145;
  public static final int wallet_nfc_step_3 = 2130838146;
  public static final int wallet_nfc_step_4 = 2130838147;
  public static final int wallet_personal_blue_color_bg_selector = 2130838148;
  public static final int wallet_personal_circle_blue = 2130838149;
  public static final int wallet_personal_circle_white = 2130838150;
  public static final int wallet_personal_input_box = 2130838151;
  public static final int wallet_personal_my_bank_card_list_item_bg_normal = 2130838152;
  public static final int wallet_personal_my_bank_card_list_item_bg_pressed = 2130838153;
  public static final int wallet_personal_mybank_bg = 2130838154;
  public static final int wallet_personal_mybankcar_icon = 2130838155;
  public static final int wallet_personal_overflow = 2130838156;
  public static final int wallet_personal_overflow_normal = 2130838157;
  public static final int wallet_personal_overflow_pressed = 2130838158;
  public static final int wallet_personal_right_arrow = 2130838159;
  public static final int wallet_personal_trans_process_tip_bg = 2130838160;
  public static final int wallet_pwdfree_faces_image_icon_default = 2130838161;
  public static final int wallet_pwdfree_faces_image_icon_selected = 2130838162;
  public static final int wallet_scancode_action_bar_back = 2130838163;
  public static final int wallet_scancode_bottom_logo = 2130838164;
  public static final int wallet_scancode_icon_refresh = 2130838165;
  public static final int wallet_scancode_icon_refresh1 = 2130838166;
  public static final int wallet_scancode_img_line = 2130838167;
  public static final int wallet_scancode_logo_icon = 2130838168;
  public static final int wallet_scancode_refresh = 2130838169;
  public static final int wallet_scancode_sel_bank_corners_bg = 2130838170;
  public static final int wallet_scancode_sel_icon = 2130838171;
  public static final int wallet_scancode_title_back_selector = 2130838172;
  public static final int wallet_scancode_un_sel = 2130838173;
  public static final int wallet_service_img = 2130838174;
  public static final int wallet_traffic_bg_face = 2130838175;
  public static final int wallet_traffic_rect_disable = 2130838176;
  public static final int wallet_traffic_rect_gray = 2130838177;
  public static final int wallet_traffic_rect_red = 2130838178;
  public static final int wallet_transfer_blueline = 2130838179;
  public static final int wallet_transfer_clock = 2130838180;
  public static final int wallet_white_circle = 2130838181;
  public static final int wallet_white_item_selector = 2130838182;
  public static final int wheel_bg_holo = 2130838183;
  /**
   * Entry 680 (2130838184 - 2130837504), the highest index of the alphabetic run. The trailing
   * group continues from 681.
   */
  public static final int wheel_val_holo = 2130838184;
  /**
   * Entry 694 (2130838198 - 2130837504), the highest ID in this class and the last of the trailing
   * group.
   */
  public static final int white = 2130838198;
}
