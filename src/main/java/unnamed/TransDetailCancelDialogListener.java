/*
 * Click handler on the transaction detail screen that passes the activity from
 * TransDetailFragment.e and 20 to safeShowDialog. TransDetailConfirmDialogListener later dismisses
 * the same 20.
 */
package unnamed;

import android.view.View;

import com.baidu.personal.ui.TransDetailFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class TransDetailCancelDialogListener implements View.OnClickListener {

    final TransDetailFragment fragment;

    public TransDetailCancelDialogListener(TransDetailFragment transDetailFragment) {
        fragment = transDetailFragment;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeShowDialog(TransDetailFragment.e(fragment),
                20, "");
    }
}
