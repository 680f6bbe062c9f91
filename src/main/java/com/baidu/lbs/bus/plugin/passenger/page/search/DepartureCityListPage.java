/*
 * Departure-side city list that mirrors the arrival page but uses departure event ids. It keeps
 * CityListPage behaviour and adds a statistics event on creation, on each history, hot-city, item,
 * input and quick-index action, and on a tap of the current-city view.
 */
package com.baidu.lbs.bus.plugin.passenger.page.search;

import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.StatisticHelper;
import com.baidu.lbs.bus.plugin.passenger.R;

public class DepartureCityListPage extends CityListPage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_SHOW_DEPATRUE);
    }

    /**
     * Base click handling runs first; only the current-city tap is logged here, as the locate
     * event.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_action_bar_back) {

        } else if (id == R.id.tv_current_city) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_LOCATE);
        }
    }

    /**
     * Like the other hooks below, this records a single event without calling super.
     */
    @Override
    protected void onClickHistory() {
        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_HISTORY);
    }

    @Override
    protected void onClickHot() {
        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_HOT);
    }

    @Override
    protected void onClickItem() {
        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_ITEM);
    }

    @Override
    protected void onClickInput() {
        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_INPUT);
    }

    @Override
    protected void onClickQuickIndex() {
        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_DEP_CITY_QUICK_INDEX);
    }
}
