/*
 * Draws a pull-to-refresh picture made of a track bitmap, a column of scrolling road lines and a
 * bus bitmap, all placed from the drag fraction given to setPercent and the offset given to
 * offsetTopAndBottom. Fractions above 1 are damped, so over-dragging grows the picture slowly.
 * start runs a repeating animation on the host view and sets running, which lets the scale field
 * enlarge the bus. stop clears the animation and zeroes percent and scale.
 */
package com.baidu.lbs.bus.widget.ptr.header.bus;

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

import com.baidu.lbs.bus.utils.DisplayUtils;

import unnamed.BusAnimation;

public class BusDrawable extends Drawable implements Animatable {
    private static final Interpolator interpolator = new LinearInterpolator();
    /**
     * Sizes are in pixels. The bus is drawn square, and the track and road area is width by height
     * before scaling.
     */
    private int busBitmapSize = DisplayUtils.dp2px(60);
    private int width = DisplayUtils.dp2px(120);
    private int height = DisplayUtils.dp2px(95);
    private Bitmap busBitmap;
    private Bitmap trackBitmap;
    private Matrix matrix;
    private View view;
    private Context context;
    private float percent = 0;
    private float scale;
    private int totalDragDistance;
    private RoadLineManager roadLineManager;
    private int offsetTop;
    private boolean running = false;
    private Animation animation;
    private float animProgress;
    private int animFrames;
    private final int screenWidth = DisplayUtils.getScreenWidth();
    private int textWidth;

    /**
     * These static accessors expose the animation progress and frame counter to code outside the
     * class. incrementAnimFrames returns the value before the increment.
     */
    public static float getAnimProgress(BusDrawable drawable) {
        return drawable.animProgress;
    }

    public static float setAnimProgress(BusDrawable drawable, float value) {
        drawable.animProgress = value;
        return value;
    }

    public static int incrementAnimFrames(BusDrawable drawable) {
        return drawable.animFrames++;
    }

    public static int getAnimFrames(BusDrawable drawable) {
        return drawable.animFrames;
    }

    public BusDrawable(Context context, View view) {
        this.context = context;
        this.view = view;
        matrix = new Matrix();
        totalDragDistance = DisplayUtils.dp2px(120);
        offsetTop = 0;
        busBitmap = BitmapFactory.decodeResource(this.context.getResources(), 2130837720);
        busBitmap = Bitmap.createScaledBitmap(busBitmap, busBitmapSize, busBitmapSize, true);

        trackBitmap = BitmapFactory.decodeResource(this.context.getResources(), 2130837723);
        trackBitmap = Bitmap.createScaledBitmap(trackBitmap, width, height, true);
        roadLineManager = new RoadLineManager(this.context, totalDragDistance, width, height);

        // One cycle lasts 750 ms at constant speed and restarts without end until stop clears it
        // from the view.
        animation = new BusAnimation(this);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(interpolator);
        animation.setDuration(750);
    }

    public void offsetTopAndBottom(int offset) {
        offsetTop = offset;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final int saveCount = canvas.save();
        // Places the origin offsetTop pixels above the host view's bottom edge, so the picture
        // follows the pulled header.
        canvas.translate(0, view.getMeasuredHeight() - offsetTop);
        // dampen the over-drag beyond 100%
        float t = percent;
        if (t > 1) {
            // For example, percent 1.5 gives (1.5 + 9) / 10 = 1.05. At exactly 1 both branches
            // agree, so there is no jump.
            t = (percent + 9) / 10;
        }
        // max(t, 2t - 1) equals t up to 1 and grows twice as fast beyond it (1.05 gives 1.1), so
        // the bottom edge sinks faster than the picture grows.
        float parent = Math.max(t, 2 * t - 1);
        float depth = parent * (float) totalDragDistance;
        // Clips to a band t * height tall whose bottom is at depth, which hides road lines
        // scrolled past the track.
        canvas.clipRect(0, depth - t * height, DisplayUtils.getScreenWidth(), depth);

        matrix.reset();
        t = percent;
        if (t > 1) {
            t = (percent + 9) / 10;
        }
        float offsetHeight = t * (float) height;
        // Centres the scaled track horizontally and puts its bottom edge at the same depth as the
        // clip.
        matrix.preTranslate(getLeftOffset(t), Math.max(t, 2 * t - 1) * (float) totalDragDistance - offsetHeight);
        matrix.preScale(t, t);
        canvas.drawBitmap(trackBitmap, matrix, null);

        t = percent;
        if (t > 1) {
            t = (percent + 9) / 10;
        }
        roadLineManager.draw(canvas, t, (int) getLeftOffset(t));

        matrix.reset();
        t = percent;
        if (t > 1) {
            t = (percent + 9) / 10;
        }
        float translateY = t * (float) totalDragDistance;
        float v = t * (float) busBitmap.getHeight();
        // Centres the bus inside the track width and vertically within t * totalDragDistance.
        // Below a full pull it sits up to 20 dp lower; for example, percent 0.5 adds 10 dp.
        matrix.preTranslate(getLeftOffset(t) + ((float) (width - busBitmapSize)) * t / 2.0f, (translateY - v) / 2.0f + DisplayUtils.dp2px(20) * Math.max(0, 1 - percent));
        // While running, the scale field is added to t, which enlarges the bus beyond its drag
        // size.
        matrix.preScale(running ? t + scale : t, running ? t + scale : t);
        canvas.drawBitmap(busBitmap, matrix, null);
        canvas.restoreToCount(saveCount);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        setScale(percent);
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Invalidates the host view directly and also through the drawable callback.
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
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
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
        animFrames = 0;
        animProgress = 0;
        animation.reset();
        running = true;
        view.startAnimation(animation);
    }

    @Override
    public void stop() {
        view.clearAnimation();
        running = false;
        // Zeroing percent and scale collapses the picture, so callers that keep the header open
        // must set the percent again afterwards.
        resetOriginals();
    }

    public int getTotalDragDistance() {
        return totalDragDistance;
    }

    public int getWidth() {
        return width;
    }

    public float getLeftOffset(float scale) {
        // Returns the left edge that centres something width * scale wide on the screen. For
        // example, screen 1080, width 360 and scale 0.5 give (1080 - 180) / 2 = 450.
        return ((float) screenWidth - (float) width * scale) / 2.0f;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
