// Stand-in for the map SDK's route search: no route service, so a driving search answers, on the
// main thread, with one straight line from the start through the pass-by nodes to the end.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        List<LatLng> points = new ArrayList<LatLng>();
        if (option.from == null || option.from.location == null || option.to == null || option.to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            points.add(option.from.location);
            for (PlanNode node : option.passBy) {
                if (node != null && node.location != null) {
                    points.add(node.location);
                }
            }
            points.add(option.to.location);
            result.getRouteLines().add(new DrivingRouteLine(points));
        }
        final OnGetRoutePlanResultListener target = listener;
        if (target == null) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
