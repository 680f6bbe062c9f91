package com.baidu.paysdk.datamodel;

import java.io.Serializable;

// Stand-in for the pay-amount calculation response.
public class CalcPaymentResponse implements Serializable {
    public String cashback_desc;
}
