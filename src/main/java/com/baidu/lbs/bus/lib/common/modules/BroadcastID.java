/*
 * Lists the broadcast events the modules exchange. Each event is tied to the ModuleID that owns it
 * and to the ordered parameter types its payload carries. The constants only hold data, and the
 * two getters hand that data to whatever code raises or receives the events, so the arguments sent
 * with a constant must match its types in order.
 */
package com.baidu.lbs.bus.lib.common.modules;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

import java.util.List;

public enum BroadcastID {
    BUS_ADD_ORDER_PAGE_INIT(ModuleID.ADD_ORDER, AddOrderData.class),
    BUS_ADD_ORDER_CACHE_INIT(ModuleID.ADD_ORDER, AddOrderData.class),
    INTERCITY_ADD_ORDER_PAGE_INIT(ModuleID.ADD_ORDER, AddOrderData.class),
    INTERCITY_ADD_ORDER_CACHE_INIT(ModuleID.ADD_ORDER, AddOrderData.class),
    ADD_ORDER_UN_LOGIN_PASSENGER_ADDED(ModuleID.ADD_ORDER, AddOrderData.class, Contact.class),
    ADD_ORDER_PASSENGER_EDITED(ModuleID.ADD_ORDER, Contact.class),
    ADD_ORDER_PASSENGER_UN_SELECTED(ModuleID.ADD_ORDER, AddOrderData.class, Contact.class),
    /**
     * The payload's list is declared with the raw List class, so the element type is not recorded
     * here.
     */
    ADD_ORDER_PASSENGER_LIST_SELECTED(ModuleID.ADD_ORDER, AddOrderData.class, List.class),
    ADD_ORDER_PASSENGER_COUNT_UPDATED(ModuleID.ADD_ORDER, AddOrderData.class),
    ADD_ORDER_COUPON_SELECTED(ModuleID.ADD_ORDER, AddOrderData.class, Coupon.class),
    ADD_ORDER_INSURANCE_SELECTED(ModuleID.ADD_ORDER, AddOrderData.class, Insurance.class),
    /**
     * No types follow the module, so the varargs give this constant an empty parameter array
     * rather than null.
     */
    ADD_ORDER_PENDING_ADD_ORDER(ModuleID.ADD_ORDER),
    ADD_ORDER_FETCHER_SELECTED(ModuleID.ADD_ORDER, Contact.class),


    INTERCITY_ADD_ORDER_SCHEDULE_CHANGED(ModuleID.INTERCITY_ADD_ORDER, AddOrderData.class),


    USER_PASSENGER_ADDED(ModuleID.USER, Contact.class),
    USER_PASSENGER_EDITED(ModuleID.USER, Contact.class),
    USER_PASSENGER_DELETED(ModuleID.USER, Contact.class),
    USER_LOGIN(ModuleID.USER),
    USER_LOGOUT(ModuleID.USER),

    GLOBAL_KEYBOARD_CLOSED(ModuleID.GLOBAL),
    GLOBAL_KEYBOARD_OPENED(ModuleID.GLOBAL),
    GLOBAL_KEYBOARD_HEIGHT_CHANGED(ModuleID.GLOBAL),
    GLOBAL_IDCARD_KEYBOARD_OPENED(ModuleID.GLOBAL),
    GLOBAL_IDCARD_KEYBOARD_CLOSED(ModuleID.GLOBAL);

    private ModuleID moduleID;
    private Class[] paramTypes;

    BroadcastID(ModuleID moduleID, Class... paramTypes) {
        this.moduleID = moduleID;
        this.paramTypes = paramTypes;
    }

    /**
     * Returns the constant's own array, not a copy, so a change a caller makes to it is seen by
     * every later caller.
     */
    public Class[] getParamTypes() {
        return paramTypes;
    }

    public ModuleID getModuleID() {
        return moduleID;
    }
}
