/*
 * Declares the synchronous calls the UI makes into modules, each with its owning ModuleID, ordered
 * parameter types and result class. Most constants are commands with no result. The few queries
 * name their result class first and so pick the second constructor.
 */
package com.baidu.lbs.bus.lib.common.modules;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

import java.util.List;

public enum UIMessageID {

    BUS_ADD_ORDER_INIT_SCHEDULE(ModuleID.ADD_ORDER, BusScheduleDetails.class),
    /**
     * The two Poi types follow the schedule details, so callers must pass three arguments in this
     * order.
     */
    INTERCITY_ADD_ORDER_INIT_SCHEDULE(ModuleID.ADD_ORDER, InterCityScheduleDetails.class, Poi.class, Poi.class),

    ADD_ORDER_ADD_PASSENGER(ModuleID.ADD_ORDER, Contact.class),
    ADD_ORDER_EDIT_PASSENGER(ModuleID.ADD_ORDER, Contact.class),
    ADD_ORDER_UNSELECT_PASSENGER(ModuleID.ADD_ORDER, Contact.class),
    ADD_ORDER_SELECT_PASSENGERS(ModuleID.ADD_ORDER, List.class),
    ADD_ORDER_UPDATE_PASSENGER_COUNT(ModuleID.ADD_ORDER, Integer.class),
    BUS_ADD_ORDER_SELECT_COUPON(ModuleID.ADD_ORDER, Coupon.class),
    ADD_ORDER_SELECT_INSURANCE(ModuleID.ADD_ORDER, Insurance.class),
    /**
     * Starts with a Class, so it binds to the constructor that records a result class: here
     * AddOrderData, with no parameters.
     */
    ADD_ORDER_GET_DATA(AddOrderData.class, ModuleID.ADD_ORDER),
    ADD_ORDER_IS_INPUT_CHANGE(Boolean.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_RESET_PAY_PRICE(ModuleID.BUS_ADD_ORDER, AddOrderData.class),
    INTERCITY_ADD_ORDER_RESET_PAY_PRICE(ModuleID.INTERCITY_ADD_ORDER, AddOrderData.class),

    USER_REQUEST_LOGIN_FROM_ACTIVITY(ModuleID.USER, Activity.class),
    USER_REQUEST_LOGIN_FROM_FRAGMENT(ModuleID.USER, Fragment.class),
    USER_REQUEST_LOGOUT(ModuleID.USER),
    USER_LOGIN_FROM_PASSPORT(ModuleID.USER, String.class);


    private ModuleID moduleID;
    private Class[] paramTypes;
    private Class returnClass;

    /**
     * Used when the first argument is a ModuleID; the result class is fixed to Void, marking a
     * call that yields nothing. For example, USER_REQUEST_LOGOUT ends up with Void.class and an
     * empty parameter array.
     */
    UIMessageID(ModuleID moduleID, Class... paramTypes) {
        this.moduleID = moduleID;
        this.paramTypes = paramTypes;
        this.returnClass = Void.class;
    }

    /**
     * Used when the first argument is a Class, which becomes the result class.
     */
    UIMessageID(Class returnClass, ModuleID moduleID, Class... paramTypes) {
        this.returnClass = returnClass;
        this.moduleID = moduleID;
        this.paramTypes = paramTypes;
    }

    public Class[] getParamTypes() {
        return paramTypes;
    }

    public ModuleID getModuleID() {
        return moduleID;
    }

    public Class getReturnClass() {
        return returnClass;
    }

}
