/*
 * Builds Android dialogs from a layout resource, then sizes, places and animates their window and
 * makes them cancelable. Each shorter constructor fills in defaults: wrap-content size, centered
 * gravity, and a theme read from the context. All of them end in the six-argument constructor,
 * which does the window setup.
 */
package com.baidu.lbs.bus.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.lbs.bus.R;

public class BusBaseDialog extends Dialog {

    public BusBaseDialog(Context context, int layout) {
        this(context, layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public BusBaseDialog(Context context, int layout, int dialogTheme) {
        this(context, layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, dialogTheme);
    }

    public BusBaseDialog(Context context, int layout, int width, int height) {
        this(context, layout, width, height, Gravity.CENTER);
    }

    /**
     * The theme has to reach super first, and the content view is set before the window attributes
     * are edited. The edited attributes object is written back with setAttributes, and only then
     * does the window take the new width, height and gravity. Subclasses can override the cancel
     * flags or the animation after this constructor returns.
     */
    public BusBaseDialog(Context context, int layout, int width, int height, int gravity, int dialogTheme) {
        super(context, dialogTheme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(android.R.style.Animation_Dialog);
        // A transparent window background lets the layout's own background and shape show through.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public BusBaseDialog(Context context, int layout, int width, int height, int gravity) {
        // getDialogTheme is static because it runs as an argument to this(...), before the object
        // exists, where instance methods can't be called.
        this(context, layout, width, height, gravity, getDialogTheme(context));
    }

    // Looks up the dialog theme in the context's theme, falling back to the default dialog style.
    private static int getDialogTheme(Context ctx){
        int dialogRes = R.style.dialog;

        Resources.Theme curTheme = ctx.getTheme();
        if (curTheme != null)
        {
            TypedArray ta = curTheme.obtainStyledAttributes(new int[]{R.attr.dialogTheme_attr});
            if (ta != null)
            {
                // If the context's theme doesn't define the attribute, getResourceId returns the
                // fallback R.style.dialog. Recycling afterwards returns the TypedArray to the
                // framework.
                dialogRes = ta.getResourceId(0, dialogRes);
                ta.recycle();
            }
        }

        return dialogRes;
    }
}
