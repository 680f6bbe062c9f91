package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 拼车订单Driver类
 */
public class CarpoolOrder$SimpleDriver {
    /**
     * These fields are package-private and CarpoolOrder reads them directly. The raw gender int is
     * mapped there by Config.GENDER.valueOf.
     */
    String nickname; // 用户昵称
    String realname; // 用户真实姓名
    Picurls picurls;
    int gender; // 性别

    final CarpoolOrder order;

    public CarpoolOrder$SimpleDriver(CarpoolOrder order) {
        this.order = order;
    }

    public Picurls getPicurls() {
        return Utils.notNullInstance(picurls, Picurls.class);
    }

    public int getGender() {
        return gender;
    }

}
