/*
 * Serializable description of an available app upgrade: flags for availability and forced install,
 * plus a title, description and download url. String getters pass through Utils.notNullInstance;
 * the two int flags are returned raw for callers to interpret.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Upgrade implements Serializable {

    private static final long serialVersionUID = -7217529975637094297L;

    // 是否有新版本
    private int status;

    // 是否强制升级
    private int forced;

    // 新版本标题
    private String title;

    // 新版本描述
    private String description;

    // 更新版本下载地址
    private String url;

    public int getStatus() {
        return status;
    }

    public int getForced() {
        return forced;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public String getDescription() {
        return Utils.notNullInstance(description);
    }

    public String getUrl() {
        return Utils.notNullInstance(url);
    }

    /**
     * Prints the raw fields, so missing strings show as "null" here even though their getters do
     * not return them raw.
     */
    @Override
    public String toString() {
        return "Upgrade [status=" + status + ", forced=" + forced + ", title=" + title + ", description=" + description
                + ", url=" + url + "]";
    }

}
