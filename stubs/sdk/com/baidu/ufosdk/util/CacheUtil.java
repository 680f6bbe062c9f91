/* Stand-in for the feedback SDK's memory cache of asset pictures. */
package com.baidu.ufosdk.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public class CacheUtil {
    public static LruCache<String, Bitmap> memoryCache;
}
