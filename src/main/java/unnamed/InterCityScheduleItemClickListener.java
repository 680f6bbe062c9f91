/*
 * List item click listener that opens schedule details for the clicked position, ignoring taps on
 * header views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

public class InterCityScheduleItemClickListener implements
        AdapterView.OnItemClickListener {

    final InterCityScheduleListPage page;

    public InterCityScheduleItemClickListener(InterCityScheduleListPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions count header rows first; with two headers, 0 and 1 are dropped and 2 is the
        // first schedule row, passed on with the header offset still included.
        if (position >= InterCityScheduleListPage.getListView(page).getHeaderViewsCount()) {
            InterCityScheduleListPage.showScheduleDetail(page, position);
        }
    }

}
