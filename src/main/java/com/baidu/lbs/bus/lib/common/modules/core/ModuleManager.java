/*
 * Process-wide registry that creates, holds and removes module instances by ModuleID. loadModule
 * builds a module with createModule, calls onCreate and stores it. For a module with a finite
 * timeout, it also records a last access time and schedules message 1 on the timeout handler
 * unless one is pending. updateModuleLastAccessTimeStamp refreshes that time. The static accessors
 * hand the maps and the handler to ModuleTimeoutHandler. The maps are plain EnumMaps with no
 * locking, and only getInstance synchronizes.
 */
package com.baidu.lbs.bus.lib.common.modules.core;

import android.os.Handler;

import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.bus.BusAddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.global.GlobalModule;
import com.baidu.lbs.bus.lib.common.modules.intercity.InterCityAddOrderModule;
import com.baidu.lbs.bus.lib.common.modules.user.UserModule;

import java.util.EnumMap;
import java.util.Map;

import unnamed.ModuleTimeoutHandler;

/**
 * 模块资源管理
 * <br>
 * 被设计成单例的类，通过 {@link #getInstance()} 获得实例对象
 * 
 */
public class ModuleManager {

    private static ModuleManager instance;
    private Map<ModuleID, BaseModule> modules = new EnumMap<ModuleID, BaseModule>(ModuleID.class);
    /**
     * Holds entries only for loaded modules whose timeout is not TIME_OUT_FOREVER.
     */
    private Map<ModuleID, Long> lastAccessTimes = new EnumMap<ModuleID, Long>(ModuleID.class);
    private Handler timeoutHandler = new ModuleTimeoutHandler(this);

    /**
     * Lets the timeout handler read the last access times.
     */
    public static Map getLastAccessTimes(ModuleManager manager) {
        return manager.lastAccessTimes;
    }

    /**
     * Lets the timeout handler read the loaded modules.
     */
    public static Map getModules(ModuleManager manager) {
        return manager.modules;
    }

    /**
     * Lets the timeout handler reschedule itself.
     */
    public static Handler getTimeoutHandler(ModuleManager manager) {
        return manager.timeoutHandler;
    }

    /**
     * 获得单例模式的对象实例
     * 
     * @return Module Manager
     */
    public static ModuleManager getInstance() {
        // Lazy creation, with a second null check inside the lock so that two threads racing past
        // the first check build only one instance.
        if (instance == null) {
            synchronized (ModuleManager.class) {
                if (instance == null) {
                    instance = new ModuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过id加载Module
     * 
     * @param id
     *            Module's id
     * @see com.baidu.lbs.bus.lib.common.modules.core.ModuleID
     */
    public void loadModule(final ModuleID id) {
        // Loading an id that is already loaded does nothing, so onCreate never runs twice for one
        // loaded module.
        if (!modules.containsKey(id)) {
            BaseModule module = createModule(id);
            // onCreate runs before the module is stored. If it throws, the module is not kept.
            module.onCreate();
            modules.put(id, module);
            if (module.timeOutInMills() != BaseModule.TIME_OUT_FOREVER) {
                lastAccessTimes.put(id, System.currentTimeMillis());
                // Only one check message is pending at a time, with the delay of the module that
                // scheduled it. For example, if a 30000 ms module is loaded and then a 5000 ms
                // module is loaded, the second adds no message, and the first check still fires
                // after 30000 ms.
                if (!timeoutHandler.hasMessages(1)) {
                    timeoutHandler.sendEmptyMessageDelayed(1, module.timeOutInMills());
                }
            }
        }
    }

    private BaseModule createModule(final ModuleID id) {
        BaseModule m = null;
        switch (id) {
        case BUS_ADD_ORDER:
            m = new BusAddOrderModule();
            break;
        case INTERCITY_ADD_ORDER:
            m = new InterCityAddOrderModule();
            break;
        case ADD_ORDER:
            m = new AddOrderModule();
            break;
        case USER:
            m = new UserModule();
            break;
        case GLOBAL:
            m = new GlobalModule();
            break;
        default:
            // Reached only by an id that has no case above.
            throw new IllegalArgumentException("Module(" + id.name() + " can not be loaded!");
        }
        return m;
    }

    /**
     * 通过id卸载module
     * 
     * @param id
     *            Module's id
     * @see com.baidu.lbs.bus.lib.common.modules.core.ModuleID
     */
    public void unloadModule(final ModuleID id) {
        // An id that is not loaded is ignored. Otherwise onDestroy runs before the module and its
        // access time are dropped.
        BaseModule module = modules.get(id);
        if (module != null) {
            module.onDestroy();
            modules.remove(id);
            lastAccessTimes.remove(id);
        }
    }

    /**
     * 查看 id 对应的module是否已经加载
     * 
     * @param id
     *            Module's id
     * @return 在map中，返回true， 否则返回false
     * @see com.baidu.lbs.bus.lib.common.modules.core.ModuleID
     */
    public boolean isAlreadyLoad(ModuleID id) {
        return modules.containsKey(id);
    }


    /**
     * 更新module最后一次被访问到的时间
     *
     * @param id
     *        Module's id
     * @see com.baidu.lbs.bus.lib.common.modules.core.ModuleID
     */
    public void updateModuleLastAccessTimeStamp(final ModuleID id) {
        // Modules without a timeout have no entry here, so calls for them change nothing.
        if (lastAccessTimes.containsKey(id)) {
            lastAccessTimes.put(id, System.currentTimeMillis());
        }
    }

    /**
     * Returns null for a module that is not loaded. It neither loads the module nor refreshes its
     * access time.
     */
    public BaseModule getModule(final ModuleID id) {
        return modules.get(id);
    }
}
