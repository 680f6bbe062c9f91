/*
 * Pull-to-refresh listener that sets the page's page index back to 1 and then calls
 * refreshSchedules, so the later has-more-pages check compares the total against page 1.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

public class InterCityScheduleRefreshListener implements OnRefreshStartListener {

    final InterCityScheduleListPage page;

    public InterCityScheduleRefreshListener(final InterCityScheduleListPage page) {
        this.page = page;
    }

    @Override
    public void onRefreshStart(PtrView v) {
        InterCityScheduleListPage.setPageIndex(page, 1);
        InterCityScheduleListPage.refreshSchedules(page);
    }

}
