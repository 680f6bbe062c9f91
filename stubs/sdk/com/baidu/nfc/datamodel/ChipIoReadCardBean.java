package com.baidu.nfc.datamodel;

import java.io.Serializable;

// Stand-in for a bus card read over NFC: card number and balance.
public class ChipIoReadCardBean implements Serializable {
    public String cardAsn;
    public String oldBalance;
}
