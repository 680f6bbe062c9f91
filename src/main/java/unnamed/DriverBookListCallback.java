/*
 * Handles one load-more page of bookings. On success, the page counter advances, hasNext and the
 * load-more state are updated, and the new sections are appended. Both paths remove the loading
 * footer and clear the loading flag so another page can be requested.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

import java.util.List;
import java.util.Map;

public class DriverBookListCallback implements RequestCallback {

	final DriverBookFragment fragment;
	
	public DriverBookListCallback(DriverBookFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleBookFailure((BookResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleBookSuccess((BookResult) baseResult);
	}

	public void handleBookFailure(BookResult books) {
		DriverBookFragment.getListView(fragment).removeFooterView(DriverBookFragment.getFooterView(fragment));
		DriverBookFragment.setLoading(fragment, false);
	}

	public void handleBookSuccess(BookResult books) {
		if (null == books) {
			// A null success result is handled like a failure, so the page counter does not move
			// and the same page is requested again.
			this.handleBookFailure(books);
		} else {
			DriverBookFragment.nextPage(fragment);
			// The footer is removed on both the success and failure paths before loading is
			// cleared.
			DriverBookFragment.getListView(fragment).removeFooterView(DriverBookFragment.getFooterView(fragment));
			List<String> headerList = books.getHeaderLables();
			Map<String, List<Book>> dataMap = books.getSectionMap();

			// hasNext is stored before updateLoadMore runs, and both happen before the sections
			// are appended.
			DriverBookFragment.setHasNext(fragment, books.hasNext());
			DriverBookFragment.updateLoadMore(fragment);

			// append the next page to the sections already shown
			DriverBookFragment.getAdapter(fragment).appendSections(headerList, dataMap);
			// Clearing the loading flag last lets the next load-more start only after this page is
			// in the adapter.
			DriverBookFragment.setLoading(fragment, false);
		}
	}
}
