/*
 * Reports user actions to the StatService analytics library: each action is an int code, and a
 * static table maps the code to a readable label. init must run first to store the Context. Each
 * later onEvent call then sends the code's decimal text as the event id, together with the label
 * looked up in the table. The table is filled once when the class loads and is only read
 * afterwards, so the stored Context is the only state that changes.
 */
package com.baidu.lbs.bus.lib.common.config;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobstat.StatService;

/**
 * Acts as a static holder: the constants, the label table and the stored Context are all static,
 * so every caller shares them.
 */
public class StatConfig {
    /**
     * Codes run from 100 to 154 with no gaps and no repeats. They serve both as keys of
     * actionLabels and, turned into text, as the event id, so changing a number changes what gets
     * reported. A repeated number would make the later put in the static block replace the earlier
     * label.
     */
    public static final int ACTION_HOME_START_CITY = 100;
    public static final int ACTION_HOME_ARRIVAL_CITY = 101;
    public static final int ACTION_HOME_START_DATE = 102;
    public static final int ACTION_HOME_EXCHANGE_CITY = 103;
    public static final int ACTION_HOME_SEARCH_SCHEDULE = 104;
    public static final int ACTION_SCHEDULE_FILTER_DATE = 105;
    public static final int ACTION_SCHEDULE_FILTER_START_STATION = 106;
    public static final int ACTION_SCHEDULE_FILTER_TIME_REGION = 107;
    public static final int ACTION_SCHEDULE_ORDER = 108;
    public static final int ACTION_FILLIN_PAY = 109;
    public static final int ACTION_FILLIN_FETCHER = 110;
    public static final int ACTION_HOME_SAERCH = 111;
    public static final int ACTION_HOME_ORDER_LIST = 112;
    public static final int ACTION_HOME_ME = 113;
    public static final int ACTION_ENTER_SCHEDULE_LIST = 114;
    public static final int ACTION_SCHEDULE_LIST_ORDER_BY_TIME = 115;
    public static final int ACTION_SCHEDULE_LIST_ORDER_BY_PRICE = 116;
    public static final int ACTION_ENTER_FILLIN_ORDER = 117;
    public static final int ACTION_FILLIN_TICKET_HINT = 118;
    public static final int ACTION_FILLIN_TICKET_ADD = 119;
    public static final int ACTION_FILLIN_TICKET_MINUS = 120;
    public static final int ACTION_FILLIN_PASSENGER = 121;
    public static final int ACTION_ENTER_CONTACT_LIST = 122;
    public static final int ACTION_ENTER_ORDER_LIST = 123;
    public static final int ACTION_ENTER_ORDER_DETAIL = 124;
    public static final int ACTION_LOGIN_SUCCESS = 125;
    public static final int ACTION_LOGIN_TO_ORDER = 126;
    public static final int ACTION_LOGIN_ORDER_SHARE = 127;
    public static final int ACTION_LOGIN_ORDER_SHARE_WECHAT = 128;
    public static final int ACTION_LOGIN_ORDER_SHARE_TIMELINE = 129;
    public static final int ACTION_LOGIN_ORDER_SHARE_SMS = 130;
    public static final int ACTION_LOGIN_ORDER_SHARE_QQ = 131;
    public static final int ACTION_LOGIN_ORDER_SHARE_QZONE = 132;
    public static final int ACTION_LOGIN_ORDER_SHARE_WEIBO = 133;
    public static final int INDEX_BANNER = 134;
    public static final int INDEX_BANNER_BACK = 135;
    public static final int INDEX_CHANNEL_BUS = 136;
    public static final int INDEX_CHANNEL_CARPOOL = 137;
    public static final int INDEX_CHANNEL_TRAIN = 138;
    public static final int INDEX_CHANNEL_INTERCITYBUS = 139;
    public static final int INDEX_ORDER_CHANNEL_INTERCITYBUS = 140;
    public static final int INDEX_ORDER_CHANNEL_BUS = 141;
    public static final int INDEX_ORDER_CHANNEL_CARPOOL = 142;
    public static final int INDEX_ORDER_UNLOGIN_TO_LOGIN = 143;
    public static final int INDEX_ME_UNLOGIN_TO_LOGIN = 144;
    public static final int INDEX_ME_MODIFY_AVATAR = 145;
    public static final int INDEX_ME_SWITCH_TO_DRIVER = 146;
    public static final int INDEX_ME_CONTACT_LIST = 147;
    public static final int INDEX_ME_COUPON = 148;
    public static final int INDEX_ME_WALLET = 149;
    public static final int INDEX_ME_SETTINGS = 150;
    public static final int BUS_RECOMMEND = 151;
    public static final int CARPOOL_RECOMMEND = 152;
    public static final int TRAIN_RECOMMEND = 153;
    public static final int INTER_CITY_RECOMMEND = 154;

    /**
     * SparseArray maps int keys to values without boxing, and looking up a key that was never put
     * returns null.
     */
    private final static SparseArray<String> actionLabels = new SparseArray<String>();

    static {
        // Runs once, at class initialisation, before any static method here can be called. An
        // action constant with no put below, such as CARPOOL_RECOMMEND (152) or TRAIN_RECOMMEND
        // (153), has no label.
        actionLabels.put(ACTION_HOME_START_CITY, "选择出发城市");
        actionLabels.put(ACTION_HOME_ARRIVAL_CITY, "选择到达城市");
        actionLabels.put(ACTION_HOME_START_DATE, "选择出发日期");
        actionLabels.put(ACTION_HOME_EXCHANGE_CITY, "点击交换城市");
        actionLabels.put(ACTION_HOME_SEARCH_SCHEDULE, "点击搜索班次");
        actionLabels.put(ACTION_SCHEDULE_FILTER_DATE, "点击使用出发日期过滤");
        actionLabels.put(ACTION_SCHEDULE_FILTER_START_STATION, "点击使用出发汽车站过滤");
        actionLabels.put(ACTION_SCHEDULE_FILTER_TIME_REGION, "点击使用出发时段过滤");
        actionLabels.put(ACTION_SCHEDULE_ORDER, "点击班次列表预订");
        actionLabels.put(ACTION_FILLIN_PAY, "点击填单页面支付");
        actionLabels.put(ACTION_FILLIN_FETCHER, "点击填单页面取票人");
        actionLabels.put(ACTION_HOME_SAERCH, "点击主界面底部查询");
        actionLabels.put(ACTION_HOME_ORDER_LIST, "点击主界面底部订单");
        actionLabels.put(ACTION_HOME_ME, "点击主界面底部我的");
        actionLabels.put(ACTION_ENTER_SCHEDULE_LIST, "进入班次列表");
        actionLabels.put(ACTION_SCHEDULE_LIST_ORDER_BY_TIME, "点击班次列表时间排序");
        actionLabels.put(ACTION_SCHEDULE_LIST_ORDER_BY_PRICE, "点击班次列表价格排序");
        actionLabels.put(ACTION_ENTER_FILLIN_ORDER, "进入填单页面");
        actionLabels.put(ACTION_FILLIN_TICKET_HINT, "点击填单页面的取票说明");
        actionLabels.put(ACTION_FILLIN_TICKET_ADD, "点击填单页面的增加按钮");
        actionLabels.put(ACTION_FILLIN_TICKET_MINUS, "点击填单页面的减少按钮");
        actionLabels.put(ACTION_FILLIN_PASSENGER, "点击填单页面乘车人");
        actionLabels.put(ACTION_ENTER_CONTACT_LIST, "进入常用联系人");
        actionLabels.put(ACTION_ENTER_ORDER_LIST, "进入订单列表");
        actionLabels.put(ACTION_ENTER_ORDER_DETAIL, "进入订单详情");
        actionLabels.put(ACTION_LOGIN_SUCCESS, "登陆成功");
        actionLabels.put(ACTION_LOGIN_TO_ORDER, "班次列表点击预订后进登录");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE, "点击分享成功订单");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_WECHAT, "分享成功订单到微信好友");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_TIMELINE, "分享成功订单到微信朋友圈");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_SMS, "分享成功订单到短信");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_QQ, "分享成功订单到QQ好友");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_QZONE, "分享成功订单到QQ空间");
        actionLabels.put(ACTION_LOGIN_ORDER_SHARE_WEIBO, "分享成功订单到新浪微博");
        actionLabels.put(INDEX_BANNER, "点击Banner");
        actionLabels.put(INDEX_BANNER_BACK, "点击Banner页面的返回按钮");
        actionLabels.put(INDEX_CHANNEL_BUS, "点击汽车票入口");
        actionLabels.put(INDEX_CHANNEL_CARPOOL, "点击拼车入口");
        actionLabels.put(INDEX_CHANNEL_TRAIN, "点击火车票入口");
        actionLabels.put(INDEX_CHANNEL_INTERCITYBUS, "点击城际专线入口");
        actionLabels.put(INDEX_ORDER_CHANNEL_INTERCITYBUS, "点击城际专线订单TAB");
        actionLabels.put(INDEX_ORDER_CHANNEL_BUS, "点击汽车票订单TAB");
        actionLabels.put(INDEX_ORDER_CHANNEL_CARPOOL, "点击拼车订单TAB");
        actionLabels.put(INDEX_ORDER_UNLOGIN_TO_LOGIN, "订单列表未登录，点击登录");
        actionLabels.put(INDEX_ME_UNLOGIN_TO_LOGIN, "个人中心未登录，点击登录");
        actionLabels.put(INDEX_ME_MODIFY_AVATAR, "个人中心点击修改头像");
        actionLabels.put(INDEX_ME_SWITCH_TO_DRIVER, "个人中心点击切换为车主");
        actionLabels.put(INDEX_ME_CONTACT_LIST, "个人中心点击常用联系人");
        actionLabels.put(INDEX_ME_COUPON, "个人中心点击查看优惠券");
        actionLabels.put(INDEX_ME_WALLET, "个人中心点击查看钱包");
        actionLabels.put(INDEX_ME_SETTINGS, "个人中心点击查看设置");
        actionLabels.put(BUS_RECOMMEND, "汽车票班次列表点击推荐");
        actionLabels.put(INTER_CITY_RECOMMEND, "城际专线班次列表点击推荐");
    }

    /**
     * Stays null until init is called, and onEvent passes whatever is stored here straight to
     * StatService.
     */
    private static Context appContext;

    /**
     * 初始化数据统计功能
     */
    public static void init(Context context) {
        // Only stores the reference, so calling it again replaces the Context used by every later
        // onEvent.
        appContext = context;
    }

    /**
     * 根据action获取label，用于数据统计的操作
     */
    public static String getActionLabel(int action) {
        // Returns null for any int that was not put in the static block, for example 152, 153 or
        // anything outside 100 to 154.
        return actionLabels.get(action);
    }

    /**
     * 数据统计
     */
    public static void onEvent(int action) {
        // For example, onEvent(ACTION_HOME_EXCHANGE_CITY) sends event id "103", since
        // String.valueOf(103) is "103", with the label put for 103. For a code without a label,
        // the label argument is null.
        StatService.onEvent(appContext, String.valueOf(action), getActionLabel(action));
    }
}
