/*
 * Draws an image view's bitmap clipped to a rounded rectangle, with an optional border and a
 * per-corner opt-out. readAttributes loads the radii, corner flags, border and a scale mode.
 * onMeasure may resize the view to the drawable's aspect ratio and, when no radius was set, takes
 * half the content size as the radius, which gives an ellipse. draw handles only bitmap drawables
 * itself: it paints the background, then the bitmap through a shader whose matrix comes from
 * fit-center and computeImageMatrix, then the border and any squared corners; other drawables use
 * the default drawing.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.R;

/**
 * Image view with round corner or oval shape
 */
public class RoundImageView extends ImageView {

    private int cornerRadiusX;
    private int cornerRadiusY;

    // Set the radius to the width/2 or height/2 by default
    private int defaultRadiusX;
    private int defaultRadiusY;

    private int borderWidth;
    private ColorStateList borderColor;

    private boolean roundTopLeft = true;
    private boolean roundTopRight = true;
    private boolean roundBottomRight = true;
    private boolean roundBottomLeft = true;

    /**
     * -1 leaves the measured size unchanged; 0 derives height from width; any other value derives
     * width from height.
     */
    private int scaleMode = -1;

    public RoundImageView(Context context) {
        super(context);
        // White is the border colour unless attribute 7 supplies one.
        this.borderColor = ColorStateList.valueOf(Color.WHITE);
        readAttributes(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderColor = ColorStateList.valueOf(Color.WHITE);
        readAttributes(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.borderColor = ColorStateList.valueOf(Color.WHITE);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray a = context
                    .obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            cornerRadiusX = a.getDimensionPixelSize(0, cornerRadiusX);
            cornerRadiusY = a.getDimensionPixelSize(1, cornerRadiusY);
            // Keeps the attribute radii; a zero here makes onMeasure recompute that radius on
            // every measure pass.
            defaultRadiusX = cornerRadiusX;
            defaultRadiusY = cornerRadiusY;
            roundTopLeft = a.getBoolean(2, roundTopLeft);
            roundTopRight = a.getBoolean(3, roundTopRight);
            roundBottomRight = a.getBoolean(4, roundBottomRight);
            roundBottomLeft = a.getBoolean(5, roundBottomLeft);
            borderWidth = a.getDimensionPixelSize(6, borderWidth);
            ColorStateList color = a.getColorStateList(7);
            if (color != null) {
                borderColor = color;
            }
            scaleMode = a.getInt(8, -1);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (scaleMode != -1) {
            Drawable d = null;
            // An OutOfMemoryError from getDrawable is printed and treated as having no drawable,
            // which keeps the measured size.
            try {
                d = this.getDrawable();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            if (d != null) {

                int drawableW = d.getIntrinsicWidth();
                int drawableH = d.getIntrinsicHeight();
                // Example: a 200x100 drawable gives scale 2. With mode 0 and width 300, the height
                // becomes 150; with any other mode and height 150, the width becomes 300.
                // Drawables with no intrinsic size keep the measured size.
                if (drawableW > 0 && drawableH > 0) {
                    float scale = (float) drawableW / (float) drawableH;
                    if (scaleMode == 0) {
                        height = (int) (width / scale);
                    } else {
                        width = (int) (height * scale);
                    }
                    setMeasuredDimension(width, height);
                }
            }
        }
        // Radii come from the padded content box. Example: 120px wide with 10px padding on each
        // side gives an X radius of 50. Values from setCornerRadius are overwritten here whenever
        // the attribute radius was zero.
        int newWidth = width - getPaddingLeft() - getPaddingRight();
        int newHeight = height - getPaddingTop() - getPaddingBottom();
        if (defaultRadiusX == 0) {
            cornerRadiusX = newWidth / 2;
        }
        if (defaultRadiusY == 0) {
            cornerRadiusY = newHeight / 2;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Only bitmap drawables are rounded; anything else, including no drawable, falls through
        // to the standard drawing.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd == null) {
                bd = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_default_head);
            }
            Bitmap bitmap = bd.getBitmap();
            if (bitmap != null) {
                Drawable background = getBackground();
                // The background is drawn by hand because this path never calls super.draw.
                if (background != null) {
                    background.setBounds(0, 0, getWidth(), getHeight());
                    background.draw(canvas);
                }
                final Shader bitmapShader = new BitmapShader(bitmap,
                        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                int w = this.getWidth();
                int h = this.getHeight();
                int l = getPaddingLeft();
                int r = getPaddingRight();
                int t = getPaddingTop();
                int b = getPaddingBottom();

                // The image is painted only inside the padded rectangle, with the corner radii
                // applied.
                RectF rect = new RectF(l, t, w - r, h - b);
                int bitmapWidth = bd.getBitmap().getWidth();
                int bitmapHeight = bd.getBitmap().getHeight();

                RectF bitmapRect = new RectF(0, 0, bitmapWidth, bitmapHeight);

                Matrix matrix = new Matrix();
                // Fit-center is the starting matrix. computeImageMatrix replaces it for CENTER,
                // CENTER_CROP and CENTER_INSIDE and leaves it unchanged for other scale types.
                matrix.setRectToRect(bitmapRect, rect, Matrix.ScaleToFit.CENTER);
                computeImageMatrix(matrix, bitmapWidth, bitmapHeight, w, h);
                bitmapShader.setLocalMatrix(matrix);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(bitmapShader);
                canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint);

                if (borderWidth > 0) {
                    Paint borderPaint = new Paint();
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setAntiAlias(true);
                    borderPaint.setColor(borderColor.getColorForState(
                            getDrawableState(), Color.WHITE));
                    borderPaint.setStrokeWidth(borderWidth);
                    rect = new RectF();
                    rect.set(l, t, w - r, h - b);
                    // Insetting by half the stroke width keeps the whole border inside the padded
                    // rectangle.
                    rect.inset(borderWidth / 2, borderWidth / 2);
                    canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY,
                            borderPaint);
                }
                // Filling a quadrant with the image paint squares off that corner; the quadrants
                // are halves of the full view bounds.
                if (!roundTopLeft) {
                    canvas.drawRect(new Rect(0, 0, w / 2, h / 2), paint);
                }
                if (!roundTopRight) {
                    canvas.drawRect(new Rect(w / 2, 0, w, h / 2), paint);
                }
                if (!roundBottomRight) {
                    canvas.drawRect(new Rect(w / 2, h / 2, w, h), paint);
                }
                if (!roundBottomLeft) {
                    canvas.drawRect(new Rect(0, h / 2, w / 2, h), paint);
                }
            }
        } else {
            super.draw(canvas);
        }
    }

    /**
     * setTranslate and setScale reset the matrix, so each handled scale type replaces its contents
     * entirely, using the whole view size rather than the padded box.
     */
    private void computeImageMatrix(Matrix matrix, int drawableWidth,
                                    int drawableHeight, int viewWidth, int viewHeight) {
        Matrix mtx = matrix;
        ImageView.ScaleType scaleType = this.getScaleType();
        float translateX = 0;
        float translateY = 0;
        if (ScaleType.CENTER == scaleType) {
            mtx.setTranslate((int) (((viewWidth - drawableWidth) * 0.5f) + 0.5f),
                    (int) (((viewHeight - drawableHeight) * 0.5f) + 0.5f));
        } else if (ScaleType.CENTER_CROP == scaleType) {
            float scale;
            // Cross-multiplying compares aspect ratios without dividing. Example: a 200x100 bitmap
            // in a 100x100 view is the wider one, so the scale is 1 and translateX is (100 - 200)
            // / 2 = -50, which crops both sides equally.
            if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
                scale = (float) viewHeight / (float) drawableHeight;
                translateY = 0;
                translateX = (viewWidth - drawableWidth * scale) * 0.5f;
            } else {
                scale = (float) viewWidth / (float) drawableWidth;
                translateX = 0;
                translateY = (viewHeight - drawableHeight * scale) * 0.5f;
            }
            mtx.setScale(scale, scale);
            mtx.postTranslate((int) (translateX + 0.5f), (int) (translateY + 0.5f));
        } else if (ScaleType.CENTER_INSIDE == scaleType) {
            float scale;
            // Only ever shrinks: a bitmap that already fits keeps scale 1. Example: 400x200 in
            // 100x100 takes min(0.25, 0.5) = 0.25, giving 100x50 shifted down by 25.
            if (drawableWidth <= viewWidth && drawableHeight <= viewHeight) {
                scale = 1.0f;
            } else {
                float scale_x = (float) viewWidth / (float) drawableWidth;
                float scale_y = (float) viewHeight / (float) drawableHeight;
                scale = Math.min(scale_x, scale_y);
            }
            translateX = (int) ((viewWidth - drawableWidth * scale) * 0.5f + 0.5f);
            translateY = (int) ((viewHeight - drawableHeight * scale) * 0.5f + 0.5f);
            mtx.setScale(scale, scale);
            mtx.postTranslate(translateX, translateY);
        }
    }

    /**
     * Does not invalidate; the new radii appear on the next draw.
     */
    public void setCornerRadius(int radiusX, int radiusY) {
        cornerRadiusX = radiusX;
        cornerRadiusY = radiusY;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // Redraws so the border width change shows at once.
        invalidate();
    }

}
