/*
 * Receives route-planning results for the details page and acts only on the driving result. The
 * first returned route line is drawn with the transparent-ended overlay, the map zooms to it, and
 * the first POI from the constructor list gets its station info shown. Walking and transit results
 * are ignored. A null, failed or empty result shows a toast saying no route was found.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.utils.CollectionUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.List;

public class InterCityRoutePlanListener implements OnGetRoutePlanResultListener {
    final InterCityScheduleDetailsPage page;
    final List pois;

    public InterCityRoutePlanListener(InterCityScheduleDetailsPage page, List pois) {
        this.page = page;
        this.pois = pois;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // The null test comes first, so the error code and route list are read only on a real
        // result.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR
                || CollectionUtils.isEmpty(drivingRouteResult.getRouteLines())) {
            PromptUtils.showToast("抱歉，未找到线路信息");
        } else {
            // The toast branch runs even for a detached page, but drawing needs an attached page
            // with an activity.
            if (page.getActivity() == null || !page.isAdded()) {
                return;
            }
            DrivingRouteOverlay routeOverlay = new InterCityRouteOverlay(page,
                    InterCityScheduleDetailsPage.getBaiduMap(page));
            DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
            routeOverlay.setData(routeLine);
            routeOverlay.addToMap();
            routeOverlay.zoomToSpan();
            // pois must hold at least one element, because get(0) on an empty list throws.
            InterCityScheduleDetailsPage.showStationInfo(page, (Poi) pois.get(0), true,
                    true);
        }
    }
}
