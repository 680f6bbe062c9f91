/*
 * Carries an error code, sub-code and message so that the fragment's handleFailure can run later,
 * on the thread that executes this Runnable; it is the fragment counterpart of
 * BeanFailureRunnable.
 */
package unnamed;

import com.baidu.wallet.base.widget.DialogFragment;

public class DialogFragmentFailureRunnable implements Runnable {
    final DialogFragment fragment;
    final int errorCode;
    final int subErrorCode;
    final String errorMessage;

    public DialogFragmentFailureRunnable(DialogFragment dialogfragment, int i, int j,
                                         String s) {
        fragment = dialogfragment;
        errorCode = i;
        subErrorCode = j;
        errorMessage = s;
    }

    @Override
    public void run() {
        fragment.handleFailure(errorCode, subErrorCode, errorMessage);
    }
}
