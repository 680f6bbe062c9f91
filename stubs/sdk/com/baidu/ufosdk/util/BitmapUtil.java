/* Stand-in for the feedback SDK's picture helpers of the FAQ and draw screens (see ResourceUtil). */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.baidu.ufosdk.UfoConfig;

public class BitmapUtil {

    public static Bitmap getAssetBitmap(Context context, String name) {
        if (CacheUtil.memoryCache == null) {
            CacheUtil.memoryCache = new LruCache<String, Bitmap>(16);
        }
        Bitmap bitmap = CacheUtil.memoryCache.get(name);
        if (bitmap == null) {
            bitmap = ResourceUtil.load(context, name);
            CacheUtil.memoryCache.put(name, bitmap);
        }
        return bitmap;
    }

    public static Bitmap getFeedbackIcon(Context context) {
        if (UfoConfig.cachedResource == null) {
            UfoConfig.cachedResource = ResourceUtil.load(context, "ufo_icon_feedback.png");
        }
        return UfoConfig.cachedResource;
    }

    public static Drawable getNinePatchStateDrawable(Context context, String normal, String pressed) {
        return ResourceUtil.getStateDrawable(context, normal, pressed);
    }

    public static Drawable getStateDrawable(Context context, String normal, String pressed) {
        return ResourceUtil.getStateDrawable(context, normal, pressed);
    }
}
