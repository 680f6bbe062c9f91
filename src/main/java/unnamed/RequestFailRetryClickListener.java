/*
 * Click handler for the retry control of the failed-request empty view; it forwards the click to
 * the retry listener given at construction.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.RequestFailEmptyView;

public class RequestFailRetryClickListener implements View.OnClickListener {
    final RequestFailEmptyView view;
    final OnRetryListener listener;

    public RequestFailRetryClickListener(RequestFailEmptyView view, OnRetryListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With a null listener the click does nothing.
        if (listener != null) {
            listener.onRetry();
        }
    }
}
