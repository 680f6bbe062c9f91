/*
 * Carries the title, content, link and logo for one share action, plus an int type taken from the
 * TYPE_ constants. An instance can be built empty and filled by setters, or built in one step by
 * the five-argument constructor; neither path checks type against the constants. Getters pass
 * strings to Utils.notNullInstance, while setters store whatever they are given. The class does
 * not implement Serializable.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

public class Share {
    /**
     * The constants run from 0 to 5; the no-arg constructor leaves type at 0, which is
     * TYPE_WEIXIN_TIMELINE.
     */
    public static final int TYPE_WEIXIN_TIMELINE = 0;
    public static final int TYPE_WEIXIN_FRIEND = 1;
    public static final int TYPE_SINA_WEIBO = 2;
    public static final int TYPE_SMS = 3;
    public static final int TYPE_QQ = 4;
    public static final int TYPE_QZONE = 5;

    private int type;
    private String title;
    private String content;
    private String url;
    private String logo;

    public Share() {}
    public Share(int type, String title, String content, String url, String logo) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return Utils.notNullInstance(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return Utils.notNullInstance(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return Utils.notNullInstance(logo);
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
