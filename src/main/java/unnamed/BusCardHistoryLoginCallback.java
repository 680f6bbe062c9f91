/*
 * Login callback started from the history button of the select-faces screen when the user is not
 * logged in. It reaches the activity through the parent listener's activity field. On failure it
 * logs out and toasts the login-failure string. On success it opens the transaction history for
 * the current card and stores the returned token.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class BusCardHistoryLoginCallback implements ILoginBackListener {
	final BusCardSelectFacesHistoryClickListener parent;

	BusCardHistoryLoginCallback(BusCardSelectFacesHistoryClickListener paramAnonymous) {
		this.parent = paramAnonymous;
	}

	@Override
	public void onFail(int arg1, String arg2) {
		// Clears the session in the account manager before the failure toast is shown.
		AccountManager.getInstance(this.parent.activity.getActivity()).logout();
		GlobalUtils.toast(
				BusCardSelectFacesActivity.getContext(this.parent.activity),
				ResUtils.getString(
						BusCardSelectFacesActivity.getContext(this.parent.activity),
						"wallet_base_login_fail"));
	}

	@Override
	public void onSuccess(int accountType, String bduss) {
		// History opens only when card info exists with a non-empty cardAsn; otherwise the login
		// still counts as successful but no screen opens.
		if (BusCardSelectFacesActivity.getCardInfo(this.parent.activity) != null
				&& !TextUtils
						.isEmpty(BusCardSelectFacesActivity.getCardInfo(this.parent.activity).cardAsn)) {
			Intent localIntent = new Intent();
			// The cardAsn value goes under both the account-name and account-number keys, and the
			// card address goes under its own key, matching the logged-in branch of the parent
			// listener.
			localIntent
					.putExtra(
							"buscard_card_accountname_key",
							BusCardSelectFacesActivity.getCardInfo(this.parent.activity).cardAsn);
			localIntent
					.putExtra(
							"buscard_card_accountno_key",
							BusCardSelectFacesActivity.getCardInfo(this.parent.activity).cardAsn);
			localIntent
					.putExtra(
							"buscard_card_address_key",
							BusCardSelectFacesActivity.getCardInfo(this.parent.activity).cardAddress);
			localIntent.setClass(this.parent.activity, BusCardTransactionHostoryActivity.class);
			this.parent.activity.startActivity(localIntent);
		}
		// The token is saved in every success case, after the history screen has been started.
		AccountManager.getInstance(this.parent.activity.getActivity()).saveBdussOrToken(accountType,
				bduss);
	}
}
