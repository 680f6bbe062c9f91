/*
 * Maps a share banner reply; getData() and each string getter pass their field through
 * Utils.notNullInstance, and the type code decides whether the banner shows.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.utils.Utils;

public class ShareBannerResult extends BaseResult {

	private static final int HIDE = 3;
	private static final int FIRST_TICKET = 1;
	private static final long serialVersionUID = -4283039687466904986L;
	private Data data;

	public Data getData() {
		return Utils.notNullInstance(data, Data.class);
	}

	public static class Data {

		private int type;
		private String picurl;
		private String title;
		private String body;
		private String orderpic;

		public int getType() {
			return type;
		}

		/**
		 * A type missing from the JSON stays 0, so isFirstTicket() is false while isShow() is
		 * true; type 1 makes both true, and only type 3 makes isShow() false.
		 */
		public boolean isFirstTicket() {
			return type == FIRST_TICKET;
		}

		public boolean isShow() {
			return type != HIDE;// 1首次下单 3不展示
		}

		public String getBody() {
			return Utils.notNullInstance(body);
		}

		public String getPicUrl() {
			return Utils.notNullInstance(picurl);
		}

		public String getTitle() {
			return Utils.notNullInstance(title);
		}

		/**
		 * Reads the orderpic key, not picurl, which getPicUrl() returns.
		 */
		public String getBannerPic() {
			return Utils.notNullInstance(orderpic);
		}
	}

}
