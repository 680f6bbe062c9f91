/*
 * Parcelable.Creator for City. It rebuilds a City through its setters, reading the five fields in
 * the order City.writeToParcel wrote them.
 */
package com.baidu.lbs.bus.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class CityCreator implements Parcelable.Creator<City> {
    @Override
    public final City[] newArray(int size) {
        return new City[size];
    }

    @Override
    public final City createFromParcel(Parcel source) {
        City city = new City();
        city.setRegionId(source.readString());
        city.setName(source.readString());
        city.setCnName(source.readString());
        city.setFlag(source.readInt());
        // type is read last. A stored 0 stays 0 in the field, but getType still reports 2.
        city.setType(source.readInt());
        return city;
    }

}
