/*
 * Customizes the driving route overlay on the carpools map page. The start marker uses the
 * ic_transparent drawable, the terminal marker is null, and the texture list comes from the base
 * overlay.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolsMapPage;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

import java.util.List;

public class CarpoolRouteOverlay extends DrivingRouteOverlay {
    final CarpoolsMapPage page;

    public CarpoolRouteOverlay(CarpoolsMapPage page, BaiduMap baiduMap) {
        super(baiduMap);
        this.page = page;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_transparent);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        // Null means this overlay supplies no bitmap of its own for the end point.
        return null;
    }

    @Override
    public List<BitmapDescriptor> getCustomTextureList() {
        return super.getCustomTextureList();
    }
}
