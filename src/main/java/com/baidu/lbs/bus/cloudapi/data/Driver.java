/*
 * Holds a driver entry with a status, title and link. It has no setters, so values arrive only
 * through deserialization, and the string getters go through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Driver implements Serializable {

    private static final long serialVersionUID = 7213291154096836083L;

    private int status;
    private String title;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public String getUrl() {
        return Utils.notNullInstance(url);
    }
}
