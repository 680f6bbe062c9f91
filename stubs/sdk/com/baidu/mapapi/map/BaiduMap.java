// Stand-in for the map SDK's map controller: keeps overlays, camera status and the shown info
// window; markers and the info window are plain child views of the MapView so clicks reach the
// page's listeners. Nothing is drawn.
package com.baidu.mapapi.map;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final List<View> markerViews = new ArrayList<View>();
    private MapStatus mapStatus = new MapStatus(null, 12, null);
    private View infoWindowView;
    private OnMarkerClickListener markerClickListener;
    OnMapTouchListener mapTouchListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        final Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            View view = new View(mapView.getContext());
            view.setTag(overlay);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick((Marker) overlay);
                    }
                }
            });
            markerViews.add(view);
            // Marker views are added with zero size and no position, so they are never seen,
            // whereas the real SDK draws the marker's icon at its coordinate.
            mapView.addView(view, 0, 0);
        }
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        for (int i = markerViews.size() - 1; i >= 0; i--) {
            if (markerViews.get(i).getTag() == overlay) {
                mapView.removeView(markerViews.remove(i));
            }
        }
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
            removeOverlay(overlay);
        }
        hideInfoWindow();
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * The duration is ignored and the status changes at once, whereas the real SDK animates the
     * camera over that time.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public void showInfoWindow(final InfoWindow infoWindow) {
        hideInfoWindow();
        View view = infoWindow.descriptor != null ? infoWindow.descriptor.view : null;
        if (view == null) {
            view = new View(mapView.getContext());
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (infoWindow.listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoWindow.listener.onInfoWindowClick();
                }
            });
        }
        infoWindowView = view;
        // The info window view is added without being placed at the window's coordinate or offset,
        // whereas the real SDK shows it above that point.
        mapView.addView(view);
    }

    public void hideInfoWindow() {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
            infoWindowView = null;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
