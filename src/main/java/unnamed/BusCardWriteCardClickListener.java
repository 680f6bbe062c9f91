/*
 * Handles the write-card button on the select-faces screen. It dismisses dialog 50002 and then
 * opens the NFC write-card screen. The screen receives the current order's number, amount,
 * creation time and status message, plus the charge tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BusCardWriteCardClickListener implements View.OnClickListener {
	final BusCardSelectFacesActivity activity;

	public BusCardWriteCardClickListener(BusCardSelectFacesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GlobalUtils.safeDismissDialog(activity, 50002);

		Intent localIntent2 = new Intent();
		// The from key marks this launch with the value nfcwritecardactivity_from_exception.
		localIntent2
				.putExtra(
						"buscard_card_nfcwritecardactivity_from_key",
						"nfcwritecardactivity_from_exception");
		// The order response and its orderInfoDto must be non-null, since each of the four fields
		// is read from them directly.
		localIntent2
				.putExtra(
						"buscard_card_nfcwritecard_orderno_key",
						BusCardSelectFacesActivity.getOrderResponse(activity).orderInfoDto.orderNo);
		localIntent2
				.putExtra(
						"buscard_card_nfcwritecard_orderamount_key",
						BusCardSelectFacesActivity.getOrderResponse(activity).orderInfoDto.orderAmount);
		localIntent2
				.putExtra(
						"buscard_card_nfcwritecard_order_create_time_key",
						BusCardSelectFacesActivity.getOrderResponse(activity).orderInfoDto.createTime);
		localIntent2
				.putExtra(
						"buscard_card_nfcwritecard_order_status_key",
						BusCardSelectFacesActivity.getOrderResponse(activity).orderInfoDto.orderStatusMsg);

		localIntent2.putExtra("buscard_charge_tag_key",
				BusCardSelectFacesActivity.getChargeTag(activity));

		// The context is the host's getActivity() result rather than the listener's activity
		// object.
		localIntent2.setClass(BusCardWriteCardClickListener.this.activity.getActivity(),
				NFCWriteCardActivity.class);

		activity.startActivity(localIntent2);
	}
}
