/*
 * Carries an error code, sub-code and message so that the activity's handleFailure can be called
 * later, on whichever thread runs this Runnable.
 */
package unnamed;

import com.baidu.wallet.core.beans.BeanActivity;

public class BeanFailureRunnable implements Runnable {
    final BeanActivity activity;
    final int errorCode;
    final int subErrorCode;
    final String errorMessage;

    public BeanFailureRunnable(BeanActivity beanactivity, int errorCode, int subErrorCode, String errorMessage) {
        activity = beanactivity;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        activity.handleFailure(errorCode, subErrorCode, errorMessage);
    }
}
