/* Stand-in for the feedback SDK's picture caches (named pictures, placeholder picture bytes). */
package com.baidu.ufosdk.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Map;

public class ImageCache {
    public static LruCache<String, Bitmap> lruCache;
    public static Map<String, byte[]> secondaryCache;
}
