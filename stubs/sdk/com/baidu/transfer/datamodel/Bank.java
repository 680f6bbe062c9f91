package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for a bank that takes transfers.
public class Bank implements Serializable {
    public String bank_code;
    public String display_name;
    public String display_letter;
    public String logo_url;
}
