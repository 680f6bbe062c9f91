/*
 * Serializable holder for one banner: its title, link url and picture url. There are no setters or
 * constructor arguments, so only code that writes private fields directly, such as
 * deserialization, fills them. Each getter passes its field through Utils.notNullInstance, while
 * toString prints the raw fields.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Banner implements Serializable {
    private static final long serialVersionUID = -4317872778528210115L;

    private String title;
    private String url;
    private String picurl;  //图片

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
