package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for the pay sources of the pay-code screen: balance and cards.
public class ScanCodePayStyleInfo implements Serializable {
    public BalanceInfo balance;
    public ScanCodeBankInfo[] easypay;

    public static class BalanceInfo implements Serializable {
        public String display_name;
        public String enabled;
        public String selected;
    }
}
