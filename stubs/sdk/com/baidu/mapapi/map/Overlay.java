// Stand-in for the map SDK's drawn overlay: kept in its BaiduMap's list until removed.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
