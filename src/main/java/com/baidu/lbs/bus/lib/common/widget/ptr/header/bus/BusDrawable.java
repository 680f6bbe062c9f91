/*
 * Draws a pull-to-refresh header scene: a road image, road lines handled by a RoadLineManager, and
 * a bus image, all scaled and centred horizontally by how far the user has pulled. The host view
 * passes the pull amount through setPercent and the pulled position through offsetTopAndBottom,
 * and each call triggers a redraw. draw clips to the pulled band, then paints the road, then the
 * lines, then the bus, so the bus sits on top. start and stop run a repeating BusAnimation on the
 * host view, and while it runs the bus gets an extra scale term.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.header.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import unnamed.BusAnimation;

public class BusDrawable extends Drawable implements Animatable {

    private Animation animation;

    private static final Interpolator interpolator = new LinearInterpolator();

    private Bitmap busBitmap;

    private Bitmap roadBitmap;

    private Context context;

    private View view;

    private RoadLineManager roadLineManager;

    //总共拉动的高度
    private int dragDistance;

    /**
     * Width in pixels of the scene at scale 1; getLeftOffset centres this width on the screen, and
     * the bus is centred inside it.
     */
    private int width = DisplayUtils.dp2px(120);

    /**
     * Height of the road band at full pull; at pull fraction p the band is p times this tall.
     */
    private int trackHeight = DisplayUtils.dp2px(95);

    /**
     * How far the origin is raised above the bottom of the host view; the header sets it from its
     * current pull position.
     */
    private int verticalOffset;

    private int busWidth = DisplayUtils.dp2px(60);

    /**
     * Raw pull fraction from the host. It can exceed 1 when overdragged, and the draw methods damp
     * values above 1.
     */
    private float percent = 0;

    /**
     * Extra scale added to the bus while running; setPercent also sets it equal to the raw pull
     * fraction.
     */
    private float scale;

    private float offset;

    private int frame;

    private int textWidth;

    /**
     * Shared by drawRoad and drawBus, which each reset it before use.
     */
    private Matrix matrix;

    private boolean running = false;

    private final int screenWidth = DisplayUtils.getScreenWidth();

    // Accessors used by the animation driving this drawable
    public static float getOffset(BusDrawable drawable) {
        return drawable.offset;
    }

    public static float setOffset(BusDrawable drawable, float offset) {
        drawable.offset = offset;
        return offset;
    }

    public static int incrementFrame(BusDrawable drawable) {
        // Post-increment, so it returns the frame count from before adding one.
        return drawable.frame++;
    }

    public static int getFrame(BusDrawable drawable) {
        return drawable.frame;
    }

    public BusDrawable(Context context, View view) {
        this.context = context;
        this.view = view;
        this.matrix = new Matrix();
        // Must be set before initBitmaps, because the RoadLineManager is built with this distance.
        this.dragDistance = DisplayUtils.dp2px(120);
        this.verticalOffset = 0;
        initBitmaps();
        initAnimation();
    }

    private Context getContext(){
        return context;
    }

    private void initBitmaps() {
        busBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ptr_bus);
        roadBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.road);
        roadLineManager = new RoadLineManager(getContext(), dragDistance, width, trackHeight);
    }

    /**
     * @param verticalOffset
     *            Where to position BusDrawable vertically
     */
    public void offsetTopAndBottom(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas c) {
        final int saveCount = c.save();

        // Moves the origin up from the view's bottom edge by verticalOffset, so the scene follows
        // the pulled position.
        c.translate(0, view.getMeasuredHeight() - verticalOffset);

        float pullPercent;
        // Damps overdrag to a tenth: a percent of 2 gives 1.1, while values of 1 or below pass
        // unchanged. drawRoad, drawBus and drawRoadLines repeat this step.
        if(this.percent > 1){
            pullPercent = (this.percent + 9) / 10;
        }else{
            pullPercent = this.percent;
        }
        // For p up to 1, p is the larger term, giving p times dragDistance. Past 1 the height
        // grows twice as fast, so a p of 1.1 gives 1.2 times dragDistance. The clip keeps a band p
        // times trackHeight tall that ends at that height.
        float drawHeight = Math.max(pullPercent, 2 * pullPercent - 1) * dragDistance;
        float clipTop = drawHeight - pullPercent * trackHeight;
        c.clipRect(0, clipTop, DisplayUtils.getScreenWidth(), drawHeight);

        drawRoad(c);
        drawRoadLines(c);
        drawBus(c);
        c.restoreToCount(saveCount);
    }

    private void drawRoad(Canvas canvas) {
        Matrix trackMatrix = matrix;
        trackMatrix.reset();

        float pullPercent;
        if(this.percent > 1){
            pullPercent = (this.percent + 9) / 10;
        }else{
            pullPercent = this.percent;
        }
        float trackOffset = trackHeight * pullPercent;
        float left = getLeftOffset(pullPercent);
        // Uses the same bottom edge as the clip in draw, minus the scaled road height, so the
        // road's top lines up with the clip's top.
        float top = Math.max(pullPercent, 2 * pullPercent - 1) * dragDistance - trackOffset;
        trackMatrix.preTranslate(left, top);
        // Because both calls are pre-operations, scaling is applied before the translation, so the
        // translation stays in unscaled canvas pixels.
        trackMatrix.preScale(pullPercent, pullPercent);
        canvas.drawBitmap(roadBitmap, trackMatrix, null);
    }

    private void drawBus(final Canvas canvas) {
        Matrix matrix = this.matrix;
        matrix.reset();

        float pullPercent;
        if(this.percent > 1){
            pullPercent = (this.percent + 9) / 10;
        }else{
            pullPercent = this.percent;
        }

        float totalDragDistance = dragDistance * pullPercent;
        float scaleHeight = busBitmap.getHeight() * pullPercent;
        // Centres the scaled bus vertically within the scaled drag distance. It then adds a drop
        // of up to 20 dp that shrinks linearly to zero as the raw percent reaches 1.
        float scaleDragDistance = (totalDragDistance - scaleHeight) / 2 + DisplayUtils.dp2px(20) * Math.max(0, 1 - this.percent);

        float left = getLeftOffset(pullPercent);

        // Centres a busWidth-wide bus inside the scaled scene width.
        matrix.preTranslate(left + (width - this.busWidth) * pullPercent / 2, scaleDragDistance);
        if(running){
            // Added after the translation is set, so the running term only enlarges the bus from
            // its top-left corner and does not move it.
            pullPercent += scale ;
        }
        matrix.preScale(pullPercent, pullPercent);
        canvas.drawBitmap(busBitmap, matrix, null);
    }

    private void drawRoadLines(final Canvas canvas) {
        float pullPercent;
        if(this.percent > 1){
            pullPercent = (this.percent + 9) / 10;
        }else{
            pullPercent = this.percent;
        }
        int left = (int)getLeftOffset(pullPercent);

        roadLineManager.draw(canvas, pullPercent, left);
    }

    public void setPercent(float percent) {
        // Also sets scale to the same raw value, so while running the bus scale becomes the damped
        // pull plus the raw pull.
        this.percent = percent;
        setScale(percent);
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Invalidates the host view directly, in addition to going through the drawable callback.
        view.invalidate();
        invalidateSelf();
    }

    public void resetOriginals() {
        setPercent(0);
        setScale(0);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        // Not supported
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Not supported
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // The frame counter and offset restart from zero on each run, so the animation begins from
        // a known state.
        frame = 0;
        offset = 0;
        animation.reset();
        running = true;
        view.startAnimation(animation);
    }

    @Override
    public void stop() {
        view.clearAnimation();
        running = false;
        // Sets percent and scale back to zero. A caller that wants the current pull shown again
        // must call setPercent after stop.
        resetOriginals();
    }

    private void initAnimation() {
        animation = new BusAnimation(this);
        // Repeats without end, at 750 ms per cycle with linear timing, until stop clears it from
        // the view.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(interpolator);
        animation.setDuration(750);
    }

    public int getTotalDragDistance() {
        return dragDistance;
    }
    public int getWidth(){
        return width;
    }

    public float getLeftOffset(float scale){
        // Centres a scene of width times scale on the screen. With a 1080 px screen and a 360 px
        // width at scale 0.5, it returns (1080 - 180) / 2 = 450.
        return (screenWidth - width * scale) / 2;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
