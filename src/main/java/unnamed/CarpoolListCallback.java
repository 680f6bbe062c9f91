/*
 * Handles one load-more request for carpool schedules. On both success and failure, the loading
 * footer is removed and the loading flag is cleared, so another page can be requested. On success,
 * a non-empty page is appended, the current page advances and the scroll listener is refreshed.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

import java.util.List;

public class CarpoolListCallback implements RequestCallback{
	
	final DriverCarpoolFragment fragment;
	
	public CarpoolListCallback(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleCarpoolFailure((CarpoolResult)baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleCarpoolSuccess((CarpoolResult)baseResult);
	}


	public void handleCarpoolFailure(CarpoolResult carpools) {
		DriverCarpoolFragment.getListView(fragment).removeFooterView(DriverCarpoolFragment.getFooterView(fragment));
		DriverCarpoolFragment.setLoading(fragment,false);
	}

	public void handleCarpoolSuccess(CarpoolResult carpools) {
		DriverCarpoolFragment.getListView(fragment).removeFooterView(DriverCarpoolFragment.getFooterView(fragment));
		// Assumes a successful result always carries non-null data; a null carpools list or an
		// empty one is treated as an empty page.
		List<CarpoolSchedule> list = carpools.getData().carpools;
		if(list != null && list.size() > 0) 
			fragment.addpage(list);
		// The page counter advances even when the page was empty, so the next request asks for the
		// following page.
		DriverCarpoolFragment.nextCurPage(fragment);
		DriverCarpoolFragment.updateScrollListenerStatic(fragment);
		DriverCarpoolFragment.setLoading(fragment,false);
	}

}
