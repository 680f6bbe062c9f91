/*
 * Carries the reply to a coupon grant: a status code, an image URL, an amount and a message, all
 * inside a nested Data object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 已经领取的红包红包分享的数据结构.
 *
 */
@SuppressWarnings("WeakerAccess")
public class GrantCouponResult extends BaseResult {

    public static final int SUCCESS = 1;

    private static final long serialVersionUID = -4283039687466904986L;

    private Data data;

    public Data getData() {
        // Hands the possibly absent data field, together with Data.class, to Utils.notNullInstance
        // instead of returning it directly; the string getters below use the one-argument form.
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {

        private int status;
        private String picurl;
        private int money;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getPicUrl() {
            return Utils.notNullInstance(this.picurl);
        }

        public int getMoney() {
            return money;
        }

        public String getMsg() {
            return Utils.notNullInstance(this.msg);
        }
    }

}
