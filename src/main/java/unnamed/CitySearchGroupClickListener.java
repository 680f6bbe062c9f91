/*
 * Handles a tap on a city group in the search results: it reads the city from the page's adapter,
 * hides the keyboard and selects that city alone.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class CitySearchGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final SearchCityPage page;

    public CitySearchGroupClickListener(SearchCityPage p) {
        page = p;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        CitySearch city = (CitySearch) SearchCityPage.getAdapter(page).getGroup(groupPosition);
        InputMethodUtils.hideKeyboard(SearchCityPage.getSearchInput(page));

        SearchCityPage.selectCity(page, city.toCity());
        // Returning true consumes the click, so the group is not expanded or collapsed.
        return true;
    }
}
