package com.baidu.traffic.datamodel;

import java.io.Serializable;

// Stand-in for the phone top-up order response (the order text handed to the payment).
public class GetTrafficOrderResponse implements Serializable {
    public String orderInfo;
}
