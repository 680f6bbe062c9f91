package com.baidu.lbs.bus.plugin.driver;

/**
 * Holds the integer IDs of string resources for this package. Each constant is only a handle
 * passed to Android's Resources.getString or Context.getString, never the text itself. Every field
 * is a compile-time constant, so Java copies its value into each class that reads it. Editing a
 * value here does not change callers already compiled against the old number; they must be rebuilt
 * too.
 */
public final class R$string {
    /**
     * Example of the ID layout: 2131558401 is 0x7F0D0001 in hex. In Android's 0xPPTTEEEE resource
     * ID form that is package 0x7F, type 0x0D and entry 0x0001. Every constant in this class
     * shares the 0x7F0D prefix, so all of them name entries of one resource type and differ only
     * in the low 16 bits.
     */
    public static final int app_name = 2131558401;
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
    /**
     * The feedback address is the text of this resource, resolved at runtime. The field holds only
     * its ID, so it cannot be handed straight to a URL parser or web view.
     */
    public static final int bus_feedback_url = 2131558570;
    public static final int bus_fillin_order_empty_passenger = 2131558571;
    public static final int bus_fillin_order_invalid_ticket_count = 2131558572;
    public static final int bus_fillin_order_passenger_count = 2131558573;
    public static final int bus_fillin_order_passenger_count_bottom = 2131558574;
    public static final int bus_fillin_order_ticket_hint = 2131558575;
    public static final int bus_intercitybus_schedule_empty = 2131558576;
    /**
     * This constant and bus_min_comment_length are string IDs, not lengths. Any limit has to come
     * from the resolved text, parsed to a number, before comments are checked against it.
     * Comparing a comment's length to this int would use a value above two billion.
     */
    public static final int bus_max_comment_length = 2131558577;
    public static final int bus_min_comment_length = 2131558578;
    public static final int bus_no_network_hint = 2131558579;
    public static final int bus_no_network_msg = 2131558580;
    public static final int bus_order_cancel = 2131558581;
    /**
     * Values are not contiguous here: 2131558581 is followed by 2131558583. No code may derive one
     * ID from another by adding an offset to a neighbour; refer to each one through its own field.
     */
    public static final int bus_order_empty_hint = 2131558583;
    public static final int bus_order_unlogin_hint = 2131558584;
    /**
     * Like the comment length fields, this holds the ID of a string. Any ratio must be read from
     * the resolved text, not from this int.
     */
    public static final int bus_profile_ratio = 2131558585;
    public static final int bus_schedule_empty = 2131558586;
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
    /**
     * The price bounds named by this field and carpool_price_min are resource IDs. Their numeric
     * meaning, if any, lies in the resolved strings, so compare prices against parsed text, never
     * against these constants.
     */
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
    public static final int driver_auth_id = 2131558611;
    public static final int driver_auth_jiashi = 2131558612;
    public static final int driver_auth_time = 2131558613;
    public static final int driver_auth_xingshi = 2131558614;
    public static final int driver_auth_zhunjia = 2131558615;
    public static final int driver_remark_len_too_long = 2131558616;
    /**
     * The entry number jumps here from 0xD8 (216) to 0x200 (512). A check of the form "id lies
     * between the first and last constant of this class" would therefore also accept IDs that no
     * field here declares.
     */
    public static final int msg_camera_framework_bug = 2131558912;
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
    /**
     * Names sort in ASCII order with uppercase before lowercase. So sapi_FastReg_* comes before
     * sapi_Fastreg_*, and both come before sapi_account_*, with IDs rising in the same order.
     * Names that differ only by case, like FastReg and Fastreg, are separate resources with
     * separate IDs.
     */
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
     * The 60s in this name is only part of the identifier. The field's value is a resource ID and
     * carries no timing; any delay shown to the user comes from the resolved text, not from here.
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
    public static final int title_activity_driver_add_avatar = 2131559234;
    public static final int title_activity_driver_auth = 2131559235;
    public static final int title_activity_driver_auth_state = 2131559236;
    public static final int title_activity_driver_main = 2131559237;
    /**
     * This is the highest ID in the class, 2131559238 = 0x7F0D0346, entry 0x346 = 838. Only 375
     * constants are declared, so an array indexed by entry number would be mostly empty. Map IDs
     * by key instead of sizing storage by the largest entry.
     */
    public static final int unlogin_hint = 2131559238;
}
