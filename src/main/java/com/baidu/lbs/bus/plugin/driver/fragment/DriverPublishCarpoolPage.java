/*
 * Lets a driver fill in a carpool offer (departure and arrival places, a departure time and an
 * optional return time, a car, a seat count and a price) and hands it to DriverAddTagPage.
 * Starting values come from the cache in the normal source mode, or from a previous carpool passed
 * in the arguments otherwise. On creation the page asks the server for publish settings, a route
 * direction and a carpool limit; the callback classes write their results back through the static
 * accessors. The time picker reports picks through Observer.update, and each time or car change
 * asks for the limit again. Pressing next runs the validation chain before moving on.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.CommonConstants;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolFromH5;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSettings;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolLimitResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolSettingsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DirectResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPoiSugActivity;
import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;
import com.baidu.location.BDLocation;
import com.loopj.android.http.RequestHandle;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.CarpoolLimitCallback;
import unnamed.CarpoolSwitchListener;
import unnamed.PriceAdviceCallback;
import unnamed.PublishSettingsCallback;
import unnamed.SoftKeyboardListener;

/**
 * Observes the time picker and shares its fields with listener and callback classes through the
 * static accessors below.
 */
public class DriverPublishCarpoolPage extends BasePage implements Observer {
    private ScrollView contentScroll;
    private IosStyleTimePicker timePicker;

    private View returnTimeLayout;
    private CheckBox returnSwitch;
    private ImageButton addSeatButton;
    private ImageButton minusSeatButton;

    private TextView departureRegionText;
    private TextView arrivalRegionText;
    private TextView departureTimeText;
    private TextView returnTimeText;
    private TextView departureDurationText;
    private TextView returnDurationText;
    private TextView seatCountText;
    private EditText seatPriceEdit;
    private TextView priceHintText;
    private TextView carDescText;
    private TextView carAddText;
    private View priceHintBar;

    private Poi departurePoi;
    private Poi arrivalPoi;
    /**
     * Epoch milliseconds; converted to seconds (divided by 1000) whenever sent to the server.
     * returnTime stays 0 until a return time is picked.
     */
    private long departureTime;
    private long returnTime;
    /**
     * Trip length in seconds, taken from a previous carpool's arrival minus departure time and
     * shown by showDuration.
     */
    private int durationSeconds;
    private Car car;

    /**
     * Starts at 1, is replaced from the arguments, and is parsed again from seatPriceEdit in
     * validatePrice; checkCarpoolLimit reads it.
     */
    private int price = 1;
    /**
     * Empty seats offered; the plus and minus handlers keep it between 1 and the car's seat count
     * minus 1.
     */
    private int seatCount = 1;

    /**
     * Handle of the latest limit request, kept so an unfinished one can be cancelled before a new
     * one starts.
     */
    private RequestHandle limitRequest;
    /**
     * Cleared to null before each limit request; while it or directData is null, checkCarpoolLimit
     * lets publishing pass.
     */
    private CarpoolLimitResult.CarpoolLimit carpoolLimit;
    private DirectResult.Data directData;
    private CarpoolSettings carpoolSettings;

    /**
     * Picker bounds set by callbacks through setMinTime and setMaxTime; both are 0 until then.
     */
    private long minTime;
    private long maxTime;
    /**
     * Tells update whether the next picked time belongs to departure (true) or return (false).
     */
    private boolean selectingDeparture;
    private City city;

    private String extraTag;

    /**
     * 0 makes the car bar open the add-car web page; above 0 opens the vehicle list. It becomes 1
     * after the first car comes back.
     */
    private int carChosenFlag = 0;

    private int carpoolSourceType;
    /**
     * Tags of a previous carpool, re-checked against the current settings by markCheckedTags.
     */
    private List<Tag> previousTags;

    // Accessors used by the listener and callback classes.
    public static long setMinTime(DriverPublishCarpoolPage page, long time) {
        page.minTime = time;
        return time;
    }

    public static View getReturnTimeLayout(DriverPublishCarpoolPage page) {
        return page.returnTimeLayout;
    }

    public static CarpoolSettings setCarpoolSettings(DriverPublishCarpoolPage page, CarpoolSettings settings) {
        page.carpoolSettings = settings;
        return settings;
    }

    public static CarpoolLimitResult.CarpoolLimit setCarpoolLimit(DriverPublishCarpoolPage page,
            CarpoolLimitResult.CarpoolLimit limit) {
        page.carpoolLimit = limit;
        return limit;
    }

    public static DirectResult.Data setDirectData(DriverPublishCarpoolPage page, DirectResult.Data data) {
        page.directData = data;
        return data;
    }

    public static void showDurationOf(DriverPublishCarpoolPage page, int seconds) {
        page.showDuration(seconds);
    }

    public static void showCarOf(DriverPublishCarpoolPage page, Car car) {
        page.showCar(car);
    }

    public static int setCarChosenFlag(DriverPublishCarpoolPage page, int flag) {
        page.carChosenFlag = flag;
        return flag;
    }

    public static long setMaxTime(DriverPublishCarpoolPage page, long time) {
        page.maxTime = time;
        return time;
    }

    public static ScrollView getContentScroll(DriverPublishCarpoolPage page) {
        return page.contentScroll;
    }

    public static Car setCar(DriverPublishCarpoolPage page, Car car) {
        page.car = car;
        return car;
    }

    public static EditText getSeatPriceEdit(DriverPublishCarpoolPage page) {
        return page.seatPriceEdit;
    }

    public static void updateSeatButtonsOf(DriverPublishCarpoolPage page, Car car) {
        page.updateSeatButtons(car);
    }

    public static boolean checkCarpoolLimitOf(DriverPublishCarpoolPage page) {
        return page.checkCarpoolLimit();
    }

    public static View getPriceHintBar(DriverPublishCarpoolPage page) {
        return page.priceHintBar;
    }

    public static DirectResult.Data getDirectData(DriverPublishCarpoolPage page) {
        return page.directData;
    }

    public static TextView getPriceHintText(DriverPublishCarpoolPage page) {
        return page.priceHintText;
    }

    public static CarpoolSettings getCarpoolSettings(DriverPublishCarpoolPage page) {
        return page.carpoolSettings;
    }

    public static TextView getCarAddText(DriverPublishCarpoolPage page) {
        return page.carAddText;
    }

    public static Car getCar(DriverPublishCarpoolPage page) {
        return page.car;
    }

    public static void finishPage(DriverPublishCarpoolPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Arguments are optional; without them the page runs in normal mode with default values.
        View rootView = inflater.inflate(R.layout.fragment_driver_publish_carpool, null);
        Bundle args = getArguments();
        if (args != null) {
            // Missing source type falls back to the normal mode.
            carpoolSourceType = args.getInt("CARPOOL_SOURCE_TYPE", CommonConstants.Value.CARPOOL_SOURCE_NORMAL);
            CarpoolFromH5 carpool = (CarpoolFromH5) args.get("PREVIOUS_CARPOOL");
            // Only the copy mode keeps the old departure time, turning seconds into milliseconds,
            // e.g. 1500000000 becomes 1500000000000.
            if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
                departureTime = carpool.departuretime * 1000L;
            }
            departurePoi = carpool.departureregion;
            arrivalPoi = carpool.arrivalregion;
            car = carpool.car;
            price = carpool.price;
            // Worked example: arrival 4000 and departure 400 give 3600 seconds, shown later as
            // about 1 hour.
            durationSeconds = (int) (carpool.arrivaltime - carpool.departuretime);
            previousTags = carpool.tags;
            extraTag = carpool.extratag;
        }
        bindViews(rootView);
        return rootView;
    }

    /**
     * 初始化页面，设置各种监听器监听用户操作
     */
    private void bindViews(View rootView) {
        departureRegionText = (TextView) rootView.findViewById(R.id.tv_departure_region);
        departureRegionText.setOnClickListener(this);
        // In normal mode the last cached places replace any place from the arguments.
        if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_NORMAL) {
            departurePoi = Cache.getLastCarpoolDepartureRegion();
        }
        Utils.setPoiTextView(departurePoi, departureRegionText);

        arrivalRegionText = (TextView) rootView.findViewById(R.id.tv_arrival_region);
        arrivalRegionText.setOnClickListener(this);
        if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_NORMAL) {
            arrivalPoi = Cache.getLastCarpoolArrivalRegion();
        }
        Utils.setPoiTextView(arrivalPoi, arrivalRegionText);

        departureTimeText = (TextView) rootView.findViewById(R.id.tv_departure_time);
        departureDurationText = (TextView) rootView.findViewById(R.id.tv_departure_duration);
        rootView.findViewById(R.id.departure_time_view).setOnClickListener(this);

        returnSwitch = (CheckBox) rootView.findViewById(R.id.switch_return);
        returnTimeLayout = rootView.findViewById(R.id.switch_return_time_layout);

        // The return trip always starts switched off with its time row hidden.
        returnSwitch.setChecked(false);
        returnTimeLayout.setVisibility(View.GONE);
        returnSwitch.setOnCheckedChangeListener(new CarpoolSwitchListener(this));

        returnTimeText = (TextView) rootView.findViewById(R.id.tv_return_time);
        returnDurationText = (TextView) rootView.findViewById(R.id.tv_return_duration);
        rootView.findViewById(R.id.return_time_view).setOnClickListener(this);

        carDescText = (TextView) rootView.findViewById(R.id.tv_car_desc);
        carAddText = (TextView) rootView.findViewById(R.id.tv_car_add);
        seatCountText = (TextView) rootView.findViewById(R.id.tv_seat_count);

        seatPriceEdit = (EditText) rootView.findViewById(R.id.tv_seat_price);
        InputMethodUtils.hideKeyboard(seatPriceEdit);

        addSeatButton = (ImageButton) rootView.findViewById(R.id.ib_add_seat);
        addSeatButton.setOnClickListener(this);
        minusSeatButton = (ImageButton) rootView.findViewById(R.id.ib_minus_seat);
        minusSeatButton.setOnClickListener(this);
        priceHintBar = rootView.findViewById(R.id.ll_price_hint_bar);
        priceHintText = (TextView) rootView.findViewById(R.id.tv_price_hint);
        priceHintBar.setVisibility(View.GONE);
        contentScroll = (ScrollView) rootView.findViewById(R.id.sv_content);

        timePicker = (IosStyleTimePicker) rootView.findViewById(R.id.rl_time_picker_container);
        timePicker.initTimeUi(false);
        timePicker.addObserver(this);

        // Default departure is tomorrow at 09:00:00.000 local time, e.g. a page opened on Monday
        // at 22:15 gets Tuesday 09:00. The copy mode keeps the time read in onCreateView instead.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (carpoolSourceType != CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            departureTime = calendar.getTimeInMillis();
        }

        departureTimeText.setText(TimeUtil.formatTime(new Date(departureTime)));
        rootView.findViewById(R.id.btn_next).setOnClickListener(this);
        rootView.findViewById(R.id.ll_select_time).setOnClickListener(this);

        rootView.findViewById(R.id.tv_car_add).setOnClickListener(this);
        rootView.findViewById(R.id.ll_car_bar).setOnClickListener(this);
        rootView.findViewById(R.id.tv_calc_price).setOnClickListener(this);

        // Normal mode takes the last cached car; the other modes keep the car from the arguments.
        if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_NORMAL) {
            car = Cache.getLastCar();
        }
        // Settings are requested before the direction, and carry the car id when one is known.
        requestCarpoolSettings(car);
        // Normal mode clears and reloads the duration. Copy mode shows the stored price and
        // duration first, then asks for the direction with noShowDuration true.
        if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_NORMAL) {
            requestDirection(false);
        } else if (carpoolSourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            seatPriceEdit.setText("" + price);
            showDuration(durationSeconds);
            requestDirection(true);
        }
        // The limit request only runs when a car is already set.
        requestCarpoolLimit();
    }

    @Override
    public void onClick(View v) {
        // Ignores a second tap that comes too soon after the first.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_next) {
            if (validateInput()) {
                goToAddTag();
            }
        } else if (id == R.id.tv_departure_region) {
            Intent intent = new Intent(mActivity, DriverPoiSugActivity.class);
            intent.putExtra("is_carpool_departure", true);
            // The current city is added only once location has reported it.
            if (city != null) {
                intent.putExtra("current_city", (Serializable) city);
            }
            intent.putExtra("carpool_settings", carpoolSettings);
            startActivityForResult(intent, 415);
        } else if (id == R.id.tv_arrival_region) {
            // The arrival place can only be chosen after a departure place exists.
            if (departurePoi == null) {
                PromptUtils.showToast("请先选择出发地");
                return;
            } else {
                Intent intent = new Intent(mActivity, DriverPoiSugActivity.class);
                intent.putExtra("is_carpool_departure", false);
                if (city != null) {
                    intent.putExtra("current_city", (Serializable) city);
                }
                intent.putExtra("carpool_settings", carpoolSettings);
                startActivityForResult(intent, 416);
            }
        } else if (id == R.id.departure_time_view) {
            selectingDeparture = true;
            // The picker's lower bound is the later of now and minTime, e.g. now 10:00 with
            // minTime 10:30 starts the picker at 10:30. The current departure time is preselected.
            long now = System.currentTimeMillis();
            if (now < minTime) {
                now = minTime;
            }
            timePicker.setTimeUi(now, maxTime, departureTime, "出发时间");
        } else if (id == R.id.return_time_view) {
            selectingDeparture = false;
            // Same bounds as for departure, with returnTime preselected; returnTime is 0 before
            // the first pick.
            long now = System.currentTimeMillis();
            if (now < minTime) {
                now = minTime;
            }
            timePicker.setTimeUi(now, maxTime, returnTime, "返回时间");
        } else if (id == R.id.ib_add_seat) {
            if (car == null) {
                PromptUtils.showToast("请先选择车辆后再调整座位数");
            } else if (seatCount == car.getSeatcount() - 1) {
                PromptUtils.showToast("提供的空座数不能超过了车辆的总座位数");
            } else {
                seatCount++;
                seatCountText.setText(String.valueOf(seatCount));
                updateSeatButtons(car);
            }
        } else if (id == R.id.ib_minus_seat) {
            if (car == null) {
                PromptUtils.showToast("请先选择车辆后再调整座位数");
            } else if (seatCount == 1) {
                seatCount = 1;
            } else {
                seatCount--;
                seatCountText.setText(String.valueOf(seatCount));
            }
            updateSeatButtons(car);
        } else if (R.id.tv_car_add == id || R.id.ll_car_bar == id) {
            String url;
            String inputUrlOrg;
            String from;
            // Picks the vehicle list page once a car has been chosen, otherwise the add-car page,
            // together with the title passed to the web view.
            if (carChosenFlag > 0) {
                inputUrlOrg = ApiConfig.getWebViewUrl("/carpool/vehicles-list.html?");
                from = "选择车辆";
            } else {
                inputUrlOrg = ApiConfig.getWebViewUrl("/carpool/vehicles-add.html?");
                from = "添加车辆";
            }
            // selectedcarid is added only when a car is set; ref and action are always sent.
            // StringUtils.buildUrl joins them onto the base URL.
            Map<String, String> params = new HashMap<>(0);
            if (car != null) {
                params.put("selectedcarid", car.getVehicleid());
            }
            params.put("ref", "selectonecarbackpage");
            params.put("action", "1");
            url = StringUtils.buildUrl(inputUrlOrg, params);
            startActivityForResult(
                    WebUtils.getWebViewIntent(mActivity, url, true, from),
                    417);
        } else if (R.id.tv_calc_price == id) {
            showHowtoDialog();
        }
    }

    private void showHowtoDialog() {
        // Does nothing until settings arrive; the how-to text is HTML and is rendered through
        // Html.fromHtml.
        if (carpoolSettings == null) {
            return;
        }
        StandardDialog standardDialog = new StandardDialog(getActivity(), true, false);
        standardDialog.setTitleText("如何计算");
        standardDialog.setContentTextColor(getResources().getColor(R.color.text_content_color));
        standardDialog.setContentText(Html.fromHtml(carpoolSettings.getHowto()));
        standardDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 415, 416 and 417 return the departure place, the arrival place and the
        // car.
        if (Activity.RESULT_OK == resultCode) {
            // Each result reads its object from the "data" extra. A place change asks for the
            // direction again, because price advice and duration depend on both places.
            if (requestCode == 415) {
                departurePoi = (Poi) data.getExtras().getSerializable("data");
                Utils.setPoiTextView(departurePoi, departureRegionText);
                requestDirection(false);
            } else if (requestCode == 416) {
                arrivalPoi = (Poi) data.getExtras().getSerializable("data");
                Utils.setPoiTextView(arrivalPoi, arrivalRegionText);
                requestDirection(false);
            } else if (requestCode == 417) {
                car = (Car) data.getExtras().getSerializable("data");
                if (car != null) {
                    LogUtils.e(TAG, car + "");
                    // Only cars with more than one seat are accepted; otherwise the car is
                    // cleared, the count is reset to 1 and a toast asks for a car with more than
                    // one seat.
                    if (car.getSeatcount() > 1) {
                        carDescText.setText(car.getCarName());
                        seatCount = seatCountFor(car);
                        seatCountText.setText(String.valueOf(seatCount));
                    } else {
                        car = null;
                        carDescText.setText("");
                        seatCount = 1;
                        seatCountText.setText(String.valueOf(seatCount));
                        PromptUtils.showToast("所选车辆座位数需要大于1");
                    }
                    updateSeatButtons(car);
                    // After the first returned car, the car bar opens the vehicle list.
                    if (carChosenFlag == 0) {
                        carChosenFlag = 1;
                    }
                }
                // Runs whenever this result comes back, with whatever car now holds, including
                // null after a rejected car.
                Cache.addLastCar(car);
                // The limit depends on the car id, so it is requested again.
                requestCarpoolLimit();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keyboard detection is registered on attach, when mActivity is available to it.
        InputMethodUtils.detectKeyboard(mActivity, new SoftKeyboardListener(this));
    }

    /**
     * 计算出默认座位数，最大10，<与车辆总座位数相关>
     */
    private int seatCountFor(Car car) {
        // Worked values: 5 seats gives 4, 15 seats is capped at 10, and 1 seat gives max(1, 0) =
        // 1.
        if (car == null) {
            return 1;
        }
        return Math.max(1, Math.min(10, car.getSeatcount() - 1));
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open time picker and consumes the press; only when the picker is
        // hidden does the base page handle back.
        if (timePicker.getVisibility() != View.GONE) {
            timePicker.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected boolean isEnableLocate() {
        return true;
    }

    @Override
    protected void onLocateSuccess(BDLocation location, City current) {
        // Stores the located city for place search and the global geo. The current city is shown
        // as a hint only when no departure place is set.
        city = current;
        BusAppContext.setGeo(new Geo(location));
        if (departurePoi == null) {
            departureRegionText.setHint(getString(R.string.bus_current_city,
                    city.getCnName()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus when paused keeps the price field from holding focus on return.
        seatPriceEdit.clearFocus();
    }

    private void showCar(Car car) {
        // A null car leaves the current car text and count unchanged.
        if (car != null) {
            carDescText.setText(car.getCarName());
            seatCount = seatCountFor(car);
            seatCountText.setText(String.valueOf(seatCount));
            updateSeatButtons(car);
        }
    }

    private void updateSeatButtons(Car car) {
        if (car != null) {
            // With no car, both buttons keep their previous enabled state.
            if (seatCount == 1) {
                minusSeatButton.setEnabled(false);
            } else {
                minusSeatButton.setEnabled(true);
            }
            if (seatCount + 1 == car.getSeatcount()) { //预留一个座位，提供的空座数不能超过车辆的总座位数
                addSeatButton.setEnabled(false);
            } else {
                addSeatButton.setEnabled(true);
            }
        }
    }

    /**
     * 验证用户输入的信息
     */
    private boolean validateInput() {
        // Checks run in order: network, car, places and price, return time order, then limit. The
        // first failure shows a toast and returns false.
        boolean result = false;
        if (!WebUtils.isNetworkConnected(BusAppContext.getAppContext())) {
            PromptUtils.showToast(R.string.bus_no_network_hint);
        } else if (car == null) {
            PromptUtils.showToast("请先选择车辆后再发布拼车");
        } else {
            result = validatePrice();
            // Only with the return switch on must the return time be strictly later than the
            // departure time.
            if (result && returnSwitch.isChecked() && returnTime <= departureTime) {
                PromptUtils.showToast("回程时间不能早于去程时间");
                result = false;
            }
            if (result) {
                result = checkCarpoolLimit();
            }
        }
        return result;
    }

    private boolean validatePrice() {
        boolean result;
        // Places are checked first. With settings present, the price must be non-empty, numeric,
        // within the settings' min and max, and the places must differ. Without settings, only
        // parsing and different places are checked. E.g. max 200, min 10 and input "250" gives the
        // max toast.
        if (departurePoi == null) {
            result = false;
            PromptUtils.showToast("请选择出发地");
        } else if (arrivalPoi == null) {
            result = false;
            PromptUtils.showToast("请选择到达地");
        } else if (carpoolSettings != null) {
            int maxPrice = carpoolSettings.getMaxprice();
            String priceDesc = seatPriceEdit.getText().toString();
            if (TextUtils.isEmpty(priceDesc)) {
                result = false;
                PromptUtils.showToast("请输入拼车价格");
                return result;
            }
            try {
                // Integer.valueOf throws on non-digit text or on values beyond int range such as
                // "99999999999", so both give the invalid price toast.
                price = Integer.valueOf(priceDesc);
            } catch (Exception e) {
                result = false;
                PromptUtils.showToast("无效的拼车价格");
                return result;
            }
            // price has already been updated here, so it keeps the parsed value even when a later
            // check fails.
            if (maxPrice < price) {
                result = false;
                PromptUtils.showToast(getString(R.string.carpool_price_max, maxPrice));
                return result;
            }
            if (price < carpoolSettings.getMinprice()) {
                result = false;
                PromptUtils.showToast(getString(R.string.carpool_price_min, carpoolSettings.getMinprice()));
                return result;
            }
            // Uses Poi.equals to compare departure and arrival.
            if (departurePoi.equals(arrivalPoi)) {
                result = false;
                PromptUtils.showToast("您发布的拼车不能原地转圈哟");
                return result;
            }
            result = true;
        } else {
            try {
                price = Integer.valueOf(seatPriceEdit.getText().toString());
            } catch (Exception e) {
                PromptUtils.showToast("无效的拼车价格");
                return false;
            }
            result = !departurePoi.equals(arrivalPoi);
            if (!result) {
                PromptUtils.showToast("您发布的拼车不能原地转圈哟");
            }
        }
        return result;
    }

    private boolean checkCarpoolLimit() {
        boolean result = false;
        // Passes when either the limit or the direction result is missing. Fails if available is
        // 0, or if a positive price is above the direction's max price, e.g. max 120 and price 150
        // gives the price-too-high toast naming 120 yuan.
        if (carpoolLimit != null && directData != null) {
            if (carpoolLimit.available == 0) {
                PromptUtils.showToast(carpoolLimit.msg);
            } else if (price > 0 && price > directData.getMaxprice()) {
                final StringBuilder msg = new StringBuilder();
                msg.append("价格太高，不能超过")
                        .append(directData.getMaxprice())
                        .append("元");
                // The multiple of the suggested price is added only when settings are loaded.
                if (carpoolSettings != null) {
                    msg.append("（建议价格的")
                            .append(carpoolSettings.getMaxpricelimit())
                            .append("倍）");
                }
                PromptUtils.showToast(msg.toString());
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    private void showDuration(int seconds) {
        // Worked example: 3725 seconds gives 62 minutes, so 1 hour and 2 minutes; 30 seconds gives
        // 0 of each, so the text falls back to 1 minute. Zero or negative input hides both labels.
        if (seconds > 0) {
            int totalMins = seconds / 60;
            int hours = totalMins / 60;
            int minutes = totalMins % 60;
            StringBuilder text = new StringBuilder();
            text.append("约");
            if (hours > 0) {
                text.append(hours).append("小时");
            }
            if (minutes > 0) {
                text.append(minutes).append("分钟");
            }
            if (hours == 0 && minutes == 0) {
                text.append("1分钟");
            }
            text.append("后到达");
            departureDurationText.setVisibility(View.VISIBLE);
            departureDurationText.setText(text.toString());
            // The return label always receives the same text but is made visible only once a
            // return time exists.
            returnDurationText.setText(text.toString());
            if (returnTime > 0) {
                returnDurationText.setVisibility(View.VISIBLE);
            } else {
                returnDurationText.setVisibility(View.GONE);
            }
        } else {
            departureDurationText.setVisibility(View.GONE);
            returnDurationText.setVisibility(View.GONE);
        }
    }

    private void requestCarpoolLimit() {
        if (car != null) {
            // Cancels an unfinished earlier request so that only the latest car and times are
            // answered.
            if (limitRequest != null && !limitRequest.isFinished()) {
                limitRequest.cancel(true);
            }
            carpoolLimit = null;

            BusClient<CarpoolLimitResult> request = DriverApi.getCarpoolLimit();
            // Times are sent in seconds.
            request.addParam("departuretime", Long.valueOf(departureTime / 1000L));
            request.addParam("carid", car.getVehicleid());
            // The return time is sent only when the switch is on and the return is after
            // departure.
            if (returnSwitch.isChecked() && returnTime > departureTime) {
                request.addParam("returntime", Long.valueOf(returnTime / 1000L));
            }
            limitRequest = request.get(new CarpoolLimitCallback(this));
        }
    }

    private void requestDirection(boolean noShowDuration) {
        // Needs both places; otherwise nothing is requested.
        if (arrivalPoi == null || departurePoi == null) {
            return;
        }
        // When false, the old duration is hidden until the callback answers.
        if (!noShowDuration) {
            showDuration(0);
        }
        DriverApi.getDirection(departurePoi.getPoiParam(), arrivalPoi.getPoiParam())
                .setShowErrMsg(false).get(new PriceAdviceCallback(this, noShowDuration));
    }

    private void requestCarpoolSettings(Car car) {
        // Shows a loading dialog on mActivity while the request runs.
        BusClient<CarpoolSettingsResult> request = DriverApi.getCarpoolSettings()
                .enableLoadingDialog(mActivity);
        if (car != null && !TextUtils.isEmpty(car.getVehicleid())) {
            request.addParam("carid", car.getVehicleid());
        }
        request.get(new PublishSettingsCallback(this));
    }

    private void goToAddTag() {
        // Adds DriverAddTagPage over the content area on the back stack, so back returns here with
        // the fields intact. commitAllowingStateLoss lets the commit go through even after the
        // state is saved.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        BasePage page = new DriverAddTagPage();

        Bundle bundle = new Bundle();

        bundle.putSerializable("carpool_depaerture_poi", departurePoi);
        bundle.putLong("carpool_depaerture_time", departureTime);

        bundle.putSerializable("carpool_arrival_poi", arrivalPoi);
        // The return time is passed only when the return switch is on.
        if (returnSwitch.isChecked()) {
            bundle.putLong("carpool_return_time", returnTime);
        }
        bundle.putSerializable("carpool_car", car);
        bundle.putInt("carpool_seat", seatCount);
        bundle.putInt("carpool_price", price);
        bundle.putString("CARPOOL_EXTRA_TAG", extraTag);
        // Runs before the settings go into the bundle, so the settings' tag objects carry the
        // restored checked flags.
        markCheckedTags();
        bundle.putSerializable("carpool_settings", carpoolSettings);
        page.setArguments(bundle);
        transaction.add(android.R.id.content, page);
        transaction.addToBackStack("DriverAddTagPage");
        transaction.commitAllowingStateLoss();
        InputMethodUtils.hideKeyboard(seatPriceEdit);
    }

    /**
     * 恢复之前选择的拼车标签.
     */
    private void markCheckedTags() {
        // Marks a current settings tag as checked when a previous tag has the same tagid, ignoring
        // case. Flags are only set, never cleared, and the method returns early if either list is
        // null or empty.
        if (previousTags == null || previousTags.size() == 0) {
            return;
        }
        if (carpoolSettings == null || carpoolSettings.getTags() == null || carpoolSettings.getTags().size() == 0) {
            return;
        }
        for (Tag previousTag : previousTags) {
            for (Tag currentTag : carpoolSettings.getTags()) {
                if (previousTag.getTagid().equalsIgnoreCase(currentTag.getTagid())) {
                    currentTag.setChecked(true);
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The picker passes a Long in milliseconds; selectingDeparture, set by the last time row
        // tapped, decides which field it goes to.
        long time = (Long) data;
        if (selectingDeparture) {
            departureTime = time;
            departureTimeText.setText(TimeUtil.formatTime(new Date(departureTime)));
        } else {
            returnTime = time;
            returnTimeText.setText(TimeUtil.formatTime(new Date(returnTime)));
            // The return duration label is shown only if showDuration has already filled its text.
            if (!TextUtils.isEmpty(returnDurationText.getText().toString())) {
                returnDurationText.setVisibility(View.VISIBLE);
            }
        }
        // Both times are parameters of the limit request, so every pick asks for the limit again.
        requestCarpoolLimit();
    }
}
