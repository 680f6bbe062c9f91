/*
 * Second step of the driver loading sequence, created by LoadingUserInfoCallback once the user
 * info has arrived. On success it builds a DriverCarpoolFragment from the carpool result and the
 * saved user info. It then swaps that fragment into the carpool container in place of what is
 * there. On failure it puts the loading fragment into state 3.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.LoadingFragment;

class CarpoolLoadCallback implements RequestCallback {

  
  final LoadingUserInfoCallback outer;
  /**
   * User info from the earlier request, kept so the carpool fragment can be built from both
   * responses.
   */
  final DriverUserInfoResult userInfo;
  
  CarpoolLoadCallback(LoadingUserInfoCallback outer, DriverUserInfoResult userInfo) {
    this.outer = outer;
    this.userInfo = userInfo;
  }
  
  
  @Override
  public void onFailure(BaseResult result) {
    handleCarpoolFailure((CarpoolResult) result);
  }

  
  @Override
  public void onSuccess(BaseResult result) {
    showCarpoolFragment((CarpoolResult) result);    
  }
  
  
  public void showCarpoolFragment(CarpoolResult result) {
    DriverCarpoolFragment carpool = DriverCarpoolFragment.newInstance(result, userInfo);
    // The container is reached through the loading fragment's FragmentManager, so that fragment
    // has to be attached when the response arrives.
    FragmentTransaction transaction = outer.loadingFragment.getFragmentManager().beginTransaction();
    transaction.replace(R.id.id_driver_fragment_carpool, carpool);
    // commitAllowingStateLoss lets the swap go through even after the host has saved its instance
    // state, at the cost of the change possibly being lost on restore.
    transaction.commitAllowingStateLoss();
  }
  
  
  public void handleCarpoolFailure(CarpoolResult result) {
    LoadingFragment.applyStateFor(outer.loadingFragment, 3);
  }
  
  
}
