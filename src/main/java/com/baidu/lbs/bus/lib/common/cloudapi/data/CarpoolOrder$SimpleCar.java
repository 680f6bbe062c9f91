/*
 * Holds the car part of a CarpoolOrder, which getCarBrand and getCarSeries read; getSeriesId cuts
 * ids longer than five characters, e.g. "ABCDEFG" becomes "ABCDE" plus an ellipsis.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 拼车订单Car类
 */
class CarpoolOrder$SimpleCar {

    String brandid; // 车品牌id
    private String seriesid; // 车系id

    final CarpoolOrder order;

    private CarpoolOrder$SimpleCar(CarpoolOrder order) {
        this.order = order;
    }

    public String getSeriesId() {
        String seriesId = Utils.notNullInstance(seriesid);
        return seriesId.length() > 5 ? seriesId.substring(0, 5) + '\u2026' : seriesId;
    }
}
