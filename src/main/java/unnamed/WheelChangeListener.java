/*
 * Listens for value changes on a wheel of the time picker and checks the picker's day-scrolling
 * flag, which WheelScrollListener sets and clears.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelChangeListener implements OnWheelChangedListener {

  final IosStyleTimePicker picker;
  
  
  public WheelChangeListener(IosStyleTimePicker picker) {
    this.picker = picker;
  }
  

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    if (!IosStyleTimePicker.isDayScrolling(picker)) {
    }
  }
  
  
}
