/*
 * Models a vehicle record with owner, plate, seat count, catalogue ids and photos, and passes its
 * string getters through Utils.notNullInstance. getBigPics flattens the nested Car$CarPhotos into
 * a list of large image URLs, and getCarName builds a display label. equals and hashCode decide
 * identity from the vehicle id and user id only.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class Car implements Serializable {

    private static final long serialVersionUID = -4204363525999099646L;

    private String vehicleid; // 车id
    private String userid; // 用户id
    private String vehiclenumber; // 车牌号
    private int seatcount; // 座位数
    private String seriesid;  // 车系id
    private String colorid; // 颜色id
    private String configlevelid;   // 车型id
    private String brandid;     //品牌
    private Car$CarPhotos photos;   // 车辆图片

    public String getVehicleid() {
        return Utils.notNullInstance(vehicleid);
    }

    public String getUserid() {
        return Utils.notNullInstance(userid);
    }

    public String getVehiclenumber() {
        return Utils.notNullInstance(vehiclenumber);
    }

    public int getSeatcount() {
        return seatcount;
    }

    public String getSeriesId() {
        return Utils.notNullInstance(seriesid);
    }

    public String getColorid() {
        return Utils.notNullInstance(colorid);
    }

    public String getConfiglevelid() {
        return Utils.notNullInstance(configlevelid);
    }

    public Car$CarPhotos getPhotos() {
        return Utils.notNullInstance(photos, Car$CarPhotos.class);
    }

    /**
     * Builds a new list on each call, in the order side, front, interior, then the extra images,
     * and skips empty URLs; when photos is null the list is empty. Example: side and interior set,
     * front empty, and two extras of which one has a URL gives three entries.
     */
    public ArrayList<String> getBigPics() {
        ArrayList<String> pics;
        if (photos == null) {
            pics = new ArrayList<String>(0);
        } else {
            pics = new ArrayList<String>(0);
            String url;
            // These chained calls have no null check between steps, so they rely on the
            // Car$CarPhotos and Car$CarImage getters returning an object when a part is absent.
            url = photos.getSideimg().getPicUrls().getBig();
            if (!StringUtils.isEmpty(url)) {
                pics.add(url);
            }
            url = photos.getFrontimage().getPicUrls().getBig();
            if (!StringUtils.isEmpty(url)) {
                pics.add(url);
            }
            url = photos.getInnerimg().getPicUrls().getBig();
            if (!StringUtils.isEmpty(url)) {
                pics.add(url);
            }
            for (Car$CarImage image : photos.getOtherimg()) {
                url = image.getPicUrls().getBig();
                if (!StringUtils.isEmpty(url)) {
                    pics.add(url);
                }
            }
        }
        return pics;
    }

    public String getBrandid() {
        return Utils.notNullInstance(brandid);
    }

    /**
     * Joins the series id and the plate with " | ", e.g. "S1" and "AB123" give "S1 | AB123"; when
     * both are empty the result is just " | ".
     */
    public String getCarName() {
        return getSeriesId() + " | " + getVehiclenumber();
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public void setConfiglevelid(String configlevelid) {
        this.configlevelid = configlevelid;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so absent ones show as null, and leaves photos out.
        return "Car{" +
                "vehicleid='" + vehicleid + '\'' +
                ", userid='" + userid + '\'' +
                ", vehiclenumber='" + vehiclenumber + '\'' +
                ", seatcount='" + seatcount + '\'' +
                ", seriesid='" + seriesid + '\'' +
                ", colorid='" + colorid + '\'' +
                ", configlevelid='" + configlevelid + '\'' +
                ", brandid='" + brandid + '\'' +
                '}';
    }

    /**
     * Two cars are equal when their vehicle id and user id both match, with null matching null,
     * whatever their plate, seats or photos; the getClass test keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Car car = (Car) o;

        if (vehicleid != null ? !vehicleid.equals(car.vehicleid) : car.vehicleid != null) {
            return false;
        }
        if (userid != null ? !userid.equals(car.userid) : car.userid != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, with null counting as 0, so equal cars
        // hash alike; when both ids are null the hash is 0.
        int result = vehicleid != null ? vehicleid.hashCode() : 0;
        result = 31 * result + (userid != null ? userid.hashCode() : 0);
        return result;
    }
}
