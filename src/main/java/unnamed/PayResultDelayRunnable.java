/*
 * The delayed step of a successful payment: when the delay posted by
 * InterCityOrderDetailsPayResultCallback ends, reloads that callback's page with refresh false.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

class PayResultDelayRunnable implements Runnable {
    final InterCityOrderDetailsPayResultCallback callback;

    PayResultDelayRunnable(InterCityOrderDetailsPayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        InterCityOrderDetailsPage.callLoadOrderDetails(callback.page, false);
    }
}
