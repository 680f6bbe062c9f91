/*
 * Holds one city-search result with an optional list of matching stations and converts it into a
 * City. toCity maps cityid to region id, title to the full Chinese name and type to type, and
 * leaves the short name unset. isCity checks for type 2, the same default City uses.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.util.ArrayList;
import java.util.List;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

public class CitySearch {
    private int type;
    private String title;

    /**
     * 城市ID，传给百度地图的标准
     */
    private String cityid;

    /**
     * 中文全称
     */
    private String cnname;

    private List<StationSearch> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return notNullInstance(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCityid() {
        return notNullInstance(cityid);
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    /**
     * Lazily stores an empty list, so getData never returns null and later additions persist.
     */
    public List<StationSearch> getData() {
        if (data == null) {
            data = new ArrayList<StationSearch>(0);
        }
        return data;
    }

    public void setData(List<StationSearch> data) {
        this.data = data;
    }

    /**
     * Returned as stored, without the notNullInstance wrapping used for title and cityid.
     */
    public String getCnname() {
        return cnname;
    }

    public void setCnname(String cnname) {
        this.cnname = cnname;
    }

    /**
     * The short name stays null, so City.compareTo returns 0 whenever this result takes part.
     */
    public City toCity() {
        City c = new City();
        c.setRegionId(getCityid());
        c.setCnName(getTitle());
        c.setType(getType());
        return c;
    }

    public boolean isCity() {
        return type == 2;
    }

}
