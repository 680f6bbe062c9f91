/*
 * A hint panel whose init inflates its layout into this view and caches the hint TextView with a
 * default string for setHint to replace. It also attaches an UnLoginClickListener, built from this
 * panel and the context, to one child view.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.UnLoginClickListener;

public class UnLoginEmptyView extends AbsEmptyStateView {
	private TextView hintText;

	public UnLoginEmptyView(Context context) {
		super(context);
	}

	public UnLoginEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(final Context context) {
		View.inflate(context, 2130903153, this);

		hintText = (TextView) findViewById(2131362329);
		hintText.setText(2131100412);
		findViewById(2131361987).setOnClickListener(new UnLoginClickListener(this, context));
	}

	@Override
	public void setHint(String hint) {
		hintText.setText(hint);
	}
}
