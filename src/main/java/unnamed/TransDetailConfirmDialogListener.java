/*
 * Confirms the step opened with 20 by TransDetailCancelDialogListener. It first dismisses 20, then
 * branches on biz_type of the object from TransDetailFragment.a, calling g when it is 10 and h for
 * any other value.
 */
package unnamed;

import android.view.View;

import com.baidu.personal.ui.TransDetailFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class TransDetailConfirmDialogListener implements View.OnClickListener {

    final TransDetailFragment fragment;

    public TransDetailConfirmDialogListener(TransDetailFragment transDetailFragment) {
        fragment = transDetailFragment;

    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(TransDetailFragment.f(fragment),
                20);
        if (TransDetailFragment.a(fragment).biz_type == 10) {
            TransDetailFragment.g(fragment);
        } else {
            TransDetailFragment.h(fragment);
        }

    }
}
