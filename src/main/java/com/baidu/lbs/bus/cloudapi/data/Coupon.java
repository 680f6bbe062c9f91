/*
 * Data holder for a coupon: its batch, title, amount, expiry text, state, payment limits and
 * availability flag. Identity rests on batchid alone, since equals and hashCode compare nothing
 * else. Two coupons from one batch with different state or money are therefore equal and collapse
 * into one entry in a HashSet.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Coupon implements Serializable{

    private static final long serialVersionUID = 4192007416828773867L;

    /**
     * Named values for state. getState returns the stored int as-is, so values outside these pass
     * through unchecked.
     */
    public static final int STATE_UNUSED = 0;
    public static final int STATE_USED = 2;
    public static final int STATE_EXPIRED = 3;

    private String batchid;
    private String title;
    private int money;
    private String endtime;

    private int state;
    private int paylimit;
    /**
     * paytype has no accessor and appears only in toString.
     */
    private int paytype;
    private int available;
    /**
     * minpay and paylimit are the limits that have setters; none of these ints is range-checked.
     */
    private int minpay;
    private String desc;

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

    /**
     * String getters go through Utils.notNullInstance, except getDesc, which returns the raw
     * field.
     */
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

    public void setBatchId(String batchid) {
        this.batchid = batchid;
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
     * Any nonzero available counts as available, so 1 and -1 both give true; only 0 gives false.
     */
    public boolean isAvailable() {
        return available != 0;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "Coupon [batchid=" + batchid + ", title=" + title + ", money="
                + money + ", endtime=" + endtime + ", state=" + state
                + ", paylimit=" + paylimit + ", paytype=" + paytype
                + ", available=" + available + ", minpay=" + minpay + ", desc="
                + desc + "]";
    }

    /**
     * Hashes batchid alone, matching equals; a null batchid yields 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((batchid == null) ? 0 : batchid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Coupon other = (Coupon) obj;
        if (batchid == null) {
            if (other.batchid != null) {
                return false;
            }
        } else if (!batchid.equals(other.batchid)) {
            return false;
        }
        return true;
    }
}
