package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.modules.ModuleAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;

/**
 * module之间发送消息
 */
public class MessageManager$Module {
    /**
     * ID of the sending module, fixed at construction.
     */
    private ModuleID moduleId;

    public MessageManager$Module(BaseModule module) {
        moduleId = module.id();
    }

    /**
     * Returns null when no listener is registered or a debug check drops the result. The cast to T
     * is unchecked, so a wrong T fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T> T sendMessage(ModuleMessageID moduleMessage, Object... params) {
        checkModule(moduleMessage.name(), moduleMessage.getModuleID());
        OnMessageListener listener = MessageManager.getInstance().listenersById.get(moduleMessage);
        Object result;
        if (listener != null) {
            result = listener.handleModuleSyncMessage(moduleMessage, null, params);
            if (result != null) {
                if (AppConfig.isDebug() && !MessageManager.checkReturnType(moduleMessage.name(), moduleMessage.getReturnClass(), result.getClass())) {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        return (T) result;
    }

    /**
     * Unlike sendMessage, arguments are checked here. If no listener is registered, the callback
     * is never invoked.
     */
    public void sendAsyncMessage(ModuleAsyncMessageID asyncMessage, OnMessageResponseCallback<?> callback, Object... params) {
        checkModule(asyncMessage.name(), asyncMessage.getModuleID());
        MessageManager.checkParams(asyncMessage.getParamTypes(), asyncMessage.name(), params);
        OnMessageListener listener = MessageManager.getInstance().listenersById.get(asyncMessage);
        if (listener != null) {
            listener.handleModuleAsyncMessage(asyncMessage, callback, params);
        }
    }

    /**
     * A message may only be sent from the module its ID names. Any other sender gets
     * IllegalArgumentException.
     */
    private void checkModule(String msgName, ModuleID toModule) {
        if (toModule != moduleId) {
            throw new IllegalArgumentException("Message " + msgName + " send fail!This message must be sent from module " + moduleId);
        }
    }

}
