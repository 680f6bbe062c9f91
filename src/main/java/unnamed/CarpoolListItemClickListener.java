/*
 * Opens the details screen for the carpool schedule tapped in the sectioned list, passing only its
 * carpool id, and records a stat event for the tap. Taps on section headers do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

public class CarpoolListItemClickListener extends PinnedHeaderListView.OnItemClickListener
{

	final CarpoolListPage page;

	public CarpoolListItemClickListener(CarpoolListPage page)
	{
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id)
	{
		// Items are addressed by section and position within that section, as the pinned-header
		// list reports them, not by a flat index.
		CarpoolSchedule schedule = (CarpoolSchedule)CarpoolListPage.getScheduleAdapter(page).getItem(section, position);
		Intent intent = new Intent(page.getActivity(), CarpoolDetailsActivity.class);
		intent.putExtra("carpool_id", schedule.getCarpoolId());
		page.startActivity(intent);
		// The stat event is logged on every item tap, after the start call has been made.
		StatConfig.onEvent(StatConfig.ACTION_SCHEDULE_ORDER);
	}

	@Override
	public void onSectionClick(AdapterView<?> parent, View view, int section, long id)
	{
	}
}
