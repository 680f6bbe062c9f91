package com.baidu.balance.datamodel;

import java.io.Serializable;

// Stand-in for the withdraw quota response: limits and the screen's notices.
public class WithDrawQuotaResponse implements Serializable {
    public static String banner_url;
    public WithDrawQuotaInfo user_quota;
    public WithDrawQuotaInfo[] quota_info;
    public String banner_switch;
    public String banner_msg;
    public String offline_switch;
    public String offline_msg;
    public String prompt_switch;
    public String prompt_msg;
    public String estimated_msg;

    public static class WithDrawQuotaInfo implements Serializable {
        public String user_desc;
        public String quota;
    }
}
