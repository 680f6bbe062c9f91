/*
 * Implements the intercity order module: pricing, order submission and payment. The sync
 * RESET_PAY_PRICE message recomputes total and pay prices into the caller's AddOrderData. The
 * async add-order message re-sends ADD_ORDER_ADD_ORDER through the UI path with its loading
 * dialog, wrapping the caller's callback and activity in an InterCityAddOrderSuccessCallback.
 * doSubmitOrder builds the order request from AddOrderData plus two answers fetched by module
 * messages, and posts it with an InterCityPayRequestCallback. doPay starts the wallet payment.
 */
package com.baidu.lbs.bus.lib.common.modules.intercity;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderSchedule;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.List;

import unnamed.InterCityAddOrderSuccessCallback;
import unnamed.InterCityPayRequestCallback;
import unnamed.InterCityPayCallback;

/**
 * 订单界面
 */
public class InterCityAddOrderModule extends BaseModule {
    /**
     * Static entry points that let code holding the instance reach the private submit and pay
     * steps.
     */
    public static void submitOrder(InterCityAddOrderModule instance, AddOrderData data, Activity activity,
                                   OnMessageResponseCallback callback) {
        instance.doSubmitOrder(data, activity, callback);
    }

    public static void pay(InterCityAddOrderModule instance, PayInfo payInfo, OnMessageResponseCallback callback) {
        instance.doPay(payInfo, callback);
    }

    @Override
    public ModuleID id() {
        return ModuleID.INTERCITY_ADD_ORDER;
    }

    /**
     * resetPayPrice
     *
     * @param msg
     * @param params
     * @return
     */
    @Override
    public Object handleUISyncMessage(UIMessageID msg, Object... params) {
        // params[0] must be an AddOrderData, since it is cast without a check. Any other message
        // ID is ignored.
        switch (msg) {
            case INTERCITY_ADD_ORDER_RESET_PAY_PRICE:
                calculatePrices((AddOrderData) params[0]);
                break;
            default:
                break;
        }
        // Always returns null, because the prices are written into the passed AddOrderData.
        return null;
    }

    @Override
    public void handleUIAsyncMessage(UIAsyncMessageID msg, OnMessageResponseCallback callback, Object... params) {
        if (UIAsyncMessageID.INTERCITY_ADD_ORDER_ADD_ORDER == msg) {
            Activity activity = (Activity) params[0];
            // The inner message is sent with no params, and the activity travels only inside the
            // wrapping callback.
            MessageManager
                    .fromUI()
                    .sendAsyncMessage(
                            UIAsyncMessageID.ADD_ORDER_ADD_ORDER,
                            new InterCityAddOrderSuccessCallback(this, activity, callback));
        }
    }

    /**
     * 内部方法：计算订单总价与支付价
     *
     * @param data
     */
    private void calculatePrices(AddOrderData data) {
        AddOrderSchedule schedule = data.getSchedule();
        Insurance selectedInsurance = data.getSelectedInsurance();
        int ticketCount = data.getTicketCount();
        // total price caculation
        int insurancePrice = 0;
        // For example, with 3 tickets and an insurance priced 5, insurancePrice is 15. Without
        // insurance it stays 0.
        if (selectedInsurance != null) {
            insurancePrice = selectedInsurance.getPrice() * ticketCount;
        }
        int specialTicketCount = 0;
        int specialTicketPrice = 0;
        if (schedule.canBuySpecialPriceTicket()) {
            // Special fares cover at most the schedule's maximum. With a maximum of 2, 3 tickets
            // and a special price of 20, 2 tickets cost 40.
            specialTicketCount = Math.min(schedule.getSpecialMaxTicketCount(), ticketCount);
            specialTicketPrice = schedule.getSpecialprice() * specialTicketCount;
        }
        // The remaining tickets pay the normal price. In the example above, 1 ticket at 50 gives a
        // total of 15 + 40 + 50 = 105.
        int commonTicketCount = ticketCount - specialTicketCount;
        int commonTicketPrice = schedule.getPrice() * commonTicketCount;
        int totalPrice = insurancePrice + specialTicketPrice + commonTicketPrice;
        data.setTotalPrice(totalPrice);
        // coupon deduction
        Coupon coupon = data.getCoupon();
        if (coupon != null) {
            // A coupon only reduces a positive total. For example, 105 minus a coupon of 10 pays
            // 95. A coupon of 200 would give -95, which is raised to a pay price of 1, and a total
            // of 0 pays 0.
            if (totalPrice > 0) {
                data.setPayPrice(totalPrice - coupon.getMoney());
                if (data.getPayPrice() <= 0) {
                    // min price
                    data.setPayPrice(1);
                }
            } else {
                data.setPayPrice(0);
            }
        } else {
            data.setPayPrice(totalPrice);
        }
    }

    /**
     * 跨城专用方法
     *
     * @param data     填写订单信息回来的数据
     * @param activity
     * @param callback
     */
    private void doSubmitOrder(final AddOrderData data, Activity activity, OnMessageResponseCallback callback) {
        // Passenger List get 上车点 下车点
        Poi getOnPoi = data.getGetOnPoi();
        Poi getOffPoi = data.getGetOffPoi();
        List<Contact> selectedPassengerList;
        StringBuilder passengerIds = new StringBuilder();
        if (data.isRequirePassenger()) {
            selectedPassengerList = data.getSelectedPassengerList();
            // Joins the passenger IDs with commas and removes the trailing comma, so IDs 11 and 12
            // give "11,12". With no passengers, or when passengers aren't required, the string
            // stays empty.
            if (selectedPassengerList.size() > 0) {
                for (Contact passenger : selectedPassengerList) {
                    passengerIds.append(passenger.getPassengerId()).append(",");
                }
                // delete ","
                passengerIds.deleteCharAt(passengerIds.length() - 1);
            }
        }
        // get paramsdata fetcher 取票人！
        Contact fetcher = data.getFetcher();
        // The insurance ID is null when no insurance is selected. The next two values come from
        // module messages, which return null when no listener is registered for their ID.
        String requestInsuranceId = data.getSelectedInsurance() == null ? null : data.getSelectedInsurance().getIid();
        // get发票
        Boolean needInvoice = (Boolean) MessageManager.fromModule(this).sendMessage(ModuleMessageID.INTERCITY_ADD_ORDER_IS_NEED_INVOICE);
        // 接车点
        Poi interCityPoi = (Poi) MessageManager.fromModule(this).sendMessage(ModuleMessageID.INTERCITY_ADD_ORDER_GET_PICK_UP_POI);
        // The total and pay prices sent are those last stored in data by calculatePrices. The
        // gender argument is always Config.GENDER.MALE.
        OrderApi.addInterCityBusOrder(
                data.getSchedule().getScheduleId(),
                data.getTicketCount(),
                data.getTotalPrice(),
                data.getPayPrice(),
                data.getCoupon().getCouponid(),
                passengerIds.toString(),
                fetcher.getName(),
                fetcher.getIds(),
                data.getFetcherPhone(),
                Config.GENDER.MALE,
                requestInsuranceId,
                interCityPoi,
                getOnPoi.getId(),
                getOnPoi.getName(),
                getOffPoi.getId(),
                getOffPoi.getName(),
                Utils.notNullInstance(needInvoice),
                data.getSchedule().canBuySpecialPriceTicket())
                .enableLoadingDialog(activity).post(new InterCityPayRequestCallback(this, callback, data));
    }

    /**
     * 具体的支付方法 使用支付的 接口！！！
     *
     * @param payInfo  参数信息
     * @param callback
     */
    private void doPay(PayInfo payInfo, OnMessageResponseCallback callback) {
        // Pays with the payInfo's pay parameters through the wallet helper, using the application
        // context. The outcome goes to an InterCityPayCallback that holds this module, payInfo and
        // the caller's callback.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(),
                new InterCityPayCallback(this, payInfo, callback), payInfo.getPayParam());
    }


}
