/*
 * Declares the asynchronous requests raised from the UI, each with the class of its eventual
 * result, the owning ModuleID and the ordered parameter types. Order placement for bus and
 * intercity trips takes the calling Activity as its one argument, and the passenger list queries
 * take none.
 */
package com.baidu.lbs.bus.lib.common.modules;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ContactListResult;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.bus.AddOrderResult;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

public enum UIAsyncMessageID {
    ADD_ORDER_ADD_ORDER(AddOrderData.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_ADD_PASSENGER(Contact.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_ADD_ORDER(AddOrderResult.class, ModuleID.BUS_ADD_ORDER, Activity.class),

    /**
     * The intercity order result is typed as a plain String, while the bus order on the line above
     * returns an AddOrderResult.
     */
    INTERCITY_ADD_ORDER_ADD_ORDER(String.class, ModuleID.INTERCITY_ADD_ORDER, Activity.class),

    /**
     * Add, edit and delete each take one Contact and return a Contact.
     */
    USER_ADD_PASSENGER(Contact.class, ModuleID.USER, Contact.class),
    USER_EDIT_PASSENGER(Contact.class, ModuleID.USER, Contact.class),
    USER_DEL_PASSENGER(Contact.class, ModuleID.USER, Contact.class),
    USER_GET_PASSENGER_LIST(ContactListResult.class, ModuleID.USER),
    USER_REFRESH_PASSENGER_LIST(ContactListResult.class, ModuleID.USER);

    private Class returnClass;
    private ModuleID moduleID;
    private Class[] paramTypes;

    UIAsyncMessageID(Class returnClass, ModuleID moduleID, Class... paramTypes) {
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
