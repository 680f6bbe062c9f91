/*
 * One bus schedule entry in a search result, covering stations, cities, departure time, price and
 * booking status. Most String getters wrap their field with Utils.notNullInstance, and getDateTime
 * scales the stored time by 1000. canSell works out sellability from booktype by ruling out two
 * constants in Config.ConstantValue.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class BusSchedule implements Serializable {
    private static final long serialVersionUID = -8739470497020733596L;

    /**
     * Fixed labels for no-ticket and has-ticket. No field in this class is ever set to them here.
     */
    public static final String NO_TICKET = "无票";
    public static final String CAN_SELL = "有票";

    private String id;
    private String startcityid;
    private String startstationid;
    private String startstationname;
    private String arrivalcityid;
    private String arrivalstationid;
    private String arrivalstationname;
    private long datetime;
    private int price;
    private String busdescription;
    /**
     * 车次可售座位数
     */
    private String cansellcount;
    /**
     * 可售卖类型，0 和 3 表示不可售
     */
    private int booktype = 1;
    /**
     * 网页显示无票、有票
     */
    private String bookshow;
    /**
     * 无票、有票提示
     */
    private String bookhints;


    public String getId() {
        return Utils.notNullInstance(id);
    }

    public String getStartCityId() {
        return Utils.notNullInstance(startcityid);
    }

    public String getStartStationId() {
        return Utils.notNullInstance(startstationid);
    }

    public String getStartStationName() {
        return Utils.notNullInstance(startstationname);
    }

    public String getArrivalCityId() {
        return Utils.notNullInstance(arrivalcityid);
    }

    /**
     * Returns the field raw, unlike its neighbors, so it may be null.
     */
    public String getArrivalstationid() {
        return arrivalstationid;
    }

    public String getArrivalStationName() {
        return Utils.notNullInstance(arrivalstationname);
    }

    /**
     * Scaled by 1000 in long arithmetic: 1500000000 becomes 1500000000000.
     */
    public long getDateTime() {
        return datetime * 1000;
    }

    public int getPrice() {
        return price;
    }

    public String getBusDescription() {
        return Utils.notNullInstance(busdescription);
    }

    public String getCansellCount() {
        return Utils.notNullInstance(cansellcount);
    }

    /**
     * Replaces the seat-count string that getCansellCount reads. A null passed here still reaches
     * callers through notNullInstance.
     */
    public void setCanSellCount(String canSellCount) {
        cansellcount = canSellCount;
    }

    public int getBookType() {
        return booktype;
    }

    public String getBookShow() {
        return Utils.notNullInstance(bookshow);
    }

    public String getBookHints() {
        return Utils.notNullInstance(bookhints);
    }

    public boolean canSell() {
        // True unless booktype equals either constant. With its initializer value of 1, an object
        // counts as sellable unless one of those constants is 1.
        return getBookType() != Config.ConstantValue.BUS_BOOK_TYPE_SOLD_OUT && getBookType() != Config.ConstantValue.BUS_BOOK_TYPE_CAN_NOT_SELL;
    }
}
