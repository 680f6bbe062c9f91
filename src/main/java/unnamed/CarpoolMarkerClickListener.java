/*
 * Opens CarpoolDetailsActivity for a map marker whose extra info carries a non-empty "carpool_id",
 * and passes that id on to the new activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolsMapPage;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.Marker;

public class CarpoolMarkerClickListener implements OnMarkerClickListener {
    final CarpoolsMapPage page;
    
    public CarpoolMarkerClickListener(CarpoolsMapPage page) {
        super();
        this.page = page;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo != null) {
            String carpoolId = extraInfo.getString("carpool_id");
            // The isAdded check keeps the page from starting an activity while it is not attached
            // to one.
            if (!StringUtils.isEmpty(carpoolId) && page.isAdded()) {
                Intent intent = new Intent(page.getActivity(), CarpoolDetailsActivity.class);
                intent.putExtra("carpool_id", carpoolId);
                page.startActivity(intent);
            }
        }
        // Returns false, which reports the click as not consumed, whether or not an activity was
        // started.
        return false;
    }
}
