/*
 * Runnable that ends the app process; ApiTypeChangeListener posts it one second after an
 * environment switch.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;

class RestartAppRunnable implements Runnable {
    final ApiTypeChangeListener owner;

    RestartAppRunnable(ApiTypeChangeListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        BusAppContext.exitProcess();
    }
}
