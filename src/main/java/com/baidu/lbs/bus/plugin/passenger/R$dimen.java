package com.baidu.lbs.bus.plugin.passenger;

/**
 * Each field is the id of a dimension resource, not a size. Read the size through
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which scale it to the
 * display density. Field names match the resource names used from layout files, so a field cannot
 * be renamed on its own.
 */
public final class R$dimen {
    /**
     * The id packs three parts into one int. The top byte is the package, the next byte is the
     * type, and the low 16 bits are the entry. For example, 0x7f060016 is package 0x7f, type 0x06
     * (shared by every field here) and entry 0x16, which is 22.
     */
    public static final int activity_horizontal_margin = 0x7f060016;
    public static final int add_order_title_width = 0x7f060017;
    public static final int bd_wallet_baiduwallet_logo_width = 0x7f060018;
    /**
     * Entry numbers do not follow name order. This field is entry 0, while its neighbours start at
     * entry 0x17. Never work out an id from a field's place in the list or from sorting by name.
     */
    public static final int bd_wallet_contact_name_width = 0x7f060000;
    public static final int bd_wallet_dialog_bottombutton_height = 0x7f060019;
    public static final int bd_wallet_dialog_title_height = 0x7f06001a;
    public static final int bd_wallet_dialog_title_height_90 = 0x7f06001b;
    public static final int bd_wallet_empty_view_logo_height = 0x7f06001c;
    public static final int bd_wallet_empty_view_logo_width = 0x7f06001d;
    public static final int bd_wallet_fix_line_height_1px = 0x7f06001e;
    public static final int bd_wallet_fix_line_width_1px = 0x7f06001f;
    public static final int bd_wallet_footer_height = 0x7f060020;
    public static final int bd_wallet_fp_text_size_fix_tip = 0x7f060021;
    public static final int bd_wallet_fp_text_size_history_mobile = 0x7f060022;
    public static final int bd_wallet_fp_text_size_history_name = 0x7f060023;
    public static final int bd_wallet_fp_text_size_largest = 0x7f060024;
    public static final int bd_wallet_fp_text_size_mobile = 0x7f060025;
    public static final int bd_wallet_fp_text_size_mobile_hint = 0x7f060026;
    public static final int bd_wallet_fp_text_size_msg = 0x7f060027;
    public static final int bd_wallet_fp_text_size_small = 0x7f060028;
    public static final int bd_wallet_header_max_padding = 0x7f060029;
    public static final int bd_wallet_home_group_gap_width = 0x7f06002a;
    public static final int bd_wallet_home_separator_line_width = 0x7f06002b;
    public static final int bd_wallet_item_padding_left = 0x7f06002c;
    public static final int bd_wallet_keyboard_button_height = 0x7f06002d;
    public static final int bd_wallet_lightapp_titlebar_height = 0x7f06002e;
    public static final int bd_wallet_menu_item_height = 0x7f06002f;
    public static final int bd_wallet_menu_item_margin = 0x7f060030;
    public static final int bd_wallet_menu_item_width = 0x7f060031;
    public static final int bd_wallet_mybankcard_item_margin = 0x7f060032;
    public static final int bd_wallet_nfc_buscard_item_margin = 0x7f060033;
    public static final int bd_wallet_nfc_button_height = 0x7f060034;
    public static final int bd_wallet_nfc_button_margin_left_right = 0x7f060035;
    public static final int bd_wallet_nfc_divide_height = 0x7f060036;
    public static final int bd_wallet_nfc_item_height = 0x7f060037;
    public static final int bd_wallet_nfc_menu_width = 0x7f060038;
    public static final int bd_wallet_nfc_text_size_11 = 0x7f060039;
    public static final int bd_wallet_nfc_text_size_12 = 0x7f06003a;
    public static final int bd_wallet_nfc_text_size_15 = 0x7f06003b;
    public static final int bd_wallet_nfc_text_size_16 = 0x7f06003c;
    public static final int bd_wallet_nfc_text_size_20 = 0x7f06003d;
    public static final int bd_wallet_normal_item_height = 0x7f06003e;
    public static final int bd_wallet_normal_item_left_margin = 0x7f06003f;
    public static final int bd_wallet_normal_item_top_margin = 0x7f060040;
    public static final int bd_wallet_normal_line_height_1dp = 0x7f060041;
    public static final int bd_wallet_normal_line_height_1px = 0x7f060042;
    public static final int bd_wallet_normal_margin_9dp = 0x7f060043;
    public static final int bd_wallet_pwdpay_item_height = 0x7f060044;
    public static final int bd_wallet_pwdpay_item_padding_right = 0x7f060045;
    public static final int bd_wallet_pwdpay_select_payment_title_height = 0x7f060046;
    /**
     * These eight fields take entries 0x01 to 0x08 in one run, although their names sit among
     * fields numbered 0x4x. Look an id up by its field, never by counting from another field.
     */
    public static final int bd_wallet_safekeyboard_button_height = 0x7f060001;
    public static final int bd_wallet_safekeyboard_closebtn_marginright = 0x7f060002;
    public static final int bd_wallet_safekeyboard_grayline_width_0_5 = 0x7f060003;
    public static final int bd_wallet_safekeyboard_grayline_width_1 = 0x7f060004;
    public static final int bd_wallet_safekeyboard_keynum_textsize = 0x7f060005;
    public static final int bd_wallet_safekeyboard_logo_marginright = 0x7f060006;
    public static final int bd_wallet_safekeyboard_title_height = 0x7f060007;
    public static final int bd_wallet_safekeyboard_title_textsize = 0x7f060008;
    public static final int bd_wallet_scancode_br_one_show_heigh = 0x7f060047;
    public static final int bd_wallet_scancode_br_one_show_width = 0x7f060048;
    public static final int bd_wallet_scancode_br_width = 0x7f060049;
    public static final int bd_wallet_scancode_qr_height = 0x7f06004a;
    public static final int bd_wallet_scancode_qr_one_show_width = 0x7f06004b;
    public static final int bd_wallet_scancode_qr_width = 0x7f06004c;
    public static final int bd_wallet_scancode_round_radius = 0x7f06004d;
    public static final int bd_wallet_scancode_usehelp_iconlayout_height = 0x7f06004e;
    public static final int bd_wallet_scancode_usehelp_paragraph_margintop = 0x7f06004f;
    public static final int bd_wallet_scancode_usehelp_textview_linespace = 0x7f060050;
    public static final int bd_wallet_scancode_usehelp_textview_tip_textsize = 0x7f060051;
    public static final int bd_wallet_service_item_s_icon_height = 0x7f060052;
    public static final int bd_wallet_service_item_s_icon_width = 0x7f060053;
    public static final int bd_wallet_tab_indicator_line_height_low = 0x7f060054;
    public static final int bd_wallet_tab_indicator_line_height_tall = 0x7f060055;
    public static final int bd_wallet_text_size_large = 0x7f060056;
    public static final int bd_wallet_text_size_largest = 0x7f060057;
    public static final int bd_wallet_text_size_medium = 0x7f060058;
    public static final int bd_wallet_text_size_normal = 0x7f060059;
    public static final int bd_wallet_text_size_small = 0x7f06005a;
    public static final int bd_wallet_text_size_xsmall = 0x7f06005b;
    public static final int bd_wallet_text_size_xxxlarge = 0x7f06005c;
    public static final int bd_wallet_tip_with = 0x7f06005d;
    public static final int bd_wallet_transfer_item_height = 0x7f06005e;
    public static final int bd_wallet_transfer_item_margin_horizontal = 0x7f06005f;
    public static final int bus_action_bar_default_height = 0x7f060060;
    public static final int bus_action_bar_title_text_size = 0x7f060061;
    public static final int bus_action_button_min_width = 0x7f060062;
    public static final int bus_add_passenger_item_height = 0x7f060063;
    public static final int bus_add_passenger_item_inner_margin = 0x7f060064;
    public static final int bus_add_passenger_item_label_width = 0x7f060065;
    public static final int bus_avatar_size_small = 0x7f060066;
    public static final int bus_bottom_bar_height = 0x7f060067;
    public static final int bus_bottom_height = 0x7f060068;
    public static final int bus_btn_radius = 0x7f060069;
    public static final int bus_btn_small_radius = 0x7f06006a;
    public static final int bus_channel_item_height = 0x7f06006b;
    public static final int bus_city_item_height = 0x7f06006c;
    public static final int bus_city_list_history_item_height = 0x7f06006d;
    public static final int bus_default_margin = 0x7f06006e;
    public static final int bus_default_widget_height = 0x7f06006f;
    public static final int bus_divider_height = 0x7f060070;
    public static final int bus_fillin_order_fetcher_item_margin = 0x7f060071;
    public static final int bus_fillin_order_item_height = 0x7f060072;
    public static final int bus_fillin_order_item_inner_margin = 0x7f060073;
    public static final int bus_fillin_order_padding = 0x7f060074;
    public static final int bus_home_banner_height = 0x7f060075;
    public static final int bus_image_padding = 0x7f060076;
    public static final int bus_inter_city_driver_info_height = 0x7f060077;
    public static final int bus_me_divider_marginleft = 0x7f060078;
    public static final int bus_me_height = 0x7f060079;
    public static final int bus_me_item_height = 0x7f06007a;
    public static final int bus_me_item_image_paddingleft = 0x7f06007b;
    public static final int bus_me_item_image_paddingright = 0x7f06007c;
    public static final int bus_me_item_margin = 0x7f06007d;
    public static final int bus_me_item_paddingright = 0x7f06007e;
    public static final int bus_passenger_item_edit_height = 0x7f06007f;
    public static final int bus_schedule_bottom_height = 0x7f060080;
    public static final int bus_text_padding = 0x7f060081;
    public static final int city_bus_item_height = 0x7f060082;
    public static final int city_bus_item_horizontal_padding = 0x7f060083;
    public static final int default_circle_indicator_radius = 0x7f060084;
    public static final int default_circle_indicator_stroke_width = 0x7f060085;
    public static final int default_horizontal_padding = 0x7f060086;
    public static final int default_keyboard_height = 0x7f060087;
    public static final int default_vertical_margin = 0x7f060088;
    public static final int drop_down_list_footer_progress_bar_height = 0x7f060089;
    public static final int drop_down_list_header_progress_bar_height = 0x7f06008a;
    public static final int ebpay_bind_card_bank_info_height = 0x7f06008b;
    public static final int ebpay_bind_card_bank_info_height2 = 0x7f06008c;
    public static final int ebpay_bind_card_button_left_margin = 0x7f06008d;
    public static final int ebpay_bind_card_cashback_msg_height = 0x7f06008e;
    public static final int ebpay_bind_card_head_cashback_height = 0x7f06008f;
    public static final int ebpay_bind_card_head_discount_height = 0x7f060090;
    public static final int ebpay_bind_card_head_msg_height = 0x7f060091;
    public static final int ebpay_bind_card_icon_width = 0x7f060092;
    public static final int ebpay_bind_card_info_below_height = 0x7f060093;
    public static final int ebpay_bind_card_info_discount_height = 0x7f060094;
    public static final int ebpay_bind_card_info_safepic_height = 0x7f060095;
    public static final int ebpay_bind_card_input_height = 0x7f060096;
    public static final int ebpay_bind_card_input_txt_size = 0x7f060097;
    public static final int ebpay_bind_card_left_title_width = 0x7f060098;
    public static final int ebpay_bind_card_onecents_txt_size = 0x7f060099;
    public static final int ebpay_bind_card_scroll_head_height = 0x7f06009a;
    public static final int ebpay_bind_card_scroll_head_height_onecents = 0x7f06009b;
    public static final int ebpay_bind_card_txt_left_padding = 0x7f06009c;
    public static final int ebpay_bind_card_user_below_height = 0x7f06009d;
    public static final int ebpay_bind_card_user_ccv2_height = 0x7f06009e;
    public static final int ebpay_bt_height = 0x7f06009f;
    /**
     * Entries 0x09 to 0x15 are spread across the ebpay, security, wallet_base and wallet_fp names
     * below. Any code that walks ids by range mixes unrelated groups.
     */
    public static final int ebpay_dialog_img_height = 0x7f060009;
    public static final int ebpay_dialog_img_width = 0x7f06000a;
    public static final int ebpay_dialog_width = 0x7f06000b;
    /**
     * The number in names such as _10dp or _text_size_12 is only part of the name. Nothing here
     * checks it against the stored size, so read the size through Resources and never parse it
     * from the name.
     */
    public static final int ebpay_dimen_0dp = 0x7f0600a0;
    public static final int ebpay_dimen_10dp = 0x7f0600a1;
    public static final int ebpay_dimen_20dp = 0x7f0600a2;
    public static final int ebpay_dimen_30dp = 0x7f0600a3;
    public static final int ebpay_dimen_50dp = 0x7f0600a4;
    public static final int ebpay_fast_max_width = 0x7f06000c;
    /**
     * The _0_5 suffix is part of the name and is not a value in this class. A half-unit line may
     * come out as 0 or 1 pixel depending on which Resources method does the rounding.
     */
    public static final int ebpay_line_height_0_5 = 0x7f0600a5;
    public static final int ebpay_line_margin_10 = 0x7f0600a6;
    public static final int ebpay_line_margin_12 = 0x7f0600a7;
    public static final int ebpay_line_margin_15 = 0x7f0600a8;
    public static final int ebpay_line_margin_17 = 0x7f0600a9;
    public static final int ebpay_line_margin_20 = 0x7f0600aa;
    public static final int ebpay_line_width_0_5 = 0x7f0600ab;
    public static final int ebpay_order_padding_bottom = 0x7f06000d;
    public static final int ebpay_order_padding_top = 0x7f06000e;
    public static final int ebpay_order_text_pitch = 0x7f06000f;
    public static final int ebpay_six_number_cell_width = 0x7f0600ac;
    public static final int ebpay_six_number_layout_height = 0x7f0600ad;
    public static final int ebpay_six_number_pwd_height = 0x7f0600ae;
    public static final int ebpay_text_size_12 = 0x7f0600af;
    public static final int ebpay_text_size_13 = 0x7f0600b0;
    public static final int ebpay_text_size_14 = 0x7f0600b1;
    public static final int ebpay_text_size_15 = 0x7f0600b2;
    public static final int ebpay_text_size_16 = 0x7f0600b3;
    public static final int ebpay_text_size_18 = 0x7f0600b4;
    public static final int ebpay_text_size_20 = 0x7f0600b5;
    public static final int ebpay_text_size_25 = 0x7f0600b6;
    public static final int ebpay_text_size_32 = 0x7f0600b7;
    public static final int ebpay_text_size_35 = 0x7f0600b8;
    public static final int ebpay_text_size_36 = 0x7f0600b9;
    public static final int ebpay_text_size_40 = 0x7f0600ba;
    public static final int ebpay_title_heigth = 0x7f0600bb;
    public static final int ebpay_white_line_height = 0x7f0600bc;
    public static final int half_padding = 0x7f0600bd;
    public static final int inter_city_bottom_height = 0x7f0600be;
    public static final int item_height_40 = 0x7f0600bf;
    public static final int item_height_50 = 0x7f0600c0;
    public static final int lbspay_button_height = 0x7f0600c1;
    public static final int lbspay_cashier_goodsname_height = 0x7f0600c2;
    public static final int lbspay_cashier_item_height = 0x7f0600c3;
    public static final int lbspay_item_devider_height = 0x7f0600c4;
    public static final int lbspay_textsize_13 = 0x7f0600c5;
    public static final int lbspay_textsize_14 = 0x7f0600c6;
    public static final int lbspay_textsize_16 = 0x7f0600c7;
    public static final int lbspay_textsize_18 = 0x7f0600c8;
    public static final int notification_bar_height = 0x7f0600c9;
    public static final int order_details_item_label_width = 0x7f0600ca;
    public static final int sapi_image_recommend_alert_corner = 0x7f0600cb;
    public static final int sapi_margin_top = 0x7f0600cc;
    public static final int sapi_standard_margin = 0x7f0600cd;
    public static final int sapi_text_size = 0x7f0600ce;
    public static final int sapi_verifycodeimg_height = 0x7f0600cf;
    public static final int sapi_verifycodeimg_width = 0x7f0600d0;
    public static final int security_text_margin_top = 0x7f060010;
    public static final int security_text_padding_btm = 0x7f060011;
    /**
     * No field here uses 0x7f0600d2; the next field jumps to 0x7f0600d3. The ids are not
     * contiguous, so never build an id by adding 1 to another.
     */
    public static final int standard_padding = 0x7f0600d1;
    /**
     * Fields are public static final int values set to constants, so Java copies each value into
     * every class that reads it. If an id changes but those classes are not rebuilt, they keep the
     * old number and resolve the wrong resource.
     */
    public static final int wallet_base_42dp = 0x7f0600d3;
    public static final int wallet_base_8dp = 0x7f0600d4;
    public static final int wallet_base_cashdesk_progressview_height = 0x7f0600d5;
    public static final int wallet_base_item_height_49dp = 0x7f0600d6;
    public static final int wallet_base_sendsms_button_width = 0x7f060012;
    public static final int wallet_base_sendsms_edittext_marginleft = 0x7f060013;
    public static final int wallet_base_text_size_27sp = 0x7f0600d7;
    public static final int wallet_fp_button_padding_top = 0x7f060014;
    public static final int wallet_fp_face_padding_top = 0x7f060015;
}
