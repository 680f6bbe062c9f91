/*
 * Click handler that passes the object from DialogFragment.g to GlobalUtils.safeDismissDialog with
 * the constant 3851, the same value the settings click handler uses.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DialogFragmentDismissClickListener implements View.OnClickListener {
    final DialogFragment fragment;

    public DialogFragmentDismissClickListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }
    
    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(DialogFragment.g(fragment), 3851);
    }
}
