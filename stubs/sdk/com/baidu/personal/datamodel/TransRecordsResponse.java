package com.baidu.personal.datamodel;

import java.io.Serializable;

// Stand-in for one page of transaction records.
public class TransRecordsResponse implements Serializable {
    public int total_count;
    public TransRecord[] trans_info;
}
