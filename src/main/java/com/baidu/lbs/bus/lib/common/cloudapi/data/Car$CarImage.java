/*
 * Holds one vehicle picture entry with a vehicle id, a picture type and a Picurls set, returning
 * each field through Utils.notNullInstance rather than as stored.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Car$CarImage implements Serializable {

    private static final long serialVersionUID = 4007875392913420415L;
    private String vehicleid;
    private String pictype;
    private Picurls picurls;

    public String getVehicleid() {
        return Utils.notNullInstance(vehicleid);
    }

    public String getPictype() {
        return Utils.notNullInstance(pictype);
    }

    public Picurls getPicUrls() {
        return Utils.notNullInstance(picurls, Picurls.class);
    }

}
