package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for the order of a code payment.
public class ScanCodeTransInfo implements Serializable {
    public String goods_name;
    public String notify;
    public String score_tip;
    public String paytype_desc;
}
