/*
 * Lets a driver publish a new carpool built from an earlier one passed in the fragment arguments.
 * It works either as a return trip with departure and arrival swapped, or as a copy of the same
 * route repeated on dates the driver picks. onCreate reads the earlier carpool, and initViews
 * fills the form and then calls loadCarpoolSettings, whose result goes to a callback object handed
 * this fragment. The static accessors give such outside classes access to private fields and
 * methods. Time picks arrive through update, as an Observer of the picker, and date picks through
 * onActivityResult. The publish button runs validateInput and then submitCarpool, both of which
 * read carpoolSettings and so need it loaded first.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.CommonConstants;
import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolFromH5;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSettings;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolSettingsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.LimitLengthEditText;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import unnamed.ConfirmAddClickListener;
import unnamed.CreateReturnCarpoolCallback;
import unnamed.ReturnSettingsCallback;
import unnamed.TagClickListener;

public class DriverCarpoolReturnFragment extends BasePage implements Observer {

    /**
     * Dates chosen in SelectDateActivity, used only in copy mode; starts empty, is replaced on
     * each picker result and loses today once today's chosen time of day has passed.
     */
    private ArrayList<Date> selectedDates = new ArrayList<>(0);

    /**
     * Departure time of the new carpool in epoch millis, zero until set; in copy mode only its
     * time of day counts, since buildDateParam puts it on each selected date.
     */
    private long returnTime;
    /**
     * Upper and lower bounds handed to the time picker, written only through the static setters;
     * minTime also lifts the picker's default above the current time.
     */
    private long maxTime;
    private long minTime;
    private TextView returnDateTextView;
    /**
     * Earlier carpool's departure time in seconds, with the millisecond copy below used to seed
     * the default time in copy mode.
     */
    private long departureTimeSeconds;
    private long departureTimeMillis;
    private FrameLayout rootLayout;

    private IosStyleTimePicker timePicker;
    private TextView carDescView;
    private TextView priceView;
    private TextView seatDescView;
    private TextView departureRegionView;
    private Poi departurePoi;
    private Poi arrivalPoi;
    private LimitLengthEditText extraTagEdit;
    private List<Tag> carpoolTags;
    private CheckBox contractCheckBox;
    private CarpoolSettings carpoolSettings;

    private FlowLayout tagFlowLayout;
    private TextView returnTimeView;
    private TextView returnTimeLabel;
    private TextView returnDurationView;
    private View returnDateView;
    private TextView arrivalRegionView;
    private TextView departureTimeView;

    private Car car;
    private int price;

    private int seatCount;

    private String extraTag;
    private String scheduleId;

    /**
     * Earlier trip length in seconds, shown as the expected arrival hint.
     */
    private int durationSeconds;

    private int sourceType;

    /**
     * The setters here store the value and return it, so a caller can assign and use it in one
     * expression.
     */
    public static long setMinTime(DriverCarpoolReturnFragment fragment, long time) {
        fragment.minTime = time;
        return time;
    }

    public static GradientDrawable roundedBackground(int color) {
        return createRoundedBackground(color);
    }

    public static Car setCar(DriverCarpoolReturnFragment fragment, Car car) {
        fragment.car = car;
        return car;
    }

    public static CarpoolSettings getCarpoolSettings(DriverCarpoolReturnFragment fragment) {
        return fragment.carpoolSettings;
    }

    public static CarpoolSettings setCarpoolSettings(DriverCarpoolReturnFragment fragment, CarpoolSettings settings) {
        fragment.carpoolSettings = settings;
        return settings;
    }

    /**
     * Opens the guide dialog for a schedule, letting outside classes reach the private
     * showScheduleGuide.
     */
    public static void onCarpoolCreated(DriverCarpoolReturnFragment fragment, CarpoolSchedule schedule) {
        fragment.showScheduleGuide(schedule);
    }

    public static long setMaxTime(DriverCarpoolReturnFragment fragment, long time) {
        fragment.maxTime = time;
        return time;
    }

    public static void refreshTagViews(DriverCarpoolReturnFragment fragment) {
        fragment.buildTagViews();
    }

    public static LimitLengthEditText getExtraTagEdit(DriverCarpoolReturnFragment fragment) {
        return fragment.extraTagEdit;
    }

    public static Car getCar(DriverCarpoolReturnFragment fragment) {
        return fragment.car;
    }

    public static void finishPage(DriverCarpoolReturnFragment fragment) {
        fragment.finish();
    }

    /**
     * Does the same as finishPage; both simply close the page.
     */
    public static void finishPageAfterDialog(DriverCarpoolReturnFragment fragment) {
        fragment.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            sourceType = args.getInt("CARPOOL_SOURCE_TYPE", CommonConstants.Value.CARPOOL_SOURCE_NORMAL);
            CarpoolFromH5 previousCarpool = (CarpoolFromH5) args.get("PREVIOUS_CARPOOL");

            if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
                departurePoi = previousCarpool.departureregion;
                arrivalPoi = previousCarpool.arrivalregion;
            } else {
                arrivalPoi = previousCarpool.departureregion;
                departurePoi = previousCarpool.arrivalregion;
            }

            car = previousCarpool.car;

            seatCount = previousCarpool.totalsellcount;

            price = previousCarpool.price;

            scheduleId = previousCarpool.scheduleid;

            departureTimeSeconds = previousCarpool.departuretime;
            durationSeconds = (int) (previousCarpool.arrivaltime - previousCarpool.departuretime);
            departureTimeMillis = previousCarpool.departuretime * 1000L;

            carpoolTags = previousCarpool.tags;
            extraTag = previousCarpool.extratag;
        } else {
            // With no arguments there is nothing to prefill, so the page closes itself.
            finish();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_driver_publish_return_carpool, null);
        initViews(rootView);
        return rootView;
    }

    /**
     * Must run after onCreate has set the fields, since it writes the earlier car, seats, price,
     * note and places straight into the views.
     */
    private void initViews(View rootView) {
        rootLayout = (FrameLayout) rootView.findViewById(R.id.carpool_return_root);

        returnTimeLabel = (TextView) rootView.findViewById(R.id.tv_return_time_lable);
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            returnTimeLabel.setText("出发时间");
        } else {
            returnTimeLabel.setText("返程时间");
        }

        departureTimeView = (TextView) rootView.findViewById(R.id.tv_departure_time);

        departureRegionView = (TextView) rootView.findViewById(R.id.tv_departure_region);
        Utils.setPoiTextView(departurePoi, departureRegionView);

        arrivalRegionView = (TextView) rootView.findViewById(R.id.tv_arrival_region);
        Utils.setPoiTextView(arrivalPoi, arrivalRegionView);

        carDescView = (TextView) rootView.findViewById(R.id.tv_car_desc);
        carDescView.setText(car.getCarName());

        seatDescView = (TextView) rootView.findViewById(R.id.tv_seat_desc);
        seatDescView.setText(getString(R.string.carpool_seat_text, seatCount));

        priceView = (TextView) rootView.findViewById(R.id.tv_price);
        priceView.setText(getString(R.string.carpool_price_text, price));

        extraTagEdit = (LimitLengthEditText) rootView.findViewById(R.id.et_extra_tag);
        if (!TextUtils.isEmpty(extraTag)) {
            extraTagEdit.setText(extraTag);
        }

        contractCheckBox = (CheckBox) rootView.findViewById(R.id.cb_contract);

        rootView.findViewById(R.id.return_time_view).setOnClickListener(this);
        returnTimeView = (TextView) rootView.findViewById(R.id.tv_return_time);

        returnDurationView = (TextView) rootView.findViewById(R.id.tv_return_duration);

        returnDateView = rootView.findViewById(R.id.return_time_date_view);
        returnDateTextView = (TextView) rootView.findViewById(R.id.tv_return_time_date);

        // The date row only matters in copy mode, where several dates can be chosen; a return trip
        // takes its date from the time picker.
        if (sourceType != CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            returnDateView.setVisibility(View.GONE);
        } else {
            returnDateView.setVisibility(View.VISIBLE);
            returnDateView.setOnClickListener(this);
        }

        // This fills the arrival hint but leaves it hidden; update or the copy branch below makes
        // it visible.
        showDuration(durationSeconds);

        timePicker = (IosStyleTimePicker) rootView.findViewById(R.id.rl_time_picker_container);
        timePicker.initTimeUi(sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY);
        // Registering as an observer is what routes each picked time into update.
        timePicker.addObserver(this);

        // Copy mode defaults to today's date at the earlier trip's hour and minute; for example,
        // an earlier 08:30 departure gives today at 08:30. The seconds and millis are taken from
        // the current moment, because only the hour and minute are overwritten.
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            // 默认返程时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(departureTimeMillis);
            int defHour = calendar.get(Calendar.HOUR_OF_DAY);
            int defMinute = calendar.get(Calendar.MINUTE);

            Calendar curCalendar = Calendar.getInstance();
            curCalendar.set(Calendar.HOUR_OF_DAY, defHour);
            curCalendar.set(Calendar.MINUTE, defMinute);
            returnTime = curCalendar.getTimeInMillis();
            returnTimeView.setText(TimeUtil.formatTime(returnTime, TimeUtil.DateFormat.HHMM));
            returnDurationView.setVisibility(View.VISIBLE);
        }

        rootView.findViewById(R.id.tv_contract).setOnClickListener(this);
        rootView.findViewById(R.id.cb_contract).setOnClickListener(this);
        rootView.findViewById(R.id.btn_publish).setOnClickListener(this);

        tagFlowLayout = (FlowLayout) rootView.findViewById(R.id.fl_carpool_tags);

        // Called last so the tag container exists before the settings result builds the tag views.
        loadCarpoolSettings();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_contract) {
            WebUtils.go2CarpoolContractWebView(mActivity);
        } else if (id == R.id.cb_contract) {
            // 勾选状态在发布时检查
        } else if (id == R.id.btn_publish) {
            InputMethodUtils.hideKeyboard(extraTagEdit);
            if (validateInput()) submitCarpool();
        } else if (id == R.id.return_time_view) {
            InputMethodUtils.hideKeyboard(extraTagEdit);
            // The picker opens at the current time, or at minTime when that is later.
            long defTime = System.currentTimeMillis();
            if (defTime < minTime) {
                defTime = minTime;
            }
            String title = sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY ? "出发时间" : "返程时间";
            timePicker.setTimeUi(defTime, maxTime, returnTime, title);
        } else if (id == R.id.return_time_date_view) {
            // The date range starts tomorrow instead of today when today's chosen time of day is
            // already past. It ends at the end of today plus 29 days.
            Calendar startCalendar = TimeUtil.getTodayAtZero();
            if (isTimeOfDayPassed(returnTime)) {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Calendar endCalendar = TimeUtil.getTodayAtEnd();
            endCalendar.add(Calendar.DAY_OF_MONTH, 29);// 30天范围内
            Intent intent = new Intent(getActivity(), SelectDateActivity.class);
            intent.putExtra("CALENDAR_START_DATE", startCalendar.getTime());
            intent.putExtra("CALENDAR_END_DATE", endCalendar.getTime());
            intent.putExtra("SELECTED_DATE_LIST", selectedDates);
            intent.putExtra("CALENDAR_MULTI_CHOICE", true);
            // When nested, the request is sent from the parent fragment; request code 730 is the
            // one onActivityResult checks for.
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                parentFragment.startActivityForResult(intent, 730);
            } else startActivityForResult(intent, 730);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        returnTime = (Long) arg;
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            returnTimeView.setText(TimeUtil.formatTime(returnTime, TimeUtil.DateFormat.HHMM));
        } else {
            returnTimeView.setText(TimeUtil.formatTime(new Date(returnTime)));
        }

        // The hint text is non-empty only if showDuration got a positive duration, so a
        // zero-length trip never shows it.
        if (!TextUtils.isEmpty(returnDurationView.getText().toString())) {
            returnDurationView.setVisibility(View.VISIBLE);
        }

        // A new time of day can make today's date expire, so the date text is refreshed only when
        // something was removed.
        if (removeExpiredDates()) updateReturnDateText();
    }

    private void updateReturnDateText() {
        if (selectedDates.size() == 0) {
            returnDateTextView.setText("");
        } else {
            returnDateTextView.setText(formatDateList(selectedDates));
        }
    }

    /**
     * Adds the default zone offset to each instant and takes the remainder by 86,400,000 ms, which
     * keeps only the local milliseconds since midnight. For example, with offset 0, a time at
     * 10:00 against a current 11:00 gives 36,000,000 < 39,600,000, so it returns true whatever the
     * dates are.
     */
    private boolean isTimeOfDayPassed(final long time) {
        long now = Calendar.getInstance().getTimeInMillis();
        long curMillis = (now + TimeZone.getDefault().getOffset(now)) % 86400000L;
        long millis = (time + TimeZone.getDefault().getOffset(time)) % 86400000L;
        return millis < curMillis;
    }

    /**
     * 如果是今天，时间已经过去，则移除日期
     */
    private boolean removeExpiredDates() {
        boolean removed = false;
        if (selectedDates.size() == 0) return removed;

        if (isTimeOfDayPassed(returnTime)) {
            Iterator<Date> iter = selectedDates.iterator();
            while (iter.hasNext()) {
                Date date = iter.next();
                if (TimeUtil.dateIsEqual(new Date(), date)) {
                    iter.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    /**
     * Sorts the given list in place, so passing selectedDates reorders it. Days of the same month
     * are joined after the first one; for example, Mar 3, Mar 5 and Apr 1 become 3月3日、5日，4月1日.
     */
    private String formatDateList(List<Date> list) {
        Collections.sort(list);
        int preMonth = -1;
        StringBuilder sb = new StringBuilder();
        for (Date date : list) {
            // Date.getMonth is zero-based, hence the +1 for display.
            int month = date.getMonth() + 1;
            int day = date.getDate();
            if (month != preMonth) {
                if (preMonth != -1) {
                    sb.append("，");
                }
                sb.append(month).append("月").append(day).append("日");
                preMonth = month;
            } else {
                sb.append("、").append(day).append("日");
            }
        }
        return sb.toString();
    }

    /**
     * Whole minutes only: 5430 s is 90 min and gives 约1小时30分钟后到达, while 59 s rounds down to 0 min
     * and falls back to 约1分钟后到达. The view stays hidden here in both branches.
     */
    private void showDuration(final int durationSeconds) {
        if (durationSeconds > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("约");
            int min = durationSeconds / 60;
            int hours = min / 60;
            int minutes = min % 60;
            if (hours > 0) {
                sb.append(hours).append("小时");
            }
            if (minutes > 0) {
                sb.append(minutes).append("分钟");
            }
            if (hours == 0 && minutes == 0) {
                sb.append("1分钟");
            }
            sb.append("后到达");
            returnDurationView.setVisibility(View.GONE);
            returnDurationView.setText(sb.toString());
        } else {
            returnDurationView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载配置信息
     */
    private void loadCarpoolSettings() {
        // enableLoadingDialog returns the client, which is reassigned before parameters are added.
        BusClient<CarpoolSettingsResult> client = DriverApi.getCarpoolSettings();
        client = client.enableLoadingDialog(mActivity);

        // carid is sent only when the car has a non-empty vehicle id.
        if (car != null && !TextUtils.isEmpty(car.getVehicleid())) {
            client.addParam("carid", car.getVehicleid());
        }

        client.get(new ReturnSettingsCallback(this));
    }

    /**
     * Marks each settings tag whose id matches any earlier tag, ignoring case. It never clears a
     * mark and returns early when either list is null or empty.
     */
    private void markCheckedTags() {
        if (carpoolTags == null || carpoolTags.size() == 0) return;
        if (carpoolSettings == null || carpoolSettings.getTags() == null || carpoolSettings.getTags().size() == 0)
            return;

        for (Tag previousTag : carpoolTags) {
            for (Tag currentTag : carpoolSettings.getTags()) {
                if (previousTag.getTagid().equalsIgnoreCase(currentTag.getTagid())) {
                    currentTag.setChecked(true);
                }
            }
        }
    }

    /**
     * Adds one view per settings tag: checked tags use the tag's own color, and the others use
     * light gray.
     */
    private void buildTagViews() {
        markCheckedTags();
        List<Tag> tags = carpoolSettings.getTags();

        int bgColorInt = getResources().getColor(R.color.bus_light_gray);

        for (Tag tag : tags) {
            TextView textView = createTagView(tag.getText(), bgColorInt);
            if (tag.isChecked()) {
                tag.setChecked(true);
                textView.setBackgroundDrawable(createRoundedBackground(tag.getColor()));
            }
            tagFlowLayout.addView(textView);
            // Margins are set after addView because the params come from the parent at that point.
            // The cast expects FlowLayout's own params type.
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) textView.getLayoutParams();
            if (params != null) {
                params.bottomMargin = DisplayUtils.dp2px(10);
                params.rightMargin = DisplayUtils.dp2px(5);
            }

            textView.setTag(tag);
            // The listener gets the tag, its view and the gray color, so it can toggle the checked
            // state and background.
            textView.setOnClickListener(new TagClickListener(this, tag, textView, bgColorInt));
        }
    }

    /**
     * Uses the application context, so the tag view does not hold on to the activity.
     */
    private static TextView createTagView(String text, int bgColorInt) {
        TextView textView = new TextView(BusAppContext.getAppContext());
        textView.setText(text);
        textView.setTextSize(13.0f);
        textView.setTextColor(Color.WHITE);
        int px = DisplayUtils.dp2px(7);
        int py = DisplayUtils.dp2px(3);
        textView.setPadding(px, py, px, py);
        textView.setBackgroundDrawable(createRoundedBackground(bgColorInt));
        return textView;
    }

    public static GradientDrawable createRoundedBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // A radius far above any tag's half-height rounds the ends fully into a pill shape.
        gradientDrawable.setCornerRadius(999.0f);
        return gradientDrawable;
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. Copy mode needs
     * at least one date, return mode a nonzero time, then a car, the contract box and a note
     * within textlengthlimit; with a limit of 20, a 21-character note is rejected. Reaching the
     * end means the box is checked, so it returns true.
     */
    private boolean validateInput() {
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY && selectedDates.size() == 0) {
            PromptUtils.showToast("请至少选择一个日期");
            return false;
        }
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_RETURN && returnTime == 0) {
            PromptUtils.showToast("请填写返程日期");
            return false;
        }
        if (car == null) {
            PromptUtils.showToast("车辆信息无效");
            return false;
        }
        final boolean isChecked = contractCheckBox.isChecked();
        if (isChecked) {
            final String text = extraTagEdit.getText().toString();
            if (carpoolSettings.getTextlengthlimit() < text.length()) {
                PromptUtils.showToast("备注信息不能超过" + carpoolSettings.getTextlengthlimit() + "字");
                return false;
            }
        } else {
            PromptUtils.showToast("你必须同意示例拼车协议才能发布拼车");
            return false;
        }
        return isChecked;
    }

    private void submitCarpool() {
        BusClient<CreateCarpoolResult> client = DriverApi.create();
        client.addParam("departurepoi", departurePoi.getPoiParam());
        client.addParam("arrivalpoi", arrivalPoi.getPoiParam());
        // Copy mode sends a comma list of second timestamps, one per date; other modes send a
        // single value in seconds.
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_COPY) {
            client.addParam("departuretime", buildDateParam(returnTime, selectedDates));
        } else {
            client.addParam("departuretime", returnTime / 1000);
        }
        if (sourceType == CommonConstants.Value.CARPOOL_SOURCE_RETURN) {
            client.addParam("previouscarpool", scheduleId);
        }
        client.addParam("carid", car.getVehicleid());
        client.addParam("seating", seatCount);
        // The price is sent multiplied by 100; for example, 35 is sent as 3500.
        client.addParam("price", price * 100);
        // Line breaks are stripped from the note, and an empty note is left out.
        String targetString = extraTagEdit.getText().toString().replaceAll("\n", "");
        if (!TextUtils.isEmpty(targetString)) {
            client.addParam("extratag", targetString);
        }
        List<Tag> tags = carpoolSettings.getTags();
        String tagIds = "";
        // Checked tag ids are joined with a trailing comma, which is cut before sending; for
        // example, "a,b," becomes "a,b". No param is sent when no tag is checked.
        for (Tag tag : tags) {
            if (tag.isChecked()) {
                tagIds = tagIds + tag.getTagid() + ",";
            }
        }
        if (!TextUtils.isEmpty(tagIds)) {
            client.addParam("tags", tagIds.substring(0, tagIds.length() - 1));
        }
        client.enableLoadingDialog(mActivity);
        // The create result is handled by a callback object given this fragment.
        client.post(new CreateReturnCarpoolCallback(this));
    }

    private void showScheduleGuide(CarpoolSchedule schedule) {
        StandardDialog normalDialog = new StandardDialog(getActivity(), true, false);
        View contentView = View.inflate(BusAppContext.getAppContext(), R.layout.dialog_driver_carpool_guide, null);
        // The OK button's listener gets the fragment, the dialog and the created schedule.
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new ConfirmAddClickListener(this, normalDialog,
                schedule));
        normalDialog.setContentView(contentView);
        normalDialog.hideTitle();
        normalDialog.show();
    }

    /**
     * 根据开始时间和多个日期，构建日期参数。
     */
    private String buildDateParam(long time, List<Date> dates) {
        if (dates == null || dates.size() == 0) return null;
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);

        StringBuilder result = new StringBuilder();
        int count = 0;
        int size = dates.size();
        for (Date date : dates) {
            count++;

            // Date.getYear counts from 1900, and the zero-based month matches Calendar.MONTH
            // directly.
            int year = date.getYear() + 1900;
            int month = date.getMonth();
            int day = date.getDate();
            timeCalendar.set(Calendar.YEAR, year);
            timeCalendar.set(Calendar.MONTH, month);
            timeCalendar.set(Calendar.DAY_OF_MONTH, day);

            result.append(timeCalendar.getTimeInMillis() / 1000);
            if (count != size) result.append(",");
        }
        return result.toString();
    }

    @Override
    public boolean onBackPressed() {
        if (timePicker.getVisibility() != View.GONE) {
            timePicker.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 730 matches the date picker request. The chosen list replaces the current selection,
        // today is pruned if its time has passed, and the text is refreshed.
        if (resultCode == Activity.RESULT_OK && 730 == requestCode) {
            ArrayList list = (ArrayList) data.getSerializableExtra("SELECTED_DATE_LIST");
            selectedDates.clear();
            selectedDates.addAll(list);
            removeExpiredDates();
            updateReturnDateText();
        }
    }
}
