/*
 * Reacts to a tap on one denomination tile of the select-faces screen. A usable denomination
 * becomes the current selection, and an unusable one may show its error message. The tile list is
 * redrawn in either case. Each listener holds its tile's denomination and the whole check response
 * that tile came from.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.datamodel.BusCardCheckResponse;
import com.baidu.nfc.datamodel.BusCardCheckResponse$Denomination;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;

public class BusCardDenominationClickListener implements View.OnClickListener {
	final BusCardSelectFacesActivity activity;
	final BusCardCheckResponse$Denomination denomination;
	final BusCardCheckResponse response;

	public BusCardDenominationClickListener(
			BusCardSelectFacesActivity activity,
			BusCardCheckResponse$Denomination sub, BusCardCheckResponse brspb) {
		this.activity = activity;
		this.denomination = sub;
		this.response = brspb;
	}

	@Override
	public void onClick(View view) {
		// Usable tiles take their index from the view tag, which must be an Integer set when the
		// tile was built; any other tag fails the cast.
		if (denomination.canUse) {
			BusCardSelectFacesActivity.setCurrentSelected(activity, ((Integer) view.getTag()).intValue());
		} else if ((response != null)
				&& (response.denominationList != null)
				&& (response.denominationList.length > 0)
				&& (BusCardSelectFacesActivity.isSelectionEnabled(activity))
				&& (!TextUtils.isEmpty(BusCardDenominationClickListener.this.denomination.errorMsg))) {
			// The toast appears only when the response holds at least one denomination, selection
			// is enabled and the tile has a non-empty errorMsg; otherwise a tap on an unusable
			// tile is silent.
			GlobalUtils.toast(BusCardSelectFacesActivity.getContext(activity),
					denomination.errorMsg);
		}

		LogUtil.d("BusCardSelectFacesActivity", "mCurrentSelected :"
				+ BusCardSelectFacesActivity.getCurrentSelected(activity));

		// Runs after both branches, so the list is refreshed even when nothing changed.
		BusCardSelectFacesActivity.refreshDenominations(activity, response);
	}
}
