/* Stand-in for the feedback SDK's art loader: pictures from assets/ufo/, else a plain one-colour placeholder per name. */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ResourceUtil {

    public static Bitmap getBitmap(Context context, String name) {
        if (ImageCache.lruCache == null) {
            ImageCache.lruCache = new LruCache<String, Bitmap>(32);
        }
        Bitmap bitmap = ImageCache.lruCache.get(name);
        if (bitmap == null) {
            bitmap = load(context, name);
            ImageCache.lruCache.put(name, bitmap);
        }
        return bitmap;
    }

    public static Drawable getStateDrawable(Context context, String normal, String pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed},
                new BitmapDrawable(context.getResources(), getBitmap(context, pressed)));
        drawable.addState(new int[0], normal == null ? new ColorDrawable(Color.TRANSPARENT)
                : new BitmapDrawable(context.getResources(), getBitmap(context, normal)));
        return drawable;
    }

    public static byte[] getAddPicBytes(Context context) {
        return pngBytes(context, "ufo_add_pic.png");
    }

    public static byte[] getDefaultPicBytes(Context context) {
        return pngBytes(context, "ufo_default_pic.png");
    }

    private static byte[] pngBytes(Context context, String name) {
        if (ImageCache.secondaryCache == null) {
            ImageCache.secondaryCache = new HashMap<String, byte[]>();
        }
        byte[] bytes = ImageCache.secondaryCache.get(name);
        if (bytes == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            load(context, name).compress(Bitmap.CompressFormat.PNG, 100, out);
            bytes = out.toByteArray();
            ImageCache.secondaryCache.put(name, bytes);
        }
        return bytes;
    }

    static Bitmap load(Context context, String name) {
        try {
            InputStream in = context.getAssets().open("ufo/" + name);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // no such picture: placeholder below
        }
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(placeholderColor(name));
        return bitmap;
    }

    private static int placeholderColor(String name) {
        int color;
        if (name.contains("myfeedback")) {
            color = 0xFF2F74C9;
        } else if (name.contains("nav") || name.contains("back_defult") || name.contains("back_layout")
                || name.contains("tab_checked") || name.contains("icon_feedback")) {
            color = 0xFF3B8BEF;
        } else if (name.contains("feedback_btn") || name.contains("reload_btn") || name.contains("back_icon")) {
            color = 0xFFFFFFFF;
        } else if (name.contains("newmsg") || name.contains("delete")) {
            color = 0xFFE8534F;
        } else if (name.contains("pic")) {
            color = 0xFFDDDDDD;
        } else {
            color = 0xFFCCCCCC;
        }
        if (name.contains("press")) {
            color = Color.rgb(Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
        }
        return color;
    }
}
