/*
 * Shows the details of one carpool trip, fetched from the server using the "carpool_id" extra of
 * the hosting activity's intent. onCreateView inflates the layout, caches every view, wires the
 * shared click listener and starts the first load. The response goes to a ScheduleDetailsCallback.
 * The static access methods let other classes store the result and fill the trip, driver and car
 * sections. The carpool field is the shared state: it stays null until a load stores it, and
 * isCarpoolLoaded guards on that. Activity results either reload after an order is added, or
 * continue to the add-order screen after a login.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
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
import com.baidu.lbs.bus.lib.common.cloudapi.data.Carpool;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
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

import unnamed.CarClickListener;
import unnamed.CarpoolDetailsClickListener;
import unnamed.ScheduleDetailsCallback;
import unnamed.ShareActionListener;
import unnamed.ShareCarpoolDialog;

public class CarpoolDetailsPage extends BasePage {
    /**
     * Request codes compared in onActivityResult. They must stay distinct, because
     * REQUEST_CODE_ADD_ORDER triggers a reload while REQUEST_CODE_LOGIN opens the order screen.
     */
    private static final int REQUEST_CODE_ADD_ORDER = 726;
    private static final int REQUEST_CODE_LOGIN = 714;

    private TextView registerTime;
    private TextView lastLoginTime;
    private TextView inOrderCount;
    private TextView driverName;
    private TextView driverAge;
    private ImageView driverPic;
    private ImageView driverGender;
    private View returnLayout;
    private TextView returnTime;
    private TextView returnLeftSeats;
    private ImageView carImage;
    private TextView carNo;
    private TextView carLevel;
    private TextView carBrandSeriesColor;
    private TextView startTime;
    private TextView price;
    private TextView durationDistance;
    private TextView leftSeats;
    private TextView totalSeats;
    private FlowLayout tagsLayout;
    private FlowLayout certificationTagsLayout;
    private View remarkLayout;
    private TextView remarkText;
    private TextView startCity;
    private TextView startRegion;
    private TextView arrivalCity;
    private TextView arrivalRegion;
    private RatingBar ratingBar;
    private TextView descText;
    private ImageView avatar;
    private ImageView gender;
    private TextView nameText;
    private TextView commentText;
    private View lastCommentLayout;

    /**
     * Last loaded schedule. It is null until accessSetCarpool stores one, and it is read by
     * onActivityResult, accessGetCarpool and isCarpoolLoaded.
     */
    private Carpool carpool;

    /**
     * One listener instance serves all five clickable views wired in onCreateView. It is given
     * this page, so its handling can reach the page through the static access methods.
     */
    private View.OnClickListener clickListener = new CarpoolDetailsClickListener(this);

    // Accessors used by the listener, callback and dialog classes
    public static ArrayList<CarpoolMapOverlay> accessBuildMapOverlays(CarpoolDetailsPage page, Carpool carpool) {
        return page.buildMapOverlays(carpool);
    }

    public static void accessBindCar(CarpoolDetailsPage page, Car car) {
        page.bindCar(car);
    }

    public static void accessLoadDetails(CarpoolDetailsPage page, boolean refreshMode) {
        page.loadDetails(refreshMode);
    }

    public static boolean accessIsCarpoolLoaded(CarpoolDetailsPage page) {
        return page.isCarpoolLoaded();
    }

    public static Carpool accessGetCarpool(CarpoolDetailsPage page) {
        return page.carpool;
    }

    /**
     * Returns its argument, so a caller can store the carpool and keep using it in a single
     * expression.
     */
    public static Carpool accessSetCarpool(CarpoolDetailsPage page, Carpool carpool) {
        page.carpool = carpool;
        return carpool;
    }

    public static void accessShowShareDialog(CarpoolDetailsPage page) {
        page.showShareDialog();
    }

    public static void accessBindCarpool(CarpoolDetailsPage page, Carpool carpool) {
        page.bindCarpool(carpool);
    }

    public static void accessFinish(CarpoolDetailsPage page) {
        page.finish();
    }

    public static void accessBindDriver(CarpoolDetailsPage page, Carpool carpool) {
        page.bindDriver(carpool);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the root element's own layout parameters from the XML
        // are not applied against the container.
        View view = inflater.inflate(R.layout.bus_page_carpool_details, null);
        registerTime = (TextView) view.findViewById(R.id.tv_carpool_details_driver_register_time);
        lastLoginTime = (TextView) view.findViewById(R.id.tv_carpool_details_driver_last_login_time);
        inOrderCount = (TextView) view.findViewById(R.id.tv_carpool_details_driver_inorder_count);
        driverName = (TextView) view.findViewById(R.id.tv_carpool_details_driver_name);
        driverAge = (TextView) view.findViewById(R.id.tv_carpool_details_driver_age);
        driverPic = (ImageView) view.findViewById(R.id.iv_carpool_details_driver_pic);
        driverGender = (ImageView) view.findViewById(R.id.iv_carpool_details_driver_gender);
        returnLayout = view.findViewById(R.id.layout_carpool_details_return);
        // The return-trip views are looked up inside returnLayout. bindCarpool shows or hides that
        // whole section as one unit.
        returnTime = (TextView) returnLayout.findViewById(R.id.tv_carpool_details_return_time);
        returnLeftSeats = (TextView) returnLayout.findViewById(R.id.tv_carpool_details_return_left_seats);
        carImage = (ImageView) view.findViewById(R.id.iv_carpool_details_car);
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
        remarkText = (TextView) view.findViewById(R.id.tv_carpool_details_remark);
        startCity = (TextView) view.findViewById(R.id.tv_carpool_details_start_city);
        startRegion = (TextView) view.findViewById(R.id.tv_carpool_details_start_region);
        arrivalCity = (TextView) view.findViewById(R.id.tv_carpool_details_arrival_city);
        arrivalRegion = (TextView) view.findViewById(R.id.tv_carpool_details_arrival_region);
        ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        gender = (ImageView) view.findViewById(R.id.iv_gender);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        commentText = (TextView) view.findViewById(R.id.tv_comment);
        lastCommentLayout = view.findViewById(R.id.rl_last_comment);

        // The car image is not wired here. bindCar gives it its own listener each time, because
        // that listener needs the current Car.
        view.findViewById(R.id.tv_view_all).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_carpool_details_driver).setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        view.findViewById(R.id.iv_carpool_details_map).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_carpool_details_add_order).setOnClickListener(clickListener);

        // load server data
        loadDetails(false);

        // The share action is added only when the remote control flag is on. The cast assumes the
        // host activity is a BusActionBarActivity; any other host throws ClassCastException here.
        if (BusAppContext.getInitApp().getControl().isCarpoolShareOn()) {
            ((BusActionBarActivity) getActivity()).getActionBarController()
                    .addImageAction(R.drawable.ic_order_details_share).setOnActionClickListener(new ShareActionListener(this));
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so a cancelled login or order leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_ORDER:
                    // Reloads with refreshMode false, the same as the first load, so seat counts
                    // reflect the order just placed.
                    loadDetails(false);
                    break;

                case REQUEST_CODE_LOGIN:
                    // After a successful login the page goes on to the order screen only if the
                    // schedule is already loaded. That screen's result returns under
                    // REQUEST_CODE_ADD_ORDER, which triggers the reload above.
                    if (carpool != null) {
                        Intent intent = new Intent(getActivity(), CarpoolAddOrderActivity.class);
                        intent.putExtra("carpool", carpool);
                        startActivityForResult(intent, REQUEST_CODE_ADD_ORDER);
                    }
                    break;
            }
        }
    }

    /**
     * Reads the id from the intent on every call, so each refresh fetches the same carpool. The
     * refreshMode value is handed unchanged to the callback, and a loading dialog is tied to the
     * activity while the request runs.
     */
    private void loadDetails(boolean refreshMode) {
        Intent intent = getActivity().getIntent();
        String carpoolId = intent.getStringExtra("carpool_id");

        ScheduleApi.getCarpoolScheduleDetails(carpoolId)
                .enableLoadingDialog(getActivity()).get(new ScheduleDetailsCallback(this, refreshMode));
    }

    /**
     * Uses the same "carpool_id" extra as loadDetails. The false flag is passed to the dialog as
     * it stands.
     */
    private void showShareDialog() {
        Activity context = getActivity();
        String carpoolId = context.getIntent().getStringExtra("carpool_id");

        ShareCarpoolDialog shareCarpoolDialog = new ShareCarpoolDialog(this, context, false, carpoolId);
        shareCarpoolDialog.show();
    }

    /**
     * Always returns a list holding exactly one overlay, hence the capacity of 1. The carpool must
     * have a driver with picture URLs and both departure and arrival POIs; a null in any of these
     * throws NullPointerException.
     */
    private ArrayList<CarpoolMapOverlay> buildMapOverlays(Carpool carpool) {
        ArrayList<CarpoolMapOverlay> mapOverlays = new ArrayList<>(1);
        CarpoolMapOverlay overlay = new CarpoolMapOverlay();
        Poi poi = carpool.getDeparturePoi();
        overlay.setCarpoolId(carpool.getCarpoolId());
        overlay.setDriverName(carpool.getDriver().getOfficialName());
        overlay.setDriverPic(carpool.getDriver().getPicurls().getMini());
        overlay.setStartLat(poi.getLatitude());
        overlay.setStartLng(poi.getLongitude());
        overlay.setArrivalLat(carpool.getArrivalPoi().getLatitude());
        overlay.setArrivalLng(carpool.getArrivalPoi().getLongitude());
        overlay.setStartTime(carpool.getDepartureTime());
        overlay.setArrivalRegion(carpool.getArrivalPoi().getName());
        mapOverlays.add(overlay);
        return mapOverlays;
    }

    /**
     * Fills the route, time, price, distance, seats, return trip and last-comment sections. It
     * dereferences both POIs and their cities, the driver and the driver's last comment without
     * null checks.
     */
    private void bindCarpool(Carpool carpool) {
        Poi poi = carpool.getDeparturePoi();
        startCity.setText(poi.getCity().getCnName());
        startRegion.setText(poi.getName());
        poi = carpool.getArrivalPoi();
        arrivalCity.setText(poi.getCity().getCnName());
        arrivalRegion.setText(poi.getName());
        startTime.setText(TimeUtil.formatCarpoolTime(carpool.getDepartureTime()));

        Utils.threeQuartersSizeOfFirstChar(price, StringUtils.getPriceText(carpool.getPrice()));

        LatLng latLng1 = new LatLng(carpool.getDeparturePoi().getLatitude(),
                carpool.getDeparturePoi().getLongitude());
        LatLng latLng2 = new LatLng(carpool.getArrivalPoi().getLatitude(),
                carpool.getArrivalPoi().getLongitude());
        // DistanceUtil returns the straight-line distance in metres, and dividing by 1000 gives
        // kilometres. Math.round rounds to the nearest whole number, so 12,600 m becomes 12.6 and
        // is shown as 13. The duration comes from the arrival minus departure timestamps, not from
        // the distance.
        double distance = DistanceUtil.getDistance(latLng1, latLng2) / 1000;
        durationDistance.setText(TimeUtil.calcDuration(carpool.getArrivalTime() - carpool.getDepartureTime())
                + "，" + String.format("%d", Math.round(distance)) + "公里");

        // The two views read together. For example, 2 sellable of 4 total shows "2空座/" followed by
        // "共4座".
        leftSeats.setText(carpool.getCanSellCount() + "空座/");
        totalSeats.setText("共" + carpool.getTotalSellCount() + "座");

        // Only trip type 1 shows the return section, and any other value hides it. When the type
        // is 1, getReturnInfo must be non-null.
        if (carpool.getTripType() == 1) {
            returnLayout.setVisibility(View.VISIBLE);
            Carpool.ReturnInfo returnInfo = carpool.getReturnInfo();
            returnTime.setText("返程：" + TimeUtil.millisToTime(returnInfo.getDepartureTime(),
                    TimeUtil.DateFormat.YYYYMMDD_HHMM) + "出发");
            returnLeftSeats.setText(returnInfo.getCansellCount() + "空座");
        } else {
            returnLayout.setVisibility(View.GONE);
        }

        // last comment
        Comment lastcomment = carpool.getDriver().getLastcomment();
        // The comment section appears only when the last comment's text is non-empty. An empty
        // comment hides the whole section, including the driver's rating and comment count.
        if (!TextUtils.isEmpty(lastcomment.getComment())) {
            lastCommentLayout.setVisibility(View.VISIBLE);
            Driver driver = carpool.getDriver();
            ratingBar.setRating(driver.getStar());
            // The string resource is formatted with the star rating first and the total comment
            // count second, so its placeholders must follow that order.
            String text = getString(R.string.bus_comment_desc_schedule_list, driver.getStar(), driver.getTotalcomments());
            descText.setText(text);
            String photoUrl = lastcomment.getPicurls().getSmall();
            // With an empty URL nothing is loaded, and the avatar keeps whatever image it already
            // showed.
            if (!TextUtils.isEmpty(photoUrl)) {
                ImageLoader.getInstance().displayImage(photoUrl, avatar);
            }
            Utils.setGenderIcon(gender, lastcomment.getGender());
            nameText.setText(lastcomment.getName());
            commentText.setText(lastcomment.getComment());
        } else {
            lastCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the driver header, then the tag section, then the certifications. bindTags and
     * bindCertifications are reached only through this method.
     */
    private void bindDriver(Carpool carpool) {
        Driver driver = carpool.getDriver();
        lastLoginTime.setText(TimeUtil.millisToTime(driver.getLoginTime(), TimeUtil.DateFormat.YYYYMMDDHHMMSS));
        registerTime.setText(TimeUtil.millisToTime(driver.getRegTime(), TimeUtil.DateFormat.YYYY_MM_DD));
        inOrderCount.setText(driver.getInordercount() + "次");
        driverName.setText(driver.getOfficialName());
        // An age of zero or below leaves the age view's text as it was, rather than clearing it.
        if (driver.getAge() > 0) {
            driverAge.setText(driver.getAge() + "岁");
        }
        ImageUtils.displayImage(driverPic, driver.getPicurls().getSmall(), R.drawable.ic_default_head);
        // Any gender value other than MALE shows the female icon.
        driverGender.setImageResource(driver.getGender() == Config.GENDER.MALE ? R.drawable.ic_male : R.drawable.ic_female);

        bindTags(carpool);

        bindCertifications(carpool.getDriver());
    }

    /**
     * The picture lookup chain (photos, side image, picture URLs) must be non-null at every step.
     * Each bind replaces the image's click listener, so that listener always holds the latest Car.
     */
    private void bindCar(Car car) {
        ImageUtils.displayImage(carImage, car.getPhotos().getSideimg().getPicUrls().getSmall(), R.drawable.ic_default_car);
        carImage.setOnClickListener(new CarClickListener(this, car));
        carNo.setText(car.getVehiclenumber());
        carLevel.setText(car.getConfiglevelid());
        // Series id and colour id are joined by a single space, in that order.
        carBrandSeriesColor.setText(car.getSeriesId() + " " + car.getColorid());
    }

    /**
     * The section is shown when there is at least one tag or a non-empty remark. When only tags
     * exist, the remark text view alone is hidden.
     */
    private void bindTags(Carpool carpool) {
        List<Tag> tags = carpool.getTags();
        String remark = carpool.getExtraTag();
        if (tags.size() != 0 || !StringUtils.isEmpty(remark)) {
            remarkText.setText(remark);
            remarkText.setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
            remarkLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps chips from being duplicated when the page is bound again after
            // a reload.
            tagsLayout.removeAllViews();
            for (Tag tag : tags) {
                TextView textView = new TextView(getActivity());
                textView.setText(tag.getText());
                textView.setTextSize(11);
                textView.setTextColor(0xffffffff);
                int padding0 = DisplayUtils.dp2px(7);
                int padding1 = DisplayUtils.dp2px(0);
                textView.setPadding(padding0, padding1, padding0, padding1);
                GradientDrawable bgDrawable = new GradientDrawable();
                bgDrawable.setColor(tag.getColor());
                // A radius of 999 px exceeds half the height of a small chip, so the background
                // draws with fully rounded ends.
                bgDrawable.setCornerRadius(999);
                textView.setBackgroundDrawable(bgDrawable);
                tagsLayout.addView(textView);
                // Layout params are read after addView, because they exist only once the view is
                // attached. The margins are edited on that attached object, and the null check
                // skips the margins if none were set.
                FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) textView.getLayoutParams();
                if (lp != null) {
                    lp.rightMargin = DisplayUtils.dp2px(4);
                    lp.bottomMargin = DisplayUtils.dp2px(4);
                }
            }
        } else {
            remarkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes every non-SUCCESS entry from the list returned by getAuthinfos, in place. That list
     * must support Iterator.remove, or UnsupportedOperationException is thrown. Whatever else
     * holds the same list will also see only the successful entries afterwards.
     */
    private void bindCertifications(Driver driver) {
        List<Driver.AuthInfo> authInfoes = driver.getAuthinfos();
        // keep only successful certifications
        Iterator<Driver.AuthInfo> iterator = authInfoes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getState() != Driver.AuthState.SUCCESS) {
                iterator.remove();
            }
        }
        // The chip layout is cleared and rebuilt only when at least one successful certification
        // remains.
        if (authInfoes.size() != 0) {
            certificationTagsLayout.removeAllViews();
            for (Driver.AuthInfo authInfo : authInfoes) {
                TextView textView = new TextView(getActivity());
                textView.setText(authInfo.getName() + "√");
                textView.setTextSize(11);
                textView.setTextColor(0xffffffff);
                int padding0 = DisplayUtils.dp2px(7);
                int padding1 = DisplayUtils.dp2px(0);
                textView.setPadding(padding0, padding1, padding0, padding1);
                GradientDrawable bgDrawable = new GradientDrawable();
                // Unlike the tag chips, whose colours come from each Tag, every certification chip
                // uses the same resource colour. Its margins are also 5 dp instead of 4 dp.
                bgDrawable.setColor(getResources().getColor(R.color.main_color_1));
                bgDrawable.setCornerRadius(999);
                textView.setBackgroundDrawable(bgDrawable);
                certificationTagsLayout.addView(textView);
                FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) textView.getLayoutParams();
                if (lp != null) {
                    lp.rightMargin = DisplayUtils.dp2px(5);
                    lp.bottomMargin = DisplayUtils.dp2px(5);
                }
            }
        }
    }

    /**
     * Returns true once a schedule has been stored. While carpool is still null it shows a toast
     * and returns false, so callers can skip actions that need the loaded data.
     */
    private boolean isCarpoolLoaded() {
        if (carpool == null) {
            PromptUtils.showToast("正在请求班次信息，请稍候");
            return false;
        }
        return true;
    }
}
