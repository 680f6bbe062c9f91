/*
 * Runnable that ends the app process when run; SettingRestartClickListener posts it with a delay.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;

class ExitAppRunnable implements Runnable {
    final SettingRestartClickListener owner;

    ExitAppRunnable(SettingRestartClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        BusAppContext.exitProcess();
    }
}
