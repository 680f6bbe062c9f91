/*
 * On dialog cancel, calls the fragment's cancleRequest rather than a back press, unlike
 * DialogFragmentBackCancelListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.wallet.base.widget.DialogFragment;

public class DialogFragmentCancelListener implements DialogInterface.OnCancelListener {
    final DialogFragment fragment;

    public DialogFragmentCancelListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        fragment.cancleRequest();
    }
}
