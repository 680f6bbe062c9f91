/*
 * Runs the base normalize step for the cash-back page. When the superclass reports success it
 * loads the first page again, and otherwise it finishes the activity. It returns false whichever
 * branch runs.
 */
package unnamed;

import android.content.Context;

import com.baidu.balance.CashBackAccumulateActivity;
import com.baidu.wallet.core.utils.PassUtil;

import java.util.Map;

public class CashBackPassNormalize extends PassUtil.PassNormalize {

	final CashBackAccumulateActivity activity;

	public CashBackPassNormalize(
			final CashBackAccumulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNormalize(Context context, int code,
			Map params) {
		if (super.onNormalize(context, code, params)) {
			CashBackAccumulateActivity.loadFirstPageFromInner(activity);
		}else {
			activity.finish();
		}
		return false;
	}
}
