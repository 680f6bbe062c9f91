/*
 * Applies the reply to one search made with SearchCityResult types to the city search page, and
 * ignores it when the page's keyword no longer equals the keyword the request was sent with. A
 * current reply attaches the empty view to the city list and hands the returned cities to the
 * adapter. Success also shows the no-data state with a hint naming the keyword, and failure shows
 * the offline state or the failed state.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.SearchCityResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class SearchCityResultCallback implements RequestCallback {

    final SearchCityPage page;
    /**
     * Request keyword, fixed at construction and compared with equals on every reply.
     */
    final String keyword;

    public SearchCityResultCallback(SearchCityPage page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }

    public void onFailure(BaseResult result) {
        handleFailure((SearchCityResult) result);
    }

    public void onSuccess(BaseResult result) {
        handleSuccess((SearchCityResult) result);
    }

    public void handleSuccess(SearchCityResult result) {
        // For example, a reply for "sh" that arrives after the box was changed to "sha" fails this
        // test and is only logged.
        if (keyword.equals(SearchCityPage.getKeyword(page))) {
            SearchCityPage.getCityList(page).setEmptyView(SearchCityPage.getEmptyView(page));
            SearchCityPage.getEmptyView(page).updateState(EmptyState.NO_DATA);
            SearchCityPage.getAdapter(page).changeData(result.getData().getCitys(), keyword);
            SearchCityPage.getEmptyView(page).setNoDataHint(SearchCityPage.getHostActivity(page).getString(R.string.bus_search_no_schedule_hint, keyword));
        } else {
            LogUtils.d(SearchCityPage.getLogTag(page), "onSuccess ingore " + keyword);
        }
    }

    public void handleFailure(SearchCityResult result) {
        if (keyword.equals(SearchCityPage.getKeyword(page))) {
            SearchCityPage.getCityList(page).setEmptyView(SearchCityPage.getEmptyView(page));
            // This tests any network connection to choose between the offline and failed states.
            boolean networkConnected = WebUtils.isNetworkConnected(BusAppContext.getAppContext());
            if (!networkConnected) {
                SearchCityPage.getEmptyView(page).updateState(EmptyState.WIFI_OFF);
            } else {
                SearchCityPage.getEmptyView(page).updateState(EmptyState.FAILED);
            }
            // Failure still replaces the adapter's data with the result's city list for this
            // keyword.
            SearchCityPage.getAdapter(page).changeData(result.getData().getCitys(), keyword);
        } else {
            LogUtils.d(SearchCityPage.getLogTag(page), "onFailure ingore " + keyword);
        }
    }
}
