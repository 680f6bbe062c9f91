package com.baidu.personal.datamodel;

import java.io.Serializable;

// Stand-in for one entry of the transaction records.
public class TransRecord implements Serializable {
    public String goods_name;
    public String goods_amount;
    public String mCreateTime;
    public int state;
    public String state_name;
    public String sp_url;
}
