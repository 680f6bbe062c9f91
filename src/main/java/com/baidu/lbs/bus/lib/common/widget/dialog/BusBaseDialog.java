/*
 * Base for the dialogs in this package: every constructor chains into the six-argument themed one,
 * which sets the content layout, window animation, transparent background, size and gravity, and
 * lets back presses and outside touches cancel. The boolean overload reads the style from the
 * context theme's dialogStyle or highlightDialogStyle attribute, with built-in fallbacks, and show
 * and dismiss swallow exceptions.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.baidu.lbs.bus.lib.common.R;

public class BusBaseDialog extends Dialog {

    /**
     * Defaults: wrap-content size, centred, dimmed style.
     */
    public BusBaseDialog(Context context, int contentView) {
        this(context, contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public BusBaseDialog(Context context, int contentView, int width, int height) {
        this(context, contentView, width, height, Gravity.CENTER);
    }

    public BusBaseDialog(Context context, int contentView, int width, int height, int gravity) {
        this(context, contentView, width, height, gravity, true);
    }

    /**
     * Two ints after the context mean layout and theme, three mean layout, width and height, so
     * overloads are chosen by argument count.
     */
    public BusBaseDialog(Context context, int contentView, int theme) {
        this(context, contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, theme);
    }

    public BusBaseDialog(Context context, int contentView, int width, int height, int gravity, boolean hasDim) {
        // hasDim true resolves the dialogStyle attribute, false the highlightDialogStyle one.
        this(context, contentView, width, height, gravity, hasDim ? getDialogStyle(context) : getHighlightDialogStyle(context));
    }

    public BusBaseDialog(Context context, int contentView, int width, int height, int gravity, int theme) {
        super(context, theme);
        // Content is set first, so subclasses can call findViewById as soon as super returns.
        setContentView(contentView);
        Window window = getWindow();
        LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.Dialog_Bus_Animation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        // Writes the edited attributes back so width, height and gravity take effect.
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private static int getDialogStyle(Context context) {
        int styleResId = R.style.Dialog_Bus;
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            TypedArray typedArray = theme.obtainStyledAttributes(new int[]{R.attr.dialogStyle});
            if (typedArray != null) {
                // getResourceId returns the fallback when the theme lacks the attribute, so
                // Dialog_Bus is used then.
                styleResId = typedArray.getResourceId(0, styleResId);
                // Returns the array to the framework's pool; it must not be read afterwards.
                typedArray.recycle();
            }
        }
        return styleResId;
    }

    private static int getHighlightDialogStyle(Context context) {
        int styleResId = R.style.Dialog_Background_Highlight;
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            TypedArray typedArray = theme.obtainStyledAttributes(new int[]{R.attr.highlightDialogStyle});
            if (typedArray != null) {
                styleResId = typedArray.getResourceId(0, styleResId);
                typedArray.recycle();
            }
        }
        return styleResId;
    }

    @Override
    public void dismiss() {
        try {
            // Errors such as dismissing after the owning activity's window is gone are printed and
            // dropped, so callers need no guard.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // Same guard for show, for example when the activity's window token is no longer
            // valid.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
