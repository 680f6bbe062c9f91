package com.baidu.lbs.bus.lib.common;

/**
 * IDs of custom XML attributes. These are static final int constants, so javac copies them into
 * calling code at compile time. A value edited here without rebuilding every caller leaves the old
 * ID in that caller. The first value, 2130771968, is 0x7F010000: package 0x7F, type 0x01, entry 0.
 * Each int is a key for obtainStyledAttributes, not the attribute's value.
 */
public final class R$attr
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
