/*
 * Shows the details of one carpool schedule. The schedule is fetched by the "carpool_id" extra of
 * the host activity's intent, and the route, time, price, seats, return trip, latest comment,
 * driver, tags, certifications and car are bound into views. onCreateView looks up every view,
 * gives several views one shared click listener and starts the first load with book set to false.
 * Loaded data reaches the page through the public static methods, which store the schedule and
 * call the private bind methods. The schedule field stays null until it is stored;
 * checkScheduleLoaded and the login result branch both depend on it. onActivityResult reloads the
 * schedule after a successful order, and after a successful login it opens the add-order activity.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolAddOrderActivity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CarpoolCarPicsClickListener;
import unnamed.CarpoolDetailsActionListener;
import unnamed.CarpoolDetailsCallback;
import unnamed.CarpoolDetailsClickListener;
import unnamed.CarpoolShareDialog;

public class CarpoolDetailsPage extends BasePage {
    /**
     * Within this class the two request codes are only compared in onActivityResult, so they must
     * stay distinct or one branch would catch the other's result.
     */
    private static final int REQUEST_CODE_LOGIN = 0x2ca;
    private static final int REQUEST_CODE_CARPOOL_ADD_ORDER = 727;

    private FlowLayout tagsLayout;
    private View remarkLayout;
    private FlowLayout certificationTagsLayout;
    private TextView remark;
    private TextView driverRegisterTime;
    private TextView driverLastLoginTime;
    private TextView driverInorderCount;
    private TextView driverName;
    private TextView driverAge;
    private ImageView driverPic;
    private ImageView driverGender;
    private View returnLayout;
    private TextView returnTime;
    private TextView returnLeftSeats;
    private ImageView carPic;
    private TextView carNo;
    private TextView carLevel;
    private TextView carBrandSeriesColor;
    private TextView startTime;
    private TextView durationDistance;
    private TextView price;
    private TextView leftSeats;
    private TextView totalSeats;
    private TextView startCity;
    private TextView startRegion;
    private TextView arrivalCity;
    private TextView arrivalRegion;

    private RatingBar ratingBar;
    private TextView descText;
    private ImageView avatar;
    private ImageView genderIcon;
    private TextView nameText;
    private TextView commentText;
    private View lastCommentLayout;

    /**
     * One listener instance is built with this page and set on the view-all, driver, avatar, map
     * and add-order views, so it receives all five clicks.
     */
    private View.OnClickListener clickListener = new CarpoolDetailsClickListener(this);

    /**
     * Stays null until showScheduleSummary stores a schedule; loadSchedule only starts a request
     * and never assigns it itself.
     */
    private CarpoolSchedule schedule;

    // Accessors used by the listener, callback and dialog classes of this page
    public static ArrayList<CarpoolMapOverlay> accessBuildMapOverlays(CarpoolDetailsPage page, CarpoolSchedule schedule) {
        return page.buildMapOverlays(schedule);
    }

    /**
     * Passes the car straight to bindCar, which dereferences it without a null check, so car must
     * be non-null.
     */
    public static void showCar(CarpoolDetailsPage page, Car car) {
        page.bindCar(car);
    }

    /**
     * The book flag is passed unchanged to the callback that handles the response.
     */
    public static void accessLoadSchedule(CarpoolDetailsPage page, boolean book) {
        page.loadSchedule(book);
    }

    public static boolean accessCheckScheduleLoaded(CarpoolDetailsPage page) {
        return page.checkScheduleLoaded();
    }

    /**
     * Returns null until a schedule has been stored, so callers must check for null or go through
     * accessCheckScheduleLoaded first.
     */
    public static CarpoolSchedule getSchedule(CarpoolDetailsPage page) {
        return page.schedule;
    }

    /**
     * This is the only write to the schedule field in this class; it returns its argument so the
     * caller can keep using it in the same expression.
     */
    public static CarpoolSchedule showScheduleSummary(CarpoolDetailsPage page, CarpoolSchedule schedule) {
        page.schedule = schedule;
        return schedule;
    }

    public static void accessShowCarpoolDialog(CarpoolDetailsPage page) {
        page.showCarpoolDialog();
    }

    /**
     * Binds the route, time, price, seats, return trip and latest comment; the driver block is
     * bound separately by showScheduleStatus.
     */
    public static void showScheduleDetails(CarpoolDetailsPage page, CarpoolSchedule schedule) {
        page.bindScheduleDetails(schedule);
    }

    /**
     * On failure the page simply closes through finish() and shows no error view.
     */
    public static void showLoadFailed(CarpoolDetailsPage page) {
        page.finish();
    }

    /**
     * Binds the driver's times, counts, name, age, photo and gender, then the schedule tags and
     * the driver certifications.
     */
    public static void showScheduleStatus(CarpoolDetailsPage page, CarpoolSchedule schedule) {
        page.bindDriverInfo(schedule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // It is inflated with a null parent, so the root's layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.bus_page_carpool_details, null);

        driverRegisterTime = (TextView) view.findViewById(R.id.tv_carpool_details_driver_register_time);
        driverLastLoginTime = (TextView) view.findViewById(R.id.tv_carpool_details_driver_last_login_time);
        driverInorderCount = (TextView) view.findViewById(R.id.tv_carpool_details_driver_inorder_count);
        driverName = (TextView) view.findViewById(R.id.tv_carpool_details_driver_name);
        driverAge = (TextView) view.findViewById(R.id.tv_carpool_details_driver_age);
        driverPic = (ImageView) view.findViewById(R.id.iv_carpool_details_driver_pic);
        driverGender = (ImageView) view.findViewById(R.id.iv_carpool_details_driver_gender);
        returnLayout = view.findViewById(R.id.layout_carpool_details_return);
        // These two views are looked up inside returnLayout, so they must be its children; hiding
        // returnLayout hides both of them.
        returnTime = (TextView) returnLayout.findViewById(R.id.tv_carpool_details_return_time);
        returnLeftSeats = (TextView) returnLayout.findViewById(R.id.tv_carpool_details_return_left_seats);
        carPic = (ImageView) view.findViewById(R.id.iv_carpool_details_car);
        carNo = (TextView) view.findViewById(R.id.tv_carpool_details_car_no);
        carLevel = (TextView) view.findViewById(R.id.tv_carpool_details_car_level);
        carBrandSeriesColor = (TextView) view.findViewById(R.id.tv_carpool_details_car_brand_series_color);
        startTime = (TextView) view.findViewById(R.id.tv_carpool_details_start_time);
        price = (TextView) view.findViewById(R.id.tv_carpool_details_price);
        durationDistance = (TextView) view.findViewById(R.id.tv_carpool_details_duration_distance);
        leftSeats = (TextView) view.findViewById(R.id.tv_carpool_details_left_seats);
        totalSeats = (TextView) view.findViewById(R.id.tv_carpool_details_total_seats);
        tagsLayout = (FlowLayout) view.findViewById(R.id.layout_carpool_details_tags);
        certificationTagsLayout = (FlowLayout) view.findViewById(R.id.layout_carpool_details_driver_certification_tags);
        remarkLayout = view.findViewById(R.id.layout_carpool_details_driver_remark);
        remark = (TextView) view.findViewById(R.id.tv_carpool_details_remark);
        startCity = (TextView) view.findViewById(R.id.tv_carpool_details_start_city);
        startRegion = (TextView) view.findViewById(R.id.tv_carpool_details_start_region);
        arrivalCity = (TextView) view.findViewById(R.id.tv_carpool_details_arrival_city);
        arrivalRegion = (TextView) view.findViewById(R.id.tv_carpool_details_arrival_region);

        ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        genderIcon = (ImageView) view.findViewById(R.id.iv_gender);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        commentText = (TextView) view.findViewById(R.id.tv_comment);
        lastCommentLayout = view.findViewById(R.id.rl_last_comment);

        view.findViewById(R.id.tv_view_all).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_carpool_details_driver).setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        view.findViewById(R.id.iv_carpool_details_map).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_carpool_details_add_order).setOnClickListener(clickListener);

        // The request starts before the view is returned, and its results bind into the fields
        // assigned above, so every lookup must come before this call.
        loadSchedule(false);

        // The share action is added only when the control flag is on, and the cast means the page
        // must be hosted by a BusActionBarActivity.
        if (BusAppContext.getInitApp().getControl().isCarpoolShareOn()) {
            ((BusActionBarActivity) getActivity()).getActionBarController().addImageAction(R.drawable.ic_order_details_share)
                    .setOnActionClickListener(new CarpoolDetailsActionListener(this));
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CARPOOL_ADD_ORDER) {
            // After an order is placed, the schedule is fetched again so that values such as the
            // free seat count come from the server.
            loadSchedule(false);

        } else if (requestCode == REQUEST_CODE_LOGIN) {
            // 登录完成，则请求下单页
            if (schedule != null) {
                // If schedule is still null here, the login result is dropped and no order page
                // opens; the stored schedule travels as the "carpool" extra.
                Intent intent = new Intent(getActivity(), CarpoolAddOrderActivity.class);
                intent.putExtra("carpool", schedule);
                startActivityForResult(intent, REQUEST_CODE_CARPOOL_ADD_ORDER);
            }
        }
    }

    private void loadSchedule(final boolean book) {
        // The id is read from the host intent on every call, so a reload always asks for the same
        // schedule; a missing extra gives null.
        final String carpoolId = getActivity().getIntent().getStringExtra("carpool_id");

        // A loading dialog is tied to the activity during the request, and the callback gets this
        // page plus the book flag.
        ScheduleApi.getCarpoolScheduleDetails(carpoolId).enableLoadingDialog(getActivity())
                .get(new CarpoolDetailsCallback(this, book));
    }

    private void showCarpoolDialog() {
        // The id comes from the intent and not from the schedule field, so the dialog can open
        // before any schedule has been loaded.
        String carpoolId = getActivity().getIntent().getStringExtra("carpool_id");
        CarpoolShareDialog dialog = new CarpoolShareDialog(this, getActivity(), false, carpoolId);

        dialog.show();
    }

    private void bindScheduleDetails(CarpoolSchedule schedule) {
        // This assumes the departure and arrival POIs and their cities are all non-null; a missing
        // one throws here.
        Poi depPoi = schedule.getDeparturePoi();
        startCity.setText(depPoi.getCity().getCnName());
        startRegion.setText(depPoi.getName());

        Poi desPoi = schedule.getArrivalPoi();
        arrivalCity.setText(desPoi.getCity().getCnName());
        arrivalRegion.setText(desPoi.getName());

        startTime.setText(TimeUtil.formatCarpoolTime(schedule.getDepartureTime()));
        Utils.threeQuartersSizeOfFirstChar(price, StringUtils.getPriceText(schedule.getPrice()));
        LatLng from = new LatLng(depPoi.getLatitude(), depPoi.getLongitude());
        LatLng to = new LatLng(desPoi.getLatitude(), desPoi.getLongitude());
        // DistanceUtil returns a straight-line distance in meters between the two coordinates; for
        // example 12600 m becomes 12.6 km.
        final double inKilometers = DistanceUtil.getDistance(from, to) / 1000;
        // The duration comes from the arrival time minus the departure time; the kilometers are
        // rounded to the nearest whole number, so 12.6 shows as 13 after the comma.
        durationDistance.setText(TimeUtil.calcDuration(schedule.getArrivalTime() - schedule.getDepartureTime())
                + "，" + String.format("%d", Math.round(inKilometers)) + "公里");
        // Free and total seats sit in two adjacent views, so 3 free of 4 shows as "3空座/" followed
        // by "共4座".
        leftSeats.setText(schedule.getCanSellCount() + "空座" + "/");
        totalSeats.setText("共" + schedule.getTotalSellCount() + "座");

        // Only trip type 1 shows the return block, and then returnInfo must be non-null; every
        // other value hides it.
        if (schedule.getTripType() == 1) {
            returnLayout.setVisibility(View.VISIBLE);
            final CarpoolSchedule.ReturnInfo returnInfo = schedule.getReturnInfo();
            returnTime.setText("返程：" + TimeUtil.formatTime(returnInfo.getDepartureTime(), TimeUtil.DateFormat.YYYYMMDD_HHMM) + "出发");
            returnLeftSeats.setText(returnInfo.getCansellCount() + "空座");

        } else {
            returnLayout.setVisibility(View.GONE);
        }

        // The driver and the last comment must be non-null; the comment block is shown only when
        // the comment text is non-empty.
        final Comment lastcomment = schedule.getDriver().getLastcomment();
        if (!TextUtils.isEmpty(lastcomment.getComment())) {
            lastCommentLayout.setVisibility(View.VISIBLE);

            //set desc
            final Driver driver = schedule.getDriver();
            ratingBar.setRating(driver.getStar());
            // The star value and the total comment count fill the placeholders of the string
            // resource, while the rating bar shows the same stars.
            String strDesc = getString(R.string.bus_comment_desc_schedule_list, driver.getStar(), driver.getTotalcomments());
            descText.setText(strDesc);

            //set avatar
            final String avatarUrl = lastcomment.getPicurls().getSmall();
            // When the URL is empty the avatar is left untouched, so it keeps whatever image it
            // already had.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader.getInstance().displayImage(avatarUrl, avatar);
            }

            //set gender
            Utils.setGenderIcon(genderIcon, lastcomment.getGender());

            //set name
            nameText.setText(lastcomment.getName());

            //set content
            commentText.setText(lastcomment.getComment());
        } else {
            lastCommentLayout.setVisibility(View.GONE);
        }
    }

    private void bindDriverInfo(CarpoolSchedule schedule) {
        final Driver driver = schedule.getDriver();
        // The last login time is formatted down to the second, while the registration time shows
        // the date only.
        driverLastLoginTime.setText(TimeUtil.formatTime(driver.getLoginTime(), TimeUtil.DateFormat.YYYYMMDDHHMMSS));
        driverRegisterTime.setText(TimeUtil.formatTime(driver.getRegTime(), TimeUtil.DateFormat.YYYY_MM_DD));
        driverInorderCount.setText(driver.getInordercount() + "次");
        driverName.setText(driver.getOfficialName());
        // Age is set only when it is positive; otherwise the view keeps its earlier text.
        if (driver.getAge() > 0) {
            driverAge.setText(driver.getAge() + "岁");
        }
        // driver.getPicurls() must be non-null; the default head drawable is passed along with the
        // small picture URL.
        ImageUtils.displayImage(driverPic, driver.getPicurls().getSmall(), R.drawable.ic_default_head);
        // Any gender value other than MALE gets the female icon.
        driverGender.setImageResource(driver.getGender() == Config.GENDER.MALE ? R.drawable.ic_male : R.drawable.ic_female);
        bindTags(schedule);
        bindCertifications(schedule.getDriver());
    }

    private void bindCar(Car car) {
        // Every object in this chain must be non-null; the small side image is loaded with the
        // default car drawable.
        ImageUtils.displayImage(carPic, car.getPhotos().getSideimg().getPicUrls().getSmall(), R.drawable.ic_default_car);
        // A new listener holding this car replaces the previous one on each bind.
        carPic.setOnClickListener(new CarpoolCarPicsClickListener(this, car));
        carNo.setText(car.getVehiclenumber());
        carLevel.setText(car.getConfiglevelid());
        // The series id and color id are joined by one space, so both ids appear as they are.
        carBrandSeriesColor.setText(car.getSeriesId() + " " + car.getColorid());
    }

    private void bindTags(CarpoolSchedule schedule) {
        //判断是否需要显示整个条目
        final List<Tag> tags = schedule.getTags();
        final String strRemark = schedule.getExtraTag();
        // The block is hidden only when there are no tags and no remark; for example, no tags with
        // a remark keeps it visible with the remark alone.
        if (tags.size() == 0 && StringUtils.isEmpty(strRemark)) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remark.setText(strRemark);
            // When tags exist but the remark is empty, only the remark view is hidden.
            remark.setVisibility(StringUtils.isEmpty(strRemark) ? View.GONE : View.VISIBLE);
            remarkLayout.setVisibility(View.VISIBLE);

            // Old chips are cleared first so that binding again does not duplicate them.
            tagsLayout.removeAllViews();
            for (Tag tag : tags) {
                final TextView tv = new TextView(getActivity());
                tv.setText(tag.getText());
                tv.setTextSize(11);
                tv.setTextColor(Color.WHITE);

                final int paddingLeftRight = DisplayUtils.dp2px(7);
                final int paddingTopBottom = DisplayUtils.dp2px(0);
                tv.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

                final GradientDrawable backDraw = new GradientDrawable();
                backDraw.setColor(tag.getColor());
                // A corner radius far larger than the chip height rounds the ends into a pill
                // shape.
                backDraw.setCornerRadius(999f);
                tv.setBackgroundDrawable(backDraw);

                tagsLayout.addView(tv);
                // The layout params are read after addView, once the view is in the FlowLayout; if
                // they are null, the 4 dp margins are skipped.
                FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) tv.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.rightMargin = DisplayUtils.dp2px(4);
                    layoutParams.bottomMargin = DisplayUtils.dp2px(4);
                }
            }
        }
    }

    private void bindCertifications(Driver driver) {
        final List<Driver.AuthInfo> authList = driver.getAuthinfos();
        // Non-successful entries are removed in place from the list the driver returns, so the
        // driver object itself is changed too.
        for (Iterator itr = authList.iterator(); itr.hasNext(); ) {
            final Driver.AuthInfo node = (Driver.AuthInfo) itr.next();
            if (node.getState() != Driver.AuthState.SUCCESS) {
                itr.remove();
            }
        }

        // When no entry succeeded, the method returns before touching the layout.
        if (authList.size() == 0) {
            return;
        }

        certificationTagsLayout.removeAllViews();
        for (Driver.AuthInfo node : authList) {
            final TextView tv = new TextView(getActivity());
            // Each certification name is followed by a check mark, and all chips use the same
            // theme color instead of a color per tag.
            tv.setText(node.getName() + "√");
            tv.setTextSize(11);
            tv.setTextColor(Color.WHITE);

            final int paddingLeftRight = DisplayUtils.dp2px(7);
            final int paddingTopBottom = DisplayUtils.dp2px(0);
            tv.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);

            final GradientDrawable backDraw = new GradientDrawable();
            backDraw.setColor(getResources().getColor(R.color.main_color_1));
            backDraw.setCornerRadius(999f);
            tv.setBackgroundDrawable(backDraw);

            certificationTagsLayout.addView(tv);
            FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) tv.getLayoutParams();
            if (layoutParams != null) {
                // Certification chips get 5 dp margins, one more than the 4 dp on schedule tags.
                layoutParams.rightMargin = DisplayUtils.dp2px(5);
                layoutParams.bottomMargin = DisplayUtils.dp2px(5);
            }
        }
    }

    /**
     * While schedule is null the user gets a wait prompt and false, so actions that need the
     * schedule can stop.
     */
    private boolean checkScheduleLoaded() {
        if (schedule == null) {
            PromptUtils.showToast("正在请求班次信息，请稍候");
            return false;
        }

        return true;
    }

    private ArrayList<CarpoolMapOverlay> buildMapOverlays(CarpoolSchedule schedule) {
        // The list is sized for its one overlay, built from this schedule alone.
        ArrayList<CarpoolMapOverlay> list = new ArrayList<CarpoolMapOverlay>(1);
        final CarpoolMapOverlay overlay = new CarpoolMapOverlay();

        final Poi departurePoi = schedule.getDeparturePoi();
        overlay.setCarpoolId(schedule.getCarpoolId());
        overlay.setDriverName(schedule.getDriver().getOfficialName());
        // The overlay uses the mini driver picture, while the detail view uses the small one.
        overlay.setDriverPic(schedule.getDriver().getPicurls().getMini());
        overlay.setStartLat(departurePoi.getLatitude());
        overlay.setStartLng(departurePoi.getLongitude());
        overlay.setArrivalLat(schedule.getArrivalPoi().getLatitude());
        overlay.setArrivalLng(schedule.getArrivalPoi().getLongitude());
        // Only the departure time is set; the arrival time is not copied into the overlay.
        overlay.setStartTime(schedule.getDepartureTime());
        overlay.setArrivalRegion(schedule.getArrivalPoi().getName());

        list.add(overlay);
        return list;
    }
}
