package com.baidu.transfer.datamodel;

import java.io.Serializable;

// Stand-in for the past payees response.
public class TransferHistoryResponse implements Serializable {
    public Payee[] payee;
}
