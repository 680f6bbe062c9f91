/*
 * Not-logged-in panel: a hint text and a login button whose click handler is built from this view
 * and the context. It accepts drawable padding but no drawable or retry listener.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

import unnamed.UnLoginLoginClickListener;

public class UnLoginEmptyView extends AbsEmptyStateView {
    private static final int unLoginHint = R.string.bus_order_unlogin_hint;

    private TextView hintView;

    public UnLoginEmptyView(Context context) {
        super(context);
    }

    public UnLoginEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        View.inflate(context, R.layout.ptr_empty_view_unlogin, this);
        hintView = (TextView) findViewById(R.id.ptr_tv_empty_view_unlogin);
        hintView.setText(unLoginHint);
        // The login handler is set once during init, so it is in place as soon as the panel is
        // constructed.
        findViewById(R.id.btn_login).setOnClickListener(new UnLoginLoginClickListener(this, context));
    }

    @Override
    public void setHint(String hint) {
        hintView.setText(hint);
    }

    @Override
    public void setHintDrawableResource(int resId) {
    }

    @Override
    public void setHintDrawablePadding(int padding) {
        // Applied to the text view even though no drawable is set through this class.
        hintView.setCompoundDrawablePadding(padding);
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
    }

}
