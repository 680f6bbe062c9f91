package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class ShareContentResult$Content implements Serializable {
    /**
     * Changing serialVersionUID or renaming fields breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 4682304767609087454L;
    private String title;
    private String imageurl;
    private String shareurl;
    private String body;
    /**
     * A primitive int, so when never set it reads as 0, never null.
     */
    private int money;

    public String getTitle() {
        return Utils.notNullInstance(title);
    }

    public String getImageUrl() {
        return Utils.notNullInstance(imageurl);
    }

    public String getShareurl() {
        return Utils.notNullInstance(shareurl);
    }

    public String getBody() {
        return Utils.notNullInstance(body);
    }

    public int getMoney() {
        return money;
    }

}
