/*
 * Receives place suggestions for one query and fills the page's adapter with them, but only if
 * that query still equals the page's current keyword. A stale response is only logged, and
 * failures are ignored.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.SuggestionResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPoiSugPage;

public class SuggestionCallback implements RequestCallback {

  
  final DriverPoiSugPage page;
  /**
   * The keyword this request was made for, captured at creation and compared with the page's
   * keyword when the response arrives.
   */
  final String query;
  
  public SuggestionCallback(DriverPoiSugPage page, String query) {
    this.page = page;
    this.query = query;
  }

  
  @Override
  public void onFailure(BaseResult result) {
    handleSuggestionFailure((SuggestionResult) result);
  }

  @Override
  public void onSuccess(BaseResult result) {
    applySuggestions((SuggestionResult) result);
  }
  

  public void applySuggestions(SuggestionResult result) {
    // only apply results that still match the current keyword
    if (query.equals(DriverPoiSugPage.getSearchKeyword(page))) {
      // Example: typing "ab" and then "abc" sends two requests; if the "ab" response arrives after
      // the keyword has become "abc", it goes to the else branch and is not shown.
      DriverPoiSugPage.getAdapter(page).changeData(result.getData().getPois(), DriverPoiSugPage.getSearchKeyword(page));
    } else {
      LogUtils.d(DriverPoiSugPage.getPageTag(page), "ingore " + query);
    }
  }
  
  
  public void handleSuggestionFailure(SuggestionResult result) {
    //empty
  }
  
  
}
