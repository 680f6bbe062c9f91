package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for the code payment status poll: status 0 = nothing paid yet.
public class QueryPayResultResponse implements Serializable {
    public int trans_status;
    public String trans_err_msg;
    public ScanCodeTransInfo trans_info;
    public PayResult pay_result;

    public static class PayResult implements Serializable {
        public String coupon_msg;
        public String coupon_find_prompt;
        public String cash_amount;
        public String total_amount;
        public String discount_amount;
        public String pay_detail_info;
        public String paytype_info;
    }
}
