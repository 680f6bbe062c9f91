/*
 * Opens the detail screen for a tapped combined order, using the fragment's adapter to build the
 * intent for that order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.plugin.passenger.page.FusionOrderListFragment;

public class FusionOrderItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final FusionOrderListFragment fragment;

	public FusionOrderItemClickListener(FusionOrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list view's position counts header views, so subtracting the header count gives the
		// adapter index; with one header, position 3 reads item 2.
		CombineOrder order = (CombineOrder) FusionOrderListFragment.adapterOf(fragment).getItem(position
				- FusionOrderListFragment.listViewOf(fragment).getHeaderViewsCount());
		Intent intent = FusionOrderListFragment.adapterOf(fragment).getOrderDetailIntent(fragment.getActivity(), order);
		// No activity starts when the adapter returns no intent for the order.
		if (intent != null)
			fragment.startActivity(intent);
	}

}
