/*
 * setGifResource decodes the raw resource into a Movie and then picks the mode. With a movie,
 * onMeasure sizes the view to the movie plus padding, and onDraw picks the frame from elapsed
 * uptime and schedules the next redraw. Without one, every call falls through to ImageView.
 */
package com.baidu.lbs.bus.lib.common.widget.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * ImageView that plays an animated GIF resource in a loop. A resource that does not decode as a
 * movie is shown as a plain image.
 */
public class GifImageView extends ImageView {

    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGifResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        try {
            movie = Movie.decodeStream(in);
        } catch (Throwable t) {
            // A platform without the movie decoder shows the plain image instead.
            movie = null;
        }
        try {
            in.close();
        } catch (Exception e) {
            // nothing to release
        }
        // A movie with no duration, such as a single-frame image, is treated as not animated.
        if (movie == null || movie.duration() <= 0) {
            movie = null;
            setImageResource(resId);
        } else {
            // Movie frames are drawn in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Zero marks the clock as unstarted, so playback restarts from the first frame on the
            // next draw.
            movieStart = 0;
            // Needed because onMeasure sizes the view from the movie.
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // Elapsed time wraps by the duration so the movie loops: 2500 ms into a 1000 ms movie
        // shows the frame at 500 ms.
        movie.setTime((int) ((now - movieStart) % movie.duration()));
        float left = (getWidth() - movie.width()) / 2f;
        float top = (getHeight() - movie.height()) / 2f;
        movie.draw(canvas, left, top);
        // Redraws about every 16 ms while visible; once the view is not VISIBLE, the loop stops
        // posting.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
