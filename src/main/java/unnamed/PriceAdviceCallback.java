/*
 * Shows the server's price suggestion on the publish page. On success it shows the hint bar,
 * stores the direct data on the page, and writes a hint with either one price or a range. When
 * useSuggested is false it also prefills the seat price and shows the suggested duration. On
 * failure the hint bar is hidden.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DirectResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

public class PriceAdviceCallback implements RequestCallback {
  
  final DriverPublishCarpoolPage page;
  /**
   * When true, only the hint bar and its text change; the seat price field and the duration are
   * left alone.
   */
  final boolean useSuggested;
  
  
  public PriceAdviceCallback(DriverPublishCarpoolPage page, boolean useSuggested) {
    this.page = page;
    this.useSuggested = useSuggested;
  }

  
  @Override
  public void onFailure(BaseResult result) {
    handlePriceFailure((DirectResult) result);
  }
  
  @Override
  public void onSuccess(BaseResult result) {
    applyPriceAdvice((DirectResult) result);
  }

  
  public void applyPriceAdvice(DirectResult result) {
    DriverPublishCarpoolPage.getPriceHintBar(page).setVisibility(View.VISIBLE);
    // Every later line reads the data back from the page rather than from result, so it has to be
    // stored first.
    DriverPublishCarpoolPage.setDirectData(page, result.getData());

    // Example: min 30 and max 30 use the single-price string with one argument; min 30 and max 45
    // use the range string with both bounds.
    if (DriverPublishCarpoolPage.getDirectData(page).getSuggestedpricemin() == DriverPublishCarpoolPage.getDirectData(page)
        .getSuggestedpricemax()) {
      DriverPublishCarpoolPage.getPriceHintText(page).setText(page.getString(
          R.string.carpool_price_advice, DriverPublishCarpoolPage.getDirectData(page).getSuggestedpricemin()));
    } else {
      DriverPublishCarpoolPage.getPriceHintText(page).setText(
          page.getString(R.string.carpool_price_advice2, DriverPublishCarpoolPage.getDirectData(page)
              .getSuggestedpricemin(), DriverPublishCarpoolPage.getDirectData(page).getSuggestedpricemax()));
    }
    
    if (!useSuggested) {
      // prefill the price and duration from the suggestion
      DriverPublishCarpoolPage.getSeatPriceEdit(page).setText(String.valueOf(DriverPublishCarpoolPage.getDirectData(page).getSuggestedpricemin()));
      // The prefilled price is the lower bound of the suggested range; the duration comes from the
      // same stored data.
      DriverPublishCarpoolPage.showDurationOf(page, DriverPublishCarpoolPage.getDirectData(page).getDuration());
    }
  }

  public void handlePriceFailure(DirectResult result) {
    DriverPublishCarpoolPage.getPriceHintBar(page).setVisibility(View.GONE);
  }
  
  
}
