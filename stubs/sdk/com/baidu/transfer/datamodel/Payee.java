package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for a past transfer payee.
public class Payee implements Serializable {
    public String recv_type;
    public String recv_card_num;
    public String recv_name;
    public String recv_bank_code;
    public String recv_bank_name;
    public String id_tpl;
}
