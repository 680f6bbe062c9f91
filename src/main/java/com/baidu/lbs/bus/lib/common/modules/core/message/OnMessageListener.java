package com.baidu.lbs.bus.lib.common.modules.core.message;

import com.baidu.lbs.bus.lib.common.modules.ModuleAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;

/**
 * 消息监听者
 **/

public interface OnMessageListener<T> {
    /**
     * Found through MessageManager.UI.register. In debug builds a sync result is checked against
     * the message's declared return class.
     */
    T handleModuleSyncMessage(ModuleMessageID moduleMsgId, Object... params);

    void handleModuleAsyncMessage(ModuleAsyncMessageID moduleAsyncMsgId, OnMessageResponseCallback<T> callback, Object... params);
}
