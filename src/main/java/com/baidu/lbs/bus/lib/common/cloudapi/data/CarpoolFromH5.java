/*
 * Carries one carpool schedule in public mutable fields with no getters and no null handling, so
 * code reading the route, times, car or tags must check for null itself.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;
import java.util.List;

public class CarpoolFromH5 implements Serializable {

    private static final long serialVersionUID = 4811919564866010344L;
    public String scheduleid;
    public Poi departureregion;
    public Poi arrivalregion;
    public long departuretime;
    public long arrivaltime;
    public Car car;
    public int price;
    public int totalsellcount;
    public List<Tag> tags;
    public String extratag;
    public int type;
}
