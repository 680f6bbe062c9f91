package com.baidu.lbs.bus;

/**
 * Each field is a style resource id. The values form one block from 2131165184 to 2131165324 with
 * no repeats, so a new style must take an unused id rather than one already listed.
 */
public final class R$style
{
    /**
     * These are static final ints with constant initializers, so javac copies each value into
     * every class that reads it. Changing a value here has no effect on those classes until they
     * are recompiled too.
     */
    public static final int ActivityTransferAnimation = 2131165185;
    public static final int Animation_Bus_GalleryActivity = 2131165186;
    public static final int Animation_Bus_SlideActivity = 2131165187;
    public static final int Animation_Bus_SnsShareActivity = 2131165188;
    /**
     * AppBaseTheme holds the lowest id in the block, 2131165184, though it is not listed first.
     * Fields are ordered by name, not by id.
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
    public static final int Channel = 2131165205;
    public static final int CustomDialog = 2131165206;
    /**
     * Dialog_Bus and Dialog_Bus_Animation (2131165210, 2131165211) are listed before
     * Dialog_Background_Highlight (2131165209) and the two button styles (2131165207, 2131165208).
     * Because name order differs from id order, an id cannot be inferred from its position in this
     * list.
     */
    public static final int Dialog_Bus = 2131165210;
    public static final int Dialog_Bus_Animation = 2131165211;
    public static final int Dialog_Background_Highlight = 2131165209;
    public static final int Dialog_Negative_Button = 2131165207;
    public static final int Dialog_Positive_Button = 2131165208;
    public static final int Dialog_Standard = 2131165212;
    public static final int EbpayActivityAnim = 2131165213;
    public static final int EbpayActivityAnim2 = 2131165214;
    public static final int EbpayPromptDialog = 2131165215;
    public static final int EbpayThemeActivit = 2131165216;
    public static final int EbpayThemeActivitTranslucent = 2131165217;
    public static final int EbpayThemeActivityBase = 2131165218;
    public static final int EbpayThemeActivityWelcome = 2131165219;
    public static final int EditCommonStyle = 2131165220;
    public static final int EditText = 2131165221;
    public static final int EditText_AuthEdit = 2131165222;
    public static final int EditText_Bus = 2131165223;
    public static final int Header = 2131165224;
    public static final int InterCity = 2131165225;
    /**
     * The InterCityBus_ entries take 2131165234 to 2131165236, after every InterCity_ entry,
     * although they are listed first. Neighbouring names do not imply neighbouring ids.
     */
    public static final int InterCityBus_Divider_Horizontal = 2131165234;
    public static final int InterCityBus_Divider_Vertical_Driver = 2131165235;
    public static final int InterCityBus_Driver_Text = 2131165236;
    public static final int InterCity_Divider = 2131165226;
    public static final int InterCity_Divider_Horizontal = 2131165227;
    public static final int InterCity_Divider_Vertical = 2131165228;
    public static final int InterCity_Divider_Vertical_Driver = 2131165229;
    public static final int InterCity_Driver = 2131165230;
    public static final int InterCity_Driver_Text = 2131165231;
    public static final int InterCity_OrderDetails_Title = 2131165232;
    public static final int InterCity_Tag = 2131165233;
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
     * TextView_Bus is 2131165281, numbered after every Text_ entry even though it is listed among
     * them. Code that assumes consecutive ids for adjacent names would pick the wrong style.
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
    /**
     * Text_ScheduleBottom is 2131165275 and Text_Schedule_History is 2131165274. The underscore
     * sorts these names differently from their ids.
     */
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
     * Names turn lower case from here on. Case plays no part in the id, which is still one more
     * than the 2131165289 of Theme_Bus_Transparent.
     */
    public static final int Theme_LBSPaySDK = 2131165290;
    public static final int bd_wallet_custom_dialog_theme = 2131165291;
    public static final int bd_wallet_plugin_update_progressbar = 2131165292;
    public static final int bd_wallet_safekeyboard_popwindown_anim = 2131165293;
    public static final int drop_down_list_footer_font_style = 2131165294;
    public static final int drop_down_list_footer_progress_bar_style = 2131165295;
    public static final int drop_down_list_header_font_style = 2131165296;
    public static final int drop_down_list_header_progress_bar_style = 2131165297;
    public static final int drop_down_list_header_second_font_style = 2131165298;
    public static final int lbs_checkbox = 2131165299;
    public static final int lbs_confirm_pay_btn = 2131165300;
    public static final int lbs_titlebar_back_btn = 2131165301;
    public static final int lbs_titlebar_divider = 2131165302;
    public static final int lbs_titlebar_layout = 2131165303;
    public static final int lbs_titlebar_refresh_btn = 2131165304;
    public static final int lbs_titlebar_title = 2131165305;
    public static final int lbspay_cashier_coupon_text_name = 2131165306;
    public static final int lbspay_cashier_coupon_text_value = 2131165307;
    public static final int lbspay_cashier_text_caption = 2131165308;
    public static final int lbspay_cashier_text_coupon = 2131165309;
    public static final int lbspay_cashier_text_subtitle = 2131165310;
    public static final int lbspay_cashier_text_title = 2131165311;
    public static final int title_center_safe_icon = 2131165312;
    public static final int wallet_title = 2131165313;
    public static final int wallet_titlebar_back_btn = 2131165314;
    public static final int wallet_titlebar_bottom_seperator = 2131165315;
    public static final int wallet_titlebar_center_safe_tip = 2131165316;
    public static final int wallet_titlebar_center_text = 2131165317;
    public static final int wallet_titlebar_layout = 2131165318;
    public static final int wallet_titlebar_left_imgzone2 = 2131165319;
    public static final int wallet_titlebar_left_imgzone2_img = 2131165320;
    public static final int wallet_titlebar_left_imgzone2_notify = 2131165321;
    public static final int wallet_titlebar_right_imgzone2_notify = 2131165322;
    public static final int wallet_titlebar_right_text = 2131165323;
    /**
     * wallet_titlebar_title holds the highest id in the block, 2131165324.
     */
    public static final int wallet_titlebar_title = 2131165324;
}
