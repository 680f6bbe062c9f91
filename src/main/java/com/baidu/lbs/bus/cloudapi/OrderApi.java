/*
 * Builds clients for orders: placing one, listing them, fetching payment info and details, and
 * cancelling. Both addOrder overloads post to /order/orderadd. They first gather their fields into
 * a HashMap and then pass the whole map to addParam in one call. The other methods chain a single
 * orderid parameter. Numbers become strings through String.valueOf because the map holds only
 * strings.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.cloudapi.result.OrderDetailsResult;
import com.baidu.lbs.bus.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.request.OrderAdd;

import java.util.HashMap;

public class OrderApi {

    /**
     * Flat-argument form. Unlike the OrderAdd overload it sends fetcherid and has no name, phone
     * or ids keys. Prices are ints sent as decimal text, so a totalprice of 3500 becomes "3500".
     */
    public static BusClient<PayInfoResult> addOrder(String scheduleid, int ticketcount, int totalprice, int payprice,
            String couponid, String passengerids, String fetcherid) {
        // Seven keys are put below, fewer than the initial capacity of 10.
        HashMap<String, String> params = new HashMap<String, String>(10);
        params.put("scheduleid", scheduleid);
        params.put("ticketcount", String.valueOf(ticketcount));
        params.put("totalprice", String.valueOf(totalprice));
        params.put("payprice", String.valueOf(payprice));
        params.put("couponid", couponid);
        params.put("passengerids", passengerids);
        params.put("fetcherid", fetcherid);

        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class,
                ApiConfig.getApiUrl("/order/orderadd?"))
                .addParam(params);

        return client;
    }

    /**
     * Same endpoint as the other overload, but the fields come from an OrderAdd. It adds the name,
     * phone and ids keys, nine entries in all, in place of fetcherid.
     */
    public static BusClient<PayInfoResult> addOrder(OrderAdd add) {
        HashMap<String, String> params = new HashMap<String, String>(10);
        // HashMap accepts null values, so a getter that returns null leaves a null entry under its
        // key.
        params.put("scheduleid", add.getScheduleId());
        params.put("ticketcount", String.valueOf(add.getTicketCount()));
        params.put("totalprice", String.valueOf(add.getTotalPrice()));
        params.put("payprice", String.valueOf(add.getPayPrice()));
        params.put("couponid", add.getCouponId());
        params.put("passengerids", add.getPassengerIds());
        params.put("name", add.getName());
        params.put("phone", add.getPhone());
        params.put("ids", add.getIds());

        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class,
                ApiConfig.getApiUrl("/order/orderadd?"))
                .addParam(params);

        return client;
    }

    public static BusClient<OrderListResult> getOrderList() {
        BusClient<OrderListResult> client = new BusClient<OrderListResult>(OrderListResult.class,
                ApiConfig.getApiUrl("/order/orderlist?"));
        return client;
    }

    /**
     * Fetches payment info for an order that already exists, read into the same PayInfoResult type
     * that addOrder returns.
     */
    public static BusClient<PayInfoResult> getOrderPayment(String orderid) {
        BusClient<PayInfoResult> client = new BusClient<PayInfoResult>(PayInfoResult.class,
                ApiConfig.getApiUrl("/order/payment?"))
                .addParam("orderid", orderid);
        return client;
    }

    public static BusClient<OrderDetailsResult> getOrderDetails(String orderid) {
        BusClient<OrderDetailsResult> client = new BusClient<OrderDetailsResult>(OrderDetailsResult.class,
                ApiConfig.getApiUrl("/order/orderdetail?"))
                .addParam("orderid", orderid);
        return client;
    }

    /**
     * The reply is mapped to BaseResult only, with no order-specific result class.
     */
    public static BusClient<BaseResult> cancelOrder(String orderid) {
        BusClient<BaseResult> client = new BusClient<BaseResult>(BaseResult.class,
                ApiConfig.getApiUrl("/order/ordercancel?"))
                .addParam("orderid", orderid);
        return client;
    }
}
