/*
 * Stores the driver info returned for the carpool screen and then rebuilds the auth header from
 * it; a failed request changes nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

public class DriverCarpoolUserInfoCallback implements RequestCallback {
	
	final DriverCarpoolFragment fragment;
	
	public DriverCarpoolUserInfoCallback(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleUserInfoFailure((DriverUserInfoResult)baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleUserInfoSuccess((DriverUserInfoResult)baseResult);
	}


	public void handleUserInfoFailure(DriverUserInfoResult userInfo) {
	}

	public void handleUserInfoSuccess(DriverUserInfoResult userInfo) {
		// The driver is stored before the header is refreshed so that the refresh reads the new
		// data. getData is stored as it is, even when it is null.
		DriverCarpoolFragment.setDriver(fragment, userInfo.getData());
		DriverCarpoolFragment.refreshAuthHeaderStatic(fragment);
	}
}
