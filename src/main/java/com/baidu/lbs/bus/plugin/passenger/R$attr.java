package com.baidu.lbs.bus.plugin.passenger;

/**
 * Attribute values use type byte 0x01. Fields are not listed in value order, so the last line does
 * not hold the largest value; the highest present is 0x7f01007f.
 */
public final class R$attr {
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
