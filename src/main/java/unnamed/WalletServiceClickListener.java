/*
 * Opens a wallet service when the view is tapped. The call passes the fixed service value 8 and an
 * empty extra string, using the tapped view's context.
 */
package unnamed;

import android.view.View;

import com.baidu.home.WalletHomeActivityVip;
import com.baidu.wallet.api.BaiduWallet;

public class WalletServiceClickListener implements View.OnClickListener {
    final WalletHomeActivityVip activity;
    public WalletServiceClickListener(WalletHomeActivityVip homeActivityVip) {
        this.activity = homeActivityVip;
    }
    @Override
    public void onClick(View view) {
        BaiduWallet.getInstance().accessWalletService(view.getContext(), 8L, "");
    }
}
