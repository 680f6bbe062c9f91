/*
 * Base class for modules, with every hook defaulting to a no-op, a null return or no registration,
 * so subclasses override only what they need. onCreate registers the module for the module message
 * ids and broadcast ids it declares. timeOutInMills defaults to TIME_OUT_FOREVER, which makes
 * ModuleManager skip idle tracking for the module.
 */
package com.baidu.lbs.bus.lib.common.modules.core;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.OnBroadcastReceiver;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageListener;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;

public abstract  class BaseModule implements OnBroadcastReceiver, OnMessageListener {

	/**
	 * Sentinel timeout. ModuleManager records access times and schedules timeout checks only for
	 * modules whose timeout differs from it.
	 */
	public static final long TIME_OUT_FOREVER = -1;

	/**
	 * @return the module message ids this module registers for
	 */
	protected ModuleMessageID[]	registerModuleMessageIDs() {
		return null;
	}

	protected boolean isMonitorEnabled() {
		return false;
	}

	public abstract ModuleID id();

	/**
	 * A value other than -1 is used by ModuleManager.loadModule as the delay in milliseconds
	 * before its timeout check message fires.
	 */
	public long timeOutInMills() {
		return TIME_OUT_FOREVER;
	}

	/**
	 * ModuleManager.loadModule calls this once, before storing the module. A null array from
	 * either registration hook means nothing of that kind is registered.
	 */
	public void onCreate() {
		ModuleMessageID[] moduleMessageIDs = registerModuleMessageIDs();
		if (moduleMessageIDs != null) {
			for(ModuleMessageID id : moduleMessageIDs) {
				MessageManager.fromUI().register(id, this);
			}
		}
		BroadcastID[] ids = registerBroadcasts();
		if (ids != null) {
			for (BroadcastID id : ids) {
				BroadcastManager.getInstance().register(id, this);
			}
		}
	}

	/**
	 * Called by ModuleManager.unloadModule before the module is removed from its map.
	 */
	public void onDestroy() {
	}

    /**
     * UI发送来的同步消息。
     */
    public Object handleUISyncMessage(UIMessageID id, Object... parameters) {
		return null;
	}

    /**
     * UI发送来的异步消息。
     */
    public void handleUIAsyncMessage(UIAsyncMessageID id, OnMessageResponseCallback callback,Object... parameters) {

	}

    /**
     * Module发送来的同步消息。
     */
    @Override
    public Object handleModuleSyncMessage(ModuleMessageID id, Object... parameters) {
        return null;
    }

    /**
     * Module发送来的异步消息。
     */
    @Override
    public void handleModuleAsyncMessage(ModuleAsyncMessageID id, OnMessageResponseCallback callback, Object... parameters) {

    }

    /**
     * 广播消息。
     */
    protected BroadcastID[] registerBroadcasts() {
		return null;
	}

	@Override
	public void onBroadcastReceived(BroadcastID id, Object... data) {

	}
}
