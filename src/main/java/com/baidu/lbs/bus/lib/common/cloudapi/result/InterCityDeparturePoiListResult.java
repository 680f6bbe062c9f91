/*
 * Lists the departure points for an intercity trip inside a Data object. getData goes through
 * Utils.notNullInstance, and getPoiList swaps a missing list for an empty one that it then keeps.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InterCityDeparturePoiListResult extends BaseResult {

    private static final long serialVersionUID = 5125351112928941170L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static final class Data {

        private List<Poi> pois;

        public List<Poi> getPoiList() {
            if (pois == null) {
                pois = new ArrayList<Poi>(0);
            }
            return pois;
        }

    }
}
