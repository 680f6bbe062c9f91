/*
 * Wraps an optional AnimationListener so the given view becomes invisible when the animation ends.
 * All three callbacks are still passed on to the wrapped listener when it is not null.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

public final class HideOnAnimationEndListener implements AnimationListener {

    final AnimationListener listener;
    final View view;

    public HideOnAnimationEndListener(final AnimationListener aListener, final View aView) {
        listener = aListener;
        view = aView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is hidden before the wrapped listener runs, so that listener already sees it
        // invisible.
        view.setVisibility(View.INVISIBLE);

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
