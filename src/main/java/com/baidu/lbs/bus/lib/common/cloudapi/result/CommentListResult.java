/*
 * Wraps a page of reviews under the "data" key, with paging counts, an average star rating, a
 * name, gender and a picture list. getData defaults the outer object. Inside Data, the name and
 * picture getters delegate to Utils.notNullInstance, comments falls back to a stored empty list,
 * and the numeric getters return raw values.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Picurls;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表返回结果
 */
public class CommentListResult extends BaseResult {

    private static final long serialVersionUID = 1009894163135724881L;

    /** data */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = 505781825681290876L;

        /** 总页数 */
        private int totalpage;
        /** 总评价数 */
        private int totalcomments;
        /** 当前页 */
        private int curpage;
        /** 名字 */
        private String name;

        /** 图片url表 */
        private Picurls picurls;
        /** 平均星级 */
        private float star;
        /** 点评正文列表 */
        private List<Comment> comments;
        /** 性别 */
        private int gender;

        /**
         * The int counters returned here and by getTotalcomments and getCurpage read 0 when the
         * response left them out, since Java defaults int fields to 0.
         */
        public int getTotalpage() {
            return totalpage;
        }

        public int getTotalcomments() {
            return totalcomments;
        }

        public int getCurpage() {
            return curpage;
        }

        public String getName() {
            return Utils.notNullInstance(name);
        }

        public Picurls getPicurls() {
            return Utils.notNullInstance(picurls, Picurls.class);
        }

        /**
         * Returns the float average as parsed, so a value such as 4.5 keeps its fraction; it reads
         * 0.0 when the key was absent.
         */
        public float getStar() {
            return star;
        }

        /**
         * A missing comment list becomes a stored empty list, so a page with no reviews iterates
         * zero times instead of throwing.
         */
        public List<Comment> getComments() {
            if (comments == null) {
                comments = new ArrayList<Comment>(0);
            }
            return comments;
        }

        public int getGender() {
            return gender;
        }
    }
}
