package com.baidu.balance.datamodel;

import java.io.Serializable;

// Stand-in for the cash-back summary response: total and one page of entries.
public class CashBackAccumulateInfoResponse implements Serializable {
    public String total_amount;
    public int total_count;
    public CashBackItem[] detail;

    public static class CashBackItem implements Serializable {
        public String amount;
        public String banner_url;
        public int behav;
        public String date;
        public String remark;
        public String type_name;
    }
}
