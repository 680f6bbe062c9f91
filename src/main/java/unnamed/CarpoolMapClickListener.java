/*
 * Handles the map action on the carpool list page. With no schedules loaded it shows a toast and
 * stays put. Otherwise it opens the carpools map screen and attaches the page's map overlays when
 * there are any.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

import java.util.ArrayList;
import java.util.List;

public class CarpoolMapClickListener
	implements OnActionClickListener
{

	final CarpoolListPage page;

	public CarpoolMapClickListener(CarpoolListPage page)
	{
		this.page = page;
	}

	@Override
	public void onClick(Action action)
	{
		List<CarpoolSchedule> data = CarpoolListPage.getScheduleAdapter(page).getData();
		// Null and empty data are treated alike, so the map screen opens only when at least one
		// schedule is listed.
		if (data == null || data.size() == 0)
		{
			PromptUtils.showToast("\u6682\u65e0\u62fc\u8f66\u4fe1\u606f");
			return;
		} else
		{
			Intent intent = new Intent(page.getActivity(), CarpoolsMapActivity.class);
			ArrayList overlays = CarpoolListPage.getMapOverlays(page);
			// When the overlays are null or empty, the map screen is started without the
			// carpool_map_overlays extra.
			if (overlays != null && overlays.size() > 0)
			{
				intent.putParcelableArrayListExtra("carpool_map_overlays", overlays);
			}
			page.startActivity(intent);
			return;
		}
	}
}
