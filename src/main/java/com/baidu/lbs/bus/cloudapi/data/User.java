/*
 * Holds a user's nickname and picture url, returns both through Utils.notNullInstance, and has no
 * setters.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

public class User {
    private String nickname;
    private String picurl;

    public String getNickName() {
        return Utils.notNullInstance(nickname);
    }

    public String getPicUrl() {
        return Utils.notNullInstance(picurl);
    }
}
