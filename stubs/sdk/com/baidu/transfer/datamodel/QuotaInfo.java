package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for a transfer limit tier (amounts in fen).
public class QuotaInfo implements Serializable {
    public String user_desc;
    public String single_limit;
    public String quota;
}
