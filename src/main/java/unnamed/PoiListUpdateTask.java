/*
 * Runs later to fit the given page's map to the given list of points through the page's static
 * helper.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;

import java.util.List;

public class PoiListUpdateTask implements Runnable {

	final InterCitySelectPickupPoiPage page;
	final List list;

	public PoiListUpdateTask(InterCitySelectPickupPoiPage page, List list) {
		this.page = page;
		this.list = list;
	}

	@Override
	public void run() {
		InterCitySelectPickupPoiPage.callFitMapToPois(page, list);
	}

}
