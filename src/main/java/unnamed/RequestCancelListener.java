/*
 * Cancels the in-flight request held by the RequestHandle when the dialog it is set on is
 * cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.loopj.android.http.RequestHandle;

public class RequestCancelListener implements DialogInterface.OnCancelListener {

    final BusClient client;
    final RequestHandle handle;

    public RequestCancelListener(BusClient aClient,
                                 RequestHandle aHandle) {
        client = aClient;
        handle = aHandle;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Passing true allows a request that is already running to be interrupted.
        handle.cancel(true);
    }
}
