/*
 * Builds clients for the user endpoints: passenger contacts (add, edit, delete, list), coupons,
 * login and red-dot markers. Each factory maps its arguments to query keys and returns a BusClient
 * typed to the result class the response is read into. addPassenger and editPassenger send the
 * same four contact fields, and editing also sends passengerid. Every path is resolved through
 * ApiConfig.getApiUrl.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.baidu.lbs.bus.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.cloudapi.result.ContactResult;
import com.baidu.lbs.bus.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.cloudapi.result.RedDotResult;
import com.baidu.lbs.bus.cloudapi.result.UserResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.request.CouponRequest;

public class UserApi {

    /**
     * Sends name, phone, ids and type from the contact, with no passengerid. The reply is a
     * ContactResult, whereas editPassenger gets a BaseResult.
     */
    public static BusClient<ContactResult> addPassenger(Contact contact) {
        BusClient<ContactResult> client = new BusClient<ContactResult>(ContactResult.class,
                ApiConfig.getApiUrl("/user/addpassenger?"))
                .addParam("name", contact.getName())
                .addParam("phone", contact.getPhone())
                .addParam("ids", contact.getIds())
                .addParam("type", contact.getType());

        return client;
    }

    /**
     * Same four fields as addPassenger plus passengerid, which names the contact to update.
     */
    public static BusClient<BaseResult> editPassenger(Contact contact) {
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class,
                ApiConfig.getApiUrl("/user/updatepassenger?"))
                .addParam("passengerid", contact.getPassengerId())
                .addParam("name", contact.getName())
                .addParam("phone", contact.getPhone())
                .addParam("ids", contact.getIds())
                .addParam("type", contact.getType());

        return client;
    }

    /**
     * Only the passenger id is sent to remove a passenger.
     */
    public static BusClient<BaseResult> delPassenger(String passengerid) {
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class,
                ApiConfig.getApiUrl("/user/deletepassenger?"))
                .addParam("passengerid", passengerid);

        return client;
    }

    public static BusClient<ContactListResult> getPassengers(int type) {
        BusClient<ContactListResult> client = new BusClient<ContactListResult>(ContactListResult.class,
                ApiConfig.getApiUrl("/user/getpassengers?"));

        return client;
    }

    /**
     * Only state is sent to /coupon/getcoupons.
     */
    public static BusClient<CouponListResult> getCoupons(int type, int state) {
        BusClient<CouponListResult> client = new BusClient<CouponListResult>(CouponListResult.class,
                ApiConfig.getApiUrl("/coupon/getcoupons?"))
                .addParam("state", state);

        return client;
    }

    /**
     * Copies five fields of the CouponRequest into money, scheduleid, supplierid, page and
     * departurestationid. The query is therefore scoped by amount, schedule, supplier and
     * departure station, and split into pages.
     */
    public static BusClient<CouponListResult> getLimitCoupons(CouponRequest request) {
        BusClient<CouponListResult> client = new BusClient<CouponListResult>(CouponListResult.class,
                ApiConfig.getApiUrl("/coupon/limitcoupon?"))
                .addParam("money", request.getMoney())
                .addParam("scheduleid", request.getScheduleid())
                .addParam("supplierid", request.getSupplierid())
                .addParam("page", request.getPage())
                .addParam("departurestationid", request.getDeparturestationid());

        return client;
    }

    /**
     * Login sends no parameters of its own, and the reply is read as a UserResult.
     */
    public static BusClient<UserResult> login() {
        BusClient<UserResult> client = new BusClient<UserResult>(UserResult.class,
                ApiConfig.getApiUrl("/user/login?"));

        return client;
    }

    public static BusClient<RedDotResult> getRedDots() {
        BusClient<RedDotResult> client = new BusClient<RedDotResult>(RedDotResult.class,
                ApiConfig.getApiUrl("/user/reddots"));

        return client;
    }

    /**
     * Removes one red dot by its id. The reply uses the same RedDotResult type as getRedDots.
     */
    public static BusClient<RedDotResult> removeRedDot(String id) {
        BusClient<RedDotResult> client = new BusClient<RedDotResult>(RedDotResult.class,
                ApiConfig.getApiUrl("/user/removereddot"))
                .addParam("id", id);

        return client;
    }
}
