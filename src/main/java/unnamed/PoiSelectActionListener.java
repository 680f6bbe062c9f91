/*
 * Finishes the pickup-point screen with RESULT_OK and returns the adapter's selected point under
 * the SELECTED_POI extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.plugin.passenger.page.InterCitySelectPickupPoiPage;

public class PoiSelectActionListener implements OnActionClickListener {

	final InterCitySelectPickupPoiPage page;

	public PoiSelectActionListener(InterCitySelectPickupPoiPage page) {
		this.page = page;
	}

	@Override
	public void onClick(Action action) {
		Intent data = new Intent();
		Poi poi = InterCitySelectPickupPoiPage.getPoiAdapter(page).getSelectedPoi();
		// With no selection the result is still OK, but the intent has no SELECTED_POI extra, so
		// the caller must handle its absence.
		if (poi != null) {
			data.putExtra("SELECTED_POI", poi);
		}
		Activity activity = page.getActivity();
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}

}
