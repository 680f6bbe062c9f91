package com.baidu.traffic.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

// Stand-in for the phone top-up form response: the number's operator and its denominations.
public class GetTrafficFaceResponse implements Serializable {
    public String mobile;
    public String province;
    public String provider;
    public String showMsg;
    public String defaultDmt;
    public ContentDto contentDto;
    public ArrayList<TrafficFaceModel> faceList;

    public static class ContentDto implements Serializable {
        public String url;
        public String imgUrl;
        public String smallImgUrl;
        public String content;
    }

    public String getMobile() { return mobile; }

    public String getProvince() { return province; }

    public String getProvider() { return provider; }

    public ArrayList getTrafficFaceList() { return faceList; }
}
