/*
 * Response wrapper for a station POI list; getData hands its data field and the
 * StationPoiListResult$Data class to Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class StationPoiListResult extends BaseResult {

    private static final long serialVersionUID = -2898629763092190162L;
    private StationPoiListResult$Data data;

    public StationPoiListResult$Data getData() {
        return Utils.notNullInstance(data, StationPoiListResult$Data.class);
    }
}
