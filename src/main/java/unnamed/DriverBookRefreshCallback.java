/*
 * Handles a reload of the first page of bookings. When isRefresh is true, the fragment's refresh
 * state is set to content, no data or request failure. When it is false, the pull view is ended
 * and the sections are replaced. Every success resets the page to 1 and updates hasNext and the
 * load-more state before any sections change.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

import java.util.List;
import java.util.Map;

public class DriverBookRefreshCallback implements RequestCallback {
	
	final DriverBookFragment fragment;
	final boolean isRefresh;
	
	public DriverBookRefreshCallback(DriverBookFragment fragment, boolean isRefresh) {
		this.fragment = fragment;
		this.isRefresh = isRefresh;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleBookFailure((BookResult)baseResult);		
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleBookSuccess((BookResult)baseResult);
		
	}

	/**
	 * The refresh-state path sets the failure state; otherwise the pull view is completed.
	 */
	public void handleBookFailure(BookResult bookResult) {
		if (isRefresh) {
			DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_REQUEST_FAIL);
		} else {
			DriverBookFragment.getPtrView(fragment).refreshComplete();
		}
	}

	public void handleBookSuccess(BookResult bookResult) {
		// A null success result goes down the same path as a failed request.
		if (null == bookResult) {
			this.handleBookFailure(bookResult);			
		} else {
			// Resetting to page 1 makes the next load-more continue after this first page.
			DriverBookFragment.setPage(fragment, 1); 
			List<String> headerList = bookResult.getHeaderLables();
			Map<String, List<Book>> dataMap = bookResult.getSectionMap();
			DriverBookFragment.setHasNext(fragment, bookResult.hasNext());
			DriverBookFragment.updateLoadMore(fragment);

			if (isRefresh) {
				// An empty or null header list keeps the adapter's old sections and sets STATE_NO_DATA
				// instead.
				if (null != headerList && headerList.size() != 0) {
					DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_CONTENT);
					DriverBookFragment.getAdapter(fragment).setSections(headerList, dataMap);
				} else {
					DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_NO_DATA);
				}
			} else {
				// On the pull path, the sections are replaced without any emptiness check, so an
				// empty result clears the list.
				DriverBookFragment.getPtrView(fragment).refreshComplete();
				DriverBookFragment.getAdapter(fragment).setSections(headerList, dataMap);
			}
		}
	}

}
