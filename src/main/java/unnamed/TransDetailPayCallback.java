/*
 * Reacts to the outcome of a payment started from the transaction detail fragment, after
 * dismissing dialog 0. Result 0 refreshes the details and marks a query pending. Result 1 shows
 * the ebpay_paying_2 toast and marks a query pending without refreshing.
 */
package unnamed;

import com.baidu.android.pay.PayCallBack;
import com.baidu.personal.ui.TransDetailFragment;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

public class TransDetailPayCallback implements PayCallBack {
    public TransDetailPayCallback(TransDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isHideLoadingDialog() {
        // Always true, so the pay SDK is told to hide its loading dialog.
        return true;
    }

    @Override
    public void onPayResult(int resultCode, String resultDesc) {
        LogUtil.d("rsult=" + resultCode + "#desc=" + resultDesc);
        GlobalUtils.safeDismissDialog(TransDetailFragment.getDialogContext(this.fragment), 0);
        if (resultCode == 0) {
            TransDetailFragment.refreshDetails(this.fragment);
            TransDetailFragment.setQueryPending(this.fragment, true);
        } else if (resultCode == 1) {
            // payment still in progress
            GlobalUtils.toast(TransDetailFragment.getPayingToastContext(this.fragment),
                    ResUtils.getString(TransDetailFragment.getPayingResContext(this.fragment), "ebpay_paying_2"));
            TransDetailFragment.setQueryPending(this.fragment, true);
        } else {
            // Every code other than 0 and 1 is treated as a cancel. It shows ebpay_cancel_pay and
            // leaves the pending flag unchanged.
            GlobalUtils.toast(TransDetailFragment.getCancelToastContext(this.fragment),
                    ResUtils.getString(TransDetailFragment.getCancelResContext(this.fragment), "ebpay_cancel_pay"));
        }
    }

    final TransDetailFragment fragment;
}
