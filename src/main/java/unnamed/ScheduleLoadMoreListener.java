/*
 * Starts loading the next page of schedules when the list reaches its load-more point.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 * 
 * 行程列表加载更多监听
 * 
 */
public class ScheduleLoadMoreListener implements OnLoadMoreStartListener {
	
	private final BusScheduleListPage page;

	public ScheduleLoadMoreListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onLoadMoreStart(LoadMoreContainer container) {
		// The page index advances before loading; the list callback later compares this index with
		// the total to decide whether more pages remain.
		BusScheduleListPage.nextPageIndex(page);
		BusScheduleListPage.loadMoreSchedulesOf(page);
	}
}
