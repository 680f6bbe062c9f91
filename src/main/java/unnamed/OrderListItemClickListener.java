/*
 * Opens InterCityOrderDetailsActivity for the tapped list row, passing the order id under
 * "orderid", the key ConfirmTakeListener later reads.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

public class OrderListItemClickListener implements AdapterView.OnItemClickListener {

    final InterCityOrderListFragment fragment;

    public OrderListItemClickListener(InterCityOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position counts header views, so they are subtracted to get the adapter index.
        // For example, with one header, position 3 maps to adapter item 2.
        CarpoolOrder item = (CarpoolOrder) InterCityOrderListFragment.getAdapter(fragment)
                .getItem(position - InterCityOrderListFragment.getListView(fragment).getHeaderViewsCount());
        Intent intentPOI = new Intent(fragment.getActivity(), InterCityOrderDetailsActivity.class);
        intentPOI.putExtra("orderid", item.getOrderId());
        fragment.startActivity(intentPOI);
    }
}
