package com.baidu.lbs.bus.plugin.passenger.page.search;

import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.StatisticHelper;
import com.baidu.lbs.bus.plugin.passenger.R;

public class ArrivalCityListPage extends CityListPage {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticHelper.onEvent(100002);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_action_bar_back) {

        } else if (id == R.id.tv_current_city) {

        }
    }

    @Override
    protected void onClickHistory() {
        StatisticHelper.onEvent(165);
    }

    @Override
    protected void onClickHot() {
        StatisticHelper.onEvent(166);
    }

    @Override
    protected void onClickItem() {
        StatisticHelper.onEvent(167);
    }

    @Override
    protected void onClickInput() {
        StatisticHelper.onEvent(168);
    }

    @Override
    protected void onClickQuickIndex() {
        StatisticHelper.onEvent(169);
    }
}
