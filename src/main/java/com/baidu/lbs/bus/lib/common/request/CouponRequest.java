/*
 * Holds the fields of a coupon query. page starts at 1 and type at TYPE_TICKET. The String getters
 * pass their field through Utils.notNullInstance rather than returning it directly, while the int
 * getters return the stored value.
 */
package com.baidu.lbs.bus.lib.common.request;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class CouponRequest {

    public static final int TYPE_TICKET = 1;
    public static final int TYPE_CARPOOL = 2;
    public static final int TYPE_INTER_CITY = 3;
    private String scheduleid;
    private String supplierid;
    private String departurestationid;
    private int money;
    private int page = 1;
    /**
     * setType is meant to take one of the three TYPE constants, but it stores any int without
     * checking it.
     */
    private int type = TYPE_TICKET;
    private String agentId;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getScheduleid() {
        return Utils.notNullInstance(scheduleid);
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getSupplierid() {
        return Utils.notNullInstance(supplierid);
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getDeparturestationid() {
        return Utils.notNullInstance(departurestationid);
    }

    public void setDeparturestationid(String departurestationid) {
        this.departurestationid = departurestationid;
    }

    public int getType() {
        return type;
    }

    /**
     * <ul>
     * <li>{@link #TYPE_TICKET}</li>
     * <li>{@link #TYPE_CARPOOL}</li>
     * <li>{@link #TYPE_INTER_CITY}</li>
     * </ul>
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getAgentId() {
        return Utils.notNullInstance(agentId);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
