/*
 * Applies the result of a schedule-list request to the list page. The loadMore flag given at
 * construction decides whether the result replaces the list or is appended as a further page. A
 * refresh clears the rows, refills the station filters, sets the redirect, empty-state hint and
 * title, and re-reads the selected stations; a load-more only appends rows. Failures end the
 * matching loading state as failed.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusScheduleListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

import java.util.List;

/**
 * 
 * 车次列表请求回调
 * 
 */
public class ScheduleListCallback implements RequestCallback {
	private final BusScheduleListPage page;
	private final boolean loadMore;

	public ScheduleListCallback(BusScheduleListPage page, boolean loadMore) {
		this.page = page;
		this.loadMore = loadMore;
	}

	@Override
	public void onFailure(BaseResult result) {
		onListFailed((BusScheduleListResult) result);
	}

	@Override
	public void onSuccess(BaseResult result) {
		onListLoaded((BusScheduleListResult) result);
	}

	/**
	 * 车次列表加载成功后执行
	 */
	public void onListLoaded(BusScheduleListResult result) {
		// A result is dropped when the page is detached or its tag differs from the page's current
		// request tag, so a reply to an older request cannot overwrite newer data.
		if (!page.isAdded() || BusScheduleListPage.getRequestTag(page) != result.getTag()) {
			return;
		}
		List<BusSchedule> scheduleList = result.getData().getScheduleList();
		int total = result.getData().getTotal();
		// More pages are offered while the current page index is below total; for example, page 2
		// with a total of 5 keeps loading enabled, while page 5 does not.
		BusScheduleListPage.getPtrScheduleList(page).loadMoreFinish(BusScheduleListPage.getPageIndex(page) < total);
		if (loadMore) {
			BusScheduleListPage.getScheduleAdapter(page).addData(scheduleList);
		} else {// 刷新
			BusScheduleListPage.getScheduleAdapter(page).clearData();
			BusScheduleListPage.setStations(page, result.getData().getStartStationList());
			BusScheduleListPage.getStartStationAdapter(page).addData(result.getData().getStartStationList());
			BusScheduleListPage.getArrivalStationAdapter(page).addData(result.getData().getArrivalStationList());
			BusScheduleListPage.getScheduleAdapter(page).setData(scheduleList);

			Redirect redirect = result.getData().getRedirect();
			BusScheduleListPage.updateRedirect(page, redirect);
			BusScheduleListPage.getPtrScheduleList(page).setRefreshFinish(true);
			// Reading the count requires that every refresh result carries a non-null redirect.
			BusScheduleListPage.getPtrScheduleList(page).getEmptyStateView().setNoDataHint(
					redirect.getCount() > 0 ? R.string.bus_schedule_empty : R.string.bus_carpool_schedule_empty);

			// The stations are read back from the adapters after they were refilled, so the page's
			// start and arrival stations follow whatever the adapters now mark as selected.
			BusScheduleListPage.setStartStation(page, BusScheduleListPage.getStartStationAdapter(page).getSelectedStation());
			BusScheduleListPage.setArrivalStation(page, BusScheduleListPage.getArrivalStationAdapter(page).getSelectedStation());
			String title = result.getData().getTitle();
			// With no title from the server, the title falls back to the two city names joined by
			// a dash, for example A and B give "A-B".
			if (TextUtils.isEmpty(title)) {
				title = BusScheduleListPage.getStartCity(page).getCnName() + "-" + BusScheduleListPage.getArrivalCity(page).getCnName();
			}
			BusScheduleListPage.getHostActivity(page).setTitle(title);
			BusScheduleListPage.updateFilterSelectionOf(page);
		}
	}

	/**
	 * 车次列表加载失败后执行
	 */
	public void onListFailed(BusScheduleListResult result) {
		if (loadMore) {
			BusScheduleListPage.getPtrScheduleList(page).loadMoreError();
		} else {
			BusScheduleListPage.getPtrScheduleList(page).setRefreshFinish(false);
		}
	}
}
