/*
 * Receives the wallet's payment result for an order details page. On success it shows the
 * activity's loading dialog and broadcasts the status change at once. It also posts a
 * PayResultDelayRunnable that reloads the details 2000 ms later.
 */
package unnamed;

import android.os.Handler;

import com.baidu.lbs.bus.lib.common.WalletHelper.IPayCallback;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

public class InterCityOrderDetailsPayResultCallback implements IPayCallback{

    final InterCityOrderDetailsPage page;

    public InterCityOrderDetailsPayResultCallback(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    /**
     * Only a succeeded payment is handled; other results do nothing. The loading dialog stays up
     * through the 2000 ms wait.
     */
    @Override
    public void onPayResult(int status, String msg) {
        if (status == IPayCallback.STATE_CODE_SUCCEED) {
            ((BusBaseActivity) page.getActivity()).showLoadingDialog();

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The runnable reaches the page through this callback.
            new Handler().postDelayed(new PayResultDelayRunnable(this), 2000);

            EventNotification.getInstance().notify(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED);
        }

    }
}
