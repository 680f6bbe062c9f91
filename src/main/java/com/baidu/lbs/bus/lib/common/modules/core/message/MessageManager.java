/*
 * Routes typed messages between modules and from the UI to modules. Module-to-module messages go
 * through a Module sender bound to the sending module's ID, which looks up the single listener
 * registered for the message ID in the shared singleton map. UI messages go through UI, which also
 * manages those registrations. UI messages load the target module on demand and call its sync or
 * async handler directly. In debug builds, arguments and results are checked against the types
 * declared by each message ID, and a mismatch throws an Error.
 */
package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.modules.ModuleAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.LoadingDismissCallback;

public class MessageManager {
    private static MessageManager instance = null;
    //传递消息的Listener
    HashMap<ModuleMessageID, OnMessageListener> listenersById = new HashMap<ModuleMessageID, OnMessageListener>();

    static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new sender bound to the module's ID, and every message sent through it is
     * checked against that ID.
     */
    public static Module fromModule(BaseModule module) {
        return new Module(module);
    }

    public static UI fromUI() {
        return new UI();
    }

    /**
     * Outside debug builds this accepts anything. Otherwise, a declared class that Void is
     * assignable to (Void itself or Object) returns false, and callers then drop the result to
     * null. Any other class must accept the real class, or an Error is thrown.
     */
    static boolean checkReturnType(String msgName, Class<?> expectedReturnType, Class<?> realReturnType) {
        if (!AppConfig.isDebug()) {
            return true;
        }
        if (expectedReturnType.isAssignableFrom(Void.class)) {
            return false;
        }
        if (!expectedReturnType.isAssignableFrom(realReturnType)) {
            throw new Error("Message " + msgName + " return class mismatch!");
        }
        return true;
    }

    static void checkParams(Class[] paramTypes, String msgName, Object... params) {
        // Unlike broadcasts, missing or empty params skip checking entirely, so a send with no
        // arguments never fails here. Otherwise the counts must match, and each non-null argument
        // must be assignable to its declared type.
        if ((params == null || params.length <= 0) || paramTypes == null) {
            return;
        }
        int expectedParamCount = paramTypes.length;
        if (paramTypes.length != params.length) {
            throw new Error("Message " + msgName + " params count not matched!");
        }
        for (int index = 0; index < expectedParamCount; index++) {
            Object param = params[index];
            if (param == null) {
                continue;
            }
            checkParamType(msgName, param.getClass(), paramTypes[index]);
        }
    }

    private static void checkParamType(String msgName, Class<?> srcParamType, Class<?> destParamType) {
        if (srcParamType == null || !destParamType.isAssignableFrom(srcParamType)) {
            throw new Error("Message " + msgName + " param type not matched! src:" + srcParamType + " dest:" + destParamType);
        }
    }

    /**
     * module之间发送消息
     */
    public static class Module {
        private ModuleID moduleId;

        public Module(BaseModule module) {
            moduleId = module.id();
        }

        @SuppressWarnings("unchecked")
        public <T> T sendMessage(ModuleMessageID moduleMessage, Object... params) {
            // Only the module named by the message ID may send it. Any other sender gets an
            // IllegalArgumentException before the lookup.
            checkModule(moduleMessage.name(), moduleMessage.getModuleID());
            OnMessageListener listener = MessageManager.getInstance().listenersById.get(moduleMessage);
            Object result;
            // With no listener the result is null. In debug builds, a result whose class fails the
            // return check is also replaced by null.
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

        public void sendAsyncMessage(ModuleAsyncMessageID asyncMessage, OnMessageResponseCallback<?> callback, Object... params) {
            checkModule(asyncMessage.name(), asyncMessage.getModuleID());
            MessageManager.checkParams(asyncMessage.getParamTypes(), asyncMessage.name(), params);
            // With no registered listener the message is dropped and the callback is not called
            // from here.
            OnMessageListener listener = MessageManager.getInstance().listenersById.get(asyncMessage);
            if (listener != null) {
                listener.handleModuleAsyncMessage(asyncMessage, callback, params);
            }
        }

        private void checkModule(String msgName, ModuleID toModule) {
            if (toModule != moduleId) {
                throw new IllegalArgumentException("Message " + msgName + " send fail!This message must be sent from module " + moduleId);
            }
        }

    }

    /**
     * UI 与 Module 之间传递消息
     */
    public static class UI {
        public void register(ModuleMessageID msg, OnMessageListener listener) {
            if (listener == null) {
                return;
            }
            // A null listener is ignored rather than stored.
            MessageManager.getInstance().listenersById.put(msg, listener);
        }

        public void unregister(OnMessageListener listener) {
            if (listener == null) {
                return;
            }
            // Removes every message ID mapped to this listener, compared by identity.
            Iterator<?> itera = MessageManager.getInstance().listenersById.values().iterator();
            while (itera.hasNext()) {
                if (listener == itera.next()) {
                    itera.remove();
                }
            }
        }

        @SuppressWarnings("unchecked")
        public <T> T sendMessage(UIMessageID msg, Object... params) {
            MessageManager.checkParams(msg.getParamTypes(), msg.name(), params);
            // Loading must come before getModule, so that the module named by the message exists
            // when it is looked up.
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
            // The dialog is shown before dispatch. The module receives a LoadingDismissCallback
            // built from this UI and the caller's callback, not the callback itself.
            PromptUtils.showLoadingDialog();
            LoadingDismissCallback loadingCallback =
                    new LoadingDismissCallback(this, callback);
            module.handleUIAsyncMessage(msg, loadingCallback, params);
        }

        public void sendAsyncMessageWithoutLoadingDialog(UIAsyncMessageID msg, OnMessageResponseCallback<?> callback, Object... params) {
            MessageManager.checkParams(msg.getParamTypes(), msg.name(), params);
            ensureModuleLoaded(msg.getModuleID());
            BaseModule module = ModuleManager.getInstance().getModule(msg.getModuleID());
            // This works like sendAsyncMessage, except that no dialog is shown and the caller's
            // callback reaches the module unwrapped.
            module.handleUIAsyncMessage(msg, callback, params);
        }

        private static void ensureModuleLoaded(ModuleID moduleID) {
            // Loads the module only on first use, then updates its last-access timestamp on every
            // send, including the one that loaded it.
            if (!ModuleManager.getInstance().isAlreadyLoad(moduleID)) {
                ModuleManager.getInstance().loadModule(moduleID);
            }

            ModuleManager.getInstance().updateModuleLastAccessTimeStamp(moduleID);
        }
    }
}
