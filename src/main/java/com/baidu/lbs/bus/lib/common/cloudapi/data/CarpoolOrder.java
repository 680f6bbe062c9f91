/*
 * Represents a carpool order list entry: route endpoints as ids, names and Poi objects, booked
 * seats, state, price, departure time, and nested driver and car parts. Getters hand out
 * display-ready values: they map the state code through Config.CarpoolOrderStatus, turn seconds
 * into milliseconds, and build a masked driver name from the driver part's package-private fields.
 * A missing driver or car yields empty strings and a MALE default gender rather than null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 拼车订单
 */
public class CarpoolOrder {
    private String userid; // 用户id
    private String orderid;  // 订单id
    private String departureregionid; // 上车城市id
    private String departureregionname; // 上车城市名
    private String departurestationid; // 上车站点id
    private String departurestationname; // 上车站点名
    private Poi departureregion;
    private String arrivalregionid; // 下车城市id
    private String arrivalregionname; // 下车城市名
    private String arrivalstationid; // 下车站点id
    private String arrivalstationname; // 下车站点名
    private Poi arrivalregion;
    private int count; // 总的预定座位数
    private int state; // 订单状态
    private int payprice; // 实付金额
    private String supplierid;
    private int roundtrip;
    private CarpoolOrder$SimpleDriver driver;
    private CarpoolOrder$SimpleCar car;
    private String statehint;   // 状态提示文案
    private long departuretime; // 出发时间（秒）

    public String getUserId() {
        return Utils.notNullInstance(userid);
    }

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    /**
     * 上车城市id
     */
    public String getDepartureCityId() {
        return Utils.notNullInstance(departureregionid);
    }

    /**
     * 上车城市名
     */
    public String getDepartureCityName() {
        return Utils.notNullInstance(departureregionname);
    }

    /**
     * 上车站点名
     */
    public String getDepartureRegionName() {
        // Reads departurestationname, the boarding station; the departure city name comes from
        // getDepartureCityName instead.
        return Utils.notNullInstance(departurestationname);
    }

    public Poi getDepartureRegion() {
        return Utils.notNullInstance(departureregion, Poi.class);
    }

    /**
     * 上车站点id
     */
    public String getDeparturePoiId() {
        return Utils.notNullInstance(departurestationid);
    }

    /**
     * 下车城市id
     */
    public String getArrivalCityId() {
        return Utils.notNullInstance(arrivalregionid);
    }

    /**
     * 下车城市名
     */
    public String getArrivalCityName() {
        return Utils.notNullInstance(arrivalregionname);
    }

    /**
     * 下车站点名
     */
    public String getArrivalRegionName() {
        // Returns the alighting station name, not arrivalregionname.
        return Utils.notNullInstance(arrivalstationname);
    }

    /**
     * 下车站点id
     */
    public String getArrivalPoiId() {
        return Utils.notNullInstance(arrivalstationid);
    }

    public Poi getArrivalRegion() {
        return Utils.notNullInstance(arrivalregion, Poi.class);
    }

    public int getCount() {
        return count;
    }

    /**
     * The raw int is mapped through Config.CarpoolOrderStatus.valueOf, so unknown codes behave
     * however that method does.
     */
    public Config.CarpoolOrderStatus getState() {
        return Config.CarpoolOrderStatus.valueOf(state);
    }

    public int getPayprice() {
        return payprice;
    }

    public String getSupplierid() {
        return Utils.notNullInstance(supplierid);
    }

    /**
     * 出发时间（毫秒）
     */
    public long getDepartureTime() {
        // Converts seconds to milliseconds, e.g. 1,500,000,000 becomes 1,500,000,000,000; the
        // multiplication is done in long, so it does not overflow for such values.
        return departuretime * 1000;
    }

    /**
     * 状态提示文案
     */
    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

    public String getCarBrand() {
        return car != null ? Utils.notNullInstance(car.brandid) : "";
    }

    public String getCarSeries() {
        // car.getSeriesId() already cuts the id to five characters plus an ellipsis, so the series
        // shown here is shortened as well.
        return car != null ? Utils.notNullInstance(car.getSeriesId()) : "";
    }

    /**
     * With a real name, shows its first character plus 女士 for FEMALE or 先生 for any other gender,
     * e.g. "ABC" with male gives "A先生". Without a real name, a nickname of four or more characters
     * is reduced to "***" plus its last four, e.g. "traveller" gives "***ller", while shorter
     * nicknames stay whole. A missing driver gives "".
     */
    public String getDriverName() {
        String name = "";
        if (driver != null) {
            String realname = driver.realname;
            if (!StringUtils.isEmpty(realname)) {
                name = realname.substring(0, 1);
                if (getDriverGender() == Config.GENDER.FEMALE) {
                    name += "女士";
                } else {
                    name += "先生";
                }
            } else {
                String nickname = Utils.notNullInstance(driver.nickname);
                int len = nickname.length();
                // A nickname of exactly four characters still gets the prefix, e.g. "abcd" gives
                // "***abcd".
                if (len >= 4) {
                    nickname = "***" + nickname.substring(len - 4, len);
                }
                name = nickname;
            }
        }
        return name;
    }

    public String getDriverPic() {
        // Returns "" when the driver or its picurls is missing; otherwise the small URL goes
        // through Utils.notNullInstance.
        return driver != null && driver.picurls != null ? Utils.notNullInstance(driver.picurls.getSmall()) : "";
    }

    public Config.GENDER getDriverGender() {
        // Without a driver this defaults to MALE instead of mapping a code.
        return driver != null ? Config.GENDER.valueOf(driver.gender) : Config.GENDER.MALE;
    }

    public CarpoolOrder$SimpleDriver getDriver() {
        return Utils.notNullInstance(driver, CarpoolOrder$SimpleDriver.class);
    }

    /**
     * 行程类型
     */
    public int getTripType() {
        // Returns the raw roundtrip code; no mapping to a trip type is applied here.
        return roundtrip;
    }

}
