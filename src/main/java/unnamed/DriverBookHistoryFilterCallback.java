/*
 * Handles a filtered reload of the first page of booking history for one filter index. isRefresh
 * picks one of two display paths: a full-screen refresh state (content, no data or failure) or the
 * end of a pull-to-refresh. On success, the page resets to 1, the adapter's sections are replaced,
 * the filter choices are rebuilt with an "all" entry first, the end id is stored, and the filter
 * bar shows the chosen filter's title. The filter index is recorded only after all of that, so a
 * failed request keeps the previous filter index.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverBookHistoryFilterCallback implements RequestCallback {

	final DriverBookFragment fragment;
	final int filterIndex;
	final boolean isRefresh;
	
	public DriverBookHistoryFilterCallback(DriverBookFragment fragment, boolean isRefresh,int filterIndex) {
		this.fragment=fragment;
		this.isRefresh = isRefresh;
		this.filterIndex = filterIndex;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handleHistoryFailure((BookHistoryResult)baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handleHistoryLoaded((BookHistoryResult)baseResult);
	}

	public void handleHistoryFailure(BookHistoryResult books) {
		if (isRefresh) {
			DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_REQUEST_FAIL);
		} else {
			DriverBookFragment.getPtrView(fragment).refreshComplete();
		}
	}

	public void handleHistoryLoaded(BookHistoryResult books) {
		if (null == books) {
			this.handleHistoryFailure(books);
		} else {
			// Resetting to page 1 makes the next load-more continue after this first page.
			DriverBookFragment.setPage(fragment, 1);
				List<String> headerList = books.getHeaderLables();
				Map<String, List<Book>> dataMap = books.getSectionMap();
				DriverBookFragment.setHasNext(fragment, books.hasNext());
				DriverBookFragment.updateLoadMore(fragment);

				if (isRefresh) {
					// On the refresh path, an empty header list keeps the old sections and shows
					// the no-data state. The pull path below replaces the sections even when the
					// list is empty.
					if (null != headerList && headerList.size() != 0) {
						DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_CONTENT);
						DriverBookFragment.getAdapter(fragment).setSections(headerList, dataMap);
					} else {
						DriverBookFragment.setRefreshState(fragment, DriverBookFragment.STATE_NO_DATA);
					}
				} else {
					
					DriverBookFragment.getPtrView(fragment).refreshComplete();
					DriverBookFragment.getAdapter(fragment).setSections(headerList, dataMap);
				}
				// A new list is created on each load so choices from earlier loads do not pile up.
				DriverBookFragment.setSelectItems(fragment, new ArrayList<BookHistoryResult.SelectItem>());

				// "all" entry at the top of the filter list
				BookHistoryResult.SelectItem selectItem = new BookHistoryResult.SelectItem();
				selectItem.title = "全部";
				// state -1 marks this entry; the server's choices follow it in their original
				// order.
				selectItem.state = -1;

				DriverBookFragment.getSelectItems(fragment).add(selectItem);
				// Requires getSelectList to return a non-null list.
				DriverBookFragment.getSelectItems(fragment).addAll(books.getSelectList());
				
				DriverBookFragment.setEndId(fragment, books.getEndId());
				DriverBookFragment.getFilterBar(fragment).setVisibility(View.VISIBLE);
				// The title is looked up with the new filterIndex, which is passed in directly
				// because the fragment's stored index is not updated until the next line.
				DriverBookFragment.getFilterText(fragment).setText(DriverBookFragment.getFilterTitle(fragment,filterIndex));
				
				DriverBookFragment.setFilterIndex(fragment, filterIndex);
		}
	}
}
