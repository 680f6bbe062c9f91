/*
 * Handles the response to creating a return carpool. On success it shows the server's toast
 * message if there is one. It then posts a CreateCarpoolRunnable so the created carpool reaches
 * the fragment 500 ms later. Failures are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

public class CreateReturnCarpoolCallback implements RequestCallback {

  final DriverCarpoolReturnFragment returnFragment;
  
  public CreateReturnCarpoolCallback(DriverCarpoolReturnFragment fragment) {
    this.returnFragment = fragment;
  }
  
  @Override
  public void onFailure(BaseResult result) {
    handleCreateFailure((CreateCarpoolResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applyCreateResult((CreateCarpoolResult) result);
  }
  
  
  public void applyCreateResult(final CreateCarpoolResult result) {
    String msg = result.getData().getToastMsg();
    // A null or empty message shows no toast; the carpool is passed on in either case.
    if (!TextUtils.isEmpty(msg)) {
      PromptUtils.showToast(msg);
    }

    // View.postDelayed runs the runnable on the UI thread after 500 ms rather than right away; the
    // extra-tag edit is used only as the view to post through.
    DriverCarpoolReturnFragment.getExtraTagEdit(returnFragment).postDelayed(new CreateCarpoolRunnable(this, result), 500L);
  }
  
  
  public void handleCreateFailure(CreateCarpoolResult result) {
    //empty
  }
  
  
}
