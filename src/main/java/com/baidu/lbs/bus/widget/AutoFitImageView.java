/*
 * An ImageView that, after the normal measuring, recomputes one side so the view matches its
 * drawable's aspect ratio. fitMode is read from the first AutoFitImageView styleable attribute and
 * defaults to 0; it decides which side stays fixed.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.lbs.bus.R;

public class AutoFitImageView extends ImageView {

	// 0: height follows width, otherwise width follows height
	private int fitMode = 0;

	public AutoFitImageView(Context context) {
		super(context);
	}

	public AutoFitImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.AutoFitImageView);
		fitMode = typedArray.getInt(0, 0);
		typedArray.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		Drawable drawable = null;
		// If getDrawable throws OutOfMemoryError, the error is logged and the superclass
		// measurement stands.
		try {
			drawable = this.getDrawable();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		if (drawable != null) {
			int w = drawable.getIntrinsicWidth();
			int h = drawable.getIntrinsicHeight();
			// Drawables with no intrinsic size, such as plain colors, keep the superclass size.
			// Example: a 200x100 drawable gives s=2; with fitMode 0 and width 300 the height
			// becomes 150, and with fitMode 1 and height 300 the width becomes 600. The parent's
			// spec is not re-applied, so the result can exceed it.
			if (w > 0 && h > 0) {
				float s = (float) w / (float) h;
				if (fitMode == 0) {
					height = (int) (width / s);
				} else {
					width = (int) (height * s);
				}
				this.setMeasuredDimension(width, height);
			}
		}
	}

}
