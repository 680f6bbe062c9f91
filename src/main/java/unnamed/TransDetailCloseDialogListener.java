/*
 * Click handler that calls safeDismissDialog with the value of TransDetailFragment.i and 21. It is
 * the same 21 that TransDetailPayClickListener passes to safeShowDialog.
 */
package unnamed;

import android.view.View;

import com.baidu.personal.ui.TransDetailFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class TransDetailCloseDialogListener implements View.OnClickListener {
 
    final TransDetailFragment fragment;

    public TransDetailCloseDialogListener(TransDetailFragment transDetailFragment) {
        fragment = transDetailFragment;

    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(TransDetailFragment.i(fragment),
                21);
    }
}
