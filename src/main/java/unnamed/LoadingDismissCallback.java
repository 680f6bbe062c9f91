/*
 * Wraps another response callback so that the shared loading dialog is dismissed before the result
 * is passed on.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.OnMessageResponseCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

/**
 * 带统一等待对话框注销的响应回调<br/>
 */
public class LoadingDismissCallback extends OnMessageResponseCallback {

    final OnMessageResponseCallback callback;

    final MessageManager.UI ui;

    public LoadingDismissCallback(MessageManager.UI ui, OnMessageResponseCallback callback) {
        this.ui = ui;
        this.callback = callback;
    }

    @Override
    public void onResponseSuccess(Object data) {
        // first dismiss loading dialog
        PromptUtils.dismissLoadingDialog();

        // The dialog is dismissed even when no inner callback is given, and before that callback
        // runs, so a dialog the callback opens is not closed by this wrapper.
        if (callback != null) {
            // invoke the callback
            callback.onResponseSuccess(data);
        }
    }

    @Override
    public void onResponseFail(int error) {
        // first dismiss loading dialog
        PromptUtils.dismissLoadingDialog();

        // Failure follows the same order: dismiss, then forward the error code.
        if (callback != null) {

            callback.onResponseFail(error);
        }
    }
}
