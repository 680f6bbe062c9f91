/*
 * Splits an intercity driver's passengers into two lists, those already on board and those not yet
 * on board, both held in a nested data object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityDriverStop;

import java.io.Serializable;
import java.util.ArrayList;

public class InterCityDriverPassengerListResult extends BaseResult {

    private static final long serialVersionUID = 2568923684627329721L;
    private InterCityDriverPassengerListData data;

    public ArrayList<InterCityDriverStop> getAlreadyGetInPassengers() {
        // Both getters return null when data is missing, and they also pass a null list through
        // unchanged, so callers must check each result.
        return data == null ? null : data.alreadygetin;
    }

    public ArrayList<InterCityDriverStop> getNotGetInPassengers() {
        return data == null ? null : data.notgetin;
    }

    public static final class InterCityDriverPassengerListData implements Serializable {

        private static final long serialVersionUID = 3972993907927979126L;
        ArrayList<InterCityDriverStop> alreadygetin;
        ArrayList<InterCityDriverStop> notgetin;
    }
}
