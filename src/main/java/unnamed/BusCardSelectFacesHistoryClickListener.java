/*
 * Handles the history button on the select-faces screen. Without a network it shows dialog 11 and
 * stops. When the user is not logged in, it starts a login whose callback opens history after
 * success. When the user is logged in, it opens the transaction history screen directly for the
 * current card.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

public class BusCardSelectFacesHistoryClickListener implements
		View.OnClickListener {
	final BusCardSelectFacesActivity activity;

	public BusCardSelectFacesHistoryClickListener(
			BusCardSelectFacesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (!NetworkUtils.isNetworkAvailable(BusCardSelectFacesActivity
				.getContext(activity))) {
			GlobalUtils.safeShowDialog(activity,
					11, "");
			return;
		}
		// The login callback receives this listener and reads the activity through it, repeating
		// the same card check and extras as the logged-in branch below.
		if (!BaiduWallet.getInstance().isLogin()) {
			BaiduWallet.getInstance().login(
					new BusCardHistoryLoginCallback(this));
		} else {
			// Without card info, or with an empty cardAsn, the tap does nothing and shows no
			// message.
			if (BusCardSelectFacesActivity
					.getCardInfo(BusCardSelectFacesHistoryClickListener.this.activity) == null
					|| TextUtils
							.isEmpty(BusCardSelectFacesActivity
									.getCardInfo(BusCardSelectFacesHistoryClickListener.this.activity).cardAsn)) {
				return;
			}
			Intent localIntent = new Intent();
			// cardAsn fills both the account-name and account-number keys, and the card address
			// goes in separately; keep these extras in step with the login callback.
			localIntent
					.putExtra(
							"buscard_card_accountname_key",
							BusCardSelectFacesActivity.getCardInfo(BusCardSelectFacesHistoryClickListener.this.activity).cardAsn);
			localIntent
					.putExtra(
							"buscard_card_accountno_key",
							BusCardSelectFacesActivity.getCardInfo(BusCardSelectFacesHistoryClickListener.this.activity).cardAsn);
			localIntent
					.putExtra(
							"buscard_card_address_key",
							BusCardSelectFacesActivity.getCardInfo(BusCardSelectFacesHistoryClickListener.this.activity).cardAddress);
			localIntent.setClass(BusCardSelectFacesHistoryClickListener.this.activity,
					BusCardTransactionHostoryActivity.class);
			activity.startActivity(localIntent);
		}
	}
}
