/*
 * Item click listener that passes the City at the clicked position in its cities list, together
 * with the owning page, to CityListPage.selectCity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

import java.util.List;

public class CityItemClickListener implements AdapterView.OnItemClickListener {

    final CityListPage page;
    final List cities;

    public CityItemClickListener(final CityListPage page, final List cities) {
        this.page = page;
        this.cities = cities;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The raw list element is cast to City, so a non-City element throws ClassCastException.
        CityListPage.selectCity(page, (City) cities.get(position));
    }

}
