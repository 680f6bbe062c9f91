/*
 * Draws its text through a horizontal gradient that runs text colour, reflection colour, text
 * colour over one view width. The gradient is built lazily in onDraw and dropped on a size change.
 * setGradientX shifts it and setShimmering switches it on or off, and both redraw the view.
 */
package com.baidu.lbs.bus.lib.common.widget.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

/**
 * TextView whose text, while shimmering, carries a band of the reflection colour that a Shimmer
 * moves across it.
 */
public class ShimmerTextView extends TextView {

    /**
     * Opaque white unless the reflectionColor attribute sets another colour.
     */
    private int reflectionColor = 0xFFFFFFFF;
    private boolean shimmering;
    private float gradientX;
    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerView, 0, 0);
        reflectionColor = a.getColor(R.styleable.ShimmerView_reflectionColor, reflectionColor);
        a.recycle();
    }

    public boolean isShimmering() {
        return shimmering;
    }

    public void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
        invalidate();
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans exactly one width, so it must be rebuilt at the new size on the next
        // draw.
        gradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && getWidth() > 0) {
            if (gradient == null) {
                // The text colour is read when the gradient is built. The outer stops match it, so
                // CLAMP leaves the text in its own colour outside the band.
                int primary = getCurrentTextColor();
                gradient = new LinearGradient(-getWidth(), 0, 0, 0,
                        new int[]{primary, reflectionColor, primary}, new float[]{0, 0.5f, 1},
                        Shader.TileMode.CLAMP);
            }
            // The gradient sits at -width..0, so gradientX slides it right. When gradientX equals
            // the width, the band's middle lies at half the width.
            matrix.setTranslate(gradientX, 0);
            gradient.setLocalMatrix(matrix);
            getPaint().setShader(gradient);
        } else {
            // Clearing the shader restores plain text once shimmering stops.
            getPaint().setShader(null);
        }
        // The shader is set before super.onDraw, which paints the text with this paint.
        super.onDraw(canvas);
    }
}
