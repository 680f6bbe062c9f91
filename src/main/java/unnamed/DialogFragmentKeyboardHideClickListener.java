/*
 * Click handler that hides the soft keyboard for the activity obtained through DialogFragment.a
 * and then calls DialogFragment.b, in the same order as the home click handler.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DialogFragmentKeyboardHideClickListener implements View.OnClickListener {
    final DialogFragment fragment;

    public DialogFragmentKeyboardHideClickListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }
    
    @Override
    public void onClick(View view) {
        GlobalUtils.hideKeyboard(DialogFragment.a(fragment).getActivity());
        DialogFragment.b(fragment);
    }
}
