/*
 * Mutable search hit with a type, a title and a station id, which can be turned into a Station for
 * use wherever stations are selected.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class StationSearch {

    private int type;

    private String title;

    private String stationid;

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
     * Builds the Station from the getter values, so it receives the values after
     * Utils.notNullInstance rather than the raw fields; type is dropped.
     */
    public Station toStation() {
        return new Station(getStationid(), getTitle());
    }
}
