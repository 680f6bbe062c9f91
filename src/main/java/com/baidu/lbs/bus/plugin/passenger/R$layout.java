package com.baidu.lbs.bus.plugin.passenger;

/**
 * Integer IDs for layout resources, one public static final int per layout name. Every value
 * shares the same upper bits, so all IDs in this class lie in one contiguous range. Within that
 * range the numbers rise with the field names in alphabetical order, across both groups. The two
 * groups differ only in how the value is given, which changes how Java treats reads of the field.
 */
public final class R$layout
{
    /**
     * Android packs resource IDs as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Worked example: 2130903044 is 0x7F030004, so the package byte is 0x7F, the type byte
     * is 0x03 and the entry index is 4. The top byte is 0x7F, so every value here is a positive
     * int below Integer.MAX_VALUE.
     */
    public static final int activity_gallery = 2130903044;
    public static final int bd_wallet_activity_pp = 2130903046;
    public static final int bd_wallet_activity_securitycenter = 2130903047;
    public static final int bd_wallet_activtiy_pwdfree = 2130903048;
    public static final int bd_wallet_empty_layout = 2130903049;
    public static final int bd_wallet_logo_layout = 2130903050;
    public static final int bd_wallet_pwd_manager = 2130903051;
    public static final int bd_wallet_sign_bank_info = 2130903052;
    public static final int bd_wallet_sign_channel_list = 2130903053;
    public static final int bd_wallet_sign_channel_page = 2130903054;
    public static final int bd_wallet_sign_channel_space = 2130903055;
    /**
     * Gaps between neighbouring values in this group are not free numbers. For example, 2130903057
     * falls between bus_ac_guide and bus_ac_login and belongs to bus_ac_home in the static block.
     * Check both groups before treating any number as unused. Two names with the same value would
     * make them indistinguishable to any code that compares IDs.
     */
    public static final int bus_ac_guide = 2130903056;
    public static final int bus_ac_login = 2130903058;
    public static final int bus_ac_settings = 2130903059;
    public static final int bus_action_bar = 2130903060;
    public static final int bus_action_bar_image_action = 2130903061;
    public static final int bus_action_bar_text_action = 2130903062;
    public static final int bus_activity_actionbar = 2130903063;
    public static final int bus_activity_empty_state = 2130903064;
    public static final int bus_activity_loading = 2130903065;
    public static final int bus_btn_cancel = 2130903066;
    public static final int bus_btn_positive = 2130903067;
    public static final int bus_dialog = 2130903070;
    public static final int bus_dialog_full_screen = 2130903073;
    public static final int bus_dialog_get_coupon_success = 2130903074;
    public static final int bus_dialog_list_item = 2130903076;
    public static final int bus_dialog_loading = 2130903077;
    public static final int bus_dialog_share = 2130903080;
    public static final int bus_dialog_standard = 2130903081;
    public static final int bus_divider_vertical = 2130903083;
    public static final int bus_frag_select_insurance = 2130903087;
    public static final int bus_item_calendar = 2130903091;
    public static final int bus_item_vertical_calendar = 2130903093;
    public static final int bus_layout_week_title = 2130903095;
    public static final int bus_me_page_content_view = 2130903101;
    public static final int bus_me_pull_to_zoom_head_view = 2130903102;
    public static final int bus_me_pull_to_zoom_view = 2130903103;
    public static final int bus_merge_order_status = 2130903105;
    public static final int bus_page_comment_list = 2130903115;
    public static final int bus_page_inter_city_bus_details = 2130903117;
    public static final int bus_page_select_date = 2130903128;
    public static final int bus_page_select_fetcher = 2130903129;
    public static final int bus_page_user_profile = 2130903132;
    public static final int bus_page_webview = 2130903133;
    public static final int bus_ptr_list_view = 2130903136;
    public static final int bus_schedule_bar = 2130903143;
    public static final int bus_sns_share = 2130903144;
    public static final int bus_swipeback_layout = 2130903145;
    public static final int bus_tv_inter_city_tag = 2130903146;
    public static final int ebpay_activity_confirm_pay = 2130903150;
    public static final int ebpay_activity_pay_result = 2130903151;
    public static final int ebpay_activity_pay_result_extra = 2130903152;
    public static final int ebpay_activity_welcome = 2130903153;
    public static final int ebpay_layout_add_card_layout = 2130903154;
    public static final int ebpay_layout_add_card_layout_for_selelctbindcard = 2130903155;
    public static final int ebpay_layout_bank_card_item = 2130903156;
    public static final int ebpay_layout_base_bind = 2130903157;
    public static final int ebpay_layout_bind_card_amountinfo_view = 2130903158;
    public static final int ebpay_layout_bind_card_bankinfo_view = 2130903159;
    public static final int ebpay_layout_bind_card_cardinfo_view = 2130903160;
    public static final int ebpay_layout_bind_card_creditinfo_view = 2130903161;
    public static final int ebpay_layout_bind_card_userinfo_view = 2130903162;
    public static final int ebpay_layout_bind_card_view = 2130903163;
    public static final int ebpay_layout_bond_card_view = 2130903164;
    public static final int ebpay_layout_coupon_item = 2130903165;
    public static final int ebpay_layout_dialog_image = 2130903166;
    public static final int ebpay_layout_discount_item = 2130903167;
    public static final int ebpay_layout_lightapp_webview = 2130903168;
    public static final int ebpay_layout_pay_result_benefit = 2130903169;
    public static final int ebpay_layout_set_pwd = 2130903170;
    public static final int ebpay_layout_setandconfirm_pwd = 2130903171;
    public static final int ebpay_layout_webview = 2130903172;
    public static final int ebpay_list_item_bond_card_select = 2130903173;
    public static final int ebpay_select_pay_way_activity = 2130903174;
    /**
     * The jump from 2130903174 to 2130903207 is partly filled by the frag_ fields in the static
     * block, at 2130903175 to 2130903181.
     */
    public static final int fragment_select_industry = 2130903207;
    public static final int inc_bus_divider = 2130903208;
    public static final int inc_bus_divider3 = 2130903209;
    public static final int inc_bus_page_header = 2130903210;
    public static final int inc_bus_schedule_list_bottom = 2130903211;
    public static final int inc_carpool_last_comment = 2130903212;
    public static final int inc_carpool_summary = 2130903213;
    public static final int inc_fillin_order_fetcher = 2130903216;
    public static final int inc_fillin_order_passenger = 2130903217;
    public static final int inc_fillin_order_ticket_info = 2130903218;
    public static final int inc_list_empty = 2130903219;
    public static final int inc_list_empty_order = 2130903220;
    public static final int inc_list_empty_search = 2130903221;
    public static final int inc_me_avatar = 2130903222;
    public static final int inc_rating = 2130903223;
    public static final int inc_schedule_summary = 2130903224;
    public static final int inc_schedule_time_picker = 2130903225;
    public static final int inc_search_bar = 2130903226;
    public static final int inc_search_city = 2130903227;
    public static final int inc_search_city_view = 2130903228;
    public static final int inc_train_summary = 2130903230;
    public static final int inter_city_frag_driver = 2130903231;
    public static final int item_city_bus_add_order = 2130903238;
    public static final int item_comment = 2130903244;
    public static final int item_coupon_filter = 2130903247;
    public static final int item_fillin_order_contact = 2130903249;
    public static final int item_guide = 2130903251;
    public static final int item_keyboard_key = 2130903257;
    public static final int item_poi_sug = 2130903261;
    public static final int item_select_industry = 2130903263;
    public static final int item_text = 2130903266;
    public static final int layout_empty_view_loading = 2130903271;
    public static final int layout_empty_view_network_off = 2130903272;
    public static final int layout_empty_view_no_data = 2130903273;
    public static final int layout_empty_view_request_fail = 2130903274;
    public static final int layout_empty_view_unlogin = 2130903275;
    public static final int layout_order_details_fetcher = 2130903277;
    public static final int layout_order_details_insurance = 2130903278;
    public static final int layout_order_details_item = 2130903279;
    public static final int layout_sapi_loading_timeout = 2130903280;
    public static final int layout_sapi_network_unavailable = 2130903281;
    public static final int layout_sapi_webview = 2130903282;
    public static final int layout_select_contact = 2130903283;
    public static final int layout_soft_keyboard = 2130903284;
    public static final int lbspay_channel_foot = 2130903285;
    public static final int lbspay_channelsubview = 2130903286;
    public static final int lbspay_customview_channel = 2130903287;
    public static final int lbspay_customview_channel_list = 2130903288;
    public static final int lbspay_layout_cashier = 2130903289;
    public static final int lbspay_layout_titlebar = 2130903290;
    public static final int lbspay_layout_wappay = 2130903291;
    public static final int merge_id_card_key_board = 2130903295;
    public static final int merge_inter_city_station_item = 2130903296;
    public static final int merge_item_carpool_schedule = 2130903297;
    public static final int ptr_empty_view_loading = 2130903305;
    public static final int ptr_empty_view_network_off = 2130903306;
    public static final int ptr_empty_view_no_data = 2130903307;
    public static final int ptr_empty_view_request_fail = 2130903308;
    public static final int ptr_empty_view_unlogin = 2130903309;
    public static final int ptr_load_more_list_container = 2130903310;
    public static final int ptr_load_more_pinned_header_list_container = 2130903311;
    public static final int ptr_loading_state_view = 2130903312;
    public static final int ptr_merge_empty_state_view = 2130903313;
    public static final int ptr_simple_loading = 2130903314;
    public static final int ptr_views_load_more_default_footer = 2130903315;
    public static final int wallet_balance_baizhuanfen_records_content = 2130903316;
    public static final int wallet_balance_cashback_item = 2130903317;
    public static final int wallet_balance_cashbackaccumulate = 2130903318;
    public static final int wallet_balance_charge = 2130903319;
    public static final int wallet_balance_empty_view_logo = 2130903320;
    public static final int wallet_balance_main = 2130903321;
    public static final int wallet_balance_trans = 2130903322;
    public static final int wallet_balance_trans_item = 2130903323;
    public static final int wallet_balance_withdraw = 2130903324;
    public static final int wallet_bank_card_dialog_content_layout = 2130903325;
    public static final int wallet_bank_card_dialog_item = 2130903326;
    public static final int wallet_base_action_bar = 2130903327;
    public static final int wallet_base_banner_notice_layout = 2130903328;
    public static final int wallet_base_dialog_notitle = 2130903329;
    public static final int wallet_base_dialog_tip = 2130903330;
    public static final int wallet_base_fix_item = 2130903331;
    public static final int wallet_base_history_item = 2130903332;
    public static final int wallet_base_layout_dialog_base = 2130903333;
    public static final int wallet_base_layout_edit_dialog = 2130903334;
    public static final int wallet_base_layout_loading_dialog = 2130903335;
    public static final int wallet_base_load_more = 2130903336;
    public static final int wallet_base_menu_item_view = 2130903337;
    public static final int wallet_base_plugin = 2130903338;
    public static final int wallet_base_pluginl_detail = 2130903339;
    public static final int wallet_base_pwdfree_face_item = 2130903340;
    public static final int wallet_base_pwdpay_activity = 2130903341;
    public static final int wallet_base_records_content = 2130903342;
    public static final int wallet_base_refresh_bar = 2130903343;
    public static final int wallet_base_safekeyboard_popupwindow = 2130903344;
    public static final int wallet_base_sms = 2130903345;
    public static final int wallet_base_toast = 2130903346;
    public static final int wallet_base_update_layout_dialog_base = 2130903347;
    public static final int wallet_base_view_six_pwd = 2130903348;
    public static final int wallet_fp_charge = 2130903349;
    public static final int wallet_fp_face_item = 2130903350;
    public static final int wallet_home_asset_item = 2130903351;
    public static final int wallet_home_asset_item_vip = 2130903352;
    public static final int wallet_home_banner = 2130903353;
    public static final int wallet_home_banner_vip = 2130903354;
    public static final int wallet_home_basic_item = 2130903355;
    public static final int wallet_home_focus_image_celllayout = 2130903356;
    public static final int wallet_home_grid_layout = 2130903357;
    public static final int wallet_home_main_vip = 2130903358;
    public static final int wallet_home_main_vip_title = 2130903359;
    public static final int wallet_home_o2o_item = 2130903360;
    public static final int wallet_home_o2o_item_vip = 2130903361;
    public static final int wallet_home_outer_horizontal_gap = 2130903362;
    public static final int wallet_home_outer_horizontal_seperator = 2130903363;
    public static final int wallet_home_service_item = 2130903364;
    public static final int wallet_home_service_item_new = 2130903365;
    public static final int wallet_home_service_item_vip = 2130903366;
    public static final int wallet_lightapp_action_bar = 2130903367;
    public static final int wallet_lightapp_menu_item_view = 2130903368;
    public static final int wallet_nfc_buscard_docharge_activity = 2130903369;
    public static final int wallet_nfc_buscard_list_item = 2130903370;
    public static final int wallet_nfc_buscard_list_right_menu = 2130903371;
    public static final int wallet_nfc_buscard_selectfaces_activity = 2130903372;
    public static final int wallet_nfc_buscard_transaction_detail = 2130903373;
    public static final int wallet_nfc_buscard_transaction_hostory = 2130903374;
    public static final int wallet_nfc_buscard_transaction_item = 2130903375;
    public static final int wallet_nfc_buscard_welcome = 2130903376;
    public static final int wallet_nfc_buscard_writecard = 2130903377;
    public static final int wallet_nfc_charge_result = 2130903378;
    public static final int wallet_nfc_face_item = 2130903379;
    public static final int wallet_nfc_layout_loading_dialog = 2130903380;
    public static final int wallet_nfc_my_buscards = 2130903381;
    public static final int wallet_nfc_records_content = 2130903382;
    public static final int wallet_personal_bank_card_detail = 2130903383;
    public static final int wallet_personal_bank_card_list_item = 2130903384;
    public static final int wallet_personal_bank_cards = 2130903385;
    public static final int wallet_personal_empty_view_logo = 2130903386;
    public static final int wallet_personal_trans_detail = 2130903387;
    public static final int wallet_personal_trans_item = 2130903388;
    public static final int wallet_personal_trans_records = 2130903389;
    public static final int wallet_personal_transfer_process = 2130903390;
    public static final int wallet_personal_unbind_sms = 2130903391;
    public static final int wallet_scancode_bankinfo_item = 2130903392;
    public static final int wallet_scancode_show_code = 2130903393;
    public static final int wallet_traffic_charge = 2130903394;
    public static final int wallet_traffic_face_item = 2130903395;
    public static final int wallet_transfer_account = 2130903396;
    public static final int wallet_transfer_account_confirm = 2130903397;
    public static final int wallet_transfer_auth_dialog = 2130903398;
    public static final int wallet_transfer_bank_info = 2130903399;
    public static final int wallet_transfer_bankcard = 2130903400;
    public static final int wallet_transfer_confirm = 2130903401;
    public static final int wallet_transfer_main = 2130903402;
    public static final int wallet_transfer_payee_history_item = 2130903403;
    /**
     * This is the highest value in the class: 2130903404 is 0x7F03016C, which is entry index 364
     * in the shared range.
     */
    public static final int wallet_transfer_select_bank = 2130903404;
    /**
     * Fields from here on are blank finals: they are declared without a value and assigned once in
     * the static block below. A blank final is not a constant variable, so other classes read it
     * from this class at run time instead of copying the number. A changed value here takes effect
     * without recompiling readers. The trade-off is that these fields cannot be used as case
     * labels in a switch statement.
     */
    public static final int bus_ac_home;
    public static final int bus_carpools_map_overlay;
    public static final int bus_channel_page_header;
    public static final int bus_dialog_confirm_take;
    public static final int bus_dialog_driver_info;
    public static final int bus_dialog_insurance;
    public static final int bus_dialog_qr_code;
    public static final int bus_dialog_select_passenger;
    public static final int bus_dialog_ticket_note;
    public static final int bus_frag_price_details;
    public static final int bus_frag_price_details_popup;
    public static final int bus_frag_select_contact;
    public static final int bus_fragment_order_status;
    public static final int bus_fragment_share_banner;
    public static final int bus_fragment_ticket_info;
    public static final int bus_item_insurance_state;
    public static final int bus_layout_ticket_hint;
    public static final int bus_list_item_carpool_passengers;
    public static final int bus_list_item_history_route;
    public static final int bus_map_get_on_station;
    public static final int bus_map_overlay_title_time;
    public static final int bus_merge_carpool_order_progress;
    public static final int bus_page_add_order;
    public static final int bus_page_add_passenger;
    public static final int bus_page_carpool_add_order;
    public static final int bus_page_carpool_details;
    public static final int bus_page_carpool_order_details;
    public static final int bus_page_carpools_map;
    public static final int bus_page_channel;
    public static final int bus_page_city_list;
    public static final int bus_page_comment;
    public static final int bus_page_home;
    public static final int bus_page_intercity_list;
    public static final int bus_page_me;
    public static final int bus_page_order_center;
    public static final int bus_page_order_details;
    public static final int bus_page_order_list;
    public static final int bus_page_schedule_list;
    public static final int bus_page_search_arrival_city;
    public static final int bus_page_search_city;
    public static final int bus_page_select_carpool_insurance;
    public static final int bus_page_select_coupon;
    public static final int bus_page_select_passenger;
    public static final int bus_page_stations_map;
    public static final int bus_passenger_banner;
    public static final int bus_passenger_channel_view;
    public static final int bus_ptr_pinned_header_list_view;
    public static final int bus_recommend_bus;
    public static final int bus_recommend_carpool;
    public static final int bus_recommend_container;
    public static final int bus_schdeule_select_time_region_view;
    public static final int bus_schedule;
    public static final int dialog_city_bus_confirm_take;
    public static final int frag_fetcher;
    public static final int frag_order_details_passengers;
    public static final int frag_order_status;
    public static final int frag_passenger;
    public static final int frag_passenger_counter;
    public static final int frag_pick_contact;
    public static final int frag_schedule;
    public static final int intercity_page_add_order;
    public static final int item_add_order_clickable_with_divider;
    public static final int item_bus_schedule;
    public static final int item_carpool_order_list;
    public static final int item_carpool_schedule;
    public static final int item_channel;
    public static final int item_city_bus_order_details;
    public static final int item_city_list;
    public static final int item_city_list_header;
    public static final int item_city_search_children;
    public static final int item_city_search_group;
    public static final int item_contact;
    public static final int item_coupon;
    public static final int item_coupon_footer;
    public static final int item_fusion_order_center;
    public static final int item_header_current_city;
    public static final int item_header_history_city;
    public static final int item_history_city;
    public static final int item_insurance;
    public static final int item_intercitybus_item;
    public static final int item_order_details_passenger;
    public static final int item_order_list;
    public static final int item_order_list_header;
    public static final int item_schedule_filter;
    public static final int item_select_passenger;
    public static final int item_select_pickup;
    public static final int item_train_fusion_order_center;
    public static final int layout_input_contact;
    public static final int list_item_add_order_passengers;
    public static final int map_popup_get_on_station;
    public static final int merge_bottom_pay;
    public static final int notice_board_view;
    public static final int page_inter_city_order_details;
    public static final int page_select_pickup;
    public static final int page_show_driver_loc;
    public static final int page_show_poi;
    public static final int ptr_bus_list_view;

    /**
     * Each blank final declared above must be assigned exactly once in this block, otherwise the
     * class does not compile. Removing an assignment, or assigning a field twice, is rejected by
     * javac. Assignments are listed in the same alphabetical order as the declarations, and their
     * values keep rising in that order.
     */
    static
    {
        // Worked example: 2130903057 is 0x7F030011, entry index 17. It sits between bus_ac_guide
        // (2130903056) and bus_ac_login (2130903058) in the first group. The shared numbering
        // across both groups shows up here.
        bus_ac_home = 2130903057;
        bus_carpools_map_overlay = 2130903068;
        bus_channel_page_header = 2130903069;
        bus_dialog_confirm_take = 2130903071;
        bus_dialog_driver_info = 2130903072;
        bus_dialog_insurance = 2130903075;
        bus_dialog_qr_code = 2130903078;
        bus_dialog_select_passenger = 2130903079;
        bus_dialog_ticket_note = 2130903082;
        bus_frag_price_details = 2130903084;
        bus_frag_price_details_popup = 2130903085;
        bus_frag_select_contact = 2130903086;
        bus_fragment_order_status = 2130903088;
        bus_fragment_share_banner = 2130903089;
        bus_fragment_ticket_info = 2130903090;
        bus_item_insurance_state = 2130903092;
        bus_layout_ticket_hint = 2130903094;
        bus_list_item_carpool_passengers = 2130903096;
        bus_list_item_history_route = 2130903097;
        bus_map_get_on_station = 2130903099;
        bus_map_overlay_title_time = 2130903100;
        bus_merge_carpool_order_progress = 2130903104;
        bus_page_add_order = 2130903106;
        bus_page_add_passenger = 2130903107;
        bus_page_carpool_add_order = 2130903108;
        bus_page_carpool_details = 2130903109;
        bus_page_carpool_order_details = 2130903110;
        bus_page_carpools_map = 2130903111;
        bus_page_channel = 2130903112;
        bus_page_city_list = 2130903113;
        bus_page_comment = 2130903114;
        bus_page_home = 2130903116;
        bus_page_intercity_list = 2130903118;
        bus_page_me = 2130903119;
        bus_page_order_center = 2130903120;
        bus_page_order_details = 2130903121;
        bus_page_order_list = 2130903122;
        bus_page_schedule_list = 2130903123;
        bus_page_search_arrival_city = 2130903124;
        bus_page_search_city = 2130903125;
        bus_page_select_carpool_insurance = 2130903126;
        bus_page_select_coupon = 2130903127;
        bus_page_select_passenger = 2130903130;
        bus_page_stations_map = 2130903131;
        bus_passenger_banner = 2130903134;
        bus_passenger_channel_view = 2130903135;
        bus_ptr_pinned_header_list_view = 2130903137;
        bus_recommend_bus = 2130903138;
        bus_recommend_carpool = 2130903139;
        bus_recommend_container = 2130903140;
        bus_schdeule_select_time_region_view = 2130903141;
        bus_schedule = 2130903142;
        // Values in this block are not consecutive either. 2130903148 is followed by 2130903175,
        // and the numbers in between are taken by first-group fields such as
        // ebpay_activity_confirm_pay (2130903150) or are not used in this class at all.
        dialog_city_bus_confirm_take = 2130903148;
        frag_fetcher = 2130903175;
        frag_order_details_passengers = 2130903176;
        frag_order_status = 2130903177;
        frag_passenger = 2130903178;
        frag_passenger_counter = 2130903179;
        frag_pick_contact = 2130903180;
        frag_schedule = 2130903181;
        intercity_page_add_order = 2130903232;
        item_add_order_clickable_with_divider = 2130903233;
        item_bus_schedule = 2130903234;
        item_carpool_order_list = 2130903235;
        item_carpool_schedule = 2130903236;
        item_channel = 2130903237;
        item_city_bus_order_details = 2130903239;
        item_city_list = 2130903240;
        item_city_list_header = 2130903241;
        item_city_search_children = 2130903242;
        item_city_search_group = 2130903243;
        item_contact = 2130903245;
        item_coupon = 2130903246;
        item_coupon_footer = 2130903248;
        item_fusion_order_center = 2130903250;
        item_header_current_city = 2130903252;
        item_header_history_city = 2130903253;
        item_history_city = 2130903254;
        item_insurance = 2130903255;
        item_intercitybus_item = 2130903256;
        item_order_details_passenger = 2130903258;
        item_order_list = 2130903259;
        item_order_list_header = 2130903260;
        item_schedule_filter = 2130903262;
        item_select_passenger = 2130903264;
        item_select_pickup = 2130903265;
        item_train_fusion_order_center = 2130903267;
        layout_input_contact = 2130903276;
        list_item_add_order_passengers = 2130903292;
        map_popup_get_on_station = 2130903293;
        merge_bottom_pay = 2130903294;
        notice_board_view = 2130903299;
        page_inter_city_order_details = 2130903300;
        page_select_pickup = 2130903301;
        page_show_driver_loc = 2130903302;
        page_show_poi = 2130903303;
        // This is the last assignment, and every blank final declared above is now set. Nothing
        // else in the block depends on its order, because each statement stores a literal and
        // reads no other field.
        ptr_bus_list_view = 2130903304;
    }
}
