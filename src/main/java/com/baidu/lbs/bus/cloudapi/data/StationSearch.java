/*
 * Holds one station search result, made of an id, an int type and a display title, and converts it
 * into a Station.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

public class StationSearch {
    private String stationid;
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStationid() {
        return Utils.notNullInstance(stationid);
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }

    /**
     * Builds a new Station from the getter results, so both values have passed through
     * Utils.notNullInstance; the type is not carried over.
     */
    public Station toStation() {
        return new Station(getStationid(), getTitle());
    }
}
