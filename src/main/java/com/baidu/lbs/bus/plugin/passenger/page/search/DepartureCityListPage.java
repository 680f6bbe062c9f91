package com.baidu.lbs.bus.plugin.passenger.page.search;

import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.StatisticHelper;
import com.baidu.lbs.bus.plugin.passenger.R;

public class DepartureCityListPage extends CityListPage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticHelper.onEvent(100001);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_action_bar_back) {

        } else if (id == R.id.tv_current_city) {
            StatisticHelper.onEvent(157);
        }
    }

    @Override
    protected void onClickHistory() {
        StatisticHelper.onEvent(158);
    }

    @Override
    protected void onClickHot() {
        StatisticHelper.onEvent(159);
    }

    @Override
    protected void onClickItem() {
        StatisticHelper.onEvent(160);
    }

    @Override
    protected void onClickInput() {
        StatisticHelper.onEvent(161);
    }

    @Override
    protected void onClickQuickIndex() {
        StatisticHelper.onEvent(162);
    }
}
