/*
 * Applies the publish-page settings from the server. On success it stores the settings, copies the
 * allowed start and end times, and records the vehicle count. It labels the car button by whether
 * any vehicle exists. It then checks any car already chosen against the vehicle status. A failed
 * request finishes the page.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolSettingsResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

public class PublishSettingsCallback implements RequestCallback {
  
  final DriverPublishCarpoolPage page;
  
  public PublishSettingsCallback(DriverPublishCarpoolPage page) {
    this.page = page;
  }
  
  
  @Override
  public void onFailure(BaseResult result) {
    handlePublishFailure((CarpoolSettingsResult) result);
  }

  
  @Override
  public void onSuccess(BaseResult result) {
    applyPublishSettings((CarpoolSettingsResult) result);
  }
  
  
  public void applyPublishSettings(CarpoolSettingsResult result) {
    DriverPublishCarpoolPage.setCarpoolSettings(page, result.getData());
    DriverPublishCarpoolPage.setMinTime(page, DriverPublishCarpoolPage.getCarpoolSettings(page).getStarttime());
    DriverPublishCarpoolPage.setMaxTime(page, DriverPublishCarpoolPage.getCarpoolSettings(page).getEndtime());
    
    // The vehicle count itself is passed as the chosen flag, and the label below is picked from
    // the same count.
    DriverPublishCarpoolPage.setCarChosenFlag(page, DriverPublishCarpoolPage.getCarpoolSettings(page).getVehiclecount());
    // Example: a count of 2 gives the first label; 0, or any negative count, gives the second.
    if (DriverPublishCarpoolPage.getCarpoolSettings(page).getVehiclecount() > 0) {
      DriverPublishCarpoolPage.getCarAddText(page).setText("选择");
    } else {
      DriverPublishCarpoolPage.getCarAddText(page).setText("添加");
    }
    
    // With no car chosen there is nothing to check.
    if (DriverPublishCarpoolPage.getCar(page) != null) {
      if (DriverPublishCarpoolPage.getCarpoolSettings(page).isVehiclestatusOk()) {
        DriverPublishCarpoolPage.showCarOf(page, DriverPublishCarpoolPage.getCar(page));
      } else {
        // A car whose status is not OK is cleared, the seat buttons are redrawn for no car, and
        // the cached last car is removed as well.
        DriverPublishCarpoolPage.setCar(page, null);
        DriverPublishCarpoolPage.updateSeatButtonsOf(page, DriverPublishCarpoolPage.getCar(page));
        Cache.removeLastCar();
      }
    }
  }

  
  public void handlePublishFailure(CarpoolSettingsResult result) {
    // Any failure closes the page instead of showing it without settings.
    DriverPublishCarpoolPage.finishPage(page);
  }
  
  
}
