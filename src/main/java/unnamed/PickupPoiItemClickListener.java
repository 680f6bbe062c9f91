/*
 * Toggles the pickup point chosen from the list: a new point becomes the adapter's selection, and
 * tapping the selected one again clears it; the map's info window is then shown again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;

public class PickupPoiItemClickListener implements AdapterView.OnItemClickListener {

	final InterCitySelectPickupPoiPage page;

	public PickupPoiItemClickListener(InterCitySelectPickupPoiPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Poi poi = (Poi) parent.getItemAtPosition(position);
		// The page's own selected point is set to the tapped item even when the adapter's
		// selection ends up cleared; the info-window listener compares against it.
		InterCitySelectPickupPoiPage.setSelectedPoi(page, poi);
		Poi selected = InterCitySelectPickupPoiPage.getPoiAdapter(page).getSelectedPoi();
		poi = poi.equals(selected) ? null : poi;
		InterCitySelectPickupPoiPage.getPoiAdapter(page).setSelectedPoi(poi);
		InterCitySelectPickupPoiPage.callShowInfoWindow(page);
	}

}
