/*
 * Wraps an optional AnimationListener so the child view is removed from its parent after the
 * animation ends. All three callbacks are passed on to the wrapped listener when it is not null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

public final class RemoveOnAnimationEndListener implements AnimationListener {

    final AnimationListener listener;
    final ViewGroup parent;
    final View child;

    public RemoveOnAnimationEndListener(final AnimationListener aListener,
                                        final ViewGroup aParent,
                                        final View aChild) {
        listener = aListener;
        parent = aParent;
        child = aChild;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removal is posted rather than done here, so it happens after this callback returns; the
        // wrapped end callback therefore runs while the child is still attached.
        parent.post(new RemoveViewRunnable(this));

        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }
}
