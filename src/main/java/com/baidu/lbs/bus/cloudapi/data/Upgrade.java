/*
 * Holds upgrade information: status and forced as raw ints, plus a title, description and url read
 * through Utils.notNullInstance. The class declares no setters or constructors.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Upgrade implements Serializable{
    private static final long serialVersionUID = -7217529975637094297L;
    private int status;
    private int forced;
    private String title;
    private String description;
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
     * Prints the raw fields, so an unset string shows as null even though its getter passes it
     * through Utils.notNullInstance.
     */
    @Override
    public String toString() {
        return "Upgrade [status=" + status + ", forced=" + forced + ", title=" + title + ", description="
                + description + ", url=" + url + "]";
    }

}
