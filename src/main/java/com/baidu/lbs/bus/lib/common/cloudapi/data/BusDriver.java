/*
 * Serializable driver entry holding a status code plus a title and URL, with the strings passed
 * through Utils.notNullInstance on read.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class BusDriver implements Serializable {
    private static final long serialVersionUID = 7213291154096836083L;
    private int status;
    private String title;
    private String url;

    /**
     * Returned unchanged, so an unset status reads as 0.
     */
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
