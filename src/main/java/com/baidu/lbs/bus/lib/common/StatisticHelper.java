/*
 * Sends analytics for UI actions identified by integer ids, through two independent channels. The
 * static block fills two lookup tables once at class load: one maps an id to a Chinese label for
 * the StatService SDK, and the other maps an id to a ReportParams triple for WebUtils. onEvent
 * looks up the id in both tables and fires whichever channels have an entry, so one id can produce
 * zero, one or two reports. init stores the Context that onEvent later passes to StatService, so
 * it needs to run before the first labelled event, while initMtp configures the SDK with a Context
 * of its own.
 */
package com.baidu.lbs.bus.lib.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;

import java.io.Serializable;

public class StatisticHelper {
	// 首页：1xx
	/** 选择出发城市 */
	public static final int ACTION_HOME_START_CITY = 100;
	/** 选择到达城市 */
	public static final int ACTION_HOME_ARRIVAL_CITY = 101;
	/** 选择出发日期 */
	public static final int ACTION_HOME_START_DATE = 102;
	/** 点击交换城市*/
	public static final int ACTION_HOME_EXCHANGE_CITY = 103;
	/** 点击搜索班次*/
	public static final int ACTION_HOME_SEARCH_SCHEDULE = 104;


	// 班次列表
	/** 点击使用出发日期过滤 */
	public static final int ACTION_SCHEDULE_FILTER_DATE = 105;
	/**
	 * 181 sits outside the 1xx sequence around it, yet the static block still gives it both a
	 * label and a list-page click entry, so onEvent reports it on both channels.
	 */
	public static final int ACTION_SCHEDULE_FILTER_START_STATION = 181;
	/** 点击班次列表预订 */
	public static final int ACTION_SCHEDULE_ORDER = 172;

	// 填单页面
	/** 点击填单页面支付 */
	public static final int ACTION_FILLIN_PAY = 109;
	/** 点击填单页面取票人 */
	public static final int ACTION_FILLIN_FETCHER = 110;

	/** 点击主界面查询 */
	public static final int ACTION_HOME_SAERCH = 111;
	/** 点击主界面订单 */
	public static final int ACTION_HOME_ORDER_LIST = 112;
	/** 点击主界面我的  */
	public static final int ACTION_HOME_ME = 113;

	/**
	 * Ids 156 to 163 have only ReportParams entries under page "dep", so onEvent sends them to
	 * WebUtils.reportClick and never to StatService.
	 */
	public static final int ACTION_BUS_DEP_CITY_BACK = 156;
	public static final int ACTION_BUS_DEP_CITY_LOCATE = 157;
	public static final int ACTION_BUS_DEP_CITY_HISTORY = 158;
	public static final int ACTION_BUS_DEP_CITY_HOT = 159;
	public static final int ACTION_BUS_DEP_CITY_ITEM = 160;
	public static final int ACTION_BUS_DEP_CITY_INPUT = 161;
	public static final int ACTION_BUS_DEP_CITY_QUICK_INDEX = 162;
	public static final int ACTION_BUS_DEP_CITY_SUG = 163;
	/**
	 * Ids 164 to 170 mirror the departure group under page "arr", minus a locate entry; like 156
	 * to 163 they reach only WebUtils.
	 */
	public static final int ACTION_BUS_ARR_CITY_BACK = 164;
	public static final int ACTION_BUS_ARR_CITY_HISTORY = 165;
	public static final int ACTION_BUS_ARR_CITY_HOT = 166;
	public static final int ACTION_BUS_ARR_CITY_ITEM = 167;
	public static final int ACTION_BUS_ARR_CITY_INPUT = 168;
	public static final int ACTION_BUS_ARR_CITY_QUICK_INDEX = 169;
	public static final int ACTION_BUS_ARR_CITY_SUG = 170;
	/**
	 * 171 is reported only as a click on page "riqi"; it has no label.
	 */
	public static final int ACTION_BUS_DATE_BACK = 171;
	/**
	 * Ids 114 to 133 are registered only in actionLabels, so onEvent forwards them to StatService
	 * and skips WebUtils.
	 */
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
	/**
	 * Within 134 to 150, the ids 134 and 136 to 139 have both a label and a "common" click entry,
	 * while 135 and 140 to 150 have a label only.
	 */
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

	/**
	 * Coverage differs within this group: 154 has only a label, 155 only a click entry, and 178
	 * has both; 152 and 153 have no entry in either table.
	 */
	public static final int CARPOOL_RECOMMEND = 152;
	public static final int TRAIN_RECOMMEND = 153;
	public static final int INTER_CITY_RECOMMEND = 154;
	public static final int ACTION_BUS_HISTORY = 155;
	public static final int BUS_RECOMMEND = 178;

	/**
	 * 237 is out of numeric order but is only looked up by value, so its position here does not
	 * matter; it is a click on page "index", product line "bus".
	 */
	public static final int ACTION_BUS_BACK = 237;
	/**
	 * Ids 173 to 192 exist only in reportParams; all use page "list" except 185 and 186, which use
	 * page "map".
	 */
	public static final int ACTION_BUS_LIST_BACK = 173;
	public static final int ACTION_BUS_LIST_PREVIOUS_DAY = 174;
	public static final int ACTION_BUS_LIST_DATE = 175;
	public static final int ACTION_BUS_LIST_NEXT_DAY = 176;
	public static final int ACTION_BUS_LIST_MAP = 177;
	public static final int ACTION_BUS_LIST_TIME_OK = 180;
	public static final int ACTION_SCHEDULE_FILTER_TIME_REGION = 179;
	public static final int ACTION_BUS_LIST_DEP_ITEM = 182;
	public static final int ACTION_BUS_LIST_ARRIVAL_REGIONS = 183;
	public static final int ACTION_BUS_LIST_ARR_ITEM = 184;
	public static final int ACTION_BUS_MAP_BACK = 185;
	public static final int ACTION_BUS_MAP_ITEM = 186;
	public static final int ACTION_BUS_LIST_DATE_BACK = 187;
	public static final int ACTION_BUS_LIST_DATE_ITEM = 188;
	public static final int ACTION_BUS_LIST_TIME_CANCEL = 189;
	public static final int ACTION_BUS_LIST_TIME_RESET = 190;
	public static final int ACTION_BUS_LIST_DEP_ALL = 191;
	public static final int ACTION_BUS_LIST_ARR_ALL = 192;

	/**
	 * Ids 193 to 214 are booking-page clicks in reportParams with no labels; onEvent routes them
	 * to reportClick with page "booking".
	 */
	public static final int ACTION_BUS_BOOKING_BOOK = 193;
	public static final int ACTION_BUS_BOOKING_BACK = 194;
	public static final int ACTION_BUS_BOOKING_INTRODUCE = 195;
	public static final int ACTION_BUS_BOOKING_FETCHER_PHONE = 196;
	public static final int ACTION_BUS_BOOKING_LIBAO = 197;
	public static final int ACTION_BUS_BOOKING_COUPON = 198;
	public static final int ACTION_BUS_BOOKING_PRICE_DETAIL = 199;
	public static final int ACTION_BUS_BOOKING_ADJUST_SCHEDULE = 200;

	public static final int ACTION_BUS_BOOKING_ADD_PASSENGER = 201;
	public static final int ACTION_BUS_BOOKING_CONTACT = 202;
	public static final int ACTION_BUS_BOOKING_EDIT_PASSENGER = 203;
	public static final int ACTION_BUS_BOOKING_FETCHER_OTHER = 204;
	public static final int ACTION_BUS_BOOKING_DEL_PASSENGER = 205;

	public static final int ACTION_BUS_BOOKING_ADD_TICKET = 206;
	public static final int ACTION_BUS_BOOKING_MINUS_TICKET = 207;
	public static final int ACTION_BUS_BOOKING_ADD_FETCHER = 208;
	public static final int ACTION_BUS_BOOKING_DIALOG_BACK = 209;
	public static final int ACTION_BUS_BOOKING_DIALOG_CONTINUE = 210;
	public static final int ACTION_BUS_BOOKING_PASSENGER_ADD = 211;
	public static final int ACTION_BUS_BOOKING_PASSENGER_EDIT = 212;
	public static final int ACTION_BUS_BOOKING_PASSENGER_OK = 213;
	public static final int ACTION_BUS_BOOKING_PASSENGER_CHECKED = 214;

	/**
	 * 215 to 218 use the separate pages "editpassengers" and "addpassengers", while 219 to 221
	 * return to page "booking".
	 */
	public static final int ACTION_BUS_EDIT_PASSENGER_BACK = 215;
	public static final int ACTION_BUS_EDIT_PASSENGER_DONE = 216;
	public static final int ACTION_BUS_ADD_PASSENGER_BACK = 217;
	public static final int ACTION_BUS_ADD_PASSENGER_DONE = 218;
	public static final int ACTION_BUS_BOOKING_UNLOGIN_FETCHER_IDS = 219;
	public static final int ACTION_BUS_BOOKING_UNLOGIN_FETCHER_NAME = 220;
	public static final int ACTION_BUS_BOOKING_UNLOGIN_LOGIN = 221;

	/**
	 * Ids 222 to 231 are click entries on page "orderdetail" only.
	 */
	public static final int ACTION_BUS_ORDER_DETAIL_BACK = 222;
	public static final int ACTION_BUS_ORDER_DETAIL_INTRODUCE = 223;
	public static final int ACTION_BUS_ORDER_DETAIL_PRICE_DETAIL = 224;
	public static final int ACTION_BUS_ORDER_DETAIL_CANCEL = 225;
	public static final int ACTION_BUS_ORDER_DETAIL_LIBAO = 226;
	public static final int ACTION_BUS_ORDER_DETAIL_PAY = 227;
	public static final int ACTION_BUS_ORDER_DETAIL_MAP = 228;
	public static final int ACTION_BUS_ORDER_DETAIL_MINGXI = 229;
	public static final int ACTION_BUS_ORDER_DETAIL_FANCHENG = 230;
	public static final int ACTION_BUS_ORDER_DETAIL_ZAICI = 231;

	/**
	 * Ids 232 to 236 are click entries on page "cmorderlist" only.
	 */
	public static final int ACTION_ORDER_CENTER_PAY = 232;
	public static final int ACTION_ORDER_CENTER_ALL = 233;
	public static final int ACTION_ORDER_CENTER_UNPAID = 234;
	public static final int ACTION_ORDER_CENTER_UNDEP = 235;
	public static final int ACTION_ORDER_CENTER_ORDER_DETAIL = 236;
	
	// 页面展现统计
	public static final int ACTION_BUS_SHOW_INDEX = 100000;
	/**
	 * The page-show ids start at 100000, well above the click ids, which stay at or below 237, so
	 * the two ranges cannot collide; each has a two-argument ReportParams and no label.
	 */
	public static final int ACTION_BUS_SHOW_DEPATRUE = 100001;
	public static final int ACTION_BUS_SHOW_ARRIVAL = 100002;
	public static final int ACTION_BUS_SHOW_INDEX_RIQI = 100003;
	public static final int ACTION_BUS_SHOW_SCHDEULE_LIST = 100004;
	public static final int ACTION_BUS_SHOW_SCHDEULE_MAP = 100005;
	public static final int ACTION_BUS_SHOW_FILLIN_ORDER = 100006;
	public static final int ACTION_BUS_SHOW_EDIT_PASSENGER = 100007;
	public static final int ACTION_BUS_SHOW_ADD_PASSENGER = 100008;
	public static final int ACTION_BUS_SHOW_ORDER_DETAIL = 100009;
	public static final int ACTION_BUS_SHOW_ORDER_CENTER = 100010;
	
	/**
	 * Shared by every onEvent call and replaced on each init; initMtp neither reads nor writes it.
	 */
	private static Context context;

	/**
	 * Keyed by action id; get returns null for an id with no label, which onEvent treats as "skip
	 * StatService".
	 */
	private static final SparseArray<String> actionLabels = new SparseArray<String>(); // action的别名
	/**
	 * Keyed by action id; three-argument entries describe clicks and two-argument entries describe
	 * page shows, following the rule onEvent applies to click_event.
	 */
	private static final SparseArray<ReportParams> reportParams = new SparseArray<ReportParams>(); // 页面展现及点击上报参数
	static {
		// 首页：1xx
		actionLabels.put(ACTION_HOME_START_CITY, "选择出发城市");
		// Constants declared further down the class, such as 181 and 179, can be used here because
		// static final int constants are compile-time values, so declaration order does not affect
		// these puts.
		actionLabels.put(ACTION_HOME_ARRIVAL_CITY, "选择到达城市");
		actionLabels.put(ACTION_HOME_START_DATE, "选择出发日期");
		actionLabels.put(ACTION_HOME_EXCHANGE_CITY, "点击交换城市");
		actionLabels.put(ACTION_HOME_SEARCH_SCHEDULE, "点击搜索班次");

		// 班次列表
		actionLabels.put(ACTION_SCHEDULE_FILTER_DATE, "点击使用出发日期过滤");
		// 179 is filed under the schedule-list labels here even though its constant is declared
		// among the list-page ids; it also has a "list" click entry, so it fires both channels.
		actionLabels.put(ACTION_SCHEDULE_FILTER_START_STATION, "点击使用出发汽车站过滤");
		actionLabels.put(ACTION_SCHEDULE_FILTER_TIME_REGION, "点击使用出发时段过滤");
		actionLabels.put(ACTION_SCHEDULE_ORDER, "点击班次列表预订");

		// 填单页面
		actionLabels.put(ACTION_FILLIN_PAY, "点击填单页面支付");
		actionLabels.put(ACTION_FILLIN_FETCHER, "点击填单页面取票人");

		// 首页：1xx
		actionLabels.put(ACTION_HOME_SAERCH, "点击主界面底部查询");
		actionLabels.put(ACTION_HOME_ORDER_LIST, "点击主界面底部订单");
		actionLabels.put(ACTION_HOME_ME, "点击主界面底部我的");

		// 班次列表
		actionLabels.put(ACTION_ENTER_SCHEDULE_LIST, "进入班次列表");
		actionLabels.put(ACTION_SCHEDULE_LIST_ORDER_BY_TIME, "点击班次列表时间排序");
		actionLabels.put(ACTION_SCHEDULE_LIST_ORDER_BY_PRICE, "点击班次列表价格排序");

		// 填单页面
		actionLabels.put(ACTION_ENTER_FILLIN_ORDER, "进入填单页面");
		actionLabels.put(ACTION_FILLIN_TICKET_HINT, "点击填单页面的取票说明");
		actionLabels.put(ACTION_FILLIN_TICKET_ADD, "点击填单页面的增加按钮");
		actionLabels.put(ACTION_FILLIN_TICKET_MINUS, "点击填单页面的减少按钮");
		actionLabels.put(ACTION_FILLIN_PASSENGER, "点击填单页面乘车人");

		// 个人相关
		actionLabels.put(ACTION_ENTER_CONTACT_LIST, "进入常用联系人");
		actionLabels.put(ACTION_ENTER_ORDER_LIST, "进入订单列表");
		actionLabels.put(ACTION_ENTER_ORDER_DETAIL, "进入订单详情");

		// 其他
		actionLabels.put(ACTION_LOGIN_SUCCESS, "登陆成功");
		actionLabels.put(ACTION_LOGIN_TO_ORDER, "班次列表点击预订后进登录");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE, "点击分享成功订单");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_WECHAT, "分享成功订单到微信好友");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_TIMELINE, "分享成功订单到微信朋友圈");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_SMS, "分享成功订单到短信");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_QQ, "分享成功订单到QQ好友");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_QZONE, "分享成功订单到QQ空间");
		actionLabels.put(ACTION_LOGIN_ORDER_SHARE_WEIBO, "分享成功订单到新浪微博");

		// Besides these labels, 134 and 136 to 139 are given click entries further down, while 135
		// and 140 to 150 remain StatService-only.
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
		// 178 also has a list-page click entry; 154 appears only here, so it never reaches
		// WebUtils.
		actionLabels.put(BUS_RECOMMEND, "汽车票班次列表点击推荐");
		actionLabels.put(INTER_CITY_RECOMMEND, "城际专线班次列表点击推荐");


		// Constructor order is page, product line, click event; these home entries use product
		// line "common", while the entries below use "bus".
		reportParams.put(INDEX_BANNER, new ReportParams("index", "common", "banner"));
		reportParams.put(INDEX_CHANNEL_BUS, new ReportParams("index", "common", "qichepiaorukou"));
		reportParams.put(INDEX_CHANNEL_INTERCITYBUS, new ReportParams("index", "common", "zhuanxianrukou"));
		reportParams.put(INDEX_CHANNEL_TRAIN, new ReportParams("index", "common", "huochepiaorukou"));
		reportParams.put(INDEX_CHANNEL_CARPOOL, new ReportParams("index", "common", "pincherukou"));
		reportParams.put(ACTION_HOME_SAERCH, new ReportParams("index", "common", "rukou"));
		reportParams.put(ACTION_HOME_ORDER_LIST, new ReportParams("index", "common", "dingdanzhongxinrukou"));
		reportParams.put(ACTION_HOME_ME, new ReportParams("index", "common", "woderukou"));

		// Click name "fanhui" recurs on several pages ("index", "list", "map", "booking",
		// "orderdetail"), so only the page value tells these reports apart.
		reportParams.put(ACTION_BUS_BACK, new ReportParams("index", "bus", "fanhui"));
		reportParams.put(ACTION_HOME_EXCHANGE_CITY, new ReportParams("index", "bus", "chengshiqiehuan"));
		reportParams.put(ACTION_HOME_START_CITY, new ReportParams("index", "bus", "chufa"));
		reportParams.put(ACTION_HOME_ARRIVAL_CITY, new ReportParams("index", "bus", "daoda"));
		reportParams.put(ACTION_HOME_START_DATE, new ReportParams("index", "bus", "riqi"));
		reportParams.put(ACTION_BUS_HISTORY, new ReportParams("index", "bus", "lishi"));
		reportParams.put(ACTION_HOME_SEARCH_SCHEDULE, new ReportParams("index", "bus", "chaxun"));

		// 157 and 162 carry this department's locate and index-bar entries; the arrival block has
		// an index-bar entry but no locate entry.
		reportParams.put(ACTION_BUS_DEP_CITY_BACK, new ReportParams("dep", "bus", "chufafanhui"));
		reportParams.put(ACTION_BUS_DEP_CITY_LOCATE, new ReportParams("dep", "bus", "chufadingwei"));
		reportParams.put(ACTION_BUS_DEP_CITY_HISTORY, new ReportParams("dep", "bus", "chufalishi"));
		reportParams.put(ACTION_BUS_DEP_CITY_HOT, new ReportParams("dep", "bus", "chufaremen"));
		reportParams.put(ACTION_BUS_DEP_CITY_ITEM, new ReportParams("dep", "bus", "chufaliebiao"));
		reportParams.put(ACTION_BUS_DEP_CITY_INPUT, new ReportParams("dep", "bus", "chufashurukuang"));
		reportParams.put(ACTION_BUS_DEP_CITY_QUICK_INDEX, new ReportParams("dep", "bus", "chufadingweiqi"));
		reportParams.put(ACTION_BUS_DEP_CITY_SUG, new ReportParams("dep", "bus", "chufasug"));

		reportParams.put(ACTION_BUS_ARR_CITY_BACK, new ReportParams("arr", "bus", "daodafanhui"));
		reportParams.put(ACTION_BUS_ARR_CITY_HISTORY, new ReportParams("arr", "bus", "daodalishi"));
		reportParams.put(ACTION_BUS_ARR_CITY_HOT, new ReportParams("arr", "bus", "daodaremen"));
		reportParams.put(ACTION_BUS_ARR_CITY_ITEM, new ReportParams("arr", "bus", "daodaliebiao"));
		reportParams.put(ACTION_BUS_ARR_CITY_INPUT, new ReportParams("arr", "bus", "daodashurukuang"));
		reportParams.put(ACTION_BUS_ARR_CITY_QUICK_INDEX, new ReportParams("arr", "bus", "daodadingweiqi"));
		reportParams.put(ACTION_BUS_ARR_CITY_SUG, new ReportParams("arr", "bus", "daodasug"));

		// The date screen is reported as its own page "riqi", separate from the "riqi" click name
		// used on the home and list pages.
		reportParams.put(ACTION_BUS_DATE_BACK, new ReportParams("riqi", "bus", "riqifanhui"));

		// 172 belongs to the schedule-list page, so its label and this "list" click entry both
		// fire from onEvent.
		reportParams.put(ACTION_SCHEDULE_ORDER, new ReportParams("list", "bus", "banci"));
		reportParams.put(ACTION_BUS_LIST_BACK, new ReportParams("list", "bus", "fanhui"));
		reportParams.put(ACTION_BUS_LIST_PREVIOUS_DAY, new ReportParams("list", "bus", "qianyitian"));
		reportParams.put(ACTION_BUS_LIST_DATE, new ReportParams("list", "bus", "riqi"));
		reportParams.put(ACTION_BUS_LIST_NEXT_DAY, new ReportParams("list", "bus", "houyitian"));
		reportParams.put(ACTION_BUS_LIST_MAP, new ReportParams("list", "bus", "ditu"));
		reportParams.put(BUS_RECOMMEND, new ReportParams("list", "bus", "ronghe"));
		reportParams.put(ACTION_SCHEDULE_FILTER_TIME_REGION, new ReportParams("list", "bus", "shiduan"));
		reportParams.put(ACTION_BUS_LIST_TIME_OK, new ReportParams("list", "bus", "shiduanqueding"));
		reportParams.put(ACTION_SCHEDULE_FILTER_START_STATION, new ReportParams("list", "bus", "chufazhan"));
		reportParams.put(ACTION_BUS_LIST_DEP_ITEM, new ReportParams("list", "bus", "chufazhandian"));
		reportParams.put(ACTION_BUS_LIST_ARRIVAL_REGIONS, new ReportParams("list", "bus", "daodazhan"));
		reportParams.put(ACTION_BUS_LIST_ARR_ITEM, new ReportParams("list", "bus", "daodazhandian"));
		// 185 and 186 are the only entries on page "map"; the page-show id 100005 uses the same
		// page name.
		reportParams.put(ACTION_BUS_MAP_BACK, new ReportParams("map", "bus", "fanhui"));
		reportParams.put(ACTION_BUS_MAP_ITEM, new ReportParams("map", "bus", "chezhan"));
		// 187 and 188 are reported on page "list" rather than "riqi", unlike the home date-back id
		// 171.
		reportParams.put(ACTION_BUS_LIST_DATE_BACK, new ReportParams("list", "bus", "bancifanhui"));
		reportParams.put(ACTION_BUS_LIST_DATE_ITEM, new ReportParams("list", "bus", "banciriqi"));
		reportParams.put(ACTION_BUS_LIST_TIME_CANCEL, new ReportParams("list", "bus", "quxiao"));
		reportParams.put(ACTION_BUS_LIST_TIME_RESET, new ReportParams("list", "bus", "chongzhi"));
		reportParams.put(ACTION_BUS_LIST_DEP_ALL, new ReportParams("list", "bus", "chufaquanbu"));
		reportParams.put(ACTION_BUS_LIST_ARR_ALL, new ReportParams("list", "bus", "daodaquanbu"));

		reportParams.put(ACTION_BUS_BOOKING_BOOK, new ReportParams("booking", "bus", "goupiao"));
		reportParams.put(ACTION_BUS_BOOKING_BACK, new ReportParams("booking", "bus", "fanhui"));
		reportParams.put(ACTION_BUS_BOOKING_INTRODUCE, new ReportParams("booking", "bus", "shuoming"));
		reportParams.put(ACTION_BUS_BOOKING_FETCHER_PHONE, new ReportParams("booking", "bus", "qubiaorenshouji"));
		reportParams.put(ACTION_BUS_BOOKING_LIBAO, new ReportParams("booking", "bus", "libao"));
		reportParams.put(ACTION_BUS_BOOKING_COUPON, new ReportParams("booking", "bus", "youhuiquan"));
		reportParams.put(ACTION_BUS_BOOKING_PRICE_DETAIL, new ReportParams("booking", "bus", "mingxi"));
		reportParams.put(ACTION_BUS_BOOKING_ADJUST_SCHEDULE, new ReportParams("booking", "bus", "tiaozhengbanci"));
		reportParams.put(ACTION_BUS_BOOKING_ADD_PASSENGER, new ReportParams("booking", "bus", "jiachengcheren"));
		reportParams.put(ACTION_BUS_BOOKING_CONTACT, new ReportParams("booking", "bus", "tongxunlu"));
		reportParams.put(ACTION_BUS_BOOKING_EDIT_PASSENGER, new ReportParams("booking", "bus", "bianji"));
		reportParams.put(ACTION_BUS_BOOKING_FETCHER_OTHER, new ReportParams("booking", "bus", "qita"));
		reportParams.put(ACTION_BUS_BOOKING_DEL_PASSENGER, new ReportParams("booking", "bus", "shanchu"));
		reportParams.put(ACTION_BUS_BOOKING_ADD_TICKET, new ReportParams("booking", "bus", "jiachepiao"));
		reportParams.put(ACTION_BUS_BOOKING_MINUS_TICKET, new ReportParams("booking", "bus", "jianchepiao"));
		reportParams.put(ACTION_BUS_BOOKING_ADD_FETCHER, new ReportParams("booking", "bus", "jiaqupiaoren"));
		reportParams.put(ACTION_BUS_BOOKING_DIALOG_BACK, new ReportParams("booking", "bus", "duihuakuangfanhui"));
		reportParams.put(ACTION_BUS_BOOKING_DIALOG_CONTINUE, new ReportParams("booking", "bus", "jixutianxie"));
		reportParams.put(ACTION_BUS_BOOKING_PASSENGER_ADD, new ReportParams("booking", "bus", "chengcherenxinzeng"));
		reportParams.put(ACTION_BUS_BOOKING_PASSENGER_EDIT, new ReportParams("booking", "bus", "chengcherenbianji"));
		reportParams.put(ACTION_BUS_BOOKING_PASSENGER_OK, new ReportParams("booking", "bus", "chengcherenqueding"));
		reportParams.put(ACTION_BUS_BOOKING_PASSENGER_CHECKED, new ReportParams("booking", "bus", "chengcherenxuanze"));

		// These four entries use their own page names, which match the page-show ids 100007 and
		// 100008.
		reportParams.put(ACTION_BUS_EDIT_PASSENGER_BACK, new ReportParams("editpassengers", "bus", "bianjichengcherenfanhui"));
		reportParams.put(ACTION_BUS_EDIT_PASSENGER_DONE, new ReportParams("editpassengers", "bus", "bianjichengcherenwancheng"));
		reportParams.put(ACTION_BUS_ADD_PASSENGER_BACK, new ReportParams("addpassengers", "bus", "xinzengchengcherenfanhui"));
		reportParams.put(ACTION_BUS_ADD_PASSENGER_DONE, new ReportParams("addpassengers", "bus", "xinzengchengcherenwancheng"));

		// The not-logged-in fetcher fields and the login click are recorded on the same "booking"
		// page as the other booking clicks.
		reportParams.put(ACTION_BUS_BOOKING_UNLOGIN_FETCHER_IDS, new ReportParams("booking", "bus", "qupiaorenshenfen"));
		reportParams.put(ACTION_BUS_BOOKING_UNLOGIN_FETCHER_NAME, new ReportParams("booking", "bus", "qupiaorenxingming"));
		reportParams.put(ACTION_BUS_BOOKING_UNLOGIN_LOGIN, new ReportParams("booking", "bus", "denglu"));

		reportParams.put(ACTION_BUS_ORDER_DETAIL_BACK, new ReportParams("orderdetail", "bus", "fanhui"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_INTRODUCE, new ReportParams("orderdetail", "bus", "shuoming"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_PRICE_DETAIL, new ReportParams("orderdetail", "bus", "dibumingxi"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_CANCEL, new ReportParams("orderdetail", "bus", "quxiaodingdan"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_LIBAO, new ReportParams("orderdetail", "bus", "libao"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_PAY, new ReportParams("orderdetail", "bus", "zhifu"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_MAP, new ReportParams("orderdetail", "bus", "ditu"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_MINGXI, new ReportParams("orderdetail", "bus", "mingxi"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_FANCHENG, new ReportParams("orderdetail", "bus", "yudingfancheng"));
		reportParams.put(ACTION_BUS_ORDER_DETAIL_ZAICI, new ReportParams("orderdetail", "bus", "zaiciyuding"));

		// The order-center tabs and actions share page "cmorderlist", which the page-show id
		// 100010 also uses.
		reportParams.put(ACTION_ORDER_CENTER_PAY, new ReportParams("cmorderlist", "bus", "zhifu"));
		reportParams.put(ACTION_ORDER_CENTER_ALL, new ReportParams("cmorderlist", "bus", "quanbutab"));
		reportParams.put(ACTION_ORDER_CENTER_UNPAID, new ReportParams("cmorderlist", "bus", "daizhifutab"));
		reportParams.put(ACTION_ORDER_CENTER_UNDEP, new ReportParams("cmorderlist", "bus", "weichuxingtab"));
		reportParams.put(ACTION_ORDER_CENTER_ORDER_DETAIL, new ReportParams("cmorderlist", "bus", "dingdanxiangqing"));
		
		// These two-argument entries leave click_event null, so onEvent calls reportPageShow; for
		// example onEvent(100004) finds no label, finds ("list","bus") and calls
		// reportPageShow("list","bus").
		reportParams.put(ACTION_BUS_SHOW_INDEX, new ReportParams("index", "bus"));
		reportParams.put(ACTION_BUS_SHOW_DEPATRUE, new ReportParams("dep", "bus"));
		reportParams.put(ACTION_BUS_SHOW_ARRIVAL, new ReportParams("arr", "bus"));
		reportParams.put(ACTION_BUS_SHOW_INDEX_RIQI, new ReportParams("riqi", "bus"));
		reportParams.put(ACTION_BUS_SHOW_SCHDEULE_LIST, new ReportParams("list", "bus"));
		reportParams.put(ACTION_BUS_SHOW_SCHDEULE_MAP, new ReportParams("map", "bus"));
		reportParams.put(ACTION_BUS_SHOW_FILLIN_ORDER, new ReportParams("booking", "bus"));
		reportParams.put(ACTION_BUS_SHOW_EDIT_PASSENGER, new ReportParams("editpassengers", "bus"));
		reportParams.put(ACTION_BUS_SHOW_ADD_PASSENGER, new ReportParams("addpassengers", "bus"));
		reportParams.put(ACTION_BUS_SHOW_ORDER_DETAIL, new ReportParams("orderdetail", "bus"));
		reportParams.put(ACTION_BUS_SHOW_ORDER_CENTER, new ReportParams("cmorderlist", "bus"));
		
	}

	/**
	 * Keeps a static reference to the given Context; a later call replaces it for all subsequent
	 * onEvent calls.
	 */
	public static void init(Context con) {
		context = con;
	}

	/**
	 * 获得action对应的别名
	 */
	public static String getActionLabel(int actionId) {
		// Returns null for any id the static block did not label, for example 160 or 100000.
		return actionLabels.get(actionId);
	}

	/**
	 * 百度移动统计sdk初始化
	 */
	public static void initMtp(Context context, String channelId) {
		// Sets the channel id on the SDK, passing true as its flag, and a session timeout of 30.
		StatService.setAppChannel(context, channelId, true);
		StatService.setSessionTimeOut(30);
		// The mode values 1 and 0 are passed straight to the SDK; this class gives them no meaning
		// of its own.
		StatService.setOn(context, 1);
		StatService.setLogSenderDelayed(0);
		// Selects the SendStrategyEnum.APP_START send strategy, with 0 as its accompanying
		// argument.
		StatService.setSendLogStrategy(context, SendStrategyEnum.APP_START, 0);
	}

	/**
	 * 触发点击或页面展现事件
	 */
	public static void onEvent(int actionId) {
		// Example: onEvent(111) finds its label and sends event id "111" with that label to
		// StatService, then finds ("index","common","rukou") and calls reportClick; onEvent(160)
		// finds no label, so only reportClick("dep","bus","chufaliebiao") runs.
		String actionLabel = getActionLabel(actionId);
		if (!TextUtils.isEmpty(actionLabel)) {
			// The SDK event id is the decimal text of the action id, so changing a constant's
			// value changes the id the SDK records.
			StatService.onEvent(context, String.valueOf(actionId), actionLabel);
		}
		// This lookup does not depend on the label result; an id missing from both tables makes
		// onEvent return without reporting anything.
		ReportParams reportParam = reportParams.get(actionId);

		if (reportParam != null) {
			// TextUtils.isEmpty is true for both null and the empty string, so entries built with
			// the two-argument constructor, or with an empty click event, are sent as page shows.
			if (TextUtils.isEmpty(reportParam.getClick_event())) {
				WebUtils.reportPageShow(reportParam.getPage(), reportParam.getProduct_line());
			} else {
				WebUtils.reportClick(reportParam.getPage(), reportParam.getProduct_line(), reportParam.getClick_event());
			}
		}
	}

	/**
	 * 车票页面点击事件统计参数
	 */
	public static class ReportParams implements Serializable {
		/**
		 * A fixed serialVersionUID keeps serialized forms compatible as long as the three String
		 * fields keep their names and types.
		 */
		private static final long serialVersionUID = -1627923950353241136L;
		private String page; // 页面
		private String product_line; // 产品线
		/**
		 * Null when built with the two-argument constructor; onEvent uses emptiness of this field
		 * to choose between reportPageShow and reportClick.
		 */
		private String click_event; // 若该字段非空则为点击事件，否则为页面展现

		/**
		 * Page-show form: leaves click_event null, so onEvent treats the entry as a page show.
		 */
		public ReportParams(String page, String productLine) {
			this.page = page;
			this.product_line = productLine;
		}

		/**
		 * Click form: a non-empty clickEvent makes onEvent call reportClick with all three values
		 * in this order.
		 */
		public ReportParams(String page, String productLine, String clickEvent) {
			this.page = page;
			this.product_line = productLine;
			this.click_event = clickEvent;
		}

		public String getPage() {
			return page;
		}

		/**
		 * The instances in the private reportParams table are never handed out by this class, so
		 * these setters only affect ReportParams objects created elsewhere.
		 */
		public void setPage(String page) {
			this.page = page;
		}

		public String getProduct_line() {
			return product_line;
		}

		public void setProduct_line(String product_line) {
			this.product_line = product_line;
		}

		public String getClick_event() {
			return click_event;
		}

		/**
		 * Setting this to null or "" turns the object into a page-show descriptor under the rule
		 * onEvent applies.
		 */
		public void setClick_event(String click_event) {
			this.click_event = click_event;
		}
	}
}
