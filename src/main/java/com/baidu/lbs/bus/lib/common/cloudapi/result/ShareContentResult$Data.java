package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * Serializable, so the content and user types it holds must stay Serializable too.
 */
public class ShareContentResult$Data implements Serializable {

    private static final long serialVersionUID = 3111506869647485242L;
    private String sharecode;
    private ShareContentResult$Content content;
    private ShareContentResult$User user;

    public String getShareCode() {
        return Utils.notNullInstance(sharecode);
    }

    public ShareContentResult$Content getContent() {
        return Utils.notNullInstance(content, ShareContentResult$Content.class);
    }

    public ShareContentResult$User getUser() {
        return Utils.notNullInstance(user, ShareContentResult$User.class);
    }
}
