/*
 * Hides the soft keyboard, through the page's host activity, when the city search list begins a
 * fling; the scroll-position callback does nothing.
 */
package unnamed;

import android.widget.AbsListView;

import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class CitySearchScrollListener implements AbsListView.OnScrollListener {

    final SearchCityPage page;

    public CitySearchScrollListener(SearchCityPage p) {
        page = p;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scrolling and idle states leave the keyboard as it is.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            InputMethodUtils.hideKeyboard(SearchCityPage.getHostActivity(page));
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
