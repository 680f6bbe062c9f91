/*
 * Builds request clients for account-side endpoints: passengers, coupons, login, red-dot markers,
 * the user icon upload and carpool comments. Each static method resolves a path through
 * ApiConfig.getApiUrl, creates a BusClient typed to the result class, attaches any parameters and
 * returns the client. Optional values are attached only when non-empty. The check is
 * StringUtils.isEmpty everywhere except getCommentList, which uses Android's TextUtils.isEmpty.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CommentListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.RedDotResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.CouponRequest;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

public class UserApi {

    /**
     * 添加乘车人信息
     */
    public static BusClient<ContactResult> addPassenger(Contact contact) {
        // name, ids and type are always sent from the Contact. contact must be non-null, since its
        // getters are called directly.
        BusClient<ContactResult> client = new BusClient<ContactResult>(ContactResult.class, ApiConfig.getApiUrl("/user/addpassenger?"))
                .addParam("name", contact.getName())
                .addParam("ids", contact.getIds())
                .addParam("type", contact.getType());
        // phone is added only when the contact has a non-empty one, so a passenger can be saved
        // without it.
        if (!StringUtils.isEmpty(contact.getPhone())) {
            client.addParam("phone", contact.getPhone());
        }
        return client;
    }

    /**
     * 修改乘车人信息
     */
    public static BusClient<BaseResult> editPassenger(Contact contact) {
        // Editing sends the same fields as adding, plus passengerid to identify the record to
        // change. phone again follows the non-empty rule.
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/user/updatepassenger?"))
                .addParam("passengerid", contact.getPassengerId())
                .addParam("name", contact.getName())
                .addParam("ids", contact.getIds())
                .addParam("type", contact.getType());
        if (!StringUtils.isEmpty(contact.getPhone())) {
            client.addParam("phone", contact.getPhone());
        }
        return client;
    }

    /**
     * 删除乘车人信息
     */
    public static BusClient<BaseResult> delPassenger(String passengerId) {
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/user/deletepassenger?"))
                .addParam("passengerid", passengerId);
    }

    /**
     * 获取乘车人信息
     */
    public static BusClient<ContactListResult> getPassengers() {
        return new BusClient<ContactListResult>(ContactListResult.class, ApiConfig.getApiUrl("/user/getpassengers?"));
    }

    /**
     * 获取可用优惠券
     */
    public static BusClient<CouponListResult> getLimitCoupons(CouponRequest request) {
        BusClient<CouponListResult> client =
                new BusClient<CouponListResult>(CouponListResult.class, ApiConfig.getApiUrl("/coupon/limitcoupon?"));
        // money, scheduleid, supplierid, page, type and departurestationid are always sent, so
        // request must be non-null.
        client.addParam("money", request.getMoney())
                .addParam("scheduleid", request.getScheduleid())
                .addParam("supplierid", request.getSupplierid())
                .addParam("page", request.getPage())
                .addParam("type", request.getType())
                .addParam("departurestationid", request.getDeparturestationid());
        // agentid is sent only when two conditions hold: type equals CouponRequest.TYPE_INTER_CITY
        // and the agent id is non-empty. Any other type never sends it, even when an agent id is
        // set.
        if (request.getType() == CouponRequest.TYPE_INTER_CITY) {
            if (!StringUtils.isEmpty(request.getAgentId())) {
                client.addParam("agentid", request.getAgentId());
            }
        }
        return client;
    }

    /**
     * Login carries no parameters of its own.
     */
    public static BusClient<BaseResult> login() {
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/user/login?"));
    }

    public static BusClient<RedDotResult> getRedDots() {
        return new BusClient<RedDotResult>(RedDotResult.class, ApiConfig.getApiUrl("/user/reddots"));
    }

    public static BusClient<RedDotResult> removeRedDot(String id) {
        // Clears one red-dot marker by id; the response is parsed as RedDotResult, as in
        // getRedDots.
        return new BusClient<RedDotResult>(RedDotResult.class, ApiConfig.getApiUrl("/user/removereddot"))
                .addParam("id", id);
    }

    public static BusClient<UserIconResult> uploadUserIcon() {
        // Creates the upload client with no parameters attached.
        return new BusClient<UserIconResult>(UserIconResult.class, ApiConfig.getApiUrl("/user/uploadusericon?"));
    }

    /**
     * 评论
     *
     * @param star    评分
     * @param comment 评论文字
     * @param orderid 拼车订单id
     */
    public static BusClient<BaseResult> addComment(int star, String comment, String orderid) {
        // Comments go to the carpool path. star is sent as an int, and comment and orderid are
        // attached without checks.
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/carpool/publishcustomercomment?"))
                .addParam("star", star)
                .addParam("comment", comment)
                .addParam("orderid", orderid);
    }

    /**
     * 评论列表
     */
    public static BusClient<CommentListResult> getCommentList(int page, String userid) {
        BusClient<CommentListResult> client = new BusClient<CommentListResult>(CommentListResult.class, ApiConfig.getApiUrl("/carpool/showcustomercomment?"))
                .addParam("page", page);
        // userid is optional. TextUtils.isEmpty treats both null and zero length as empty, so
        // either one omits the key.
        if (!TextUtils.isEmpty(userid)) {
            client.addParam("userid", userid);

        }
        return client;
    }
}
