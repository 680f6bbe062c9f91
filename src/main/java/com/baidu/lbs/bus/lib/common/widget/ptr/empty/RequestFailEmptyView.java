/*
 * Request-failed panel: a hint text with a default message and an optional drawable above it. The
 * whole panel acts as the retry target.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

import unnamed.RequestFailRetryClickListener;

public class RequestFailEmptyView extends AbsEmptyStateView {
    private static final int requestFailedHint = R.string.ptr_request_failed_hint;

    private TextView hintView;

    public RequestFailEmptyView(Context context) {
        super(context);
    }

    public RequestFailEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        View.inflate(context, R.layout.ptr_empty_view_request_fail, this);
        hintView = (TextView) findViewById(R.id.ptr_tv_empty_view_request_fail);
        // Default failure message, replaced by setHint.
        hintView.setText(requestFailedHint);
    }

    @Override
    public void setHint(String hint) {
        hintView.setText(hint);
    }

    @Override
    public void setHintDrawableResource(int resId) {
        // Zero means no drawable, so the call is skipped and any earlier drawable stays.
        if (resId != 0) {
            // Places the drawable above the text (left, top, right, bottom order) at its intrinsic
            // size.
            hintView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
        }
    }

    @Override
    public void setHintDrawablePadding(int padding) {
        // Gap in pixels between the drawable and the text.
        hintView.setCompoundDrawablePadding(padding);
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
        // Sets the click handler on the panel itself rather than a child button, so a tap anywhere
        // on it is handled; a later call replaces the earlier wrapper.
        setOnClickListener(new RequestFailRetryClickListener(this, listener));
    }

}
