/*
 * Serializable, read-only record of a departure station: identifiers, coordinates, Chinese name, a
 * sell-count hint and a ticket status flag. String getters pass each field through
 * Utils.notNullInstance instead of returning it raw, while numeric fields are returned as stored.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class StartStation implements Serializable {

    private static final long serialVersionUID = 6514213039488524085L;

    private String stationid;

    // 区域id
    private String regionid;

    private String poiid;

    // 经度
    private double longitude;

    // 纬度
    private double latitude;

    // 名称
    private String cnname;

    private String cansellcounthint;

    // 1：有票
    private int cansellcountstatus;

    public String getStationid() {
        return Utils.notNullInstance(stationid);
    }

    public String getRegionid() {
        return Utils.notNullInstance(regionid);
    }

    public String getPoiid() {
        return Utils.notNullInstance(poiid);
    }

    /**
     * Coordinates are primitives, so an absent value reads as 0.0 rather than null and cannot be
     * told apart from a real zero.
     */
    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCnname() {
        return Utils.notNullInstance(cnname);
    }

    public String getCansellcounthint() {
        return Utils.notNullInstance(cansellcounthint);
    }

    /**
     * Only a status of exactly 1 counts as having tickets; the unset default 0 or any other value
     * yields false.
     */
    public boolean hasTicket() {
        return cansellcountstatus == 1;
    }
}
