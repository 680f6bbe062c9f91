/*
 * Reloads the driver's carpool list from a fresh page of results. On success it copies the paging
 * numbers into the fragment and replaces the fragment's carpool list with a new one. It then
 * points the adapter at that list, redraws, and shows or hides the empty view by list size. A
 * failure keeps the old list.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

import java.util.ArrayList;

public class DriverCarpoolReloadCallback implements RequestCallback {
  
  final DriverCarpoolFragment carpoolFragment;
  
  public DriverCarpoolReloadCallback(DriverCarpoolFragment carpoolFragment) {
    this.carpoolFragment = carpoolFragment;
  }


  @Override
  public void onFailure(BaseResult result) {
    handleListFailure((CarpoolResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyCarpoolPage((CarpoolResult) result);
  }
  
  
  public void applyCarpoolPage(CarpoolResult result) {
    DriverCarpoolFragment.setTotalPage(carpoolFragment, result.getData().totalpage);
    DriverCarpoolFragment.setCurPage(carpoolFragment, result.getData().curpage);
    // A new list replaces the previous one instead of being appended to, so earlier pages are
    // dropped; a null carpools field leaves it empty rather than failing in addAll.
    DriverCarpoolFragment.setCarpools(carpoolFragment, new ArrayList<>());
    if (result.getData().carpools != null) {
      DriverCarpoolFragment.getCarpools(carpoolFragment).addAll(result.getData().carpools);
    }
    
    // The order is set data, then resetHolders, then notifyDataSetChanged, so the redraw happens
    // after both of the earlier steps.
    DriverCarpoolFragment.getAdapter(carpoolFragment).setProxyData(DriverCarpoolFragment.getCarpools(carpoolFragment));
    DriverCarpoolFragment.getAdapter(carpoolFragment).resetHolders();
    DriverCarpoolFragment.getAdapter(carpoolFragment).notifyDataSetChanged();
    // Example: a page whose carpools is null or empty gives size 0, so the empty view is shown and
    // its margin recalculated; one or more carpools hide it.
    if (DriverCarpoolFragment.getCarpools(carpoolFragment).size() == 0) {
      DriverCarpoolFragment.getEmptyView(carpoolFragment).setVisibility(View.VISIBLE);
      DriverCarpoolFragment.updateEmptyViewMarginStatic(carpoolFragment);
    } else {
      DriverCarpoolFragment.getEmptyView(carpoolFragment).setVisibility(View.GONE);
    }
  }
  
  
  public void handleListFailure(CarpoolResult result) {
    //empty
  }
  
}
