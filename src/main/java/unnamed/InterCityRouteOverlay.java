/*
 * Draws a driving route for the details page with both the start and the terminal markers set to a
 * transparent image, so the route line shows without visible end pins. Each call builds a new
 * descriptor from the resource.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

public class InterCityRouteOverlay extends DrivingRouteOverlay {
    final InterCityScheduleDetailsPage page;

    public InterCityRouteOverlay(InterCityScheduleDetailsPage page, BaiduMap baiduMap) {
        super(baiduMap);
        this.page = page;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_transparent);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_transparent);
    }
}
