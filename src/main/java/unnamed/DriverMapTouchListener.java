/*
 * Map touch listener that stops following the driver once the user drags: ACTION_DOWN records the
 * touch point on the page, and an ACTION_MOVE farther than 10 pixels from it turns follow mode
 * off.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;
import com.baidu.mapapi.map.BaiduMap;

public class DriverMapTouchListener implements BaiduMap.OnMapTouchListener {
    final InterCityShowDriverLocationPage page;

    public DriverMapTouchListener(final InterCityShowDriverLocationPage page) {
        this.page = page;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            InterCityShowDriverLocationPage.setTargetX(page, motionEvent.getX());
            InterCityShowDriverLocationPage.setTargetY(page, motionEvent.getY());
        } else if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
            int touchSlop = 10;
            int dx = (int) (motionEvent.getX() - InterCityShowDriverLocationPage.getTargetX(page));
            int dy = (int) (motionEvent.getY() - InterCityShowDriverLocationPage.getTargetY(page));
            // Straight-line distance from the down point; for example dx 6, dy 8 gives exactly 10
            // and does not count, while dx 6, dy 9 gives about 10.8 and does.
            if (Math.sqrt(dx * dx + dy * dy) > touchSlop) {
                //移动超过阈值，则表示移动了地图
                InterCityShowDriverLocationPage.setFollowDriver(page, false);
            }

        }
    }
}
