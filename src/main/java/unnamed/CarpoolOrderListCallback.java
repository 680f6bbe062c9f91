/*
 * Applies one page of carpool orders to the order list fragment. It is either a pull-to-refresh
 * reply, which replaces the adapter data, or a load-more reply, which appends to it, as chosen by
 * isLoadMore.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderListFragment;

import java.util.List;

public class CarpoolOrderListCallback implements RequestCallback<CarpoolOrderListResult> {
    final CarpoolOrderListFragment fragment;
    final boolean isLoadMore;
    
    public CarpoolOrderListCallback(CarpoolOrderListFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onFailure(CarpoolOrderListResult result) {
        if (isLoadMore) {
            // On failure, only the indicator that matches the request is ended. A load-more
            // failure also calls pageBack on the fragment, and a refresh failure reports an
            // unfinished refresh with false.
            CarpoolOrderListFragment.pageBack(fragment);
            CarpoolOrderListFragment.getPtrListView(fragment).loadMoreError();
        } else {
            CarpoolOrderListFragment.getPtrListView(fragment).setRefreshFinish(false);
        }
    }

    @Override
    public void onSuccess(CarpoolOrderListResult result) {
        List<CarpoolOrder> orders = result.getData().getList();
        int totalPage = result.getData().getTotalPage();
        
        if (!isLoadMore) {
            CarpoolOrderListFragment.getPtrListView(fragment).setRefreshFinish(true);
        }
        // More pages stay available only while the current page number is below totalPage and this
        // reply held orders. For example, page 2 of 3 with 10 orders keeps load-more on, while an
        // empty list or page 3 of 3 turns it off.
        CarpoolOrderListFragment.getPtrListView(fragment).loadMoreFinish(
                CarpoolOrderListFragment.getPageNo(fragment) < totalPage && orders.size() > 0);
        
        if (isLoadMore) {
            CarpoolOrderListFragment.getOrderAdapter(fragment).addData(orders);
        } else {
            CarpoolOrderListFragment.getOrderAdapter(fragment).updateData(orders);
        }
    }
}
