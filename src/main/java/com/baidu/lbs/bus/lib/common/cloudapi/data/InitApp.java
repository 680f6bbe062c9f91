/*
 * Holds the app start-up data: per-channel notices, upgrade and control settings, driver info,
 * documents, H5 page mappings, banners, channels and two order red-dot flags. Getters never hand
 * back a null nested object or list; they use Utils.notNullInstance or an empty list stored back
 * in the field. The channel-based getters pick the notice or banner list for bus, carpool, train
 * or intercity and fall back to the general one. The red-dot methods change the flags and post
 * RED_DOT_ORDER_CENTER_CHANGED only when a value actually changes, so listeners can re-read
 * isShowOrderCenterReddot.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InitApp implements Serializable {

    private static final long serialVersionUID = -2019813164979338672L;

    private Notice notice;
    private Notice busnotice;
    private Notice carpoolnotice;
    private Notice trainnotice;
    private Notice intercitynotice;

    private Upgrade upgrade;
    private Control control;

    private BusDriver driver;

    private Documents documents;//预约约车,行程通知以及订单页文档

    private ArrayList<H5PageMap> h5pageandroid;

    // 对 null 做容错处理.
    private List<Banner> banner; // 首页 banner, 推广活动
    private SubBanners subbanners;
    private List<Channel> channels;

    private int unpaidreddot;//是否有未支付的订单
    private int untravelreddot;//是否有未出行的订单

    /**
     * Private, and reached only through the default branch of getBannerByType.
     */
    private List<Banner> getBanner() {
        if (null == banner) {
            banner = new ArrayList<Banner>(0);
        }
        return banner;
    }

    public Upgrade getUpgrade() {
        return Utils.notNullInstance(upgrade, Upgrade.class);
    }


    public BusDriver getBusDriver() {
        return Utils.notNullInstance(driver, BusDriver.class);
    }

    public Documents getDocuments() {
        return Utils.notNullInstance(documents, Documents.class);
    }

    public ArrayList<H5PageMap> getH5PageMappingList() {
        if (null == h5pageandroid) {
            h5pageandroid = new ArrayList<H5PageMap>(0);
        }

        return h5pageandroid;
    }

    public Notice getNotice() {
        return Utils.notNullInstance(notice, Notice.class);
    }

    /**
     * 按频道取公告: 公交, 拼车, 火车, 城际, 其他频道使用通用公告
     *
     * @param type 需要得到的 notice 所属频道
     * @return 返回分类的 notice
     */
    public Notice getNoticeByChannel(Channel type) {
        // Calls type.getType() first, so a null channel throws NullPointerException. Any channel
        // type outside the four listed gets the general notice.
        if (type.getType() == Channel.ChannelType.BUS) {
            return Utils.notNullInstance(busnotice, Notice.class);
        } else if (type.getType() == Channel.ChannelType.CARPOOL) {
            return Utils.notNullInstance(carpoolnotice, Notice.class);
        } else if (type.getType() == Channel.ChannelType.TRAIN) {
            return Utils.notNullInstance(trainnotice, Notice.class);
        } else if (type.getType() == Channel.ChannelType.INTERCITYBUS) {
            return Utils.notNullInstance(intercitynotice, Notice.class);
        } else {
            return Utils.notNullInstance(notice, Notice.class);
        }
    }

    public Control getControl() {
        return Utils.notNullInstance(control, Control.class);
    }

    public static class Notice implements Serializable {

        private static final long serialVersionUID = -3802410649108007248L;

        private int status; // 公告状态 1公告显示 0公告不显示
        private List<NoticeData> data; //公告内容

        public int getStatus() {
            return status;
        }

        public List<NoticeData> getData() {
            if (null == data) {
                data = new ArrayList<NoticeData>(0);
            }
            return data;
        }

        /**
         * 是否展示公告
         */
        public boolean isShowNotice() {
            return status == 1;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class NoticeData implements Serializable {
        private static final long serialVersionUID = 7604935946098467304L;
        private String notice; // 公告内容
        private String link; // 公告链接
        private String linktext; //公告链接显示文字

        public String getNotice() {
            return Utils.notNullInstance(notice);
        }

        public String getLink() {
            return Utils.notNullInstance(link);
        }

        public String getLinktext() {
            return Utils.notNullInstance(linktext);
        }
    }

    public static class Control implements Serializable {
        private static final long serialVersionUID = -2522733939710527813L;
        private int share;
        private int account;

        public boolean isCarpoolShareOn() {
            // Only the value 1 turns sharing on.
            return share == 1 ? true : false;
        }
    }

    @Override
    public String toString() {
        // Serializes the whole object, nested parts included, to JSON with a new Gson instance on
        // each call.
        return new Gson().toJson(this);
    }

    public List<Channel> getChannels() {
        if (null == channels) {
            channels = new ArrayList<Channel>(0);
        }
        return channels;
    }

    public SubBanners getSubbanners() {
        return Utils.notNullInstance(subbanners, SubBanners.class);
    }

    /**
     * Unlike getNoticeByChannel, this takes the ChannelType itself. The four known types read from
     * subbanners, and anything else, including null, gets the general banner list.
     */
    public List<Banner> getBannerByType(Channel.ChannelType channelType) {
        List<Banner> result;
        if (Channel.ChannelType.BUS == channelType) {
            result = getSubbanners().getBus();
        } else if (Channel.ChannelType.CARPOOL == channelType) {
            result = getSubbanners().getCarpool();
        } else if (Channel.ChannelType.TRAIN == channelType) {
            result = getSubbanners().getTrain();
        } else if (Channel.ChannelType.INTERCITYBUS == channelType) {
            result = getSubbanners().getCityline();
        } else {
            result = getBanner();
        }
        return result;
    }

    public static class SubBanners implements Serializable {
        private static final long serialVersionUID = -4493850678561752989L;
        private List<Banner> bus;
        private List<Banner> carpool;
        private List<Banner> train;
        private List<Banner> cityline;

        public List<Banner> getBus() {
            if (bus == null) {
                bus = new ArrayList<Banner>(0);
            }
            return bus;
        }

        public List<Banner> getCarpool() {
            if (carpool == null) {
                carpool = new ArrayList<Banner>(0);
            }
            return carpool;
        }

        public List<Banner> getTrain() {
            if (null == train) {
                train = new ArrayList<Banner>(0);
            }
            return train;
        }

        public List<Banner> getCityline() {
            if (null == cityline) {
                cityline = new ArrayList<Banner>(0);
            }
            return cityline;
        }
    }

    /**
     * Only 1 counts as showing. updateUnpaidReddot can store other values, and those read as not
     * showing.
     */
    public boolean isShowUnpaidReddot() {
        return unpaidreddot == 1;
    }

    public boolean isShowUntravelReddot() {
        return untravelreddot == 1;
    }

    public boolean isShowOrderCenterReddot() {
        // The order center dot shows when either of the two flags is 1.
        return isShowUnpaidReddot() || isShowUntravelReddot();
    }
    public void consumeUnpaidReddot(){
        // Clears only a set flag, so a repeated call sends no second event; consumeUntravelReddot
        // works the same way.
        if(unpaidreddot == 1){
            unpaidreddot = 0;
            EventNotification.getInstance().notify(Event.RED_DOT_ORDER_CENTER_CHANGED);
        }
    }
    public void consumeUntravelReddot(){
        if(untravelreddot == 1){
            untravelreddot = 0;
            EventNotification.getInstance().notify(Event.RED_DOT_ORDER_CENTER_CHANGED);
        }
    }
    public void updateUnpaidReddot(int reddot){
        // Stores any value but notifies only on change: going from 0 to 1 notifies once, and a
        // second 1 does nothing.
        if(unpaidreddot != reddot){
            unpaidreddot = reddot;
            EventNotification.getInstance().notify(Event.RED_DOT_ORDER_CENTER_CHANGED);
        }
    }
    public void updateUntravelReddot(int reddot){
        if(untravelreddot != reddot){
            untravelreddot = reddot;
            EventNotification.getInstance().notify(Event.RED_DOT_ORDER_CENTER_CHANGED);
        }
    }
}
