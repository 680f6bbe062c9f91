/*
 * Base class for the reply types in this package, holding the fields every reply shares: an errno
 * code, usedtime, a message and a trace key, with both string getters routed through
 * Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

/**
 * 返回结果基类
 */
public class BaseResult implements Serializable {

	private static final long serialVersionUID = -3432717840443417713L;
	public static final transient int UNABLE_PARSE_DATA = -1;

	private String msg; // 提示信息
	private String tracekey;
	public int errno;
	public String usedtime;

	public String getMsg() {
		return Utils.notNullInstance(msg);
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getTracekey() {
		return Utils.notNullInstance(tracekey);
	}

}
