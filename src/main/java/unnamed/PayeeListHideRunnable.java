package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.ResUtils;

class PayeeListHideRunnable implements Runnable {

	PayeeListHideRunnable(PayeeItemClickListener itemClickListener) {
		super();
		listener = itemClickListener;
	}

	/**
	 * Resets the arrow icon and hides the getHistoryListView view, 200 ms after a payee tap.
	 */
	public void run() {
		TransferHomePageActivity.getPayeeTriggerArrow(listener.activity).setImageResource(
				ResUtils.drawable(
						TransferHomePageActivity.getHostActivity(listener.activity),
						"wallet_base_arrow"));
		TransferHomePageActivity.getHistoryListView(listener.activity).setVisibility(View.GONE);
	}

	final PayeeItemClickListener listener;
}
