package com.baidu.lbs.bus.lib.common;

public final class R {
    public static final class id {
        public static final int action_bar_activity_container = 2131427512;
        public static final int action_bar_controller = 2131427513;
        public static final int activity_empty_state_view = 2131427514;
        public static final int all = 2131427357;
        public static final int auto_focus = 2131427366;
        public static final int both = 2131427346;
        public static final int bottom = 2131427356;
        public static final int btn_back = 2131427962;
        public static final int btn_cancel = 2131428497;
        public static final int btn_clear = 2131427964;
        public static final int btn_enter = 2131427477;
        public static final int btn_forward = 2131427965;
        public static final int btn_id_card_key_done = 2131428607;
        public static final int btn_inter_city_details_add_order = 2131427876;
        public static final int btn_login = 2131427497;
        public static final int btn_network_settings = 2131428552;
        public static final int btn_ok = 2131427942;
        public static final int btn_refresh = 2131427963;
        public static final int btn_retry = 2131428551;
        public static final int btn_save = 2131427956;
        public static final int btn_send_vcode = 2131427496;
        public static final int btn_switch = 2131428421;
        public static final int btn_url = 2131427961;
        public static final int bus_header_bar = 2131427871;
        public static final int bus_root = 2131427490;
        public static final int calendar_item = 2131427667;
        public static final int calendar_list_view_select_date = 2131427936;
        public static final int cb_map_get_on_station = 2131427674;
        public static final int center = 2131427333;
        public static final int centerCrop = 2131427334;
        public static final int centerInside = 2131427335;
        public static final int cgv_grid = 2131428513;
        public static final int civ_avatar = 2131427947;
        public static final int close = 2131427534;
        public static final int ctv_item = 2131428496;
        public static final int current_scene = 2131427367;
        public static final int decode = 2131427368;
        public static final int decode_failed = 2131427369;
        public static final int decode_succeeded = 2131427370;
        public static final int disabled = 2131427343;
        public static final int divider_bottom = 2131428400;
        public static final int divider_inter_city_station_item_bottom = 2131428617;
        public static final int divider_standard_dialog_button = 2131427592;
        public static final int divider_top = 2131428395;
        public static final int et_id_no = 2131427725;
        public static final int et_mobile = 2131427726;
        public static final int et_name = 2131427724;
        public static final int et_occupation = 2131427953;
        public static final int et_phone_number = 2131427493;
        public static final int et_slogan = 2131427955;
        public static final int et_url = 2131427959;
        public static final int et_vcode = 2131427495;
        public static final int fade_in = 2131427338;
        public static final int fade_in_out = 2131427340;
        public static final int fade_out = 2131427339;
        public static final int fg_avatar = 2131427687;
        public static final int fitCenter = 2131427331;
        public static final int fitEnd = 2131427332;
        public static final int fitHeight = 2131427337;
        public static final int fitStart = 2131427330;
        public static final int fitWidth = 2131427336;
        public static final int fitXY = 2131427329;
        public static final int flip = 2131427351;
        public static final int gif_loading_dialog = 2131427571;
        public static final int gridview = 2131427385;
        public static final int group_layouttransition_backup = 2131427386;
        public static final int gv_id_card_key = 2131428608;
        public static final int gv_share_type = 2131427583;
        public static final int id_gallery_navigator = 2131427419;
        public static final int image_action = 2131427510;
        public static final int img_standard_dialog_close = 2131427586;
        public static final int info_textview = 2131427536;
        public static final int item_inter_city_details_tags = 2131427883;
        public static final int item_inter_city_details_ticket_info = 2131427885;
        public static final int iv_action_bar_back = 2131427506;
        public static final int iv_avatar = 2131427862;
        public static final int iv_avatar_bg = 2131427688;
        public static final int iv_delete = 2131428498;
        public static final int iv_edit = 2131428491;
        public static final int iv_empty_hint = 2131428413;
        public static final int iv_fetcher = 2131428494;
        public static final int iv_full_screen_dialog_close = 2131427559;
        public static final int iv_gallery_save = 2131427422;
        public static final int iv_gallery_top_left_btn = 2131427420;
        public static final int iv_gender = 2131427863;
        public static final int iv_header_back = 2131428388;
        public static final int iv_hint = 2131428679;
        public static final int iv_inter_city_details_driver_head = 2131428437;
        public static final int iv_inter_city_details_handle = 2131427891;
        public static final int iv_item = 2131428511;
        public static final int iv_keyboard_key_icon = 2131428523;
        public static final int iv_order_status_fill = 2131427703;
        public static final int iv_order_status_out_ticket = 2131427707;
        public static final int iv_order_status_pay = 2131427705;
        public static final int iv_select_carpool_insurance_selected = 2131428518;
        public static final int iv_selected = 2131428489;
        public static final int iv_share_guide_close = 2131427644;
        public static final int iv_share_guide_pic = 2131427643;
        public static final int keyboard_container = 2131428558;
        public static final int keyboard_view = 2131428559;
        public static final int launch_product_query = 2131427388;
        public static final int layout_action = 2131427508;
        public static final int layout_action_bar_custom = 2131427509;
        public static final int layout_action_bar_default = 2131427504;
        public static final int layout_add_passenger = 2131427937;
        public static final int layout_calendar_item = 2131427661;
        public static final int layout_city_bus_details_detect_touch = 2131427879;
        public static final int layout_inter_city_details_bottom = 2131427873;
        public static final int layout_inter_city_details_driver_car_no = 2131428440;
        public static final int layout_inter_city_details_driver_car_series = 2131428442;
        public static final int layout_inter_city_details_driver_certification_tags = 2131428439;
        public static final int layout_inter_city_details_scene_root = 2131427880;
        public static final int layout_inter_city_details_stations = 2131427890;
        public static final int layout_inter_city_details_tags = 2131427884;
        public static final int layout_inter_city_details_top = 2131427881;
        public static final int layout_inter_city_station_item_mark = 2131428609;
        public static final int layout_map_overlay_time = 2131427677;
        public static final int layout_schedule_list_date = 2131428424;
        public static final int layout_share_guide_anim_content = 2131427642;
        public static final int layout_standard_dialog_bottom = 2131427590;
        public static final int layout_standard_dialog_button = 2131427591;
        public static final int layout_standard_dialog_title = 2131427584;
        public static final int left = 2131427353;
        public static final int line_order_status_fetch = 2131427708;
        public static final int line_order_status_fill = 2131427702;
        public static final int line_order_status_out_ticket = 2131427706;
        public static final int line_order_status_pay = 2131427704;
        public static final int ll_about_bar = 2131427499;
        public static final int ll_auth = 2131427948;
        public static final int ll_bottom = 2131427940;
        public static final int ll_comment = 2131428422;
        public static final int ll_contact_bar = 2131427679;
        public static final int ll_coupon_bar = 2131427680;
        public static final int ll_driver_bar = 2131427684;
        public static final int ll_feedback_bar = 2131427500;
        public static final int ll_fetch_bar = 2131428405;
        public static final int ll_fetch_id = 2131428408;
        public static final int ll_fetch_name = 2131428407;
        public static final int ll_fetch_phone = 2131428409;
        public static final int ll_fetcher_bar = 2131428492;
        public static final int ll_input_code = 2131427494;
        public static final int ll_input_phone = 2131427492;
        public static final int ll_logout_bar = 2131427501;
        public static final int ll_market = 2131427498;
        public static final int ll_passenger_bar = 2131428410;
        public static final int ll_pay_bar = 2131427683;
        public static final int ll_profile = 2131427861;
        public static final int ll_rating = 2131428396;
        public static final int ll_root = 2131427928;
        public static final int ll_settings_bar = 2131427686;
        public static final int ll_switch = 2131428419;
        public static final int ltr = 2131427341;
        public static final int lv_carpool_insurance = 2131427932;
        public static final int lv_contact = 2131427938;
        public static final int lv_coupon = 2131427934;
        public static final int lv_history_route = 2131427491;
        public static final int lv_list = 2131427589;
        public static final int lv_select_insurance = 2131427635;
        public static final int manualOnly = 2131427347;
        public static final int map_view_inter_city_details = 2131427877;
        public static final int matrix = 2131427328;
        public static final int mode_in = 2131427363;
        public static final int mode_out = 2131427364;
        public static final int none = 2131427352;
        public static final int overlay_layout_params_backup = 2131427389;
        public static final int parentMatrix = 2131427390;
        public static final int pb_photo_loading_progress = 2131427423;
        public static final int ptr_actual_list_view = 2131428682;
        public static final int ptr_btn_empty_view_network_off_retry = 2131428675;
        public static final int ptr_comment_list = 2131427870;
        public static final int ptr_empty_state_view = 2131428683;
        public static final int ptr_empty_view_loading = 2131428541;
        public static final int ptr_empty_view_no_data = 2131428284;
        public static final int ptr_empty_view_request_fail = 2131428286;
        public static final int ptr_empty_view_unlogin = 2131428287;
        public static final int ptr_empty_view_wifi_off = 2131428285;
        public static final int ptr_load_more_default_footer_text_view = 2131428691;
        public static final int ptr_load_more_list_view_container = 2131428681;
        public static final int ptr_loading = 2131428684;
        public static final int ptr_lsit_view = 2131427974;
        public static final int ptr_pb_default_load_more = 2131428690;
        public static final int ptr_tv_empty_view_network_off = 2131428674;
        public static final int ptr_tv_empty_view_no_data = 2131428676;
        public static final int ptr_tv_empty_view_request_fail = 2131428677;
        public static final int ptr_tv_empty_view_unlogin = 2131428680;
        public static final int ptr_tv_loading = 2131428673;
        public static final int pullDownFromTop = 2131427348;
        public static final int pullFromEnd = 2131427345;
        public static final int pullFromStart = 2131427344;
        public static final int pullUpFromBottom = 2131427349;
        public static final int quit = 2131427391;
        public static final int rb_female = 2131427951;
        public static final int rb_male = 2131427950;
        public static final int rb_rating = 2131427868;
        public static final int restart_preview = 2131427392;
        public static final int return_scan_result = 2131427393;
        public static final int rg_gender = 2131427949;
        public static final int right = 2131427355;
        public static final int rl_bottom = 2131427958;
        public static final int rl_empty = 2131428412;
        public static final int rl_header_bar = 2131428387;
        public static final int rl_logout = 2131428678;
        public static final int rl_page_root = 2131427995;
        public static final int rl_profile = 2131427867;
        public static final int rl_root = 2131427475;
        public static final int rotate = 2131427350;
        public static final int routeResultBusDetailMapPage = 2131427359;
        public static final int routeResultBusPage = 2131427358;
        public static final int routeResultDetailMapPage = 2131427360;
        public static final int rtl = 2131427342;
        public static final int sapi_webview = 2131428553;
        public static final int scene_layoutid_cache = 2131427394;
        public static final int scrollview = 2131427395;
        public static final int sep1 = 2131427535;
        public static final int sequential = 2131427362;
        public static final int sv_inter_city_details_stations = 2131427889;
        public static final int sv_standard_dialog_content = 2131427587;
        public static final int swipe = 2131428001;
        public static final int text_action = 2131427511;
        public static final int title_textview = 2131427533;
        public static final int together = 2131427361;
        public static final int top = 2131427354;
        public static final int transitionName = 2131427397;
        public static final int transitionPosition = 2131427398;
        public static final int transitionTransform = 2131427399;
        public static final int tv_action_bar_back = 2131427507;
        public static final int tv_action_bar_title = 2131427505;
        public static final int tv_add_passenger = 2131427580;
        public static final int tv_arrival_city = 2131427526;
        public static final int tv_arrival_pos = 2131428402;
        public static final int tv_arrival_region = 2131428354;
        public static final int tv_arrival_station = 2131427650;
        public static final int tv_bus_ticket_hint = 2131427668;
        public static final int tv_bus_type = 2131427645;
        public static final int tv_calendar_month = 2131427666;
        public static final int tv_calendar_selected = 2131427663;
        public static final int tv_card_no = 2131428165;
        public static final int tv_carpool_passenger_hint = 2131427943;
        public static final int tv_carpool_time = 2131428003;
        public static final int tv_checkout_coupon = 2131427564;
        public static final int tv_city = 2131427954;
        public static final int tv_comment = 2131428399;
        public static final int tv_comment_list = 2131428417;
        public static final int tv_count_hint = 2131427941;
        public static final int tv_coupon_description = 2131428495;
        public static final int tv_coupon_hint = 2131427681;
        public static final int tv_coupon_number = 2131427682;
        public static final int tv_debug_info = 2131427502;
        public static final int tv_departure_pos = 2131428401;
        public static final int tv_departure_region = 2131428353;
        public static final int tv_desc = 2131427869;
        public static final int tv_driver_title = 2131427685;
        public static final int tv_empty_hint = 2131428414;
        public static final int tv_fetch_hint = 2131428406;
        public static final int tv_filter_date = 2131427993;
        public static final int tv_full_screen_dialog_content = 2131427561;
        public static final int tv_full_screen_dialog_title = 2131427560;
        public static final int tv_gallery_top_right_btn = 2131427421;
        public static final int tv_get_coupon_dialog_money = 2131427562;
        public static final int tv_get_coupon_dialog_msg = 2131427563;
        public static final int tv_gregorian_day = 2131427662;
        public static final int tv_header_left = 2131428389;
        public static final int tv_header_right = 2131428390;
        public static final int tv_header_title = 2131427895;
        public static final int tv_id_no = 2131428490;
        public static final int tv_industry = 2131427952;
        public static final int tv_insurance_state = 2131427665;
        public static final int tv_insurance_user_name = 2131427664;
        public static final int tv_inter_city_details_car_color = 2131428444;
        public static final int tv_inter_city_details_car_no = 2131428441;
        public static final int tv_inter_city_details_car_series = 2131428443;
        public static final int tv_inter_city_details_departure_time = 2131427882;
        public static final int tv_inter_city_details_driver_name = 2131428438;
        public static final int tv_inter_city_details_map_zoom = 2131427878;
        public static final int tv_inter_city_details_price = 2131427874;
        public static final int tv_inter_city_details_seats_count = 2131427875;
        public static final int tv_inter_city_details_station_arrival_time = 2131428615;
        public static final int tv_inter_city_details_station_name = 2131428616;
        public static final int tv_inter_city_details_ticket_departure_time = 2131427886;
        public static final int tv_inter_city_details_ticket_price = 2131427887;
        public static final int tv_inter_city_details_ticket_seats = 2131427888;
        public static final int tv_inter_city_station_departure_or_terminal = 2131428612;
        public static final int tv_inter_city_station_get_on_or_off = 2131428613;
        public static final int tv_item = 2131427570;
        public static final int tv_keyboard_key_label = 2131428522;
        public static final int tv_letter = 2131428316;
        public static final int tv_limit = 2131427939;
        public static final int tv_log = 2131427960;
        public static final int tv_map_get_on_station_arrival_time = 2131427673;
        public static final int tv_map_get_on_station_name = 2131427672;
        public static final int tv_map_overlay_poi_name = 2131427676;
        public static final int tv_map_overlay_time = 2131427678;
        public static final int tv_map_overlay_title = 2131427675;
        public static final int tv_map_popup_arrival_poi_name = 2131428601;
        public static final int tv_map_popup_arrival_time = 2131428600;
        public static final int tv_name = 2131427864;
        public static final int tv_order_details_fetcher_id_no = 2131428545;
        public static final int tv_order_details_fetcher_name = 2131428544;
        public static final int tv_order_details_fetcher_phone = 2131427909;
        public static final int tv_order_state = 2131428504;
        public static final int tv_order_status_fill = 2131427709;
        public static final int tv_order_status_out_ticket = 2131427711;
        public static final int tv_order_status_pay = 2131427710;
        public static final int tv_passenger_count = 2131428411;
        public static final int tv_passenger_name = 2131428499;
        public static final int tv_passenger_number = 2131428507;
        public static final int tv_phone = 2131428330;
        public static final int tv_price = 2131427979;
        public static final int tv_profile_ratio = 2131428416;
        public static final int tv_region = 2131428526;
        public static final int tv_schedule_list_day_after = 2131427994;
        public static final int tv_schedule_list_day_before = 2131427992;
        public static final int tv_select_carpool_insurance_desc = 2131428517;
        public static final int tv_select_carpool_insurance_price = 2131428515;
        public static final int tv_select_carpool_insurance_title = 2131428516;
        public static final int tv_select_coupon_round_trip_hint = 2131427933;
        public static final int tv_select_date_multi_choice_title = 2131427935;
        public static final int tv_select_passenger = 2131428493;
        public static final int tv_share_hint = 2131427996;
        public static final int tv_share_type = 2131427671;
        public static final int tv_sms = 2131427999;
        public static final int tv_standard_dialog_content = 2131427588;
        public static final int tv_standard_dialog_title = 2131427585;
        public static final int tv_start_city = 2131427524;
        public static final int tv_start_station = 2131427648;
        public static final int tv_start_time = 2131427646;
        public static final int tv_summary = 2131428418;
        public static final int tv_switch_hint = 2131428420;
        public static final int tv_ticket_price = 2131427649;
        public static final int tv_ticket_type = 2131428500;
        public static final int tv_time = 2131427530;
        public static final int tv_title = 2131428488;
        public static final int tv_username = 2131428415;
        public static final int tv_wechat_friend = 2131427998;
        public static final int tv_wechat_timeline = 2131427997;
        public static final int tv_weibo = 2131428000;
        public static final int v_divider = 2131427480;
        public static final int v_full_screen_dialog_action_bar = 2131427558;
        public static final int v_inter_city_dash_bottom = 2131428611;
        public static final int v_inter_city_dash_top = 2131428610;
        public static final int v_inter_city_station_midway = 2131428614;
        public static final int v_share_guide_outside = 2131427641;
        public static final int view_switcher_action_bar = 2131427503;
        public static final int viewstub_empty_view_loading = 2131428689;
        public static final int viewstub_empty_view_network_off = 2131428686;
        public static final int viewstub_empty_view_no_data = 2131428685;
        public static final int viewstub_empty_view_request_fail = 2131428687;
        public static final int viewstub_empty_view_unlogin = 2131428688;
        public static final int vp_gallery_pager = 2131427418;
        public static final int vp_guide = 2131427476;
        public static final int webview = 2131427401;
        public static final int wv_content = 2131427957;
    }

    public static final class integer {
        public static final int activity_animation_time = 2131492864;
        public static final int anim_duration_default = 2131492865;
        public static final int default_circle_indicator_orientation = 2131492866;
        public static final int id_card_max_length = 2131492867;
        public static final int mediumAnimTime = 2131492868;
        public static final int name_max_length = 2131492869;
        public static final int phone_max_length = 2131492870;
        public static final int sapi_capture_mask_tip_margin = 2131492871;
    }

    /**
     * Animation resource IDs for overridePendingTransition or AnimationUtils.loadAnimation. Each is
     * 0x7F04xxxx: 2130968576 is 0x7F040000, which is package 0x7F, type 0x04, entry 0.
     */
    public static final class anim
    {
      public static final int dialog_enter_anim = 2130968576;
      public static final int dialog_exit_anim = 2130968577;
      /**
       * Values jump from 2130968577 to 2130968582, so never derive one ID by offset from another.
       */
      public static final int enter_from_bottom = 2130968582;
      public static final int enter_from_right = 2130968583;
      public static final int exit_from_left = 2130968584;
      public static final int exit_from_top = 2130968585;
      public static final int fade_out = 2130968586;
      public static final int flip_horizontal_in = 2130968587;
      public static final int flip_horizontal_out = 2130968588;
      public static final int half_enter_from_left = 2130968589;
      public static final int half_exit_from_left = 2130968590;
      public static final int rotate_clockwise = 2130968591;
      public static final int share_dialog_enter_anim = 2130968592;
      public static final int share_dialog_exit_anim = 2130968593;
      public static final int slide_in_from_bottom = 2130968594;
      public static final int slide_in_from_top = 2130968595;
      public static final int slide_in_left = 2130968596;
      public static final int slide_in_right = 2130968597;
      public static final int slide_out_left = 2130968598;
      public static final int slide_out_right = 2130968599;
      public static final int slide_out_to_bottom = 2130968600;
      public static final int slide_out_to_top = 2130968601;
    }

    /**
     * Array resource IDs. Read contents through Resources, never use the int itself.
     */
    public static final class array
    {
      public static final int api_name = 2131230720;
      public static final int api_type = 2131230721;
      public static final int api_url = 2131230722;
      public static final int h5_url = 2131230723;
      public static final int jia_ling_name = 2131230724;
    }

    /**
     * IDs of custom XML attributes. These are static final int constants, so javac copies them into
     * calling code at compile time. A value edited here without rebuilding every caller leaves the old
     * ID in that caller. The first value, 2130771968, is 0x7F010000: package 0x7F, type 0x01, entry 0.
     * Each int is a key for obtainStyledAttributes, not the attribute's value.
     */
    public static final class attr
    {
      public static final int SwipeBackLayoutStyle = 2130771968;
      /**
       * Fields are ordered by name, not by ID. 2130772073 here is followed by the smaller 2130772063,
       * so order in this list says nothing about order in a styleable array.
       */
      public static final int attachedToWhichPage = 2130772073;
      public static final int autoFitOrientation = 2130772063;
      public static final int borderColor = 2130772062;
      public static final int borderWidth = 2130772061;
      /**
       * border_color and border_width are attributes separate from borderColor and borderWidth, with
       * different IDs. Setting one spelling in XML leaves the other unset.
       */
      public static final int border_color = 2130771989;
      public static final int border_width = 2130771988;
      public static final int canRefreshFooter = 2130772065;
      public static final int canRefreshHeader = 2130772064;
      public static final int centered = 2130771969;
      public static final int compress = 2130771983;
      public static final int contentView = 2130772044;
      public static final int debugDraw = 2130772003;
      public static final int dialogStyle = 2130771975;
      /**
       * duration, interpolator, hint, maxLength, src, scaleType and layout_weight share names with
       * framework attributes. They are still 0x7F app-namespace IDs, distinct from android.R.attr, so
       * XML must use the app prefix to reach them.
       */
      public static final int duration = 2130772075;
      public static final int edge_flag = 2130772069;
      public static final int edge_size = 2130772068;
      public static final int excludeClass = 2130772086;
      public static final int excludeId = 2130772084;
      public static final int excludeName = 2130772088;
      public static final int fadingMode = 2130772001;
      public static final int fill = 2130771996;
      public static final int fillColor = 2130771990;
      public static final int fitOrientation = 2130771984;
      public static final int fromScene = 2130772080;
      public static final int headerView = 2130772043;
      public static final int highlightDialogStyle = 2130771976;
      public static final int hint = 2130772010;
      public static final int imageHeight = 2130771982;
      public static final int imageWidth = 2130771981;
      public static final int inside_interval = 2130771999;
      public static final int interpolator = 2130772077;
      public static final int isHeaderParallax = 2130772046;
      public static final int layoutDirection = 2130772002;
      public static final int layout_newLine = 2130772005;
      public static final int layout_weight = 2130772006;
      public static final int matchOrder = 2130772078;
      public static final int max = 2130771995;
      public static final int maxHeight = 2130772012;
      public static final int maxLength = 2130772009;
      public static final int maximumAngle = 2130771979;
      public static final int minimumHorizontalAngle = 2130771977;
      public static final int minimumVerticalAngle = 2130771978;
      public static final int pageColor = 2130771991;
      public static final int paint_color = 2130771998;
      public static final int paint_width = 2130771997;
      public static final int patternPathData = 2130772013;
      public static final int ptrAdapterViewBackground = 2130772040;
      public static final int ptrAnimationStyle = 2130772036;
      public static final int ptrDisableScrollingWhileRefresh = 2130772023;
      public static final int ptrDrawable = 2130772030;
      public static final int ptrDrawableBottom = 2130772042;
      public static final int ptrDrawableEnd = 2130772032;
      public static final int ptrDrawableStart = 2130772031;
      public static final int ptrDrawableTop = 2130772041;
      public static final int ptrHeaderBackground = 2130772025;
      public static final int ptrHeaderSubTextColor = 2130772027;
      public static final int ptrHeaderTextAppearance = 2130772034;
      public static final int ptrHeaderTextColor = 2130772026;
      public static final int ptrListViewExtrasEnabled = 2130772038;
      public static final int ptrMode = 2130772028;
      public static final int ptrOverScroll = 2130772033;
      public static final int ptrRefreshableViewBackground = 2130772024;
      public static final int ptrRotateDrawableWhilePulling = 2130772039;
      public static final int ptrScrollingWhileRefreshingEnabled = 2130772037;
      public static final int ptrShowIndicator = 2130772029;
      public static final int ptrSubHeaderTextAppearance = 2130772035;
      public static final int ptr_content = 2130772016;
      public static final int ptr_duration_to_close = 2130772019;
      public static final int ptr_duration_to_close_header = 2130772020;
      public static final int ptr_header = 2130772015;
      public static final int ptr_keep_header_when_refresh = 2130772022;
      public static final int ptr_pull_to_fresh = 2130772021;
      public static final int ptr_ratio_of_header_height_to_refresh = 2130772018;
      public static final int ptr_resistance = 2130772017;
      public static final int ptr_rotate_ani_time = 2130772014;
      public static final int radius = 2130771992;
      public static final int reflectionColor = 2130772066;
      public static final int reparent = 2130771987;
      public static final int reparentWithOverlay = 2130771986;
      public static final int resizeClip = 2130771985;
      public static final int roundBL = 2130772059;
      public static final int roundBR = 2130772060;
      public static final int roundTL = 2130772057;
      public static final int roundTR = 2130772058;
      public static final int scaleType = 2130771980;
      public static final int selectedColor = 2130771970;
      public static final int shadow_bottom = 2130772072;
      public static final int shadow_left = 2130772070;
      public static final int shadow_right = 2130772071;
      public static final int slideEdge = 2130772067;
      public static final int snap = 2130771993;
      public static final int src = 2130772074;
      public static final int startDelay = 2130772076;
      public static final int strokeColor = 2130771994;
      public static final int strokeWidth = 2130771971;
      public static final int targetClass = 2130772085;
      public static final int targetId = 2130772083;
      public static final int targetName = 2130772087;
      public static final int text_color = 2130772000;
      public static final int toScene = 2130772081;
      public static final int transition = 2130772079;
      public static final int transitionOrdering = 2130772082;
      public static final int transitionVisibilityMode = 2130772095;
      public static final int unselectedColor = 2130771972;
      public static final int vpiCirclePageIndicatorStyle = 2130772089;
      public static final int vpiIconPageIndicatorStyle = 2130772090;
      public static final int vpiLinePageIndicatorStyle = 2130772091;
      public static final int vpiTabPageIndicatorStyle = 2130772093;
      public static final int vpiTitlePageIndicatorStyle = 2130772092;
      public static final int vpiUnderlinePageIndicatorStyle = 2130772094;
      public static final int weightDefault = 2130772004;
      public static final int xRadius = 2130772055;
      public static final int yRadius = 2130772056;
      public static final int zoomView = 2130772045;
    }

    /**
     * Bool resource IDs. Read with Resources.getBoolean, because the int is only a lookup key.
     */
    public static final class bool
    {
      public static final int default_circle_indicator_centered = 2131296257;
      public static final int default_circle_indicator_snap = 2131296258;
    }

    /**
     * Color resource IDs, not ARGB values. Resolve with getColor or getColorStateList before painting.
     * Passing the ID straight to setTextColor or setBackgroundColor paints the ID as a color. For
     * example, 2131361792 is 0x7F0A0000, read as alpha 0x7F, red 0x0A, green 0, blue 0, a
     * half-transparent near-black.
     */
    public static final class color
    {
      public static final int ac_background = 2131361792;
      public static final int bus_black = 2131361895;
      public static final int bus_btn_disable = 2131361896;
      /**
       * Values jump from 2131361907 to 2131362068 here and fall back to 2131361909 below, so IDs
       * within this class are neither contiguous nor sorted by name.
       */
      public static final int bus_coupon_content_color = 2131362068;
      public static final int bus_coupon_title_color = 2131362069;
      public static final int bus_default_color = 2131362070;
      public static final int bus_divider_color = 2131361897;
      public static final int bus_divider_color2 = 2131361898;
      public static final int bus_divider_color3 = 2131361899;
      public static final int bus_green_white_text = 2131362071;
      public static final int bus_header_item_bg = 2131362072;
      public static final int bus_history_city_item_color = 2131362073;
      public static final int bus_history_route_text = 2131362074;
      public static final int bus_home_bottom_text = 2131362075;
      public static final int bus_intercitybus_disable_text_color = 2131361900;
      public static final int bus_intercitybus_ticket_count_normal = 2131361901;
      public static final int bus_light_gray = 2131361902;
      public static final int bus_order_status = 2131362084;
      public static final int bus_pre_book_btn_bg = 2131361903;
      public static final int bus_schedule_bottom_arrow_text = 2131362085;
      public static final int bus_schedule_bottom_filter_text = 2131362086;
      public static final int bus_schedule_bottom_time = 2131362087;
      public static final int bus_schedule_filter_date_text = 2131362088;
      public static final int bus_schedule_filter_item = 2131362089;
      public static final int bus_schedule_ticket_count = 2131362090;
      public static final int bus_search_et_color = 2131361904;
      public static final int bus_search_et_hint_color = 2131361905;
      /**
       * bus_transparent and sapi_transparent are different IDs. Whether they yield the same color is
       * decided by the resource files, not by this class.
       */
      public static final int bus_transparent = 2131361906;
      public static final int bus_white = 2131361907;
      public static final int city_bus_text_content = 2131361909;
      public static final int default_circle_indicator_fill_color = 2131361910;
      public static final int default_circle_indicator_page_color = 2131361911;
      public static final int default_circle_indicator_stroke_color = 2131361912;
      public static final int disable_text_color = 2131361913;
      public static final int fillin_order_bottom_bg = 2131361973;
      public static final int inter_city_driver_bg = 2131361974;
      public static final int inter_city_driver_divider = 2131361975;
      public static final int inter_city_station_name = 2131362093;
      public static final int main_color_1 = 2131361994;
      public static final int main_color_2 = 2131361995;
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
      public static final int secondary_color_5 = 2131362032;
      public static final int text_content_color = 2131362033;
      public static final int text_content_disable = 2131362034;
      public static final int text_content_hint_color = 2131362035;
      public static final int text_content_link_color = 2131362036;
      public static final int text_title_1 = 2131362037;
      public static final int text_title_2 = 2131362038;
      public static final int text_title_3 = 2131362039;
      public static final int viewfinder_laser = 2131362040;
      public static final int viewfinder_mask = 2131362041;
      public static final int white_pressed_color = 2131362067;
    }

    /**
     * Dimension resource IDs. Convert with getDimensionPixelSize for rounded int pixels or
     * getDimension for a float at the current density. The raw int is never a size: 2131099670 is
     * 0x7F060016, package 0x7F, type 0x06, entry 22.
     */
    public static final class dimen
    {
      public static final int activity_horizontal_margin = 2131099670;
      public static final int bus_action_bar_default_height = 2131099744;
      public static final int bus_action_bar_title_text_size = 2131099745;
      public static final int bus_action_button_min_width = 2131099746;
      public static final int bus_add_passenger_item_height = 2131099747;
      public static final int bus_add_passenger_item_inner_margin = 2131099748;
      public static final int bus_add_passenger_item_label_width = 2131099749;
      public static final int bus_avatar_size_small = 2131099750;
      public static final int bus_bottom_bar_height = 2131099751;
      public static final int bus_bottom_height = 2131099752;
      public static final int bus_btn_radius = 2131099753;
      public static final int bus_btn_small_radius = 2131099754;
      public static final int bus_city_item_height = 2131099756;
      public static final int bus_default_margin = 2131099758;
      public static final int bus_default_widget_height = 2131099759;
      public static final int bus_divider_height = 2131099760;
      public static final int bus_fillin_order_fetcher_item_margin = 2131099761;
      public static final int bus_fillin_order_item_height = 2131099762;
      public static final int bus_fillin_order_item_inner_margin = 2131099763;
      public static final int bus_fillin_order_padding = 2131099764;
      public static final int bus_home_banner_height = 2131099765;
      public static final int bus_image_padding = 2131099766;
      public static final int bus_inter_city_driver_info_height = 2131099767;
      public static final int bus_me_divider_marginleft = 2131099768;
      public static final int bus_me_height = 2131099769;
      public static final int bus_me_item_height = 2131099770;
      public static final int bus_me_item_image_paddingleft = 2131099771;
      public static final int bus_me_item_image_paddingright = 2131099772;
      public static final int bus_me_item_margin = 2131099773;
      public static final int bus_me_item_paddingright = 2131099774;
      public static final int bus_passenger_item_edit_height = 2131099775;
      public static final int bus_text_padding = 2131099777;
      public static final int default_circle_indicator_radius = 2131099780;
      public static final int default_circle_indicator_stroke_width = 2131099781;
      public static final int default_keyboard_height = 2131099783;
      public static final int drop_down_list_footer_progress_bar_height = 2131099785;
      public static final int drop_down_list_header_progress_bar_height = 2131099786;
      /**
       * half_padding and standard_padding are independent resources, so changing one does not rescale
       * the other.
       */
      public static final int half_padding = 2131099837;
      public static final int item_height_40 = 2131099839;
      public static final int item_height_50 = 2131099840;
      public static final int sapi_image_recommend_alert_corner = 2131099851;
      public static final int sapi_margin_top = 2131099852;
      public static final int sapi_standard_margin = 2131099853;
      public static final int sapi_text_size = 2131099854;
      public static final int sapi_verifycodeimg_height = 2131099855;
      public static final int sapi_verifycodeimg_width = 2131099856;
      public static final int standard_padding = 2131099857;
    }

    /**
     * Holds int identifiers for drawable resources, one public static final field per name. The class
     * is final and has only static members, so it is read through field references and never
     * instantiated. Fields come in two kinds: those given a value on the declaration, and blank finals
     * that receive their value in the static block at the end.
     */
    public static final class drawable {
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

    /**
     * Maps each layout name to its Android resource ID. Every value has the form 0x7f03EEEE. 0x7f is
     * the application package, 03 is the resource type shared by every entry here, and the low 16 bits
     * are the entry index; for example, 0x7f0300fd is entry 0x00fd. No two names may share an ID, or
     * inflating one name would load a different layout.
     */
    public static final class layout
    {
        public static final int bus_dialog_standard_v2 = 2130903410;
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

    /**
     * 字符串资源文件类
     */
    public static final class string {
        /**
         * Fields like this one are declared without a value and are blank finals. Java requires each
         * to be assigned exactly once in the static block at the bottom. Adding one here without that
         * assignment, or assigning it twice, fails compilation.
         */
        public static final int app_name;
        public static final int photo_index;
        public static final int photo_save_fail;
        public static final int photo_save_success;

        /**
         * This group mixes both declaration styles. The fields down to ptr_request_failed_hint are
         * blank finals set in the static block, and the fields from ptr_empty_loading_hint on carry
         * their value inline. The two styles behave differently for callers, so a field should not be
         * moved between them without reason.
         */
        public static final int ptr_empty_no_data_hint;
        public static final int ptr_empty_wifi_off_hint;
        public static final int ptr_views_load_more_loaded_no_more;
        public static final int ptr_views_load_more_click_to_load_more;
        public static final int ptr_views_load_more_loading;
        public static final int ptr_views_load_more_error;
        public static final int ptr_pull_down_to_refresh;
        public static final int ptr_release_to_refresh;
        public static final int ptr_refreshing;
        public static final int ptr_refresh_complete;
        public static final int ptr_request_failed_hint;
        /**
         * A field initialized with a literal is a compile-time constant. Other classes copy the number
         * into their own bytecode when they compile, so changing it here has no effect on them until
         * they are rebuilt. Only constants like this can serve as switch case labels or annotation
         * values. The blank finals above cannot.
         */
        public static final int ptr_empty_loading_hint = 2131558921;
        public static final int ptr_hours_ago = 2131558924;
        public static final int ptr_last_update = 2131558925;
        public static final int ptr_minutes_ago = 2131558926;
        public static final int ptr_retry = 2131558932;
        public static final int ptr_seconds_ago = 2131558933;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131558938;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131558939;
        public static final int pull_to_refresh_from_bottom_release_label = 2131558940;
        public static final int pull_to_refresh_pull_label = 2131558941;
        public static final int pull_to_refresh_refreshing_label = 2131558942;
        public static final int pull_to_refresh_release_label = 2131558943;

        /**
         * Declaration order is not numeric order and carries no meaning. What matters is that each
         * value is distinct and equals the ID of the same-named entry in the packaged resources.
         * Otherwise a lookup returns the wrong text or fails to find any.
         */
        public static final int bus_cancel = 2131558556;
        /**
         * This non-bus entry sits among the bus entries only by placement. Its value falls in a
         * different numeric range from its neighbours.
         */
        public static final int msg_camera_framework_bug = 2131558912;
        public static final int bus_confirm = 2131558562;
        public static final int bus_no_network_msg = 2131558580;
        public static final int button_ok = 2131558595;
        public static final int sapi_account_hint = 2131558973;
        public static final int sapi_account_mgr_add_account = 2131558974;
        public static final int sapi_account_mgr_btn_unbind = 2131558975;
        public static final int sapi_account_mgr_edit_btn_label = 2131558976;
        public static final int sapi_account_mgr_finish_btn_label = 2131558977;
        public static final int sapi_account_mgr_title_label = 2131558978;
        /**
         * This field is declared out of numeric order. Its neighbours on either side carry lower
         * values.
         */
        public static final int sapi_smscode_tip = 2131559109;
        public static final int sapi_account_not_activate = 2131558979;
        public static final int sapi_smscode_expired = 2131559103;
        public static final int sapi_account_tip = 2131558980;
        public static final int sapi_agree_link = 2131558981;
        public static final int sapi_agree_tip = 2131558982;
        public static final int sapi_alert_dialog_default_msg_text = 2131558983;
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
        public static final int sapi_filluprofile = 2131559030;
        public static final int sapi_force_offline_failed = 2131559031;
        public static final int sapi_forget_password = 2131559032;
        public static final int sapi_forget_password_title = 2131559033;
        public static final int sapi_getSuggestName = 2131559034;
        public static final int sapi_getting_smscode = 2131559035;
        public static final int sapi_hide = 2131559036;
        public static final int sapi_image_crop_btn_cancel = 2131559037;
        public static final int sapi_image_crop_btn_select = 2131559038;

        public static final int sapi_image_picker_btn_pick_photo_text = 2131559040;
        public static final int sapi_image_picker_btn_popular_photo_text = 2131559041;
        public static final int sapi_image_picker_btn_take_photo_text = 2131559042;

        public static final int sapi_image_recommend_default_text = 2131559047;

        public static final int sapi_loga = 2131559054;
        public static final int sapi_login = 2131559055;
        public static final int sapi_login_fail_over_limit = 2131559061;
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
        public static final int sapi_password_limit = 2131559074;
        public static final int sapi_password_over_length = 2131559075;
        public static final int sapi_password_tip = 2131559076;
        public static final int sapi_password_title = 2131559077;
        public static final int sapi_password_wrong = 2131559078;
        public static final int sapi_phoneNumber_title = 2131559079;
        public static final int sapi_phone_format_error = 2131559080;
        public static final int sapi_phone_hint = 2131559082;
        public static final int sapi_phone_login = 2131559083;
        public static final int sapi_phone_not_exists = 2131559084;
        public static final int sapi_phone_registed = 2131559085;
        public static final int sapi_phone_tip = 2131559086;
        public static final int sapi_ptoken_title = 2131559087;
        public static final int sapi_recording_btn_move_tip_text = 2131559088;
        public static final int sapi_recording_btn_up_tip_text = 2131559089;
        public static final int sapi_regist = 2131559090;
        public static final int sapi_regist_success = 2131559093;
        public static final int sapi_registing = 2131559094;
        public static final int sapi_relogin_failed = 2131559095;
        public static final int sapi_sex_tip = 2131559096;
        public static final int sapi_share_description = 2131559097;

        public static final int sapi_share_label = 2131559098;
        public static final int sapi_social_desc = 2131559111;


        public static final int sapi_show = 2131559099;
        public static final int sapi_smscode = 2131559100;
        public static final int sapi_smscode_over_buget = 2131559104;
        public static final int sapi_smscode_resent = 2131559105;
        /**
         * The 60s belongs to the name only. The field holds a string resource ID, and no delay is
         * stored or enforced here.
         */
        public static final int sapi_smscode_resent_after_60s = 2131559106;
        public static final int sapi_smscode_sent_again = 2131559107;
        public static final int sapi_smscode_sent_to = 2131559108;
        public static final int sapi_social_loading = 2131559113;
        public static final int sapi_social_loading_error_refresh = 2131559114;
        public static final int sapi_social_loading_refresh = 2131559115;

        //URL VIEW LOADING
        public static final int sapi_social_loading_web = 2131559116;

        public static final int sapi_social_other_login_ways = 2131559117;
        public static final int sapi_social_start_title = 2131559118;

        //FILL PROFILE
        public static final int sapi_social_fillprofile_start_title = 2131559112;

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
        public static final int sapi_user_offline = 2131559133;
        public static final int sapi_user_profile_click_to_fill_username = 2131559134;
        public static final int sapi_user_profile_download_failed = 2131559135;
        public static final int sapi_user_profile_downloading = 2131559136;
        public static final int sapi_user_profile_failed_pick_portrait = 2131559137;

        public static final int sapi_user_profile_no_network = 2131559139;
        public static final int sapi_user_profile_portrait_info_unavailable = 2131559140;
        public static final int sapi_user_profile_portrait_li_title = 2131559141;
        public static final int sapi_user_profile_sdcard_unavailable = 2131559142;

        public static final int sapi_user_profile_upload_no_network = 2131559144;
        public static final int sapi_user_profile_upload_success = 2131559145;
        public static final int sapi_user_profile_uploading = 2131559146;

        public static final int sapi_username_cannot_use = 2131559148;
        public static final int sapi_username_email = 2131559149;
        public static final int sapi_username_exist = 2131559150;
        public static final int sapi_username_format_error2 = 2131559152;
        public static final int sapi_username_login_link = 2131559154;
        public static final int sapi_username_not_support = 2131559156;

        public static final int sapi_username_tip = 2131559159;
        public static final int sapi_username_title = 2131559160;
        public static final int sapi_verifycode_hint = 2131559161;
        public static final int sapi_verifycode_input_error2 = 2131559163;
        public static final int sapi_verifycode_tip = 2131559164;
        public static final int sapi_version_too_old = 2131559165;
        public static final int sapi_weak_password = 2131559222;
        public static final int sapi_zxing_title = 2131559223;

        //没登陆提示语
        public static final int unlogin_hint;

        //版本信息
        public static final int bus_app_version;
        /**
         * The version and version-time fields hold IDs of string resources, not version numbers or
         * times. The text itself has to be read through the ID.
         */
        public static final int bus_app_version_time;
        public static final int driver_app_version;
        public static final int driver_app_version_time;

        //公共错误
        public static final int default_sign;
        public static final int default_out_max_length_hint;
        public static final int bus_no_network_hint;

        //自定义错误信息
        public static final int sapi_username_limit = 2131559153;
        /**
         * These custom error entries repeat the sapi_ naming of the general list above. Several share
         * a base name with entries there, such as sapi_username_format_error next to
         * sapi_username_format_error2. Each spelling is a separate resource.
         */
        public static final int sapi_username_registed = 2131559158;
        public static final int sapi_username_format_error = 2131559151;
        public static final int sapi_username_not_exists = 2131559155;
        public static final int sapi_phone_format_error2 = 2131559081;
        public static final int sapi_password_format_error2 = 2131559073;
        public static final int sapi_verifycode_input_error = 2131559162;
        public static final int sapi_smscode_error = 2131559101;
        public static final int sapi_smscode_error_too_much = 2131559102;
        public static final int sapi_smscode_too_much = 2131559110;

        // carpool
        public static final int carpool_order_empty_hint = 2131558597;
        public static final int carpool_schedule_empty = 2131558605;
        public static final int carpool_price_advice2 = 2131558600;
        public static final int carpool_price_text = 2131558603;
        public static final int carpool_seat_text = 2131558606;
        /**
         * Despite the names, carpool_price_min and carpool_price_max are resource IDs, not prices.
         * Comparing a fare against these ints directly would compare against the ID numbers.
         */
        public static final int carpool_price_min = 2131558602;
        public static final int carpool_price_max = 2131558601;
        public static final int carpool_price_advice = 2131558599;

        // 注册
        public static final int sapi_user_profile_title_label = 2131559143;
        public static final int sapi_user_profile_fill_username_success = 2131559138;
        public static final int sapi_user_profile_username_li_title = 2131559147;
        public static final int sapi_username_over_length = 2131559157;
        public static final int sapi_regist_btn_text = 2131559092;
        public static final int sapi_regist_baidu_account = 2131559091;

        // 登陆
        public static final int sapi_login_baidu_account = 2131559057;
        public static final int sapi_login_phone_tip = 2131559062;
        public static final int sapi_login_account_tip = 2131559056;

        // 乘客、司机切换页面
        public static final int bus_switch_to_driver_hint;
        public static final int bus_switch_to_passenger_hint;
        public static final int carpool_passenger_descp;
        public static final int carpool_driver_descp;

        // 登陆-对话框，删除用户
        public static final int sapi_login_dialog_delete_account_message = 2131559060;
        public static final int sapi_login_dialog_delete_account_btn_ok = 2131559059;
        public static final int sapi_login_dialog_delete_account_btn_cancel = 2131559058;

        // 订单操作描述语
        public static final int bus_order_cancel = 2131558581;
        /**
         * This one is a blank final among constant fields. It is assigned in the static block, so it
         * cannot be used in a switch case label the way bus_order_cancel and bus_order_empty_hint can.
         */
        public static final int bus_order_unlogin_hint;
        public static final int bus_order_empty_hint = 2131558583;

        // 注册用户名设置
        public static final int sapi_user_has_username = 2131559132;
        public static final int sapi_filluname = 2131559028;
        public static final int sapi_filluname_tip = 2131559029;

        // 订单填写页面
        public static final int bus_fillin_order_passenger_count = 2131558573;
        public static final int bus_fillin_order_passenger_count_bottom = 2131558574;
        public static final int bus_fillin_order_ticket_hint = 2131558575;

        // 最大、最小输入框长度
        public static final int bus_max_comment_length = 2131558577;
        /**
         * This field and bus_max_comment_length just above hold resource IDs, not character counts.
         * Any length limit must come from the resource text they point to.
         */
        public static final int bus_min_comment_length = 2131558578;

        public static final int bus_view_all_comment = 2131558594;


        /**
         * Blank final, assigned in the static block.
         */
        public static final int carpool_protocol;

        // 拼车乘客订单页
        public static final int bus_fillin_order_invalid_ticket_count;
        /**
         * bus_fillin_order_invalid_ticket_count just above is a blank final, but this field is a
         * compile-time constant. Only this one is inlined into callers at compile time.
         */
        public static final int bus_fillin_order_empty_passenger = 2131558571;

        /**
         * Blank final. It pairs with bus_comment_desc_comment_list, also a blank final, and with
         * bus_comment_desc_schedule_list, which is a constant.
         */
        public static final int bus_comment_desc_me;

        public static final int bus_select_passenger_hint = 2131558590;
        public static final int bus_select_passenger_limit = 2131558591;
        public static final int bus_select_carpool_passenger_limit = 2131558589;
        public static final int bus_intercitybus_schedule_empty = 2131558576;
        public static final int bus_schedule_empty = 2131558586;
        public static final int bus_carpool_schedule_empty = 2131558557;
        public static final int bus_all_schedule_empty = 2131558553;
        public static final int bus_current_city = 2131558569;
        public static final int bus_city_out_of_service = 2131558558;
        /**
         * Blank final, assigned in the static block.
         */
        public static final int bus_comment_desc_comment_list;
        public static final int bus_comment_desc_schedule_list = 2131558561;
        /**
         * The word ratio is part of the name only. The value is a string resource ID, not a number to
         * compute with.
         */
        public static final int bus_profile_ratio;
        public static final int bus_add_contact_phone_hint = 2131558552;

        // 优惠券相关
        public static final int bus_coupon_title = 2131558568;
        public static final int bus_coupon_expired_time = 2131558564;
        public static final int bus_coupon_hint = 2131558565;
        public static final int bus_coupon_not_avaliable = 2131558567;
        public static final int bus_coupon_do_not_use = 2131558563;
        public static final int bus_coupon_no_coupon = 2131558566;

        /**
         * The URL is not stored here. This is the ID of a string resource that holds it.
         */
        public static final int bus_feedback_url = 2131558570;

        //------------
        // 手机注册
        //------------
        public static final int sapi_Fastreg_permission_deny = 2131558959;
        /**
         * The names in this block mix Fastreg and FastReg. Java field names are case-sensitive, so
         * each must be referenced exactly as spelled.
         */
        public static final int sapi_FastReg_overseas_reg = 2131558949;
        public static final int sapi_FastReg_agree_baidu_rules = 2131558944;
        public static final int sapi_FastReg_btn_reg = 2131558945;
        public static final int sapi_FastReg_main_tips = 2131558946;
        public static final int sapi_FastReg_not_agree_rules = 2131558947;
        public static final int sapi_FastReg_other_tips = 2131558948;
        public static final int sapi_FastReg_sms_ask_frequently = 2131558950;
        public static final int sapi_FastReg_sms_format_error = 2131558951;
        public static final int sapi_FastReg_sms_frequently = 2131558952;
        public static final int sapi_FastReg_sms_mobile_exist_error = 2131558953;
        public static final int sapi_FastReg_sms_not_exist_error = 2131558954;
        public static final int sapi_FastReg_sms_reg_error = 2131558955;
        /**
         * Same casing note as above. These SIM entries use Fastreg, while most of the block uses
         * FastReg.
         */
        public static final int sapi_Fastreg_SIM_absent = 2131558956;
        public static final int sapi_Fastreg_SIM_locked = 2131558957;
        public static final int sapi_Fastreg_SIM_unknown = 2131558958;

        //------------
        // SAPI 扫码登录
        //------------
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

        //------------
        // SAPI 语音密码
        //------------
        public static final int sapi_voice_pwd_intro_title_text = 2131559192;
        public static final int sapi_voice_pwd_intro_desc_1 = 2131559189;
        public static final int sapi_voice_pwd_intro_desc_2 = 2131559190;
        public static final int sapi_voice_pwd_intro_desc_3 = 2131559191;

        //------------
        // SAPI 语音验证
        //------------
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

        //------------
        // SAPI 语音登录
        //------------
        public static final int sapi_voice_pwd_login_loading_dialog_msg_text = 2131559194;
        public static final int sapi_voice_pwd_login_login_failure = 2131559195;
        public static final int sapi_voice_pwd_login_login_loading_msg_text = 2131559196;
        public static final int sapi_voice_pwd_login_login_success = 2131559197;
        public static final int sapi_voice_pwd_login_title_text = 2131559198;
        public static final int sapi_voice_pwd_login_verify_failed = 2131559199;

        //------------
        // SAPI 语音注册引导
        //------------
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

        //------------
        // SAPI 语音注册
        //------------
        public static final int sapi_voice_pwd_license_title_text = 2131559193;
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

        /**
         * This cancel label belongs with the image picker entries declared earlier. It is placed here
         * apart from them, which has no effect on its value.
         */
        public static final int sapi_image_picker_btn_cancel_text = 2131559039;

        public static final int sapi_image_recommend_dialog_content_text = 2131559048;
        public static final int sapi_image_recommend_dialog_negative_button_text = 2131559049;
        public static final int sapi_image_recommend_dialog_positive_button_text = 2131559050;
        public static final int sapi_image_recommend_network_unavailable = 2131559051;
        public static final int sapi_image_recommend_right_button_text = 2131559052;
        public static final int sapi_image_recommend_title_text = 2131559053;
        public static final int sapi_image_picker_recommend_photo_text = 2131559044;
        public static final int sapi_image_picker_pick_photo_text = 2131559043;
        public static final int sapi_image_picker_take_photo_text = 2131559045;
        public static final int sapi_image_picker_title_text = 2131559046;

        static {
            // Assignment order in this block does not matter. Each blank final above gets its value
            // once, when the class is first initialized. Reading one of these fields from another
            // class triggers that initialization first, so callers never see 0. Constant fields are
            // unaffected because their values are already copied into the caller.
            app_name = 2131558401;
            bus_app_version = 2131558554;
            bus_app_version_time = 2131558555;
            bus_comment_desc_comment_list = 2131558559;
            bus_comment_desc_me = 2131558560;
            bus_fillin_order_invalid_ticket_count = 2131558572;
            bus_no_network_hint = 2131558579;
            bus_order_unlogin_hint = 2131558584;
            bus_profile_ratio = 2131558585;
            bus_switch_to_driver_hint = 2131558592;
            bus_switch_to_passenger_hint = 2131558593;
            carpool_driver_descp = 2131558596;
            carpool_passenger_descp = 2131558598;
            carpool_protocol = 2131558604;
            default_out_max_length_hint = 2131558607;
            default_sign = 2131558608;
            driver_app_version = 2131558609;
            driver_app_version_time = 2131558610;
            photo_index = 2131558918;
            photo_save_fail = 2131558919;
            photo_save_success = 2131558920;
            ptr_empty_no_data_hint = 2131558922;
            ptr_empty_wifi_off_hint = 2131558923;
            ptr_pull_down_to_refresh = 2131558927;
            ptr_refresh_complete = 2131558928;
            ptr_refreshing = 2131558929;
            ptr_release_to_refresh = 2131558930;
            ptr_request_failed_hint = 2131558931;
            ptr_views_load_more_click_to_load_more = 2131558934;
            ptr_views_load_more_error = 2131558935;
            ptr_views_load_more_loaded_no_more = 2131558936;
            ptr_views_load_more_loading = 2131558937;
            unlogin_hint = 2131559238;
        }
    }

    /**
     * Style resource ids for this module, sorted by name rather than by value, so AppBaseTheme sits
     * mid-list with the lowest id. Each value has to match the id of the same style in the packaged
     * resources; a changed number makes a lookup resolve to another style or fail.
     */
    public static final class style {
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
        public static final int CustomDialog = 2131165206;
        /**
         * These five fields have no initializer here and are set in the static block below. A static
         * final field without a constant initializer is not a compile-time constant, so other classes
         * read it at run time once this class has loaded instead of copying the number into their own
         * code, and it cannot serve as a switch case label.
         */
        public static final int Dialog_Background_Highlight;
        public static final int Dialog_Bus;
        public static final int Dialog_Bus_Animation;
        public static final int Dialog_Negative_Button = 2131165207;
        public static final int Dialog_Positive_Button = 2131165208;
        public static final int Dialog_Standard = 2131165212;
        public static final int EditText_Bus = 2131165223;
        public static final int Header = 2131165224;
        public static final int InterCityBus_Divider_Horizontal = 2131165234;
        public static final int InterCityBus_Divider_Vertical_Driver = 2131165235;
        public static final int InterCityBus_Driver_Text = 2131165236;
        public static final int ListView_Bus = 2131165237;
        public static final int Profile_Item = 2131165238;
        public static final int Profile_Item_Text = 2131165239;
        public static final int Profile_Item_Text_Edit = 2131165240;
        public static final int Profile_Item_Text_Right = 2131165241;
        public static final int RatingBarStyle = 2131165242;
        public static final int RatingBarStyle_Big = 2131165243;
        public static final int ShareDialogAnim;
        public static final int SwipeBackLayout;
        public static final int Text = 2131165246;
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
        public static final int drop_down_list_footer_font_style = 2131165294;
        public static final int drop_down_list_footer_progress_bar_style = 2131165295;
        public static final int drop_down_list_header_font_style = 2131165296;
        public static final int drop_down_list_header_progress_bar_style = 2131165297;
        public static final int drop_down_list_header_second_font_style = 2131165298;

        static {
            // Each blank final above must be assigned exactly once in this block or the class does not
            // compile. The three Dialog values fill the run between Dialog_Positive_Button at
            // 2131165208 and Dialog_Standard at 2131165212.
            Dialog_Background_Highlight = 2131165209;
            Dialog_Bus = 2131165210;
            Dialog_Bus_Animation = 2131165211;
            ShareDialogAnim = 2131165244;
            SwipeBackLayout = 2131165245;
        }
    }

    /**
     * Each int[] holds the attribute ids of one styleable in ascending order and is what gets passed
     * to obtainStyledAttributes. The int constants named Styleable_attr are positions in that array,
     * and so in the returned TypedArray, not attribute ids. Reordering an array without renumbering
     * its indices makes every read return another attribute's value.
     */
    public static final class styleable {
        /**
         * This is an attribute array, unrelated to the AppTheme style id in R.style. dialogStyle is
         * element 0 (2130771975) and highlightDialogStyle is element 1 (2130771976).
         */
        public static final int[] AppTheme = {2130771975, 2130771976};
        public static final int AppTheme_dialogStyle = 0;
        public static final int AppTheme_highlightDialogStyle = 1;
        public static final int[] ArcMotion = {2130771977, 2130771978, 2130771979};
        public static final int ArcMotion_maximumAngle = 2;
        public static final int ArcMotion_minimumHorizontalAngle = 0;
        public static final int ArcMotion_minimumVerticalAngle = 1;
        public static final int[] AsyncImageView = {2130771980, 2130771981, 2130771982, 2130771983};
        public static final int AsyncImageView_compress = 3;
        public static final int AsyncImageView_imageHeight = 2;
        public static final int AsyncImageView_imageWidth = 1;
        public static final int AsyncImageView_scaleType = 0;
        public static final int[] AutoFitImageView = {2130771984};
        public static final int AutoFitImageView_fitOrientation = 0;
        public static final int[] ChangeBounds = {2130771985};
        public static final int ChangeBounds_resizeClip = 0;
        public static final int[] ChangeTransform = {2130771986, 2130771987};
        public static final int ChangeTransform_reparent = 1;
        public static final int ChangeTransform_reparentWithOverlay = 0;
        public static final int[] CircleImageView = {2130771988, 2130771989};
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * Platform attributes have smaller ids and so sort first: index 0, android_orientation, is
         * 16842948 and index 1, android_background, is 16842964. The module's own attributes follow,
         * so strokeWidth at index 3 is 2130771971, ahead of fillColor at 4.
         */
        public static final int[] CirclePageIndicator = {16842948, 16842964, 2130771969, 2130771971, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994};
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int[] CircleProgressImageView = {2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000};
        public static final int CircleProgressImageView_fill = 1;
        public static final int CircleProgressImageView_inside_interval = 4;
        public static final int CircleProgressImageView_max = 0;
        public static final int CircleProgressImageView_paint_color = 3;
        public static final int CircleProgressImageView_paint_width = 2;
        public static final int CircleProgressImageView_text_color = 5;
        public static final int[] Fade = {2130772001};
        public static final int Fade_fadingMode = 0;
        /**
         * FlowLayout and FlowLayout_LayoutParams are separate arrays with separate indices. Index 0
         * means android_gravity in the first and android_layout_gravity in the second, so an index
         * must only be used with the array named in its prefix.
         */
        public static final int[] FlowLayout = {16842927, 16842948, 2130772002, 2130772003, 2130772004};
        public static final int[] FlowLayout_LayoutParams = {16842931, 2130772005, 2130772006};
        public static final int FlowLayout_LayoutParams_android_layout_gravity = 0;
        public static final int FlowLayout_LayoutParams_layout_newLine = 1;
        public static final int FlowLayout_LayoutParams_layout_weight = 2;
        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_android_orientation = 1;
        public static final int FlowLayout_debugDraw = 3;
        public static final int FlowLayout_layoutDirection = 2;
        public static final int FlowLayout_weightDefault = 4;
        public static final int[] LimitLengthEditText = {2130772009, 2130772010};
        public static final int LimitLengthEditText_hint = 1;
        public static final int LimitLengthEditText_maxLength = 0;
        public static final int[] MaxHeightView = {2130772012};
        public static final int MaxHeightView_maxHeight = 0;
        public static final int[] PatternPathMotion = {2130772013};
        public static final int PatternPathMotion_patternPathData = 0;
        public static final int[] PtrClassicHeader = {2130772014};
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int[] PtrView = {2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022};
        public static final int PtrView_ptr_content = 1;
        public static final int PtrView_ptr_duration_to_close = 4;
        public static final int PtrView_ptr_duration_to_close_header = 5;
        public static final int PtrView_ptr_header = 0;
        public static final int PtrView_ptr_keep_header_when_refresh = 7;
        public static final int PtrView_ptr_pull_to_fresh = 6;
        public static final int PtrView_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrView_ptr_resistance = 2;
        /**
         * Twenty attributes, indices 0 to 19, with the constants listed by name rather than by
         * position. For example, ptrMode is 5, so it reads element 2130772028.
         */
        public static final int[] PullToRefresh = {2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042};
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
        public static final int[] PullToZoomView = {2130772043, 2130772044, 2130772045, 2130772046};
        public static final int PullToZoomView_contentView = 1;
        public static final int PullToZoomView_headerView = 0;
        public static final int PullToZoomView_isHeaderParallax = 3;
        public static final int PullToZoomView_zoomView = 2;
        public static final int[] RoundImageView = {2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063};
        public static final int RoundImageView_autoFitOrientation = 8;
        public static final int RoundImageView_borderColor = 7;
        public static final int RoundImageView_borderWidth = 6;
        public static final int RoundImageView_roundBL = 4;
        public static final int RoundImageView_roundBR = 5;
        public static final int RoundImageView_roundTL = 2;
        public static final int RoundImageView_roundTR = 3;
        public static final int RoundImageView_xRadius = 0;
        public static final int RoundImageView_yRadius = 1;
        /**
         * RowLayout holds only platform attributes, so both of its ids are far below those of the
         * module's own attributes.
         */
        public static final int[] RowLayout = {16843028, 16843029};
        public static final int RowLayout_android_horizontalSpacing = 0;
        public static final int RowLayout_android_verticalSpacing = 1;
        public static final int[] SceneryPullToRefreshListView = {2130772064, 2130772065};
        public static final int SceneryPullToRefreshListView_canRefreshFooter = 1;
        public static final int SceneryPullToRefreshListView_canRefreshHeader = 0;
        public static final int[] ShimmerView = {2130772066};
        public static final int ShimmerView_reflectionColor = 0;
        public static final int[] Slide = {2130772067};
        public static final int Slide_slideEdge = 0;
        /**
         * This shares its name with the SwipeBackLayout style id in R.style, but it is the attribute
         * array. edge_size is index 0 and shadow_bottom is the last, index 4.
         */
        public static final int[] SwipeBackLayout = {2130772068, 2130772069, 2130772070, 2130772071, 2130772072};
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        public static final int[] SwitchRouteTopbar = {2130772073};
        public static final int SwitchRouteTopbar_attachedToWhichPage = 0;
        public static final int[] TileView = {2130772074};
        public static final int TileView_src = 0;
        /**
         * Transition mixes two platform attributes at indices 0 and 1 with the module's own duration
         * at 2 and interpolator at 4. Transition_duration and Transition_android_duration are
         * different slots, so reading one never yields the value set for the other.
         */
        public static final int[] Transition = {16843073, 16843160, 2130772075, 2130772076, 2130772077, 2130772078};
        public static final int[] TransitionManager = {2130772079, 2130772080, 2130772081};
        public static final int[] TransitionSet = {2130772082};
        public static final int[] TransitionTarget = {2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088};
        /**
         * These index constants for TransitionManager, TransitionSet and TransitionTarget come before
         * Transition's own only because everything is sorted by name. Each still refers only to the
         * array of its prefix.
         */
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
        public static final int[] ViewPagerIndicator = {2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094};
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] VisibilityTransition = {2130772095};
        public static final int VisibilityTransition_transitionVisibilityMode = 0;
    }
}
