package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for the pay-code screen's pay source response.
public class GetPayTypeInfoResponse implements Serializable {
    public ScanCodePayStyleInfo pay;

    public boolean checkResponseValidity() {
        return pay != null;
    }
}
