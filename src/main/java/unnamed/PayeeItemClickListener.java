/*
 * Handles a tap on a payee in the home screen's history list. The payee's card number fills the
 * account input and the payee is stored on the activity. A payee with recv_type "1" gets a new
 * TransferRequest, cached in BeanRequestCache under its request id, and the bank card screen
 * starts for request code 241. Any other payee is looked up through queryPayee. Either way,
 * PayeeListHideRunnable hides the list 200 ms later.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.text.Selection;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.transfer.TransferBankCardActivity;
import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.transfer.datamodel.Payee;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanRequestCache;

import java.util.List;

public class PayeeItemClickListener implements AdapterView.OnItemClickListener {

	public PayeeItemClickListener(TransferHomePageActivity activity,
			List list) {
		super();
		this.activity = activity;
		payees = list;
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// position indexes payees directly, so this list must match the adapter's rows, or get
		// throws.
		Payee payee = (Payee) payees.get(position);
		TransferHomePageActivity.getPayeeAccountInput(activity).setText(payee.recv_card_num);
		// Places the cursor after the last character of the card number.
		Selection.setSelection(TransferHomePageActivity.getPayeeAccountInput(activity)
				.getEditableText(), payee.recv_card_num.length());
		TransferHomePageActivity.setPayee(activity, payee);
		if ("1".equals(payee.recv_type)) {
			// A new request replaces any earlier one, so fields from a previously tapped payee do
			// not carry over.
			TransferHomePageActivity.setTransferRequest(activity, new TransferRequest());
			TransferHomePageActivity.getTransferRequest(activity).mAccount = payee.recv_card_num;
			TransferHomePageActivity.getTransferRequest(activity).mPayeeBankCode = payee.recv_bank_code;
			TransferHomePageActivity.getTransferRequest(activity).mPayeeBankName = payee.recv_bank_name;
			TransferHomePageActivity.getTransferRequest(activity).mPayeeName = payee.recv_name;
			TransferHomePageActivity.getTransferRequest(activity).mIdTpl = payee.id_tpl;
			BeanRequestCache.getInstance().addBeanRequestToCache(
					TransferHomePageActivity.getTransferRequest(activity).getRequestId(), TransferHomePageActivity.getTransferRequest(activity));
			Intent intent = new Intent(TransferHomePageActivity.getHostActivity(activity),
					TransferBankCardActivity.class);
			intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG",
					BeanConstants.isTransferPlugin ? 0 : 2);
			activity.startActivityForResult(intent, 241);
		} else {
			// The history-click flag is set before queryPayee runs.
			TransferHomePageActivity.setClickedHistoryItem(activity, true);
			TransferHomePageActivity.queryPayee(activity, payee.recv_card_num);
		}
		(new Handler()).postDelayed(new PayeeListHideRunnable(this), 200L);
	}

	final TransferHomePageActivity activity;
	final List payees;
}
