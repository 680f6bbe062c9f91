/*
 * Handles taps in the sectioned city list: the section index is mapped to its label through the
 * page's letters list, the label picks a group in getCityGroups, and the position inside that
 * group gives the City passed to finishWithCity. Section header clicks do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

import java.util.ArrayList;

public class CityPinnedItemClickListener extends PinnedHeaderListView.OnItemClickListener {

    final CityListPage page;

    public CityPinnedItemClickListener(final CityListPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int section,
                            int position, long id) {
        String label = CityListPage.getLetters(page).get(section);
        // Sections with these three fixed labels return early, so only the remaining label-grouped
        // sections lead to a city choice.
        if ("定位".equals(label) || "历史".equals(label)
                || "热门".equals(label)) {
            return;
        }

        City city = (City) ((ArrayList) CityListPage.getCityGroups(page).get(
                CityListPage.getLetters(page).get(section)))
                .get(position);
        CityListPage.finishWithCity(page, city);
    }

    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view,
                               int section, long id) {
    }

}
