/*
 * Common envelope of a cloud API reply: an error number, a message, a timing value, a trace key
 * and the payload as a Gson JsonObject. String getters and the payload getter go through
 * Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * 表示基类中的 Data 对象
 */
public class BaseResponseData implements Serializable {
    private static final long serialVersionUID = -5944008111273078583L;
    private int errno;
    private String msg;
    private int usetime;
    private String tracekey;
    private JsonObject data;

    /**
     * Returned unchanged, so an errno that was never set reads as Java's default 0.
     */
    public int getErrNo() {
        return errno;
    }

    public String getMsg() {
        return Utils.notNullInstance(msg);
    }

    public int getUsetime() {
        return usetime;
    }

    public String getTraceKey() {
        return Utils.notNullInstance(tracekey);
    }

    public JsonObject getData() {
        return Utils.notNullInstance(data, JsonObject.class);
    }
}
