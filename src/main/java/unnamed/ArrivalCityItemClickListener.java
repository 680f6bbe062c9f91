/*
 * Handles a tap on a row of the arrival-city search results: it reads the tapped city from the
 * page's result adapter, hides the soft keyboard and ends the page with that city.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.result.ArrivalCityListResult.ArrivalCity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchArrivalCityPage;

public class ArrivalCityItemClickListener implements AdapterView.OnItemClickListener {

    final SearchArrivalCityPage page;

    public ArrivalCityItemClickListener(SearchArrivalCityPage p) {
        page = p;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The click position is used directly as the adapter index, and the item found there is
        // cast to ArrivalCity.
        ArrivalCity city = (ArrivalCity) SearchArrivalCityPage.getResultAdapter(page)
                .getItem(position);
        InputMethodUtils.hideKeyboard(SearchArrivalCityPage.getSearchEdit(page));

        SearchArrivalCityPage.finishWithCity(page, city.toCity());
    }
}
