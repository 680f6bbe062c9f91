package com.baidu.lbs.bus;

/**
 * Integer IDs for the app's layout resources, one per layout name, for calls such as
 * LayoutInflater.inflate or Activity.setContentView. Each value has the form 0x7f03NNNN. The top
 * byte 0x7f is the application package, the next byte 0x03 is shared by every entry in this class,
 * and the low 16 bits are the entry index. The values must match the resource table packaged with
 * the app. An ID that does not match is either not found (Resources.NotFoundException) or resolves
 * to a different layout.
 */
public final class R$layout {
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
