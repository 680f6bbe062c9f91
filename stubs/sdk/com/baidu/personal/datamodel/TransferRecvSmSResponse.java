package com.baidu.personal.datamodel;

import java.io.Serializable;

// Stand-in for the SMS code request response: code type and length.
public class TransferRecvSmSResponse implements Serializable {
    public String sms_type;
    public String sms_length;
}
