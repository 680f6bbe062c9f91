/*
 * Serializable station identified by id and name, used both for fetched stations and for an "all
 * stations" choice. Equality and hashing use only id and name, so the selection flag never affects
 * identity in sets or maps; getters pass values through Utils.notNullInstance, while equals,
 * hashCode and toString read the raw fields.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Station implements Serializable {

    private static final long serialVersionUID = -2136444702969328400L;

    /**
     * Shared static instance built with the two-argument constructor; because equals compares id
     * and name, any other Station with the same id and label compares equal to it.
     */
    public static Station All_STATION = new Station("", "全部车站");

    // 站点Id
    private String id;

    // 名称
    private String name;

    /**
     * Not part of equals or hashCode, and there is no setter here, so changing selection never
     * alters a station's identity; only isSelected and toString expose it.
     */
    private boolean selected;

    public Station() {

    }

    public Station(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Station station = (Station) obj;
        // Compares the raw fields rather than the getters, with null-safe checks so two null ids,
        // or two null names, count as equal.
        return (id != null ? id.equals(station.id) : station.id == null)
                && (name != null ? name.equals(station.name) : station.name == null);
    }

    @Override
    public int hashCode() {
        // Combines id and name with the 31 multiplier, using 0 for null, in step with the null
        // handling in equals.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "Station{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                '}';
    }
}
