/*
 * Flat serializable booking record with public fields and no accessors, so callers read and write
 * them directly and no getter wraps the strings.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

public class Book implements Serializable {
    private static final long serialVersionUID = -752967102230496878L;
    public String nickname;
    public String realname;
    public String count;
    /**
     * payprice is the only int here, and every other field is a String, count included.
     */
    public int payprice;
    public String orderid;
    public String departuretime;
    public String departureregion;
    public String arrivalregion;
    public String createtime;
    public String seriesid;
    public String scheduleid;
    public String orderuserid;
    public String statehint;
    public String state;
    public String picurls;
}
