/*
 * Wraps an activity's content so that a drag from the left screen edge slides it right and can
 * close the activity. A ViewDragHelper tracks the touch. DragCallback captures only edge drags of
 * the content, records the left position in contentLeft, and turns it into scrollPercent, the
 * share of content width plus shadow moved away. onLayout places the content at contentLeft,
 * drawChild paints a fading shadow at its left side, and the activity is finished once
 * scrollPercent reaches 1. Listeners hear edge touches, drag-state changes and the first crossing
 * of the threshold in each drag.
 */
package com.baidu.lbs.bus.lib.common.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.lbs.bus.lib.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Put around an activity's content by attachToActivity: dragging the content from the left edge
 * slides it away, and a release past the threshold (or a fling right) finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Share of the slide beyond which a release without velocity finishes the activity, and at
     * which the over-threshold callback fires.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    private Activity activity;
    private View contentView;
    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<SwipeListener>();
    private final int edgeFlag;
    private Drawable shadowLeft;
    private boolean enable = true;
    private boolean inLayout;
    private boolean overThreshold;
    private float scrollPercent;
    private int contentLeft;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwipeBackLayoutStyle);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeBackLayout, defStyle, 0);
        shadowLeft = a.getDrawable(R.styleable.SwipeBackLayout_shadow_left);
        a.recycle();
        // Only the left edge drags the content to the right.
        edgeFlag = ViewDragHelper.EDGE_LEFT;
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
        // The drag helper treats flings slower than 400 density-independent pixels a second as
        // zero velocity.
        dragHelper.setMinVelocity(400 * getResources().getDisplayMetrics().density);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Moves the activity's decor content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        // The activity's window must already hold its content, since the decor's first child is
        // taken. Until this runs, contentView stays null and touches pass through.
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        if (contentView == null) {
            return;
        }
        // Sliding to the width plus the shadow makes scrollPercent reach exactly 1, which finishes
        // the activity in onViewPositionChanged.
        int left = contentView.getWidth() + shadowWidth();
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        // The invalidate starts the computeScroll loop that moves the view each frame.
        invalidate();
    }

    private int shadowWidth() {
        return shadowLeft == null ? 0 : shadowLeft.getIntrinsicWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable || contentView == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            // Laying out at contentLeft rather than 0 keeps dragged content where it is when
            // something asks for layout mid-drag.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        // Layout requests made while onLayout places the content are dropped, so placing it does
        // not trigger another layout pass.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Keeps asking for frames until the settle animation ends.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && shadowLeft != null && contentLeft > 0) {
            shadowLeft.setBounds(child.getLeft() - shadowLeft.getIntrinsicWidth(), child.getTop(),
                    child.getLeft(), child.getBottom());
            // The shadow fades as the slide grows: scrollPercent 0.4 gives alpha 153.
            shadowLeft.setAlpha((int) ((1 - scrollPercent) * 255));
            shadowLeft.draw(canvas);
        }
        return ret;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only the content can be captured, and only by a pointer that went down at the left
            // edge. overThreshold is reset for the new drag.
            boolean edge = view == contentView && dragHelper.isEdgeTouched(edgeFlag, pointerId);
            if (edge) {
                overThreshold = false;
                for (SwipeListener l : listeners) {
                    l.onEdgeTouch(edgeFlag);
                }
            }
            return edge;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper count a horizontal move past the slop as a drag.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // During a drag the content stays between 0 and its width. With a shadow that keeps
            // scrollPercent below 1, so only a settle can finish the activity.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // With width 1000 and shadow 20, left 306 gives 0.3.
            scrollPercent = Math.abs((float) left / (contentView.getWidth() + shadowWidth()));
            invalidate();
            if (scrollPercent < SCROLL_THRESHOLD) {
                overThreshold = false;
            } else if (!overThreshold && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                overThreshold = true;
                for (SwipeListener l : listeners) {
                    l.onScrollOverThreshold();
                }
            }
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
                // No exit animation, since the content has already slid off screen.
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A fling right finishes and a fling left returns. With no fling, the threshold
            // decides: left 350 of 1000 plus a 20 shadow is about 0.34, so the content settles at
            // 1020 and the activity finishes.
            int left = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD)
                    ? releasedChild.getWidth() + shadowWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener l : listeners) {
                // Listeners get the helper's state along with the percent reached so far.
                l.onScrollStateChange(state, scrollPercent);
            }
        }
    }

    public interface SwipeListener {

        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}
