/*
 * Drives a ShimmerTextView. start turns shimmering on and runs an endless one-second linear
 * animation whose value goes to setGradientX, and cancel stops it and turns shimmering off. One
 * Shimmer serves one view at a time, since start cancels whatever ran before.
 */
package com.baidu.lbs.bus.lib.common.widget.shimmer;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Sweeps the reflection band of a ShimmerTextView across its text, over and over, until cancel.
 */
public class Shimmer {

    private static final long DURATION = 1000;

    private ValueAnimator animator;
    private ShimmerTextView target;

    public void start(final ShimmerTextView view) {
        cancel();
        target = view;
        if (view.getWidth() == 0) {
            // Not laid out yet: the sweep needs the width, so it starts after layout.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // If cancel or another start ran before layout, target or animator no longer
                    // match, and the stale post does nothing.
                    if (target == view && animator == null) {
                        animate(view);
                    }
                }
            });
        } else {
            animate(view);
        }
    }

    private void animate(final ShimmerTextView view) {
        view.setShimmering(true);
        // A range from 0 to twice the width carries the band, which starts one width to the left,
        // clear across the text. With width 200 the reflection sits at -100 at the start and at
        // 300 at the end. The max keeps the range non-zero if the width is still 0.
        animator = ValueAnimator.ofFloat(0, 2 * Math.max(view.getWidth(), 1));
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setGradientX((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (target != null) {
            target.setShimmering(false);
            target = null;
        }
    }
}
