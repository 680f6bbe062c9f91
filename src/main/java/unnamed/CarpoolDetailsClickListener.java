/*
 * Routes clicks on the carpool details page to one of five targets: the map, the add-order flow,
 * the driver's comment list, the driver info dialog, or a gallery of the driver's last comment
 * picture. The map, driver and avatar branches first ask the page whether the schedule is loaded,
 * so nothing opens before the data arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.DriverInfoDialog;

import java.util.ArrayList;

public class CarpoolDetailsClickListener implements View.OnClickListener {
	final CarpoolDetailsPage page;

	public CarpoolDetailsClickListener(CarpoolDetailsPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		// show map
		if (id == R.id.iv_carpool_details_map) {
			if (CarpoolDetailsPage.accessCheckScheduleLoaded(page)) {
				Intent intent = new Intent(page.getActivity(),
						CarpoolsMapActivity.class);
				ArrayList overlays = CarpoolDetailsPage.accessBuildMapOverlays(page,
						CarpoolDetailsPage.getSchedule(page));
				// Overlays are attached only when the page built a non-empty list, but the map
				// activity starts either way.
				if (overlays != null && overlays.size() > 0) {
					intent.putParcelableArrayListExtra("carpool_map_overlays",
							overlays);
				}
				page.startActivity(intent);
			}
			// go to add order
		} else if (id == R.id.tv_carpool_details_add_order) {
			// No screen is opened here; instead the page reloads the schedule with the flag set to
			// true.
			CarpoolDetailsPage.accessLoadSchedule(page, true);
		} else if (id == R.id.tv_view_all) {
			Intent intent = PluginHelper.getCommentListIntent();
			Bundle bundle = new Bundle();
			// The comment list is keyed by the driver's user id under "USER_ID". This branch reads
			// the schedule directly, with no loaded check.
			bundle.putString("USER_ID", CarpoolDetailsPage
					.getSchedule(page).getDriver().getUserId());
			intent.putExtras(bundle);
			page.startActivity(intent);
		} else if (id == R.id.layout_carpool_details_driver) {
			if (CarpoolDetailsPage.accessCheckScheduleLoaded(page)) {
				new DriverInfoDialog(page.getActivity(), CarpoolDetailsPage
						.getSchedule(page).getDriver()).show();
			}
		} else if (id == R.id.iv_avatar) {
			if (CarpoolDetailsPage.accessCheckScheduleLoaded(page)) {
				String url = CarpoolDetailsPage.getSchedule(page)
						.getDriver().getLastcomment().getPicurls().getBig();
				// Only a non-empty big picture URL opens the gallery, so an empty one leaves the
				// tap without effect.
				if (!StringUtils.isEmpty(url)) {
					Intent intent = new Intent(page.getActivity(),
							GalleryActivity.class);
					// The gallery takes a list of URLs under "urls", so the single picture is
					// wrapped in a one-element list.
					ArrayList<String> urls = new ArrayList<String>(1);
					urls.add(url);
					intent.putExtra("urls", urls);
					page.startActivity(intent);
				}
			}
		}
	}
}
