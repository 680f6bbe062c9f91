/*
 * init inflates the loading layout into this view and sets its text to the default loading string.
 * setHint replaces that text, while the drawable, padding and retry settings have no effect here.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

/**
 * Loading state of EmptyStateView (shown when setShowLoadingView(true)): a spinner and a hint.
 */
public class LoadingEmptyView extends AbsEmptyStateView {

    private static final int loadingHint = R.string.ptr_empty_loading_hint;

    private TextView hintView;

    public LoadingEmptyView(Context context) {
        super(context);
    }

    public LoadingEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // hintView is set only here, so setHint works only once init has run.
        View.inflate(context, R.layout.ptr_empty_view_loading, this);
        hintView = (TextView) findViewById(R.id.ptr_tv_loading);
        hintView.setText(loadingHint);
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
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
    }
}
