/*
 * Declares the asynchronous module messages, each with its result class, owning ModuleID and
 * ordered parameter types; the one constant takes a single String and returns Void.
 */
package com.baidu.lbs.bus.lib.common.modules;

import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

public enum ModuleAsyncMessageID {
    BUS_NONE(Void.class, ModuleID.ADD_ORDER, String.class);

    private Class returnClass;
    private ModuleID moduleID;
    private Class[] paramTypes;

    /**
     * Takes the return class first, unlike BroadcastID, whose constructor starts with the module.
     */
    ModuleAsyncMessageID(Class returnClass, ModuleID moduleID, Class... paramTypes) {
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
