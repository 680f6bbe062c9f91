/*
 * Receives the result of a schedule-details request for one schedule on the list page and decides
 * what happens next. When seats remain, it opens the order-filling screen with the cities, the
 * details and the chosen day. When none remain, it marks the row as sold out and redraws the list.
 * A failure with error code 30002 refreshes the list. Both paths first return if the page is no
 * longer attached, so no UI work runs after the page has left.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.FillinOrderActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 * 
 * 车次详情请求回调
 * 
 */
public class BusScheduleDetailsCallback implements RequestCallback {
	private final BusScheduleListPage page;
	private final BusSchedule schedule;

	public BusScheduleDetailsCallback(BusScheduleListPage page, BusSchedule schedule) {
		this.page = page;
		this.schedule = schedule;
	}

	@Override
	public void onFailure(BaseResult result) {
		onDetailsFailed((ScheduleDetailsResult) result);
	}

	@Override
	public void onSuccess(BaseResult result) {
		onDetailsLoaded((ScheduleDetailsResult) result);
	}

	/**
	 * 加载车次详情成功后执行
	 */
	public void onDetailsLoaded(ScheduleDetailsResult result) {
		if (!page.isAdded()) {
			return;
		}
		BusScheduleDetails data = result.getData();
		// A sellable count of zero means sold out; any other value, negative ones included, opens
		// the order screen.
		if (data.getCansellCountAmount() != 0) {
			Intent intent = new Intent(page.getActivity(), FillinOrderActivity.class);
			Bundle extras = new Bundle();
			extras.putString("id", schedule.getId());
			extras.putSerializable("startCity", BusScheduleListPage.getStartCity(page));
			extras.putSerializable("arrivalCity", BusScheduleListPage.getArrivalCity(page));
			extras.putSerializable("schedule_details", data);
			extras.putBoolean("showHeader", false);
			extras.putLong("startTime", BusScheduleListPage.getTimeBar(page).getSelectedCalendar().getTimeInMillis());
			intent.putExtras(extras);
			// Started for result with request code 715, which comes back to the page in its
			// onActivityResult.
			page.startActivityForResult(intent, 715);
		} else { // 已经售完
			PromptUtils.showToast("该班次已售完，请选择其他班次");
			// The row text is changed locally, so the list shows the schedule as having no tickets
			// without another request.
			schedule.setCanSellCount("无票");
			BusScheduleListPage.getScheduleAdapter(page).notifyDataSetChanged();
		}
	}

	/**
	 * 加载车次详情失败后执行
	 */
	public void onDetailsFailed(ScheduleDetailsResult result) {
		if (!page.isAdded() || page.getActivity() == null) {
			return;
		}
		if (result.errno == 30002) {
			BusScheduleListPage.getPtrScheduleList(page).performRefresh();
		}
	}
}
