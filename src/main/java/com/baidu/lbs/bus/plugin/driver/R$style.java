package com.baidu.lbs.bus.plugin.driver;

/** 样式资源 */
public final class R$style {
    /**
     * Each value is a style resource ID that must match the compiled resource table. The constants
     * are compile-time constants, so Java inlines them into every caller. Changing one here leaves
     * already-compiled callers holding the old number.
     */
    public static final int ActivityTransferAnimation = 2131165185;
    public static final int Animation_Bus_GalleryActivity = 2131165186;
    public static final int Animation_Bus_SlideActivity = 2131165187;
    public static final int Animation_Bus_SnsShareActivity = 2131165188;
    /**
     * Fields are ordered by name, not by value. AppBaseTheme holds 2131165184, the lowest ID here,
     * yet sits after ActivityTransferAnimation at 2131165185.
     */
    public static final int AppBaseTheme = 2131165184;
    public static final int AppTheme = 2131165189;
    public static final int AppTheme_Guide = 2131165190;
    public static final int AppTheme_Splash = 2131165191;
    public static final int Bus_Week_Title = 2131165192;
    public static final int Button = 2131165193;
    public static final int Button_Bus = 2131165194;
    public static final int Button_DisableRoundedCorner = 2131165195;
    public static final int Button_Driver = 2131165196;
    public static final int Button_RoundedCorner = 2131165197;
    public static final int Button_SmallCorner = 2131165198;
    public static final int Carpool = 2131165199;
    public static final int Carpool_Item = 2131165200;
    public static final int Carpool_Item_Confirm = 2131165201;
    public static final int Carpool_Text = 2131165202;
    public static final int Carpool_Text_Confirm = 2131165203;
    public static final int Carpool_Text_Time = 2131165204;
    /**
     * IDs are not contiguous: CustomDialog is 2131165206 while Carpool_Text_Time is 2131165204. No
     * code should derive one style ID by adding to another.
     */
    public static final int CustomDialog = 2131165206;
    public static final int Dialog_Background_Highlight = 2131165209;
    public static final int Dialog_Bus = 2131165210;
    public static final int Dialog_Bus_Animation = 2131165211;
    /**
     * Dialog_Negative_Button (2131165207) and Dialog_Positive_Button (2131165208) are below
     * Dialog_Background_Highlight (2131165209) although listed after it. Reordering the fields
     * changes nothing at runtime.
     */
    public static final int Dialog_Negative_Button = 2131165207;
    public static final int Dialog_Positive_Button = 2131165208;
    public static final int Dialog_Standard = 2131165212;
    public static final int EditText = 2131165221;
    public static final int EditText_AuthEdit = 2131165222;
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
    public static final int ShareDialogAnim = 2131165244;
    public static final int SwipeBackLayout = 2131165245;
    public static final int Text = 2131165246;
    /**
     * TextView_Bus is listed among the Text_ names but carries 2131165281, above all of them.
     */
    public static final int TextView_Bus = 2131165281;
    public static final int Text_BusScheduleBottom = 2131165247;
    public static final int Text_City = 2131165248;
    public static final int Text_Contact = 2131165249;
    public static final int Text_Coupon = 2131165250;
    public static final int Text_Coupon_Content = 2131165251;
    public static final int Text_DriverAuthDetailAction = 2131165252;
    public static final int Text_DriverAuthDetailState = 2131165253;
    public static final int Text_DriverAuthDetailTitle = 2131165254;
    public static final int Text_DriverAuthHint = 2131165255;
    public static final int Text_DriverAuthLable = 2131165256;
    public static final int Text_DriverBookDetailCarpool = 2131165257;
    public static final int Text_DriverBookItem = 2131165258;
    public static final int Text_DriverBookItemHeader = 2131165259;
    public static final int Text_DriverGreenLable = 2131165260;
    public static final int Text_DriverGreyLable = 2131165261;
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
    /**
     * The lowercase names follow the same rules; their values start at 2131165294, past
     * Theme_Bus_Transparent at 2131165289.
     */
    public static final int drop_down_list_footer_font_style = 2131165294;
    public static final int drop_down_list_footer_progress_bar_style = 2131165295;
    public static final int drop_down_list_header_font_style = 2131165296;
    public static final int drop_down_list_header_progress_bar_style = 2131165297;
    public static final int drop_down_list_header_second_font_style = 2131165298;
}
