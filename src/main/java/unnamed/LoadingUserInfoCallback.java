/*
 * First step of the driver loading sequence. From the user info it reads the driver's first auth
 * record and maps that record's state through the loading fragment. A mapped state of 0 replaces
 * the loading view with an auth-state screen. Any other state requests page 1 of the carpool list
 * and hands off to CarpoolLoadCallback, which carries this callback and the user info. A failed
 * user-info request puts the loading fragment into state 3.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.LoadingFragment;

public class LoadingUserInfoCallback implements RequestCallback {

  final LoadingFragment loadingFragment;
  
  public LoadingUserInfoCallback(LoadingFragment loadingFragment) {
    this.loadingFragment = loadingFragment;
  }
  
  
  @Override
  public void onFailure(BaseResult result) {
    handleUserInfoFailure((DriverUserInfoResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyUserInfo((DriverUserInfoResult) result);
  }
  
  
  public void applyUserInfo(DriverUserInfoResult result) {
    // Defaults for when there is no auth record at index 0: state 0 and an empty prompt, so that
    // case also goes to the auth-state screen.
    int curState = 0;
    String prompt = "";
    Driver driver = result.getData();
    // A null record leaves the defaults in place; only a present record supplies a mapped state
    // and its result text as the prompt.
    AuthInfo authInfo = driver.getAuthInfo(driver.getAuthinfos(), 0);
    if (authInfo != null) {
      curState = LoadingFragment.mapStateFor(loadingFragment, authInfo.getState().getValue());
      prompt = authInfo.getResult();
    }
    // Example: a record whose mapped value is 0, or no record at all, shows
    // DriverAuthStateFragment with the prompt; any nonzero mapped value goes on to the carpool
    // list.
    if (curState == 0) {
      DriverAuthStateFragment authStateFragment = DriverAuthStateFragment.newInstance(
          curState, prompt);
      FragmentTransaction transaction = loadingFragment.getFragmentManager().beginTransaction();
      transaction.replace(R.id.id_driver_fragment_carpool, authStateFragment);
      transaction.commitAllowingStateLoss();
      
    } else {
      BusClient<CarpoolResult> client = DriverApi.getCarpoolList();
      client.addParam("page", Integer.valueOf(1));
      // Passing this gives CarpoolLoadCallback access to loadingFragment for its own fragment swap
      // and failure state.
      client.get(new CarpoolLoadCallback(this, result));
    }
  }
  
  
  public void handleUserInfoFailure(DriverUserInfoResult result) {
    LoadingFragment.applyStateFor(loadingFragment, 3);
  }
  
  
  
  
}
