package com.baidu.lbs.bus.lib.common;

/**
 * Color resource IDs, not ARGB values. Resolve with getColor or getColorStateList before painting.
 * Passing the ID straight to setTextColor or setBackgroundColor paints the ID as a color. For
 * example, 2131361792 is 0x7F0A0000, read as alpha 0x7F, red 0x0A, green 0, blue 0, a
 * half-transparent near-black.
 */
public final class R$color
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
