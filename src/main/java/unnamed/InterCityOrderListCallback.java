/*
 * Handles the reply to one page request of the inter-city order list. With refresh true, the rows
 * are appended to the adapter and a failure shows a load-more error. With refresh false, the
 * adapter data is replaced and the refresh-finish state is set on the pull-to-refresh list view.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

import java.util.List;

public class InterCityOrderListCallback implements RequestCallback {
    final InterCityOrderListFragment fragment;
    final boolean refresh;

    public InterCityOrderListCallback(InterCityOrderListFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(final BaseResult data) {
        handleListSuccess((CarpoolOrderListResult) data);
    }

    @Override
    public void onFailure(final BaseResult data) {
        handleListFailure((CarpoolOrderListResult) data);
    }

    public void handleListSuccess(final CarpoolOrderListResult result) {
        // result.getData() is dereferenced without a check, so a successful reply must carry data.
        List<CarpoolOrder> list = result.getData().getList();
        int totalPage = result.getData().getTotalPage();
        if (!refresh) {
            InterCityOrderListFragment.getPtrListView(fragment).setRefreshFinish(true);
        }
        // Load-more stays open only while the fragment's page is below totalPage and this reply
        // had rows. For example, page 2 of 3 with 10 rows gives true, page 3 of 3 gives false, and
        // an empty list gives false.
        InterCityOrderListFragment.getPtrListView(fragment).loadMoreFinish(
                InterCityOrderListFragment.getPage(fragment) < totalPage && list.size() > 0);
        if (refresh) {
            InterCityOrderListFragment.getAdapter(fragment).addData(list);
        } else {
            InterCityOrderListFragment.getAdapter(fragment).updateData(list);
        }
    }

    public void handleListFailure(final CarpoolOrderListResult result) {
        if (refresh) {
            // pageBack runs on the fragment before the list shows its load-more error.
            InterCityOrderListFragment.pageBack(fragment);
            InterCityOrderListFragment.getPtrListView(fragment).loadMoreError();
        } else {
            InterCityOrderListFragment.getPtrListView(fragment).setRefreshFinish(false);
        }
    }

}
