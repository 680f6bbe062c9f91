/* Stand-in for the feedback SDK's stretchable-picture loader (a plain stretched picture, see ResourceUtil). */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class NinePatchUtil {
    public static Drawable getNinePatchDrawable(Context context, String name) {
        return new BitmapDrawable(context.getResources(), ResourceUtil.getBitmap(context, name));
    }
}
