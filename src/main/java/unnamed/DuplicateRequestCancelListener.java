/*
 * When the dialog it is set on is cancelled, cancels the in-flight HTTP request behind the stored
 * RequestHandle.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.loopj.android.http.RequestHandle;

/**
 * 取消当前正在运行的请求回调
 */
public class DuplicateRequestCancelListener implements DialogInterface.OnCancelListener {

    final BusClient client;
    final RequestHandle handle;

    public DuplicateRequestCancelListener(BusClient aClient,
                                          RequestHandle aHandle) {
        client = aClient;
        handle = aHandle;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Passing true lets the request be interrupted even while it is already running.
        handle.cancel(true);
    }
}
