/*
 * Translates IUiListener share events into the ShareActionImpl's callback. Completion maps to
 * onSuccess, while cancel and error both map to onFailure. Each event is logged under the
 * ShareActionImpl tag.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareActionImpl;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareUiListener implements IUiListener {
    final ShareActionImpl impl;

    public ShareUiListener(ShareActionImpl impl_) {
        impl = impl_;
    }

    @Override
    public void onCancel() {
        LogUtils.d("ShareActionImpl", "onCancel");
        // With no callback registered, the event is only logged.
        if (ShareActionImpl.getCallback(impl) != null) {
            ShareActionImpl.getCallback(impl).onFailure();
        }
    }

    @Override
    public void onComplete(Object response) {
        LogUtils.d("ShareActionImpl", "onComplete");
        // The response object is not read, so any completion counts as success.
        if (ShareActionImpl.getCallback(impl) != null) {
            ShareActionImpl.getCallback(impl).onSuccess();
        }
    }

    @Override
    public void onError(UiError error) {
        LogUtils.d("ShareActionImpl", "onError");
        if (ShareActionImpl.getCallback(impl) != null) {
            ShareActionImpl.getCallback(impl).onFailure();
        }
    }
}
