/*
 * Drives the place search as the user types. The trimmed search text becomes the page's current
 * keyword. A non-empty keyword starts a suggestion search, and an empty one reloads the history.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverPoiSugPage;

public class PoiSearchTextWatcher implements TextWatcher {
  
  final DriverPoiSugPage page;
  
  
  public PoiSearchTextWatcher(DriverPoiSugPage page) {
    this.page = page;
  }
  
  
  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Reads the edit text itself rather than s and trims it, so input made only of spaces counts
    // as empty and loads the history.
    String text = DriverPoiSugPage.getSearchEditText(page).getText().toString().trim();
    // The keyword is stored before the search is issued, so SuggestionCallback can compare its own
    // query against it when the response arrives.
    DriverPoiSugPage.setSearchKeyword(page, text);
    
    if (!TextUtils.isEmpty(text)) {
      DriverPoiSugPage.searchSuggestions(page, text);
    } else {
      DriverPoiSugPage.triggerLoadHistory(page);
    }
  }
  
}
