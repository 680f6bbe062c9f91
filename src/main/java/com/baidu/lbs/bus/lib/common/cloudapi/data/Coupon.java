/*
 * Holds one coupon record with its identifiers, title, amount, expiry text, state code and payment
 * limits, and offers getters and setters for most fields. The string getters pass their field
 * through Utils.notNullInstance instead of returning it directly. Equality is keyed on the coupon
 * id and batch id together, while the hash uses only the batch id, so any two equal coupons share
 * a hash.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Coupon implements Serializable {

    private static final long serialVersionUID = 4192007416828773867L;
    /**
     * These are state codes for the state field. Code 1 has no constant, and setState accepts any
     * int without checking it against these.
     */
    public static final int STATE_UNUSED = 0;
    public static final int STATE_USED = 2;
    public static final int STATE_EXPIRED = 3;

    private String batchid;
    private String title;
    private int money;
    private String endtime;
    private int state;
    private int minpay;
    private int paylimit;

    private int paytype;

    private int available;

    private String desc;

    private String couponid;

    public int getPaylimit() {
        return paylimit;
    }

    public void setPaylimit(int paylimit) {
        this.paylimit = paylimit;
    }

    public int getMinpay() {
        return minpay;
    }

    public void setMinpay(int minpay) {
        this.minpay = minpay;
    }

    public String getBatchId() {
        return Utils.notNullInstance(batchid);
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public int getMoney() {
        return money;
    }

    public String getEndTime() {
        return Utils.notNullInstance(endtime);
    }

    public int getState() {
        return state;
    }

    public void setBatchId(String batchId) {
        this.batchid = batchId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setEndTime(String endtime) {
        this.endtime = endtime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    /**
     * Any nonzero value counts as available, so both 1 and a negative value return true;
     * getAvailable returns the raw number.
     */
    public boolean isAvailable() {
        return available != 0;
    }

    public String getDesc() {
        return Utils.notNullInstance(desc);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCouponid() {
        return Utils.notNullInstance(couponid);
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    @Override
    public String toString() {
        // Lists every field except couponid. It includes paytype, although the class has no
        // accessor for it.
        return "Coupon [batchid=" + batchid + ", title=" + title + ", money=" + money + ", endtime=" + endtime
                + ", state=" + state + ", paylimit=" + paylimit + ", paytype=" + paytype + ", available=" + available
                + ", minpay=" + minpay + ", desc=" + desc + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes batchid alone, which stays consistent with equals because two equal coupons must
        // have equal batchids. Coupons in the same batch with different coupon ids simply collide.
        result = prime * result + ((batchid == null) ? 0 : batchid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain Coupon, even with the same ids.
        if (getClass() != obj.getClass())
            return false;
        Coupon other = (Coupon) obj;
        // Null-safe comparison: two null couponids match, but a null id never matches a non-null
        // one; batchid below follows the same rule.
        if (couponid == null) {
            if (other.couponid != null)
                return false;
        } else if (!couponid.equals(other.couponid))
            return false;
        if (batchid == null) {
            if (other.batchid != null)
                return false;
        } else if (!batchid.equals(other.batchid))
            return false;
        return true;
    }

}
