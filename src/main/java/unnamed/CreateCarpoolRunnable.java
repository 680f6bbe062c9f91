/*
 * Holds a create-carpool result until a posted delay expires, then hands its carpool to the return
 * fragment, reached through the owning callback.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

/**
 * Delayed step of CreateReturnCarpoolCallback that passes the created carpool to the fragment.
 */
class CreateCarpoolRunnable implements Runnable {

  final CreateReturnCarpoolCallback outer;
  final CreateCarpoolResult result;
  
  
  CreateCarpoolRunnable(CreateReturnCarpoolCallback outer, CreateCarpoolResult result) {
    this.outer = outer;
    this.result = result;
  }
  
  
  @Override
  public void run() {
    // getData() and getCarpool() are not null-checked, so the result must carry a carpool by the
    // time this runs.
    DriverCarpoolReturnFragment.onCarpoolCreated(outer.returnFragment, result.getData().getCarpool());
  }

  
}
