/*
 * Groups a car's front, side and interior pictures plus a list of extra ones. Car.getBigPics walks
 * these getters in a fixed order to collect the large picture URLs.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Car$CarPhotos implements Serializable {

    private static final long serialVersionUID = -8646742693831242065L;
    private Car$CarImage frontimg;
    private Car$CarImage sideimg;
    private Car$CarImage innerimg;
    private List<Car$CarImage> otherimg;

    public Car$CarImage getFrontimage() {
        return Utils.notNullInstance(frontimg, Car$CarImage.class);
    }

    public Car$CarImage getSideimg() {
        return Utils.notNullInstance(sideimg, Car$CarImage.class);
    }

    public Car$CarImage getInnerimg() {
        return Utils.notNullInstance(innerimg, Car$CarImage.class);
    }

    /**
     * Replaces a missing list with an empty one and stores it in the field, so later calls return
     * that same list and items added to it persist.
     */
    public List<Car$CarImage> getOtherimg() {
        if (otherimg == null) {
            otherimg = new ArrayList<Car$CarImage>(0);
        }
        return otherimg;
    }

}
