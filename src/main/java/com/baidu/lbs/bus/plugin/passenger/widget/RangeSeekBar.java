/*
 * Draws a horizontal track with one or two round thumbs that the user drags to pick a range within
 * absoluteMin..absoluteMax. Thumb positions are kept as fractions from 0 to 1, so they stay valid
 * when the width changes. normalize and denormalize convert between values and fractions, and
 * toScreenX and toNormalized convert between fractions and pixels. Dragging updates the fractions,
 * redraws and reports the selected values to the listener.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

/**
 * A bar with two thumbs that picks a sub-range of [absoluteMin, absoluteMax].
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private static final int THUMB_NONE = 0, THUMB_MIN = 1, THUMB_MAX = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius = DisplayUtils.dp2px(12);
    /**
     * Null after the one-argument constructor until setRangeValues is called; touches and
     * notifications are skipped until then. The XML constructor always sets Integer bounds.
     */
    private T absoluteMin;
    private T absoluteMax;
    /**
     * The setters and dragging keep the invariant 0 <= normalizedMin <= normalizedMax <= 1.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private boolean singleThumb;
    private int pressedThumb = THUMB_NONE;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        absoluteMin = (T) Integer.valueOf(a.getInt(R.styleable.RangeSeekBar_absoluteMinValue, 0));
        absoluteMax = (T) Integer.valueOf(a.getInt(R.styleable.RangeSeekBar_absoluteMaxValue, 100));
        singleThumb = a.getBoolean(R.styleable.RangeSeekBar_singleThumb, false);
        a.recycle();
    }

    public void setRangeValues(T min, T max) {
        absoluteMin = min;
        // Keeps the fractions, so the selected values rescale to the new range: 0.5 of 0..100 (50)
        // becomes 0.5 of 0..24 (12).
        absoluteMax = max;
    }

    public void resetSelectedValues() {
        normalizedMin = 0d;
        normalizedMax = 1d;
        invalidate();
        notifyChanged();
    }

    public void setSelectedMinValue(T value) {
        // Clamped to 0 and to the current max; unlike dragging, this does not notify the listener.
        normalizedMin = Math.max(0d, Math.min(normalize(value), normalizedMax));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.min(1d, Math.max(normalize(value), normalizedMin));
        invalidate();
    }

    public T getSelectedMinValue() {
        return denormalize(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return denormalize(normalizedMax);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double normalize(T value) {
        double span = absoluteMax.doubleValue() - absoluteMin.doubleValue();
        // For range 10..110 and value 35 this gives (35 - 10) / 100 = 0.25. An empty span maps
        // every value to 0 instead of dividing by zero.
        return span == 0 ? 0d : (value.doubleValue() - absoluteMin.doubleValue()) / span;
    }

    @SuppressWarnings("unchecked")
    private T denormalize(double normalized) {
        double v = absoluteMin.doubleValue() + normalized * (absoluteMax.doubleValue() - absoluteMin.doubleValue());
        // The result type follows absoluteMin's class, and Integer and Long round to the nearest
        // whole number: 0..24 at 0.3 gives 7.2, returned as 7.
        if (absoluteMin instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(v));
        } else if (absoluteMin instanceof Long) {
            return (T) Long.valueOf(Math.round(v));
        } else if (absoluteMin instanceof Float) {
            return (T) Float.valueOf((float) v);
        }
        return (T) Double.valueOf(v);
    }

    private float toScreenX(double normalized) {
        // The track is inset by one thumb radius on each side, so a thumb at 0 or 1 is drawn
        // whole. With width 300 and radius 36, 0.5 maps to 36 + 0.5 * 228 = 150.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Clamped to 0..1, so dragging past either end pins the thumb there; a view too narrow for
        // the inset gives 0.
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    private void notifyChanged() {
        if (listener != null && absoluteMin != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(DisplayUtils.dp2px(2));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        // In single-thumb mode the highlighted segment always starts at the left end, and only the
        // max thumb is drawn.
        float minX = toScreenX(singleThumb ? 0d : normalizedMin);
        float maxX = toScreenX(normalizedMax);
        paint.setColor(Color.rgb(0x3c, 0x8c, 0xe7));
        canvas.drawLine(minX, cy, maxX, cy, paint);
        if (!singleThumb) {
            paint.setColor(pressedThumb == THUMB_MIN ? Color.rgb(0x1f, 0x5f, 0xb0) : Color.rgb(0x3c, 0x8c, 0xe7));
            canvas.drawCircle(minX, cy, thumbRadius, paint);
        }
        paint.setColor(pressedThumb == THUMB_MAX ? Color.rgb(0x1f, 0x5f, 0xb0) : Color.rgb(0x3c, 0x8c, 0xe7));
        canvas.drawCircle(maxX, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || absoluteMin == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float dMin = Math.abs(x - toScreenX(normalizedMin));
                float dMax = Math.abs(x - toScreenX(normalizedMax));
                // The nearer thumb is taken. On a tie the max thumb wins unless it sits at 1, so
                // two thumbs stacked at the right end can still be pulled apart by dragging the
                // min thumb left.
                pressedThumb = (singleThumb || dMax < dMin || (dMax == dMin && normalizedMax < 1d)) ? THUMB_MAX : THUMB_MIN;
                // A press more than two radii from both thumbs is not consumed, so the rest of
                // that gesture goes elsewhere.
                if (Math.min(dMin, dMax) > thumbRadius * 2) {
                    pressedThumb = THUMB_NONE;
                    return false;
                }
                // Stops a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == THUMB_MIN) {
                    // The min thumb cannot pass the max thumb, and the max thumb cannot pass the
                    // min thumb (or 0 in single-thumb mode).
                    normalizedMin = Math.min(toNormalized(x), normalizedMax);
                } else if (pressedThumb == THUMB_MAX) {
                    normalizedMax = Math.max(toNormalized(x), singleThumb ? 0d : normalizedMin);
                }
                invalidate();
                notifyChanged();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = THUMB_NONE;
                invalidate();
                notifyChanged();
                return true;
            default:
                return true;
        }
    }
}
