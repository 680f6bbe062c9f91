package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for the transfer-to-account settings response: payee, limits and a notice.
// decrypt() changes nothing: no hidden field is decoded.
public class TransferAccountConfigResponse implements Serializable {
    public PayeeInfo payee_info;
    public QuotaInfo user_quota;
    public QuotaInfo[] quota_info;
    public Announce announce;

    public static class PayeeInfo implements Serializable {
        public String payee_recv_type;
        public String payee_true_name;
        public String payee_username;

        public void decrypt() {
        }
    }

    public static class Announce implements Serializable {
        public String type;
        public String tip;
        public String notice;
        public String url;
    }
}
