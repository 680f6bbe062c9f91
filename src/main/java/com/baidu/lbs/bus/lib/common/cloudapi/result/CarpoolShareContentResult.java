/*
 * Holds share content for a carpool: title, body text, a url and a picture url. getData and every
 * Data getter pass their field through an overload of Utils.notNullInstance instead of returning
 * it raw.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class CarpoolShareContentResult extends BaseResult {

    private static final long serialVersionUID = 7816932512026177591L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {
        private String title;
        private String content;
        private String url;
        private String picurl;

        public String getTitle() {
            return Utils.notNullInstance(title);
        }

        public String getContent() {
            return Utils.notNullInstance(content);
        }

        public String getUrl() {
            return Utils.notNullInstance(url);
        }

        /**
         * The getter name getPicUrl differs in case from the picurl field it reads.
         */
        public String getPicUrl() {
            return Utils.notNullInstance(picurl);
        }
    }

}
