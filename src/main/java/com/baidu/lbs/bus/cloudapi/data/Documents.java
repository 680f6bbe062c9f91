/*
 * Wraps two display entries, one for schedules and one for orders, each with a status and a title.
 * Neither nested class has setters or constructors, so their private fields are filled only by
 * deserialization or reflection. Callers reach the nested objects through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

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

    public static class Order implements Serializable {

        private static final long serialVersionUID = -2589635933474432388L;

        private int status;
        private String title;

        /**
         * Only status 1 shows the entry; 0 or any other value hides it.
         */
        public boolean isShow() {
            return status == 1;
        }

        public String getTitle() {
            return Utils.notNullInstance(title);
        }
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
}
