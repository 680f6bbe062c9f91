/*
 * Handles the pay button on the transaction detail screen. It shows 21 instead of paying only when
 * pay_url is empty, off_msg is non-empty and biz_type is 9 or 10. Otherwise it calls c and sends
 * the "transRecordConfirmPay" statistics event.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.personal.ui.TransDetailFragment;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;

public class TransDetailPayClickListener implements View.OnClickListener {

    final TransDetailFragment fragment;

    public TransDetailPayClickListener(TransDetailFragment transDetailFragment) {
        fragment = transDetailFragment;

    }

    @Override
    public void onClick(View view) {
        // All three conditions must hold. For example, biz_type 9 with an empty pay_url but an
        // empty off_msg falls to the else branch, so c is still called.
        if (TextUtils.isEmpty(TransDetailFragment.a(fragment).pay_url)
                && !TextUtils.isEmpty(TransDetailFragment.a(fragment).off_msg)
                && (TransDetailFragment.a(fragment).biz_type == 9
                || TransDetailFragment.a(fragment).biz_type == 10)) {
            GlobalUtils.safeShowDialog(TransDetailFragment.b(fragment),
                    21, "");
        } else {
            TransDetailFragment.c(fragment);
            PayStatisticsUtil.onEvent(TransDetailFragment.d(fragment),
                    "transRecordConfirmPay", "confirmPay");
        }

    }

}
