/*
 * Click listener that branches on the clicked view's Integer tag: tag 0 asks the page for
 * coarse-location permission under request code 1, tag 3 selects the page's current city, and
 * other tags do nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

public class CityListClickListener implements View.OnClickListener {

    final CityListPage page;

    public CityListClickListener(CityListPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        int type = (Integer) v.getTag();
        if (type == 0) {
            // 定位
            page.requestPermission(1,
                    new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
        } else if (type == 3) {
            CityListPage.selectCity(page, CityListPage.getCurrentCity(page));
        }
    }

}
