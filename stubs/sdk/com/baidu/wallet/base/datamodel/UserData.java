package com.baidu.wallet.base.datamodel;

import java.io.Serializable;

// Stand-in for the wallet SDK's user data. decrypt() changes nothing: no hidden field is decoded.
public class UserData {
    public static class UserModel implements Serializable {
        public Account account;
        public Score score;
        public String has_mobile_pwd;

        public static class Account implements Serializable {
            public String available_withdraw_amount;
        }

        public static class Score implements Serializable {
            public String can_cash;
            public String score_num;
            public String score_tip;

            public boolean hasScore() {
                return score_num != null && !score_num.isEmpty() && !"0".equals(score_num);
            }
        }

        public boolean hasMobilePwd() {
            return "1".equals(has_mobile_pwd);
        }

        public void decrypt() {
        }
    }
}
