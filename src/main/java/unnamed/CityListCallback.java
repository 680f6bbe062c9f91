/*
 * Applies a city list reply to the city list page. On success it stores the popular cities and
 * saves the list as start or arrival cities. It then groups the list into the page's group map and
 * letter list, rebuilds the header, feeds the letters to the letter bar and refreshes the list
 * adapter. On failure it only rebuilds the header.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

import java.util.List;

public class CityListCallback implements RequestCallback {

    final boolean forStartCity;
    final CityListPage page;
    final int cityType;

    public CityListCallback(CityListPage page, boolean forStartCity, int cityType) {
        this.page = page;
        this.forStartCity = forStartCity;
        this.cityType = cityType;
    }

    public void onFailure(BaseResult result) {
        applyFailure((CityListResult) result);
    }

    public void onSuccess(BaseResult result) {
        applyResult((CityListResult) result);
    }

    public void applyResult(CityListResult result) {
        List<City> citys = result.getData().getCitys();
        CityListPage.setPopCities(page, result.getData().getHots());

        if (forStartCity) {
            CityListPage.setStartCities(page, citys);
            // Start and popular cities are cached per cityType in BusAppContext; arrival cities
            // are not cached.
            BusAppContext.setStartCitys(cityType, citys);
            BusAppContext.setPopCitys(cityType, CityListPage.getPopCities(page));
            CityListPage.groupCities(page, CityListPage.getStartCities(page), CityListPage.getCityGroups(page), CityListPage.getLetters(page));
        } else {
            CityListPage.setArrivalCities(page, citys);
            CityListPage.groupCities(page, citys, CityListPage.getCityGroups(page), CityListPage.getLetters(page));
        }

        // The header, letter bar and adapter are updated after grouping, so they read the filled
        // letter list.
        CityListPage.initHeaderView(page, CityListPage.getRootView(page));
        CityListPage.getLetterLayout(page).setLetter(CityListPage.getLetters(page));
        CityListPage.getListAdapter(page).notifyDataSetChanged();
    }

    public void applyFailure(CityListResult result) {
        CityListPage.initHeaderView(page, CityListPage.getRootView(page));
    }
}
