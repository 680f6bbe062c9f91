/*
 * Handles the back button of the transaction history screen by query type: type 2 reloads the
 * record list, type 1 reloads details, and any other type closes the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardTransactionHostoryActivity;

public class BusCardHistoryBackClickListener implements View.OnClickListener {
	final BusCardTransactionHostoryActivity activity;

	public BusCardHistoryBackClickListener(BusCardTransactionHostoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Each matching branch returns, so finish() is reached only when neither type applies.
		if (BusCardTransactionHostoryActivity.getQueryType(activity) == 2) {
			BusCardTransactionHostoryActivity
					.fetchRecords(BusCardHistoryBackClickListener.this.activity,
							true);
			return;
		}

		if (BusCardTransactionHostoryActivity.getQueryType(BusCardHistoryBackClickListener.this.activity) == 1) {
			BusCardTransactionHostoryActivity.fetchDetails(activity, true);
			return;
		}

		activity.finish();
	}
}
