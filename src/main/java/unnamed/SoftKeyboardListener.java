/*
 * When the keyboard opens on the publish page, scrolls the content to the bottom and, if the seat
 * price field has text, moves the cursor to its end; closing does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ScrollView;

import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils.OnKeyboardEventListener;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

public class SoftKeyboardListener implements OnKeyboardEventListener {

  final DriverPublishCarpoolPage page;
  
  
  public SoftKeyboardListener(DriverPublishCarpoolPage page) {
    this.page = page;
  }
  
  
  @Override
  public void onSoftKeyboardOpened() {
    DriverPublishCarpoolPage.getContentScroll(page).fullScroll(ScrollView.FOCUS_DOWN);
    // An empty field is skipped; otherwise the selection is set to the text length, so "35" puts
    // the cursor at index 2, after the last digit.
    if (!TextUtils.isEmpty(DriverPublishCarpoolPage.getSeatPriceEdit(page).getText())) {
      DriverPublishCarpoolPage.getSeatPriceEdit(page).setSelection(DriverPublishCarpoolPage.getSeatPriceEdit(page).getText().length());
    }
  }

  @Override
  public void onSoftKeyboardClosed() {
    //empty
  }
  
  
}
