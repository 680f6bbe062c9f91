/*
 * A pull-to-refresh header view that gets position and state callbacks from a PtrView, passes the
 * tension indicator's drag fraction and position to a BusDrawable, and draws a status text to the
 * right of the picture. setUp must run before the first callback or draw, because it creates the
 * tension indicator that every callback and onDraw reads. initView creates the drawable with this
 * view as its host, and invalidateDrawable turns the drawable's self-invalidations into
 * invalidations of this view.
 */
package com.baidu.lbs.bus.widget.ptr.header.bus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.lbs.bus.utils.DisplayUtils;
import com.baidu.lbs.bus.widget.ptr.PtrUIHandler;
import com.baidu.lbs.bus.widget.ptr.PtrView;
import com.baidu.lbs.bus.widget.ptr.indicator.PtrIndicator;
import com.baidu.lbs.bus.widget.ptr.indicator.PtrTensionIndicator;

public class BusHeaderView extends View implements PtrUIHandler {
    private BusDrawable drawable;
    private PtrView ptrView;
    private Paint textPaint;
    private String refreshText;
    private PtrTensionIndicator tensionIndicator;
    public static final int TEXT_PADDING = 2;
    private final int screenWidth = DisplayUtils.getScreenWidth();

    public BusHeaderView(Context context) {
        super(context);
        initView();
    }

    public BusHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BusHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setUp(PtrView ptrView) {
        this.ptrView = ptrView;
        tensionIndicator = new PtrTensionIndicator();
        this.ptrView.setPtrIndicator(tensionIndicator);
    }

    private void initView() {
        refreshText = getResources().getString(2131100090);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(2131230815));
        textPaint.setTextSize(DisplayUtils.dp2px(16));
        textPaint.setAntiAlias(true);
        int textWidth = (int) textPaint.measureText(refreshText);
        drawable = new BusDrawable(getContext(), this);
        drawable.setTextWidth(textWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at 5/4 of the drag distance plus vertical padding, and the parent's
        // height request is ignored. For example, a 120 dp drag gives 150 dp plus padding.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(drawable.getTotalDragDistance() * 5 / 4 + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int x = getPaddingLeft();
        final int y = getPaddingTop();
        // Bounds match the view's size, shifted by the left and top padding.
        drawable.setBounds(x, y, x + right - left, y + bottom - top);
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        if (dr == drawable) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    public void onUIReset(PtrView frame) {
        drawable.resetOriginals();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.draw(canvas);

        float t = tensionIndicator.getOverDragPercent();
        // Uses the same damping as BusDrawable, so the text tracks the picture's size.
        t = t > 1 ? (t + 9) / 10 : t;
        int currentPosY = tensionIndicator.getCurrentPosY();
        int totalDragDistance = drawable.getTotalDragDistance() * 5 / 4;
        float y = (float) totalDragDistance * t;
        // Centres the text's ascent-to-descent height within totalDragDistance * t, then pushes it
        // down by up to 20 dp below a full pull, as the bus is.
        float y_ = (y - (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent)) / 2.0f + DisplayUtils.dp2px(20) * Math.max(0, 1 - t);
        // Places the text just right of the centred, scaled drawable. For example, screen 1080,
        // width 360 and t 1 give (1080 + 360) / 2 = 720, plus 2 dp.
        float x = ((float) screenWidth + (float) drawable.getWidth() * t) / 2.0f + DisplayUtils.dp2px(TEXT_PADDING);
        // Adding totalDragDistance - currentPosY ties the baseline to the pulled header, so the
        // text moves with it.
        canvas.drawText(refreshText, x, y_ + (float) totalDragDistance - (float) currentPosY, textPaint);
    }

    @Override
    public void onUIRefreshPrepare(PtrView frame) {
        refreshText = getResources().getString(2131100090);
    }

    @Override
    public void onUIRefreshBegin(PtrView frame) {
        refreshText = getResources().getString(2131100092);
        // start is called before setPercent so the first redraw already uses the running scale.
        drawable.start();
        float t = tensionIndicator.getOverDragPercent();
        int currentPosY = tensionIndicator.getCurrentPosY();
        drawable.offsetTopAndBottom(currentPosY);
        drawable.setPercent(t);
        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrView frame) {
        refreshText = getResources().getString(2131100093);
        float t = tensionIndicator.getOverDragPercent();
        // stop zeroes percent, so the indicator's offset and fraction are set again afterwards to
        // keep the header drawn at its current pull.
        drawable.stop();
        drawable.offsetTopAndBottom(tensionIndicator.getCurrentPosY());
        drawable.setPercent(t);
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrView frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
        float t = tensionIndicator.getOverDragPercent();
        int currentPosY = tensionIndicator.getCurrentPosY();
        drawable.offsetTopAndBottom(currentPosY);
        drawable.setPercent(t);
        // The text changes only when the position crosses the refresh offset during a touch with
        // status 2. Moving back below the offset restores the initial text; moving past it shows
        // another text unless the frame is in pull-to-refresh mode.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                refreshText = getResources().getString(2131100090);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2 && !frame.isPullToRefresh()) {
                refreshText = getResources().getString(2131100091);
            }
        }
        invalidate();
    }
}
