/*
 * Receives the result of reading a card on the welcome screen and either opens denomination
 * selection or reports a failed read.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.nfc.datamodel.ChipIoReadCardBean;
import com.baidu.nfc.reader.CardReader;
import com.baidu.wallet.core.utils.GlobalUtils;

import java.util.ArrayList;

public class BusCardWelcomeReadCallback implements CardReader.ReadCardCallback {
	final BusCardWelcomeActivity activity;
	/**
	 * chargeTag is passed on unchanged to the next screen under the charge tag key.
	 */
	final Parcelable chargeTag;

	public BusCardWelcomeReadCallback(BusCardWelcomeActivity activity, Parcelable chargeTag) {
		this.activity = activity;
		this.chargeTag = chargeTag;
	}

	@Override
	public void onReadCard(ChipIoReadCardBean card, ArrayList stationArray) {
		// A read counts only when the card is non-null and both its cardAsn and oldBalance are
		// non-empty; stationArray is not used, and any other result shows dialog 241.
		if ((card != null) && (!TextUtils.isEmpty(card.cardAsn))
				&& (!TextUtils.isEmpty(card.oldBalance))) {
			Intent intent = new Intent();

			intent.putExtra("buscard_cardinfo_key", card);
			intent.putExtra("buscard_charge_tag_key", chargeTag);
			intent.setClass(activity, BusCardSelectFacesActivity.class);
			activity.startActivity(intent);

			return;
		}

		GlobalUtils.safeShowDialog(activity, 241, "");
	}
}
