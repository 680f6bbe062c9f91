/*
 * Names the synchronous queries one module can answer for others, pairing each with the class of
 * its answer and the ModuleID that serves it. No constant passes parameter types, so every one
 * gets an empty parameter array and is asked without arguments.
 */
package com.baidu.lbs.bus.lib.common.modules;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

/**
 * 模块消息
 *
 */
public enum ModuleMessageID {
    ADD_ORDER_CHECK_FETCHER_PHONE(Boolean.class, ModuleID.ADD_ORDER),
    ADD_ORDER_GET_FETCHER_PHONE(String.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_GET_FETCHER(Contact.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_CHECK_FETCHER_INPUT(Boolean.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_IS_FETCHER_INPUT_CHANGE(Boolean.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_IS_PASSENGER_INPUT_CHANGE(Boolean.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_GET_PASSENGER_COUNT(Integer.class, ModuleID.ADD_ORDER),
    BUS_ADD_ORDER_IS_AGREE_ALTERNATIVE_SCHEDULE(Boolean.class, ModuleID.BUS_ADD_ORDER),
    INTERCITY_ADD_ORDER_IS_NEED_INVOICE(Boolean.class, ModuleID.INTERCITY_ADD_ORDER),
    INTERCITY_ADD_ORDER_GET_PICK_UP_POI(Poi.class, ModuleID.INTERCITY_ADD_ORDER);

    private ModuleID moduleID;
    private Class returnClass;
    private Class[] paramTypes;

    /**
     * The return class comes first even though the fields are assigned module first. Swapping the
     * first two arguments in a constant would not compile, since a ModuleID is not a Class.
     */
    ModuleMessageID(Class returnClass, ModuleID moduleID, Class... paramTypes) {
        this.moduleID = moduleID;
        this.returnClass = returnClass;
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
