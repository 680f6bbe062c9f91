package com.baidu.wallet.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Stand-in for the wallet SDK's resource helper: resolves resources by name in the app's package.
public final class ResUtils {
    private ResUtils() {
    }

    private static int get(Context c, String name, String type) {
        return name == null || name.length() == 0 ? 0 : c.getResources().getIdentifier(name, type, c.getPackageName());
    }

    public static int layout(Context c, String name) { return get(c, name, "layout"); }

    public static int id(Context c, String name) { return get(c, name, "id"); }

    public static int string(Context c, String name) { return get(c, name, "string"); }

    public static int drawable(Context c, String name) { return get(c, name, "drawable"); }

    public static int color(Context c, String name) { return get(c, name, "color"); }

    public static int style(Context c, String name) { return get(c, name, "style"); }

    public static String getString(Context c, String name) {
        int id = string(c, name);
        return id == 0 ? "" : c.getString(id);
    }

    public static int getColor(Context c, String name) {
        int id = color(c, name);
        return id == 0 ? 0 : c.getResources().getColor(id);
    }

    public static float getDimension(Context c, String name) {
        int id = get(c, name, "dimen");
        return id == 0 ? 0f : c.getResources().getDimension(id);
    }

    public static Drawable getDrawable(Context c, String name) {
        int id = drawable(c, name);
        return id == 0 ? null : c.getResources().getDrawable(id);
    }
}
