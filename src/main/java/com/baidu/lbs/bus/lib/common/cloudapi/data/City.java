/*
 * Represents a city with region id, name, full Chinese name, hot flag and type code, and can be
 * passed either as a Parcel or by Java serialization. writeToParcel and CREATOR handle the same
 * five fields in the same order. Only these fields travel by Parcel, so nothing inherited from
 * BaseResult is written. Identity for equals and hashCode is regionid alone, while compareTo
 * orders by name.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.io.Serializable;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

/**
 * [数据MODEL] 公交城市信息对象
 */
public class City extends BaseResult implements Parcelable, Serializable, Comparable<City> {

    /**
     * Reads regionid, name, cnname, flag and type in exactly the order writeToParcel writes them;
     * reordering either side shifts values into the wrong fields.
     */
    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City[] newArray(int size) {
            return new City[size];
        }

        /**
         * 此处要读取City的基本属性
         */
        @Override
        public City createFromParcel(Parcel source) {
            // The field initializer sets type to 2 first, then readInt overwrites it with the
            // parcelled value.
            City city = new City();

            city.regionid = source.readString();
            city.name = source.readString();
            city.cnname = source.readString();
            city.flag = source.readInt();
            city.type = source.readInt();
            return city;
        }
    };

    /**
     * 所有的变量不要改
     */
    private static final long serialVersionUID = -895647417896933154L;
    /**
     * 城市区域ID，百度地图标准
     */
    String regionid;
    /**
     * 城市名称，百度地图标准
     */
    String name;

    String cnname;
    /**
     * 是否热门，用于初始化展示
     */
    int flag;
    /**
     * Defaults to 2, and getType also reports 2 when the stored value is 0; this is the value
     * CitySearch.isCity checks for.
     */
    int type = 2;

    public City() {

    }

    /**
     * 构造函数
     */
    public City(String cityId, String cityName, String cnFullname, int isHot) {
        // This constructor leaves type at its default of 2.
        super();
        this.regionid = cityId;
        this.name = cityName;
        this.cnname = cnFullname;
        this.flag = isHot;
    }

    public String getRegionId() {
        return notNullInstance(regionid);
    }

    public String getName() {
        return notNullInstance(name);
    }

    public String getCnName() {
        return notNullInstance(cnname);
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

    @Override
    public int compareTo(City another) {
        // Returns 0 when the other city is null or either name is empty. Otherwise it orders by
        // plain String comparison, not by pronunciation.
        if (another == null || TextUtils.isEmpty(this.name) || TextUtils.isEmpty(another.name)) {
            return 0;
        }
        return this.name.compareTo(another.name);
    }

    /**
     * Only regionid feeds the hash, consistent with equals; a null id contributes 0, so the result
     * is 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((regionid == null) ? 0 : regionid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        City other = (City) obj;
        // Two null region ids are equal; name, cnname, flag and type are ignored.
        if (regionid == null) {
            if (other.regionid != null)
                return false;
        } else if (!regionid.equals(other.regionid))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "City [regionid=" + regionid + ", name=" + name + ", cnname=" + cnname + ", flag=" + flag + ", type=" + type + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regionid);
        dest.writeString(name);
        dest.writeString(cnname);
        dest.writeInt(flag);
        dest.writeInt(type);
    }

    public int getType() {
        // A stored 0, for example from setType(0) or from CitySearch.toCity with type 0, is
        // reported as 2.
        if (type == 0) {
            return 2;
        }
        return type;
    }

    /**
     * 返回一个安全的城市字符串: 中文名为空时返回区域ID.
     */
    public String getBusScheduleParam() {
        String cityName = getCnName();
        return StringUtils.isEmpty(cityName) ? getRegionId() : cityName;
    }

    public void setType(int type) {
        this.type = type;
    }

}
