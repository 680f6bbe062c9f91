package com.baidu.lbs.bus.lib.common;

/**
 * Dimension resource IDs. Convert with getDimensionPixelSize for rounded int pixels or
 * getDimension for a float at the current density. The raw int is never a size: 2131099670 is
 * 0x7F060016, package 0x7F, type 0x06, entry 22.
 */
public final class R$dimen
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
