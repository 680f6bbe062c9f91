/*
 * Common base for API responses: an error number, message, trace key, server time and elapsed
 * time, plus a local tag for attaching caller data. Every result class extends it, so error checks
 * can read errno and getMsg uniformly.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class BaseResult implements Serializable {

    private static final long serialVersionUID = -3432717840443417713L;

    /** 数据解析失败 */
    public static final transient int UNABLE_PARSE_DATA = -1;

    public int errno;

    private String msg;

    private String tracekey;

    private long servertime;

    public String usedtime;

    /**
     * Transient, so any attached object is dropped when the result is serialized and is null after
     * deserialization.
     */
    private transient Object mTag;

    public String getMsg() {
        return Utils.notNullInstance(msg);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTracekey() {
        return Utils.notNullInstance(tracekey);
    }

    public long getServertime() {
        // Scales servertime by 1000, turning a seconds value into milliseconds; 1500000000 becomes
        // 1500000000000, which fits in a long.
        return servertime * 1000;
    }

    public Object getTag() {
		return mTag;
	}

	public void setTag(Object mTag) {
		this.mTag = mTag;
	}
}
