/*
 * Refreshes one carpool in the driver's carpool list when a detail request comes back. On success
 * the lite detail is converted into a CarpoolSchedule. That schedule goes first to the fragment's
 * adapter and then to the fragment's own schedule update. A failure leaves the list unchanged.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverCarpoolDetailLiteResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

public class CarpoolDetailCallback implements RequestCallback {
   
  final DriverCarpoolFragment carpoolFragment;
  
  public CarpoolDetailCallback(DriverCarpoolFragment carpoolFragment) {
    this.carpoolFragment = carpoolFragment;
  }

  
  @Override
  public void onFailure(BaseResult result) {
    // The cast requires that the request using this callback returns a
    // DriverCarpoolDetailLiteResult; any other BaseResult subtype throws ClassCastException here.
    handleDetailFailure((DriverCarpoolDetailLiteResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyCarpoolDetail((DriverCarpoolDetailLiteResult) result);
  }
  
  
  public void applyCarpoolDetail(DriverCarpoolDetailLiteResult result) {
    // Both later steps receive this same converted object, so the adapter and the fragment see one
    // schedule instance.
    CarpoolSchedule schedule = CarpoolSchedule.convertCarpool(result.getData());
    DriverCarpoolFragment.getAdapter(carpoolFragment).setStateForCarpool(schedule);
    DriverCarpoolFragment.updateScheduleStatic(carpoolFragment, schedule);
  }
  
  
  public void handleDetailFailure(DriverCarpoolDetailLiteResult result) {
    //empty
  }
  
  
}
