/*
 * Keeps a process-wide registry of receivers per BroadcastID and delivers broadcasts to them
 * synchronously, on the caller's thread. register adds a receiver under one ID, and unregister
 * removes it from every ID. sendBroadcast checks the arguments against the ID's declared parameter
 * types, then calls each receiver registered for that ID. The map and its sets are unsynchronized
 * and shared through the single instance.
 */
package com.baidu.lbs.bus.lib.common.modules.core.broadcast;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BroadcastManager {
    private static BroadcastManager instance = null;
    /**
     * Each ID's set is created on its first registration and stays in the map, possibly empty,
     * after its receivers are unregistered.
     */
    private HashMap<BroadcastID, Set<OnBroadcastReceiver>> receiversById = new HashMap<BroadcastID, Set<OnBroadcastReceiver>>();

    public static BroadcastManager getInstance() {
        if (instance == null) {
            synchronized (BroadcastManager.class) {
                if (instance == null) {
                    instance = new BroadcastManager();
                }
            }
        }
        return instance;
    }

    public void register(BroadcastID id, OnBroadcastReceiver receiver) {
        Set<OnBroadcastReceiver> receiverSet = receiversById.get(id);
        if (receiverSet == null) {
            receiverSet = new HashSet<OnBroadcastReceiver>();
            receiversById.put(id, receiverSet);
        }
        // Registering the same receiver twice for one ID leaves one entry, though one receiver may
        // still be listed under several IDs.
        boolean exists = false;
        for (OnBroadcastReceiver registered : receiverSet) {
            if (registered == receiver) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            receiverSet.add(receiver);
        }
    }

    public void unregister(OnBroadcastReceiver receiver) {
        // Scans every ID's set and removes the receiver by identity, so one call detaches it
        // everywhere.
        for (Set<OnBroadcastReceiver> receivers : receiversById.values()) {
            Iterator<OnBroadcastReceiver> itera = receivers.iterator();
            while (itera.hasNext()) {
                if (receiver == itera.next()) {
                    itera.remove();
                }
            }
        }
    }

    private void checkParams(Class[] paramTypes, String broadcastName, Object... params) {
        if (params == null || paramTypes == null) {
            return;
        }
        int expectedParamCount = paramTypes.length;
        // Null arrays skip checking, but an empty params array fails here: two declared types and
        // no arguments throw an Error. Null arguments pass any type, while a String in an Integer
        // slot throws.
        if (paramTypes.length != params.length) {
            throw new Error("Command " + broadcastName + " params count not matched!");
        }
        for (int index = 0; index < expectedParamCount; index++) {
            Object param = params[index];
            if (param == null) {
                continue;
            }
            checkParamType(broadcastName, param.getClass(), paramTypes[index]);
        }
    }

    private void checkParamType(String broadcastName, Class<?> srcType, Class<?> destType) {
        if (srcType == null || !destType.isAssignableFrom(srcType)) {
            throw new Error("Command " + broadcastName + " param type not matched! src:" + srcType + " dest:" + destType);
        }
    }

    public void sendBroadcast(BroadcastID broadcastId, Object... params) {
        checkParams(broadcastId.getParamTypes(), broadcastId.name(), params);
        Set<OnBroadcastReceiver> receivers = receiversById.get(broadcastId);
        if (receivers != null) {
            // If the set changes during delivery, for example because a receiver adds or removes a
            // receiver for this ID, the exception is printed and the remaining receivers are
            // skipped.
            try {
                for (OnBroadcastReceiver receiver : receivers) {
                    receiver.onBroadcastReceived(broadcastId, params);
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }
        }
    }
}
