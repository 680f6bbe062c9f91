/*
 * Ease-out curve 1 + (t - 1)^5, fast at first and flat near 1: t = 0.5 gives 1 - 0.03125 =
 * 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1;
        return t * (t * t * t * t) + 1;
    }
}
