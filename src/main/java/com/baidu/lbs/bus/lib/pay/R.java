package com.baidu.lbs.bus.lib.pay;

public final class R {

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. For example, 0x7f040002 means
     * package 0x7f, type 0x04 (anim) and entry 2. Load it with AnimationUtils.loadAnimation or pass it
     * to overridePendingTransition.
     */
    public static final class anim {
        public static final int ebpay_slide_from_left = 0x7f040002;
        public static final int ebpay_slide_from_right = 0x7f040003;
        public static final int ebpay_slide_to_left = 0x7f040004;
        public static final int ebpay_slide_to_right = 0x7f040005;
        /**
         * Entry numbers jump from 0x0005 to 0x001a, so never derive an ID from a neighbour's value.
         */
        public static final int wallet_base_alpha_pwd_hide = 0x7f04001a;
        public static final int wallet_base_alpha_pwd_show = 0x7f04001b;
        public static final int wallet_base_dismiss_dialog_anim = 0x7f04001c;
        public static final int wallet_base_rotate_down = 0x7f04001d;
        public static final int wallet_base_rotate_up = 0x7f04001e;
        public static final int wallet_base_safekeyboard_slide_from_down = 0x7f04001f;
        public static final int wallet_base_safekeyboard_slide_to_down = 0x7f040020;
        public static final int wallet_base_show_dialog_anim = 0x7f040021;
        public static final int wallet_base_slide_from_left = 0x7f040022;
        public static final int wallet_base_slide_from_right = 0x7f040023;
        public static final int wallet_base_slide_to_left = 0x7f040024;
        public static final int wallet_base_slide_to_right = 0x7f040025;
        public static final int wallet_nfc_rotate_anticlock = 0x7f040026;
        public static final int wallet_nfc_rotate_clock = 0x7f040027;
    }

    /**
     * Read the value with Resources.getBoolean. The field holds only the ID.
     */
    public static final class bool {
        public static final int bd_wallet_switch_global_debug = 0x7f090000;
    }

    /**
     * Every field is a static final int, so javac copies the value into each class that reads it. If
     * an ID changes here, every caller must be recompiled, or it keeps the old number and resolves the
     * wrong resource. All IDs here share package 0x7f and type 0x0a. Only the low four hex digits tell
     * the entries apart.
     */
    public static final class color {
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

    /**
     * Layout resource IDs, one int per layout name. Each value must equal the ID that the packaged
     * resources give that name. A wrong number inflates another layout, or fails if no resource has
     * that ID. Every field is a static final int with a constant initializer, so Java copies the value
     * into each class that reads it. A changed number here reaches those classes only after they are
     * recompiled. The type is plain int, so passing one of these where a style or xml ID is expected
     * still compiles.
     */
    public static final class layout {
        /**
         * Within each group the IDs rise by one per name in alphabetical order, and no two fields
         * share a value. This first group runs from 2130903046 to 2130903055, ten entries.
         */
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
         * Numbering jumps here from 2130903055 to 2130903150. An ID therefore cannot be worked out
         * from a field's position in the class and must be read by name. This group holds 25 entries,
         * 2130903150 to 2130903174.
         */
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
         * Second jump, from 2130903174 to 2130903285. The seven entries that follow run consecutively
         * to 2130903291.
         */
        public static final int lbspay_channel_foot = 2130903285;
        public static final int lbspay_channelsubview = 2130903286;
        public static final int lbspay_customview_channel = 2130903287;
        public static final int lbspay_customview_channel_list = 2130903288;
        public static final int lbspay_layout_cashier = 2130903289;
        public static final int lbspay_layout_titlebar = 2130903290;
        public static final int lbspay_layout_wappay = 2130903291;
        /**
         * Third jump, from 2130903291 to 2130903316. The rest of the class counts up by one to
         * 2130903404, which makes 89 entries. Every value in the class is distinct across all four
         * groups, so an ID alone picks out one layout.
         */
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
        public static final int wallet_transfer_select_bank = 2130903404;
    }

    /**
     * Style and theme resource IDs. Each int must equal the packaged ID for that name. The constants
     * are copied into every class that reads them, so changing one needs those callers recompiled.
     */
    public static final class style {
        /**
         * Values rise with the names but skip numbers. For example, they jump from 2131165220 to
         * 2131165290 before Theme_LBSPaySDK, and from 2131165313 to 2131165315 after wallet_title.
         */
        public static final int EbpayActivityAnim = 2131165213;
        public static final int EbpayActivityAnim2 = 2131165214;
        public static final int EbpayPromptDialog = 2131165215;
        public static final int EbpayThemeActivit = 2131165216;
        public static final int EbpayThemeActivitTranslucent = 2131165217;
        public static final int EbpayThemeActivityBase = 2131165218;
        public static final int EbpayThemeActivityWelcome = 2131165219;
        public static final int EditCommonStyle = 2131165220;
        public static final int Theme_LBSPaySDK = 2131165290;
        public static final int bd_wallet_custom_dialog_theme = 2131165291;
        public static final int bd_wallet_plugin_update_progressbar = 2131165292;
        public static final int bd_wallet_safekeyboard_popwindown_anim = 2131165293;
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
        public static final int wallet_titlebar_bottom_seperator = 2131165315;
        public static final int wallet_titlebar_center_safe_tip = 2131165316;
        public static final int wallet_titlebar_center_text = 2131165317;
        public static final int wallet_titlebar_left_imgzone2 = 2131165319;
        public static final int wallet_titlebar_left_imgzone2_img = 2131165320;
        public static final int wallet_titlebar_left_imgzone2_notify = 2131165321;
        public static final int wallet_titlebar_right_imgzone2_notify = 2131165322;
    }

    /**
     * XML resource IDs. The one value must match the packaged nfc_tech_filter entry.
     */
    public static final class xml {
        public static final int nfc_tech_filter = 2131034112;
    }
}
