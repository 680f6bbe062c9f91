/*
 * Stores the carpool limit returned by the server on the publish page and then has the page check
 * it; a failed request changes nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolLimitResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

public class CarpoolLimitCallback implements RequestCallback {
  
  final DriverPublishCarpoolPage page;
  
  public CarpoolLimitCallback(DriverPublishCarpoolPage page) {
    this.page = page;
  }
  
  
  @Override
  public void onFailure(BaseResult result) {
    handleLimitFailure((CarpoolLimitResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyCarpoolLimit((CarpoolLimitResult) result);
  }
  
  
  public void applyCarpoolLimit(CarpoolLimitResult result) {
    // The limit must be stored before checkCarpoolLimitOf runs, because the check is passed only
    // the page and so can only see what was stored on it.
    DriverPublishCarpoolPage.setCarpoolLimit(page, result.getData());
    DriverPublishCarpoolPage.checkCarpoolLimitOf(page);
  }
  
  
  public void handleLimitFailure(CarpoolLimitResult result) {
    //empty
  }
  
  
}
