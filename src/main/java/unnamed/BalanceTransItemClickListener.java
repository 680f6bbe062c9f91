/*
 * Expands or collapses the remark of a tapped transaction row and records the choice in the
 * activity's set of expanded positions, which the adapter reads again each time it binds that row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.balance.BalanceTransActivity;

public class BalanceTransItemClickListener implements
		AdapterView.OnItemClickListener {

	final BalanceTransActivity activity;

	public BalanceTransItemClickListener(
			final BalanceTransActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// The tag is the holder that the adapter's getView set when it inflated the row.
		BalanceTransViewHolder holder = (BalanceTransViewHolder) view
				.getTag();
		// toggle between the collapsed and the expanded remark
		if (BalanceTransActivity.getSeenIds(this.activity).contains(
				Integer.valueOf(position))) {
			holder.goodsName.setSingleLine();
			BalanceTransActivity.getSeenIds(this.activity).remove(
					Integer.valueOf(position));
		} else {
			holder.goodsName.setSingleLine(false);
			BalanceTransActivity.getSeenIds(this.activity).add(
					Integer.valueOf(position));
		}

	}
}
