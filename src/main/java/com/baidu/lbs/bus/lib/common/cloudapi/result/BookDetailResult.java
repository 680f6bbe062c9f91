/*
 * Response for a single booking's details, nesting user, order and schedule records, with the
 * schedule holding departure and arrival Poi objects and a car record. All nested fields are
 * public and read directly, and several numeric-looking values are kept as Strings.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;

import java.io.Serializable;

/**
 * 班车跟车详情
 */
public class BookDetailResult extends BaseResult {

    private static final long serialVersionUID = -4359945345451268584L;
    private BookDetail data;

    public BookDetail getData() {
        // Returns the field as is, so unlike most result classes here callers get null when the
        // response has no data.
        return data;
    }

    public static class BookDetail implements Serializable {
        private static final long serialVersionUID = -5040363615643037267L;

        public BookDetailUser user;
        public BookDetailOrder order;
        public BookDetailSchedule schedule;
    }

    public static class BookDetailUser implements Serializable {
        private static final long serialVersionUID = -4710939366187499201L;
        /**
         * Counts, times, gender and picture urls are all Strings here, so callers must parse them
         * before numeric use.
         */
        public String userid;
        public String outordercount;
        public String registertime;
        public String logintime;
        public String picurls;
        public String gender;
        public String nickname;
        public String phone;
    }

    public static class BookDetailCar implements Serializable {
        /**
         * Only series and brand ids are held, both as Strings.
         */
        private static final long serialVersionUID = 6546636426581617955L;
        public String seriesid;
        public String brandid;
    }

    public static class BookDetailOrder implements Serializable {
        private static final long serialVersionUID = 6957284575334470588L;
        public String orderid;
        public String statehint;
        /**
         * State and pay price are ints, while count stays a String.
         */
        public int state;
        public String remark;
        public String count;
        public int payprice;
    }

    public static class BookDetailSchedule implements Serializable {
        private static final long serialVersionUID = -6253591332953613771L;
        public String scheduleid;
        /**
         * Departure and arrival are Poi objects and the car is nested, so reading e.g.
         * schedule.car.brandid needs null checks at each level.
         */
        public Poi departureregion;
        public String departuretime;
        public Poi arrivalregion;
        /**
         * Total and available sell counts are ints, defaulting to 0 when absent.
         */
        public int totalsellcount;
        public int cansellcount;
        public BookDetailCar car;

    }

}
