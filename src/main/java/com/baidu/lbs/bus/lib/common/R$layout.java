package com.baidu.lbs.bus.lib.common;

/**
 * Maps each layout name to its Android resource ID. Every value has the form 0x7f03EEEE. 0x7f is
 * the application package, 03 is the resource type shared by every entry here, and the low 16 bits
 * are the entry index; for example, 0x7f0300fd is entry 0x00fd. No two names may share an ID, or
 * inflating one name would load a different layout.
 */
public final class R$layout
{
    /**
     * Fields declared without a value are blank finals, set in the static block below. They are
     * not constant expressions, so callers read them at run time once this class is initialized.
     * They cannot be used as switch case labels.
     */
    public static final int bus_ac_login;
    public static final int bus_activity_empty_state;
    public static final int bus_schedule_bar;
    public static final int bus_swipeback_layout;
    public static final int ptr_empty_view_loading;
    public static final int ptr_empty_view_network_off;
    public static final int ptr_empty_view_no_data;
    public static final int ptr_empty_view_request_fail;
    public static final int ptr_empty_view_unlogin;
    public static final int ptr_load_more_list_container;
    public static final int ptr_load_more_pinned_header_list_container;
    public static final int ptr_merge_empty_state_view;
    public static final int ptr_views_load_more_default_footer;
    public static final int activity_gallery;
    /**
     * A field with an initializer like this one is a compile-time constant. Classes that reference
     * it copy the number into their own code, so changing it here has no effect on them until they
     * are recompiled as well. Only fields like this can serve as switch case labels.
     */
    public static final int map_popup_get_on_station = 0x7f0300fd;
    public static final int item_contact = 0x7f0300cd;
    public static final int fragment_select_industry;
    public static final int item_order_list = 0x7f0300db;
    public static final int bus_dialog = 0x7f03001e;
    public static final int bus_page_select_passenger = 0x7f03005a;
    public static final int item_guide = 0x7f0300d3;
    public static final int bus_tv_inter_city_tag;
    public static final int inter_city_frag_driver;
    public static final int layout_empty_view_loading = 0x7f0300e7;
    public static final int bus_list_item_share_type;
    public static final int item_keyboard_key;
    public static final int item_city_list_header = 0x7f0300c9;
    public static final int bus_item_calendar;
    public static final int inc_me_avatar;
    public static final int bus_ac_guide = 0x7f030010;
    public static final int item_select_industry;
    public static final int item_city_list = 0x7f0300c8;
    public static final int bus_layout_week_title;
    public static final int item_insurance = 0x7f0300d7;
    public static final int ptr_loading_state_view = 0x7f030110;
    public static final int bus_dialog_loading;
    public static final int bus_me_pull_to_zoom_head_view = 0x7f03003e;
    public static final int bus_item_vertical_calendar;
    public static final int bus_me_pull_to_zoom_view = 0x7f03003f;
    public static final int inc_list_empty_order = 0x7f0300b4;
    public static final int inc_bus_divider = 0x7f0300a8;
    public static final int bus_page_me = 0x7f03004f;
    public static final int inc_bus_divider3 = 0x7f0300a9;
    public static final int bus_page_inter_city_bus_details;
    public static final int layout_empty_view_network_off = 0x7f0300e8;
    public static final int item_schedule_filter = 0x7f0300de;
    public static final int layout_empty_view_request_fail = 0x7f0300ea;
    public static final int item_header_history_city = 0x7f0300d5;
    public static final int merge_inter_city_station_item;
    public static final int bus_frag_select_insurance = 0x7f03002f;
    public static final int inc_list_empty = 0x7f0300b3;
    public static final int bus_action_bar_image_action;
    public static final int bus_sns_share = 0x7f030068;
    public static final int ptr_simple_loading = 0x7f030112;
    public static final int merge_id_card_key_board;
    public static final int bus_fragment_share_banner = 0x7f030031;
    public static final int layout_empty_view_no_data = 0x7f0300e9;
    public static final int bus_ac_settings;
    public static final int layout_order_details_fetcher = 0x7f0300ed;
    public static final int bus_list_item_history_route = 0x7f030039;
    public static final int inc_fillin_order_passenger = 0x7f0300b1;
    public static final int bus_divider_vertical = 0x7f03002b;
    public static final int inc_schedule_time_picker = 0x7f0300b9;
    public static final int inc_fillin_order_ticket_info = 0x7f0300b2;
    public static final int item_poi_sug = 0x7f0300dd;
    public static final int layout_empty_view_unlogin = 0x7f0300eb;
    public static final int bus_btn_positive;
    public static final int bus_page_select_coupon = 0x7f030057;
    public static final int bus_action_bar = 0x7f030014;
    public static final int bus_item_insurance_state = 0x7f030034;
    public static final int bus_dialog_list_item;
    public static final int ptr_bus_list_view = 0x7f030108;
    public static final int bus_btn_cancel;
    public static final int item_comment;
    public static final int bus_page_webview;
    public static final int bus_layout_ticket_hint = 0x7f030036;
    public static final int inc_fillin_order_fetcher = 0x7f0300b0;
    public static final int bus_dialog_full_screen;
    public static final int item_coupon = 0x7f0300ce;
    public static final int bus_map_get_on_station;
    public static final int inc_carpool_summary = 0x7f0300ad;
    public static final int bus_map_overlay_title_time = 0x7f03003c;
    public static final int bus_page_select_fetcher = 0x7f030059;
    public static final int bus_dialog_get_coupon_success;
    public static final int bus_merge_order_status;
    public static final int inc_rating = 0x7f0300b7;
    public static final int bus_dialog_standard;
    public static final int item_coupon_filter;
    public static final int layout_sapi_loading_timeout;
    public static final int item_coupon_footer = 0x7f0300d0;
    public static final int bus_page_user_profile;
    public static final int layout_sapi_network_unavailable;
    public static final int bus_page_select_date;
    public static final int bus_page_comment_list;
    public static final int bus_dialog_share;
    public static final int item_fillin_order_contact;
    public static final int layout_sapi_webview;
    public static final int bus_page_select_carpool_insurance = 0x7f030056;
    public static final int layout_soft_keyboard;
    public static final int bus_activity_actionbar;
    public static final int inc_bus_page_header = 0x7f0300aa;
    public static final int bus_action_bar_text_action;
    public static final int bus_me_page_content_view = 0x7f03003d;
    public static final int bus_ptr_list_view = 0x7f030060;
    public static final int bus_ptr_pinned_header_list_view = 0x7f030061;
    public static final int inc_list_empty_search = 0x7f0300b5;

    /**
     * Java requires each blank final above to be assigned exactly once in this block. Dropping a
     * line, assigning a field twice, or adding a field without an assignment all fail to compile.
     * Entry numbers rise with name order. For example, bus_ac_guide is 0x7f030010, bus_ac_login is
     * 0x7f030012 and bus_ac_settings is 0x7f030013.
     */
    static
    {
        activity_gallery = 0x7f030004;
        bus_ac_login = 0x7f030012;
        bus_ac_settings = 0x7f030013;
        bus_action_bar_image_action = 0x7f030015;
        bus_action_bar_text_action = 0x7f030016;
        bus_activity_actionbar = 0x7f030017;
        bus_activity_empty_state = 0x7f030018;
        bus_btn_cancel = 0x7f03001a;
        bus_btn_positive = 0x7f03001b;
        bus_dialog_full_screen = 0x7f030021;
        bus_dialog_get_coupon_success = 0x7f030022;
        bus_dialog_list_item = 0x7f030024;
        bus_dialog_loading = 0x7f030025;
        bus_dialog_share = 0x7f030028;
        bus_dialog_standard = 0x7f030029;
        bus_item_calendar = 0x7f030033;
        bus_item_vertical_calendar = 0x7f030035;
        bus_layout_week_title = 0x7f030037;
        bus_list_item_share_type = 0x7f03003a;
        bus_map_get_on_station = 0x7f03003b;
        bus_merge_order_status = 0x7f030041;
        bus_page_comment_list = 0x7f03004b;
        bus_page_inter_city_bus_details = 0x7f03004d;
        bus_page_select_date = 0x7f030058;
        bus_page_user_profile = 0x7f03005c;
        bus_page_webview = 0x7f03005d;
        bus_schedule_bar = 0x7f030067;
        bus_swipeback_layout = 0x7f030069;
        bus_tv_inter_city_tag = 0x7f03006a;
        fragment_select_industry = 0x7f0300a7;
        inc_me_avatar = 0x7f0300b6;
        inter_city_frag_driver = 0x7f0300bf;
        item_comment = 0x7f0300cc;
        item_coupon_filter = 0x7f0300cf;
        item_fillin_order_contact = 0x7f0300d1;
        item_keyboard_key = 0x7f0300d9;
        item_select_industry = 0x7f0300df;
        layout_sapi_loading_timeout = 0x7f0300f0;
        layout_sapi_network_unavailable = 0x7f0300f1;
        layout_sapi_webview = 0x7f0300f2;
        layout_soft_keyboard = 0x7f0300f4;
        merge_id_card_key_board = 0x7f0300ff;
        merge_inter_city_station_item = 0x7f030100;
        ptr_empty_view_loading = 0x7f030109;
        ptr_empty_view_network_off = 0x7f03010a;
        ptr_empty_view_no_data = 0x7f03010b;
        ptr_empty_view_request_fail = 0x7f03010c;
        ptr_empty_view_unlogin = 0x7f03010d;
        ptr_load_more_list_container = 0x7f03010e;
        ptr_load_more_pinned_header_list_container = 0x7f03010f;
        ptr_merge_empty_state_view = 0x7f030111;
        ptr_views_load_more_default_footer = 0x7f030113;
    }
}
