/*
 * Handler that answers every message, whatever its what code, by calling doRequestDriverLocation,
 * so each delayed message queued by the request callback triggers one new request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;

public class DriverLocationHandler extends Handler {

    final InterCityShowDriverLocationPage page;

    public DriverLocationHandler(final InterCityShowDriverLocationPage page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message msg) {
        InterCityShowDriverLocationPage.doRequestDriverLocation(page);
    }

}
