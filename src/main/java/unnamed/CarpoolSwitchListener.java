/*
 * Shows the return-time section of the publish page while the switch is on and removes it from the
 * layout while it is off.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

public class CarpoolSwitchListener implements CompoundButton.OnCheckedChangeListener {
  
  final DriverPublishCarpoolPage page;
  
  public CarpoolSwitchListener(DriverPublishCarpoolPage page) {
    this.page = page;
  }

  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    if (checked) {
      DriverPublishCarpoolPage.getReturnTimeLayout(page).setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the hidden section takes no space in the layout.
      DriverPublishCarpoolPage.getReturnTimeLayout(page).setVisibility(View.GONE);
    }
  }
  
  
}
