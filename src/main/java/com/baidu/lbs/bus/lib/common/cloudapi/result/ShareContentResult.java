/*
 * Models a share-content response as a chain of objects. ShareContentResult wraps a Data object,
 * which holds a share code, a Content and a ShareContentResult$User. Every object getter passes
 * its field and the expected class to Utils.notNullInstance, and every String getter passes only
 * the field. Callers therefore walk a chain such as getData().getContent().getTitle() through the
 * same helper at each level.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;
import java.io.Serializable;

public class ShareContentResult extends BaseResult {

    private static final long serialVersionUID = 6730979381074801504L;
    private ShareContentResult.Data data;

    public ShareContentResult.Data getData() {
        return Utils.notNullInstance(data, ShareContentResult.Data.class);
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 3111506869647485242L;
        private String sharecode;
        private ShareContentResult.Content content;
        private ShareContentResult$User user;

        public String getShareCode() {
            return Utils.notNullInstance(sharecode);
        }

        public ShareContentResult.Content getContent() {
            return Utils.notNullInstance(content, ShareContentResult.Content.class);
        }

        public ShareContentResult$User getUser() {
            return Utils.notNullInstance(user, ShareContentResult$User.class);
        }
    }

    public static class Content implements Serializable {
        private static final long serialVersionUID = 4682304767609087454L;
        private String title;
        private String imageurl;
        private String shareurl;
        private String body;
        /**
         * A primitive that getMoney returns as stored, with no helper call; if it is never
         * assigned it reads as Java's default of 0.
         */
        private int money;

        public String getTitle() {
            return Utils.notNullInstance(title);
        }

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
}
