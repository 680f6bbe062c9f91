/*
 * Handles one page of the carpool list request. On success it sorts the returned carpools by
 * departure time, takes the server's page number, and sets whether more can load. It then either
 * appends the page (load more) or places it ahead of the schedules already shown (refresh). On
 * failure it ends the active loading indicator and, for load more, rolls back the page number.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

import java.util.Collections;
import java.util.List;

public class PassengerCarpoolListCallback
	implements RequestCallback
{

	final boolean loadMore;
	final CarpoolListPage page;
	final boolean updateOverlays;

	public PassengerCarpoolListCallback(CarpoolListPage page, boolean loadMore, boolean updateOverlays)
	{
		this.page = page;
		this.loadMore = loadMore;
		this.updateOverlays = updateOverlays;
	}

	public void handleCarpoolListFailed(CarpoolListResult result)
	{
		// A failure ends whichever indicator the request started: a load-more error, which also
		// takes back the page number raised for it, or a refresh marked unsuccessful.
		if (loadMore)
		{
			CarpoolListPage.decrementPageNo(page);
			CarpoolListPage.getPtrListView(page).loadMoreError();
			return;
		} else
		{
			CarpoolListPage.getPtrListView(page).setRefreshFinish(false);
			return;
		}
	}

	public void handleCarpoolListLoaded(CarpoolListResult result)
	{
		List carpools = result.getData().getCarpools();
		Collections.sort(carpools, new DepartureTimeComparator(this));
		int total = result.getData().getTotal();
		CarpoolListPage.setPageNo(page, result.getData().getPage());
		// Load-more stays on only while the returned page number is below total: page 2 with total
		// 3 keeps it on, while page 3 with total 3 turns it off.
		CarpoolListPage.getPtrListView(page).loadMoreFinish(CarpoolListPage.getPageNo(page) < total);
		if (loadMore)
		{
			// Removing then adding moves any schedule already listed (by equals) to the end, so an
			// entry repeated across pages shows only once.
			CarpoolListPage.getScheduleAdapter(page).getData().removeAll(carpools);
			CarpoolListPage.getScheduleAdapter(page).addData(carpools);
			return;
		}
		if (CarpoolListPage.getPageNo(page) <= 1)
		{
			CarpoolListPage.getPtrListView(page).setRefreshEnable(false);
		}
		// newly loaded carpools first, followed by the ones already shown
		carpools.removeAll(CarpoolListPage.getScheduleAdapter(page).getData());
		carpools.addAll(CarpoolListPage.getScheduleAdapter(page).getData());
		// A schedule that was already shown keeps its old position and object, because its fresh
		// copy was removed from the new list above.
		CarpoolListPage.getScheduleAdapter(page).setData(carpools);
		CarpoolListPage.getPtrListView(page).setRefreshFinish(true);
		CarpoolListPage.getPtrListView(page).getEmptyStateView().setNoDataHint(R.string.carpool_schedule_empty);
		// Selection runs only when the request asked for overlay updates and the page has a
		// carpool id, and it receives the merged list.
		if (updateOverlays && !StringUtils.isEmpty(CarpoolListPage.getCarpoolId(page)))
		{
			CarpoolListPage.selectCarpool(page, carpools);
		}
	}

	@Override
	public void onFailure(BaseResult result)
	{
		handleCarpoolListFailed((CarpoolListResult)result);
	}

	@Override
	public void onSuccess(BaseResult result)
	{
		handleCarpoolListLoaded((CarpoolListResult)result);
	}
}
