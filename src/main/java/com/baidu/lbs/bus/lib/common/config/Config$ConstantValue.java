package com.baidu.lbs.bus.lib.common.config;

public class Config$ConstantValue {
		/**
		 * Order types, kept separate from the book types below although both start at 0.
		 */
		public static final int BUS_ORDER_TYPE_NORMAL = 0;
		public static final int BUS_ORDER_TYPE_PRE_SELL = 1;

		/**
		 * 车次状态通用接口。<br/>
		 * 0:余票不足。<br/>
		 * 1:可售可购票。<br/>
		 * 2:可售不可购票。<br/>
		 * 3:不售卖此类车票。<br/>
		 */
		public static final int BUS_BOOK_TYPE_SOLD_OUT = 0;
		public static final int BUS_BOOK_TYPE_CAN_SELL = 1;
		/**
		 * Value 2 is the "可售不可购票" case in the list above. Keep these values in step with it.
		 */
		public static final int BUS_BOOK_TYPE_PRE_SELL = 2;
		public static final int BUS_BOOK_TYPE_CAN_NOT_SELL = 3;

		public static final int INTER_CITY_DRIVER_LOCATE_STATE_EXPIRED = 0;//过期目的地
		public static final int INTER_CITY_DRIVER_LOCATE_STATE_UNREADY = 1;//未到达目的地
		public static final int INTER_CITY_DRIVER_LOCATE_STATE_WORKING = 2;//提交定位中

		final Config config;

		public Config$ConstantValue(Config config) {
			this.config = config;
		}
	}
