/*
 * Displays a driver's avatar, name, verified certification tags and car number, series and colour
 * in an intercity detail view. onCreateView only binds the views. refreshDriverUI, which must run
 * after that with a non-null driver and car, fills them in. The car number and series rows hide
 * when their values are empty, the colour text is always set, and the tags are rebuilt from the
 * driver's entries whose state is SUCCESS.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;

import java.util.Iterator;
import java.util.List;

public class InterCityDriverFragment extends BaseFragment {
    private ImageView headView;
    private TextView nameText;
    private FlowLayout tagsLayout;
    private View carSeriesLayout;
    private View carNoLayout;
    private TextView carNoText;
    private TextView carSeriesText;
    private TextView carColorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inter_city_frag_driver, null);
        headView = (ImageView) view.findViewById(R.id.iv_inter_city_details_driver_head);

        nameText = (TextView) view.findViewById(R.id.tv_inter_city_details_driver_name);
        tagsLayout = (FlowLayout) view.findViewById(R.id.layout_inter_city_details_driver_certification_tags);
        carNoLayout = view.findViewById(R.id.layout_inter_city_details_driver_car_no);
        carNoText = (TextView) carNoLayout.findViewById(R.id.tv_inter_city_details_car_no);

        carSeriesLayout = view.findViewById(R.id.layout_inter_city_details_driver_car_series);
        carSeriesText = (TextView) carSeriesLayout.findViewById(R.id.tv_inter_city_details_car_series);
        carColorText = (TextView) view.findViewById(R.id.tv_inter_city_details_car_color);

        return view;
    }

    /**
     * The driver, its picurls and the car must be non-null, and the views must already be bound by
     * onCreateView.
     */
    public void refreshDriverUI(Driver driver, Car car) {
        nameText.setText(driver.getUserShowName());

        // Placeholder drawable: the female driver image for FEMALE, and the male one for any other
        // gender, including unknown.
        ImageUtils.displayImage(headView, driver.getPicurls().getSmall(), driver.getGender() == Config.GENDER.FEMALE ? R.drawable.ic_female_driver : R.drawable.ic_male_driver);

        // The text is assigned even when the row is hidden, so the TextView keeps the current
        // value either way.
        carNoLayout.setVisibility(StringUtils.isEmpty(car.getVehiclenumber()) ? View.GONE : View.VISIBLE);
        carNoText.setText(car.getVehiclenumber());

        carSeriesLayout.setVisibility(StringUtils.isEmpty(car.getSeriesId()) ? View.GONE : View.VISIBLE);
        carSeriesText.setText(car.getSeriesId());

        carColorText.setText(car.getColorid());

        showAuthTags(driver);
    }

    private void showAuthTags(Driver driver) {
        List<Driver.AuthInfo> authInfos = driver.getAuthinfos();

        // keep only the successfully verified entries
        Iterator<Driver.AuthInfo> iterator = authInfos.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getState() != Driver.AuthState.SUCCESS) {
                iterator.remove();
            }
        }
        // Returning before removeAllViews leaves tags from an earlier refresh on screen when no
        // entry passes the filter.
        if (authInfos.size() == 0) {
            return;
        }
        tagsLayout.removeAllViews();
        for (Driver.AuthInfo authInfo : authInfos) {
            TextView tag = new TextView(getActivity());
            tag.setText(authInfo.getName());
            tag.setTextSize(11);
            tag.setTextColor(Color.WHITE);
            // 7dp horizontal padding with no vertical padding keeps the tags compact; the 2dp
            // corner radius below rounds the flat colour background.
            tag.setPadding(DisplayUtils.dp2px(7), DisplayUtils.dp2px(0), DisplayUtils.dp2px(7), DisplayUtils.dp2px(0));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#5d7b95"));
            gradientDrawable.setCornerRadius(DisplayUtils.dp2px(2));
            tag.setBackgroundDrawable(gradientDrawable);
            tagsLayout.addView(tag);

            // The params are read after addView because addView assigns the FlowLayout's default
            // params to a child that has none; the cast relies on those defaults being
            // FlowLayout.LayoutParams.
            FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) tag.getLayoutParams();
            if (lp != null) {
                lp.rightMargin = DisplayUtils.dp2px(5);
                lp.topMargin = DisplayUtils.dp2px(2);
                lp.bottomMargin = DisplayUtils.dp2px(2);
            }
        }
    }

}
