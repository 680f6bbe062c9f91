package com.baidu.lbs.bus.plugin.passenger;

/**
 * Attribute tables for custom views. Each int[] lists the attribute IDs a view requests, typically
 * by passing it to obtainStyledAttributes. Each Name_attr int is the position of that attribute
 * inside the Name array, and it is used to read the value back from the returned TypedArray.
 */
public final class R$styleable {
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
