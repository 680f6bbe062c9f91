/*
 * Carries a result code, result object and message so that the activity's handleResponse can be
 * called later, on whichever thread runs this Runnable.
 */
package unnamed;

import com.baidu.wallet.core.beans.BeanActivity;

public class BeanResponseRunnable implements Runnable {
    final BeanActivity activity;
    final int resultCode;
    final Object result;
    final String message;

    public BeanResponseRunnable(BeanActivity beanactivity, int resultCode, Object obj, String message) {
        activity = beanactivity;
        this.resultCode = resultCode;
        result = obj;
        this.message = message;
    }

    @Override
    public void run() {
        activity.handleResponse(resultCode, result, message);
    }
}
