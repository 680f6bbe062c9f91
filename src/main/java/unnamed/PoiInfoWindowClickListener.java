/*
 * Toggles the adapter's selection when the map info window is tapped, using the page's last
 * selected point: it clears the selection when they are equal, selects the point otherwise, then
 * shows the window again.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;
import com.baidu.mapapi.map.InfoWindow;

public class PoiInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {

	final InterCitySelectPickupPoiPage page;

	public PoiInfoWindowClickListener(InterCitySelectPickupPoiPage page) {
		this.page = page;
	}

	@Override
	public void onInfoWindowClick() {
		Poi previous = InterCitySelectPickupPoiPage.getPoiAdapter(page).getSelectedPoi();
		// Calls equals on the page's point, so the page must already hold a selected point, as a
		// list tap sets.
		if (InterCitySelectPickupPoiPage.getSelectedPoi(page).equals(previous)) {
			InterCitySelectPickupPoiPage.getPoiAdapter(page).setSelectedPoi(null);
		} else {
			InterCitySelectPickupPoiPage.getPoiAdapter(page)
					.setSelectedPoi(InterCitySelectPickupPoiPage.getSelectedPoi(page));
		}
		InterCitySelectPickupPoiPage.callShowInfoWindow(page);
	}

}
