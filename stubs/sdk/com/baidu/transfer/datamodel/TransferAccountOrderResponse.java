package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for the transfer-to-account order response.
public class TransferAccountOrderResponse implements Serializable {
    public String jump_url;
}
