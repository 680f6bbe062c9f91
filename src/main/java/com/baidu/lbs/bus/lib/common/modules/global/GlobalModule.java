/*
 * Identifies itself as ModuleID.GLOBAL and otherwise inherits all behaviour from BaseModule.
 */
package com.baidu.lbs.bus.lib.common.modules.global;

import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

/**
 * 模块处理息
 */
public class GlobalModule extends BaseModule {
    @Override
    public ModuleID id() {
        return ModuleID.GLOBAL;
    }

}
