/*
 * Applies the return-carpool settings to the return fragment. On success, if the settings are
 * present, it sets the time bounds and redraws the tag views. It limits the extra-tag field to the
 * server's length and sets a too-long hint. It drops a chosen car whose vehicle status is not OK
 * and shows a toast. A failed request finishes the fragment's page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolSettingsResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

public class ReturnSettingsCallback implements RequestCallback {
  
  final DriverCarpoolReturnFragment returnFragment;
  
  public ReturnSettingsCallback(DriverCarpoolReturnFragment returnFragment) {
    this.returnFragment = returnFragment;
  }
  
  
  @Override
  public void onFailure(BaseResult result) {
    handleSettingsFailure((CarpoolSettingsResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyReturnSettings((CarpoolSettingsResult) result);
  }
  
  
  public void applyReturnSettings(CarpoolSettingsResult result) {
    DriverCarpoolReturnFragment.setCarpoolSettings(returnFragment, result.getData());
    
    // The check comes after storing, so a success whose data is null is stored as null and nothing
    // else changes.
    if (DriverCarpoolReturnFragment.getCarpoolSettings(returnFragment) != null) {
      DriverCarpoolReturnFragment.setMinTime(returnFragment, DriverCarpoolReturnFragment.getCarpoolSettings(returnFragment).getStarttime());
      DriverCarpoolReturnFragment.setMaxTime(returnFragment, DriverCarpoolReturnFragment.getCarpoolSettings(returnFragment).getEndtime());
      
      DriverCarpoolReturnFragment.refreshTagViews(returnFragment);
      // The maximum length is the settings' textlengthlimit; the hint resource is set next to it.
      DriverCarpoolReturnFragment.getExtraTagEdit(returnFragment).setMaxLength(DriverCarpoolReturnFragment.getCarpoolSettings(returnFragment)
          .getTextlengthlimit());
      DriverCarpoolReturnFragment.getExtraTagEdit(returnFragment).setHintResId(R.string.driver_remark_len_too_long);
      
      // Both conditions must hold: with no car chosen there is nothing to clear, and a car with OK
      // status is kept.
      if ((DriverCarpoolReturnFragment.getCar(returnFragment) != null) 
          && (!DriverCarpoolReturnFragment.getCarpoolSettings(returnFragment).isVehiclestatusOk())) {
        DriverCarpoolReturnFragment.setCar(returnFragment, (Car) null);
        // The toast is shown only when a car has actually been cleared.
        PromptUtils.showToast("车辆信息无效");
      }
    }
  }
  
  
  public void handleSettingsFailure(CarpoolSettingsResult result) {
    // Any failure closes the page.
    DriverCarpoolReturnFragment.finishPage(returnFragment);
  }

}
