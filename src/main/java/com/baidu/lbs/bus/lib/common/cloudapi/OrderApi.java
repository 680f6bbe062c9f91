/*
 * Builds request clients for the order endpoints of three product lines: general bus orders under
 * /order, carpool orders under /carpool and direct intercity orders under /intercity. Every method
 * is static and the class keeps no state. Each method resolves a path through ApiConfig.getApiUrl
 * and wraps it in a BusClient typed to the result class the response is parsed into. It attaches
 * any parameters, either chained one by one or from a HashMap, and returns the client to the
 * caller. Optional values are attached only when non-empty, non-null or positive, so the server
 * sees those keys only when the caller supplied something. The single-argument getOrderDetails,
 * cancelOrder and cancelPaidOrder delegate to their phone-aware versions with a null phone.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CombineOrderListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverLocResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityBusOrderDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderTipsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.QrCodeResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.OrderAdd;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.HashMap;

public class OrderApi {

    /**
     * 下单接口
     *
     * @param scheduleId  班次id
     * @param tickets     票数
     * @param totalPrice  总金额
     * @param payPrice    设为支付金额
     * @param couponId    优惠券id
     * @param passengerId 乘客id
     */
    public static BusClient<PayInfoResult> addOrder(String scheduleId, int tickets, int totalPrice, int payPrice, String couponId, String passengerId,
                                                    String fetcherId) {
        // Collects the seven fields in a map that is handed to BusClient in one addParam call.
        // HashMap accepts null values, so a null couponId or fetcherId still produces an entry,
        // and BusClient decides what happens to a null value.
        HashMap<String, String> params = new HashMap<String, String>(10);
        params.put("scheduleid", scheduleId);
        params.put("ticketcount", String.valueOf(tickets));
        params.put("totalprice", String.valueOf(totalPrice));
        params.put("payprice", String.valueOf(payPrice));
        params.put("couponid", couponId);
        params.put("passengerids", passengerId);
        params.put("fetcherid", fetcherId);
        // Both addOrder overloads target the same /order/orderadd path. This one always puts
        // passengerids and fetcherid, while the OrderAdd version never sends fetcherid and adds
        // passenger data only conditionally.
        return new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/order/orderadd?")).addParam(params);
    }

    /**
     * Builds the same order from an OrderAdd bean. scheduleid, ticketcount, totalprice, payprice,
     * couponid, name, phone, ids and alternative are always put. passengerids, passengers, iid and
     * totalfee are put only when the bean supplies them, so a request carries at most 13 entries.
     */
    public static BusClient<PayInfoResult> addOrder(OrderAdd orderRequest) {
        HashMap<String, String> params = new HashMap<String, String>(10);
        params.put("scheduleid", orderRequest.getScheduleId());
        params.put("ticketcount", String.valueOf(orderRequest.getTicketCount()));
        params.put("totalprice", String.valueOf(orderRequest.getTotalPrice()));
        params.put("payprice", String.valueOf(orderRequest.getPayPrice()));
        params.put("couponid", orderRequest.getCouponId());
        // passengerids and passengers are tested independently, so a request may carry either,
        // both or neither of them.
        if (!StringUtils.isEmpty(orderRequest.getPassengerIds())) {
            params.put("passengerids", orderRequest.getPassengerIds());

        }
        if (!StringUtils.isEmpty(orderRequest.getPassengers())) {
            params.put("passengers", orderRequest.getPassengers());
        }
        // name, phone and ids go in even when empty or null, unlike the optional fields around
        // them.
        params.put("name", orderRequest.getName());
        params.put("phone", orderRequest.getPhone());
        params.put("ids", orderRequest.getIds());
        if (!StringUtils.isEmpty(orderRequest.getIid())) {
            params.put("iid", orderRequest.getIid());
        }
        // totalfee is omitted when it is zero or negative. For example, a bean with totalfee 0
        // sends no totalfee key, while 150 sends "150".
        if (orderRequest.getTotalfee() > 0) {
            params.put("totalfee", String.valueOf(orderRequest.getTotalfee()));
        }
        // alternative is always sent, in its String.valueOf form.
        params.put("alternative", String.valueOf(orderRequest.getAlternative()));
        return new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/order/orderadd?")).addParam(params);
    }

    /**
     * 获取订单列表
     */
    public static BusClient<OrderListResult> getOrderList() {
        // Attaches no parameters, so the list is requested with the bare endpoint path.
        return new BusClient<OrderListResult>(OrderListResult.class, ApiConfig.getApiUrl("/order/orderlist?"));
    }

    /**
     * 获取订单支付信息
     *
     * @param orderId 订单id
     */
    public static BusClient<PayInfoResult> getOrderPayment(String orderId) {
        // Unlike the phone-aware overload below, this one never adds a phone key.
        return new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/order/payment?"))
                .addParam("orderid", orderId);
    }

    public static BusClient<PayInfoResult> getOrderPayment(String orderId, String phone) {
        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/order/payment?"))
                .addParam("orderid", orderId);
        // phone is added only when StringUtils.isEmpty reports it non-empty. Otherwise the request
        // matches the one-argument overload above.
        if (!StringUtils.isEmpty(phone)) {
            client.addParam("phone", phone);
        }
        return client;
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    public static BusClient<OrderDetailsResult> getOrderDetails(String orderId) {
        // Delegates with a null phone, so plain and phone-aware detail lookups share one
        // request-building path.
        return getOrderDetails(orderId, null);
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     * @param phone   手机号
     */
    public static BusClient<OrderDetailsResult> getOrderDetails(String orderId, String phone) {
        // orderid is always sent, and phone is appended only for a non-empty value. cancelOrder
        // and cancelPaidOrder follow the same pattern.
        BusClient<OrderDetailsResult> client = new BusClient<OrderDetailsResult>(OrderDetailsResult.class, ApiConfig.getApiUrl("/order/orderdetail?"))
                .addParam("orderid", orderId);
        if (!StringUtils.isEmpty(phone)) {
            client.addParam("phone", phone);
        }
        return client;
    }

    public static BusClient<BaseResult> cancelOrder(String orderId) {
        // Same delegation as getOrderDetails: a null phone routes to the two-argument builder.
        return cancelOrder(orderId, null);
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     * @param phone   手机号
     */
    public static BusClient<BaseResult> cancelOrder(String orderId, String phone) {
        // Targets /order/ordercancel with orderid and, when it is non-empty, phone.
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/order/ordercancel?"))
                .addParam("orderid", orderId);
        if (!StringUtils.isEmpty(phone)) {
            client.addParam("phone", phone);
        }
        return client;
    }

    public static BusClient<BaseResult> cancelPaidOrder(String orderId) {
        // Delegates with a null phone, like cancelOrder.
        return cancelPaidOrder(orderId, null);
    }

    /**
     * 取消已付款
     *
     * @param orderId 订单id
     * @param phone   手机号
     */
    public static BusClient<BaseResult> cancelPaidOrder(String orderId, String phone) {
        // Uses the separate /order/paidcancel path for orders already paid. The parameters follow
        // the same rule: orderid always, phone only when non-empty.
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/order/paidcancel"))
                .addParam("orderid", orderId);
        if (!StringUtils.isEmpty(phone)) {
            client.addParam("phone", phone);
        }
        return client;
    }

    /**
     * 下单接口 拼车
     *
     * @param scheduleId    班次id
     * @param count         人数
     * @param totalPrice    总金额
     * @param payPrice      设为支付金额
     * @param couponId      优惠券
     * @param remark        备注
     * @param passengerId   乘客id
     * @param name          乘车人名字
     * @param phone         乘车人手机号
     * @param gender        乘车人性别
     * @param isRound       true 有返程；false 无返程
     * @param iid           保险id
     * @param scheduleRound 返程班次id
     */
    public static BusClient<PayInfoResult> addCarpoolOrder(String scheduleId, int count, int totalPrice, int payPrice, String couponId, String remark,
                                                           String passengerId, String name, String phone, Config.GENDER gender, boolean isRound, String iid, String
                                                                   scheduleRound) {
        // Carpool orders send the head count as count rather than ticketcount, and roundtrip as 1
        // when isRound is true and 0 otherwise. gender must be non-null because getValue() is
        // called on it unconditionally. couponid, remark, passengerids, name and phone are
        // attached whatever their value.
        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/carpool/orderadd?"))
                .addParam("scheduleid", scheduleId)
                .addParam("count", String.valueOf(count))
                .addParam("totalprice", String.valueOf(totalPrice))
                .addParam("payprice", String.valueOf(payPrice))
                .addParam("couponid", couponId)
                .addParam("remark", remark)
                .addParam("passengerids", passengerId)
                .addParam("name", name)
                .addParam("phone", phone)
                .addParam("gender", String.valueOf(gender.getValue()))
                .addParam("roundtrip", isRound ? 1 : 0);
        // The insurance id is optional here, as in the other order builders.
        if (!StringUtils.isEmpty(iid)) {
            client.addParam("iid", iid);
        }
        // roundscheduleid is checked independently of isRound. For example, isRound true with
        // scheduleRound "R1" sends roundtrip=1 and roundscheduleid=R1, while an empty
        // scheduleRound sends only roundtrip.
        if (!StringUtils.isEmpty(scheduleRound)) {
            client.addParam("roundscheduleid", scheduleRound);
        }
        return client;
    }

    /**
     * 下单接口 直达
     *
     * @param scheduleId      班次id
     * @param tickets         票数
     * @param totalPrice      总金额
     * @param payPrice        设为支付金额
     * @param couponId        优惠券id
     * @param passengerId     乘客id
     * @param name            乘车人名字
     * @param ids             证件
     * @param phone           乘车人手机号
     * @param gender          性别
     * @param iid             保险id
     * @param poi             上车地点
     * @param departureId     上车地点id
     * @param departureName   上车地点名字
     * @param arrivalId       下车地点id
     * @param arrivalName     下车地点名字
     * @param isInvoice       发票
     * @param isSpecialTicket 特殊票
     */
    public static BusClient<PayInfoResult> addInterCityBusOrder(String scheduleId, int tickets, int totalPrice, int payPrice, String couponId, String passengerId,
                                                                String name, String ids, String phone, Config.GENDER gender, String iid, Poi poi,
                                                                String departureId, String departureName, String arrivalId, String arrivalName,
                                                                boolean isInvoice, boolean isSpecialTicket) {
        // Direct intercity orders carry the ticket number as count and name the departure and
        // arrival stations by both id and name. isinvoice and isspecialticket are sent as 1 or 0.
        // gender is dereferenced unconditionally, so it must be non-null.
        BusClient<PayInfoResult> client = new BusClient<>(PayInfoResult.class,
                ApiConfig.getApiUrl("/intercity/orderadd"))
                .addParam("scheduleid", scheduleId)
                .addParam("totalprice", String.valueOf(totalPrice))
                .addParam("payprice", String.valueOf(payPrice))
                .addParam("count", String.valueOf(tickets))
                .addParam("couponid", couponId)
                .addParam("name", name)
                .addParam("ids", ids)
                .addParam("phone", phone)
                .addParam("gender", String.valueOf(gender.getValue()))
                .addParam("departurestationid", departureId)
                .addParam("departurestationname", departureName)
                .addParam("arrivalstationid", arrivalId)
                .addParam("arrivalstationname", arrivalName)
                .addParam("isinvoice", isInvoice ? 1 : 0)
                .addParam("isspecialticket", isSpecialTicket ? 1 : 0);

        // passengerids is optional here, whereas the first addOrder overload always puts it.
        if (!StringUtils.isEmpty(passengerId)) {
            client.addParam("passengerids", passengerId);
        }
        // A non-null poi adds three substation keys built from its id, name and poiid. With a null
        // poi, the order names only the main departure station.
        if (poi != null) {
            client.addParam("departuresubstationid", poi.getId());
            client.addParam("departuresubstationname", poi.getName());
            client.addParam("departuresubstationpoi", poi.getPoiid());
        }
        // iid is added last, and only when it is non-empty.
        if (!StringUtils.isEmpty(iid)) {
            client.addParam("iid", iid);
        }
        return client;
    }

    /**
     * 获取订单列表 拼车
     */
    public static BusClient<CarpoolOrderListResult> getCarpoolOrderList() {
        return new BusClient<CarpoolOrderListResult>(CarpoolOrderListResult.class, ApiConfig.getApiUrl("/carpool/orderlist?"));
    }

    /**
     * 获取订单列表 直达
     */
    public static BusClient<CarpoolOrderListResult> getInterCityBusOrderList() {
        // The intercity list reuses CarpoolOrderListResult as its response type, so both lists are
        // parsed into the same result class.
        return new BusClient<>(CarpoolOrderListResult.class, ApiConfig.getApiUrl("/intercity/orderlist"));
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    public static BusClient<CarpoolOrderDetailsResult> getCarpoolOrderDetails(String orderId) {
        // Carpool details take only orderid; unlike the general getOrderDetails, there is no phone
        // variant.
        BusClient<CarpoolOrderDetailsResult> client = new BusClient<CarpoolOrderDetailsResult>(CarpoolOrderDetailsResult.class, ApiConfig.getApiUrl("/carpool/orderdetail?"))
                .addParam("orderid", orderId);
        return client;
    }

    /**
     * 获取订单详情
     */
    public static BusClient<InterCityBusOrderDetailsResult> getInterCityBusOrderDetails(String orderId) {
        return new BusClient<>(InterCityBusOrderDetailsResult.class,
                ApiConfig.getApiUrl("/intercity/orderdetail"))
                .addParam("orderid", orderId);
    }

    /**
     * 获取订单支付信息
     *
     * @param orderId 订单id
     */
    public static BusClient<PayInfoResult> getCarpoolOrderPayment(String orderId) {
        // Carpool and intercity payment lookups send only orderid, never a phone.
        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class, ApiConfig.getApiUrl("/carpool/orderpayment?"))
                .addParam("orderid", orderId);
        return client;
    }

    /**
     * 获取订单支付信息
     *
     * @param orderId 订单id
     */
    public static BusClient<PayInfoResult> getInterCityBusOrderPayment(String orderId) {
        return new BusClient<PayInfoResult>(PayInfoResult.class,
                ApiConfig.getApiUrl("/intercity/orderpayment"))
                .addParam("orderid", orderId);
    }

    /**
     * 取消订单 拼车
     *
     * @param orderId 订单id
     */
    public static BusClient<BaseResult> cancelCarpoolOrder(String orderId) {
        // Carpool and intercity cancellation send only orderid, and this class offers no
        // paid-order variant for them.
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/carpool/ordercancel?"))
                .addParam("orderid", orderId);
    }

    /**
     * 取消订单 直达
     */
    public static BusClient<BaseResult> cancelInterCityOrder(String orderId) {
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/intercity/ordercancel"))
                .addParam("orderid", orderId);
    }


    /**
     * 完成订单 拼车
     *
     * @param orderId 订单id
     */
    public static BusClient<BaseResult> confirmCarpoolOrder(String orderId) {
        // Marks a carpool order finished via the orderfinish path, with orderid as the only
        // parameter.
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/carpool/orderfinish?"))
                .addParam("orderid", orderId);
    }

    /**
     * 完成订单 直达
     */
    public static BusClient<BaseResult> confirmInterCityOrder(String orderId) {
        return new BusClient<BaseResult>(BaseResult.class, ApiConfig.getApiUrl("/intercity/orderfinish?"))
                .addParam("orderid", orderId);
    }

    /**
     * 获取订单二维码
     */
    public static BusClient<QrCodeResult> getQrCode(String orderId) {
        // Requests the QR code for an order under /order, with orderid as the only parameter.
        return new BusClient<>(QrCodeResult.class, ApiConfig.getApiUrl("/order/qrcode?"))
                .addParam("orderid", orderId);
    }

    public static BusClient<DriverLocResult> getDriverLocation(String orderId) {
        // Driver location is requested from the intercity path, keyed only by orderid.
        return new BusClient<DriverLocResult>(DriverLocResult.class, ApiConfig.getApiUrl("/intercity/getdriverloc?"))
                .addParam("orderid", orderId);

    }

    /**
     * 获取订单列表新
     */
    public static BusClient<CombineOrderListResult> getCombineOrderList() {
        // The combined list takes no parameters and is parsed into CombineOrderListResult.
        return new BusClient<CombineOrderListResult>(CombineOrderListResult.class, ApiConfig.getApiUrl("/order/ordercombinelist?"));
    }

    public static BusClient<OrderTipsResult> getOrderTrip() {
        // Requests order tips with no parameters; the response is parsed into OrderTipsResult.
        return new BusClient<OrderTipsResult>(OrderTipsResult.class, ApiConfig.getApiUrl("/order/ordertips?"));
    }

}
