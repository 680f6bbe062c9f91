/*
 * Displays a driver's name, avatar and vehicle number for an intercity trip. onCreateView caches
 * the views, so refreshDriverUI must run after it. refreshDriverUI fills those views from a Driver
 * and a Car and hides whatever has no data.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

public class InterCityDriverFragment extends BaseFragment {
    private View rootView;
    private ImageView driverHeadImage;
    private TextView driverNameText;
    private TextView carNumberText;
    private View divider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inter_city_frag_driver, null);
        rootView = view;
        driverHeadImage = (ImageView) view.findViewById(R.id.iv_inter_city_details_driver_head);
        driverNameText = (TextView) view.findViewById(R.id.tv_inter_city_details_driver_name);
        carNumberText = (TextView) view.findViewById(R.id.tv_inter_city_details_car_no);
        divider = view.findViewById(R.id.divider_inter_city_driver);

        return view;
    }

    /**
     * Visibility follows two emptiness checks. If both are empty, the whole fragment is hidden.
     * Otherwise each part shows only if it has text, and the divider shows only when both do. For
     * example, a name with no vehicle number shows the name and avatar but hides the number and
     * the divider.
     */
    public void refreshDriverUI(Driver driver, Car car) {
        String driverName = driver.getUserShowName();
        boolean isDriverNameEmpty = StringUtils.isEmpty(driverName);
        boolean isCarNumberEmpty = StringUtils.isEmpty(car.getVehiclenumber());

        if (isDriverNameEmpty && isCarNumberEmpty) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        driverNameText.setText(driverName);
        driverNameText.setVisibility(isDriverNameEmpty ? View.GONE : View.VISIBLE);
        driverHeadImage.setVisibility(isDriverNameEmpty ? View.GONE : View.VISIBLE);
        // The avatar image loads even when it is hidden; the placeholder drawable is chosen by
        // whether the driver's gender is female or not.
        ImageUtils.displayImage(driverHeadImage, driver.getPicurls().getSmall()
                , driver.getGender() == Config.GENDER.FEMALE ? R.drawable.ic_female_driver : R.drawable.ic_male_driver);

        carNumberText.setVisibility(isCarNumberEmpty ? View.GONE : View.VISIBLE);
        carNumberText.setText(car.getVehiclenumber());

        divider.setVisibility(isDriverNameEmpty || isCarNumberEmpty ? View.GONE : View.VISIBLE);
    }
}
