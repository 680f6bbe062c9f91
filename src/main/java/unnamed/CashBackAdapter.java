/*
 * Feeds the activity's cash-back record list into a ListView, one row per record, and reads the
 * count and items from the activity on each call without keeping a copy. New rows are inflated,
 * and their five views are cached in a CashBackViewHolder stored as the view's tag. Filling the
 * text, amount and icon is left to that holder's bind. The description's single-line mode follows
 * the activity's set of expanded positions, which the item click listener toggles.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.balance.CashBackAccumulateActivity;
import com.baidu.balance.datamodel.CashBackAccumulateInfoResponse;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.ResUtils;

public final class CashBackAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	final CashBackAccumulateActivity activity;

	/**
	 * Only the activity and an inflater built from its proxy context are kept; the list view and
	 * listener arguments are dropped.
	 */
	private CashBackAdapter(
			final CashBackAccumulateActivity activity,
			final ListView listView) {
		this.activity = activity;
		inflater = LayoutInflater
				.from(CashBackAccumulateActivity
						.getProxyActivity(activity));
	}

	public CashBackAdapter(final CashBackAccumulateActivity activity,
			final ListView listView, final CashBackItemClickListener listener) {
		this(activity, listView);
	}

	/**
	 * Has no range or null check, so position must stay below getCount.
	 */
	public CashBackAccumulateInfoResponse.CashBackItem getCashBackItem(int position) {
		return (CashBackAccumulateInfoResponse.CashBackItem) CashBackAccumulateActivity
				.getRecordList(activity).get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		if (CashBackAccumulateActivity.getRecordList(activity) != null) {
			return CashBackAccumulateActivity.getRecordList(activity).size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return getCashBackItem(position);

	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public View getView(int position, View pView, ViewGroup parent) {

		CashBackViewHolder holder;

		// Views are looked up only when a row is first inflated; a recycled row reuses the holder
		// from its tag.
		if (pView == null) {
			holder = new CashBackViewHolder(activity);
			pView = inflater.inflate(ResUtils.layout(
					CashBackAccumulateActivity.getProxyActivity(activity),
							"wallet_balance_cashback_item"), null);
			holder.icon = (NetImageView) pView.findViewById(ResUtils
					.id(CashBackAccumulateActivity.getProxyActivity(activity), "cashback_icon"));
			holder.actionDesc = ((TextView) pView
					.findViewById(ResUtils.id(CashBackAccumulateActivity.getProxyActivity(activity),
							"banzhuanfen_action_desc")));
			holder.logTime = ((TextView) pView.findViewById(ResUtils
					.id(CashBackAccumulateActivity.getProxyActivity(activity), "banzhuanfen_log_time")));
			holder.score = ((TextView) pView.findViewById(ResUtils
					.id(CashBackAccumulateActivity.getProxyActivity(activity), "baizhuanfen_score")));
			holder.deduction = ((TextView) pView
					.findViewById(ResUtils.id(CashBackAccumulateActivity.getProxyActivity(activity),
							"baizhuanfen_deduction")));
			pView.setTag(holder);
		} else {
			holder = (CashBackViewHolder) pView.getTag();
		}
		CashBackAccumulateInfoResponse.CashBackItem item = getCashBackItem(position);
		// Recycled rows keep the old line mode, so it is set again from the activity's expanded
		// positions before binding.
		// expanded rows show the full description
		holder.actionDesc.setSingleLine(!CashBackAccumulateActivity.getRecordKeys(activity).contains(
				Integer.valueOf(position)));
		// bind overwrites each text and the icon's visibility, so no text from a recycled row
		// stays visible.
		holder.bind(item);
		return pView;

	}

}
