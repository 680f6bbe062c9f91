/*
 * Runs the bus add-order flow. A sync UI message recomputes the total and payable price held in an
 * AddOrderData. An async UI message is forwarded as ADD_ORDER_ADD_ORDER, with the caller's
 * callback wrapped in a BusAddOrderCallback. The static helpers startAddOrder and startWalletPay
 * let outside code reach the private doAddOrder and doWalletPay. doAddOrder builds an OrderAdd
 * request and posts it with a PayInfoCallback, and doWalletPay starts a polymer payment through
 * WalletHelper with a BusAddOrderPayCallback.
 */
package com.baidu.lbs.bus.lib.common.modules.bus;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderSchedule;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.OrderAdd;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

import unnamed.BusAddOrderCallback;
import unnamed.BusAddOrderPayCallback;
import unnamed.PayInfoCallback;

public class BusAddOrderModule extends BaseModule {

    /**
     * Lets the payment callback start the wallet payment.
     */
    public static void startWalletPay(BusAddOrderModule module, PayInfo payInfo, OnMessageResponseCallback callback, String orderId) {
        module.doWalletPay(payInfo, callback, orderId);
    }

    /**
     * Lets the add order callback submit the order.
     */
    public static void startAddOrder(BusAddOrderModule module, AddOrderData addOrderData, Activity activity,
            OnMessageResponseCallback callback) {
        module.doAddOrder(addOrderData, activity, callback);
    }

    @Override
    public ModuleID id() {
        return ModuleID.BUS_ADD_ORDER;
    }

    @Override
    public Object handleUISyncMessage(UIMessageID id, Object... parameters) {
        // Only BUS_ADD_ORDER_RESET_PAY_PRICE is handled, and parameters[0] must be the
        // AddOrderData to update in place. Every id, handled or not, returns null.
        switch (id) {
        case BUS_ADD_ORDER_RESET_PAY_PRICE:
            resetPayPrice((AddOrderData) parameters[0]);
            break;
        }
        return null;
    }

    @Override
    public void handleUIAsyncMessage(UIAsyncMessageID id, OnMessageResponseCallback callback, Object... parameters) {
        // Other async ids are ignored, and parameters[0] must be an Activity. The reply to the UI
        // goes through the BusAddOrderCallback wrapper, not straight to callback.
        if (id == UIAsyncMessageID.BUS_ADD_ORDER_ADD_ORDER) {
            Activity activity = (Activity) parameters[0];
            MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.ADD_ORDER_ADD_ORDER,
                    new BusAddOrderCallback(this, activity, callback));
        }
    }
    
    /**
     * The total is insurance price times tickets, plus schedule price times tickets, plus the
     * service fee for that ticket count. For example, insurance 2, 3 tickets, schedule price 50
     * and a service fee total of 6 give 6 + 150 + 6 = 162.
     */
    private void resetPayPrice(AddOrderData addOrderData) {
        AddOrderSchedule schedule = addOrderData.getSchedule();
        Insurance insurance = addOrderData.getSelectedInsurance();
        int ticketCount = addOrderData.getTicketCount();
        // With no insurance selected, the insurance part is 0.
        int insurancePrice = insurance != null ? insurance.getPrice() * ticketCount : 0;
        int totalPrice = insurancePrice + schedule.getPrice() * ticketCount + schedule.getServiceFee().getTotalPrice(ticketCount);
        addOrderData.setTotalPrice(totalPrice);
        Coupon coupon = addOrderData.getCoupon();
        if(coupon != null) {
            // A positive total minus the coupon never drops below 1. For example, a total of 162
            // with a coupon of 200 gives -38, which is raised to 1.
            if (totalPrice > 0) {
                addOrderData.setPayPrice(totalPrice - coupon.getMoney());
                if (addOrderData.getPayPrice() <= 0) {
                    addOrderData.setPayPrice(1);
                }
            } else {
                // With a coupon and a total of 0 or less, the pay price is set to 0 rather than 1.
                addOrderData.setPayPrice(0);
            }
        } else {
            addOrderData.setPayPrice(totalPrice);
        }
    }

    
    /**
     * payPrice is sent as it is stored on addOrderData and is not recomputed here. totalPrice is
     * rebuilt with the same formula resetPayPrice uses.
     */
    private void doAddOrder(AddOrderData addOrderData, Activity activity, OnMessageResponseCallback callback) {
        AddOrderSchedule schedule = addOrderData.getSchedule();
        int ticketCount = addOrderData.getTicketCount();
        int payPrice = addOrderData.getPayPrice();
        Insurance insurance = addOrderData.getSelectedInsurance();
        Coupon coupon = addOrderData.getCoupon();
        OrderAdd orderAdd = new OrderAdd();
        orderAdd.setScheduleId(schedule.getScheduleId());
        orderAdd.setTicketCount(ticketCount);
        orderAdd.setPayPrice(payPrice);
        // Reads back the ticket count that was just set, so it equals ticketCount.
        int totalPrice = orderAdd.getTicketCount() * schedule.getPrice();
        if (insurance != null) {
            orderAdd.setIid(insurance.getIid());
            totalPrice += insurance.getPrice() * ticketCount;
        }
        totalPrice += schedule.getServiceFee().getTotalPrice(ticketCount);
        orderAdd.setTotalPrice(totalPrice);
        if(coupon != null) {
            orderAdd.setCouponId(coupon.getBatchId());
        } else {
            // Without a coupon, an empty coupon id is sent instead of leaving the field unset.
            orderAdd.setCouponId("");
        }
        List<Contact> passengerList = addOrderData.getSelectedPassengerList();
        // Logged-in users send passenger ids; otherwise the passengers are sent as JSON.
        if (passengerList.size() > 0) {
            // Ids are joined with commas, and the trailing comma is cut off. For example, ids 11
            // and 12 build "11,12," and are sent as "11,12". The size check above means the
            // builder is never empty here.
            if (BusAppContext.isLogin()) {
                StringBuilder passengerBuilder = new StringBuilder();
                for(Contact contact : passengerList) {
                    passengerBuilder.append(contact.getPassengerId()).append(",");
                }
                orderAdd.setPassengerIds(passengerBuilder.substring(0, passengerBuilder.length() - 1));
            } else {
                // Contacts are appended to the list held by orderAdd, then that list is serialized
                // with Gson into the passengers field.
                List<OrderAdd.AddOrderContact> contacts = orderAdd.getUnLoginPassengers();
                for(Contact c : passengerList) {
                    contacts.add(new OrderAdd.AddOrderContact(c.getName(), c.getIds()));
                }
                orderAdd.setPassengers(new Gson().toJson(contacts));
            }
        }
        // With an empty passenger list, neither passenger field is set. The fetcher, however, must
        // be non-null.
        orderAdd.setName(addOrderData.getFetcher().getName());
        orderAdd.setPhone(addOrderData.getFetcherPhone());
        orderAdd.setIds(addOrderData.getFetcher().getIds());
        orderAdd.setTotalfee(schedule.getServiceFee().getTotalPrice(ticketCount));
        // Another module is asked, through a module message, whether an alternative schedule is
        // accepted, and the answer is sent as 1 or 0.
        boolean isAgree = Utils.notNullInstance((Boolean) MessageManager.fromModule(this).sendMessage(ModuleMessageID.BUS_ADD_ORDER_IS_AGREE_ALTERNATIVE_SCHEDULE));
        orderAdd.setAlternative(isAgree ? 1 : 0);
        // The request shows a loading dialog tied to the given activity.
        BusClient<PayInfoResult> post = OrderApi.addOrder(orderAdd).enableLoadingDialog(activity);
        // Coordinates are added only when a geo location is available.
        if (BusAppContext.getGeo() != null) {
            post.addParam("longitude", BusAppContext.getGeo().getLongitude());
            post.addParam("latitude", BusAppContext.getGeo().getLatitude());
        }
        // The server reply is handled by PayInfoCallback, which gets this module, the UI callback,
        // the order data and the activity.
        post.post(new PayInfoCallback(this, callback, addOrderData, activity));
    }
    
    private void doWalletPay(PayInfo payInfo, OnMessageResponseCallback callback, String orderId) {
        // Payment uses the application context, not the activity, together with the pay parameters
        // taken from payInfo.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(),
                new BusAddOrderPayCallback(this, payInfo, callback, orderId),
                payInfo.getPayParam());
    }
}
