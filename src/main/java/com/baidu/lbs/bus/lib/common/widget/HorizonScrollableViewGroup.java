/*
 * Implements a horizontal pager that lays its children side by side, shows one child at a time,
 * and moves between them by drag, fling, focus keys, public calls or a delayed message to
 * autoScrollHandler. Touches go first to onInterceptTouchEvent, which decides when a drag starts.
 * onTouchEvent then moves the content and, on release, picks a target for snapToScreen.
 * snapToScreen stores nextScreen and starts the Scroller. computeScroll drives the animation and,
 * when it ends, commits nextScreen to currentView and notifies the listener. Moving past either
 * end wraps around: dispatchDraw paints a cached bitmap of the first or last child outside the
 * normal range until the jump is committed.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import unnamed.HorizonAutoScrollHandler;

public class HorizonScrollableViewGroup extends FrameLayout {

    /**
     * Minimum fling speed, in pixels per second, for the release in onTouchEvent to move one
     * screen instead of snapping to the nearest one.
     */
    private static final int SNAP_VELOCITY = 500;
    // Scroll touch states
    private static final int TOUCH_STATE_RESTING = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    /**
     * Runtime views scroll motion
     */
    private boolean runtimeScrollMotion = true;
    /**
     * Scroller of the current view
     */
    private Scroller scroller;

    /**
     * Nothing in this class assigns this field, so it keeps its default of 0.
     */
    private int defaultScreen;
    /**
     * Index of the child that is committed as shown. It changes only in setCurrentView and in
     * computeScroll, after an animation ends.
     */
    private int currentView;

    /**
     * Index of the next screen to be displayed
     */
    private int nextScreen = -1;

    /**
     * Saved last TouchX coordinate
     */
    private float lastTouchX;
    private float lastTouchY;

    /**
     * VelocityTracker for fling scroll motion
     */
    private VelocityTracker velocityTracker;

    private int touchSlop;
    /**
     * Set on ACTION_DOWN so that the first move past the slop cancels the long press on the
     * current child once.
     */
    private boolean longPressPending;
    /**
     * TOUCH_STATE_RESTING or TOUCH_STATE_SCROLLING. While it is SCROLLING, onInterceptTouchEvent
     * claims every move event and dispatchDraw leaves its one-child fast path.
     */
    private int touchState;
    /**
     * -1 while wrapping from the first child to the last, 1 while wrapping from the last to the
     * first, and 0 otherwise. dispatchDraw reads it to paint the wrapped child's cached bitmap,
     * and resetChildDrawingCache clears it.
     */
    private int scrollDirection = 0; // Next display is to the left or right side of 0 each orientation
    private boolean userTouching = false;

    // AutoScroll parameters
    private boolean autoScrollEnabled = true;

    private boolean manualScrollEnabled = true; // 是否允许左右滑动

    private int scrollDuration = 0;
    private int scrollDelay = 0;

    private OnCurrentViewChangedListener onCurrentViewChangedListener;

    private Handler autoScrollHandler = new HorizonAutoScrollHandler(this);

    /**
     * Static accessors that read private state, for code that holds a reference to this group.
     */
    public static boolean getAutoScrollEnabled(HorizonScrollableViewGroup vg) {
        return vg.autoScrollEnabled;
    }

    public static boolean isUserTouching(HorizonScrollableViewGroup vg) {
        return vg.userTouching;
    }

    public static int getCurrentViewIndex(HorizonScrollableViewGroup vg) {
        return vg.currentView;
    }

    public static Handler getAutoScrollHandler(HorizonScrollableViewGroup vg) {
        return vg.autoScrollHandler;
    }

    public static int getScrollDelay(HorizonScrollableViewGroup vg) {
        return vg.scrollDelay;
    }

    public HorizonScrollableViewGroup(Context context) {
        super(context);
        initView();
    }

    public HorizonScrollableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizonScrollableViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Cancels any pending message 1 so that a toggle never leaves two scheduled. When enabled, it
     * schedules a new one after scrollDelay, or after 5000 ms if no delay was set.
     */
    public void setEnableAutoScroll(boolean autoScroll) {
        autoScrollEnabled = autoScroll;
        autoScrollHandler.removeMessages(1);
        if (autoScrollEnabled) {
            autoScrollHandler.sendEmptyMessageDelayed(1, scrollDelay == 0 ? 5000 : scrollDelay);
        }
    }

    public void setScrollDuration(int durationMillis) {
        this.scrollDuration = durationMillis;
    }

    public void setScrollDelay(int delayMillis) {
        this.scrollDelay = delayMillis;
    }

    /**
     * Places each visible child to the right of the previous one, starting at x=0. Snap targets
     * are computed as index × getWidth(), so they line up with the children only when each child
     * is exactly as wide as this group.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    private void initView() {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        currentView = defaultScreen;
        // Doubles the platform touch slop, so a drag must travel twice the system distance before
        // it starts paging.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() << 1;
    }

    public boolean isDefaultViewShowing() {
        return currentView == defaultScreen;
    }

    public int getCurrentView() {
        return currentView;
    }

    public void setEnableManualScroll(boolean enable) {
        manualScrollEnabled = enable;
    }

    /**
     * Jumps without animation. The index is clamped to the children, so with 3 children 5 becomes
     * 2 and -1 becomes 0.
     */
    public void setCurrentView(int hittingView) {
        currentView = Math.max(0, Math.min(hittingView, getChildCount() - 1));
        scrollTo(currentView * getWidth(), 0);
        if (null != onCurrentViewChangedListener) {
            onCurrentViewChangedListener.onCurrentViewChanged(this, currentView);
        }
        invalidate();
    }

    /**
     * The view system calls this on each frame while the group is invalidated. While the Scroller
     * runs, scrollTo moves the content and causes the next redraw. If the position has not
     * changed, invalidate() keeps the frames coming. Once the Scroller finishes, a pending
     * nextScreen is committed.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() == this.getScrollX() && scroller.getCurrY() == this.getScrollY()) {
                invalidate();
            } else {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        } else if (nextScreen != -1) {
            // After a wrap, nextScreen already holds the wrapped index. The scroll position,
            // however, sits off the end (for example at -width), so the jump to destX below puts
            // the real child in place.
            currentView = Math.max(0, Math.min(nextScreen, getChildCount() - 1));
            nextScreen = -1;
            resetChildDrawingCache();

            int scrollX = this.getScrollX();
            int scrollY = this.getScrollY();
            int destX = currentView * getWidth();
            if (scrollX != destX) {
                scrollTo(destX, scrollY);
            }

            if (null != onCurrentViewChangedListener) {
                onCurrentViewChangedListener.onCurrentViewChanged(this, currentView);
            }
        }
    }

    /**
     * When idle, only the current child is drawn. During a drag or a snap, either the two involved
     * screens or all children are drawn, plus a cached bitmap placed just left of 0 or just right
     * of the last child, so a wrap looks continuous.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getChildCount() == 0) {
            return;
        }

        // When idle, the current child covers the whole viewport, so drawing the others would only
        // cost time.
        boolean fastDraw = touchState != TOUCH_STATE_SCROLLING && nextScreen == -1;

        if (fastDraw) {
            final View currentScreen = getChildAt(currentView);
            if (null != currentScreen) {
                drawChild(canvas, currentScreen, getDrawingTime());
            }
        } else {
            long drawingTime = getDrawingTime();

            // If we are flinging, draw only two screens
            if (nextScreen >= 0 && nextScreen < getChildCount() && (Math.abs(currentView - nextScreen) == 1 || scrollDirection != 0)) {
                final View currentScreen = getChildAt(currentView);
                final View newScreen = getChildAt(nextScreen);
                if (currentScreen != null) {
                    drawChild(canvas, currentScreen, drawingTime);
                    if (scrollDirection == 0) {
                        drawChild(canvas, newScreen, drawingTime);
                    } else {
                        // The new screen is drawn from its drawing cache, at -width when wrapping
                        // to the last child or at width × count when wrapping to the first. Its
                        // real layout position is not in view at that scroll offset. If the cache
                        // is null, nothing is painted there.
                        final Paint paint = new Paint();
                        if (scrollDirection < 0) {
                            if (newScreen.getDrawingCache() != null) {
                                canvas.drawBitmap(newScreen.getDrawingCache(), -newScreen.getWidth(), newScreen.getTop(), paint);
                            }
                        } else {
                            if (newScreen.getDrawingCache() != null) {
                                canvas.drawBitmap(newScreen.getDrawingCache(), getWidth() * getChildCount(), newScreen.getTop(), paint);
                            }
                        }
                    }
                }
            } else {
                final int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    drawChild(canvas, getChildAt(i), drawingTime);
                }
                // A free drag can also run past either end, so the wrapped neighbour is painted
                // from its cache here as well.
                if (scrollDirection != 0) { // draw the first or the last child for cycle scrolling
                    final Paint paint = new Paint();
                    if (scrollDirection < 0) {
                        final View lastScreen = getChildAt(getChildCount() - 1);
                        if (lastScreen.getDrawingCache() != null) {
                            canvas.drawBitmap(lastScreen.getDrawingCache(), -lastScreen.getWidth(), lastScreen.getTop(), paint);
                        }
                    } else {
                        final View firstScreen = getChildAt(0);
                        if (firstScreen.getDrawingCache() != null) {
                            canvas.drawBitmap(firstScreen.getDrawingCache(), getWidth() * getChildCount(), firstScreen.getTop(), paint);
                        }
                    }
                }//end if
            }//end else
        }//end else
    }

    /**
     * Returning true means this group has handled the request itself by snapping to the child's
     * screen. This also happens when the child is current but an animation is still running.
     */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        int screen = indexOfChild(child);
        if (screen != currentView || !scroller.isFinished()) {
            snapToScreen(screen);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        int focusableScreen;
        if (nextScreen != -1) {
            focusableScreen = nextScreen;
        } else {
            focusableScreen = currentView;
        }
        // not adjust default focus.
        return false;
    }

    /**
     * Arrow-key focus moves that no child can handle turn the page by one screen, with no
     * wraparound. At either end the move is passed to the superclass.
     */
    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        if (direction == View.FOCUS_LEFT) {
            if (getCurrentView() > 0) {
                snapToScreen(getCurrentView() - 1);
                return true;
            }
        } else if (direction == View.FOCUS_RIGHT) {
            if (getCurrentView() < getChildCount() - 1) {
                snapToScreen(getCurrentView() + 1);
                return true;
            }
        }
        return super.dispatchUnhandledMove(focused, direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /*
         * This method takes over all touch events for this ViewGroup once
         * it returns TRUE.
         */
        final int action = ev.getAction();
        // Once a drag has begun, every further move is claimed without checking distances again.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != TOUCH_STATE_RESTING)) {
            return true;
        }

        final float x = ev.getX();
        final float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;
                longPressPending = true;
                // A touch that lands during a running animation counts as scrolling at once, so
                // the user can catch the page.
                touchState = scroller.isFinished() ? TOUCH_STATE_RESTING : TOUCH_STATE_SCROLLING;
                userTouching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                final int xDiff = (int) Math.abs(x - lastTouchX);
                final int yDiff = (int) Math.abs(y - lastTouchY);
                boolean xMoved = xDiff > touchSlop;
                boolean yMoved = yDiff > touchSlop;

                if (!xMoved && !yMoved) {
                    break;
                }
                // Only horizontal travel starts a drag. Vertical travel past the slop only cancels
                // the long press.
                if (xMoved) {
                    if (runtimeScrollMotion) {
                        // Scroll if the user moved far enough along the X axis
                        touchState = TOUCH_STATE_SCROLLING;
                        enableChildDrawingCache();
                    } else {
                        // Without runtime motion, the drag must cover one eighth of the width. For
                        // an 800 px wide group, that is more than 100 px.
                        if (xDiff > (getWidth() >> 3)) {
                            touchState = TOUCH_STATE_SCROLLING;
                        } else {
                            touchState = TOUCH_STATE_RESTING;
                        }
                    }
                }

                // Either way, cancel any pending longpress
                if (longPressPending) {
                    longPressPending = false;
                    // This assumes a child exists at currentView.
                    getChildAt(currentView).cancelLongPress();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release the drag
                touchState = TOUCH_STATE_RESTING;
                longPressPending = false;
                userTouching = false;
                autoScrollHandler.removeMessages(1);
                // On release, the auto-scroll message is rescheduled after a fixed 5000 ms from
                // the last touch.
                autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
                break;
            default:
                break;
        }

        // Stops ancestors from intercepting the gesture while a touch is in progress, so a parent
        // scroll container cannot take over a horizontal drag.
        if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_MOVE)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return touchState != TOUCH_STATE_RESTING;
    }

    /**
     * Caching every child lets dispatchDraw blit a child's bitmap at a position other than its
     * layout position during a wrap.
     */
    void enableChildDrawingCache() {
        // enable the cache for faster scrolling
        // note this cause the whole screen to be buffered in memory
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View layout = getChildAt(i);
            layout.setDrawingCacheEnabled(true);
            if (layout instanceof ViewGroup) {
                ((ViewGroup) layout).setAlwaysDrawnWithCacheEnabled(true);
            }
        }
    }

    /**
     * Resets the wrap direction together with the per-group cache flag. Each child's drawing cache
     * stays enabled.
     */
    void resetChildDrawingCache() {
        scrollDirection = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View layout = getChildAt(i);
            if (layout instanceof ViewGroup) {
                ((ViewGroup) layout).setAlwaysDrawnWithCacheEnabled(false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }

        // The tracker is created lazily and is recycled on release only when a drag ended, so it
        // can persist across taps.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        final int action = ev.getAction();
        final float x = ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                userTouching = true;
                scroller.abortAnimation();
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                if (manualScrollEnabled) {
                    if (runtimeScrollMotion && (touchState == TOUCH_STATE_SCROLLING)) {
                        // deltaX is positive when the finger moves left, which scrolls the content
                        // right. For example, a move from x=300 to x=280 gives scrollBy(20, 0).
                        int deltaX = (int) (lastTouchX - x);
                        lastTouchX = x;
                        if (deltaX < 0) {
                            // Dragging right while at or before the first child marks a wrap to
                            // the left, so the last child's bitmap is painted at -width.
                            if (getScrollX() <= 0) {
                                scrollDirection = -1; // we are trying to turn to the left page
                            }
                            scrollBy(deltaX, 0);
                        } else if (deltaX > 0) {
                            // This is the room left before the last child's right edge reaches the
                            // viewport's right edge. If it is zero or less, the drag continues
                            // into the wrap area for up to two more widths.
                            int availableToScroll = (getChildAt(getChildCount() - 1).getRight() - getScrollX() - getWidth());
                            if (availableToScroll <= 0) {
                                // we are trying to turn to the right page
                                scrollDirection = 1;
                                availableToScroll += getWidth() << 1;
                            }
                            if (availableToScroll > 0) {
                                scrollBy(Math.min(availableToScroll, deltaX), 0);
                            }
                        }
                    }//end if runtime scroll
                }//end if manual scroll

                // This is set even when manual scrolling is disabled, so that release handling and
                // dispatchDraw treat the gesture as a drag.
                touchState = TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (manualScrollEnabled) {
                    if (touchState == TOUCH_STATE_SCROLLING) {
                        // detect fling
                        final VelocityTracker velocityTracker = this.velocityTracker;
                        velocityTracker.computeCurrentVelocity(1000);
                        int velocityX = (int) velocityTracker.getXVelocity();
                        // A positive velocity means the finger moved right, so the previous screen
                        // is shown. From screen 0, this passes -1, which snapToScreen wraps to the
                        // last child.
                        if (velocityX > SNAP_VELOCITY) {
                            // Fling hard enough to move left
                            snapToScreen(currentView - 1);
                        } else if (velocityX < -SNAP_VELOCITY) {
                            // Fling hard enough to move right
                            snapToScreen(currentView + 1);
                        } else {
                            snapToNearestScreen();
                        }

                        if (this.velocityTracker != null) {
                            this.velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                    }
                }//end if manual scroll

                touchState = TOUCH_STATE_RESTING;
                userTouching = false;
                autoScrollHandler.removeMessages(1);
                autoScrollHandler.sendEmptyMessageDelayed(1, scrollDelay == 0 ? 5000 : scrollDelay);
                break;
            default:
                break;
        }

        if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_MOVE)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return true;
    }

    /**
     * Rounds the scroll position to the nearest page. With width 1000, scrollX 1600 gives
     * (1600+500)/1000 = 2. scrollX -600 gives -100, which is below 0, so -1 (wrap to last). With 3
     * children, a midpoint above 3000 gives 3 (wrap to first).
     */
    private void snapToNearestScreen() {
        int screenWidth = getWidth();
        int whichScreen = (screenWidth >> 1) + getScrollX();
        int count = getChildCount();
        if (whichScreen < 0) {
            whichScreen = -1;
        } else if (whichScreen > screenWidth * count) {
            whichScreen = count;
        } else if (screenWidth > 0) {
            whichScreen = (getScrollX() + (screenWidth / 2)) / screenWidth;
        } else {
            whichScreen = 0;
        }

        snapToScreen(whichScreen);
    }

    public void snapToScreen(int whichScreen) {
        // Aborting leaves the content where the animation stopped, and the new scroll starts from
        // there.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        boolean changing = whichScreen != this.currentView;
        int lastScreen = getChildCount() - 1;
        // dx is computed from the index before it is wrapped. A target of -1 therefore still
        // animates to -width, where the last child's bitmap is drawn, and computeScroll later
        // jumps to the real last child.
        int dx = getWidth() * whichScreen - getScrollX();

        // Nothing to do when the target is already the current page and the content is aligned to
        // it.
        if (!changing && (dx == 0)) {
            return;
        }

        enableChildDrawingCache();
        if (whichScreen < 0) {
            scrollDirection = -1;
            whichScreen = lastScreen;
        } else if (whichScreen > lastScreen) {
            scrollDirection = 1;
            whichScreen = 0;
        } else {
            scrollDirection = 0;
        }

        nextScreen = whichScreen;

        View focusedChild = getFocusedChild();
        // Clears focus from the outgoing child so that focus does not remain on a screen that is
        // leaving the viewport.
        if (focusedChild != null && changing && focusedChild == getChildAt(currentView)) {
            focusedChild.clearFocus();
        }

        // Start the scrolling
        scroller.startScroll(getScrollX(), 0, dx, 0, scrollDuration == 0 ? Math.abs(dx) : scrollDuration);
        invalidate();
    }

    /**
     * Refuses to start while a snap is pending or animating. It never wraps past the first child.
     */
    public void scrollLeft() {
        // only allow one snap at a time
        if (nextScreen != -1) {
            return;
        }
        if (currentView > 0 && scroller.isFinished()) {
            snapToScreen(currentView - 1);
        }
    }

    public void scrollRight() {
        // only allow one snap at a time
        if (nextScreen != -1) {
            return;
        }
        if (currentView < getChildCount() - 1 && scroller.isFinished()) {
            snapToScreen(currentView + 1);
        }
    }

    // move to default view
    public void moveToDefaultScreen() {
        snapToScreen(defaultScreen);
        // This requires a child at defaultScreen. Focus is requested at once, before the animation
        // finishes.
        getChildAt(defaultScreen).requestFocus();
    }

    /**
     * In runtime-motion mode, a scroll counts as finished only when there is no drag and no
     * uncommitted snap. Otherwise it is finished as soon as the Scroller stops.
     */
    public boolean isScrollFinish() {
        return (runtimeScrollMotion && touchState != TOUCH_STATE_SCROLLING && nextScreen == -1) ||
                (!runtimeScrollMotion && scroller.isFinished());
    }

    public OnCurrentViewChangedListener getOnCurrentViewChangedListener() {
        return this.onCurrentViewChangedListener;
    }

    public void setOnCurrentViewChangedListener(OnCurrentViewChangedListener listener) {
        this.onCurrentViewChangedListener = listener;
    }

    public void setEnableRuntimeScrollMotion(boolean enable) {
        runtimeScrollMotion = enable;
    }

    public boolean isEnableRuntimeScrollMotion() {
        return runtimeScrollMotion;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending auto-scroll message so that it does not fire after the view has left
        // the window.
        autoScrollHandler.removeMessages(1);
    }

    public void stopAutoScroll() {
        autoScrollHandler.removeMessages(1);
    }

    /**
     * Called after currentView is committed, from both setCurrentView and the end of an animated
     * snap.
     */
    public interface OnCurrentViewChangedListener {

        public abstract void onCurrentViewChanged(View parent, int currentView);
    }
}
