/*
 * Describes a share banner: a type code plus picurl, body, title and orderpic strings, each string
 * read through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 后台分享banner的数据结构.
 */
@SuppressWarnings("WeakerAccess")
public class ShareBannerResult extends BaseResult {

    /**
     * The shown code checks two type codes: type 1 makes isFirstTicket true and type 3 makes
     * isShow false. Any other value, including 0, counts as shown and not a first ticket.
     */
    private static final int FIRST_TICKET = 1;
    private static final int HIDE = 3;

    private static final long serialVersionUID = -4283039687466904986L;

    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {

        private int type;
        private String picurl;
        private String body;
        private String title;
        private String orderpic;

        public int getType() {
            return type;
        }

        public boolean isFirstTicket() {
            return this.type == FIRST_TICKET;
        }

        public boolean isShow() {
            return this.type != HIDE;
        }

        public String getBody() {
            return Utils.notNullInstance(this.body);
        }

        public String getPicUrl() {
            return Utils.notNullInstance(this.picurl);
        }

        public String getTitle() {
            return Utils.notNullInstance(this.title);
        }

        /**
         * Reads orderpic, not picurl, despite the getter's name.
         */
        public String getBannerPic() {
            return Utils.notNullInstance(this.orderpic);
        }
    }
}
