package com.baidu.personal.datamodel;

import java.io.Serializable;

// Stand-in for the receive-a-transfer request handed between its screens.
public class TransfRecvRequest implements Serializable {
    public String phone;
    public String sms_code;
    public String recvAmount;
    public String errMsg;
    public boolean isGatheringSuccess;

    public String getRequestId() {
        return "key_transf_recv_request";
    }
}
