/*
 * Opens the detail screen for a tapped history row. It bundles the chosen order with the service
 * phone, FAQ and feed values of the activity's current order query response.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.nfc.BusCardTransactionDetailActivity;
import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.nfc.datamodel.BusCardOrderQueryIndexResponse$Order;

public class BusCardHistoryItemClickListener implements
		AdapterView.OnItemClickListener {
	final BusCardTransactionHostoryActivity activity;

	public BusCardHistoryItemClickListener(BusCardTransactionHostoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The list position indexes the adapter's orders directly, so row order on screen must
		// match the adapter's order list.
		BusCardOrderQueryIndexResponse$Order localItem = BusCardTransactionHostoryActivity
				.getAdapter(activity).getOrder(position);
		Intent localIntent = new Intent();
		localIntent.putExtra("buscard_charge_order_key", localItem);
		// The order query response is read three times here and must be non-null whenever rows can
		// be tapped.
		localIntent
				.putExtra(
						"buscard_charge_servicephone_key",
						BusCardTransactionHostoryActivity.getOrderQueryResponse(activity).servicePhoneNo);
		localIntent
				.putExtra(
						"buscard_charge_faq_key",
						BusCardTransactionHostoryActivity.getOrderQueryResponse(activity).faq);
		localIntent
				.putExtra(
						"buscard_charge_feed_key",
						BusCardTransactionHostoryActivity.getOrderQueryResponse(activity).feed);

		localIntent.setClass(
				BusCardTransactionHostoryActivity.getContext(activity),
				BusCardTransactionDetailActivity.class);

		activity.startActivity(localIntent);
	}
}
