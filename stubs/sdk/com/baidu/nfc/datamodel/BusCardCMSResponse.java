package com.baidu.nfc.datamodel;

import java.io.Serializable;

// Stand-in for the bus card welcome banner response.
public class BusCardCMSResponse implements Serializable {
    public String url;
    public String imgUrl;
}
