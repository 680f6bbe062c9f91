/*
 * Turns each change of the city search box into a search or a reset. Trimmed non-blank text
 * becomes the page keyword and is searched for, while blank text hides the list and the empty view
 * and clears the adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class CitySearchWatcher implements TextWatcher {

    final SearchCityPage page;

    public CitySearchWatcher(SearchCityPage p) {
        page = p;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from the input view and trimmed, so "  ab " searches for "ab" and
        // whitespace-only input counts as blank.
        String text = SearchCityPage.getSearchInput(page).getText().toString().trim();
        SearchCityPage.setKeyword(page, text);
        if (!TextUtils.isEmpty(text)) {
            SearchCityPage.searchFromText(page, text);
            SearchCityPage.getCityList(page).setVisibility(View.VISIBLE);
        } else {
            SearchCityPage.getCityList(page).setEmptyView(null);
            SearchCityPage.getCityList(page).setVisibility(View.GONE);
            SearchCityPage.getEmptyView(page).setVisibility(View.GONE);
            SearchCityPage.getAdapter(page).changeData(null, "");
        }
    }

    public void afterTextChanged(Editable s) {

    }
}
