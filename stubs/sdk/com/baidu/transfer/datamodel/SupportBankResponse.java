package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for the supported banks response.
public class SupportBankResponse implements Serializable {
    public Bank[] bank;
    public Bank[] bank_hot;
}
