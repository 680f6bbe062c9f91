/*
 * Toggles a tapped cash-back row between a one-line and a full description and stores the choice
 * in the activity's set of expanded positions, so the adapter applies the same mode when it binds
 * the row again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.balance.CashBackAccumulateActivity;

public class CashBackItemClickListener implements
		AdapterView.OnItemClickListener {

	final CashBackAccumulateActivity activity;

	public CashBackItemClickListener(
			final CashBackAccumulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// The tag is the holder that the adapter's getView set.
		CashBackViewHolder holder = (CashBackViewHolder) view
				.getTag();
		// toggle between the collapsed and the expanded description
		if (CashBackAccumulateActivity.getRecordKeys(activity).contains(
				Integer.valueOf(position))) {
			holder.actionDesc.setSingleLine();
			CashBackAccumulateActivity.getRecordKeys(activity).remove(
					Integer.valueOf(position));
		} else {
			holder.actionDesc.setSingleLine(false);
			 CashBackAccumulateActivity.getRecordKeys(activity).add(
					Integer.valueOf(position));
		}
	}
}
