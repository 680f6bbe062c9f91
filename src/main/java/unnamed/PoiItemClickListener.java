/*
 * Handles a tap on a place suggestion. It hides the keyboard and takes the tapped Poi from the
 * page's adapter. It then selects the Poi if the page is picking a departure, or confirms it
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPoiSugPage;

public class PoiItemClickListener implements AdapterView.OnItemClickListener {
  
  final DriverPoiSugPage page;
  
  public PoiItemClickListener(DriverPoiSugPage page) {
    this.page = page;
  }
  
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    InputMethodUtils.hideKeyboard(DriverPoiSugPage.getSearchEditText(page));
    
    // position indexes the adapter directly, so its items must be Poi objects or the cast throws.
    Poi poi = (Poi) DriverPoiSugPage.getAdapter(page).getItem(position);
    if (DriverPoiSugPage.isDeparture(page)) {
      DriverPoiSugPage.selectPoi(page, poi);
    } else {
      DriverPoiSugPage.confirmPoi(page, poi);
    }
  }
  
  
}
