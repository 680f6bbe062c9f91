package com.baidu.traffic.datamodel;

import java.io.Serializable;

// Stand-in for one phone top-up denomination (prices in fen).
public class TrafficFaceModel implements Serializable {
    public int id;
    public String modelId;
    public String denomination;
    public String actualPrice;
    public String usePeriod;
    public String useProvince;
    public int statecode;

    public String getactualPrice() { return actualPrice; }

    public String getUsePeriod() { return usePeriod; }

    public String getUseProvince() { return useProvince; }
}
