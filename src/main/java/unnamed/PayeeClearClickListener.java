package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class PayeeClearClickListener implements android.view.View.OnClickListener {

	public PayeeClearClickListener(TransferHomePageActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		// Hiding and the icon reset are skipped when b returns null, but r always runs.
		if (TransferHomePageActivity.b(activity) != null) {
			TransferHomePageActivity.b(activity).setVisibility(8);
			TransferHomePageActivity.d(activity).setImageResource(
					ResUtils.drawable(TransferHomePageActivity.l(activity),
							"wallet_base_arrow"));
		}
		TransferHomePageActivity.r(activity);
	}

	final TransferHomePageActivity activity;
}
