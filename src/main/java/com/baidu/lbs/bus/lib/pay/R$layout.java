package com.baidu.lbs.bus.lib.pay;

/**
 * Layout resource IDs, one int per layout name. Each value must equal the ID that the packaged
 * resources give that name. A wrong number inflates another layout, or fails if no resource has
 * that ID. Every field is a static final int with a constant initializer, so Java copies the value
 * into each class that reads it. A changed number here reaches those classes only after they are
 * recompiled. The type is plain int, so passing one of these where a style or xml ID is expected
 * still compiles.
 */
public final class R$layout {
    /**
     * Within each group the IDs rise by one per name in alphabetical order, and no two fields
     * share a value. This first group runs from 2130903046 to 2130903055, ten entries.
     */
    public static final int bd_wallet_activity_pp = 2130903046;
    public static final int bd_wallet_activity_securitycenter = 2130903047;
    public static final int bd_wallet_activtiy_pwdfree = 2130903048;
    public static final int bd_wallet_empty_layout = 2130903049;
    public static final int bd_wallet_logo_layout = 2130903050;
    public static final int bd_wallet_pwd_manager = 2130903051;
    public static final int bd_wallet_sign_bank_info = 2130903052;
    public static final int bd_wallet_sign_channel_list = 2130903053;
    public static final int bd_wallet_sign_channel_page = 2130903054;
    public static final int bd_wallet_sign_channel_space = 2130903055;
    /**
     * Numbering jumps here from 2130903055 to 2130903150. An ID therefore cannot be worked out
     * from a field's position in the class and must be read by name. This group holds 25 entries,
     * 2130903150 to 2130903174.
     */
    public static final int ebpay_activity_confirm_pay = 2130903150;
    public static final int ebpay_activity_pay_result = 2130903151;
    public static final int ebpay_activity_pay_result_extra = 2130903152;
    public static final int ebpay_activity_welcome = 2130903153;
    public static final int ebpay_layout_add_card_layout = 2130903154;
    public static final int ebpay_layout_add_card_layout_for_selelctbindcard = 2130903155;
    public static final int ebpay_layout_bank_card_item = 2130903156;
    public static final int ebpay_layout_base_bind = 2130903157;
    public static final int ebpay_layout_bind_card_amountinfo_view = 2130903158;
    public static final int ebpay_layout_bind_card_bankinfo_view = 2130903159;
    public static final int ebpay_layout_bind_card_cardinfo_view = 2130903160;
    public static final int ebpay_layout_bind_card_creditinfo_view = 2130903161;
    public static final int ebpay_layout_bind_card_userinfo_view = 2130903162;
    public static final int ebpay_layout_bind_card_view = 2130903163;
    public static final int ebpay_layout_bond_card_view = 2130903164;
    public static final int ebpay_layout_coupon_item = 2130903165;
    public static final int ebpay_layout_dialog_image = 2130903166;
    public static final int ebpay_layout_discount_item = 2130903167;
    public static final int ebpay_layout_lightapp_webview = 2130903168;
    public static final int ebpay_layout_pay_result_benefit = 2130903169;
    public static final int ebpay_layout_set_pwd = 2130903170;
    public static final int ebpay_layout_setandconfirm_pwd = 2130903171;
    public static final int ebpay_layout_webview = 2130903172;
    public static final int ebpay_list_item_bond_card_select = 2130903173;
    public static final int ebpay_select_pay_way_activity = 2130903174;
    /**
     * Second jump, from 2130903174 to 2130903285. The seven entries that follow run consecutively
     * to 2130903291.
     */
    public static final int lbspay_channel_foot = 2130903285;
    public static final int lbspay_channelsubview = 2130903286;
    public static final int lbspay_customview_channel = 2130903287;
    public static final int lbspay_customview_channel_list = 2130903288;
    public static final int lbspay_layout_cashier = 2130903289;
    public static final int lbspay_layout_titlebar = 2130903290;
    public static final int lbspay_layout_wappay = 2130903291;
    /**
     * Third jump, from 2130903291 to 2130903316. The rest of the class counts up by one to
     * 2130903404, which makes 89 entries. Every value in the class is distinct across all four
     * groups, so an ID alone picks out one layout.
     */
    public static final int wallet_balance_baizhuanfen_records_content = 2130903316;
    public static final int wallet_balance_cashback_item = 2130903317;
    public static final int wallet_balance_cashbackaccumulate = 2130903318;
    public static final int wallet_balance_charge = 2130903319;
    public static final int wallet_balance_empty_view_logo = 2130903320;
    public static final int wallet_balance_main = 2130903321;
    public static final int wallet_balance_trans = 2130903322;
    public static final int wallet_balance_trans_item = 2130903323;
    public static final int wallet_balance_withdraw = 2130903324;
    public static final int wallet_bank_card_dialog_content_layout = 2130903325;
    public static final int wallet_bank_card_dialog_item = 2130903326;
    public static final int wallet_base_action_bar = 2130903327;
    public static final int wallet_base_banner_notice_layout = 2130903328;
    public static final int wallet_base_dialog_notitle = 2130903329;
    public static final int wallet_base_dialog_tip = 2130903330;
    public static final int wallet_base_fix_item = 2130903331;
    public static final int wallet_base_history_item = 2130903332;
    public static final int wallet_base_layout_dialog_base = 2130903333;
    public static final int wallet_base_layout_edit_dialog = 2130903334;
    public static final int wallet_base_layout_loading_dialog = 2130903335;
    public static final int wallet_base_load_more = 2130903336;
    public static final int wallet_base_menu_item_view = 2130903337;
    public static final int wallet_base_plugin = 2130903338;
    public static final int wallet_base_pluginl_detail = 2130903339;
    public static final int wallet_base_pwdfree_face_item = 2130903340;
    public static final int wallet_base_pwdpay_activity = 2130903341;
    public static final int wallet_base_records_content = 2130903342;
    public static final int wallet_base_refresh_bar = 2130903343;
    public static final int wallet_base_safekeyboard_popupwindow = 2130903344;
    public static final int wallet_base_sms = 2130903345;
    public static final int wallet_base_toast = 2130903346;
    public static final int wallet_base_update_layout_dialog_base = 2130903347;
    public static final int wallet_base_view_six_pwd = 2130903348;
    public static final int wallet_fp_charge = 2130903349;
    public static final int wallet_fp_face_item = 2130903350;
    public static final int wallet_home_asset_item = 2130903351;
    public static final int wallet_home_asset_item_vip = 2130903352;
    public static final int wallet_home_banner = 2130903353;
    public static final int wallet_home_banner_vip = 2130903354;
    public static final int wallet_home_basic_item = 2130903355;
    public static final int wallet_home_focus_image_celllayout = 2130903356;
    public static final int wallet_home_grid_layout = 2130903357;
    public static final int wallet_home_main_vip = 2130903358;
    public static final int wallet_home_main_vip_title = 2130903359;
    public static final int wallet_home_o2o_item = 2130903360;
    public static final int wallet_home_o2o_item_vip = 2130903361;
    public static final int wallet_home_outer_horizontal_gap = 2130903362;
    public static final int wallet_home_outer_horizontal_seperator = 2130903363;
    public static final int wallet_home_service_item = 2130903364;
    public static final int wallet_home_service_item_new = 2130903365;
    public static final int wallet_home_service_item_vip = 2130903366;
    public static final int wallet_lightapp_action_bar = 2130903367;
    public static final int wallet_lightapp_menu_item_view = 2130903368;
    public static final int wallet_nfc_buscard_docharge_activity = 2130903369;
    public static final int wallet_nfc_buscard_list_item = 2130903370;
    public static final int wallet_nfc_buscard_list_right_menu = 2130903371;
    public static final int wallet_nfc_buscard_selectfaces_activity = 2130903372;
    public static final int wallet_nfc_buscard_transaction_detail = 2130903373;
    public static final int wallet_nfc_buscard_transaction_hostory = 2130903374;
    public static final int wallet_nfc_buscard_transaction_item = 2130903375;
    public static final int wallet_nfc_buscard_welcome = 2130903376;
    public static final int wallet_nfc_buscard_writecard = 2130903377;
    public static final int wallet_nfc_charge_result = 2130903378;
    public static final int wallet_nfc_face_item = 2130903379;
    public static final int wallet_nfc_layout_loading_dialog = 2130903380;
    public static final int wallet_nfc_my_buscards = 2130903381;
    public static final int wallet_nfc_records_content = 2130903382;
    public static final int wallet_personal_bank_card_detail = 2130903383;
    public static final int wallet_personal_bank_card_list_item = 2130903384;
    public static final int wallet_personal_bank_cards = 2130903385;
    public static final int wallet_personal_empty_view_logo = 2130903386;
    public static final int wallet_personal_trans_detail = 2130903387;
    public static final int wallet_personal_trans_item = 2130903388;
    public static final int wallet_personal_trans_records = 2130903389;
    public static final int wallet_personal_transfer_process = 2130903390;
    public static final int wallet_personal_unbind_sms = 2130903391;
    public static final int wallet_scancode_bankinfo_item = 2130903392;
    public static final int wallet_scancode_show_code = 2130903393;
    public static final int wallet_traffic_charge = 2130903394;
    public static final int wallet_traffic_face_item = 2130903395;
    public static final int wallet_transfer_account = 2130903396;
    public static final int wallet_transfer_account_confirm = 2130903397;
    public static final int wallet_transfer_auth_dialog = 2130903398;
    public static final int wallet_transfer_bank_info = 2130903399;
    public static final int wallet_transfer_bankcard = 2130903400;
    public static final int wallet_transfer_confirm = 2130903401;
    public static final int wallet_transfer_main = 2130903402;
    public static final int wallet_transfer_payee_history_item = 2130903403;
    public static final int wallet_transfer_select_bank = 2130903404;
}
