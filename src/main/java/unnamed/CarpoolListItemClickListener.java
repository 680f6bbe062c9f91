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

	public CarpoolListItemClickListener(CarpoolListPage carpoollistpage)
	{
		page = carpoollistpage;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, int j, long l)
	{
		// The item is looked up by both indexes the pinned-header list reports.
		CarpoolSchedule carpoolschedule = (CarpoolSchedule)CarpoolListPage.getScheduleAdapter(page).getItem(i, j);
		Intent intent = new Intent(page.getActivity(), CarpoolDetailsActivity.class);
		// Only the carpool id goes into the intent, not the schedule itself.
		intent.putExtra("carpool_id", carpoolschedule.getCarpoolId());
		page.startActivity(intent);
		// Statistics event recorded after the details screen is started.
		StatConfig.onEvent(StatConfig.ACTION_SCHEDULE_ORDER);
	}

	/**
	 * Section header clicks do nothing.
	 */
	@Override
	public void onSectionClick(AdapterView<?> adapterview, View view, int i, long l)
	{
	}
}
