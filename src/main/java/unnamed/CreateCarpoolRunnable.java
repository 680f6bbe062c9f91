package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

/**
 * Delayed step of CreateCarpoolCallback2 that passes the created carpool to the fragment.
 */
class CreateCarpoolRunnable implements Runnable {

  final CreateCarpoolCallback2 outer;
  final CreateCarpoolResult result;
  
  
  CreateCarpoolRunnable(CreateCarpoolCallback2 outer, CreateCarpoolResult result) {
    this.outer = outer;
    this.result = result;
  }
  
  
  @Override
  public void run() {
    DriverCarpoolReturnFragment.onCarpoolCreated(outer.returnFragment, result.getData().getCarpool());
  }

  
}
