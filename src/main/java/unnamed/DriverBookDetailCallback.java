/*
 * Shows a booking's detail when the request succeeds. A result with data makes the detail layout
 * visible and passes the data to the fragment; a failure, a null result or null data leaves the
 * screen as it was.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookDetailResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookDetailFragment;

public class DriverBookDetailCallback implements RequestCallback {
	
	final DriverBookDetailFragment fragment;
	
	public DriverBookDetailCallback(DriverBookDetailFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleDetailFailure((BookDetailResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleDetailSuccess((BookDetailResult)baseResult);
	}


	public void handleDetailFailure(BookDetailResult bookDetails) {}
	public void handleDetailSuccess(BookDetailResult bookDetails) {
		
		// A null result or missing data goes to the failure handler, which does nothing, so the
		// layout stays hidden or unchanged.
		if (null == bookDetails || null == bookDetails.getData()){
			handleDetailFailure(bookDetails);
			return;
		}
		// The layout is made visible before it is filled with the detail data.
		DriverBookDetailFragment.getDetailLayout(fragment).setVisibility(View.VISIBLE);
		DriverBookDetailFragment.showDetail(fragment, bookDetails.getData());
	}
}
