/*
 * Runs the animation that swaps the start and arrival cities. Both city views are hidden when the
 * animation starts. When it ends, the page swaps its cities, redraws the labels and then shows
 * both views again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.baidu.lbs.bus.plugin.passenger.page.AbstractChannelPage;

/**
 * 切换来回程动画。
 */
public class ChannelPageAnimationListener implements Animation.AnimationListener {
    final AbstractChannelPage page;

    public ChannelPageAnimationListener(AbstractChannelPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AbstractChannelPage.getStartCityView(page).setVisibility(View.INVISIBLE);
        AbstractChannelPage.getArrivalCityView(page).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The swap must come before the refresh, so the labels already show the new order when the
        // views reappear.
        AbstractChannelPage.swapCities(page);
        AbstractChannelPage.refreshCityLabels(page);

        AbstractChannelPage.getStartCityView(page).setVisibility(View.VISIBLE);
        AbstractChannelPage.getArrivalCityView(page).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
