/*
 * Holds the five views of one cash-back row and fills them from an item. Each text view gets the
 * item's field, or an empty string when that field is empty. The amount is formatted with a
 * resource pattern and given a sign from the item's behav code. A null item leaves the row
 * unchanged, and any view that was not found is skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.balance.CashBackAccumulateActivity;
import com.baidu.balance.datamodel.CashBackAccumulateInfoResponse;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.ResUtils;

public class CashBackViewHolder {
	TextView actionDesc;

	final CashBackAccumulateActivity activity;

	NetImageView icon;

	TextView deduction;

	TextView logTime;

	TextView score;

	CashBackViewHolder(final CashBackAccumulateActivity activity) {
		this.activity = activity;
	}

	public void bind(CashBackAccumulateInfoResponse.CashBackItem item) {

		if (null != item) {
			//set remark...
			if (null != actionDesc)
				actionDesc
						.setText(!TextUtils.isEmpty(item.remark) ? item.remark
								: "");
			if (null != logTime)
				logTime.setText(!TextUtils.isEmpty(item.date) ? item.date
						: "");
			//set amount...
			if (null != score) {
				StringBuffer amountText = new StringBuffer();
				// An empty amount leaves the score text empty whatever the behav value is.
				if (!TextUtils.isEmpty(item.amount)) {

					// behav 1 adds a minus sign in front and behav 2 adds a plus sign, while 0 and
					// any other value get no sign. For example, behav 2 with amount 5 gives a plus
					// sign followed by the pattern filled with 5.
					switch (item.behav) {
					case 0:
					default:
						amountText
								.append(String
										.format(ResUtils
												.getString(CashBackAccumulateActivity.getProxyActivity(activity),
														"ebpay_yuan"),
														item.amount));
						break;
					case 1:
						amountText.append("-");
						amountText
								.append(String.format(ResUtils.getString(CashBackAccumulateActivity.getProxyActivity(activity), "ebpay_yuan"),
										item.amount));
						break;
					case 2:
						amountText.append("+");
						amountText
								.append(String.format(
												ResUtils.getString(CashBackAccumulateActivity.getProxyActivity(activity),"ebpay_yuan"),
														item.amount));
						break;
					}
				}
				score.setText(amountText.toString());
			}

			//set type name...
			if (null != deduction)
				deduction
						.setText(!TextUtils.isEmpty(item.type_name) ? item.type_name
								: "");
			//set banner icon...
			if (null != icon) {
				System.out.println(item.banner_url);
				if (!TextUtils.isEmpty(item.banner_url)) {
					icon.setImageUrl(item.banner_url);
				}
				// INVISIBLE keeps the icon's space, so rows without a banner keep the same layout.
				icon.setVisibility(!TextUtils.isEmpty(item.banner_url) ? View.VISIBLE
						: View.INVISIBLE);
			}
		}
	}
}
