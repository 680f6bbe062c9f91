/*
 * One entry of a city search reply: type, title, city id, cnname and a list of StationSearch
 * entries. getData creates an empty list on first call when none was set, so callers can iterate
 * without a null check. toCity turns the entry into a City.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CitySearch {
    private int type;
    private String title;
    private String cityid;
    private List<StationSearch> data;
    private String cnname;

    public CitySearch() {
    }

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

    public String getCityid() {
        return Utils.notNullInstance(cityid);
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so later calls return that same
     * list.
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
     * Returns the raw field, so unlike title and cityid it can be null.
     */
    public String getCnname() {
        return cnname;
    }

    public void setCnname(String cnname) {
        this.cnname = cnname;
    }

    /**
     * Maps cityid to regionid and title to cnname, and copies type. name and flag stay unset, so
     * compareTo treats the resulting City as level with any other.
     */
    public City toCity() {
        City city = new City();
        city.setRegionId(getCityid());
        city.setCnName(getTitle());
        city.setType(getType());

        return city;
    }

}
