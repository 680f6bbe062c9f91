/*
 * Makes the schedule list page's popup container invisible once the animation finishes. Start and
 * repeat are ignored, so the container's visibility stays untouched while the animation plays.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

public class ScheduleListAnimationListener implements Animation.AnimationListener {
    final BusScheduleListPage page;

    public ScheduleListAnimationListener(BusScheduleListPage page) {
        this.page = page;
    }

	@Override
public void onAnimationEnd(Animation animation) {
			BusScheduleListPage.getPopupContainer(page).setVisibility(View.INVISIBLE);
		}

	@Override
public void onAnimationRepeat(Animation animation) {
		}

	@Override
public void onAnimationStart(Animation animation) {
		}
}
