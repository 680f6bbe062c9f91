package com.baidu.lbs.bus.lib.common;

/**
 * Animation resource IDs for overridePendingTransition or AnimationUtils.loadAnimation. Each is
 * 0x7F04xxxx: 2130968576 is 0x7F040000, which is package 0x7F, type 0x04, entry 0.
 */
public final class R$anim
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
