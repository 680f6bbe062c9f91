/*
 * Envelope of a server response: error number, message, time used, trace key and a raw Gson
 * JsonObject payload. The String getters go through Utils.notNullInstance, and the JsonObject
 * getter also passes its class. The int getters return their fields as they are, so an errno that
 * was never set reads as 0.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class BaseResponseData implements Serializable {

    private static final long serialVersionUID = -5944008111273078583L;

    private int errno;
    private String msg;
    private int usetime;
    private String tracekey;
    /**
     * The payload stays an untyped JsonObject, and callers decide how to read it.
     */
    private JsonObject data;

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
