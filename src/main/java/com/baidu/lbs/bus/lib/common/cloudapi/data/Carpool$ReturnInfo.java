package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * Return-leg figures held in Carpool.returninfo. The departure time is converted from seconds to
 * milliseconds.
 */
public class Carpool$ReturnInfo implements Serializable {

    private static final long serialVersionUID = 7963054012920888980L;

    private int price;
    private long departuretime;
    private int cansellcount;
    private int state;
    private String statehint;

    public int getPrice() {
        return price;
    }

    public long getDepartureTime() {
        return departuretime * 1000;
    }

    public int getCansellCount() {
        return cansellcount;
    }

    /**
     * Unknown state codes fall back to BOOKING.
     */
    public Carpool$State getState() {
        return Carpool$State.valueOf(state);
    }

    public String getStateHint() {
        return Utils.notNullInstance(statehint);
    }

}
