/*
 * Holds one user review of a trip, with the reviewer, route, star rating and text, as a
 * Serializable bean with a getter and setter for each field. Getters of reference fields go
 * through Utils.notNullInstance. getCreatetime scales its stored value by 1000, while
 * getDeparturetime returns its value unscaled. getTest builds a sample review with random text and
 * the current time in seconds.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.UUID;

/**
 * 评论
 */
public class Comment implements Serializable {
    private String userid;
    private String name;
    private Picurls picurls;
    /**
     * Returned as stored by getDeparturetime, with no 1000 scaling, unlike createtime.
     */
    private long departuretime;
    private String departureregion;
    private String departurepos;
    private String arrivalregion;
    private String arrivalpos;
    /**
     * Stored in seconds; getCreatetime multiplies by 1000, while setCreatetime stores its argument
     * unchanged.
     */
    private long createtime;
    private int star;
    private String comment;
    private String orderid;
    private int gender;
    
    public String getName() {
        return Utils.notNullInstance(name);
    }

    public Picurls getPicurls() {
    	return Utils.notNullInstance(picurls, Picurls.class);
    }

    public long getDeparturetime() {
        return departuretime;
    }

    public String getDepartureregion() {
        return Utils.notNullInstance(departureregion);
    }

    public String getDeparturepos() {
        return Utils.notNullInstance(departurepos);
    }

    public String getArrivalregion() {
        return Utils.notNullInstance(arrivalregion);
    }

    public String getArrivalpos() {
        return Utils.notNullInstance(arrivalpos);
    }

    public long getCreatetime() {
        return createtime * 1000;
    }

    public int getStar() {
        return star;
    }

    public String getComment() {
        return Utils.notNullInstance(comment);
    }

    public String getUserid() {
        return Utils.notNullInstance(userid);
    }

    public String getOrderid() {
        return Utils.notNullInstance(orderid);
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicurls(Picurls picurls) {
        this.picurls = picurls;
    }

    public void setDeparturetime(long departuretime) {
        this.departuretime = departuretime;
    }

    public void setDepartureregion(String departureregion) {
        this.departureregion = departureregion;
    }

    public void setDeparturepos(String departurepos) {
        this.departurepos = departurepos;
    }

    public void setArrivalregion(String arrivalregion) {
        this.arrivalregion = arrivalregion;
    }

    public void setArrivalpos(String arrivalpos) {
        this.arrivalpos = arrivalpos;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Fills fields directly, bypassing the setters. The name gets the last three digits of the
     * current millisecond clock (a clock ending in 123 gives 123), and the comment gets a random
     * UUID, so repeated calls yield distinct entries.
     */
    public static Comment getTest() {
        Comment testComment = new Comment();
        testComment.name = "胡" + System.currentTimeMillis() % 1000;
        testComment.comment = "评论内容1\n评论内容2\n" + UUID.randomUUID().toString();
        testComment.departureregion = "北京";
        testComment.arrivalregion = "上海";
        // Divided by 1000 so that getCreatetime's multiplication gives back the current time in
        // milliseconds, minus the truncated remainder.
        testComment.createtime = System.currentTimeMillis() / 1000;

        return testComment;
    }
}
