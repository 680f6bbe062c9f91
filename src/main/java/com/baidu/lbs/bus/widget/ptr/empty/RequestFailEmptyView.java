/*
 * A hint panel whose init runs inside the base constructor. init inflates its layout into this
 * view, caches the hint TextView and sets a default string, which setHint later overwrites.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class RequestFailEmptyView extends AbsEmptyStateView {
    private TextView hintText;

    public RequestFailEmptyView(Context context) {
        super(context);
    }

    public RequestFailEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        View.inflate(context, 2130903152, this);

        hintText = (TextView) findViewById(2131362326);
        hintText.setText(2131100105);
    }

    @Override
    public void setHint(String hint) {
        hintText.setText(hint);
    }
}
