/*
 * Reacts to each edit of the arrival-city search box. Non-blank trimmed text is stored as the page
 * keyword and triggers a search, while blank text hides and empties the results.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.search.SearchArrivalCityPage;

public class ArrivalCitySearchWatcher implements TextWatcher {

    final SearchArrivalCityPage page;

    public ArrivalCitySearchWatcher(SearchArrivalCityPage p) {
        page = p;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = SearchArrivalCityPage.getSearchEdit(page).getText().toString().trim();
        // The keyword is stored before the search starts so that result callbacks can compare
        // against it. Blank input stores "", which no pending reply for a non-blank keyword will
        // match.
        SearchArrivalCityPage.setKeyword(page, text);
        if (!TextUtils.isEmpty(text)) {
            SearchArrivalCityPage.searchCities(page, text);
            SearchArrivalCityPage.getResultList(page).setVisibility(View.VISIBLE);
        } else {
            // Detaching the empty view first keeps the list from showing it once the adapter is
            // cleared.
            SearchArrivalCityPage.getResultList(page).setEmptyView(null);
            SearchArrivalCityPage.getResultList(page).setVisibility(View.GONE);
            SearchArrivalCityPage.getEmptyView(page).setVisibility(View.GONE);
            SearchArrivalCityPage.getResultAdapter(page).changeData(null, "");
        }
    }

    public void afterTextChanged(Editable s) {

    }
}
