/*
 * Load-more listener that advances the page's page index and then fetches the next page of
 * schedules.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

public class InterCityScheduleLoadMoreListener implements
        OnLoadMoreStartListener {

    final InterCityScheduleListPage page;

    public InterCityScheduleLoadMoreListener(final InterCityScheduleListPage page) {
        this.page = page;
    }

    @Override
    public void onLoadMoreStart(LoadMoreContainer container) {
        // The index is raised before loading, and the request callback later compares it with the
        // total page count to decide whether more pages remain.
        InterCityScheduleListPage.increasePageIndex(page);
        InterCityScheduleListPage.loadMoreSchedules(page);
    }

}
