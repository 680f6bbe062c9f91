package com.baidu.nfc.datamodel;

import java.io.Serializable;

// Stand-in for the user's bus card list response.
public class GetBusCardsResponse implements Serializable {
    public BusCard[] list = new BusCard[0];

    public static class BusCard implements Serializable {
        public String id;
        public String accountNo;
        public String accountName;
        public String accountAlias;
        public String zone;
    }
}
