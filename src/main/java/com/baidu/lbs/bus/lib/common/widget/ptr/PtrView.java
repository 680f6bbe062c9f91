/*
 * Lays out a header above a content view and lets the user drag both down to start a refresh.
 * dispatchTouchEvent feeds each finger move to a PtrIndicator, which damps it into an offset.
 * movePos and updatePos shift every child by that offset and move the status from INIT to PREPARE,
 * then to LOADING once the indicator passes its refresh offset, on release or, with
 * pull-to-refresh set, while dragging. ScrollChecker animates the header to the start or to the
 * header height through the same movePos path. Registered PtrUIHandlers hear prepare, begin,
 * complete, reset and every position change, and the content gets synthetic cancel and down events
 * so it does not also act on the drag.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh frame: a header above the content. Pulling the content down past the refresh
 * offset and releasing (or, with pull-to-refresh set, just crossing it) starts a refresh: the UI
 * handlers hear begin and the refresh-start listener is called. refreshComplete() closes the
 * header again. The PtrHandler decides whether the content may be pulled at all.
 */
public class PtrView extends ViewGroup {

    /**
     * Refresh cycle: INIT at rest, PREPARE once the header leaves the top, LOADING while
     * refreshing, COMPLETE after refreshComplete until the header is back at the top, then INIT
     * again.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private byte status = PTR_STATUS_INIT;
    private View headerView;
    /**
     * Resource ids from XML attributes; 0 means unset, so the header must come from setHeaderView
     * and the content is the first child that is not the header.
     */
    private int headerId;
    private int contentId;
    /**
     * Measured header height plus its vertical margins; also the position the header rests at
     * while refreshing.
     */
    private int headerHeight;
    private PtrIndicator indicator = new PtrIndicator();
    private final List<PtrUIHandler> uiHandlers = new ArrayList<PtrUIHandler>();
    private PtrHandler ptrHandler;
    private OnRefreshStartListener refreshStartListener;
    /**
     * Animation time to settle at the header height when a refresh starts.
     */
    private int durationToClose = 200;
    /**
     * Animation time to return to the start position.
     */
    private int durationToCloseHeader = 1000;
    /**
     * When true, crossing the refresh offset while still dragging starts the refresh; otherwise
     * only a release does.
     */
    private boolean pullToRefresh;
    /**
     * When true the header stays open, at its height, for the whole refresh.
     */
    private boolean keepHeaderWhenRefresh = true;
    private final int touchSlop;
    private final ScrollChecker scrollChecker = new ScrollChecker();
    /**
     * Last move event, kept to build the synthetic cancel and down events.
     */
    private MotionEvent lastMoveEvent;
    /**
     * Set once the content got a cancel for the current gesture, so only one is sent.
     */
    private boolean hasSentCancel;
    /**
     * Latches for the gesture once a mostly sideways move past the touch slop is seen with the
     * header closed; all later moves then go to the children.
     */
    private boolean horizontalMove;
    private float downX;
    private float downY;

    public PtrView(Context context) {
        this(context, null);
    }

    public PtrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PtrView, 0, 0);
        headerId = a.getResourceId(R.styleable.PtrView_ptr_header, 0);
        contentId = a.getResourceId(R.styleable.PtrView_ptr_content, 0);
        // Defaults: resistance 1.7, and a refresh offset of 1.2 header heights.
        indicator.setResistance(a.getFloat(R.styleable.PtrView_ptr_resistance, 1.7f));
        indicator.setRatioOfHeaderHeightToRefresh(
                a.getFloat(R.styleable.PtrView_ptr_ratio_of_header_height_to_refresh, 1.2f));
        durationToClose = a.getInt(R.styleable.PtrView_ptr_duration_to_close, durationToClose);
        durationToCloseHeader = a.getInt(R.styleable.PtrView_ptr_duration_to_close_header, durationToCloseHeader);
        pullToRefresh = a.getBoolean(R.styleable.PtrView_ptr_pull_to_fresh, false);
        keepHeaderWhenRefresh = a.getBoolean(R.styleable.PtrView_ptr_keep_header_when_refresh, true);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up here because the XML children exist only once inflation is done.
        if (headerId != 0 && headerView == null) {
            headerView = findViewById(headerId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any pending animation frame, so no callback runs after detach.
        scrollChecker.abort();
    }

    public void setHeaderView(View header) {
        // Replacing a different header removes the old one from the layout.
        if (headerView != null && header != null && headerView != header) {
            removeView(headerView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        headerView = header;
        if (header.getParent() != this) {
            addView(header);
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Null and duplicates are ignored, so each handler hears each event once.
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setOnRefreshStartListener(OnRefreshStartListener listener) {
        refreshStartListener = listener;
    }

    /**
     * The new indicator goes on from the position the old one held.
     */
    public void setPtrIndicator(PtrIndicator ptrIndicator) {
        if (indicator != null && indicator != ptrIndicator) {
            // Copies position, height, ratio, resistance and touch state into the new indicator.
            ptrIndicator.convertFrom(indicator);
        }
        indicator = ptrIndicator;
    }

    public int getOffsetToRefresh() {
        return indicator.getOffsetToRefresh();
    }

    public boolean isPullToRefresh() {
        return pullToRefresh;
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /**
     * Starts a refresh without a pull (ignored while one runs): the listener is called at once and
     * the header slides in.
     */
    public void performRefresh() {
        if (status == PTR_STATUS_LOADING) {
            return;
        }
        // Stops any running animation so it does not move the header while the refresh starts.
        scrollChecker.abort();
        // Passes through PREPARE so handlers hear prepare before begin, as in a pull.
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshPrepare(this);
        }
        status = PTR_STATUS_LOADING;
        performRefreshBegin();
        // Status is checked again, since a listener may call refreshComplete from onRefreshStart.
        if (keepHeaderWhenRefresh && status == PTR_STATUS_LOADING) {
            scrollChecker.tryToScrollTo(headerHeight, durationToClose);
        }
    }

    public void refreshComplete() {
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshComplete(this);
        }
        // While the finger is down the header stays put; the release then scrolls it back through
        // onRelease, as status is no longer LOADING.
        if (!indicator.isUnderTouch()) {
            // Already closed: no move will reach the start to reset, so it resets at once.
            if (indicator.isInStartPosition()) {
                tryToNotifyReset();
            } else {
                // Reaching the start inside updatePos resets the handlers and the status.
                scrollChecker.tryToScrollTo(PtrIndicator.POS_START, durationToCloseHeader);
            }
        }
    }

    private void performRefreshBegin() {
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (refreshStartListener != null) {
            refreshStartListener.onRefreshStart(this);
        }
    }

    private View getContentView() {
        // A content id that matches no view falls back to the first child that is not the header.
        if (contentId != 0) {
            View v = findViewById(contentId);
            if (v != null) {
                return v;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /************************************
     * Layout
     ************************************/

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The header's height is kept apart and does not count toward this view's height,
            // since it sits above the content.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (child == headerView) {
                // Setting the height also recomputes the indicator's refresh offset.
                headerHeight = h;
                indicator.setHeaderHeight(headerHeight);
            } else {
                maxHeight = Math.max(maxHeight, h);
            }
            maxWidth = Math.max(maxWidth, w);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child moves down by the current pull offset, and the header sits one header height
        // above its slot; with a 100 px header at offset 60, the header top is at -40 and the
        // content top at 60.
        int offset = indicator.getCurrentPosY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + offset;
            if (child == headerView) {
                top -= headerHeight;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /************************************
     * Touch
     ************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getContentView();
        // When disabled, or without a header or content, touches pass straight to the children.
        if (!isEnabled() || headerView == null || content == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hasSentCancel = false;
                horizontalMove = false;
                downX = e.getX();
                downY = e.getY();
                indicator.onPressDown(e.getX(), e.getY());
                scrollChecker.abort();
                // The down also reaches the children; returning true keeps this view receiving the
                // rest of the gesture.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                lastMoveEvent = e;
                indicator.onMove(e.getX(), e.getY());
                // A sideways drag counts only while the header is closed; once it is pulled,
                // vertical handling keeps the gesture.
                if (!horizontalMove && !indicator.hasLeftStartPosition()
                        && Math.abs(e.getX() - downX) > touchSlop
                        && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                    horizontalMove = true;
                }
                if (horizontalMove) {
                    return super.dispatchTouchEvent(e);
                }
                float offsetY = indicator.getOffsetY();
                boolean moveDown = offsetY > 0;
                // The handler can refuse a downward pull, and the move then goes to the content.
                if (moveDown && ptrHandler != null && !ptrHandler.checkCanDoRefresh(this, content, headerView)) {
                    return super.dispatchTouchEvent(e);
                }
                // An upward move is taken only while the header is open, so it can be pushed back;
                // at rest it goes to the content.
                if (moveDown || indicator.hasLeftStartPosition()) {
                    movePos(offsetY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                indicator.onRelease();
                // A release with the header open is consumed, and the content gets a cancel
                // instead of the up, so no click fires.
                if (indicator.hasLeftStartPosition()) {
                    onRelease();
                    sendCancelEvent();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void onRelease() {
        // A pull still in PREPARE and released past the refresh offset begins the refresh first.
        tryToPerformRefresh();
        if (status == PTR_STATUS_LOADING) {
            if (keepHeaderWhenRefresh) {
                // During a refresh the header only shrinks back to its height; pulled less far
                // than that, it stays where it is.
                if (indicator.getCurrentPosY() > headerHeight) {
                    scrollChecker.tryToScrollTo(headerHeight, durationToClose);
                }
            } else {
                scrollChecker.tryToScrollTo(PtrIndicator.POS_START, durationToCloseHeader);
            }
        } else {
            scrollChecker.tryToScrollTo(PtrIndicator.POS_START, durationToCloseHeader);
        }
    }

    private void tryToPerformRefresh() {
        // Example: a 100 px header at ratio 1.2 gives an offset of 120, so a release at 130 starts
        // a refresh while one at 110 closes the header.
        if (status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
            status = PTR_STATUS_LOADING;
            performRefreshBegin();
        }
    }

    private void tryToNotifyReset() {
        // Resets only after a cycle ended or a pull was let go without a refresh, and only at the
        // start position.
        if ((status == PTR_STATUS_COMPLETE || status == PTR_STATUS_PREPARE) && indicator.isInStartPosition()) {
            for (PtrUIHandler h : uiHandlers) {
                h.onUIReset(this);
            }
            status = PTR_STATUS_INIT;
        }
    }

    private void movePos(float deltaY) {
        int to = indicator.getCurrentPosY() + (int) deltaY;
        // Clamped so the header never goes above the start.
        if (indicator.willOverTop(to)) {
            to = PtrIndicator.POS_START;
        }
        updatePos(to);
    }

    private void updatePos(int to) {
        int current = indicator.getCurrentPosY();
        if (to == current) {
            return;
        }
        boolean underTouch = indicator.isUnderTouch();
        // The first real move cancels the content's touch, so it does not also scroll or click.
        if (underTouch && !hasSentCancel) {
            sendCancelEvent();
        }
        // Leaving the start while idle enters PREPARE.
        if (current == PtrIndicator.POS_START && to > 0 && status == PTR_STATUS_INIT) {
            status = PTR_STATUS_PREPARE;
            for (PtrUIHandler h : uiHandlers) {
                h.onUIRefreshPrepare(this);
            }
        }
        indicator.setCurrentPos(to);
        int change = to - current;
        for (int i = 0; i < getChildCount(); i++) {
            // Children are shifted in place rather than laid out again; onLayout applies the same
            // offset when a layout does run.
            getChildAt(i).offsetTopAndBottom(change);
        }
        invalidate();
        if (indicator.isInStartPosition()) {
            tryToNotifyReset();
            // Back at the start under the finger: the content gets a fresh down so the drag can
            // continue inside it.
            if (underTouch) {
                sendDownEvent();
            }
        }
        // In pull-to-refresh mode the refresh starts as soon as the drag crosses the offset.
        if (status == PTR_STATUS_PREPARE && underTouch && pullToRefresh) {
            tryToPerformRefresh();
        }
        for (PtrUIHandler h : uiHandlers) {
            h.onUIPositionChange(this, underTouch, status, indicator);
        }
    }

    /**
     * Tells the content its touch was taken, so a pull does not end in a click.
     */
    private void sendCancelEvent() {
        MotionEvent last = lastMoveEvent;
        if (last == null || hasSentCancel) {
            return;
        }
        hasSentCancel = true;
        // Built from the last move, keeping its down time and point, with the event time moved
        // later by the long-press timeout.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(),
                last.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        // Sent through super, so it bypasses the pull handling in this class's override.
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Gives the touch back to the content once the header is closed under the finger.
     */
    private void sendDownEvent() {
        MotionEvent last = lastMoveEvent;
        if (last == null) {
            return;
        }
        // The new down starts a gesture that may need its own cancel later.
        hasSentCancel = false;
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime(),
                MotionEvent.ACTION_DOWN, last.getX(), last.getY(), last.getMetaState());
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Margin params, which onMeasure and onLayout cast every child's params to.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Moves the header to a target position frame by frame.
     */
    private class ScrollChecker implements Runnable {
        private Scroller scroller;
        private int lastY;
        private int target;
        private boolean running;

        @Override
        public void run() {
            // The last frame sets the exact target, so the header ends there even if the summed
            // deltas fell short.
            boolean finished = !scroller.computeScrollOffset() || scroller.isFinished();
            int y = scroller.getCurrY();
            int delta = y - lastY;
            lastY = y;
            if (finished) {
                running = false;
                updatePos(target);
            } else {
                // Moves by the change since the previous frame, then runs again after 16 ms.
                movePos(delta);
                postDelayed(this, 16);
            }
        }

        /**
         * Does nothing when already there; otherwise replaces any running animation.
         */
        void tryToScrollTo(int to, int duration) {
            int from = indicator.getCurrentPosY();
            if (from == to) {
                return;
            }
            abort();
            target = to;
            lastY = 0;
            scroller = new Scroller(getContext());
            // Scrolls from 0 over the distance still to go, and run() turns it into per-frame
            // deltas; going from 130 to 100 gives a distance of -30.
            scroller.startScroll(0, 0, 0, to - from, duration);
            running = true;
            postDelayed(this, 16);
        }

        void abort() {
            // Only a running animation is cancelled; scroller stays null until the first scroll.
            if (running) {
                running = false;
                scroller.forceFinished(true);
                removeCallbacks(this);
            }
        }
    }
}
