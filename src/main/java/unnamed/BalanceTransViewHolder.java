/*
 * Caches the four views of one transaction row so that getView and the item click listener can
 * reach them without new lookups.
 */
package unnamed;

import android.widget.TextView;

import com.baidu.balance.BalanceTransActivity;
import com.baidu.wallet.base.widget.NetImageView;

public class BalanceTransViewHolder {

	TextView amount;
	NetImageView descImage;
	TextView goodsName;
	TextView transTime;

	final BalanceTransActivity activity;

	BalanceTransViewHolder(final BalanceTransActivity activity) {
		this.activity = activity;
	}
}
