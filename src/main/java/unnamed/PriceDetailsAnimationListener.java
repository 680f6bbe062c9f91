/*
 * When the popup animation ends, this hides the price details popup view and then notifies the
 * fragment's dismiss listener, if one is set.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsPopupFragment;

public class PriceDetailsAnimationListener implements Animation.AnimationListener {
    final BusPriceDetailsPopupFragment fragment;

    public PriceDetailsAnimationListener(BusPriceDetailsPopupFragment fragment) {
        this.fragment = fragment;
    }

	@Override
public void onAnimationEnd(Animation animation) {
			// INVISIBLE keeps the view's layout space, unlike GONE.
			BusPriceDetailsPopupFragment.getPopupView(fragment).setVisibility(View.INVISIBLE);

			// The listener receives null as its DialogInterface, so it must not rely on that
			// argument.
			if (BusPriceDetailsPopupFragment.getDismissListener(fragment) != null) {
				BusPriceDetailsPopupFragment.getDismissListener(fragment).onDismiss(null);
			}
		}

	@Override
public void onAnimationRepeat(Animation animation) {
		}

	@Override
public void onAnimationStart(Animation animation) {
		}
}
