/*
 * Shows a label read from a layout attribute above two tappable photo slots, and keeps the picture
 * chosen for each slot. Callers map a clicked view back to its slot with findLocationById.
 * setImage decodes a picture from a content Uri, may shrink it, shows it and hides that slot's
 * hint. getImageBitmap hands the picture back as JPEG bytes. The four arrays are indexed by slot
 * number, so index 0 stays empty and only 1 and 2 are used.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.driver.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A label (attribute lableImgText) over two photo slots: 1 is the left (front) one, 2 the right
 * (back) one.
 */
public class LableImagesView extends LinearLayout {

    /**
     * Width limit in pixels for pictures loaded with cropped other than 1; the height is scaled by
     * the same ratio.
     */
    private static final int MAX_WIDTH = 720;

    private final ImageView[] images = new ImageView[3];
    private final View[] hints = new View[3];
    private final View[] slots = new View[3];
    /**
     * Last decoded picture per slot, null until setImage succeeds for it; getImageBitmap treats
     * null as an empty slot.
     */
    private final Bitmap[] bitmaps = new Bitmap[3];

    public LableImagesView(Context context) {
        this(context, null);
    }

    public LableImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.lable_images_layout, this);
        slots[1] = findViewById(R.id.id_lable_images_left_layout);
        images[1] = (ImageView) findViewById(R.id.id_lable_images_left_img);
        hints[1] = findViewById(R.id.id_lable_images_left_hint);
        slots[2] = findViewById(R.id.id_lable_images_right_layout);
        images[2] = (ImageView) findViewById(R.id.id_lable_images_right_img);
        hints[2] = findViewById(R.id.id_lable_images_right_hint);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableImagesView);
        ((TextView) findViewById(R.id.id_lable_images_lable)).setText(a.getString(R.styleable.LableImagesView_lableImgText));
        a.recycle();
    }

    public void setImgCilckListener(OnClickListener left, OnClickListener right) {
        slots[1].setOnClickListener(left);
        slots[2].setOnClickListener(right);
    }

    /**
     * 1 or 2 for a view of that slot, 0 for any other id.
     */
    public int findLocationById(int id) {
        for (int i = 1; i <= 2; i++) {
            // A click may come from the slot container or from its image, so either id maps to the
            // slot.
            if (id == slots[i].getId() || id == images[i].getId()) {
                return i;
            }
        }
        return 0;
    }

    public void setImage(int location, Uri uri) {
        setImage(location, uri, 0);
    }

    /**
     * cropped 1 keeps the picture as it is; otherwise it is scaled down to at most 720 px wide.
     */
    public void setImage(int location, Uri uri, int cropped) {
        if (location < 1 || location > 2 || uri == null) {
            return;
        }
        Bitmap bitmap;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        if (cropped != 1 && bitmap.getWidth() > MAX_WIDTH) {
            // Keeps the aspect ratio: a 1440 x 1080 picture becomes 720 x (1080 * 720 / 1440) =
            // 720 x 540.
            int height = bitmap.getHeight() * MAX_WIDTH / bitmap.getWidth();
            // The floor of 1 covers very wide, short pictures: 3000 x 2 gives 2 * 720 / 3000 = 0
            // in integer math, and createScaledBitmap rejects a zero height.
            bitmap = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, Math.max(1, height), true);
        }
        bitmaps[location] = bitmap;
        images[location].setImageBitmap(bitmap);
        hints[location].setVisibility(View.GONE);
    }

    /**
     * The slot's picture as JPEG data, or null while the slot is empty.
     */
    public InputStream getImageBitmap(int location) {
        Bitmap bitmap = location == 1 || location == 2 ? bitmaps[location] : null;
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses again at quality 90 on every call, so each call returns a new stream over a
        // new byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
