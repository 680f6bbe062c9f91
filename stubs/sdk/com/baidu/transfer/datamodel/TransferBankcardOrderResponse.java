package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for the transfer-to-card order response.
public class TransferBankcardOrderResponse implements Serializable {
    public String jump_url;
}
