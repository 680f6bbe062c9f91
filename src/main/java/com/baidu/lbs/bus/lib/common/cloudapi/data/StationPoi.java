/*
 * Plain, non-Serializable read-only holder for a station's point-of-interest details: internal and
 * external ids, supplier, region, flag, coordinates, phone and names in several forms. String
 * getters route fields through Utils.notNullInstance; int and double fields are returned as
 * stored.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class StationPoi {

    // 站点Id
    private String stationid;

    // 站点外部Id
    private String outerstationid;

    // 服务商Id
    private String supplierid;

    // 区域Id
    private int regionid;

    // 标志位
    private int flag;

    // POI Id
    private String poiid;

    // 经度
    private double longitude;

    // 纬度
    private double latitude;

    // 电话
    private String phone;

    // 中文名称
    private String cnname;

    // 英文名称
    private String enname;

    // 名称
    private String name;

    /**
     * The getter names are camel-cased while the fields are all lower case, so the two spellings
     * differ for the same value.
     */
    public String getStationId() {
        return Utils.notNullInstance(stationid);
    }

    public String getOuterStationId() {
        return Utils.notNullInstance(outerstationid);
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Region id is an int here, whereas StartStation keeps its region id as a String, so comparing
     * the two needs a conversion.
     */
    public int getRegionId() {
        return regionid;
    }

    public String getPoiid() {
        return Utils.notNullInstance(poiid);
    }

    /**
     * Primitive coordinates default to 0.0 when absent rather than being null.
     */
    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getPhone() {
        return Utils.notNullInstance(phone);
    }

    public String getCnname() {
        return Utils.notNullInstance(cnname);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    public String getEnname() {
        return Utils.notNullInstance(enname);
    }

    public String getSupplierId() {
        return Utils.notNullInstance(supplierid);
    }
}
