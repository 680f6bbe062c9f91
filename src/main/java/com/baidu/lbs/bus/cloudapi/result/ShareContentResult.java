/*
 * Maps a share content reply whose data object holds a user, a content object and a share code;
 * getData(), getContent() and getUser() pass their field and class to Utils.notNullInstance, and
 * every string getter passes through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.utils.Utils;

public class ShareContentResult extends BaseResult {

	private static final long serialVersionUID = 7816932512026177591L;
	private Data data;

	public Data getData() {
		return Utils.notNullInstance(data, Data.class);
	}

	/**
	 * No field carries SerializedName, so Gson fills each one from the JSON key of the same name.
	 */
	public static class Content {
		private int money;// 获赠金额
		private String shareurl;// 分享的内容链接
		private String imageurl;// 图片链接
		private String title;// 分享标题
		private String body;// 分享描述

		public String getTitle() {
			return Utils.notNullInstance(title);
		}

		/**
		 * Getter names differ from the keys they read: getImageUrl() reads imageurl and
		 * getShareurl() reads shareurl.
		 */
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

	public static class User {
		private String nickname;
		private String picurl;

		public String getNickname() {
			return Utils.notNullInstance(nickname);
		}

		public String getPicurl() {
			return Utils.notNullInstance(picurl);
		}

	}

	public static class Data {
		private User user;
		private Content content;
		private String sharecode;

		/**
		 * Reads the JSON key sharecode through the field of the same name.
		 */
		public String getShareCode() {
			return Utils.notNullInstance(sharecode);
		}

		public Content getContent() {
			return Utils.notNullInstance(content, Content.class);
		}

		public User getUser() {
			return Utils.notNullInstance(user, User.class);
		}

	}

}
