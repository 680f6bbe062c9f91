/*
 * Models one page of intercity bus schedules inside a Data object: the page number, two totals,
 * the carpool list and a redirect. Getters that return objects either go through
 * Utils.notNullInstance or substitute an empty list.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InterCityBusListResult extends BaseResult {

    private static final long serialVersionUID = -3241246303832002694L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {

        private int page;
        private int total;
        private int totalcarpools;
        private List<InterCityBusSchedule> carpools;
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

        public List<InterCityBusSchedule> getCarpools() {
            // A missing list is replaced once by an empty list and kept, so repeated calls return
            // the same instance and additions to it persist.
            if (carpools == null) {
                carpools = new ArrayList<InterCityBusSchedule>(0);
            }
            return carpools;
        }

        public Redirect getRedirect() {
            return Utils.notNullInstance(redirect, Redirect.class);
        }

    }

}
