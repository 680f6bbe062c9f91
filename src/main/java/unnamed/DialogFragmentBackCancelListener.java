/*
 * On dialog cancel, calls onBackPressed on the object returned by DialogFragment.f, but only when
 * DialogFragment.e returns non-null; otherwise the cancel is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.base.widget.DialogFragment;

public class DialogFragmentBackCancelListener implements DialogInterface.OnCancelListener {
    final DialogFragment fragment;

    public DialogFragmentBackCancelListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }
    
    @Override
    public void onCancel(DialogInterface dialoginterface) {
        if (DialogFragment.e(fragment) != null)
            DialogFragment.f(fragment).onBackPressed();
    }
}
