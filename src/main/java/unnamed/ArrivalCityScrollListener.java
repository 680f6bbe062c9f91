/*
 * Hides the soft keyboard when the arrival-city result list starts a fling; other scroll states
 * and scroll positions are ignored.
 */
package unnamed;

import android.widget.AbsListView;

import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchArrivalCityPage;

public class ArrivalCityScrollListener implements AbsListView.OnScrollListener {

    final SearchArrivalCityPage page;

    public ArrivalCityScrollListener(SearchArrivalCityPage p) {
        page = p;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a fling closes the keyboard, so slow touch scrolling leaves it open.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            InputMethodUtils.hideKeyboard(SearchArrivalCityPage.getBaseActivity(page));
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
