/*
 * Bundles upgrade, driver, documents and banner data. The object getters route through
 * Utils.notNullInstance, and toString dumps the whole object as JSON via Gson.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InitApp implements Serializable {

    private static final long serialVersionUID = -2019813164979338672L;

    private Upgrade upgrade;
    private Driver driver;
    private Documents documents;
    private List<Banner> banner;

    /**
     * Replaces a null list with an empty one and stores it. Later calls therefore return the same
     * list, and changes a caller makes to it persist.
     */
    public List<Banner> getBanner() {
        if (null == banner) {
            banner = new ArrayList<Banner>(0);
        }
        return banner;
    }

    public Upgrade getUpgrade() {
        return Utils.notNullInstance(upgrade, Upgrade.class);
    }

    public Driver getDriver() {
        return Utils.notNullInstance(driver, Driver.class);
    }

    public Documents getDocuments() {
        return Utils.notNullInstance(documents, Documents.class);
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
