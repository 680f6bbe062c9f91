/*
 * Reads the lines assigned to an intercity driver, which Gson maps from data.lines into a public
 * nested list holder.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityLine;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InterCityDriverLinesResult extends BaseResult {

    public static class InterCityLineList implements Serializable {

        private static final long serialVersionUID = -8989070111044725792L;

        @SerializedName("lines")
        public ArrayList<InterCityLine> linesList;
    }

    private static final long serialVersionUID = 1386336888232445905L;
    @SerializedName("data")
    private InterCityLineList interCityLines;

    public ArrayList<InterCityLine> getAllLines() {
        // Returns null rather than an empty list when either the data object or its lines list is
        // absent, so callers must check the result.
        return interCityLines == null ? null : interCityLines.linesList;
    }
}
