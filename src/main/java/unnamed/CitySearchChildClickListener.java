/*
 * Handles a tap on a station row under a city in the search results. It hides the keyboard, reads
 * the city group and the station child from the page's adapter and selects both on the page.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StationSearch;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class CitySearchChildClickListener implements ExpandableListView.OnChildClickListener {

    final SearchCityPage page;

    public CitySearchChildClickListener(SearchCityPage p) {
        page = p;
    }

    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        InputMethodUtils.hideKeyboard(SearchCityPage.getSearchInput(page));

        CitySearch city = (CitySearch) SearchCityPage.getAdapter(page).getGroup(groupPosition);
        StationSearch station = (StationSearch) SearchCityPage.getAdapter(page).getChild(groupPosition, childPosition);

        SearchCityPage.selectCityAndStation(page, city.toCity(), station.toStation());
        // Returning true marks the click as handled, so the list does no default handling of it.
        return true;
    }
}
