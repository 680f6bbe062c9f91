/*
 * Close button of the select-faces screen: it finishes the activity and then dismisses dialog
 * 50002, the same id the write-card button dismisses.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.BusCardSelectFacesActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BusCardSelectFacesCloseListener implements View.OnClickListener {
	final BusCardSelectFacesActivity activity;

	public BusCardSelectFacesCloseListener(BusCardSelectFacesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		GlobalUtils.safeDismissDialog(activity, 50002);
	}
}
