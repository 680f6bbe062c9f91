/*
 * Forwards a click on a page action to the schedule details page, which then shows its schedule
 * dialog; the action argument itself is never examined.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;

public class InterCityActionClickListener implements OnActionClickListener {
    final InterCityScheduleDetailsPage page;

    public InterCityActionClickListener(InterCityScheduleDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(Action action) {
        InterCityScheduleDetailsPage.showScheduleDialog(page);
    }
}
