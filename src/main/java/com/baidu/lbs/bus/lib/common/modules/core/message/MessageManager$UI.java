package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.util.Iterator;

import unnamed.LoadingDismissCallback;

/**
 * UI 与 Module 之间传递消息
 */
public class MessageManager$UI {
    /**
     * One listener per message, so registering again replaces the previous one. Null listeners are
     * ignored.
     */
    public void register(ModuleMessageID msg, OnMessageListener listener) {
        if (listener == null) {
            return;
        }
        MessageManager.getInstance().listenersById.put(msg, listener);
    }

    /**
     * Removes every message entry whose listener is this object, compared by identity.
     */
    public void unregister(OnMessageListener listener) {
        if (listener == null) {
            return;
        }
        Iterator<?> itera = MessageManager.getInstance().listenersById.values().iterator();
        while (itera.hasNext()) {
            if (listener == itera.next()) {
                itera.remove();
            }
        }
    }

    /**
     * The target module is loaded on demand before dispatch. In debug builds, a result whose
     * expected type accepts Void is dropped and null is returned.
     */
    @SuppressWarnings("unchecked")
    public <T> T sendMessage(UIMessageID msg, Object... params) {
        MessageManager.checkParams(msg.getParamTypes(), msg.name(), params);
        ensureModuleLoaded(msg.getModuleID());

        BaseModule module = ModuleManager.getInstance().getModule(msg.getModuleID());
        Object result = module.handleUISyncMessage(msg, params);
        if (result != null) {
            if (AppConfig.isDebug()) {
                if (!MessageManager.checkReturnType(msg.name(), msg.getReturnClass(), result.getClass())) {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        return (T) result;
    }

    /**
     * @param msg      消息ID
     * @param callback 回调函数
     * @param params   参数
     */
    public void sendAsyncMessage(UIAsyncMessageID msg, OnMessageResponseCallback<?> callback, Object... params) {
        MessageManager.checkParams(msg.getParamTypes(), msg.name(), params);
        ensureModuleLoaded(msg.getModuleID());

        BaseModule module = ModuleManager.getInstance().getModule(msg.getModuleID());
        // The module receives the LoadingDismissCallback wrapper, never the caller's callback
        // directly.
        PromptUtils.showLoadingDialog();
        LoadingDismissCallback loadingCallback =
                new LoadingDismissCallback(this, callback);
        module.handleUIAsyncMessage(msg, loadingCallback, params);
    }

    /**
     * Same dispatch as sendAsyncMessage, but no dialog is shown and the caller's callback goes
     * straight to the module.
     */
    public void sendAsyncMessageWithoutLoadingDialog(UIAsyncMessageID msg, OnMessageResponseCallback<?> callback, Object... params) {
        MessageManager.checkParams(msg.getParamTypes(), msg.name(), params);
        ensureModuleLoaded(msg.getModuleID());
        BaseModule module = ModuleManager.getInstance().getModule(msg.getModuleID());
        module.handleUIAsyncMessage(msg, callback, params);
    }

    /**
     * Loads the module only if it is not loaded yet. The last-access time is refreshed on every
     * send.
     */
    private static void ensureModuleLoaded(ModuleID moduleID) {
        if (!ModuleManager.getInstance().isAlreadyLoad(moduleID)) {
            ModuleManager.getInstance().loadModule(moduleID);
        }

        ModuleManager.getInstance().updateModuleLastAccessTimeStamp(moduleID);
    }
}
