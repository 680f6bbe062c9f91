/*
 * Caches the child views of one bank row so BankListAdapter.getView can rebind a recycled row
 * without searching its view tree again.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.wallet.base.widget.NetImageView;

class BankViewHolder {
    LinearLayout titleLayout;
    TextView titleText;
    RelativeLayout itemLayout;
    NetImageView logoView;
    TextView nameText;
    final BankListAdapter adapter;

    BankViewHolder(BankListAdapter bankListAdapter) {
        this.adapter = bankListAdapter;
    }
}
