/* Stand-in for the feedback SDK's drawable loader (see ResourceUtil). */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Drawable getDrawable(Context context, String name) {
        return new BitmapDrawable(context.getResources(), ResourceUtil.getBitmap(context, name));
    }
}
