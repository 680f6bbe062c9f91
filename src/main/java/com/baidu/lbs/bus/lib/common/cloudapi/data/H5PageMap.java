/*
 * Pairs a native component name with an H5 page, along with a status code and a comma-separated
 * version list. The component field is read from the JSON key native through Gson's
 * SerializedName.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class H5PageMap implements Serializable {
    private static final long serialVersionUID = -4283335909289357494L;

    public static final transient int ON = 1;

    @SerializedName("native")
    private String component;
    private String h5;
    private int status;
    private String versions;

    public String getComponent() {
        return Utils.notNullInstance(component);
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getH5() {
        return Utils.notNullInstance(h5);
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public int getStatus() {
        return status;
    }

    public String[] getVersions() {
        // Splits on commas, so 1.0,1.2 gives two entries, and null or empty text gives a
        // zero-length array. String.split drops trailing empty pieces, so a,b, also gives two.
        return !StringUtils.isEmpty(versions) ? versions.split(",") : new String[0] ;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
