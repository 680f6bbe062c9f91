/*
 * Lazily stores an empty ArrayList when the station list is null, so every call returns a non-null
 * list that later calls share.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.StationPoi;

import java.util.ArrayList;
import java.util.List;

public class StationPoiListResult$Data {
	private List<StationPoi> stations;

	public List<StationPoi> getStations() {
		if (stations == null) {
			stations = new ArrayList<StationPoi>(0);
		}
		return stations;
	}
}
