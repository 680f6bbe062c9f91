package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for a pay source shown on the pay-code screen (balance or a bank card).
public class ScanCodeBankInfo implements Serializable {
    public String pay_type;
    public String card_no;
    public String display_name;
    public String enabled;
    public String selected;
    public boolean isBankCard = true;
}
