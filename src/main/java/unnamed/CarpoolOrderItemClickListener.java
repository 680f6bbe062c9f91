/*
 * Opens the carpool order details screen for a tapped list row and passes the order's id as the
 * "orderid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderListFragment;

public class CarpoolOrderItemClickListener implements AdapterView.OnItemClickListener {
    final CarpoolOrderListFragment fragment;

    public CarpoolOrderItemClickListener(CarpoolOrderListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header views, so the header count is subtracted to get the
        // adapter index. For example, with one header, position 3 reads adapter item 2.
        CarpoolOrder order = (CarpoolOrder) CarpoolOrderListFragment.getOrderAdapter(fragment).getItem(position -
                CarpoolOrderListFragment.getOrderListView(fragment).getHeaderViewsCount());
        Intent intent = new Intent(fragment.getActivity(), CarpoolOrderDetailsActivity.class);
        intent.putExtra("orderid", order.getOrderId());
        fragment.startActivity(intent);
    }
}
