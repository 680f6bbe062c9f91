/*
 * Receives the reply to one arrival-city search and shows it on the page, but only if the page's
 * keyword still equals the keyword the request was made for. Success and failure both attach the
 * page's empty view to the result list and load the returned cities into the adapter. They differ
 * in the empty state they set, and only success sets the no-data hint.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ArrivalCityListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchArrivalCityPage;

public class ArrivalCityRequestCallback implements RequestCallback {

    final SearchArrivalCityPage page;
    /**
     * Keyword the request was sent for; it is compared with the page's current keyword so that
     * replies to older input are dropped.
     */
    final String keyword;

    public ArrivalCityRequestCallback(SearchArrivalCityPage page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }

    public void onFailure(BaseResult result) {
        handleFailure((ArrivalCityListResult) result);
    }

    public void onSuccess(BaseResult result) {
        handleSuccess((ArrivalCityListResult) result);
    }

    public void handleSuccess(ArrivalCityListResult result) {
        // Stale replies are ignored: if the user typed "ab" and then "abc", the reply for "ab" no
        // longer matches the keyword and is only logged.
        if (keyword.equals(SearchArrivalCityPage.getKeyword(page))) {
        	SearchArrivalCityPage.getResultList(page).setEmptyView(SearchArrivalCityPage.getEmptyView(page));
            SearchArrivalCityPage.getEmptyView(page).updateState(EmptyState.NO_DATA);
            SearchArrivalCityPage.getResultAdapter(page).changeData(result.getData().getCitys(), keyword);
            // The hint is formatted with the keyword and appears whenever the new data leaves the
            // list empty.
            SearchArrivalCityPage.getEmptyView(page).setNoDataHint(SearchArrivalCityPage.getBaseActivity(page).getString(R.string.bus_search_no_schedule_hint, keyword));
        } else {
            LogUtils.d(SearchArrivalCityPage.getLogTag(page), "onSuccess ingore " + keyword);
        }
    }

    public void handleFailure(ArrivalCityListResult result) {
        if (keyword.equals(SearchArrivalCityPage.getKeyword(page))) {
        	SearchArrivalCityPage.getResultList(page).setEmptyView(SearchArrivalCityPage.getEmptyView(page));
            // The check covers any network connection. No connection and a failed request get
            // different empty states.
            boolean networkConnected = WebUtils.isNetworkConnected(BusAppContext.getAppContext());

            if (!networkConnected) {
                SearchArrivalCityPage.getEmptyView(page).updateState(EmptyState.WIFI_OFF);
            } else {
                SearchArrivalCityPage.getEmptyView(page).updateState(EmptyState.FAILED);
            }

            // The failure result's city list is still passed on, so the adapter stays in step with
            // the latest keyword.
            SearchArrivalCityPage.getResultAdapter(page).changeData(result.getData().getCitys(), keyword);
        } else {
            LogUtils.d(SearchArrivalCityPage.getLogTag(page), "onFailure ingore " + keyword);
        }
    }
}
