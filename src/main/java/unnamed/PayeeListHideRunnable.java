package unnamed;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.ResUtils;

class PayeeListHideRunnable implements Runnable {

	PayeeListHideRunnable(PayeeItemClickListener itemClickListener) {
		super();
		listener = itemClickListener;
	}

	/**
	 * Resets the arrow icon and hides b's view (8 is View.GONE), 200 ms after a payee tap.
	 */
	public void run() {
		TransferHomePageActivity.d(listener.activity).setImageResource(
				ResUtils.drawable(
						TransferHomePageActivity.l(listener.activity),
						"wallet_base_arrow"));
		TransferHomePageActivity.b(listener.activity).setVisibility(8);
	}

	final PayeeItemClickListener listener;
}
