/*
 * Handles one load-more page of booking history. On success, the page counter advances, the footer
 * is removed, hasNext and the load-more state are updated, and the new sections are appended, with
 * a repeated boundary header merged. Both paths clear the loading flag so another page can be
 * requested.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

import java.util.List;
import java.util.Map;

public class DriverBookHistoryCallback implements RequestCallback {
	
	final DriverBookFragment fragment;
	
	public DriverBookHistoryCallback(DriverBookFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleHistoryFailure((BookHistoryResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleHistorySuccess((BookHistoryResult) baseResult);
	}

	public void handleHistoryFailure(BookHistoryResult books) {
		DriverBookFragment.getListView(fragment).removeFooterView(DriverBookFragment.getFooterView(fragment));
		DriverBookFragment.setLoading(fragment, false);
		

	}

	public void handleHistorySuccess(BookHistoryResult books) {
		if (null == books) {
			// A null success result is handled like a failure, so the page counter does not move
			// and the same page is requested next time.
			this.handleHistoryFailure(books);
		} else {
			DriverBookFragment.nextPage(fragment);

			DriverBookFragment.getListView(fragment).removeFooterView(DriverBookFragment.getFooterView(fragment));
			List<String> headerList = books.getHeaderLables();
			Map<String, List<Book>> dataMap = books.getSectionMap();
			// hasNext is stored before updateLoadMore runs, and both happen before the sections
			// are appended.
			DriverBookFragment.setHasNext(fragment, books.hasNext());
			DriverBookFragment.updateLoadMore(fragment);

			// appendSections ignores a null or empty header list, so an empty page leaves the list
			// unchanged.
			DriverBookFragment.getAdapter(fragment).appendSections(headerList, dataMap);
			DriverBookFragment.setLoading(fragment, false);
		}
	}
}
