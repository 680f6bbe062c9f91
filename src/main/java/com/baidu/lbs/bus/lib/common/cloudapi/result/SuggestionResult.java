/*
 * Suggestion response wrapper; getData passes its data field together with the
 * SuggestionResult$Data class to Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class SuggestionResult extends BaseResult {

	private static final long serialVersionUID = 8086932512026177591L;
	private SuggestionResult$Data data;

	public SuggestionResult$Data getData() {
		return Utils.notNullInstance(data, SuggestionResult$Data.class);
	}

}
