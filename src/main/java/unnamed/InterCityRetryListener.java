/*
 * Sends the schedule details request again on the details page each time a retry is asked for. It
 * keeps no state beyond the page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

public class InterCityRetryListener implements OnRetryListener {
    final InterCityScheduleDetailsPage page;

    public InterCityRetryListener(InterCityScheduleDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onRetry() {
        InterCityScheduleDetailsPage.requestScheduleDetails(page);
    }
}
