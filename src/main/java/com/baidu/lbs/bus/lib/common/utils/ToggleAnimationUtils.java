package com.baidu.lbs.bus.lib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Slide-in and slide-out of popups, and the moving label of the city swap.
 */
public class ToggleAnimationUtils {
    private static final int DURATION = 200;

    /**
     * The edge a view slides from and back to: UP is its top edge.
     */
    public enum Orientation {
        UP
    }

    public static void show(View view, Orientation orientation) {
        view.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /**
     * Slides the view out, makes it GONE, then hands the end to the listener.
     */
    public static void hide(final View view, Orientation orientation, final Animation.AnimationListener listener) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) {
                    listener.onAnimationStart(a);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) {
                    listener.onAnimationRepeat(a);
                }
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Lays the unattached temp view over the window at the screen position from (width x height),
     * moves it to the screen position to, and takes it off the window at the end.
     */
    public static void runTranslateAnimationOnTempView(final TextView tempView, int width, int height, int[] from,
                                                       int[] to, int duration, final Animation.AnimationListener listener) {
        Activity activity = findActivity(tempView.getContext());
        if (activity == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (tempView.getParent() != null) {
            ((ViewGroup) tempView.getParent()).removeView(tempView);
        }
        int[] decorPos = new int[2];
        decor.getLocationOnScreen(decorPos);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = from[0] - decorPos[0];
        params.topMargin = from[1] - decorPos[1];
        decor.addView(tempView, params);

        Animation animation = new TranslateAnimation(0, to[0] - from[0], 0, to[1] - from[1]);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) {
                    listener.onAnimationStart(a);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Removed on the next loop: a view may not leave its parent inside its own draw.
                decor.post(new Runnable() {
                    @Override
                    public void run() {
                        decor.removeView(tempView);
                    }
                });
                if (listener != null) {
                    listener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) {
                    listener.onAnimationRepeat(a);
                }
            }
        });
        tempView.startAnimation(animation);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
