/*
 * Login callback for the select-faces screen. Failure logs out and shows the login-failure toast.
 * Success stores the token, shows dialog 0 and starts a card query whose response goes back to the
 * activity.
 */
package unnamed;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.nfc.beans.BusCardQueryBean;
import com.baidu.nfc.beans.NfcBeanFactory;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class BusCardSelectFacesLoginListener implements ILoginBackListener {
	final BusCardSelectFacesActivity activity;

	public BusCardSelectFacesLoginListener(BusCardSelectFacesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(int code, String msg) {
		AccountManager acm = AccountManager.getInstance(BusCardSelectFacesActivity.getContext(activity));
		acm.logout();
		GlobalUtils.toast(BusCardSelectFacesActivity.getContext(activity), ResUtils.getString(BusCardSelectFacesActivity.getContext(activity), "wallet_base_login_fail"));
	}

	@Override
	public void onSuccess(int code, String bdussOrToken) {
		AccountManager acm = AccountManager.getInstance(BusCardSelectFacesActivity.getContext(activity));
		acm.saveBdussOrToken(code, bdussOrToken);

		GlobalUtils.safeShowDialog(activity, 0, "");
		// The query bean comes from the factory by id 57355, with the activity name passed as its
		// tag.
		BusCardQueryBean localb = (BusCardQueryBean) NfcBeanFactory.getInstance()
				.getBean(activity.getActivity(),
						57355,
						"BusCardSelectFacesActivity");

		// Card params are set only for city code "1000"; for any other code the query runs without
		// them, and card info must be non-null here.
		if (BusCardSelectFacesActivity.getCardInfo(activity).cityCode
				.equals("1000")) {
			localb.setCardParams("BJYKT", BusCardSelectFacesActivity.getCardInfo(activity).cardAsn);
		}

		// The callback is set before execBean, so the query response is delivered to the activity.
		localb.setResponseCallback(activity);
		localb.execBean();
	}
}
