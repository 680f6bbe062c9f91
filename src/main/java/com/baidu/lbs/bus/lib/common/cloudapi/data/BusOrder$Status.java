package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public enum BusOrder$Status {
    UNPAY(0, "去支付"),
    PAYED(1, "等待出票"),
    OUT_TICKET_SUCCESS(2, "出票成功"),
    OUT_TICKET_FAIL(3, "出票失败"),
    REFUND(4, "退款成功"),
    CANCEL(5, "订单取消");

    private int mCode;
    private String mDesc;

    BusOrder$Status(int code, String desc) {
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
     * Scans the codes in order. Any code not listed falls back to UNPAY instead of throwing, and
     * codes must stay unique because the first match wins.
     */
    public static BusOrder$Status valueOf(int code) {
        for (BusOrder$Status type : BusOrder$Status.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNPAY;
    }
}
