package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;

import java.util.HashMap;

/**
 * Holds the single listener per message ID, plus the argument and return-type checks shared by the
 * module and UI senders.
 */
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

    public static MessageManager$Module fromModule(BaseModule module) {
        return new MessageManager$Module(module);
    }

    public static MessageManager$UI fromUI() {
        return new MessageManager$UI();
    }

    /**
     * Only enforced in debug builds; otherwise always true. An expected type that accepts Void,
     * such as Void or Object, returns false so callers drop the result. A non-assignable result
     * throws Error.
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

    /**
     * Runs in every build, unlike checkReturnType. Throws Error on a count mismatch or a
     * non-assignable argument. Null arguments match any type, and null paramTypes skips checking.
     */
    static void checkParams(Class[] paramTypes, String msgName, Object... params) {
        if ((params == null && params.length <= 0) || paramTypes == null) {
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
}
