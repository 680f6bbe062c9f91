/*
 * Wraps the Universal Image Loader singleton to load URLs into ImageViews and to read its memory
 * cache, so ImageLoader must be configured before any call here.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class ImageUtils {
    public static void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
    /**
     * One resource id serves as the placeholder for an empty URL, during loading and on failure.
     * Loaded images are cached both on disc and in memory.
     */
    public static void displayImage(ImageView imageView, String url, int defaultResId) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .cacheInMemory(true)
                .showImageForEmptyUri(defaultResId)
                .showImageOnLoading(defaultResId)
                .showImageOnFail(defaultResId)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static Bitmap getBitmapFromMemCache(String key) {

        // The lookup key combines the URL with the full screen size, so only bitmaps cached for a
        // screen-sized target match, and any other entry gives null.
        ImageSize imageSize = new ImageSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());

        String imageKey = MemoryCacheUtils.generateKey(key, imageSize);
        MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
        // Also returns null on a cache miss.
        if (cache != null) {
            return cache.get(imageKey);
        } else {
            return null;
        }
    }
}
