/*
 * Schedule subtype for an order's trip. Its overrides make Schedule's station-name, date-time and
 * bus-description getters read this class's own fields, so code written against Schedule shows the
 * order's data. The id, price, city and count getters still read Schedule's fields.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class OrderDetails$OrderSchedule extends Schedule {

    private static final long serialVersionUID = -8229712051053389879L;

    private String departurestation;
    private long departuretime;
    private String arrivalstation;
    private String bustype;

    @Override
    public String getStartStationName() {
        return Utils.notNullInstance(departurestation);
    }

    /**
     * Returns departuretime as stored, without the multiplication by 1000 that
     * OrderDetails.getDepartureTime applies.
     */
    @Override
    public long getDateTime() {
        return departuretime;
    }

    @Override
    public String getArrivalStationName() {
        return Utils.notNullInstance(arrivalstation);
    }

    @Override
    public String getBusDescription() {
        return Utils.notNullInstance(bustype);
    }
}
