/*
 * Models an industry list from the cloud API, where each entry has an id and a name, held in a
 * Data object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 百度云接口返回.
 *
 */
@SuppressWarnings("WeakerAccess")
public class IndustryListResult extends BaseResult {

    private static final long serialVersionUID = -2887329127482310111L;

    private Data data;

    public static class Data implements Serializable {

        private static final long serialVersionUID = -3164269879124751589L;

        private List<Industry> industryinfo;

        /**
         * Replaces a missing list with an empty ArrayList of capacity zero and keeps it, so later
         * calls return the same list and callers can iterate it without a null check.
         */
        public List<Industry> getIndustryinfo() {
            if (industryinfo == null) {
                industryinfo = new ArrayList<Industry>(0);
            }
            return industryinfo;
        }
    }

    public static class Industry implements Serializable {

        private static final long serialVersionUID = 8837526318471244882L;

        private String id;

        private String name;

        public String getId() {
            return Utils.notNullInstance(this.id);
        }

        public String getName() {
            return Utils.notNullInstance(this.name);
        }
    }

    /**
     * Returns the field with no null guard, so callers must check it for null before calling
     * getIndustryinfo.
     */
    public Data getData() {
        return data;
    }

}
