/*
 * Timer that unloads modules idle past their own timeout. On each message it scans the manager's
 * last access times, collects every module whose remaining time is negative, unloads them after
 * the scan, and schedules the next message for the smallest remaining time it saw.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.lib.common.modules.core.BaseModule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 定制的定时器<br/>
 */
public class ModuleTimeoutHandler extends Handler {

    final ModuleManager manager;

    public ModuleTimeoutHandler(ModuleManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {

        final long currTime = System.currentTimeMillis();

        Set<ModuleID> toBeRemoved = new HashSet<ModuleID>();

        long minReserverTime = Long.MAX_VALUE;

        for (ModuleID id : (Set<ModuleID>) ModuleManager.getLastAccessTimes(manager).keySet()) {

            final long lastAccessTime = (Long) ModuleManager.getLastAccessTimes(manager).get(id);
            final long maxReserveTime = ((BaseModule) ModuleManager.getModules(manager).get(id)).timeOutInMills();

            // if maxReserveTime == -1
            // means module will never be removed by
            // timeout manager
            if (maxReserveTime != -1) {

                // remaining reserve time; negative means expired
                final long currReserverTime = lastAccessTime + maxReserveTime - currTime;

                // Example: last access 1000, timeout 5000, now 4000 gives 2000 ms left, so this
                // module stays and the next check comes no later than 2000 ms.
                if (currReserverTime < 0) {

                    toBeRemoved.add(id);
                }

                minReserverTime = Math.min(minReserverTime, currReserverTime);
            }
        }

        // Unloading waits until the scan ends so that any change unloadModule makes to the maps
        // does not happen while they are iterated.
        for (ModuleID id : toBeRemoved) {

            manager.unloadModule(id);
        }

        // re-register the timeouthandler
        ModuleManager.getTimeoutHandler(manager).removeMessages(1);

        // When every module has timeout -1 or none are tracked, no new message is queued and
        // checking stops until something sends one again.
        if (minReserverTime != Long.MAX_VALUE) {

            ModuleManager.getTimeoutHandler(manager).sendEmptyMessageDelayed(1, minReserverTime);
        }
    }

}
