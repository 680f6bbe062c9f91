/*
 * Carries a result code, result object and message so that the fragment's handleResponse can run
 * later, on whichever thread executes this Runnable.
 */
package unnamed;

import com.baidu.wallet.base.widget.DialogFragment;

public class DialogFragmentResponseRunnable implements Runnable {
    final DialogFragment fragment;
    final int resultCode;
    final Object result;
    final String message;

    public DialogFragmentResponseRunnable(DialogFragment dialogfragment, int i, Object obj, String s) {
        fragment = dialogfragment;
        resultCode = i;
        result = obj;
        message = s;
    }

    @Override
    public void run() {
        fragment.handleResponse(resultCode, result, message);
    }
}
