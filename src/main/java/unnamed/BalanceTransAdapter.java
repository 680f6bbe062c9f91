/*
 * Feeds the activity's transaction record list into a ListView and builds one row per record with
 * a remark, time, amount and an optional image. Row count and data are read from the activity on
 * each call, so the adapter keeps no copy of the list and shows changes once the ListView queries
 * it again. Each row's holder is stored as the view's tag. The item click listener reads that tag
 * and the same set of expanded positions that getView reads.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.balance.BalanceTransActivity;
import com.baidu.balance.datamodel.BalanceTransResponse;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.ResUtils;

public final class BalanceTransAdapter extends BaseAdapter {

	/**
	 * Built from the activity's page context and used to inflate every new row.
	 */
	private final LayoutInflater inflater;

	final BalanceTransActivity activity;

	/**
	 * Keeps only the activity; neither constructor stores its list view or listener argument.
	 */
	private BalanceTransAdapter(
			final BalanceTransActivity activity,
			final ListView listView) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(BalanceTransActivity
				.getPageActivity(this.activity));
	}

	public BalanceTransAdapter(final BalanceTransActivity activity,
			final ListView listView, final BalanceTransClickListener listener) {
		this(activity, listView);
	}

	/**
	 * Casts the element at position in the activity's record list with no null or range check, so
	 * position must stay below getCount.
	 */
	public BalanceTransResponse.AccountInfo getAccountInfo(final int position) {
		return (BalanceTransResponse.AccountInfo) BalanceTransActivity.getRecords(this.activity)
				.get(position);
	}

	@Override
	public int getCount() {

		// A null record list counts as zero rows, so the list shows as empty until records exist.
		if (null != BalanceTransActivity.getRecords(this.activity)) {
			return BalanceTransActivity.getRecords(this.activity).size();
		}
		return 0;
	}

	@Override
	public Object getItem(final int position) {
		return getAccountInfo(position);
	}

	@Override
	public long getItemId(final int position) {
		// Row ids are plain positions, not record keys.
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		BalanceTransViewHolder holder;
		// A new row is inflated and its four views are looked up once; a recycled row takes the
		// holder back from its tag instead.
		if (convertView == null) {
			holder = new BalanceTransViewHolder(this.activity);
			convertView = this.inflater.inflate(ResUtils.layout(BalanceTransActivity.getPageActivity(this.activity), "wallet_balance_trans_item"),
					null);
			holder.goodsName = ((TextView) convertView
					.findViewById(ResUtils.id(BalanceTransActivity.getPageActivity(this.activity),
							"bd_wallet_goods_name")));
			holder.transTime = ((TextView) convertView
					.findViewById(ResUtils.id(BalanceTransActivity.getPageActivity(this.activity),
							"bd_wallet_trans_time")));
			holder.descImage = ((NetImageView) convertView
					.findViewById(ResUtils.id(BalanceTransActivity.getPageActivity(this.activity),
							"bd_wallet_desc_img")));
			holder.amount = ((TextView) convertView
					.findViewById(ResUtils.id(BalanceTransActivity.getPageActivity(this.activity),
							"bd_wallet_trans_amount")));
			convertView.setTag(holder);
		} else {
			holder = (BalanceTransViewHolder) convertView.getTag();
		}
		BalanceTransResponse.AccountInfo accountInfo = getAccountInfo(position);
		// The amount is inserted into a format string that is looked up by name from resources.
		holder.amount.setText(String.format(
				ResUtils.getString(BalanceTransActivity.getPageActivity(this.activity),
						"bd_wallet_yuan"), accountInfo.amount));
		holder.transTime.setText(accountInfo.mCreateTime);
		// Recycled rows carry the previous row's line mode, so it is reset from the activity's set
		// of expanded positions on every bind.
		// expanded rows show the full remark
		holder.goodsName.setSingleLine(!BalanceTransActivity.getSeenIds(this.activity).contains(
				Integer.valueOf(position)));
		holder.goodsName.setText(accountInfo.remark);
		// A row with no annotation URL takes no image space.
		holder.descImage
				.setVisibility(TextUtils.isEmpty(accountInfo.annotation_url) ? View.GONE : View.VISIBLE);
		// Only rows with a URL load an image into the view.
		if (!TextUtils.isEmpty(accountInfo.annotation_url)) {
			holder.descImage
					.setImageUrl(accountInfo.annotation_url);
		}
		return convertView;
	}
}
