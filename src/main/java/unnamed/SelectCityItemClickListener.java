/*
 * Walks the three-level region picker. A tap at level 0 stores the province and loads its
 * children, and level 1 does the same for a city. Level 2 stores the district, renames it to the
 * joined province, city and district names, broadcasts it as the selected city and closes the
 * page. Taps at any other level are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.page.SelectCityPage;

public class SelectCityItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCityPage page;

    public SelectCityItemClickListener(SelectCityPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (SelectCityPage.getNavLevel(page) == 0) {
            SelectCityPage.setSelectedProvince(page, SelectCityPage.getListAdapter(page).getItem(position));
            SelectCityPage.loadCityListFor(page, SelectCityPage.getSelectedProvince(page).getRegionid());
        } else if (SelectCityPage.getNavLevel(page) == 1) {
            SelectCityPage.setSelectedCity(page, SelectCityPage.getListAdapter(page).getItem(position));
            SelectCityPage.loadCityListFor(page, SelectCityPage.getSelectedCity(page).getRegionid());
        } else if (SelectCityPage.getNavLevel(page) == 2) {
            SelectCityPage.setSelectedDistrict(page, SelectCityPage.getListAdapter(page).getItem(position));
            // Example: province A, city B and district C give the district the name ABC. The
            // province and city must have been stored by earlier taps, or this throws.
            SelectCityPage.getSelectedDistrict(page).setCnname(SelectCityPage.getSelectedProvince(page).getCnname()
                    + SelectCityPage.getSelectedCity(page).getCnname()
                    + SelectCityPage.getSelectedDistrict(page).getCnname());
            EventNotification.getInstance().notify(Event.SELECT_ONE_CITY, SelectCityPage.getSelectedDistrict(page));
            SelectCityPage.finishPage(page);
        }
    }
}
