/*
 * City value used in lists and passed between Android components as a Parcelable or Serializable.
 * Identity rests only on regionid, because equals and hashCode both look at that field alone. Two
 * cities with different names but the same regionid are therefore equal. compareTo orders by name.
 * Parceling writes five fields, which CityCreator reads back in the same order.
 */
package com.baidu.lbs.bus.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.lbs.bus.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class City extends BaseResult implements Parcelable, Serializable, Comparable<City> {
    private static final long serialVersionUID = -895647417896933154L;

    String regionid;
    String name;
    String cnname;
    int flag;
    /**
     * Defaults to 2, and getType also turns 0 into 2.
     */
    int type = 2;

    public City() {

    }

    public City(String regionid, String name, String cnname, int flag) {
        this.regionid = regionid;
        this.name = name;
        this.cnname = cnname;
        this.flag = flag;
    }

    public String getRegionId() {
        return Utils.notNullInstance(regionid);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    public String getCnName() {
        return Utils.notNullInstance(cnname);
    }

    public int getFlag() {
        return flag;
    }

    public void setRegionId(String regionid) {
        this.regionid = regionid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCnName(String cnname) {
        this.cnname = cnname;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Compares names with String.compareTo. If other is null, or this name is null or empty, it
     * returns 0, so a City with an empty name sorts level with any other.
     */
    @Override
    // 由A-Z
    public int compareTo(City other) {
        if (other == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return this.name.compareTo(other.getName());
    }

    /**
     * Uses only regionid, matching equals. A null regionid hashes to 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((regionid == null) ? 0 : regionid.hashCode());
        return result;
    }

    /**
     * Needs the exact same class, so a subclass instance never equals a plain City. Two null
     * regionids count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        City other = (City) obj;
        if (regionid == null) {
            if (other.regionid != null) {
                return false;
            }
        } else if (!regionid.equals(other.regionid)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "City [regionid=" + regionid + ", name=" + name + ", cnname=" + cnname
                + ", flag=" + flag + ", type=" + type + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match CityCreator.createFromParcel: regionid, name, cnname, flag, type.
     * Reordering either side would load values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regionid);
        dest.writeString(name);
        dest.writeString(cnname);
        dest.writeInt(flag);
        dest.writeInt(type);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a City from a Parcel.
     */
    public static final Parcelable.Creator<City> CREATOR = new CityCreator();

    /**
     * Reports 2 whenever type is 0. For example, a CitySearch with type 0 turned into a City by
     * toCity reads back as 2.
     */
    public int getType() {
        if (type == 0) {
            return 2;
        }
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
