/*
 * Describes a point of interest or station: ids, name, coordinates, district, city, an arrival
 * time and nested pickup points. Equality, hashing, emptiness and toString all key on poiid alone.
 * The arrival time is stored in seconds and read back in milliseconds. getPoiParam packs the id,
 * name and coordinates into one comma-separated string.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class Poi implements Serializable {

    private static final long serialVersionUID = -811647417896933154L;

    /**
     * POI ID
     */
    private String poiid;

    /**
     * 站点ID
     */
    private String id;

    /**
     * POI点名称
     */
    private String name;

    /**
     * Float 地点经度
     */
    private double longitude;

    /**
     * 地点纬度
     */
    private double latitude;

    /**
     * poi点所在区域，如朝阳区
     */
    private String district;

    /**
     * 城市
     */
    private City city;

    /**
     * 该站点到达时间单位是秒(1265210281)
     */
    private long timespan;

    /**
     * 该点的上车点列表
     */
    private ArrayList<Poi> shuttles;

    /**
     * @return the poiid
     */
    public String getPoiid() {
        return Utils.notNullInstance(poiid);
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @return the district
     */
    public String getDistrict() {
        return Utils.notNullInstance(district);
    }

    /**
     * @return the city
     */
    public City getCity() {
        return Utils.notNullInstance(city, City.class);
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * A Poi counts as empty whenever StringUtils.isEmpty reports poiid as empty, whatever its name
     * or coordinates are.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(poiid);
    }

    /**
     * Converts the stored seconds to milliseconds, so 1265210281 seconds gives 1265210281000. The
     * field is a long, so the multiplication stays in long arithmetic.
     */
    public long getArrivalTime() {
        return timespan * 1000;
    }

    /**
     * 到达时间单位是秒(1265210281)，读取时*1000
     */
    public void setArrivalTime(long arrivalTime) {
        this.timespan = arrivalTime;
    }

    /**
     * Creates and keeps an empty shuttles list on first access, so callers can add pickup points
     * to the list they get back.
     */
    public ArrayList<Poi> getPickupPoiList() {
        if (shuttles == null) {
            shuttles = new ArrayList<Poi>(0);
        }
        return shuttles;
    }

    @Override
    public String toString() {
        return "Poi{" +
                "poiid='" + poiid + '\'' +
                '}';
    }

    /**
     * Uses the getters, so strings pass through Utils.notNullInstance. For poiid p1, name A,
     * longitude 116.3 and latitude 39.9 the result is p1,A,116.3,39.9.
     */
    public String getPoiParam() {
        StringBuilder builder = new StringBuilder(16);
        builder.append(getPoiid()).append(",");
        builder.append(getName()).append(",");
        builder.append(getLongitude()).append(",");
        builder.append(getLatitude());

        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Poi poi = (Poi) o;

        // a missing poiid never matches another instance
        if (poiid == null || !poiid.equals(poi.poiid))
            return false;

        return true;
    }

    /**
     * Every Poi with a null poiid hashes to 0, yet no two of them are ever equal. That still
     * agrees with equals, since equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return poiid != null ? poiid.hashCode() : 0;
    }
}
