/*
 * Summary of one ticket order: route endpoints, state code, ticket count, times and prices. Each
 * getState call turns the stored int into the Status enum through a lookup that falls back to
 * UNPAY for unknown codes.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Order implements Serializable{
	private static final long serialVersionUID = 2585272323513375562L;
	@Expose
	private String orderid;
	@Expose
	private String departureregionname;
	@Expose
	private String arrivalregionname;
	@Expose
	private int state;
	@Expose
	private int count;
	@Expose
    private long paytime;
    @Expose
    private int totalprice;
    private int payprice;
    @Expose
    private long departuretime;
	
	public String getOrderId() {
		return Utils.notNullInstance(orderid);
	}

	public String getDepartureRegionName() {
		return Utils.notNullInstance(departureregionname);
	}

	public String getArrivalRegionName() {
		return Utils.notNullInstance(arrivalregionname);
	}

	public Status getState() {
		return Status.valueOf(state);
	}

	public int getCount() {
		return count;
	}

    public long getPaytime() {
        return paytime;
    }

    public int getTotalPrice() {
        return totalprice;
    }

    public long getDepartureTime() {
        return departuretime;
    }

    public int getPayprice() {
        return payprice;
    }

    public void setPayprice(int payprice) {
        this.payprice = payprice;
    }

    /**
     * Prints every field except payprice.
     */
    @Override
    public String toString() {
        return "Order [orderid=" + orderid + ", departureregionname="
                + departureregionname + ", arrivalregionname="
                + arrivalregionname + ", state=" + state + ", count=" + count 
                + ", paytime=" + paytime + ", totalprice=" + totalprice + ", departuretime=" + departuretime + "]";
    }

    /**
     * Order states keyed by the integer code stored in Order.state, each with a description for
     * display.
     */
    public enum Status {
        UNPAY(0, "等待支付"), 
        PAYED(1, "等待出票"), 
        OUT_TICKET_SUCCESS(2, "出票成功"), 
        OUT_TICKET_FAIL(3, "出票失败"), 
        REFUND(4, "退款成功"),
        CANCEL(5, "订单取消");

        private int mCode;

        private String mDesc;

        Status(int code, String desc) {
            this.mCode = code;
            this.mDesc = desc;
        }

        public final int getCode() {
            return mCode;
        }

        public final String getDesc() {
            return Utils.notNullInstance(mDesc);
        }

        /**
         * Linear scan of values() by code. A code with no match, such as 9 or -1, is reported as
         * UNPAY.
         */
        public static Status valueOf(int code) {
            Status ret = UNPAY;
            for (Status item : values()) {
                if (item.getCode() == code) {
                    ret = item;
                    break;
                }
            }
            return ret;
        }
    }
}
