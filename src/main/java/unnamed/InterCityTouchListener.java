/*
 * Collapses an expanded station list on any touch dispatched through the watching layout and
 * refreshes station states; an already collapsed list is left alone. It returns false for every
 * event.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.widget.DetectTouchEventRelativeLayout.OnDispatchTouchEventListener;

public class InterCityTouchListener implements OnDispatchTouchEventListener {
    final InterCityScheduleDetailsPage page;

    public InterCityTouchListener(InterCityScheduleDetailsPage page) {
        this.page = page;
    }

    @Override
    public boolean onDispatchTouchEvent(MotionEvent motionEvent) {
        if (InterCityScheduleDetailsPage.isExpanded(page)) {
            InterCityScheduleDetailsPage.setExpanded(page, false);
            InterCityScheduleDetailsPage.refreshStationStates(page);
        }
        return false;
    }
}
