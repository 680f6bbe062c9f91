/*
 * Groups two text blocks, one for the schedule and one for the order, each with a show flag and a
 * title. The outer getters pass Utils.notNullInstance the class to build, and the titles go
 * through it too. No setters exist in this file.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Documents implements Serializable {
    private static final long serialVersionUID = -7215493955845702919L;

    private Schedule schedule;
    private Order order;

    public Schedule getSchedule() {
        return Utils.notNullInstance(schedule, Schedule.class);
    }

    public Order getOrder() {
        return Utils.notNullInstance(order, Order.class);
    }


    public static class Schedule implements Serializable {
        private static final long serialVersionUID = 7219564435533236470L;

        private int status;
        private String title;

        public boolean isShow() {
            return status == 1;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
    }

    public static class Order implements Serializable {
        private static final long serialVersionUID = -2589635933474432388L;

        private int status;
        private String title;

        /**
         * Only status 1 shows the block, and 0 or any other value hides it; Schedule.isShow
         * follows the same rule.
         */
        public boolean isShow() {
            return status == 1;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
    }
}
