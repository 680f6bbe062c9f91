/*
 * Shows the bus header for the pull-to-refresh container. It measures itself to a fixed height,
 * then draws the BusDrawable and a status label beside it. The container reports pull progress
 * through the PtrUIHandler callbacks, which forward the over-drag percent and current position to
 * the drawable and choose which of four labels to show. setUp must be called before any callback
 * or draw, because it creates the tension indicator that onDraw and the callbacks read; it also
 * installs that indicator on the container.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.header.bus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrUIHandler;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.lib.common.widget.ptr.indicator.PtrIndicator;
import com.baidu.lbs.bus.lib.common.widget.ptr.indicator.PtrTensionIndicator;

/**
 * Header View for use with PullToRefresh
 *
 */
public class BusHeaderView extends View implements PtrUIHandler {

    /**
     * Gap in dp between the right edge of the scene and the label.
     */
    public static final int TEXT_PADDING = 2;

    //bus动画的Drawable
    private BusDrawable drawable;
    private PtrView ptrView;
    private PtrTensionIndicator tensionIndicator;

    private String pullDownText;

    private String releaseText;

    private String refreshingText;

    private String refreshCompleteText;

    /**
     * The label shown now; the four setters and the callbacks compare it and assign it by string
     * value.
     */
    private String currentText;

    private Paint paint;

    private final int screenWidth = DisplayUtils.getScreenWidth();

    public BusHeaderView(Context context) {
        super(context);
        initViews();
    }

    public BusHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BusHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setUp(PtrView ptrView){
        this.ptrView = ptrView;
        this.tensionIndicator = new PtrTensionIndicator();
        this.ptrView.setPtrIndicator(tensionIndicator);
    }

    private void initViews() {
        Resources res = getResources();

        this.pullDownText = res.getString(R.string.ptr_pull_down_to_refresh);
        this.releaseText = res.getString(R.string.ptr_release_to_refresh);
        this.refreshingText = res.getString(R.string.ptr_refreshing);
        this.refreshCompleteText = res.getString(R.string.ptr_refresh_complete);
        this.currentText = this.pullDownText;
        this.paint = new Paint();
        this.paint.setColor(getResources().getColor(R.color.text_content_color));
        this.paint.setTextSize(DisplayUtils.dp2px(16));
        this.paint.setAntiAlias(true);
        // The width is measured from the starting label and handed to the drawable; the setters
        // below keep it updated when the shown label changes.
        int textWidth = (int)paint.measureText(currentText);
        drawable = new BusDrawable(getContext(), this);
        drawable.setTextWidth(textWidth);
    }


    /**
     * Set text to show when cursor should be PULLED DOWN.
     */
    public void setPullDownToRefreshText(String pullDownText) {
        // Replaces the shown label only if the old pull-down text is on screen, so a label for
        // another state is left alone. The three setters below follow the same pattern.
        if (currentText.equals(this.pullDownText)) {
            drawable.setTextWidth((int)paint.measureText(pullDownText));
            this.currentText = pullDownText;
        }
        this.pullDownText = pullDownText;
    }

    /**
     * Set text to show when cursor should be RELEASED.
     */
    public void setReleaseToRefreshText(String releaseText) {
        if (currentText.equals(this.releaseText)) {
            drawable.setTextWidth((int)paint.measureText(releaseText));
            this.currentText = releaseText;
        }
        this.releaseText = releaseText;
    }

    /**
     * Set text to show when REFRESHING.
     */
    public void setRefreshingText(String refreshingText) {
        if (currentText.equals(this.refreshingText)) {
            drawable.setTextWidth((int)paint.measureText(refreshingText));
            this.currentText = refreshingText;
        }
        this.refreshingText = refreshingText;
    }

    /**
     * Set text to show when REFRESH is COMPLETE.
     */
    public void setRefreshCompleteText(String refreshCompleteText) {
        if (currentText.equals(this.refreshCompleteText)) {
            drawable.setTextWidth((int)paint.measureText(refreshCompleteText));
            this.currentText = refreshCompleteText;
        }
        this.refreshCompleteText = refreshCompleteText;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly five quarters of the drawable's drag distance plus vertical
        // padding; with a 120 dp drag distance, that is 150 dp plus padding.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                drawable.getTotalDragDistance() * 5/4 + getPaddingTop() + getPaddingBottom(),
                MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = l + right - left;
        int b = t + bottom - top;
        // The bounds span the view's size, shifted by the left and top padding.
        drawable.setBounds(l, t, r, b);
    }

    @Override
    public void onUIReset(PtrView ptrView) {
        drawable.resetOriginals();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        drawable.draw(canvas);
        // Damped the same way as in BusDrawable, so the label scales with the scene: an over-drag
        // percent of 2 becomes 1.1.
        float percent = tensionIndicator.getOverDragPercent();
        if(percent > 1){
            percent = (percent + 9) / 10;
        }
        int currentHeight = tensionIndicator.getCurrentPosY();

        int dragDistance = drawable.getTotalDragDistance() * 5 / 4;

        float y = dragDistance * percent;
        // Centres the text height within the scaled header height, then adds the same shrinking 20
        // dp drop as the bus, here driven by the damped percent.
        y = (y - (paint.getFontMetrics().descent - paint.getFontMetrics().ascent)) / 2;
        y += DisplayUtils.dp2px(20) * Math.max(0, 1 - percent);

        // Starts just right of the scene's right edge: half the screen width plus half the scaled
        // scene width, plus the padding gap.
        float x = (screenWidth + drawable.getWidth() * percent) / 2 + DisplayUtils.dp2px(TEXT_PADDING);
        // Shifting by dragDistance minus the current position ties the label to the visible pulled
        // area, similar to the drawable's own translate.
        y -= currentHeight;
        y += dragDistance;
        canvas.drawText(currentText, x, y, paint);
    }

    @Override
    public void onUIRefreshPrepare(PtrView ptrView) {
        this.currentText = pullDownText;
    }

    @Override
    public void onUIRefreshBegin(PtrView ptrView) {
        this.currentText = refreshingText;
        // start sets running, so the following setPercent makes drawBus add the scale term to the
        // bus.
        this.drawable.start();
        float percent = tensionIndicator.getOverDragPercent();
        drawable.offsetTopAndBottom(tensionIndicator.getCurrentPosY());
        drawable.setPercent(percent);
        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrView ptrView) {
        this.currentText = refreshCompleteText;
        float percent = tensionIndicator.getOverDragPercent();
        // stop resets percent to zero, so the setPercent that follows restores the current pull;
        // reversing the order would leave the scene collapsed.
        this.drawable.stop();
        drawable.offsetTopAndBottom(tensionIndicator.getCurrentPosY());
        drawable.setPercent(percent);
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrView ptrView, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        float percent = tensionIndicator.getOverDragPercent();
        drawable.offsetTopAndBottom(tensionIndicator.getCurrentPosY());
        drawable.setPercent(percent);
        int offsetToRefresh = ptrView.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // Acts only when the pull crosses the refresh threshold. With offsetToRefresh at 200,
        // moving from 205 to 195 shows the pull-down text, and moving from 195 to 205 shows the
        // release text. Both cases need a touch in progress and prepare status, and the release
        // text is also skipped when the container refreshes on pull.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            if (isUnderTouch && status == PtrView.PTR_STATUS_PREPARE) {
                this.currentText = pullDownText;
            }
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            if (isUnderTouch && status == PtrView.PTR_STATUS_PREPARE && !ptrView.isPullToRefresh()) {
                this.currentText = releaseText;
            }
        }
        invalidate();
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        // Invalidations from this view's drawable redraw this view; any other drawable goes to the
        // default handling.
        if (dr == drawable) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }
}
