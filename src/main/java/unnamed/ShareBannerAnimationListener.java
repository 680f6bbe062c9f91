/*
 * Hides the share banner's outside view when its animation ends; start and repeat events are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusShareBannerFragment;

public class ShareBannerAnimationListener implements AnimationListener {
	private final BusShareBannerFragment fragment;

	public ShareBannerAnimationListener(BusShareBannerFragment busShareBannerFragment) {
		fragment = busShareBannerFragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// INVISIBLE, unlike GONE, keeps the view's layout space, so the surrounding layout does
		// not shift when the view disappears.
		BusShareBannerFragment.getOutsideView(fragment).setVisibility(View.INVISIBLE);
	}
}
