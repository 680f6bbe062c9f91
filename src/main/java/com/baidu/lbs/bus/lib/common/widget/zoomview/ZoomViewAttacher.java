/*
 * Lets a matrix-scaled ImageView be pinched, dragged and double-tapped. The drawn matrix has two
 * parts: baseMatrix fits the drawable centred in the padded view, and suppMatrix holds the user's
 * zoom and pan on top of it. Touches go through onTouch into a ScaleGestureDetector for pinch and
 * a GestureDetector for drag and taps. Each gesture edits suppMatrix and calls applyMatrix, which
 * shifts suppMatrix so the image stays in bounds before it pushes base times supp to the view. A
 * change in view size resets both matrices through updateBaseMatrix.
 */
package com.baidu.lbs.bus.lib.common.widget.zoomview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x of the fitted size), drag when zoomed,
 * double tap to toggle 2x. A single tap is reported to the OnViewTapListener with its position.
 */
public class ZoomViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Scales are relative to the fitted size, so 1 means "as fitted by baseMatrix" and they bound
     * the scale held in suppMatrix.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Only postScale with equal factors and postTranslate are applied here, so its MSCALE_X value
     * is the current zoom read by getScale.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused for every frame so that no new Matrix is made per gesture step.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch buffer that getScale fills from suppMatrix.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnViewTapListener viewTapListener;

    public ZoomViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // setImageMatrix only affects drawing when the scale type is MATRIX.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Skips the step when growing at 3x or shrinking at 1x, so a pinch against a limit
                // changes nothing.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // Clamps the factor so the result lands inside 1..3: at scale 2.5 a factor of
                    // 1.5 becomes min(1.5, 3 / 2.5) = 1.2, giving exactly 3.
                    factor = Math.max(MIN_SCALE / scale, Math.min(factor, MAX_SCALE / scale));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No panning during a pinch or at fitted size, where applyMatrix would centre the
                // image anyway.
                if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                // The distances are old position minus new, so they are negated to move the image
                // with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(ZoomViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x it zooms to 2x, otherwise back to 1x; from 2.5 the factor is 1 / 2.5 =
                // 0.4 around the tap point.
                float scale = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = scale / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
        // The view may have no size yet; the base matrix then stays identity until onLayoutChange
        // reports a real size.
        updateBaseMatrix();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            // Returning false without a drawable leaves the touch to other handlers.
            return false;
        }
        // While zoomed the image keeps the gesture from the pager around it.
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in width or height refits; a move with the same size keeps the current
        // zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            updateBaseMatrix();
        }
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the drawable inside the view, centred; zoom starts over from there.
     */
    private void updateBaseMatrix() {
        Drawable d = imageView.getDrawable();
        // Padding is taken off so the image fits the content area.
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // With unknown sizes the base stays identity and the zoom is still reset.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the zoomed image covering the view where it can, and centred where it is smaller.
     */
    private void applyMatrix() {
        Drawable d = imageView.getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Maps the drawable bounds to where they are drawn, so rect is the on-screen image
            // area.
            drawMatrix.mapRect(rect);
            float vw = imageView.getWidth();
            float vh = imageView.getHeight();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= vw) {
                // A narrower image is centred: view 1000, width 600, left 50 gives dx = 200 - 50 =
                // 150.
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                // A wider image must cover the view, so a gap on the left is closed by pulling the
                // left edge to 0.
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            // The correction goes into suppMatrix, so later gestures start from an in-bounds
            // position.
            suppMatrix.postTranslate(dx, dy);
        }
        // Rebuilt because suppMatrix may have just been translated.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
