package com.baidu.lbs.bus.plugin.passenger;

public final class R {

    /**
     * Each value packs 0x7f in the top byte, the type byte 0x04 shared by every animation here, and a
     * 16-bit entry index; for example, 0x7f04000a is entry 10 of this type.
     */
    public static final class anim {

        /**
         * 弹框入场动画
         */
        public static final int dialog_enter_anim = 0x7f040000;

        /**
         * 弹框退场动画
         */
        public static final int dialog_exit_anim = 0x7f040001;

        /**
         * ebpay 左入场
         */
        public static final int ebpay_slide_from_left = 0x7f040002;

        /**
         * ebpay 右入场
         */
        public static final int ebpay_slide_from_right = 0x7f040003;

        /**
         * ebpay 左出场
         */
        public static final int ebpay_slide_to_left = 0x7f040004;

        /**
         * ebpay 右出场
         */
        public static final int ebpay_slide_to_right = 0x7f040005;

        /**
         * Values must stay unique within this class, since two names holding one number would resolve
         * to the same animation.
         */
        public static final int enter_from_bottom = 0x7f040006;

        public static final int enter_from_right = 0x7f040007;

        public static final int exit_from_left = 0x7f040008;

        public static final int exit_from_top = 0x7f040009;

        public static final int fade_out = 0x7f04000a;

        public static final int flip_horizontal_in = 0x7f04000b;

        public static final int flip_horizontal_out = 0x7f04000c;

        public static final int half_enter_from_left = 0x7f04000d;

        public static final int half_exit_from_left = 0x7f04000e;

        public static final int rotate_clockwise = 0x7f04000f;

        public static final int share_dialog_enter_anim = 0x7f040010;

        public static final int share_dialog_exit_anim = 0x7f040011;

        public static final int slide_in_from_bottom = 0x7f040012;

        public static final int slide_in_from_top = 0x7f040013;

        public static final int slide_in_left = 0x7f040014;

        public static final int slide_in_right = 0x7f040015;

        public static final int slide_out_left = 0x7f040016;

        public static final int slide_out_right = 0x7f040017;

        public static final int slide_out_to_bottom = 0x7f040018;

        public static final int slide_out_to_top = 0x7f040019;

        public static final int wallet_base_alpha_pwd_hide = 0x7f04001a;

        public static final int wallet_base_alpha_pwd_show = 0x7f04001b;

        public static final int wallet_base_dismiss_dialog_anim = 0x7f04001c;

        public static final int wallet_base_rotate_down = 0x7f04001d;

        public static final int wallet_base_rotate_up = 0x7f04001e;

        public static final int wallet_base_safekeyboard_slide_from_down = 0x7f04001f;

        public static final int wallet_base_safekeyboard_slide_to_down = 0x7f040020;

        /**
         * 弹框入场动画
         */
        public static final int wallet_base_show_dialog_anim = 0x7f040021;

        /**
         * This wallet_base slide set holds entries 0x22 to 0x25 and is distinct from the ebpay slide
         * set at 0x02 to 0x05; the names are not aliases.
         */
        public static final int wallet_base_slide_from_left = 0x7f040022;

        public static final int wallet_base_slide_from_right = 0x7f040023;

        public static final int wallet_base_slide_to_left = 0x7f040024;

        public static final int wallet_base_slide_to_right = 0x7f040025;

        public static final int wallet_nfc_rotate_anticlock = 0x7f040026;

        public static final int wallet_nfc_rotate_clock = 0x7f040027;
    }

    /**
     * The type byte here is 0x08, so these never collide with animation or attribute values.
     */
    public static final class array {

        public static final int api_name = 0x7f080000;

        public static final int api_type = 0x7f080001;

        public static final int api_url = 0x7f080002;

        public static final int h5_url = 0x7f080003;

        public static final int jia_ling_name = 0x7f080004;
    }

    /**
     * Attribute values use type byte 0x01. Fields are not listed in value order, so the last line does
     * not hold the largest value; the highest present is 0x7f01007f.
     */
    public static final class attr {
        /**
    	 * SwipeBackLayout
    	 */
    	public static final int SwipeBackLayoutStyle = 0x7f010000;

    	/**
    	 * 是否居中
    	 */
    	public static final int centered = 0x7f010001;

    	/**
    	 * As static final ints these numbers are copied into any class that reads them, so a changed
    	 * value reaches only classes rebuilt afterwards.
    	 */
    	public static final int selectedColor = 0x7f010002;

    	public static final int strokeWidth = 0x7f010003;

    	public static final int unselectedColor = 0x7f010004;

    	/**
    	 * The hint constant holds 0x06 and the title constant holds 0x05, so source order here is the
    	 * reverse of value order.
    	 */
    	public static final int add_order_click_item_hint = 0x7f010006;

    	public static final int add_order_click_item_title = 0x7f010005;

    	/**
    	 * absoluteMaxValue is listed first yet holds 0x50, one above absoluteMinValue at 0x4f;
    	 * position in this file says nothing about the value.
    	 */
    	public static final int absoluteMaxValue = 0x7f010050;

    	public static final int absoluteMinValue = 0x7f01004f;

    	public static final int attachedToWhichPage = 0x7f010069;

    	public static final int autoFitOrientation = 0x7f01005f;

    	public static final int borderColor = 0x7f01005e;

    	public static final int borderWidth = 0x7f01005d;

    	/**
    	 * border_color and border_width are separate values from borderColor at 0x5e and borderWidth
    	 * at 0x5d, so the two spellings are not interchangeable.
    	 */
    	public static final int border_color = 0x7f010015;

    	public static final int border_width = 0x7f010014;

    	public static final int canRefreshFooter = 0x7f010061;

    	public static final int canRefreshHeader = 0x7f010060;

    	public static final int compress = 0x7f01000f;

    	public static final int contentView = 0x7f01004c;

    	public static final int debugDraw = 0x7f010023;

    	public static final int dialogStyle = 0x7f010007;

    	public static final int duration = 0x7f01006b;

    	public static final int edge_flag = 0x7f010065;

    	public static final int edge_size = 0x7f010064;

    	public static final int excludeClass = 0x7f010076;

    	public static final int excludeId = 0x7f010074;

    	public static final int excludeName = 0x7f010078;

    	public static final int fadingMode = 0x7f010021;

    	public static final int fill = 0x7f01001c;

    	/**
    	 * 填充色
    	 */
    	public static final int fillColor = 0x7f010016;

    	public static final int fitOrientation = 0x7f010010;

    	public static final int fromScene = 0x7f010070;

    	public static final int headerView = 0x7f01004b;

    	public static final int highlightDialogStyle = 0x7f010008;

    	public static final int hint = 0x7f01002a;

    	public static final int imageHeight = 0x7f01000e;

    	public static final int imageWidth = 0x7f01000d;

    	public static final int inside_interval = 0x7f01001f;
    	public static final int interpolator = 0x7f01006d;

    	public static final int isHeaderParallax = 0x7f01004e;

    	public static final int layoutDirection = 0x7f010022;

    	public static final int layout_newLine = 0x7f010025;

    	public static final int layout_weight = 0x7f010026;

    	public static final int load_contact_phone_hint = 0x7f01002b;

    	public static final int matchOrder = 0x7f01006e;

    	public static final int max = 0x7f01001b;

    	public static final int maxHeight = 0x7f01002c;

    	public static final int maxLength = 0x7f010029;

    	/**
    	 * 最大角度
    	 */
    	public static final int maximumAngle = 0x7f01000b;

    	public static final int minimumHorizontalAngle = 0x7f010009;

    	public static final int minimumVerticalAngle = 0x7f01000a;

    	public static final int pageColor = 0x7f010017;

    	public static final int paint_color = 0x7f01001e;

    	public static final int paint_width = 0x7f01001d;

    	public static final int patternPathData = 0x7f01002d;

    	public static final int ptrAdapterViewBackground = 0x7f010048;

    	public static final int ptrAnimationStyle = 0x7f010044;

    	public static final int ptrDisableScrollingWhileRefresh = 0x7f010037;

    	public static final int ptrDrawable = 0x7f01003e;

    	public static final int ptrDrawableBottom = 0x7f01004a;

    	public static final int ptrDrawableEnd = 0x7f010040;

    	public static final int ptrDrawableStart = 0x7f01003f;

    	public static final int ptrDrawableTop = 0x7f010049;

    	public static final int ptrHeaderBackground = 0x7f010039;

    	public static final int ptrHeaderSubTextColor = 0x7f01003b;

    	public static final int ptrHeaderTextAppearance = 0x7f010042;

    	public static final int ptrHeaderTextColor = 0x7f01003a;

    	public static final int ptrListViewExtrasEnabled = 0x7f010046;

    	public static final int ptrMode = 0x7f01003c;

    	public static final int ptrOverScroll = 0x7f010041;

    	public static final int ptrRefreshableViewBackground = 0x7f010038;

    	public static final int ptrRotateDrawableWhilePulling = 0x7f010047;

    	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010045;

    	public static final int ptrShowIndicator = 0x7f01003d;

    	public static final int ptrSubHeaderTextAppearance = 0x7f010043;

    	public static final int ptr_content = 0x7f010030;

    	public static final int ptr_duration_to_close = 0x7f010033;

    	public static final int ptr_duration_to_close_header = 0x7f010034;

    	public static final int ptr_header = 0x7f01002f;

    	public static final int ptr_keep_header_when_refresh = 0x7f010036;

    	public static final int ptr_pull_to_fresh = 0x7f010035;

    	/**
    	 * The underscore ptr_ group spans 0x2e to 0x36 and the camel-case ptr group spans 0x37 to
    	 * 0x4a, both within this one attribute type.
    	 */
    	public static final int ptr_ratio_of_header_height_to_refresh = 0x7f010032;

    	public static final int ptr_resistance = 0x7f010031;

    	public static final int ptr_rotate_ani_time = 0x7f01002e;

    	public static final int radius = 0x7f010018;

    	public static final int reflectionColor = 0x7f010062;

    	public static final int reparent = 0x7f010013;

    	public static final int reparentWithOverlay = 0x7f010012;

    	public static final int resizeClip = 0x7f010011;

    	public static final int roundBL = 0x7f01005b;

    	public static final int roundBR = 0x7f01005c;

    	public static final int roundTL = 0x7f010059;

    	public static final int roundTR = 0x7f01005a;

    	public static final int scaleType = 0x7f01000c;

    	public static final int shadow_bottom = 0x7f010068;

    	public static final int shadow_left = 0x7f010066;

    	public static final int shadow_right = 0x7f010067;

    	public static final int singleThumb = 0x7f010051;

    	public static final int slideEdge = 0x7f010063;

    	public static final int snap = 0x7f010019;

    	public static final int src = 0x7f01006a;

    	public static final int startDelay = 0x7f01006c;

    	public static final int strokeColor = 0x7f01001a;

    	public static final int targetClass = 0x7f010075;

    	public static final int targetId = 0x7f010073;

    	public static final int targetName = 0x7f010077;

    	public static final int text_color = 0x7f010020;

    	public static final int toScene = 0x7f010071;

    	public static final int transition = 0x7f01006f;

    	public static final int transitionOrdering = 0x7f010072;

    	/**
    	 * At 0x7f this is the highest index in the class, one above vpiUnderlinePageIndicatorStyle at
    	 * 0x7e.
    	 */
    	public static final int transitionVisibilityMode = 0x7f01007f;

    	public static final int vpiCirclePageIndicatorStyle = 0x7f010079;

    	public static final int vpiIconPageIndicatorStyle = 0x7f01007a;

    	public static final int vpiLinePageIndicatorStyle = 0x7f01007b;

    	public static final int vpiTabPageIndicatorStyle = 0x7f01007d;

    	public static final int vpiTitlePageIndicatorStyle = 0x7f01007c;

    	public static final int vpiUnderlinePageIndicatorStyle = 0x7f01007e;

    	public static final int weightDefault = 0x7f010024;

    	/**
    	 * xRadius, yRadius and the four round corner constants hold the consecutive run 0x57 to 0x5c.
    	 */
    	public static final int xRadius = 0x7f010057;

    	public static final int yRadius = 0x7f010058;

    	public static final int zoomView = 0x7f01004d;
    }

    /**
     * Boolean values use type byte 0x09, with indices 0 through 2.
     */
    public static final class bool
    {
        public static final int bd_wallet_switch_global_debug = 0x7f090000;
        public static final int default_circle_indicator_centered = 0x7f090001;
        public static final int default_circle_indicator_snap = 0x7f090002;
    }

    /**
     * Integer identifiers for color resources, one field per color name, used wherever a color is
     * looked up by id. Each value is distinct and rises by one per field, so 2131361793 directly
     * follows 2131361792. Two names sharing a value would make both resolve to the same color.
     */
    public static final class color {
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

    /**
     * Each field is the id of a dimension resource, not a size. Read the size through
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which scale it to the
     * display density. Field names match the resource names used from layout files, so a field cannot
     * be renamed on its own.
     */
    public static final class dimen {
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

    public static final class drawable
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

    /**
     * These fields are integer resource ids, not limits. Read a value with Resources.getInteger; never
     * compare a length to the field itself.
     */
    public static final class integer {
        public static final int activity_animation_time = 0x7f0c0000;
        public static final int anim_duration_default = 0x7f0c0001;
        public static final int default_circle_indicator_orientation = 0x7f0c0002;
        public static final int id_card_max_length = 0x7f0c0003;
        public static final int mediumAnimTime = 0x7f0c0004;
        public static final int name_max_length = 0x7f0c0005;
        public static final int phone_max_length = 0x7f0c0006;
        public static final int sapi_capture_mask_tip_margin = 0x7f0c0007;
    }

    /**
     * Integer IDs for layout resources, one public static final int per layout name. Every value
     * shares the same upper bits, so all IDs in this class lie in one contiguous range. Within that
     * range the numbers rise with the field names in alphabetical order, across both groups. The two
     * groups differ only in how the value is given, which changes how Java treats reads of the field.
     */
    public static final class layout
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

    /**
     * Each field is the integer ID of one string resource, not the text itself. Pass it to
     * Context.getString or Resources.getString to get the text. Because every field is public static
     * final int with a literal value, javac copies the number into each class that reads it. A changed
     * value here reaches callers only when they are compiled again against this class.
     */
    public static final class string
    {
      /**
       * IDs use the platform's 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit entry
       * index. For example, 2131558400 is 0x7F0D0000, which is package 0x7F, type 0x0D and entry 0.
       * Every field below has the same 0x7F0D prefix, so only the low 16 bits tell the strings apart.
       */
      public static final int add_order_max_ticket_count_hint = 2131558400;
      /**
       * Values rise one by one in the same order as the field names are sorted. Adding or removing a
       * name therefore renumbers every name that sorts after it when the IDs are generated again.
       * Never store these ints in preferences, files or messages that outlive one build.
       */
      public static final int app_name = 2131558401;
      public static final int balance_withdraw = 2131558402;
      public static final int bank_card_dialog_no_support = 2131558403;
      public static final int bank_card_dialog_title = 2131558404;
      public static final int bd_wallet_account_balance = 2131558405;
      public static final int bd_wallet_add_new_card = 2131558406;
      public static final int bd_wallet_auth_rightnow = 2131558407;
      public static final int bd_wallet_auth_tip = 2131558408;
      public static final int bd_wallet_back = 2131558409;
      public static final int bd_wallet_balance = 2131558410;
      public static final int bd_wallet_balance_charge = 2131558411;
      public static final int bd_wallet_balance_charge_account = 2131558412;
      public static final int bd_wallet_balance_charge_account_tips = 2131558413;
      public static final int bd_wallet_balance_charge_tips = 2131558414;
      public static final int bd_wallet_balance_freeze_account_tips = 2131558415;
      public static final int bd_wallet_balance_goto_charge = 2131558416;
      public static final int bd_wallet_balance_pwd_setting_tip = 2131558417;
      public static final int bd_wallet_balance_pwd_setting_tip2 = 2131558418;
      public static final int bd_wallet_balance_setting_rightnow = 2131558419;
      public static final int bd_wallet_balance_tip = 2131558420;
      public static final int bd_wallet_balance_virtual_amount_dialog_tips = 2131558421;
      public static final int bd_wallet_balance_virtual_amount_dialog_title = 2131558422;
      public static final int bd_wallet_bind_card_first = 2131558423;
      public static final int bd_wallet_bind_card_first_pay = 2131558424;
      public static final int bd_wallet_bind_card_second = 2131558425;
      public static final int bd_wallet_cancel_bind = 2131558426;
      public static final int bd_wallet_cancel_bind_tip = 2131558427;
      public static final int bd_wallet_cancel_bind_title = 2131558428;
      public static final int bd_wallet_channelid = 2131558429;
      public static final int bd_wallet_chargeid = 2131558430;
      public static final int bd_wallet_check_balance = 2131558431;
      public static final int bd_wallet_close_trans = 2131558432;
      public static final int bd_wallet_close_trans_fail = 2131558433;
      public static final int bd_wallet_close_trans_success = 2131558434;
      public static final int bd_wallet_confirm_colose_trans = 2131558435;
      public static final int bd_wallet_confirm_pay = 2131558436;
      public static final int bd_wallet_credit = 2131558437;
      public static final int bd_wallet_day_quota = 2131558438;
      public static final int bd_wallet_debit = 2131558439;
      public static final int bd_wallet_disabled = 2131558440;
      public static final int bd_wallet_downloading = 2131558441;
      public static final int bd_wallet_enabled = 2131558442;
      public static final int bd_wallet_fail_tips = 2131558443;
      public static final int bd_wallet_fee = 2131558444;
      public static final int bd_wallet_fetch_cash_to_bankcard = 2131558445;
      public static final int bd_wallet_forget_phone_pwd = 2131558446;
      public static final int bd_wallet_gathering_failed = 2131558447;
      public static final int bd_wallet_gathering_success = 2131558448;
      public static final int bd_wallet_get_pwd_info_error = 2131558449;
      public static final int bd_wallet_how_much_can_withdraw = 2131558450;
      public static final int bd_wallet_how_much_withdraw_tip = 2131558451;
      public static final int bd_wallet_install = 2131558452;
      public static final int bd_wallet_install_complete = 2131558453;
      public static final int bd_wallet_kefu = 2131558454;
      public static final int bd_wallet_load_complete_tips = 2131558455;
      public static final int bd_wallet_load_error = 2131558456;
      public static final int bd_wallet_load_fail = 2131558457;
      public static final int bd_wallet_load_fail_tips = 2131558458;
      public static final int bd_wallet_login_now = 2131558459;
      public static final int bd_wallet_logo_text = 2131558460;
      public static final int bd_wallet_modify_card_no = 2131558461;
      public static final int bd_wallet_modify_phone_pwd = 2131558462;
      public static final int bd_wallet_money_transfer = 2131558463;
      public static final int bd_wallet_next_update_tips = 2131558464;
      public static final int bd_wallet_nfc_delete_card = 2131558465;
      public static final int bd_wallet_nfc_empty_cards = 2131558466;
      public static final int bd_wallet_no_data = 2131558467;
      public static final int bd_wallet_no_more = 2131558468;
      public static final int bd_wallet_no_record = 2131558469;
      public static final int bd_wallet_non_update_home_index_btn = 2131558470;
      public static final int bd_wallet_non_wifi_info = 2131558471;
      public static final int bd_wallet_not_login = 2131558472;
      public static final int bd_wallet_own_parent_banks = 2131558473;
      public static final int bd_wallet_own_support_banks = 2131558474;
      public static final int bd_wallet_passfree_no_pwd_tips = 2131558475;
      public static final int bd_wallet_passfree_no_pwd_toset = 2131558476;
      public static final int bd_wallet_passfree_pwdcheck_tip = 2131558477;
      public static final int bd_wallet_passfree_pwdcheck_title = 2131558478;
      public static final int bd_wallet_passfree_save = 2131558479;
      public static final int bd_wallet_passfree_save_success_tips = 2131558480;
      public static final int bd_wallet_passfree_title = 2131558481;
      public static final int bd_wallet_pay_by_order_price = 2131558482;
      public static final int bd_wallet_pay_handling = 2131558483;
      public static final int bd_wallet_pay_pwd_free_pp = 2131558484;
      public static final int bd_wallet_pay_security = 2131558485;
      public static final int bd_wallet_pay_security_contact = 2131558486;
      public static final int bd_wallet_pay_security_desp_1 = 2131558487;
      public static final int bd_wallet_pay_security_desp_2 = 2131558488;
      public static final int bd_wallet_pay_security_pp = 2131558489;
      public static final int bd_wallet_pay_security_pp_tip = 2131558490;
      public static final int bd_wallet_pay_security_pp_tip1 = 2131558491;
      public static final int bd_wallet_pay_security_prompt_set = 2131558492;
      public static final int bd_wallet_pay_security_protection = 2131558493;
      public static final int bd_wallet_pay_security_protection_install = 2131558494;
      public static final int bd_wallet_pay_security_protection_message_install = 2131558495;
      public static final int bd_wallet_pay_security_protection_message_update = 2131558496;
      public static final int bd_wallet_pay_security_protection_update = 2131558497;
      public static final int bd_wallet_pay_security_services_tip = 2131558498;
      public static final int bd_wallet_pay_security_set_fail = 2131558499;
      public static final int bd_wallet_pay_security_set_pay_pwd_tip = 2131558500;
      public static final int bd_wallet_pay_security_set_success = 2131558501;
      public static final int bd_wallet_pay_security_tip = 2131558502;
      public static final int bd_wallet_pay_security_title = 2131558503;
      public static final int bd_wallet_pay_securtiy_faq = 2131558504;
      public static final int bd_wallet_pay_success = 2131558505;
      public static final int bd_wallet_payresult_title = 2131558506;
      public static final int bd_wallet_payway = 2131558507;
      public static final int bd_wallet_phone_pwd = 2131558508;
      public static final int bd_wallet_please_input_correct_charge_amount = 2131558509;
      public static final int bd_wallet_plugin_title = 2131558510;
      public static final int bd_wallet_rece_time = 2131558511;
      public static final int bd_wallet_received = 2131558512;
      public static final int bd_wallet_refresh_loading = 2131558513;
      public static final int bd_wallet_refresh_pull_down = 2131558514;
      public static final int bd_wallet_refresh_release = 2131558515;
      public static final int bd_wallet_refresh_time = 2131558516;
      public static final int bd_wallet_reload = 2131558517;
      public static final int bd_wallet_save_yuan = 2131558518;
      public static final int bd_wallet_set_phone_pwd = 2131558519;
      public static final int bd_wallet_sp_name = 2131558520;
      public static final int bd_wallet_sp_no = 2131558521;
      public static final int bd_wallet_tab_bill = 2131558522;
      public static final int bd_wallet_to_sp = 2131558523;
      public static final int bd_wallet_trans_cancel = 2131558524;
      public static final int bd_wallet_trans_detail = 2131558525;
      public static final int bd_wallet_trans_no = 2131558526;
      public static final int bd_wallet_trans_price = 2131558527;
      public static final int bd_wallet_trans_sucess = 2131558528;
      public static final int bd_wallet_trans_time = 2131558529;
      public static final int bd_wallet_trans_type = 2131558530;
      public static final int bd_wallet_transfer_price = 2131558531;
      public static final int bd_wallet_transfer_to = 2131558532;
      public static final int bd_wallet_unbind_card_success = 2131558533;
      public static final int bd_wallet_unbind_sms_code_has_sent = 2131558534;
      public static final int bd_wallet_unlogin_tip = 2131558535;
      public static final int bd_wallet_update_again_btn = 2131558536;
      public static final int bd_wallet_update_btn = 2131558537;
      public static final int bd_wallet_update_ret_home_index_btn = 2131558538;
      public static final int bd_wallet_withdraw = 2131558539;
      public static final int bd_wallet_withdraw_btn_txt = 2131558540;
      public static final int bd_wallet_withdraw_info_dialog_title = 2131558541;
      public static final int bd_wallet_withdraw_no_card = 2131558542;
      public static final int bd_wallet_withdraw_no_password = 2131558543;
      public static final int bd_wallet_withdraw_setpassword = 2131558544;
      public static final int bd_wallet_withdraw_to_bank_tip = 2131558545;
      public static final int bd_wallet_withdraw_top_tip = 2131558546;
      public static final int bd_wallet_withdraw_userquota_info1 = 2131558547;
      public static final int bd_wallet_withdraw_userquota_info2 = 2131558548;
      public static final int bd_wallet_withdraw_verify_btn_txt = 2131558549;
      public static final int bd_wallet_yuan = 2131558550;
      public static final int bd_wallet_yuan_eng = 2131558551;
      public static final int bus_add_contact_phone_hint = 2131558552;
      public static final int bus_all_schedule_empty = 2131558553;
      public static final int bus_app_version = 2131558554;
      public static final int bus_app_version_time = 2131558555;
      public static final int bus_cancel = 2131558556;
      public static final int bus_carpool_schedule_empty = 2131558557;
      public static final int bus_city_out_of_service = 2131558558;
      public static final int bus_comment_desc_comment_list = 2131558559;
      public static final int bus_comment_desc_me = 2131558560;
      public static final int bus_comment_desc_schedule_list = 2131558561;
      public static final int bus_confirm = 2131558562;
      public static final int bus_coupon_do_not_use = 2131558563;
      public static final int bus_coupon_expired_time = 2131558564;
      public static final int bus_coupon_hint = 2131558565;
      public static final int bus_coupon_no_coupon = 2131558566;
      public static final int bus_coupon_not_avaliable = 2131558567;
      public static final int bus_coupon_title = 2131558568;
      public static final int bus_current_city = 2131558569;
      public static final int bus_feedback_url = 2131558570;
      public static final int bus_fillin_order_empty_passenger = 2131558571;
      public static final int bus_fillin_order_invalid_ticket_count = 2131558572;
      public static final int bus_fillin_order_passenger_count = 2131558573;
      public static final int bus_fillin_order_passenger_count_bottom = 2131558574;
      public static final int bus_fillin_order_ticket_hint = 2131558575;
      public static final int bus_intercitybus_schedule_empty = 2131558576;
      /**
       * This is the ID of a string resource, not a length. Its value, 2131558577, must never be used
       * as a count. Any number the text holds has to be read through getString and then parsed.
       */
      public static final int bus_max_comment_length = 2131558577;
      /**
       * Same rule as the entry above: the ID 2131558578 names a string and is not a minimum length in
       * its own right.
       */
      public static final int bus_min_comment_length = 2131558578;
      public static final int bus_no_network_hint = 2131558579;
      public static final int bus_no_network_msg = 2131558580;
      public static final int bus_order_cancel = 2131558581;
      public static final int bus_order_details_ticket_count = 2131558582;
      public static final int bus_order_empty_hint = 2131558583;
      public static final int bus_order_unlogin_hint = 2131558584;
      /**
       * The ID 2131558585 names a string and is not a ratio. Any numeric use needs getString followed
       * by parsing.
       */
      public static final int bus_profile_ratio = 2131558585;
      public static final int bus_schedule_empty = 2131558586;
      public static final int bus_search_city_hint = 2131558587;
      public static final int bus_search_no_schedule_hint = 2131558588;
      public static final int bus_select_carpool_passenger_limit = 2131558589;
      public static final int bus_select_passenger_hint = 2131558590;
      public static final int bus_select_passenger_limit = 2131558591;
      public static final int bus_switch_to_driver_hint = 2131558592;
      public static final int bus_switch_to_passenger_hint = 2131558593;
      public static final int bus_view_all_comment = 2131558594;
      public static final int button_ok = 2131558595;
      public static final int carpool_driver_descp = 2131558596;
      public static final int carpool_order_empty_hint = 2131558597;
      public static final int carpool_passenger_descp = 2131558598;
      public static final int carpool_price_advice = 2131558599;
      public static final int carpool_price_advice2 = 2131558600;
      public static final int carpool_price_max = 2131558601;
      public static final int carpool_price_min = 2131558602;
      public static final int carpool_price_text = 2131558603;
      public static final int carpool_protocol = 2131558604;
      public static final int carpool_schedule_empty = 2131558605;
      public static final int carpool_seat_text = 2131558606;
      public static final int default_out_max_length_hint = 2131558607;
      public static final int default_sign = 2131558608;
      public static final int driver_app_version = 2131558609;
      public static final int driver_app_version_time = 2131558610;
      /**
       * No field in this class holds the six IDs 2131558611 to 2131558616, which are entries 211 to
       * 216. An ID can therefore not be worked out from a field's place in this list. Here entry 217
       * follows entry 210.
       */
      public static final int ebpay_abandon_balance_charge = 2131558617;
      public static final int ebpay_abandon_pay = 2131558618;
      public static final int ebpay_abandon_withdraw = 2131558619;
      public static final int ebpay_accept = 2131558620;
      public static final int ebpay_account_safe = 2131558621;
      public static final int ebpay_add_bankcard = 2131558622;
      public static final int ebpay_add_debit = 2131558623;
      public static final int ebpay_add_debit_tip = 2131558624;
      public static final int ebpay_add_new_card = 2131558625;
      public static final int ebpay_another_bank_to_pay = 2131558626;
      public static final int ebpay_balance_enough_pay = 2131558627;
      public static final int ebpay_balance_pay = 2131558628;
      public static final int ebpay_bank_belong = 2131558629;
      public static final int ebpay_bank_bind_phone = 2131558630;
      public static final int ebpay_bank_count_beyond = 2131558631;
      public static final int ebpay_bank_cvv2 = 2131558632;
      public static final int ebpay_bank_phone = 2131558633;
      public static final int ebpay_bankcard_overflow_tips = 2131558634;
      public static final int ebpay_bd_my_coupon = 2131558635;
      public static final int ebpay_bd_wallet = 2131558636;
      public static final int ebpay_bind_card_result = 2131558637;
      public static final int ebpay_bind_card_success = 2131558638;
      public static final int ebpay_calc_payment_loading = 2131558639;
      public static final int ebpay_call_kefu = 2131558640;
      public static final int ebpay_cancel = 2131558641;
      public static final int ebpay_cancel_fill_info = 2131558642;
      public static final int ebpay_cancel_pay = 2131558643;
      public static final int ebpay_card_end_dim = 2131558644;
      public static final int ebpay_card_no = 2131558645;
      public static final int ebpay_card_tip = 2131558646;
      public static final int ebpay_card_tip_for_nfc = 2131558647;
      public static final int ebpay_check_pc_pass = 2131558648;
      public static final int ebpay_check_phone = 2131558649;
      public static final int ebpay_check_pwd = 2131558650;
      public static final int ebpay_check_pwd_modify_pwd = 2131558651;
      public static final int ebpay_check_pwd_save = 2131558652;
      public static final int ebpay_choose_bind_continue = 2131558653;
      public static final int ebpay_choose_bind_return = 2131558654;
      public static final int ebpay_choose_confirm = 2131558655;
      public static final int ebpay_choose_credit_tip = 2131558656;
      public static final int ebpay_choose_credit_tip2 = 2131558657;
      public static final int ebpay_choose_credit_type = 2131558658;
      public static final int ebpay_choose_debit_type = 2131558659;
      public static final int ebpay_choose_modify_card = 2131558660;
      public static final int ebpay_choose_score_balnace_dialog_btn = 2131558661;
      public static final int ebpay_complete_pass = 2131558662;
      public static final int ebpay_complete_tip = 2131558663;
      public static final int ebpay_complete_tip2 = 2131558664;
      public static final int ebpay_complete_tip3 = 2131558665;
      public static final int ebpay_complete_tip4 = 2131558666;
      public static final int ebpay_complete_tip5 = 2131558667;
      public static final int ebpay_complete_tip6 = 2131558668;
      public static final int ebpay_complete_tip_queqiao_1 = 2131558669;
      public static final int ebpay_complete_tip_queqiao_2 = 2131558670;
      public static final int ebpay_complete_tip_queqiao_3 = 2131558671;
      public static final int ebpay_confirm = 2131558672;
      public static final int ebpay_confirm_abandon_balance_charge = 2131558673;
      public static final int ebpay_confirm_abandon_pay = 2131558674;
      public static final int ebpay_confirm_abandon_withdraw = 2131558675;
      public static final int ebpay_confirm_add_card_pay_tips = 2131558676;
      public static final int ebpay_confirm_exit = 2131558677;
      public static final int ebpay_confirm_pay_account_tips = 2131558678;
      public static final int ebpay_confirm_pay_conmpany_name_tips = 2131558679;
      public static final int ebpay_confirm_pay_goods_name_tips = 2131558680;
      public static final int ebpay_confirm_pay_order_account_tips = 2131558681;
      public static final int ebpay_confirm_pay_tips = 2131558682;
      public static final int ebpay_confirm_pay_tisps = 2131558683;
      public static final int ebpay_confirm_price = 2131558684;
      public static final int ebpay_confirm_ret_msg = 2131558685;
      public static final int ebpay_copywrite = 2131558686;
      public static final int ebpay_coupon = 2131558687;
      public static final int ebpay_coupon_msg_format = 2131558688;
      public static final int ebpay_coupon_title = 2131558689;
      public static final int ebpay_credit_pay = 2131558690;
      public static final int ebpay_cvv2_tip = 2131558691;
      public static final int ebpay_cvv2_tip_title = 2131558692;
      public static final int ebpay_date_tip = 2131558693;
      public static final int ebpay_date_tip_title = 2131558694;
      public static final int ebpay_discount_item_tip = 2131558695;
      public static final int ebpay_discount_list_titlebar = 2131558696;
      public static final int ebpay_discount_yuan = 2131558697;
      public static final int ebpay_error_bank_length_15 = 2131558698;
      public static final int ebpay_error_cer = 2131558699;
      public static final int ebpay_error_cvv = 2131558700;
      public static final int ebpay_error_date = 2131558701;
      public static final int ebpay_error_id = 2131558702;
      public static final int ebpay_error_name = 2131558703;
      public static final int ebpay_error_phone = 2131558704;
      public static final int ebpay_exit = 2131558705;
      public static final int ebpay_fill_info = 2131558706;
      public static final int ebpay_final_price = 2131558707;
      public static final int ebpay_find_password = 2131558708;
      public static final int ebpay_format_date = 2131558709;
      public static final int ebpay_get_sms_code = 2131558710;
      public static final int ebpay_get_sms_error = 2131558711;
      public static final int ebpay_hint_last4num = 2131558712;
      public static final int ebpay_id_card = 2131558713;
      public static final int ebpay_id_cardholder_id_cardnum = 2131558714;
      public static final int ebpay_img = 2131558715;
      public static final int ebpay_input_mobile_pwd = 2131558716;
      public static final int ebpay_input_pc_pass = 2131558717;
      public static final int ebpay_input_sms_code = 2131558718;
      public static final int ebpay_input_sms_vcode = 2131558719;
      public static final int ebpay_know = 2131558720;
      public static final int ebpay_last_nums = 2131558721;
      public static final int ebpay_loading = 2131558722;
      public static final int ebpay_mobile_tip = 2131558723;
      public static final int ebpay_modified_pwd = 2131558724;
      public static final int ebpay_modify_success = 2131558725;
      public static final int ebpay_musteasypay_activity = 2131558726;
      public static final int ebpay_musteasypay_other = 2131558727;
      public static final int ebpay_musteasypay_score = 2131558728;
      public static final int ebpay_name = 2131558729;
      public static final int ebpay_name_tip = 2131558730;
      public static final int ebpay_name_title = 2131558731;
      public static final int ebpay_need_pay = 2131558732;
      public static final int ebpay_need_to_pay_tip = 2131558733;
      public static final int ebpay_no_network = 2131558734;
      public static final int ebpay_no_pwd_complete_tip = 2131558735;
      public static final int ebpay_no_pwd_pay_protocol = 2131558736;
      public static final int ebpay_noactivity_balance = 2131558737;
      public static final int ebpay_noactivity_self = 2131558738;
      public static final int ebpay_noactivity_zhuanzhang = 2131558739;
      public static final int ebpay_nobalance_activity = 2131558740;
      public static final int ebpay_nobalance_balance = 2131558741;
      public static final int ebpay_nobalance_order = 2131558742;
      public static final int ebpay_nobalance_pwd = 2131558743;
      public static final int ebpay_nobalance_score = 2131558744;
      public static final int ebpay_nobalance_sp = 2131558745;
      public static final int ebpay_noeasypay_balance = 2131558746;
      public static final int ebpay_none_passid_tips = 2131558747;
      public static final int ebpay_noscroe_order = 2131558748;
      public static final int ebpay_not_exit = 2131558749;
      public static final int ebpay_only_complete_top_left_tip = 2131558750;
      public static final int ebpay_operation_tip1 = 2131558751;
      public static final int ebpay_operation_tip2 = 2131558752;
      public static final int ebpay_operation_tip3 = 2131558753;
      public static final int ebpay_operation_tip4 = 2131558754;
      public static final int ebpay_operation_tip5 = 2131558755;
      public static final int ebpay_operation_tip6 = 2131558756;
      public static final int ebpay_order_confirm = 2131558757;
      public static final int ebpay_order_no = 2131558758;
      public static final int ebpay_overdue_tip = 2131558759;
      public static final int ebpay_pass_locked_tip = 2131558760;
      public static final int ebpay_pass_tips = 2131558761;
      public static final int ebpay_passport_getpass = 2131558762;
      public static final int ebpay_pay_by_sms_code_tip = 2131558763;
      public static final int ebpay_pay_checkcard = 2131558764;
      public static final int ebpay_pay_error_huafei = 2131558765;
      public static final int ebpay_pay_error_zhuanzhuang = 2131558766;
      public static final int ebpay_pay_fail = 2131558767;
      public static final int ebpay_pay_next = 2131558768;
      public static final int ebpay_pay_success = 2131558769;
      public static final int ebpay_pay_wallet_copyright = 2131558770;
      public static final int ebpay_pay_with_another_card = 2131558771;
      public static final int ebpay_paying = 2131558772;
      public static final int ebpay_paying_2 = 2131558773;
      public static final int ebpay_payresult_charge_success = 2131558774;
      public static final int ebpay_payresult_huifei = 2131558775;
      public static final int ebpay_payresult_jiaoyi = 2131558776;
      public static final int ebpay_payresult_order_amount = 2131558777;
      public static final int ebpay_payresult_order_discount = 2131558778;
      public static final int ebpay_payresult_transfer = 2131558779;
      public static final int ebpay_payresult_transfer_success = 2131558780;
      public static final int ebpay_pc_pass = 2131558781;
      public static final int ebpay_permission_tips_read_contact = 2131558782;
      public static final int ebpay_pwd_changed = 2131558783;
      public static final int ebpay_pwd_check_tip = 2131558784;
      public static final int ebpay_pwd_check_tip_bind_or_complete_card = 2131558785;
      public static final int ebpay_pwd_check_tip_bind_pay = 2131558786;
      public static final int ebpay_pwd_check_tip_complete_pay = 2131558787;
      public static final int ebpay_pwd_check_tip_modify_pwd = 2131558788;
      public static final int ebpay_pwd_check_tip_save = 2131558789;
      public static final int ebpay_pwd_check_tip_unbind_card = 2131558790;
      public static final int ebpay_pwd_confim_tip = 2131558791;
      public static final int ebpay_pwd_confim_tip_pay = 2131558792;
      public static final int ebpay_pwd_discount_tip = 2131558793;
      public static final int ebpay_pwd_done = 2131558794;
      public static final int ebpay_pwd_forget = 2131558795;
      public static final int ebpay_pwd_forget_success = 2131558796;
      public static final int ebpay_pwd_set_confirm = 2131558797;
      public static final int ebpay_pwd_set_tip = 2131558798;
      public static final int ebpay_pwdfree_agree = 2131558799;
      public static final int ebpay_pwdpay_abandon_pay = 2131558800;
      public static final int ebpay_pwdpay_balance_pay = 2131558801;
      public static final int ebpay_pwdpay_balance_pre = 2131558802;
      public static final int ebpay_pwdpay_balance_tips = 2131558803;
      public static final int ebpay_pwdpay_balance_txt = 2131558804;
      public static final int ebpay_pwdpay_bankcard = 2131558805;
      public static final int ebpay_pwdpay_continue_pay = 2131558806;
      public static final int ebpay_pwdpay_credit_pay = 2131558807;
      public static final int ebpay_pwdpay_credit_tips = 2131558808;
      public static final int ebpay_pwdpay_first_launch_tip = 2131558809;
      public static final int ebpay_pwdpay_payment_select = 2131558810;
      public static final int ebpay_pwdpay_score_pre = 2131558811;
      public static final int ebpay_pwdpay_score_tips = 2131558812;
      public static final int ebpay_pwdpay_score_txt = 2131558813;
      public static final int ebpay_resend = 2131558814;
      public static final int ebpay_resolve_error = 2131558815;
      public static final int ebpay_safe_encrypt = 2131558816;
      public static final int ebpay_safe_handle = 2131558817;
      public static final int ebpay_save_tip = 2131558818;
      public static final int ebpay_select_credit_unsupport_others = 2131558819;
      public static final int ebpay_select_other = 2131558820;
      public static final int ebpay_selectpayway_submit = 2131558821;
      public static final int ebpay_send_fail = 2131558822;
      public static final int ebpay_set_pc_pass = 2131558823;
      public static final int ebpay_set_pc_pass_tip = 2131558824;
      public static final int ebpay_set_phone_paycode = 2131558825;
      public static final int ebpay_set_pwd_success = 2131558826;
      public static final int ebpay_setting = 2131558827;
      public static final int ebpay_sms_pwd_error_tip = 2131558828;
      public static final int ebpay_sms_sent = 2131558829;
      public static final int ebpay_sms_title_tip_security_check = 2131558830;
      public static final int ebpay_sms_top_tip = 2131558831;
      public static final int ebpay_sms_verify = 2131558832;
      public static final int ebpay_sp_name = 2131558833;
      public static final int ebpay_ssl = 2131558834;
      public static final int ebpay_sub_title_find_pwd = 2131558835;
      public static final int ebpay_submit_pay = 2131558836;
      public static final int ebpay_supported_cards = 2131558837;
      public static final int ebpay_tip = 2131558838;
      public static final int ebpay_tip_balance_charge = 2131558839;
      public static final int ebpay_tip_compl = 2131558840;
      public static final int ebpay_tip_complete = 2131558841;
      public static final int ebpay_tip_find_pwd = 2131558842;
      public static final int ebpay_title_complete_fixmsg = 2131558843;
      public static final int ebpay_title_complete_info = 2131558844;
      public static final int ebpay_title_find_pwd = 2131558845;
      public static final int ebpay_to_pay = 2131558846;
      public static final int ebpay_tobe_active_set_pwd_tips = 2131558847;
      public static final int ebpay_true_name = 2131558848;
      public static final int ebpay_unsupport_grouppay = 2131558849;
      public static final int ebpay_unsupport_paywith_balance = 2131558850;
      public static final int ebpay_unsupport_paywith_coupon = 2131558851;
      public static final int ebpay_unsupport_paywith_umoney = 2131558852;
      public static final int ebpay_update_card = 2131558853;
      public static final int ebpay_update_credit_tip = 2131558854;
      public static final int ebpay_update_info_tips = 2131558855;
      public static final int ebpay_update_version_tips = 2131558856;
      public static final int ebpay_use_balance_pay = 2131558857;
      public static final int ebpay_use_balance_pay_debits_only_ext = 2131558858;
      public static final int ebpay_use_new_bankcard = 2131558859;
      public static final int ebpay_use_new_card = 2131558860;
      public static final int ebpay_use_other_paytype = 2131558861;
      public static final int ebpay_valid_code_sent = 2131558862;
      public static final int ebpay_valid_code_sent_default = 2131558863;
      public static final int ebpay_valid_date = 2131558864;
      public static final int ebpay_valid_mobile = 2131558865;
      public static final int ebpay_verify_pass = 2131558866;
      public static final int ebpay_wallet_banlance = 2131558867;
      public static final int ebpay_wallet_banlance_tip = 2131558868;
      public static final int ebpay_wallet_continue_pay = 2131558869;
      public static final int ebpay_wallet_discount_tip = 2131558870;
      public static final int ebpay_withdraw_beyond_amount = 2131558871;
      public static final int ebpay_withdraw_failed = 2131558872;
      public static final int ebpay_withdraw_success = 2131558873;
      public static final int ebpay_withdraw_success_tips = 2131558874;
      public static final int ebpay_year_month = 2131558875;
      public static final int ebpay_yuan = 2131558876;
      public static final int ebpay_zhuanzhuang = 2131558877;
      public static final int fp_get_data_fail = 2131558878;
      public static final int fp_img = 2131558879;
      public static final int fp_not_login = 2131558880;
      public static final int fp_pay_cancel = 2131558881;
      public static final int fresh_code_tips = 2131558882;
      public static final int inter_city_order_details_ticket_count = 2131558883;
      public static final int inter_city_order_empty_hint = 2131558884;
      public static final int lbspay_cancel = 2131558885;
      public static final int lbspay_channel_choose = 2131558886;
      public static final int lbspay_channel_more = 2131558887;
      public static final int lbspay_confirm = 2131558888;
      public static final int lbspay_get_cashier_cannel = 2131558889;
      public static final int lbspay_get_cashier_error = 2131558890;
      public static final int lbspay_get_cashier_net_error = 2131558891;
      public static final int lbspay_get_order = 2131558892;
      public static final int lbspay_get_pay_chanel = 2131558893;
      public static final int lbspay_ipay_not_surport = 2131558894;
      public static final int lbspay_isloading_pay_channel_warnning = 2131558895;
      public static final int lbspay_loading = 2131558896;
      public static final int lbspay_name = 2131558897;
      public static final int lbspay_no_selected_pay_channlel = 2131558898;
      public static final int lbspay_original_amount = 2131558899;
      public static final int lbspay_pay = 2131558900;
      public static final int lbspay_pay_amount = 2131558901;
      public static final int lbspay_pay_cancel = 2131558902;
      public static final int lbspay_pay_confirm_payamount = 2131558903;
      public static final int lbspay_pay_payamount = 2131558904;
      public static final int lbspay_recommend_usersal_cards = 2131558905;
      public static final int lbspay_reload = 2131558906;
      public static final int lbspay_title = 2131558907;
      public static final int lbspay_wx_getpay_failed = 2131558908;
      public static final int lbspay_wx_not_installed = 2131558909;
      public static final int lbspay_wx_start_failed = 2131558910;
      public static final int lbspay_wx_version_not_supported = 2131558911;
      public static final int msg_camera_framework_bug = 2131558912;
      public static final int open_scancode_btn_tips = 2131558913;
      public static final int order_center_no_data = 2131558914;
      public static final int order_center_passenger_count = 2131558915;
      public static final int passenger_remark_len_too_long = 2131558916;
      public static final int pay_code_tips = 2131558917;
      public static final int photo_index = 2131558918;
      public static final int photo_save_fail = 2131558919;
      public static final int photo_save_success = 2131558920;
      public static final int ptr_empty_loading_hint = 2131558921;
      public static final int ptr_empty_no_data_hint = 2131558922;
      public static final int ptr_empty_wifi_off_hint = 2131558923;
      public static final int ptr_hours_ago = 2131558924;
      public static final int ptr_last_update = 2131558925;
      public static final int ptr_minutes_ago = 2131558926;
      public static final int ptr_pull_down_to_refresh = 2131558927;
      public static final int ptr_refresh_complete = 2131558928;
      public static final int ptr_refreshing = 2131558929;
      public static final int ptr_release_to_refresh = 2131558930;
      public static final int ptr_request_failed_hint = 2131558931;
      public static final int ptr_retry = 2131558932;
      public static final int ptr_seconds_ago = 2131558933;
      public static final int ptr_views_load_more_click_to_load_more = 2131558934;
      public static final int ptr_views_load_more_error = 2131558935;
      public static final int ptr_views_load_more_loaded_no_more = 2131558936;
      public static final int ptr_views_load_more_loading = 2131558937;
      public static final int pull_to_refresh_from_bottom_pull_label = 2131558938;
      public static final int pull_to_refresh_from_bottom_refreshing_label = 2131558939;
      public static final int pull_to_refresh_from_bottom_release_label = 2131558940;
      public static final int pull_to_refresh_pull_label = 2131558941;
      public static final int pull_to_refresh_refreshing_label = 2131558942;
      public static final int pull_to_refresh_release_label = 2131558943;
      public static final int sapi_FastReg_agree_baidu_rules = 2131558944;
      public static final int sapi_FastReg_btn_reg = 2131558945;
      public static final int sapi_FastReg_main_tips = 2131558946;
      public static final int sapi_FastReg_not_agree_rules = 2131558947;
      public static final int sapi_FastReg_other_tips = 2131558948;
      public static final int sapi_FastReg_overseas_reg = 2131558949;
      public static final int sapi_FastReg_sms_ask_frequently = 2131558950;
      public static final int sapi_FastReg_sms_format_error = 2131558951;
      public static final int sapi_FastReg_sms_frequently = 2131558952;
      public static final int sapi_FastReg_sms_mobile_exist_error = 2131558953;
      public static final int sapi_FastReg_sms_not_exist_error = 2131558954;
      public static final int sapi_FastReg_sms_reg_error = 2131558955;
      public static final int sapi_Fastreg_SIM_absent = 2131558956;
      public static final int sapi_Fastreg_SIM_locked = 2131558957;
      public static final int sapi_Fastreg_SIM_unknown = 2131558958;
      public static final int sapi_Fastreg_permission_deny = 2131558959;
      public static final int sapi_QR_btn_retry = 2131558960;
      public static final int sapi_QR_capture_tips = 2131558961;
      public static final int sapi_QR_error_bduss_invalid = 2131558962;
      public static final int sapi_QR_error_cannot_login = 2131558963;
      public static final int sapi_QR_error_normalize_invalid = 2131558964;
      public static final int sapi_QR_error_qr_bduss_empty = 2131558965;
      public static final int sapi_QR_error_qr_info_error = 2131558966;
      public static final int sapi_QR_error_qr_invalid = 2131558967;
      public static final int sapi_QR_from_tips = 2131558968;
      public static final int sapi_QR_has_account_error = 2131558969;
      public static final int sapi_QR_no_account_error = 2131558970;
      public static final int sapi_QR_use_account_login_tips = 2131558971;
      public static final int sapi_QR_use_account_login_title = 2131558972;
      public static final int sapi_account_hint = 2131558973;
      public static final int sapi_account_mgr_add_account = 2131558974;
      public static final int sapi_account_mgr_btn_unbind = 2131558975;
      public static final int sapi_account_mgr_edit_btn_label = 2131558976;
      public static final int sapi_account_mgr_finish_btn_label = 2131558977;
      public static final int sapi_account_mgr_title_label = 2131558978;
      public static final int sapi_account_not_activate = 2131558979;
      public static final int sapi_account_tip = 2131558980;
      public static final int sapi_agree_link = 2131558981;
      public static final int sapi_agree_tip = 2131558982;
      /**
       * The sapi_* entries share their own prefix, but they sit in the same type block and the same
       * number sequence as the rest. The prefix does not give them a separate range.
       */
      public static final int sapi_alert_dialog_default_msg_text = 2131558983;
      /**
       * This ID differs from app_name (2131558401) even though both names end in app_name. Each
       * resolves to its own text.
       */
      public static final int sapi_app_name = 2131558984;
      public static final int sapi_auth_widget_title_text = 2131558985;
      public static final int sapi_back = 2131558986;
      public static final int sapi_bduss_title = 2131558987;
      public static final int sapi_cannot_login = 2131558988;
      public static final int sapi_cannot_regist = 2131558989;
      public static final int sapi_capture_tip_text = 2131558990;
      public static final int sapi_capture_title_text = 2131558991;
      public static final int sapi_capture_turn_off_flash_light = 2131558992;
      public static final int sapi_capture_turn_on_flash_light = 2131558993;
      public static final int sapi_change = 2131558994;
      public static final int sapi_change_pwd_success = 2131558995;
      public static final int sapi_cheat = 2131558996;
      public static final int sapi_check_token_fail = 2131558997;
      public static final int sapi_common_back_btn_text = 2131558998;
      public static final int sapi_common_invalid_params = 2131558999;
      public static final int sapi_common_loading_timeout = 2131559000;
      public static final int sapi_common_network_unavailable = 2131559001;
      public static final int sapi_common_retry_btn_text = 2131559002;
      public static final int sapi_common_setting_btn_text = 2131559003;
      public static final int sapi_device_login_error = 2131559004;
      public static final int sapi_device_login_title = 2131559005;
      public static final int sapi_digits = 2131559006;
      public static final int sapi_displayname_title = 2131559007;
      public static final int sapi_done = 2131559008;
      public static final int sapi_dynamic_login_btn_sendsms = 2131559009;
      public static final int sapi_dynamic_login_link = 2131559010;
      public static final int sapi_dynamic_login_title = 2131559011;
      public static final int sapi_dynamic_phone_empty_error = 2131559012;
      public static final int sapi_dynamic_pwd_expired_error = 2131559013;
      public static final int sapi_dynamic_pwd_phone_empty_error = 2131559014;
      public static final int sapi_dynamic_pwd_phone_format_error = 2131559015;
      public static final int sapi_dynamic_pwd_sms_ask_frequently = 2131559016;
      public static final int sapi_dynamic_pwd_sms_send_success = 2131559017;
      public static final int sapi_dynamic_smscode_empty_error = 2131559018;
      public static final int sapi_dynamic_smscode_hint = 2131559019;
      public static final int sapi_email = 2131559020;
      public static final int sapi_email_format_error = 2131559021;
      public static final int sapi_email_login = 2131559022;
      public static final int sapi_email_tip = 2131559023;
      public static final int sapi_email_title = 2131559024;
      public static final int sapi_error_text = 2131559025;
      public static final int sapi_female = 2131559026;
      public static final int sapi_filling = 2131559027;
      public static final int sapi_filluname = 2131559028;
      public static final int sapi_filluname_tip = 2131559029;
      public static final int sapi_filluprofile = 2131559030;
      public static final int sapi_force_offline_failed = 2131559031;
      public static final int sapi_forget_password = 2131559032;
      public static final int sapi_forget_password_title = 2131559033;
      public static final int sapi_getSuggestName = 2131559034;
      public static final int sapi_getting_smscode = 2131559035;
      public static final int sapi_hide = 2131559036;
      public static final int sapi_image_crop_btn_cancel = 2131559037;
      public static final int sapi_image_crop_btn_select = 2131559038;
      public static final int sapi_image_picker_btn_cancel_text = 2131559039;
      public static final int sapi_image_picker_btn_pick_photo_text = 2131559040;
      public static final int sapi_image_picker_btn_popular_photo_text = 2131559041;
      public static final int sapi_image_picker_btn_take_photo_text = 2131559042;
      public static final int sapi_image_picker_pick_photo_text = 2131559043;
      public static final int sapi_image_picker_recommend_photo_text = 2131559044;
      public static final int sapi_image_picker_take_photo_text = 2131559045;
      public static final int sapi_image_picker_title_text = 2131559046;
      public static final int sapi_image_recommend_default_text = 2131559047;
      public static final int sapi_image_recommend_dialog_content_text = 2131559048;
      public static final int sapi_image_recommend_dialog_negative_button_text = 2131559049;
      public static final int sapi_image_recommend_dialog_positive_button_text = 2131559050;
      public static final int sapi_image_recommend_network_unavailable = 2131559051;
      public static final int sapi_image_recommend_right_button_text = 2131559052;
      public static final int sapi_image_recommend_title_text = 2131559053;
      public static final int sapi_loga = 2131559054;
      public static final int sapi_login = 2131559055;
      public static final int sapi_login_account_tip = 2131559056;
      public static final int sapi_login_baidu_account = 2131559057;
      public static final int sapi_login_dialog_delete_account_btn_cancel = 2131559058;
      public static final int sapi_login_dialog_delete_account_btn_ok = 2131559059;
      public static final int sapi_login_dialog_delete_account_message = 2131559060;
      public static final int sapi_login_fail_over_limit = 2131559061;
      public static final int sapi_login_phone_tip = 2131559062;
      public static final int sapi_login_success = 2131559063;
      public static final int sapi_logining = 2131559064;
      public static final int sapi_logout = 2131559065;
      public static final int sapi_male = 2131559066;
      public static final int sapi_modify_password_title = 2131559067;
      public static final int sapi_network_fail = 2131559068;
      public static final int sapi_normal_login = 2131559069;
      public static final int sapi_not_get_smscode = 2131559070;
      public static final int sapi_operation_record_title = 2131559071;
      public static final int sapi_password_format_error = 2131559072;
      public static final int sapi_password_format_error2 = 2131559073;
      public static final int sapi_password_limit = 2131559074;
      public static final int sapi_password_over_length = 2131559075;
      public static final int sapi_password_tip = 2131559076;
      public static final int sapi_password_title = 2131559077;
      public static final int sapi_password_wrong = 2131559078;
      public static final int sapi_phoneNumber_title = 2131559079;
      public static final int sapi_phone_format_error = 2131559080;
      public static final int sapi_phone_format_error2 = 2131559081;
      public static final int sapi_phone_hint = 2131559082;
      public static final int sapi_phone_login = 2131559083;
      public static final int sapi_phone_not_exists = 2131559084;
      public static final int sapi_phone_registed = 2131559085;
      public static final int sapi_phone_tip = 2131559086;
      public static final int sapi_ptoken_title = 2131559087;
      public static final int sapi_recording_btn_move_tip_text = 2131559088;
      public static final int sapi_recording_btn_up_tip_text = 2131559089;
      public static final int sapi_regist = 2131559090;
      public static final int sapi_regist_baidu_account = 2131559091;
      public static final int sapi_regist_btn_text = 2131559092;
      public static final int sapi_regist_success = 2131559093;
      public static final int sapi_registing = 2131559094;
      public static final int sapi_relogin_failed = 2131559095;
      public static final int sapi_sex_tip = 2131559096;
      public static final int sapi_share_description = 2131559097;
      public static final int sapi_share_label = 2131559098;
      public static final int sapi_show = 2131559099;
      public static final int sapi_smscode = 2131559100;
      public static final int sapi_smscode_error = 2131559101;
      public static final int sapi_smscode_error_too_much = 2131559102;
      public static final int sapi_smscode_expired = 2131559103;
      public static final int sapi_smscode_over_buget = 2131559104;
      public static final int sapi_smscode_resent = 2131559105;
      /**
       * The 60s in this name is only part of the resource name. Nothing in this class sets a timer or
       * delay.
       */
      public static final int sapi_smscode_resent_after_60s = 2131559106;
      public static final int sapi_smscode_sent_again = 2131559107;
      public static final int sapi_smscode_sent_to = 2131559108;
      public static final int sapi_smscode_tip = 2131559109;
      public static final int sapi_smscode_too_much = 2131559110;
      public static final int sapi_social_desc = 2131559111;
      public static final int sapi_social_fillprofile_start_title = 2131559112;
      public static final int sapi_social_loading = 2131559113;
      public static final int sapi_social_loading_error_refresh = 2131559114;
      public static final int sapi_social_loading_refresh = 2131559115;
      public static final int sapi_social_loading_web = 2131559116;
      public static final int sapi_social_other_login_ways = 2131559117;
      public static final int sapi_social_start_title = 2131559118;
      public static final int sapi_status_logon = 2131559119;
      public static final int sapi_status_regist = 2131559120;
      public static final int sapi_status_title = 2131559121;
      public static final int sapi_status_unlogin = 2131559122;
      public static final int sapi_status_unregist = 2131559123;
      public static final int sapi_stoken_title = 2131559124;
      public static final int sapi_suggest_title = 2131559125;
      public static final int sapi_sure = 2131559126;
      public static final int sapi_tpl_not_permit = 2131559127;
      public static final int sapi_uid_title = 2131559128;
      public static final int sapi_unite_bind = 2131559129;
      public static final int sapi_unite_verify = 2131559130;
      public static final int sapi_unknown_error = 2131559131;
      public static final int sapi_user_has_username = 2131559132;
      public static final int sapi_user_offline = 2131559133;
      public static final int sapi_user_profile_click_to_fill_username = 2131559134;
      public static final int sapi_user_profile_download_failed = 2131559135;
      public static final int sapi_user_profile_downloading = 2131559136;
      public static final int sapi_user_profile_failed_pick_portrait = 2131559137;
      public static final int sapi_user_profile_fill_username_success = 2131559138;
      public static final int sapi_user_profile_no_network = 2131559139;
      public static final int sapi_user_profile_portrait_info_unavailable = 2131559140;
      public static final int sapi_user_profile_portrait_li_title = 2131559141;
      public static final int sapi_user_profile_sdcard_unavailable = 2131559142;
      public static final int sapi_user_profile_title_label = 2131559143;
      public static final int sapi_user_profile_upload_no_network = 2131559144;
      public static final int sapi_user_profile_upload_success = 2131559145;
      public static final int sapi_user_profile_uploading = 2131559146;
      public static final int sapi_user_profile_username_li_title = 2131559147;
      public static final int sapi_username_cannot_use = 2131559148;
      public static final int sapi_username_email = 2131559149;
      public static final int sapi_username_exist = 2131559150;
      public static final int sapi_username_format_error = 2131559151;
      public static final int sapi_username_format_error2 = 2131559152;
      public static final int sapi_username_limit = 2131559153;
      public static final int sapi_username_login_link = 2131559154;
      public static final int sapi_username_not_exists = 2131559155;
      public static final int sapi_username_not_support = 2131559156;
      public static final int sapi_username_over_length = 2131559157;
      public static final int sapi_username_registed = 2131559158;
      public static final int sapi_username_tip = 2131559159;
      public static final int sapi_username_title = 2131559160;
      public static final int sapi_verifycode_hint = 2131559161;
      public static final int sapi_verifycode_input_error = 2131559162;
      public static final int sapi_verifycode_input_error2 = 2131559163;
      public static final int sapi_verifycode_tip = 2131559164;
      public static final int sapi_version_too_old = 2131559165;
      public static final int sapi_voice_pwd_check_account_input_hint = 2131559166;
      public static final int sapi_voice_pwd_check_btn_finish_text = 2131559167;
      public static final int sapi_voice_pwd_check_confirm_account_dialog_msg_text = 2131559168;
      public static final int sapi_voice_pwd_check_confirm_account_dialog_negative_btn_text = 2131559169;
      public static final int sapi_voice_pwd_check_confirm_account_dialog_positive_btn_text = 2131559170;
      public static final int sapi_voice_pwd_check_detect_noisy_msg_text = 2131559171;
      public static final int sapi_voice_pwd_check_guide_dialog_msg_text = 2131559172;
      public static final int sapi_voice_pwd_check_guide_dialog_negative_btn_text = 2131559173;
      public static final int sapi_voice_pwd_check_guide_dialog_positive_btn_text = 2131559174;
      public static final int sapi_voice_pwd_check_op_desc = 2131559175;
      public static final int sapi_voice_pwd_check_op_label = 2131559176;
      public static final int sapi_voice_pwd_check_title_text = 2131559177;
      public static final int sapi_voice_pwd_check_username_not_exist_tip = 2131559178;
      public static final int sapi_voice_pwd_guide_account_label = 2131559179;
      public static final int sapi_voice_pwd_guide_btn_setup_text = 2131559180;
      public static final int sapi_voice_pwd_guide_detect_noisy_msg_text = 2131559181;
      public static final int sapi_voice_pwd_guide_dialog_btn_confirm = 2131559182;
      public static final int sapi_voice_pwd_guide_license_btn_text = 2131559183;
      public static final int sapi_voice_pwd_guide_noise_detecting_text = 2131559184;
      public static final int sapi_voice_pwd_guide_op_desc = 2131559185;
      public static final int sapi_voice_pwd_guide_op_label = 2131559186;
      public static final int sapi_voice_pwd_guide_right_title_btn_text = 2131559187;
      public static final int sapi_voice_pwd_guide_title_text = 2131559188;
      public static final int sapi_voice_pwd_intro_desc_1 = 2131559189;
      public static final int sapi_voice_pwd_intro_desc_2 = 2131559190;
      public static final int sapi_voice_pwd_intro_desc_3 = 2131559191;
      public static final int sapi_voice_pwd_intro_title_text = 2131559192;
      public static final int sapi_voice_pwd_license_title_text = 2131559193;
      public static final int sapi_voice_pwd_login_loading_dialog_msg_text = 2131559194;
      public static final int sapi_voice_pwd_login_login_failure = 2131559195;
      public static final int sapi_voice_pwd_login_login_loading_msg_text = 2131559196;
      public static final int sapi_voice_pwd_login_login_success = 2131559197;
      public static final int sapi_voice_pwd_login_title_text = 2131559198;
      public static final int sapi_voice_pwd_login_verify_failed = 2131559199;
      public static final int sapi_voice_pwd_setup_auth_expired = 2131559200;
      public static final int sapi_voice_pwd_setup_btn_recording_pressed_text = 2131559201;
      public static final int sapi_voice_pwd_setup_btn_recording_text = 2131559202;
      public static final int sapi_voice_pwd_setup_loading_dialog_msg_text = 2131559203;
      public static final int sapi_voice_pwd_setup_op_hint = 2131559204;
      public static final int sapi_voice_pwd_setup_quit_confirm_dialog_msg_text = 2131559205;
      public static final int sapi_voice_pwd_setup_quit_confirm_dialog_negative_btn_text = 2131559206;
      public static final int sapi_voice_pwd_setup_quit_confirm_dialog_positive_btn_text = 2131559207;
      public static final int sapi_voice_pwd_setup_reg_failure = 2131559208;
      public static final int sapi_voice_pwd_setup_reg_failure_dialog_negative_btn_text = 2131559209;
      public static final int sapi_voice_pwd_setup_reg_failure_dialog_positive_btn_text = 2131559210;
      public static final int sapi_voice_pwd_setup_reg_loading_msg_text = 2131559211;
      public static final int sapi_voice_pwd_setup_success_dialog_btn_text = 2131559212;
      public static final int sapi_voice_pwd_setup_success_dialog_msg_text = 2131559213;
      public static final int sapi_voice_pwd_setup_title_text = 2131559214;
      public static final int sapi_voice_pwd_setup_upload_progress_msg_text = 2131559215;
      public static final int sapi_voice_pwd_setup_voice_desc = 2131559216;
      public static final int sapi_voice_upload_failure_msg = 2131559217;
      public static final int sapi_voice_upload_failure_server_error = 2131559218;
      public static final int sapi_voice_upload_failure_speech_text_not_match = 2131559219;
      public static final int sapi_voice_upload_failure_speech_too_short = 2131559220;
      public static final int sapi_voice_upload_success_msg = 2131559221;
      public static final int sapi_weak_password = 2131559222;
      public static final int sapi_zxing_title = 2131559223;
      public static final int scan_code_add_bank_card = 2131559224;
      public static final int scan_code_back = 2131559225;
      public static final int scan_code_change_bank_card = 2131559226;
      public static final int scan_code_fresh_tips = 2131559227;
      public static final int scan_code_pay_price = 2131559228;
      public static final int scan_code_pay_type = 2131559229;
      public static final int scan_code_protocol = 2131559230;
      public static final int scan_code_user_help = 2131559231;
      public static final int scan_code_user_rule = 2131559232;
      public static final int show_code_help_tips = 2131559233;
      /**
       * No field in this class holds the four IDs 2131559234 to 2131559237, which are entries 834 to
       * 837. Entry 838 follows entry 833 here, so position in the list again does not give the ID.
       */
      public static final int unlogin_hint = 2131559238;
      public static final int walet_base_card_num_prefix = 2131559239;
      public static final int walet_base_sms_input_tip = 2131559240;
      public static final int wallet_baizhuanfen = 2131559241;
      public static final int wallet_baizhuanfen_help_ti1 = 2131559242;
      public static final int wallet_baizhuanfen_help_ti1_content = 2131559243;
      public static final int wallet_baizhuanfen_help_ti2 = 2131559244;
      public static final int wallet_baizhuanfen_help_ti2_content = 2131559245;
      public static final int wallet_baizhuanfen_help_ti3 = 2131559246;
      public static final int wallet_baizhuanfen_help_ti3_content = 2131559247;
      public static final int wallet_baizhuanfen_in_format = 2131559248;
      public static final int wallet_baizhuanfen_new_look_tip = 2131559249;
      public static final int wallet_baizhuanfen_new_no_tip = 2131559250;
      public static final int wallet_baizhuanfen_out_format = 2131559251;
      public static final int wallet_baizhuanfen_tip = 2131559252;
      public static final int wallet_balance_history = 2131559253;
      public static final int wallet_balance_titile = 2131559254;
      public static final int wallet_base_bind_success = 2131559255;
      public static final int wallet_base_charge = 2131559256;
      public static final int wallet_base_confirm_pay = 2131559257;
      public static final int wallet_base_discountamount = 2131559258;
      public static final int wallet_base_help_phone_no = 2131559259;
      public static final int wallet_base_help_phone_no_dial = 2131559260;
      public static final int wallet_base_loading = 2131559261;
      public static final int wallet_base_login_fail = 2131559262;
      public static final int wallet_base_low_sdkversion_tip = 2131559263;
      public static final int wallet_base_mode_credit = 2131559264;
      public static final int wallet_base_mode_debit = 2131559265;
      public static final int wallet_base_more_discount = 2131559266;
      public static final int wallet_base_next_step = 2131559267;
      public static final int wallet_base_originalprie = 2131559268;
      public static final int wallet_base_payresult_goto_next = 2131559269;
      public static final int wallet_base_please_login = 2131559270;
      public static final int wallet_base_safekeyboard_title = 2131559271;
      public static final int wallet_base_security_pp_top_banner = 2131559272;
      public static final int wallet_base_set_pwd_tips = 2131559273;
      public static final int wallet_base_title_cashback_money = 2131559274;
      public static final int wallet_base_traffic = 2131559275;
      public static final int wallet_base_traffic_intro = 2131559276;
      public static final int wallet_base_unbind_tip = 2131559277;
      public static final int wallet_base_wrong_number = 2131559278;
      public static final int wallet_card_num = 2131559279;
      public static final int wallet_cashback = 2131559280;
      public static final int wallet_cashback_desc = 2131559281;
      public static final int wallet_cashback_no_tip = 2131559282;
      public static final int wallet_conversion = 2131559283;
      public static final int wallet_curr_baizhuanfen = 2131559284;
      public static final int wallet_dian = 2131559285;
      /**
       * The wallet_fp_* names mirror the wallet_traffic_* names further down one for one. The two sets
       * still have different IDs, so swapping a prefix in a getString call selects a different string.
       */
      public static final int wallet_fp_button_disable = 2131559286;
      public static final int wallet_fp_charge_now = 2131559287;
      public static final int wallet_fp_discount = 2131559288;
      public static final int wallet_fp_face_not_have = 2131559289;
      public static final int wallet_fp_fix_sure = 2131559290;
      public static final int wallet_fp_fix_tip = 2131559291;
      public static final int wallet_fp_history_clear = 2131559292;
      public static final int wallet_fp_mobile_bind = 2131559293;
      public static final int wallet_fp_mobile_hint = 2131559294;
      public static final int wallet_fp_mobile_not_in_contacts = 2131559295;
      public static final int wallet_fp_my_number = 2131559296;
      public static final int wallet_fp_no_faces = 2131559297;
      public static final int wallet_fp_price = 2131559298;
      public static final int wallet_fp_price_not_pay = 2131559299;
      public static final int wallet_fp_promotion = 2131559300;
      public static final int wallet_fp_promotion_tip = 2131559301;
      public static final int wallet_fp_select_null_number = 2131559302;
      public static final int wallet_fp_select_wrong_number = 2131559303;
      public static final int wallet_get_score_fail = 2131559304;
      public static final int wallet_home_bi = 2131559305;
      public static final int wallet_home_bindcard = 2131559306;
      public static final int wallet_home_coupon_canuse = 2131559307;
      public static final int wallet_home_feedback = 2131559308;
      public static final int wallet_home_login_cashback_default = 2131559309;
      public static final int wallet_home_login_text = 2131559310;
      public static final int wallet_home_none = 2131559311;
      public static final int wallet_home_receiveble = 2131559312;
      public static final int wallet_home_safe_pay = 2131559313;
      public static final int wallet_home_shading_tip_days = 2131559314;
      public static final int wallet_home_shading_tip_default = 2131559315;
      public static final int wallet_home_title_safe_tip = 2131559316;
      public static final int wallet_home_user_level = 2131559317;
      public static final int wallet_home_user_name = 2131559318;
      public static final int wallet_home_user_title = 2131559319;
      public static final int wallet_lightapp_close = 2131559320;
      public static final int wallet_lightapp_refresh = 2131559321;
      public static final int wallet_lightapp_share = 2131559322;
      public static final int wallet_nfc_begin_charge = 2131559323;
      public static final int wallet_nfc_buscard_amount_over_limit_tip = 2131559324;
      public static final int wallet_nfc_buscard_cardinfo = 2131559325;
      public static final int wallet_nfc_buscard_cardlists_delete = 2131559326;
      public static final int wallet_nfc_buscard_cardlists_dialog_rename = 2131559327;
      public static final int wallet_nfc_buscard_cardlists_modify_card_error_empty_tips = 2131559328;
      public static final int wallet_nfc_buscard_cardlists_modify_card_error_tips = 2131559329;
      public static final int wallet_nfc_buscard_cardlists_modify_card_name = 2131559330;
      public static final int wallet_nfc_buscard_cardlists_modify_card_tips = 2131559331;
      public static final int wallet_nfc_buscard_cardlists_rename = 2131559332;
      public static final int wallet_nfc_buscard_cardno_format = 2131559333;
      public static final int wallet_nfc_buscard_charge_result_card_banlance = 2131559334;
      public static final int wallet_nfc_buscard_charge_result_cardno = 2131559335;
      public static final int wallet_nfc_buscard_charge_result_cardno_beizhu = 2131559336;
      public static final int wallet_nfc_buscard_charge_result_charge_success_btn = 2131559337;
      public static final int wallet_nfc_buscard_charge_result_deal_time = 2131559338;
      public static final int wallet_nfc_buscard_charge_result_error = 2131559339;
      public static final int wallet_nfc_buscard_charge_result_error_feedback = 2131559340;
      public static final int wallet_nfc_buscard_charge_result_error_for_help = 2131559341;
      public static final int wallet_nfc_buscard_charge_result_error_tip1 = 2131559342;
      public static final int wallet_nfc_buscard_charge_result_error_tip2 = 2131559343;
      public static final int wallet_nfc_buscard_charge_result_go_call_btn = 2131559344;
      public static final int wallet_nfc_buscard_charge_result_go_detail_btn = 2131559345;
      public static final int wallet_nfc_buscard_charge_result_go_main_btn = 2131559346;
      public static final int wallet_nfc_buscard_charge_result_order_no = 2131559347;
      public static final int wallet_nfc_buscard_charge_result_service_phoneno = 2131559348;
      public static final int wallet_nfc_buscard_charge_result_success_tip = 2131559349;
      public static final int wallet_nfc_buscard_charge_result_success_tip2 = 2131559350;
      public static final int wallet_nfc_buscard_charge_result_title = 2131559351;
      public static final int wallet_nfc_buscard_docharge_address_tip = 2131559352;
      public static final int wallet_nfc_buscard_docharge_cardno_tip = 2131559353;
      public static final int wallet_nfc_buscard_docharge_charge = 2131559354;
      public static final int wallet_nfc_buscard_docharge_charge_tip = 2131559355;
      public static final int wallet_nfc_buscard_docharge_chargenum_tip = 2131559356;
      public static final int wallet_nfc_buscard_docharge_phoneno_hint = 2131559357;
      public static final int wallet_nfc_buscard_docharge_phoneno_tip = 2131559358;
      public static final int wallet_nfc_buscard_docharge_query_failure_exit_tip = 2131559359;
      public static final int wallet_nfc_buscard_docharge_query_failure_tip = 2131559360;
      public static final int wallet_nfc_buscard_docharge_query_failure_tryagain_tip = 2131559361;
      public static final int wallet_nfc_buscard_docharge_select_faces_again = 2131559362;
      public static final int wallet_nfc_buscard_docharge_title = 2131559363;
      public static final int wallet_nfc_buscard_error = 2131559364;
      public static final int wallet_nfc_buscard_face_input_tip = 2131559365;
      public static final int wallet_nfc_buscard_h5_title = 2131559366;
      public static final int wallet_nfc_buscard_help = 2131559367;
      public static final int wallet_nfc_buscard_help_tip1 = 2131559368;
      public static final int wallet_nfc_buscard_help_tip1_1 = 2131559369;
      public static final int wallet_nfc_buscard_help_tip2 = 2131559370;
      public static final int wallet_nfc_buscard_help_tip2_1 = 2131559371;
      public static final int wallet_nfc_buscard_help_tip3 = 2131559372;
      public static final int wallet_nfc_buscard_help_tip4_1 = 2131559373;
      public static final int wallet_nfc_buscard_help_tip4_2 = 2131559374;
      public static final int wallet_nfc_buscard_help_tip5 = 2131559375;
      public static final int wallet_nfc_buscard_info_address_tip = 2131559376;
      public static final int wallet_nfc_buscard_info_balance_tip = 2131559377;
      public static final int wallet_nfc_buscard_info_card_exchange_info_tip = 2131559378;
      public static final int wallet_nfc_buscard_info_cardno_tip = 2131559379;
      public static final int wallet_nfc_buscard_info_cardserial_tip = 2131559380;
      public static final int wallet_nfc_buscard_info_cardstate_tip = 2131559381;
      public static final int wallet_nfc_buscard_info_cardtype_tip = 2131559382;
      public static final int wallet_nfc_buscard_info_cardtypechild_tip = 2131559383;
      public static final int wallet_nfc_buscard_info_selltime_tip = 2131559384;
      public static final int wallet_nfc_buscard_main_address_tip = 2131559385;
      public static final int wallet_nfc_buscard_main_balance_tip = 2131559386;
      public static final int wallet_nfc_buscard_main_cardcontent_tip = 2131559387;
      public static final int wallet_nfc_buscard_main_cardno_tip = 2131559388;
      public static final int wallet_nfc_buscard_main_confirm_tip = 2131559389;
      public static final int wallet_nfc_buscard_main_goto_transaction = 2131559390;
      public static final int wallet_nfc_buscard_main_have_deal_to_handle_native_btn_tip = 2131559391;
      public static final int wallet_nfc_buscard_main_have_deal_to_handle_positive_btn_tip = 2131559392;
      public static final int wallet_nfc_buscard_main_have_deal_to_handle_tip = 2131559393;
      public static final int wallet_nfc_buscard_main_more_tip = 2131559394;
      public static final int wallet_nfc_buscard_main_notice_tip = 2131559395;
      public static final int wallet_nfc_buscard_main_notice_tip_bottom_content = 2131559396;
      public static final int wallet_nfc_buscard_main_notice_tip_top_content = 2131559397;
      public static final int wallet_nfc_buscard_main_select_faces_error_tip = 2131559398;
      public static final int wallet_nfc_buscard_main_select_faces_tip = 2131559399;
      public static final int wallet_nfc_buscard_main_title_tip = 2131559400;
      public static final int wallet_nfc_buscard_mycard = 2131559401;
      public static final int wallet_nfc_buscard_not_set_denomination_tip = 2131559402;
      public static final int wallet_nfc_buscard_not_surportcity_tip = 2131559403;
      public static final int wallet_nfc_buscard_not_surportphone_tip = 2131559404;
      public static final int wallet_nfc_buscard_pay = 2131559405;
      public static final int wallet_nfc_buscard_progress_tip = 2131559406;
      public static final int wallet_nfc_buscard_transaction_detail_title = 2131559407;
      public static final int wallet_nfc_buscard_transaction_format_yuan = 2131559408;
      public static final int wallet_nfc_buscard_transaction_history_cardno = 2131559409;
      public static final int wallet_nfc_buscard_transaction_history_cardno_address = 2131559410;
      public static final int wallet_nfc_buscard_transaction_history_cardno_beizhu = 2131559411;
      public static final int wallet_nfc_buscard_transaction_history_no_records_tips = 2131559412;
      public static final int wallet_nfc_buscard_transaction_history_title = 2131559413;
      public static final int wallet_nfc_buscard_transaction_order_close_tip = 2131559414;
      public static final int wallet_nfc_buscard_transaction_orderstatus_failure_sub_tip = 2131559415;
      public static final int wallet_nfc_buscard_transaction_orderstatus_failure_tip = 2131559416;
      public static final int wallet_nfc_buscard_transaction_orderstatus_refund_ing_tip = 2131559417;
      public static final int wallet_nfc_buscard_transaction_orderstatus_refund_success_tip = 2131559418;
      public static final int wallet_nfc_buscard_transaction_orderstatus_success_tip = 2131559419;
      public static final int wallet_nfc_buscard_transaction_orderstatus_wait_tip = 2131559420;
      public static final int wallet_nfc_buscard_tryagain_tip = 2131559421;
      public static final int wallet_nfc_buscard_welcome_cancel_tip = 2131559422;
      public static final int wallet_nfc_buscard_welcome_charge_tip = 2131559423;
      public static final int wallet_nfc_buscard_welcome_error_notice_tip = 2131559424;
      public static final int wallet_nfc_buscard_welcome_goback_tip = 2131559425;
      public static final int wallet_nfc_buscard_welcome_gotohelp_tip = 2131559426;
      public static final int wallet_nfc_buscard_welcome_help_tip = 2131559427;
      public static final int wallet_nfc_buscard_welcome_not_opennfc_tip = 2131559428;
      public static final int wallet_nfc_buscard_welcome_not_surportcard_tip = 2131559429;
      public static final int wallet_nfc_buscard_welcome_notice_tip = 2131559430;
      public static final int wallet_nfc_buscard_welcome_opennfc_tip = 2131559431;
      public static final int wallet_nfc_buscard_welcome_readcard_tip = 2131559432;
      public static final int wallet_nfc_buscard_welcome_select_faces_tip = 2131559433;
      public static final int wallet_nfc_buscard_welcome_support_city_tip = 2131559434;
      public static final int wallet_nfc_buscard_welcome_tip = 2131559435;
      public static final int wallet_nfc_buscard_welcome_writecard_tip1 = 2131559436;
      public static final int wallet_nfc_buscard_writecard_back_no_tip = 2131559437;
      public static final int wallet_nfc_buscard_writecard_back_tip = 2131559438;
      public static final int wallet_nfc_buscard_writecard_back_yes_tip = 2131559439;
      public static final int wallet_nfc_buscard_writecard_charge_amount_tip = 2131559440;
      public static final int wallet_nfc_buscard_writecard_error_btn_tip = 2131559441;
      public static final int wallet_nfc_buscard_writecard_error_tip = 2131559442;
      public static final int wallet_nfc_buscard_writecard_notice_tip = 2131559443;
      public static final int wallet_nfc_buscard_writecard_title_tip = 2131559444;
      public static final int wallet_nfc_buscard_writecard_trade_time_tip = 2131559445;
      public static final int wallet_nfc_buscard_writecard_write_card_again = 2131559446;
      public static final int wallet_nfc_buscard_writecard_write_success_tip = 2131559447;
      public static final int wallet_nfc_buscard_writecard_writing_sub_tip = 2131559448;
      public static final int wallet_nfc_buscard_writecard_writing_tip = 2131559449;
      public static final int wallet_nfc_buscard_writecard_wrong_card_button_tip = 2131559450;
      public static final int wallet_nfc_buscard_writecard_wrong_card_tip = 2131559451;
      public static final int wallet_nfc_cancel_charge = 2131559452;
      public static final int wallet_nfc_card_addname_bj = 2131559453;
      public static final int wallet_nfc_card_addname_cac = 2131559454;
      public static final int wallet_nfc_card_addname_hz = 2131559455;
      public static final int wallet_nfc_card_addname_lnt = 2131559456;
      public static final int wallet_nfc_card_addname_octopuscard = 2131559457;
      public static final int wallet_nfc_card_addname_sz = 2131559458;
      public static final int wallet_nfc_card_addname_szt = 2131559459;
      public static final int wallet_nfc_card_addname_szt_old = 2131559460;
      public static final int wallet_nfc_card_addname_wht = 2131559461;
      public static final int wallet_nfc_card_address_bj = 2131559462;
      public static final int wallet_nfc_card_address_cac = 2131559463;
      public static final int wallet_nfc_card_address_hz = 2131559464;
      public static final int wallet_nfc_card_address_lnt = 2131559465;
      public static final int wallet_nfc_card_address_octopuscard = 2131559466;
      public static final int wallet_nfc_card_address_sz = 2131559467;
      public static final int wallet_nfc_card_address_szt = 2131559468;
      public static final int wallet_nfc_card_address_unknowntag = 2131559469;
      public static final int wallet_nfc_card_address_wht = 2131559470;
      public static final int wallet_nfc_charging = 2131559471;
      public static final int wallet_nfc_pay_success = 2131559472;
      public static final int wallet_nfc_price = 2131559473;
      public static final int wallet_personal_bank_list_login_tip = 2131559474;
      public static final int wallet_personal_my_bank_card = 2131559475;
      public static final int wallet_personal_no_bank_card_tip = 2131559476;
      public static final int wallet_personal_sms_code_empty_warning = 2131559477;
      public static final int wallet_plugin_downloading = 2131559478;
      public static final int wallet_plugin_network_style_tips = 2131559479;
      public static final int wallet_plugin_update_content_tips = 2131559480;
      public static final int wallet_plugin_update_tips = 2131559481;
      public static final int wallet_plugin_updateing_tips = 2131559482;
      public static final int wallet_recommend_services = 2131559483;
      public static final int wallet_score_dian = 2131559484;
      public static final int wallet_select_correct_phonenumber = 2131559485;
      public static final int wallet_traffic_button_disable = 2131559486;
      public static final int wallet_traffic_charge_now = 2131559487;
      public static final int wallet_traffic_discount = 2131559488;
      public static final int wallet_traffic_face_not_have = 2131559489;
      public static final int wallet_traffic_fix_sure = 2131559490;
      public static final int wallet_traffic_fix_tip = 2131559491;
      public static final int wallet_traffic_history_clear = 2131559492;
      public static final int wallet_traffic_mobile_bind = 2131559493;
      public static final int wallet_traffic_mobile_hint = 2131559494;
      public static final int wallet_traffic_mobile_not_in_contacts = 2131559495;
      public static final int wallet_traffic_msg_intro = 2131559496;
      public static final int wallet_traffic_msg_tip = 2131559497;
      public static final int wallet_traffic_my_number = 2131559498;
      public static final int wallet_traffic_no_faces = 2131559499;
      public static final int wallet_traffic_price = 2131559500;
      public static final int wallet_traffic_price_not_pay = 2131559501;
      public static final int wallet_traffic_promotion = 2131559502;
      public static final int wallet_traffic_promotion_tip = 2131559503;
      public static final int wallet_traffic_select_null_number = 2131559504;
      public static final int wallet_traffic_select_wrong_number = 2131559505;
      public static final int wallet_transfer_above_dayquota_tips = 2131559506;
      public static final int wallet_transfer_above_oncequota_tips = 2131559507;
      public static final int wallet_transfer_account = 2131559508;
      public static final int wallet_transfer_account_baifubao = 2131559509;
      public static final int wallet_transfer_account_hint = 2131559510;
      public static final int wallet_transfer_account_not_baifubao = 2131559511;
      public static final int wallet_transfer_account_tip1 = 2131559512;
      public static final int wallet_transfer_account_title = 2131559513;
      public static final int wallet_transfer_amount = 2131559514;
      public static final int wallet_transfer_amount_tip = 2131559515;
      public static final int wallet_transfer_bankcard = 2131559516;
      public static final int wallet_transfer_cardholder = 2131559517;
      public static final int wallet_transfer_cardnotips1 = 2131559518;
      public static final int wallet_transfer_collect_tip = 2131559519;
      public static final int wallet_transfer_confirm_title = 2131559520;
      public static final int wallet_transfer_cost_time_tip = 2131559521;
      public static final int wallet_transfer_decrption_tip = 2131559522;
      public static final int wallet_transfer_description_hint = 2131559523;
      public static final int wallet_transfer_error_account = 2131559524;
      public static final int wallet_transfer_error_phonenumber = 2131559525;
      public static final int wallet_transfer_fail = 2131559526;
      public static final int wallet_transfer_goto_pay = 2131559527;
      public static final int wallet_transfer_homepage_title = 2131559528;
      public static final int wallet_transfer_hot_bank = 2131559529;
      public static final int wallet_transfer_illega_account = 2131559530;
      public static final int wallet_transfer_name = 2131559531;
      public static final int wallet_transfer_name_invalid = 2131559532;
      public static final int wallet_transfer_no_passid_is_email = 2131559533;
      public static final int wallet_transfer_no_passid_is_phone = 2131559534;
      public static final int wallet_transfer_none_baifubao_user_tips = 2131559535;
      public static final int wallet_transfer_notify_hint = 2131559536;
      public static final int wallet_transfer_notify_user = 2131559537;
      public static final int wallet_transfer_payee_account_hint = 2131559538;
      public static final int wallet_transfer_payee_account_tip = 2131559539;
      public static final int wallet_transfer_payee_name_tip = 2131559540;
      public static final int wallet_transfer_recv_sms_tips = 2131559541;
      public static final int wallet_transfer_select_bank = 2131559542;
      public static final int wallet_transfer_sure_receive = 2131559543;
      public static final int wallet_transfer_title1 = 2131559544;
      public static final int wallet_transfer_to_contact = 2131559545;
      public static final int wallet_transfer_transfer_bankcard_title = 2131559546;
      public static final int wallet_transfer_unrealname_has_passid = 2131559547;
      public static final int wallet_transfer_userquota_info = 2131559548;
      public static final int wallet_transfer_walletuser_tips = 2131559549;
      public static final int wallet_transferauth_info_dialog_title = 2131559550;
      /**
       * This is the highest ID in the class: 2131559551 is 0x7F0D047F, entry 1151. A getString call
       * with a value that has no entry in the resource table throws Resources.NotFoundException
       * instead of returning null or empty text.
       */
      public static final int wallet_transfering = 2131559551;
    }

    /**
     * Style resource IDs for this package. Each field is a compile-time constant, so javac copies the
     * literal into every class that reads it. Changing a value here does not reach callers that were
     * already compiled until they are rebuilt.
     */
    public static final class style {
        /**
         * Fields are ordered by name, not by value. AppBaseTheme below holds 2131165184, the smallest
         * ID in the class, while this first field holds 2131165185. Code must not rely on declaration
         * order or on neighbouring names having neighbouring IDs.
         */
        public static final int ActivityTransferAnimation = 2131165185;
        public static final int Animation_Bus_GalleryActivity = 2131165186;
        public static final int Animation_Bus_SlideActivity = 2131165187;
        public static final int Animation_Bus_SnsShareActivity = 2131165188;
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165189;
        public static final int AppTheme_Guide = 2131165190;
        public static final int AppTheme_Splash = 2131165191;
        public static final int Bus_Week_Title = 2131165192;
        public static final int Button = 2131165193;
        public static final int Button_Bus = 2131165194;
        public static final int Button_DisableRoundedCorner = 2131165195;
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
        public static final int Dialog_Background_Highlight = 2131165209;
        public static final int Dialog_Bus = 2131165210;
        public static final int Dialog_Bus_Animation = 2131165211;
        /**
         * Dialog_Negative_Button and Dialog_Positive_Button sort after Dialog_Bus_Animation by name
         * but hold lower IDs (2131165207 and 2131165208 against 2131165211). This is another place
         * where name order and value order differ.
         */
        public static final int Dialog_Negative_Button = 2131165207;
        public static final int Dialog_Positive_Button = 2131165208;
        public static final int Dialog_Standard = 2131165212;
        public static final int EbpayActivityAnim = 2131165213;
        public static final int EbpayActivityAnim2 = 2131165214;
        public static final int EbpayPromptDialog = 2131165215;
        /**
         * References resolve by exact field name at compile time, so EbpayThemeActivit and
         * EbpayThemeActivitTranslucent must be written with this spelling.
         */
        public static final int EbpayThemeActivit = 2131165216;
        public static final int EbpayThemeActivitTranslucent = 2131165217;
        public static final int EbpayThemeActivityBase = 2131165218;
        public static final int EbpayThemeActivityWelcome = 2131165219;
        public static final int EditCommonStyle = 2131165220;
        public static final int EditText_Bus = 2131165223;
        public static final int Header = 2131165224;
        public static final int InterCity = 2131165225;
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
         * TextView_Bus holds 2131165281, which is higher than every Text_* entry declared after it.
         * Only the name sorts it here.
         */
        public static final int TextView_Bus = 2131165281;
        public static final int Text_BusScheduleBottom = 2131165247;
        public static final int Text_City = 2131165248;
        public static final int Text_Contact = 2131165249;
        public static final int Text_Coupon = 2131165250;
        public static final int Text_Coupon_Content = 2131165251;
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
        public static final int wallet_titlebar_bottom_seperator = 2131165315;
        public static final int wallet_titlebar_center_safe_tip = 2131165316;
        public static final int wallet_titlebar_center_text = 2131165317;
        public static final int wallet_titlebar_left_imgzone2 = 2131165319;
        public static final int wallet_titlebar_left_imgzone2_img = 2131165320;
        public static final int wallet_titlebar_left_imgzone2_notify = 2131165321;
        public static final int wallet_titlebar_right_imgzone2_notify = 2131165322;
    }

    /**
     * Attribute tables for custom views. Each int[] lists the attribute IDs a view requests, typically
     * by passing it to obtainStyledAttributes. Each Name_attr int is the position of that attribute
     * inside the Name array, and it is used to read the value back from the returned TypedArray.
     */
    public static final class styleable {
        /**
         * Index constants are positions, not attribute IDs, and they follow the array rather than the
         * declaration order. For example, add_order_click_item_hint is declared first but reads slot
         * 1.
         */
        public static final int AddOrderClickItemView_add_order_click_item_hint = 1;
        public static final int AddOrderClickItemView_add_order_click_item_title = 0;
        public static final int AppTheme_dialogStyle = 0;
        public static final int AppTheme_highlightDialogStyle = 1;
        public static final int ArcMotion_maximumAngle = 2;
        public static final int ArcMotion_minimumHorizontalAngle = 0;
        public static final int ArcMotion_minimumVerticalAngle = 1;
        /**
         * AsyncImageView has four entries, so its indices run 0..3, and compress = 3 is the last slot.
         * Every index must stay below the length of its own array, or the TypedArray read falls
         * outside the requested attributes.
         */
        public static final int AsyncImageView_compress = 3;
        public static final int AsyncImageView_imageHeight = 2;
        public static final int AsyncImageView_imageWidth = 1;
        public static final int AsyncImageView_scaleType = 0;
        public static final int AutoFitImageView_fitOrientation = 0;
        public static final int ChangeBounds_resizeClip = 0;
        public static final int ChangeTransform_reparent = 1;
        public static final int ChangeTransform_reparentWithOverlay = 0;
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * The two android_* indices use slots 0 and 1, which hold 16842948 and 16842964, the two
         * smallest values in the CirclePageIndicator array. The remaining indices 2..8 map to the
         * larger entries in ascending order.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int CircleProgressImageView_fill = 1;
        public static final int CircleProgressImageView_inside_interval = 4;
        public static final int CircleProgressImageView_max = 0;
        public static final int CircleProgressImageView_paint_color = 3;
        public static final int CircleProgressImageView_paint_width = 2;
        public static final int CircleProgressImageView_text_color = 5;
        public static final int Fade_fadingMode = 0;
        public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
        public static final int FlowLayout_LayoutParams_layout_newLine = 1;
        public static final int FlowLayout_LayoutParams_layout_weight = 2;
        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_android_orientation = 1;
        public static final int FlowLayout_debugDraw = 3;
        public static final int FlowLayout_layoutDirection = 2;
        public static final int FlowLayout_weightDefault = 4;
        public static final int LimitLengthEditText_hint = 1;
        public static final int LimitLengthEditText_maxLength = 0;
        public static final int LoadContactPhoneView_load_contact_phone_hint = 0;
        public static final int MaxHeightView_maxHeight = 0;
        public static final int PatternPathMotion_patternPathData = 0;
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int PtrView_ptr_content = 1;
        public static final int PtrView_ptr_duration_to_close = 4;
        public static final int PtrView_ptr_duration_to_close_header = 5;
        public static final int PtrView_ptr_header = 0;
        public static final int PtrView_ptr_keep_header_when_refresh = 7;
        public static final int PtrView_ptr_pull_to_fresh = 6;
        public static final int PtrView_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrView_ptr_resistance = 2;
        /**
         * PullToRefresh has 20 entries, so its indices run 0..19, and ptrDrawableBottom = 19 is the
         * last. Positions are not assigned in name order: ptrAdapterViewBackground is 17 while
         * ptrDisableScrollingWhileRefresh is 0.
         */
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
        public static final int PullToZoomView_contentView = 1;
        public static final int PullToZoomView_headerView = 0;
        public static final int PullToZoomView_isHeaderParallax = 3;
        public static final int PullToZoomView_zoomView = 2;
        public static final int RangeSeekBar_absoluteMaxValue = 1;
        public static final int RangeSeekBar_absoluteMinValue = 0;
        public static final int RangeSeekBar_singleThumb = 2;
        /**
         * RoundImageView has nine entries, so its indices run 0..8, and autoFitOrientation = 8 reads
         * the last slot.
         */
        public static final int RoundImageView_autoFitOrientation = 8;
        public static final int RoundImageView_borderColor = 7;
        public static final int RoundImageView_borderWidth = 6;
        public static final int RoundImageView_roundBL = 4;
        public static final int RoundImageView_roundBR = 5;
        public static final int RoundImageView_roundTL = 2;
        public static final int RoundImageView_roundTR = 3;
        public static final int RoundImageView_xRadius = 0;
        public static final int RoundImageView_yRadius = 1;
        public static final int RowLayout_android_horizontalSpacing = 0;
        public static final int RowLayout_android_verticalSpacing = 1;
        public static final int SceneryPullToRefreshListView_canRefreshFooter = 1;
        public static final int SceneryPullToRefreshListView_canRefreshHeader = 0;
        public static final int ShimmerView_reflectionColor = 0;
        public static final int Slide_slideEdge = 0;
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int SwitchRouteTopbar_attachedToWhichPage = 0;
        public static final int TileView_src = 0;
        public static final int TransitionManager_fromScene = 1;
        public static final int TransitionManager_toScene = 2;
        public static final int TransitionManager_transition = 0;
        public static final int TransitionSet_transitionOrdering = 0;
        public static final int TransitionTarget_excludeClass = 3;
        public static final int TransitionTarget_excludeId = 1;
        public static final int TransitionTarget_excludeName = 5;
        public static final int TransitionTarget_targetClass = 2;
        public static final int TransitionTarget_targetId = 0;
        public static final int TransitionTarget_targetName = 4;
        public static final int Transition_android_duration = 1;
        public static final int Transition_android_interpolator = 0;
        public static final int Transition_duration = 2;
        public static final int Transition_interpolator = 4;
        public static final int Transition_matchOrder = 5;
        public static final int Transition_startDelay = 3;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int VisibilityTransition_transitionVisibilityMode = 0;
        /**
         * Every array is in ascending numeric order, and the index constants above were assigned
         * against that order. Reordering, inserting or removing an entry shifts later positions, so
         * the matching indices must change with it, or reads return another attribute's value. Static
         * final fixes only the array reference; elements can still be written at runtime, and any
         * write would affect every later lookup through that array.
         */
        public static final int[] AddOrderClickItemView = { 2130771973, 2130771974 };
        public static final int[] AppTheme = { 2130771975, 2130771976 };
        public static final int[] ArcMotion = { 2130771977, 2130771978, 2130771979 };
        public static final int[] AsyncImageView = { 2130771980, 2130771981, 2130771982, 2130771983 };
        public static final int[] AutoFitImageView = { 2130771984 };
        public static final int[] ChangeBounds = { 2130771985 };
        public static final int[] ChangeTransform = { 2130771986, 2130771987 };
        public static final int[] CircleImageView = { 2130771988, 2130771989 };
        public static final int[] CirclePageIndicator = { 16842948, 16842964, 2130771969, 2130771971, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994 };
        public static final int[] CircleProgressImageView = { 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000 };
        public static final int[] Fade = { 2130772001 };
        /**
         * FlowLayout and FlowLayout_LayoutParams are separate tables, each with its own indices.
         * FlowLayout_android_gravity = 0 reads slot 0 here, while
         * FlowLayout_LayoutParams_android_layout_gravity = 0 reads slot 0 of the next array. An index
         * is only meaningful against the TypedArray built from its own table.
         */
        public static final int[] FlowLayout = { 16842927, 16842948, 2130772002, 2130772003, 2130772004 };
        public static final int[] FlowLayout_LayoutParams = { 16842931, 2130772005, 2130772006 };
        public static final int[] LimitLengthEditText = { 2130772009, 2130772010 };
        public static final int[] LoadContactPhoneView = { 2130772011 };
        public static final int[] MaxHeightView = { 2130772012 };
        public static final int[] PatternPathMotion = { 2130772013 };
        public static final int[] PtrClassicHeader = { 2130772014 };
        public static final int[] PtrView = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022 };
        public static final int[] PullToRefresh = { 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042 };
        public static final int[] PullToZoomView = { 2130772043, 2130772044, 2130772045, 2130772046 };
        public static final int[] RangeSeekBar = { 2130772047, 2130772048, 2130772049 };
        public static final int[] RoundImageView = { 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063 };
        public static final int[] RowLayout = { 16843028, 16843029 };
        public static final int[] SceneryPullToRefreshListView = { 2130772064, 2130772065 };
        public static final int[] ShimmerView = { 2130772066 };
        public static final int[] Slide = { 2130772067 };
        public static final int[] SwipeBackLayout = { 2130772068, 2130772069, 2130772070, 2130772071, 2130772072 };
        public static final int[] SwitchRouteTopbar = { 2130772073 };
        public static final int[] TileView = { 2130772074 };
        /**
         * Transition_duration = 2 and Transition_android_duration = 1 are different slots: 16843160
         * sits at position 1, and the first non-android entry sits at position 2.
         */
        public static final int[] Transition = { 16843073, 16843160, 2130772075, 2130772076, 2130772077, 2130772078 };
        public static final int[] TransitionManager = { 2130772079, 2130772080, 2130772081 };
        public static final int[] TransitionSet = { 2130772082 };
        public static final int[] TransitionTarget = { 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088 };
        public static final int[] ViewPagerIndicator = { 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094 };
        public static final int[] VisibilityTransition = { 2130772095 };
    }

    /**
     * XML resource ID. Like the others, it is inlined into callers at compile time.
     */
    public static final class xml {
        public static final int nfc_tech_filter = 2131034112;
    }
    public static final class id {
        public static final int tv_carpool_order_status_unpay = 2131427699;
        public static final int tv_carpool_order_status_paid = 2131427700;
        public static final int tv_carpool_order_status_fill = 2131427698;
        public static final int tv_carpool_order_status_confirm_take = 2131427701;
        public static final int line_carpool_order_status_unpay = 2131427691;
        public static final int line_carpool_order_status_paid = 2131427693;
        public static final int line_carpool_order_status_fill = 2131427689;
        public static final int line_carpool_order_status_end = 2131427697;
        public static final int line_carpool_order_status_confirm_take = 2131427695;
        public static final int iv_carpool_order_status_unpay = 2131427692;
        public static final int iv_carpool_order_status_paid = 2131427694;
        public static final int iv_carpool_order_status_fill = 2131427690;
        public static final int iv_carpool_order_status_confirm_take = 2131427696;
        public static final int iv_action_bar_back = 2131427506;
        public static final int tv_driver_title = 2131427685;
        public static final int tv_coupon_number = 2131427682;
        public static final int ll_settings_bar = 2131427686;
        public static final int ll_pay_bar = 2131427683;
        public static final int ll_driver_bar = 2131427684;
        public static final int ll_coupon_bar = 2131427680;
        public static final int ll_contact_bar = 2131427679;
        public static final int fg_avatar = 2131427687;
        public static final int layout_passenger_info = 2131428596;
        public static final int vp_banner = 2131427968;
        public static final int viewstub_select_fetcher = 2131427633;
        public static final int viewstub_select_contact = 2131427634;
        public static final int viewpager_order_list = 2131427904;
        public static final int v_share_guide_outside = 2131427641;
        public static final int v_insurance_dialog_action_bar = 2131427565;
        public static final int v_divider = 2131427480;
        public static final int tv_view_all = 2131428398;
        public static final int tv_type_name = 2131428502;
        public static final int tv_total_price = 2131428506;
        public static final int tv_title = 2131428488;
        public static final int tv_time = 2131427530;
        public static final int tv_ticket_price = 2131427649;
        public static final int tv_ticket_note_dialog_content = 2131427595;
        public static final int tv_ticket_count = 2131427991;
        public static final int tv_text = 2131428514;
        public static final int tv_tag = 2131428520;
        public static final int tv_start_time = 2131427646;
        public static final int tv_start_station_time = 2131428434;
        public static final int tv_start_station_name = 2131427989;
        public static final int tv_start_station = 2131427648;
        public static final int tv_start_city = 2131427524;
        public static final int tv_select_pickup_station_name = 2131428532;
        public static final int tv_select_passenger_name = 2131428528;
        public static final int tv_select_passenger_id = 2131428529;
        public static final int tv_select_passenger_dialog_ok = 2131427578;
        public static final int tv_select_passenger_dialog_cancel = 2131427577;
        public static final int tv_select_passenger_choose = 2131428530;
        public static final int tv_select_passenger = 2131428493;
        public static final int tv_select_fetcher_tag_name = 2131427400;
        public static final int tv_select_fetcher = 2131428192;
        public static final int tv_select_carpool_insurance_title = 2131428516;
        public static final int tv_select_carpool_insurance_price = 2131428515;
        public static final int tv_select_carpool_insurance_desc = 2131428517;
        public static final int tv_schedule_price = 2131428238;
        public static final int tv_schedule_departure_time = 2131428225;
        public static final int tv_schedule_departure_station = 2131428228;
        public static final int tv_schedule_departure_city = 2131428227;
        public static final int tv_schedule_arrival_station = 2131428231;
        public static final int tv_schedule_arrival_city = 2131428230;
        public static final int tv_reset = 2131427987;
        public static final int tv_rating_times = 2131428481;
        public static final int tv_qr_code_hint = 2131427573;
        public static final int tv_price_details_special_ticket_price = 2131427601;
        public static final int tv_price_details_special_ticket_count = 2131427600;
        public static final int tv_price_details_service_fee_price = 2131427611;
        public static final int tv_price_details_service_fee_count = 2131427610;
        public static final int tv_price_details_return_trip_total_price = 2131427628;
        public static final int tv_price_details_return_service_fee_price = 2131427627;
        public static final int tv_price_details_return_service_fee_count = 2131427626;
        public static final int tv_price_details_return_insurance_price = 2131427624;
        public static final int tv_price_details_return_insurance_count = 2131427623;
        public static final int tv_price_details_return_half_ticket_price = 2131427621;
        public static final int tv_price_details_return_half_ticket_count = 2131427620;
        public static final int tv_price_details_return_full_ticket_price = 2131427618;
        public static final int tv_price_details_return_full_ticket_count = 2131427617;
        public static final int tv_price_details_leave_trip_total_price = 2131427614;
        public static final int tv_price_details_insurance_price = 2131427608;
        public static final int tv_price_details_insurance_name = 2131427606;
        public static final int tv_price_details_insurance_count = 2131427607;
        public static final int tv_price_details_half_ticket_price = 2131427604;
        public static final int tv_price_details_half_ticket_count = 2131427603;
        public static final int tv_price_details_full_ticket_price = 2131427598;
        public static final int tv_price_details_full_ticket_count = 2131427597;
        public static final int tv_price_details_coupon_price = 2131427613;
        public static final int tv_price = 2131427979;
        public static final int tv_prebook_order_details_hint = 2131428248;
        public static final int tv_pre_book_note = 2131427653;
        public static final int tv_pre_book_hint = 2131427652;
        public static final int tv_pick_contact_title = 2131428222;
        public static final int tv_phone = 2131428330;
        public static final int tv_passenger_number = 2131428507;
        public static final int tv_passenger_name = 2131428499;
        public static final int tv_passenger_max_count_hint = 2131428207;
        public static final int tv_passenger_id = 2131428597;
        public static final int tv_passenger_counter_ticket_count = 2131428220;
        public static final int tv_passenger_counter_max_ticket_hint = 2131428218;
        public static final int tv_passenger_count = 2131428411;
        public static final int tv_order_state = 2131428504;
        public static final int tv_order_return = 2131428509;
        public static final int tv_order_details_status_hint = 2131427636;
        public static final int tv_order_details_share_guide = 2131427916;
        public static final int tv_order_details_pre_out_time = 2131427640;
        public static final int tv_order_details_passenger_count = 2131428201;
        public static final int tv_order_details_order_return = 2131428242;
        public static final int tv_order_details_order_agian = 2131428241;
        public static final int tv_order_details_item_title = 2131428549;
        public static final int tv_order_details_item_create_time = 2131427913;
        public static final int tv_order_details_item_content = 2131428550;
        public static final int tv_order_details_insurance_title = 2131428546;
        public static final int tv_order_details_insurance_name = 2131428548;
        public static final int tv_order_details_fetcher_phone = 2131427909;
        public static final int tv_order_details_fetch_code = 2131427638;
        public static final int tv_order_created_time = 2131428503;
        public static final int tv_order_agian = 2131428508;
        public static final int tv_ok = 2131427986;
        public static final int tv_notice = 2131428636;
        public static final int tv_name = 2131427864;
        public static final int tv_market_price = 2131428521;
        public static final int tv_map_popup_arrival_time = 2131428600;
        public static final int tv_map_popup_arrival_poi_name = 2131428601;
        public static final int tv_map_overlay_title = 2131427675;
        public static final int tv_map_overlay_time = 2131427678;
        public static final int tv_map_overlay_poi_name = 2131427676;
        public static final int tv_map_get_on_station_name = 2131427672;
        public static final int tv_list_item_passengers_phone = 2131427670;
        public static final int tv_list_item_passengers_name = 2131427669;
        public static final int tv_link = 2131428637;
        public static final int tv_limit = 2131427939;
        public static final int tv_letter_hint = 2131427860;
        public static final int tv_letter = 2131428316;
        public static final int tv_item_order_details_passenger_name = 2131428524;
        public static final int tv_item_order_details_passenger_id = 2131428525;
        public static final int tv_inter_city_order_details_loc = 2131428649;
        public static final int tv_inter_city_order_details_item_create_time = 2131428660;
        public static final int tv_inter_city_order_details_fetcher_phone = 2131428652;
        public static final int tv_insurance_user_name = 2131427664;
        public static final int tv_insurance_state = 2131427665;
        public static final int tv_insurance_dialog_title = 2131427567;
        public static final int tv_insurance_dialog_info = 2131427569;
        public static final int tv_id_no = 2131428490;
        public static final int tv_header_right = 2131428390;
        public static final int tv_header_left = 2131428389;
        public static final int tv_go2_pay = 2131428510;
        public static final int tv_fillin_order_non_business_time = 2131427715;
        public static final int tv_fetcher_title = 2131428191;
        public static final int tv_driver_loc_car_series = 2131428669;
        public static final int tv_driver_loc_car_no = 2131428668;
        public static final int tv_driver_loc_car_color = 2131428670;
        public static final int tv_driver_dialog_sign = 2131427556;
        public static final int tv_driver_dialog_register_date = 2131427557;
        public static final int tv_driver_dialog_profession = 2131427555;
        public static final int tv_driver_dialog_name = 2131427550;
        public static final int tv_driver_dialog_industry = 2131427554;
        public static final int tv_driver_dialog_city = 2131427553;
        public static final int tv_driver_dialog_age = 2131427552;
        public static final int tv_desc = 2131427869;
        public static final int tv_departure_time = 2131428357;
        public static final int tv_departure_region = 2131428353;
        public static final int tv_departure_pos = 2131428401;
        public static final int tv_departure = 2131427977;
        public static final int tv_del_passenger = 2131428599;
        public static final int tv_current_city = 2131428512;
        public static final int tv_coupon_hint = 2131427681;
        public static final int tv_count_hint = 2131427941;
        public static final int tv_confirm_take_dialog_start_city = 2131427540;
        public static final int tv_confirm_take_dialog_passenger_phone = 2131427543;
        public static final int tv_confirm_take_dialog_passenger_name = 2131427542;
        public static final int tv_confirm_take_dialog_passenger_count = 2131427544;
        public static final int tv_confirm_take_dialog_departure_time = 2131427539;
        public static final int tv_confirm_take_dialog_departure_date = 2131427538;
        public static final int tv_confirm_take_dialog_car_no = 2131427537;
        public static final int tv_confirm_take_dialog_arrival_city = 2131427541;
        public static final int tv_comment = 2131428399;
        public static final int tv_city_bus_order_details_right_arrow = 2131428487;
        public static final int tv_city_bus_order_details_item_title = 2131428485;
        public static final int tv_city_bus_order_details_item_content = 2131428486;
        public static final int tv_city_bus_order_details_confirm_pay_price = 2131428643;
        public static final int tv_city_bus_confirm_take_start_station = 2131428010;
        public static final int tv_city_bus_confirm_take_start_city = 2131428005;
        public static final int tv_city_bus_confirm_take_hint = 2131428013;
        public static final int tv_city_bus_confirm_take_departure_time = 2131428007;
        public static final int tv_city_bus_confirm_take_car_no = 2131428008;
        public static final int tv_city_bus_confirm_take_arrival_station_time = 2131428009;
        public static final int tv_city_bus_confirm_take_arrival_station = 2131428011;
        public static final int tv_city_bus_confirm_take_arrival_city = 2131428006;
        public static final int tv_city_bus_add_order_item_title = 2131428482;
        public static final int tv_city_bus_add_order_item_content = 2131428483;
        public static final int tv_checkout_coupon = 2131427564;
        public static final int tv_channel = 2131427976;
        public static final int tv_carpools_map_start_time = 2131427516;
        public static final int tv_carpools_map_arrival_region = 2131427517;
        public static final int tv_carpool_time = 2131428003;
        public static final int tv_carpool_schedule_start_time = 2131428468;
        public static final int tv_carpool_schedule_start_region = 2131428476;
        public static final int tv_carpool_schedule_price = 2131428473;
        public static final int tv_carpool_schedule_left_seats = 2131428474;
        public static final int tv_carpool_schedule_duration = 2131428469;
        public static final int tv_carpool_schedule_driver_name = 2131428480;
        public static final int tv_carpool_schedule_car_brand_class = 2131428475;
        public static final int tv_carpool_schedule_arrival_region = 2131428477;
        public static final int tv_carpool_passenger_hint = 2131427943;
        public static final int tv_carpool_order_return = 2131427824;
        public static final int tv_carpool_order_list_state = 2131428467;
        public static final int tv_carpool_order_list_start_time = 2131428462;
        public static final int tv_carpool_order_list_start_date = 2131428459;
        public static final int tv_carpool_order_list_start_city = 2131428461;
        public static final int tv_carpool_order_list_seats_count = 2131428464;
        public static final int tv_carpool_order_list_price = 2131428465;
        public static final int tv_carpool_order_list_driver_name = 2131428456;
        public static final int tv_carpool_order_list_coupon_hint = 2131428466;
        public static final int tv_carpool_order_list_car_brand_series = 2131428457;
        public static final int tv_carpool_order_list_arrival_city = 2131428463;
        public static final int tv_carpool_order_details_ticket_count_price = 2131427831;
        public static final int tv_carpool_order_details_state_hint = 2131427795;
        public static final int tv_carpool_order_details_start_time = 2131427799;
        public static final int tv_carpool_order_details_start_region = 2131427819;
        public static final int tv_carpool_order_details_start_date = 2131427796;
        public static final int tv_carpool_order_details_start_city = 2131427798;
        public static final int tv_carpool_order_details_share_guide = 2131427848;
        public static final int tv_carpool_order_details_round_trip_time = 2131427802;
        public static final int tv_carpool_order_details_round_trip_hint = 2131427803;
        public static final int tv_carpool_order_details_remark_folder = 2131427827;
        public static final int tv_carpool_order_details_remark = 2131427830;
        public static final int tv_carpool_order_details_pay_price = 2131427845;
        public static final int tv_carpool_order_details_passenger_remark = 2131427838;
        public static final int tv_carpool_order_details_order_time = 2131427843;
        public static final int tv_carpool_order_details_order_id = 2131427839;
        public static final int tv_carpool_order_details_driver_start_city = 2131427818;
        public static final int tv_carpool_order_details_driver_name = 2131427811;
        public static final int tv_carpool_order_details_driver_arrival_city = 2131427820;
        public static final int tv_carpool_order_details_coupon = 2131427842;
        public static final int tv_carpool_order_details_contact_phone = 2131427833;
        public static final int tv_carpool_order_details_contact_name = 2131427832;
        public static final int tv_carpool_order_details_confirm_take = 2131427852;
        public static final int tv_carpool_order_details_comment = 2131427817;
        public static final int tv_carpool_order_details_car_no = 2131427814;
        public static final int tv_carpool_order_details_car_brand_series_color = 2131427813;
        public static final int tv_carpool_order_details_before_start_time_hint = 2131427851;
        public static final int tv_carpool_order_details_arrival_region = 2131427821;
        public static final int tv_carpool_order_details_arrival_duration = 2131427797;
        public static final int tv_carpool_order_details_arrival_city = 2131427800;
        public static final int tv_carpool_order_agian = 2131427823;
        public static final int tv_carpool_details_total_seats = 2131427767;
        public static final int tv_carpool_details_start_time = 2131427763;
        public static final int tv_carpool_details_start_region = 2131427771;
        public static final int tv_carpool_details_start_city = 2131427770;
        public static final int tv_carpool_details_return_time = 2131427778;
        public static final int tv_carpool_details_return_left_seats = 2131427779;
        public static final int tv_carpool_details_remark = 2131427776;
        public static final int tv_carpool_details_price = 2131427764;
        public static final int tv_carpool_details_left_seats = 2131427766;
        public static final int tv_carpool_details_duration_distance = 2131427765;
        public static final int tv_carpool_details_driver_register_time = 2131427793;
        public static final int tv_carpool_details_driver_name = 2131427788;
        public static final int tv_carpool_details_driver_last_login_time = 2131427791;
        public static final int tv_carpool_details_driver_inorder_count = 2131427792;
        public static final int tv_carpool_details_driver_age = 2131427789;
        public static final int tv_carpool_details_car_no = 2131427781;
        public static final int tv_carpool_details_car_level = 2131427782;
        public static final int tv_carpool_details_car_brand_series_color = 2131427783;
        public static final int tv_carpool_details_arrival_region = 2131427773;
        public static final int tv_carpool_details_arrival_city = 2131427772;
        public static final int tv_carpool_details_add_order = 2131427762;
        public static final int tv_carpool_car_descp = 2131427740;
        public static final int tv_carpool_add_order_total_seats = 2131427733;
        public static final int tv_carpool_add_order_start_time = 2131427729;
        public static final int tv_carpool_add_order_start_arrival_city = 2131427731;
        public static final int tv_carpool_add_order_seats_count = 2131427742;
        public static final int tv_carpool_add_order_return_time = 2131427748;
        public static final int tv_carpool_add_order_return_left_seats = 2131427749;
        public static final int tv_carpool_add_order_price = 2131427730;
        public static final int tv_carpool_add_order_pay_price = 2131427759;
        public static final int tv_carpool_add_order_left_seats = 2131427732;
        public static final int tv_carpool_add_order_driver_name = 2131427738;
        public static final int tv_carpool_add_order_count_bottom = 2131427757;
        public static final int tv_carpool_add_order_contract = 2131427755;
        public static final int tv_cancel = 2131427985;
        public static final int tv_bus_type = 2131427645;
        public static final int tv_bus_order_return = 2131427660;
        public static final int tv_bus_order_agian = 2131427659;
        public static final int tv_arrival_station_time = 2131428436;
        public static final int tv_arrival_station_name = 2131427990;
        public static final int tv_arrival_station = 2131427650;
        public static final int tv_arrival_region = 2131428354;
        public static final int tv_arrival_pos = 2131428402;
        public static final int tv_arrival_city = 2131427526;
        public static final int tv_arrival = 2131427978;
        public static final int tv_add_passenger_check_info = 2131427727;
        public static final int tv_add_passenger = 2131427580;
        public static final int tv_add_order_select_passenger = 2131428208;
        public static final int tv_add_order_pay_price = 2131428603;
        public static final int tv_activity_logo = 2131427972;
        public static final int tv_activity = 2131428519;
        public static final int tab_unpay = 2131427898;
        public static final int tab_not_start = 2131427901;
        public static final int tab_all = 2131427897;
        public static final int sv_inter_city_add_order = 2131428445;
        public static final int sv_bus_add_order = 2131427713;
        public static final int stb_time = 2131427892;
        public static final int selectTimeRegionView = 2131427925;
        public static final int rv_header_mock = 2131427893;
        public static final int rsb_time_range = 2131427988;
        public static final int rl_search_view = 2131428425;
        public static final int rl_recommend_root = 2131427980;
        public static final int rl_last_comment = 2131428394;
        public static final int rl_empty = 2131428412;
        public static final int rg_schedule_bottom = 2131427923;
        public static final int recommend_carpool = 2131427982;
        public static final int recommend_bus = 2131427981;
        public static final int rb_search = 2131427484;
        public static final int rb_rating = 2131427868;
        public static final int rb_order = 2131427485;
        public static final int rb_me = 2131427488;
        public static final int rb_contact_gender_male = 2131428556;
        public static final int rb_contact_gender_female = 2131428557;
        public static final int rb_carpool_order_details_passenger_star = 2131427816;
        public static final int rb_carpool_order_details_driver_star = 2131427812;
        public static final int rb_carpool_add_order_driver_star = 2131427739;
        public static final int ptr_schedule_list = 2131427894;
        public static final int preorder = 2131428505;
        public static final int pb_dialog_qr_code = 2131427574;
        public static final int page_search = 2131427482;
        public static final int page_order_list = 2131427479;
        public static final int page_me = 2131427481;
        public static final int nbv_notice = 2131427518;
        public static final int map_view_stations = 2131427944;
        public static final int map_view_show_poi = 2131428672;
        public static final int map_view_show_driver_loc = 2131428667;
        public static final int map_view_select_pickup = 2131428666;
        public static final int map_view_carpools = 2131427854;
        public static final int lv_select_passenger_dialog_passenger_list = 2131427581;
        public static final int lv_schedule_start_stations = 2131427926;
        public static final int lv_schedule_arrival_stations = 2131427927;
        public static final int lv_pickup_stations = 2131428663;
        public static final int lv_passenger_list = 2131428212;
        public static final int lv_passenger = 2131427631;
        public static final int lv_inter_city_order_details_passengers = 2131428199;
        public static final int lv_insurance_dialog_state = 2131427568;
        public static final int lv_history_route = 2131427491;
        public static final int lv_coupon = 2131427934;
        public static final int lv_contact = 2131427938;
        public static final int lv_city = 2131427929;
        public static final int lv_carpool_order_details_passengers = 2131427835;
        public static final int lv_carpool_insurance = 2131427932;
        public static final int ll_start = 2131427523;
        public static final int ll_passenger_bar = 2131428410;
        public static final int ll_fetcher_bar = 2131428492;
        public static final int ll_fetch_bar = 2131428405;
        public static final int ll_carpool_contact_bar = 2131428554;
        public static final int ll_bottom = 2131427940;
        public static final int ll_arrival = 2131427525;
        public static final int layout_ticket_note = 2131427657;
        public static final int layout_ticket_info_station = 2131427647;
        public static final int layout_ticket_address_note = 2131427655;
        public static final int layout_ticket_address = 2131427656;
        public static final int layout_stations_map_empty = 2131427945;
        public static final int layout_share_guide_anim_content = 2131427642;
        public static final int layout_select_passenger_dialog_outside = 2131427576;
        public static final int layout_search_date = 2131427527;
        public static final int layout_schedule_price = 2131428237;
        public static final int layout_schedule_prebook = 2131428243;
        public static final int layout_schedule_note = 2131428235;
        public static final int layout_price_details_special_ticket = 2131427599;
        public static final int layout_price_details_service_fee = 2131427609;
        public static final int layout_price_details_return_trip = 2131427615;
        public static final int layout_price_details_return_service_fee = 2131427625;
        public static final int layout_price_details_return_insurance = 2131427622;
        public static final int layout_price_details_return_half_ticket = 2131427619;
        public static final int layout_price_details_return_full_ticket = 2131427616;
        public static final int layout_price_details_insurance = 2131427605;
        public static final int layout_price_details_half_ticket = 2131427602;
        public static final int layout_price_details_full_ticket = 2131427596;
        public static final int layout_price_details_coupon = 2131427612;
        public static final int layout_price_details_content = 2131427629;
        public static final int layout_pre_book_add_order_hint = 2131427651;
        public static final int layout_popup_container = 2131427924;
        public static final int layout_order_details_ticket_fetch_info = 2131427637;
        public static final int layout_order_details_share = 2131427917;
        public static final int layout_order_details_reorder = 2131428240;
        public static final int layout_order_details_passengers = 2131428198;
        public static final int layout_order_details_passenger_count = 2131428200;
        public static final int layout_order_details_item_order_id = 2131427912;
        public static final int layout_order_details_item_insurance = 2131427910;
        public static final int layout_order_details_item_coupon = 2131427911;
        public static final int layout_order_details_fetcher = 2131427908;
        public static final int layout_order_details_bottom_share = 2131427915;
        public static final int layout_map_overlay_time = 2131427677;
        public static final int layout_inter_city_order_details_loc = 2131428648;
        public static final int layout_inter_city_order_details_item_order_id = 2131428658;
        public static final int layout_inter_city_order_details_item_agent = 2131428659;
        public static final int layout_inter_city_order_details_fetcher = 2131428651;
        public static final int layout_inter_city_order_details_bottom_pay = 2131428640;
        public static final int layout_inter_city_add_order_bottom_pay = 2131428449;
        public static final int layout_indicator = 2131427969;
        public static final int layout_history_route = 2131427532;
        public static final int layout_filter_time_region = 2131428391;
        public static final int layout_filter_start_station = 2131428392;
        public static final int layout_filter_arrival_station = 2131428393;
        public static final int layout_fillin_order_non_business_time = 2131427714;
        public static final int layout_fetcher_flow_scene = 2131428193;
        public static final int layout_driver_dialog_certification_tags = 2131427551;
        public static final int layout_city_bus_order_details_item_insurance = 2131428654;
        public static final int layout_city_bus_order_details_confirm_take = 2131428641;
        public static final int layout_carpools_map_empty = 2131427855;
        public static final int layout_carpool_order_details_tags = 2131427829;
        public static final int layout_carpool_order_details_share = 2131427849;
        public static final int layout_carpool_order_details_round_trip = 2131427801;
        public static final int layout_carpool_order_details_remark_folder = 2131427826;
        public static final int layout_carpool_order_details_remark_content = 2131427828;
        public static final int layout_carpool_order_details_passengers = 2131427834;
        public static final int layout_carpool_order_details_passenger_remark = 2131427837;
        public static final int layout_carpool_order_details_item_insurance = 2131427840;
        public static final int layout_carpool_order_details_driver_remark = 2131427825;
        public static final int layout_carpool_order_details_driver = 2131427804;
        public static final int layout_carpool_order_details_confirm_take = 2131427850;
        public static final int layout_carpool_order_details_comment = 2131427815;
        public static final int layout_carpool_order_details_bottom_share = 2131427847;
        public static final int layout_carpool_order_details_bottom_pay = 2131427844;
        public static final int layout_carpool_details_tags = 2131427775;
        public static final int layout_carpool_details_return = 2131427777;
        public static final int layout_carpool_details_driver_remark = 2131427774;
        public static final int layout_carpool_details_driver_certification_tags = 2131427790;
        public static final int layout_carpool_details_driver = 2131427784;
        public static final int layout_carpool_add_order_return_info = 2131427747;
        public static final int layout_carpool_add_order_return = 2131427744;
        public static final int layout_carpool_add_order_price = 2131427758;
        public static final int layout_carpool_add_order_driver = 2131427734;
        public static final int layout_bus_order_details_reorder = 2131427658;
        public static final int layout_bus_order_details_bottom_pay = 2131427914;
        public static final int layout_bus_add_order_bottom_pay = 2131427722;
        public static final int layout_bottom_pay_toggle_handle = 2131428602;
        public static final int layout_add_unlogin_passenger_confirm = 2131428215;
        public static final int layout_add_passenger = 2131427937;
        public static final int layout_add_order_fetcher = 2131428196;
        public static final int layout_add_order_alternative_schedule = 2131428244;
        public static final int iv_unpaid_reddot = 2131427900;
        public static final int iv_type_icon = 2131428501;
        public static final int iv_ticket_note_dialog_close = 2131427593;
        public static final int iv_share_guide_pic = 2131427643;
        public static final int iv_share_guide_close = 2131427644;
        public static final int iv_selected = 2131428489;
        public static final int iv_select_passenger_list_edit = 2131428527;
        public static final int iv_select_carpool_insurance_selected = 2131428518;
        public static final int iv_prebook_note = 2131428250;
        public static final int iv_pick_contact = 2131428224;
        public static final int iv_order_details_ticket_qr_code = 2131427639;
        public static final int iv_order_center_reddot = 2131427486;
        public static final int iv_not_start_reddot = 2131427903;
        public static final int iv_minus_passenger = 2131428219;
        public static final int iv_me_reddot = 2131427489;
        public static final int iv_logo = 2131427973;
        public static final int iv_insurance_dialog_close = 2131427566;
        public static final int iv_header_back = 2131428388;
        public static final int iv_gender = 2131427863;
        public static final int iv_fetcher = 2131428494;
        public static final int iv_exchange_city = 2131427521;
        public static final int iv_edit_passenger = 2131428598;
        public static final int iv_edit = 2131428491;
        public static final int iv_driver_dialog_head = 2131427549;
        public static final int iv_dialog_qr_code = 2131427572;
        public static final int iv_del_passenger_action = 2131428595;
        public static final int iv_confirm_take_dialog_head = 2131427547;
        public static final int iv_confirm_take_dialog_gender = 2131427548;
        public static final int iv_close = 2131428638;
        public static final int iv_city_bus_order_details_confirm_arrow = 2131428645;
        public static final int iv_city_bus_confirm_take_close = 2131428015;
        public static final int iv_channel = 2131427975;
        public static final int iv_carpools_map_driver_head = 2131427515;
        public static final int iv_carpool_schedule_round_trip_tag = 2131428470;
        public static final int iv_carpool_schedule_driver_pic = 2131428478;
        public static final int iv_carpool_schedule_driver_gender = 2131428479;
        public static final int iv_carpool_schedule_car = 2131428471;
        public static final int iv_carpool_order_list_round_trip_tag = 2131428460;
        public static final int iv_carpool_order_list_driver_head = 2131428454;
        public static final int iv_carpool_order_list_driver_gender = 2131428455;
        public static final int iv_carpool_order_details_driver_pic = 2131427806;
        public static final int iv_carpool_order_details_driver_gender = 2131427807;
        public static final int iv_carpool_order_details_comment = 2131427810;
        public static final int iv_carpool_order_details_call = 2131427809;
        public static final int iv_carpool_details_map = 2131427768;
        public static final int iv_carpool_details_driver_pic = 2131427786;
        public static final int iv_carpool_details_driver_gender = 2131427787;
        public static final int iv_carpool_details_car = 2131427780;
        public static final int iv_carpool_add_order_driver_pic = 2131427736;
        public static final int iv_carpool_add_order_driver_gender = 2131427737;
        public static final int iv_banner = 2131427967;
        public static final int iv_avatar = 2131427862;
        public static final int iv_add_passenger = 2131428221;
        public static final int iv_add_order_details_arrow = 2131428605;
        public static final int iv_activity_logo = 2131427971;
        public static final int item_inter_city_add_order_invoice = 2131428448;
        public static final int item_city_bus_order_details_pickup = 2131428653;
        public static final int item_city_bus_order_details_invoice = 2131428657;
        public static final int item_city_bus_order_details_coupon = 2131428655;
        public static final int item_add_order_clickable = 2131428451;
        public static final int input_contact_view_add_order_passenger = 2131428213;
        public static final int input_contact_view_add_order_fetcher = 2131428197;
        public static final int ib_carpool_add_order_seats_count_sub = 2131427743;
        public static final int ib_carpool_add_order_seats_count_add = 2131427741;
        public static final int gv_channnel = 2131427872;
        public static final int fragment_share_guide = 2131427918;
        public static final int fragment_carpool_share_guide = 2131427853;
        public static final int frag_passenger_scene_root = 2131428210;
        public static final int frag_passenger_scene_layout = 2131428211;
        public static final int frag_inter_city_order_details_price_details_popup = 2131428662;
        public static final int frag_inter_city_order_details_driver = 2131428647;
        public static final int frag_inter_city_add_order_price_details_popup = 2131428450;
        public static final int frag_fillin_order_price_details_popup = 2131427723;
        public static final int frag_fillin_order_price_details = 2131427630;
        public static final int frag_city_bus_order_details_schedule = 2131428646;
        public static final int frag_carpool_add_order_select_insurance = 2131427752;
        public static final int frag_carpool_add_order_select_coupon = 2131427751;
        public static final int frag_carpool_add_order_select_contact = 2131427750;
        public static final int frag_carpool_add_order_price_details_popup = 2131427761;
        public static final int frag_bus_order_details_schedule = 2131427906;
        public static final int frag_bus_order_details_price_details_popup = 2131427919;
        public static final int flow_layout_city_bus_confirm_take_passengers = 2131428014;
        public static final int flow_layout_add_order_fetcher = 2131428194;
        public static final int et_search = 2131428350;
        public static final int et_passenger_name = 2131428542;
        public static final int et_passenger_id = 2131428543;
        public static final int et_name = 2131427724;
        public static final int et_mobile = 2131427726;
        public static final int et_id_no = 2131427725;
        public static final int et_contact_phone = 2131428223;
        public static final int et_comment = 2131427865;
        public static final int et_carpool_add_order_remark = 2131427753;
        public static final int esv_empty = 2131427930;
        public static final int empty_view_select_passenger_dialog = 2131427582;
        public static final int elv_city = 2131427931;
        public static final int divider_top = 2131428395;
        public static final int divider_ticket_address_note_top = 2131427654;
        public static final int divider_select_passenger = 2131427632;
        public static final int divider_inter_city_add_order_invoice = 2131428447;
        public static final int divider_city_bus_order_details_invoice = 2131428656;
        public static final int divider_carpool_order_details_passenger_remark = 2131427836;
        public static final int divider_carpool_order_details_insurance = 2131427841;
        public static final int divider_carpool_add_order_return = 2131427746;
        public static final int divider_bottom = 2131428400;
        public static final int divider_add_order_fetcher_list = 2131428195;
        public static final int content = 2131428717;
        public static final int cgv_grid = 2131428513;
        public static final int cb_map_get_on_station = 2131427674;
        public static final int cb_city_bus_add_order_item = 2131428484;
        public static final int cb_carpool_add_order_return = 2131427745;
        public static final int cb_carpool_add_order_contract = 2131427754;
        public static final int cb_add_order_alternative_schedule = 2131428245;
        public static final int bv_banner = 2131427519;
        public static final int bus_citylist_cityletter_layout = 2131427859;
        public static final int bus_city_listview = 2131427858;
        public static final int btn_stations_map_feedback = 2131427946;
        public static final int btn_select_passenger_dialog_add = 2131427579;
        public static final int btn_search = 2131427531;
        public static final int btn_ok = 2131427942;
        public static final int btn_login = 2131427497;
        public static final int btn_driver_loc_call = 2131428671;
        public static final int btn_confirm_take_dialog_confirm_take = 2131427546;
        public static final int btn_confirm_take_dialog_before_departure = 2131427545;
        public static final int btn_commit = 2131427866;
        public static final int btn_city_bus_order_details_confirm_take = 2131428642;
        public static final int btn_city_bus_order_details_call_driver = 2131428661;
        public static final int btn_city_bus_confirm_take_dialog = 2131428012;
        public static final int btn_carpool_order_details_go_purchase = 2131427846;
        public static final int btn_carpool_add_order_pay = 2131427760;
        public static final int btn_cancel = 2131428497;
        public static final int btn_bus_order_details_qr_code = 2131428251;
        public static final int btn_add_unlogin_passenger_confirm = 2131428217;
        public static final int btn_add_unlogin_passenger_cancel = 2131428216;
        public static final int btn_add_unlogin_passenger = 2131428214;
        public static final int btn_add_passenger_ok = 2131427728;
        public static final int btn_add_order_pay = 2131428606;
        public static final int btn_add_order_login = 2131428233;
    }
}
