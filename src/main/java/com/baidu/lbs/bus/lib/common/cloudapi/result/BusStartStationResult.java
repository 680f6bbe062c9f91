/*
 * Response listing departure stations. getData passes the data object through
 * Utils.notNullInstance, and the stations getter creates and stores an empty list on first access,
 * so callers can iterate stations without null checks.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.StartStation;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusStartStationResult extends BaseResult {
    private static final long serialVersionUID = -6878513683933629271L;

    private Data data;

    public Data getData() {

        // Unlike the lazy getData in other results, nothing is stored back, so a missing data
        // object is handled on every call.
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -266996082954745859L;

        private List<StartStation> stations;

        public List<StartStation> getStations() {
            // Stored after creation, so later calls return the same list and caller changes
            // persist.
            if (stations == null) {
                stations = new ArrayList<StartStation>(0);
            }

            return stations;
        }
    }
}
