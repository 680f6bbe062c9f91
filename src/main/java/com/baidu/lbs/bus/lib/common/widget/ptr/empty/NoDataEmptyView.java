/*
 * No-data panel: a hint text with a default message and an optional drawable above it. It has no
 * retry action.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

public class NoDataEmptyView extends AbsEmptyStateView {
    private static final int noDataHint = R.string.ptr_empty_no_data_hint;

    private TextView hintView;

    public NoDataEmptyView(Context context) {
        super(context);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        View.inflate(context, R.layout.ptr_empty_view_no_data, this);
        hintView = (TextView) findViewById(R.id.ptr_tv_empty_view_no_data);
        // Default message shown until setHint replaces it.
        hintView.setText(noDataHint);
    }

    @Override
    public void setHint(String hint) {
        hintView.setText(hint);
    }

    @Override
    public void setHintDrawableResource(int resId) {
        // A resource ID of 0 is ignored, leaving any drawable set earlier in place.
        if (resId != 0) {
            // The arguments are left, top, right, bottom, so the drawable sits above the text at
            // its intrinsic size.
            hintView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
        }
    }

    @Override
    public void setHintDrawablePadding(int padding) {
        // Sets the gap in pixels between the top drawable and the text.
        hintView.setCompoundDrawablePadding(padding);
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
    }

}
