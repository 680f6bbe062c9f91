/*
 * Serializable holder for a shared user's nickname and picture URL; each getter hands its raw
 * field to Utils.notNullInstance instead of returning it directly.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class ShareContentResult$User implements Serializable {
    private static final long serialVersionUID = -3458965288551337021L;
    private String nickname;
    private String picurl;

    public String getNickname() {
        return Utils.notNullInstance(nickname);
    }

    public String getPicurl() {
        return Utils.notNullInstance(picurl);
    }
}
