/*
 * Shows one booking order's details on the driver side. The order id and user id arrive as
 * fragment arguments, and onActivityCreated sends them to DriverApi, passing client.get a
 * DriverBookDetailCallback that holds this page. showDetail, reachable from outside through a
 * static wrapper, fills the avatar, user, route, order and schedule views, then stores the phone
 * number and schedule id. Click listeners are attached only at that point, so the phone button
 * opens the dialer and the carpool row opens a web page for the schedule.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookDetailResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.widget.PreHeightScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.DriverBookDetailCallback;
import unnamed.MeasureHeightCallback;

public class DriverBookDetailFragment extends BasePage implements OnClickListener {
    /**
     * Read from the fragment arguments in onCreate and sent as the "orderid" and "userid" request
     * parameters.
     */
    private String orderId;
    private String userId;
    /**
     * Set at the end of showDetail and read by onClick, so both stay null until a detail has been
     * shown.
     */
    private String driverPhone;
    private String scheduleId;

    private PreHeightScrollView scrollView;
    private View detailLayout;
    private ImageView avatarView;
    private ImageView genderTagView;
    private TextView nameView;
    private TextView phoneNumView;
    private TextView carpoolCountView;
    private TextView loginTimeView;
    private TextView registTimeView;
    private TextView departureCityView;
    private TextView departureRegionView;
    private TextView arrivalCityView;
    private TextView arrivalRegionView;
    private TextView bookInfoView;
    private TextView noteView;
    private View carpoolLayout;
    private TextView carpoolTimeView; // 出发时间
    private TextView carpoolPoiView;  // 路线
    private TextView carpoolSeatView; // 座位信息
    private ImageView phoneButton;

    /**
     * Static accessor that gives code outside this class the layout that loadDetail hides before
     * each request.
     */
    public static View getDetailLayout(DriverBookDetailFragment page) {
        return page.detailLayout;
    }

    /**
     * Static wrapper that lets outside code, which has no access to the private showDetail, pass
     * in a loaded detail.
     */
    public static void showDetail(DriverBookDetailFragment page, BookDetailResult.BookDetail detail) {
        page.showDetail(detail);
    }

    /**
     * The argument keys written here must match the keys onCreate reads, or orderId and userId
     * stay null.
     */
    public static DriverBookDetailFragment newInstance(String orderId, String userId) {
        DriverBookDetailFragment fragment = new DriverBookDetailFragment();
        Bundle args = new Bundle();
        args.putString("INTENT_BOOK_ORDER_ID", orderId);
        args.putString("INTENT_BOOK_ORDER_USER_ID", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle both ids stay null, and loadDetail still sends the request with
        // null parameters.
        if (getArguments() != null) {
            orderId = getArguments().getString("INTENT_BOOK_ORDER_ID");
            userId = getArguments().getString("INTENT_BOOK_ORDER_USER_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_book_detail, container, false);
        scrollView = (PreHeightScrollView) view.findViewById(R.id.id_book_detail_scroll_view);
        detailLayout = view.findViewById(R.id.id_book_detail_layout);
        avatarView = (ImageView) view.findViewById(R.id.id_book_detail_avatar);
        genderTagView = (ImageView) view.findViewById(R.id.id_book_detail_avatar_tag);
        phoneButton = (ImageView) view.findViewById(R.id.id_book_detail_phone);
        nameView = (TextView) view.findViewById(R.id.id_book_detail_name);
        phoneNumView = (TextView) view.findViewById(R.id.id_book_detail_phone_num);
        carpoolCountView = (TextView) view.findViewById(R.id.id_book_detail_caopool_count);
        loginTimeView = (TextView) view.findViewById(R.id.id_book_detail_login_time);
        registTimeView = (TextView) view.findViewById(R.id.id_book_detail_regist_time);
        departureCityView = (TextView) view.findViewById(R.id.id_book_detail_departure_city);
        arrivalCityView = (TextView) view.findViewById(R.id.id_book_detail_arrival_city);
        departureRegionView = (TextView) view.findViewById(R.id.id_book_detail_departure_region);
        arrivalRegionView = (TextView) view.findViewById(R.id.id_book_detail_arrival_region);
        bookInfoView = (TextView) view.findViewById(R.id.id_book_detail_book_info);
        noteView = (TextView) view.findViewById(R.id.id_book_detail_note);
        carpoolLayout = view.findViewById(R.id.id_book_detail_carpool_layout);
        carpoolTimeView = (TextView) view.findViewById(R.id.id_book_detail_carpool_time);
        carpoolPoiView = (TextView) view.findViewById(R.id.id_book_detail_carpool_poi);
        carpoolSeatView = (TextView) view.findViewById(R.id.id_book_detail_carpool_seat);
        // The callback receives this page so it can reach the page through the static accessors
        // above.
        scrollView.setMeasureHeightCallback(new MeasureHeightCallback(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here rather than in onCreate because it needs the views bound in
        // onCreateView and getActivity() for the loading dialog.
        loadDetail();
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        // The detail layout is hidden before the request, so no empty views show while loading;
        // this method does not show it again.
        detailLayout.setVisibility(View.GONE);
        BusClient<BookDetailResult> client = DriverApi.getDriverBookDetail();
        client.addParam("orderid", orderId);
        client.addParam("userid", userId);
        client.enableLoadingDialog(getActivity());
        client.get(new DriverBookDetailCallback(this));
    }

    /**
     * 显示详情
     */
    private void showDetail(BookDetailResult.BookDetail detail) {
        // RGB_565 stores two bytes per pixel instead of four. The default avatar is used while
        // loading, for an empty URL and on failure, and images are cached in memory and on disk.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.ic_avatar)
                .showImageForEmptyUri(R.drawable.ic_avatar)
                .showImageOnFail(R.drawable.ic_avatar)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        ImageLoader.getInstance().displayImage(detail.user.picurls, avatarView, displayImageOptions);
        // Only the exact string "0" picks the male icon; any other value, including null, shows
        // the female icon.
        if ("0".equals(detail.user.gender)) {
            genderTagView.setImageResource(R.drawable.ic_male);
        } else {
            genderTagView.setImageResource(R.drawable.ic_female);
        }
        nameView.setText(detail.user.nickname);
        phoneNumView.setText(detail.user.phone);
        carpoolCountView.setText(String.format("拼车%s次", detail.user.outordercount));
        // Server times are in seconds and are multiplied by 1000 to get the milliseconds that
        // formatTime takes.
        loginTimeView.setText("上次在线时间  " + TimeUtil.formatTime(Long.parseLong(detail.user.logintime) * 1000, TimeUtil.DateFormat.YYYY_MM_DD));
        registTimeView.setText("注册时间  " + TimeUtil.formatTime(Long.parseLong(detail.user.registertime) * 1000, TimeUtil.DateFormat.YYYY_MM_DD));
        departureCityView.setText(detail.schedule.departureregion.getCity().getCnName());
        departureRegionView.setText(detail.schedule.departureregion.getName());
        arrivalCityView.setText(detail.schedule.arrivalregion.getCity().getCnName());
        arrivalRegionView.setText(detail.schedule.arrivalregion.getName());
        bookInfoView.setText(buildOrderInfo(Integer.parseInt(detail.order.count), detail.order.payprice, detail.order.state, detail.order.statehint));
        // A null or empty remark is shown as "无" instead of a blank line.
        noteView.setText(TextUtils.isEmpty(detail.order.remark) ? "无" : detail.order.remark);
        carpoolTimeView.setText(TimeUtil.formatTime(Long.parseLong(detail.schedule.departuretime) * 1000, TimeUtil.DateFormat.YYYYMMDDHHMM) + " 出发");
        // The route label joins the two city names, for example "A-B", and becomes "A-B（X）" when
        // the car has a non-empty seriesid X.
        String poi = detail.schedule.departureregion.getCity().getCnName() + "-" + detail.schedule.arrivalregion.getCity().getCnName();
        if (detail.schedule.car != null && !TextUtils.isEmpty(detail.schedule.car.seriesid)) {
            poi += "（" + detail.schedule.car.seriesid + "）";
        }
        carpoolPoiView.setText(poi);
        carpoolSeatView.setText(buildSeatInfo(detail.schedule.cansellcount, detail.schedule.totalsellcount));

        // Listeners are set only after the data is shown, so taps during loading do nothing.
        phoneButton.setOnClickListener(this);
        carpoolLayout.setOnClickListener(this);

        driverPhone = detail.user.phone;
        scheduleId = detail.schedule.scheduleid;
    }

    /**
     * 构建订单状态信息
     *
     * @param count     人数
     * @param price     价格
     * @param state     状态码
     * @param stateHint 状态
     */
    private SpannableString buildOrderInfo(int count, int price, int state, String stateHint) {
        // The hint is appended after formatting, so any '%' in it is kept as plain text.
        String infoStr = String.format("预订信息：%d位，\u00a5%d  ", count, price) + stateHint;
        // For count 2, price 50 and hint "待支付" the text is "预订信息：2位，¥50  待支付", with length 16.
        int length = infoStr.length();
        SpannableString spannableString = new SpannableString(infoStr);
        // The first 5 characters are exactly the label "预订信息：", so only the label gets the dark
        // color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int color = Color.parseColor("#8C8C8C");
        // States 0, 9 and 2 share one highlight color, and states 1, 8 and 10 share another. Every
        // other state keeps the grey set just above.
        if (0 == state || 9 == state || 2 == state) {
            color = Color.parseColor("#FD8F01");
        } else if (1 == state || 8 == state || 10 == state) {
            color = Color.parseColor("#00B358");
        }
        // The hint is the tail of the string, so its span starts at length minus the hint length;
        // in the example above that covers positions 13 to 16.
        spannableString.setSpan(new ForegroundColorSpan(color), length - stateHint.length(), length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 构建座位信息
     *
     * @param freeCount  空余座次
     * @param totalCount 总座次
     */
    private SpannableString buildSeatInfo(int freeCount, int totalCount) {
        // For freeCount 3 and totalCount 7 this gives "空3/7座".
        String infoStr = String.format("空%d/%d座", freeCount, totalCount);
        // The slash index marks where the free-seat part ends; in the example it is 2, so "空3" is
        // colored and "/7座" is not.
        int end = infoStr.indexOf("/");
        SpannableString spannableString = new SpannableString(infoStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00b358")), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // The id is read once into viewId, and the second branch calls view.getId() again, which
        // returns the same id.
        if (viewId == R.id.id_book_detail_phone) {
            if (!TextUtils.isEmpty(driverPhone)) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone));
                startActivity(intent);
            }
        } else if (view.getId() == R.id.id_book_detail_carpool_layout) {
            // The empty check covers clicks when showDetail set no schedule id.
            if (!TextUtils.isEmpty(scheduleId)) {
                openCarpoolDetail(scheduleId);
            }
        }
    }

    private void openCarpoolDetail(String scheduleId) {
        // The path ends with "scheduleid=", so appending the id makes it that query parameter's
        // value; the web view is titled "拼车详情".
        String webViewUrl = ApiConfig.getWebViewUrl("/carpool/cpdetail-driver-info.html?scheduleid=");
        startActivity(WebUtils.getWebViewIntent(mActivity,
                webViewUrl + scheduleId, true, "拼车详情"));
    }
}
