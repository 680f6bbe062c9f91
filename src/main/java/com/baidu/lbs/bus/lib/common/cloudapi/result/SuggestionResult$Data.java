/*
 * Lazily stores an empty ArrayList when the POI list is null, so getPois never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult$Data {
	private List<Poi> pois;

	public List<Poi> getPois() {
		if (pois == null) {
			pois = new ArrayList<Poi>(0);
		}
		return pois;
	}
}
