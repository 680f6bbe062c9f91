/*
 * Runnable that holds a failure's code, sub-code and message. When it runs, it passes them
 * unchanged to the bean activity's handleFailure on whichever thread executes it.
 */
package unnamed;

import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;

public class FailureHandleRunnable implements Runnable {
    final PluginBeanActivity activity;
    final int code;
    final int subCode;
    final String message;

    public FailureHandleRunnable(PluginBeanActivity activity, int code, int subCode, String message) {
        this.activity = activity;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    @Override
    public void run() {
        activity.handleFailure(code, subCode, message);
    }
}
