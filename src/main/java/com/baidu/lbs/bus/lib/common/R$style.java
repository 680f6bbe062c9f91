package com.baidu.lbs.bus.lib.common;

/**
 * Style resource ids for this module, sorted by name rather than by value, so AppBaseTheme sits
 * mid-list with the lowest id. Each value has to match the id of the same style in the packaged
 * resources; a changed number makes a lookup resolve to another style or fail.
 */
public final class R$style {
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
