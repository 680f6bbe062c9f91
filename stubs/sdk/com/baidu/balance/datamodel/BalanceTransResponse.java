package com.baidu.balance.datamodel;

import java.io.Serializable;

// Stand-in for the balance detail response: one page of account entries.
public class BalanceTransResponse implements Serializable {
    public int total_count;
    public AccountInfo[] account_info;

    public static class AccountInfo implements Serializable {
        public String amount;
        public String remark;
        public String mCreateTime;
        public String annotation_url;
    }
}
