/*
 * Shows a summary of a carpool trip built from the page arguments, lets the driver pick tags and
 * type a remark, and posts the trip to the server. onCreate copies the trip fields out of the
 * arguments. bindViews fills in the summary and builds one pill-shaped view per tag from the
 * settings. The publish button runs checkContract and then publishCarpool, which reads the checked
 * flags on the same tag objects the tag views were given. Static helpers expose the guide dialog,
 * finish, the root view and the remark box to classes outside this page.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSettings;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.LimitLengthEditText;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.driver.R;

import java.util.List;

import unnamed.AddTagClickListener;
import unnamed.CarpoolAddConfirmListener;
import unnamed.CreateCarpoolCallback;

public class DriverAddTagPage extends BasePage {

    private Poi departurePoi;
    private Poi arrivalPoi;
    /**
     * Trip times are kept as read from the arguments and sent divided by 1000. A returnTime of 0
     * or less means a one-way trip.
     */
    private long departureTime;
    private long returnTime;
    private Car car;
    private int seatCount;
    /**
     * Whole units as passed in; publishCarpool multiplies this by 100 for the request.
     */
    private int price;
    private CarpoolSettings settings;
    private String extraTag;

    private TextView departureTimeView;
    private TextView returnTimeView;
    private TextView departureRegionView;
    private TextView arrivalRegionView;
    private TextView carDescView;
    private TextView seatDescView;
    private TextView priceView;
    private LimitLengthEditText extraTagEdit;
    private FlowLayout tagsLayout;
    private CheckBox contractCheckBox;

    public static LimitLengthEditText getExtraTagEdit(DriverAddTagPage page) {
        return page.extraTagEdit;
    }

    public static void showGuideFor(DriverAddTagPage page, CarpoolSchedule schedule) {
        page.showCarpoolGuide(schedule);
    }

    public static void closePage(DriverAddTagPage page) {
        page.finish();
    }

    public static View getRootView(DriverAddTagPage page) {
        return page.getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            departurePoi = (Poi) args.getSerializable("carpool_depaerture_poi");
            departureTime = args.getLong("carpool_depaerture_time");
            arrivalPoi = (Poi) args.getSerializable("carpool_arrival_poi");
            // A missing return time defaults to 0, which the rest of the page treats as a one-way
            // trip.
            returnTime = args.getLong("carpool_return_time", 0);

            car = (Car) args.getSerializable("carpool_car");
            seatCount = args.getInt("carpool_seat");
            price = args.getInt("carpool_price");
            settings = (CarpoolSettings) args.getSerializable("carpool_settings");
            extraTag = args.getString("CARPOOL_EXTRA_TAG");
        } else {
            // Without arguments none of the trip fields are set, so the page closes itself.
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_driver_publish_carpool_confirm, null);
        bindViews(content);
        return content;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_contract) {
            WebUtils.go2CarpoolContractWebView(mActivity);
        } else if (id == R.id.cb_contract) {
            // the checkbox state is read when publishing
        } else if (id == R.id.btn_publish) {
            if (checkContract()) {
                publishCarpool();
            }
        }
    }

    private void bindViews(View content) {
        departureTimeView = (TextView) content.findViewById(R.id.tv_departure_time);
        returnTimeView = (TextView) content.findViewById(R.id.tv_return_time);
        // A positive return time switches to the round-trip layout: both legs are labelled, the
        // departure line gets the two-way icon, and the return line is shown. Otherwise the return
        // line is hidden and the departure time is shown unlabelled.
        if (returnTime > 0) {
            departureTimeView.setText("去程：" + TimeUtil.formatCarpoolTime(departureTime));
            departureTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.carpool_double_way, 0);
            departureTimeView.setCompoundDrawablePadding(10);

            // Replaces all padding with a right padding of half the old right padding plus one,
            // e.g. 20 becomes 11, and clears left, top and bottom.
            departureTimeView.setPadding(0, 0, departureTimeView.getPaddingRight() / 2 + 1, 0);
            returnTimeView.setVisibility(View.VISIBLE);
            returnTimeView.setText("返程：" + TimeUtil.formatCarpoolTime(returnTime));
        } else {
            returnTimeView.setVisibility(View.GONE);
            departureTimeView.setText(TimeUtil.formatCarpoolTime(departureTime));
        }
        departureRegionView = (TextView) content.findViewById(R.id.tv_departure_region);
        Utils.setPoiTextView(departurePoi, departureRegionView);

        arrivalRegionView = (TextView) content.findViewById(R.id.tv_arrival_region);
        Utils.setPoiTextView(arrivalPoi, arrivalRegionView);

        carDescView = (TextView) content.findViewById(R.id.tv_car_desc);
        carDescView.setText(car.getCarName());

        seatDescView = (TextView) content.findViewById(R.id.tv_seat_desc);
        seatDescView.setText(getString(R.string.carpool_seat_text, seatCount));

        priceView = (TextView) content.findViewById(R.id.tv_price);
        priceView.setText(getString(R.string.carpool_price_text, price));

        extraTagEdit = (LimitLengthEditText) content.findViewById(R.id.et_extra_tag);
        // The box is capped at the length limit from the settings, and checkContract checks the
        // same limit again before publishing.
        extraTagEdit.setMaxLength(settings.getTextlengthlimit());
        extraTagEdit.setHintResId(R.string.driver_remark_len_too_long);
        // A remark passed in through the arguments is restored only when it is non-empty.
        if (!TextUtils.isEmpty(extraTag)) {
            extraTagEdit.setText(extraTag);
        }

        contractCheckBox = (CheckBox) content.findViewById(R.id.cb_contract);
        content.findViewById(R.id.tv_contract).setOnClickListener(this);
        content.findViewById(R.id.cb_contract).setOnClickListener(this);
        content.findViewById(R.id.btn_publish).setOnClickListener(this);

        //绑定选中tag
        tagsLayout = (FlowLayout) content.findViewById(R.id.fl_carpool_tags);
        List<Tag> tags = settings.getTags();
        int defaultBgColor = getResources().getColor(R.color.bus_light_gray);
        // Every tag starts on the gray default background, and a tag already checked in the
        // settings gets its own color instead.
        for (Tag tag : tags) {
            TextView tagText = createTagView(tag.getText(), defaultBgColor);
            if (tag.isChecked()) {
                tag.setChecked(true);
                tagText.setBackgroundDrawable(tagBackground(tag.getColor()));
            }

            tagsLayout.addView(tagText);

            // The params are read after addView, so they are the ones the flow layout assigned.
            // Each tag gets 10dp of margin below and 5dp to the right, and the step is skipped
            // when no params are set.
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) tagText.getLayoutParams();
            if (params != null) {
                params.bottomMargin = DisplayUtils.dp2px(10);
                params.rightMargin = DisplayUtils.dp2px(5);
            }

            //set listeners
            tagText.setTag(tag);
            // Each view carries its Tag as the view tag and also hands it to its listener,
            // together with the view and the default background color.
            tagText.setOnClickListener(new AddTagClickListener(this, tag, tagText, defaultBgColor));
        }
    }

    private static TextView createTagView(String text, int defaultBgColor) {
        // Built on the application context rather than the activity, with white 13sp text and 7dp
        // by 3dp padding.
        TextView tagText = new TextView(BusAppContext.getAppContext());
        tagText.setText(text);
        tagText.setTextSize(13f);
        tagText.setTextColor(Color.WHITE);
        int paddingH = DisplayUtils.dp2px(7);
        int paddingV = DisplayUtils.dp2px(3);
        tagText.setPadding(paddingH, paddingV, paddingH, paddingV);
        tagText.setBackgroundDrawable(tagBackground(defaultBgColor));
        return tagText;
    }

    public static GradientDrawable tagBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A radius of 999 is more than half the height of a normal tag, so both ends render as
        // full semicircles.
        drawable.setCornerRadius(999f);
        return drawable;
    }

    /**
     * 检查是否同意了拼车协议
     */
    private boolean checkContract() {
        // Publishing needs the agreement box ticked and a remark no longer than the limit from the
        // settings. For example, with a limit of 20, a 21-character remark returns false and shows
        // a toast naming the limit. Each failure shows its own toast.
        boolean agree = contractCheckBox.isChecked();
        if (agree) {
            String tag = extraTagEdit.getText().toString();
            if (settings.getTextlengthlimit() < tag.length()) {
                agree = false;
                PromptUtils.showToast("备注信息不能超过" + settings.getTextlengthlimit() + "字");
            }
        } else {
            PromptUtils.showToast("你必须同意Acme拼车协议才能发布拼车");
        }
        return agree;
    }

    /**
     * 发布拼车信息，提交服务器
     */
    private void publishCarpool() {
        final BusClient<CreateCarpoolResult> client = DriverApi.create();
        client.addParam("departurepoi", departurePoi.getPoiParam());
        client.addParam("arrivalpoi", arrivalPoi.getPoiParam());
        // Times are sent divided by 1000, e.g. 1,700,000,000,000 becomes 1,700,000,000. The return
        // time is sent only for a round trip.
        client.addParam("departuretime", departureTime / 1000);
        if (returnTime > 0) {
            client.addParam("returntime", returnTime / 1000);
        }
        client.addParam("carid", car.getVehicleid());
        client.addParam("seating", seatCount);
        // For example, a price of 30 is sent as 3000.
        client.addParam("price", price * 100);//以分format

        String extraTag = extraTagEdit.getText().toString();
        // Line breaks are stripped first, so a remark made only of newlines counts as empty and is
        // not sent.
        extraTag = extraTag.replaceAll("\n", "");
        if (!TextUtils.isEmpty(extraTag)) {
            client.addParam("extratag", extraTag);
        }

        List<Tag> tags = settings.getTags();
        // Builds a comma list of checked tag ids that ends in a trailing comma. For example, ids 3
        // and 7 give "3,7,", which is sent as "3,7". With no checked tags the string stays empty
        // and no tags parameter is added.
        String tagIds = "";
        for (Tag tag : tags) {
            tagIds = tag.isChecked() ? tagIds + tag.getTagid() + "," : tagIds;
        }
        if (!TextUtils.isEmpty(tagIds)) {
            client.addParam("tags", tagIds.substring(0, tagIds.length() - 1));
        }

        // The loading dialog is tied to the hosting activity, and CreateCarpoolCallback receives
        // the reply.
        client.enableLoadingDialog(mActivity);
        client.post(new CreateCarpoolCallback(this));
    }

    private void showCarpoolGuide(final CarpoolSchedule schedule) {
        // Builds the guide dialog from its own layout, without a title. Its OK button is handled
        // by CarpoolAddConfirmListener, which is given the dialog and the schedule.
        StandardDialog dialog = new StandardDialog(getActivity(), true, false);
        View content = View.inflate(BusAppContext.getAppContext(), R.layout.dialog_driver_carpool_guide, null);
        content.findViewById(R.id.btn_ok).setOnClickListener(new CarpoolAddConfirmListener(this, dialog,
                schedule));
        dialog.setContentView(content);
        dialog.hideTitle();
        dialog.show();
    }

}
