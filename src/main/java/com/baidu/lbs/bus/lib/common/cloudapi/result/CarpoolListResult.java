/*
 * Holds a paged carpool schedule listing. The outer getData hands back a Data object whose list
 * getter replaces a missing list with an empty one, and whose redirect getter delegates to
 * Utils.notNullInstance the same way getData does.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CarpoolListResult extends BaseResult {

    private static final long serialVersionUID = -7700921725682157539L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {
        private int page;
        private int total;
        private int totalcarpools;
        private List<CarpoolSchedule> carpools;
        private Redirect redirect;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalcarpools() {
            return totalcarpools;
        }

        /**
         * A null list is replaced by an empty ArrayList stored in the field, so callers can
         * iterate without a null check and repeated calls return the same list.
         */
        public List<CarpoolSchedule> getCarpools() {
            if (carpools == null) {
                carpools = new ArrayList<CarpoolSchedule>(0);
            }
            return carpools;
        }

        public Redirect getRedirect() {
            return Utils.notNullInstance(redirect, Redirect.class);
        }
    }
}
