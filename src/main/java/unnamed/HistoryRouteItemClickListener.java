/*
 * Fills the trip form from a past route. A tap on the history list is mapped to a route, whose
 * start and arrival city and station are copied into the page. The city labels are then refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractChannelPage;

/**
 * 选择历史行程事件。
 */
public class HistoryRouteItemClickListener implements AdapterView.OnItemClickListener {
    final AbstractChannelPage page;

    public HistoryRouteItemClickListener(AbstractChannelPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views come before the route rows. With one header, a tap on row 3 becomes route
        // index 2.
        position -= AbstractChannelPage.getHistoryList(page).getHeaderViewsCount();
        // Taps on a header (negative index) or on a row past the adapter's count, such as a
        // footer, are ignored.
        if (position < 0 || position >= AbstractChannelPage.getHistoryAdapter(page).getCount()) {
            return;
        }

        Route route = AbstractChannelPage.getHistoryAdapter(page).getRoutes().get(position);
        if (route == null) {
            return;
        }

        AbstractChannelPage.setStartCity(page, route.getStartCity());
        AbstractChannelPage.setStartStation(page, route.getStartStation());
        AbstractChannelPage.setArrivalCity(page, route.getArrivalCity());
        AbstractChannelPage.setArrivalStation(page, route.getArrivalStation());

        AbstractChannelPage.refreshCityLabels(page);
    }
}
