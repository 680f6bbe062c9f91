/*
 * Carries one carpool's map marker data between screens as a Parcelable. The protected constructor
 * and writeToParcel must handle the same nine fields in the same order, because a Parcel holds no
 * field names. CREATOR is the entry point Android uses to rebuild instances, and the getters and
 * setters are otherwise plain.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One carpool marker on the carpools map: the carpool, its driver, start and arrival points and
 * start time (ms). Handed to the map page in the intent extra "carpool_map_overlays".
 */
public class CarpoolMapOverlay implements Parcelable {

    /**
     * Ids and texts are parcelled as strings, so each of them may be null.
     */
    private String carpoolId;
    private String driverName;
    private String driverPic;
    /**
     * Start and arrival coordinates are parcelled as four separate doubles, starting with the
     * start latitude.
     */
    private double startLat;
    private double startLng;
    private double arrivalLat;
    private double arrivalLng;
    /**
     * Start time in milliseconds, parcelled as a long.
     */
    private long startTime;
    private String arrivalRegion;

    public CarpoolMapOverlay() {
    }

    /**
     * Reads back in the order writeToParcel writes: three strings, four doubles, a long, then
     * arrivalRegion. Adding a field means adding it at the same position in both methods, or every
     * later value is read from the wrong place.
     */
    protected CarpoolMapOverlay(Parcel in) {
        carpoolId = in.readString();
        driverName = in.readString();
        driverPic = in.readString();
        startLat = in.readDouble();
        startLng = in.readDouble();
        arrivalLat = in.readDouble();
        arrivalLng = in.readDouble();
        startTime = in.readLong();
        arrivalRegion = in.readString();
    }

    /**
     * Android looks this field up by its exact name to rebuild overlays from a Parcel, including
     * arrays of them in the intent extra.
     */
    public static final Creator<CarpoolMapOverlay> CREATOR = new Creator<CarpoolMapOverlay>() {
        @Override
        public CarpoolMapOverlay createFromParcel(Parcel in) {
            return new CarpoolMapOverlay(in);
        }

        @Override
        public CarpoolMapOverlay[] newArray(int size) {
            return new CarpoolMapOverlay[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the overlay holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for the Parcel constructor above.
        dest.writeString(carpoolId);
        dest.writeString(driverName);
        dest.writeString(driverPic);
        dest.writeDouble(startLat);
        dest.writeDouble(startLng);
        dest.writeDouble(arrivalLat);
        dest.writeDouble(arrivalLng);
        dest.writeLong(startTime);
        dest.writeString(arrivalRegion);
    }

    public String getCarpoolId() {
        return carpoolId;
    }

    public void setCarpoolId(String carpoolId) {
        this.carpoolId = carpoolId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPic() {
        return driverPic;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getArrivalLat() {
        return arrivalLat;
    }

    public void setArrivalLat(double arrivalLat) {
        this.arrivalLat = arrivalLat;
    }

    public double getArrivalLng() {
        return arrivalLng;
    }

    public void setArrivalLng(double arrivalLng) {
        this.arrivalLng = arrivalLng;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getArrivalRegion() {
        return arrivalRegion;
    }

    public void setArrivalRegion(String arrivalRegion) {
        this.arrivalRegion = arrivalRegion;
    }
}
