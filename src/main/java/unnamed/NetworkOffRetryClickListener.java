/*
 * Forwards a tap on the network-off empty view to the retry listener it was built with.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.NetworkOffEmptyView;

public class NetworkOffRetryClickListener implements View.OnClickListener {
    final NetworkOffEmptyView view;
    final OnRetryListener listener;

    public NetworkOffRetryClickListener(NetworkOffEmptyView view, OnRetryListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With a null listener the tap does nothing, and the view itself is not changed here.
        if (listener != null) {
            listener.onRetry();
        }
    }
}
