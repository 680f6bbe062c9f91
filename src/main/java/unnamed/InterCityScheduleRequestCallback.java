/*
 * Handles schedule list responses for both refresh and load-more, chosen by the loadMore flag.
 * Results apply only while requestId still equals the page's query time, so responses to earlier
 * queries are dropped. Load-more appends; refresh replaces the list, shows the redirect
 * recommendation and sets the empty-state hint; failures report a load-more error or a failed
 * refresh.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityBusListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

import java.util.List;

public class InterCityScheduleRequestCallback implements RequestCallback {

    final InterCityScheduleListPage page;

    final boolean loadMore;

    final long requestId;

    public InterCityScheduleRequestCallback(final InterCityScheduleListPage page,
                                            long requestId, boolean loadMore) {
        this.page = page;
        this.requestId = requestId;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleFailure((InterCityBusListResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleSuccess((InterCityBusListResult) baseResult);
    }

    public void handleSuccess(InterCityBusListResult result) {
        if (page.isAdded()) {
            // Any mismatch with the page's current query time means this response belongs to an
            // earlier query and is ignored.
            if ((InterCityScheduleListPage.getQueryTime(page) == requestId)) {
                List<InterCityBusSchedule> scheduleList = result.getData()
                        .getCarpools();
                // The empty-finish flag is consumed by the first matching response: it is cleared,
                // and only if that response has no schedules and a redirect count of 0 does the
                // page show a toast and go back to the channel.
                if (InterCityScheduleListPage.isEmptyFinish(page)) {
                    InterCityScheduleListPage.setEmptyFinish(page, false);
                    if (scheduleList.size() == 0
                            && result.getData().getRedirect().getCount() == 0) {
                        PromptUtils.showToast("暂无发车班次");
                        InterCityScheduleListPage.backToChannel(page);
                    }
                }

                int totalPage = result.getData().getTotal();
                // More loading stays enabled while the page index is below the total; for example
                // page 2 of 3 allows more, page 3 of 3 does not.
                InterCityScheduleListPage.getPtrListView(page).loadMoreFinish(
                        InterCityScheduleListPage.getPageIndex(page) < totalPage);
                if (this.loadMore) {
                    InterCityScheduleListPage.getAdapter(page).addData(scheduleList);
                } else {
                    InterCityScheduleListPage.getAdapter(page).clearData();
                    InterCityScheduleListPage.getAdapter(page).setData(scheduleList);
                    Redirect redirect = result.getData().getRedirect();
                    InterCityScheduleListPage.showRecommend(page, redirect);

                    InterCityScheduleListPage.getPtrListView(page).setRefreshFinish(true);
                    // A redirect count above 0 selects bus_intercitybus_schedule_empty as the
                    // hint, otherwise bus_all_schedule_empty.
                    InterCityScheduleListPage.getPtrListView(page).getEmptyStateView()
                            .setNoDataHint(redirect.getCount() > 0 ? R.string.bus_intercitybus_schedule_empty
                                    : R.string.bus_all_schedule_empty);
                }
            }
        }
    }

    public void handleFailure(InterCityBusListResult result) {
        // Failures use the same requestId filter as success.
        if (InterCityScheduleListPage.getQueryTime(page) == requestId) {
            if (this.loadMore) {
                InterCityScheduleListPage.getPtrListView(page).loadMoreError();
            } else {
                InterCityScheduleListPage.getPtrListView(page).setRefreshFinish(false);
            }
        }
    }
}
