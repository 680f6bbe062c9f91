/*
 * Holds the content of one share action: a channel type, title, body text, link and logo. The TYPE
 * constants number the channels from 0 to 5, but setType accepts any int.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Share implements Serializable {

	private static final long serialVersionUID = -1872919435967137942L;
	/**
	 * transient has no effect on static fields, which are never serialized anyway.
	 */
	public static final transient int TYPE_WEIXIN_TIMELINE = 0;
	public static final transient int TYPE_WEIXIN_FRIEND = 1;
	public static final transient int TYPE_SINA_WEIBO = 2;
	public static final transient int TYPE_SMS = 3;
	public static final transient int TYPE_QQ = 4;
	public static final transient int TYPE_QZONE = 5;
	private int type;
	private String title;
	private String content;
	private String url;
	private String logo;

	public Share() {

	}

	/**
	 * Stores the arguments as given and allows nulls. Only the getters pass the strings through
	 * Utils.notNullInstance.
	 */
	public Share(int type, String title, String content, String url, String logo) {
		this.type = type;
		this.title = title;
		this.content = content;
		this.url = url;
		this.logo = logo;

	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return Utils.notNullInstance(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return Utils.notNullInstance(content);
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return Utils.notNullInstance(url);
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getLogo() {
		return Utils.notNullInstance(logo);
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * Prints the raw fields, so a null field appears as null rather than as the value its getter
	 * would return.
	 */
	@Override
	public String toString() {
		return "Share{" + "type=" + type + ", title='" + title + '\''
				+ ", content='" + content + '\'' + ", url='" + url + '\''
				+", logo='" + logo + '\''+ '}';
	}
}
