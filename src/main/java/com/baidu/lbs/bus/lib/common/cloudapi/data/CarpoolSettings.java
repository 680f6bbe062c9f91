/*
 * Carries the limits the server sets for publishing a carpool and converts them on read. Time
 * values go from seconds to milliseconds, and prices are divided by 100. Tags are created lazily,
 * while howto, cities and the Cities list are returned as stored and can be null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

/**
 * 发布拼车配置信息封装对象
 */
public class CarpoolSettings implements Serializable {

    private static final long serialVersionUID = -7561754966078065995L;

    /** 允许发布的最早时间 */
    private long starttime;
    /** 允许发布的最晚天数 */
    private int endday;
    /** 允许发布的最小价格 */
    private int minprice;
    /** 允许发布的最大价格 */
    private int maxprice;
    /** 最小行程时间跨度 */
    private long traveltimespanmin;
    /** 最大行程时间跨度 */
    private long traveltimespanmax;
    /** 每天允许发布的截止时间 */
    private long endtime;
    /** 标签列表 */
    private List<Tag> tags;
    private Map<String, Tag> tagMap;
    /** 车辆数 */
    private int vehiclecount;
    /** 车辆状态 */
    private int vehiclestatus;
    /** 最大长度限制 */
    private int textlengthlimit;
    /** 使用帮助 */
    private String howto;
    /** 城市配置信息 */
    private Cities cities;
    /** 最大可调范围 */
    private float maxpricelimit;

    public long getStarttime() {
        return starttime * 1000;
    }

    public int getEndday() {
        return endday;
    }

    /**
     * Integer division drops the remainder, for example 1550 becomes 15; getMaxprice handles
     * maxprice the same way.
     */
    public int getMinprice() {
        return minprice / 100;
    }

    public int getMaxprice() {
        return maxprice / 100;
    }

    /**
     * Span limits are stored in seconds and returned in milliseconds, for example 3600 becomes
     * 3600000.
     */
    public long getTraveltimespanmin() {
        return traveltimespanmin * 1000;
    }

    public long getTraveltimespanmax() {
        return traveltimespanmax * 1000;
    }

    public long getEndtime() {
        return endtime * 1000;
    }

    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>(0);
        }
        return tags;
    }

    public int getVehiclecount() {
        return vehiclecount;
    }

    public int getTextlengthlimit() {
        return textlengthlimit;
    }

    public String getHowto() {
        return howto;
    }

    public Cities getCities() {
        return cities;
    }

    /**
     * True only when vehiclestatus is exactly 1; 0 or any other code reads as not OK.
     */
    public boolean isVehiclestatusOk() {
        return vehiclestatus == 1 ? true : false;
    }

    public float getMaxpricelimit() {
        return maxpricelimit;
    }

    /**
     * Region list whose meaning follows mode, which is compared with WHITE_MODE or BLACK_MODE.
     * getMode passes the field through notNullInstance, while getList returns the list unchanged.
     */
    public static class Cities implements Serializable {
        private static final long serialVersionUID = -6608566592632990609L;

        // List的意义与名单模式关联
        public static final String WHITE_MODE = "w";
        public static final String BLACK_MODE = "b";
        private String mode;
        private List<String> list;

        public String getMode() {
            return notNullInstance(mode);
        }

        public List<String> getList() {
            return list;
        }

    }

}
