/*
 * Serializable holder for a banner's title, link URL and picture URL. Each getter hands its field
 * to Utils.notNullInstance instead of returning it raw, while toString prints the raw fields as
 * they are.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Banner implements Serializable {
    private static final long serialVersionUID = -4317872778528210115L;
    private String title;
    private String url;
    private String picurl;

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public String getUrl() {
        return Utils.notNullInstance(url);
    }

    public String getPicurl() {
        return Utils.notNullInstance(picurl);
    }

    @Override
    public String toString() {
        return "Banner [title=" + title + ", url=" + url + ", picurl=" + picurl + "]";
    }

}
