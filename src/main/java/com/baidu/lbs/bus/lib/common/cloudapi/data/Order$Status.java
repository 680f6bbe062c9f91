package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public enum Order$Status {

    /** 待付款 */
    UNPAY(0, "等待支付"),
    /** 待出票 */
    PAYED(1, "等待出票"),
    /** 出票成功 */
    OUT_TICKET_SUCCESS(2, "出票成功"),
    /** 出票失败 */
    OUT_TICKET_FAIL(3, "出票失败"),
    /** 退款成功 */
    REFUND(4, "退款成功"),
    /** 取消 */
    CANCEL(5, "订单取消");

    private int mCode;
    private String mDesc;

    /**
     * Codes must stay distinct; valueOf returns the first match.
     */
    Order$Status(int code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    public int getCode() {
        return mCode;
    }

    public String getDesc() {
        return Utils.notNullInstance(mDesc);
    }

    /**
     * Unknown codes fall back to UNPAY, so an unrecognised state reads as awaiting payment.
     */
    public static Order$Status valueOf(int code) {
        for (Order$Status value : Order$Status.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNPAY;
    }
}
