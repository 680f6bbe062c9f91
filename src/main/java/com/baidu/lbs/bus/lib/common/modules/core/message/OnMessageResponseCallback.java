/*
 * Base class for async message replies. Subclasses supply success and failure handlers. The final
 * onMessageResponseCheck verifies, in debug builds, a non-null response's class against the
 * message's declared return class before it calls onResponseSuccess.
 */
package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;

/**
 * 消息响应回调
 */
public abstract class OnMessageResponseCallback<T> {
    public abstract void onResponseSuccess(T response);

    public abstract void onResponseFail(int errorCode);

    public final void onMessageResponseCheck(UIAsyncMessageID msg, T response) {
        if (AppConfig.isDebug()) {
            if (response != null) {
                Class<?> expectedReturnType = msg.getReturnClass();
                checkReturnType(msg.name(), expectedReturnType, response.getClass());
            }
        }
        onResponseSuccess(response);
    }

    private void checkReturnType(String msgName, Class<?> expectedReturnType, Class<?> realReturnType) {
        // Void or Object as the declared class accepts any response unchecked. Any other mismatch
        // throws an Error.
        if (expectedReturnType.isAssignableFrom(Void.class)) {
            return;
        }
        if (!expectedReturnType.isAssignableFrom(realReturnType)) {
            throw new Error("Message " + msgName + " return class mismatch!");
        }
    }

}
