/*
 * Keeps the picker's day-scrolling flag set while a wheel scrolls. When scrolling stops, it
 * applies the day wheel's current item to the day offset and then recomputes the hours from the
 * picker's start and end times.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WheelScrollListener implements OnWheelScrollListener {
  
  final IosStyleTimePicker picker;
  
  public WheelScrollListener(IosStyleTimePicker picker) {
    this.picker = picker;
  }

  
  @Override
  public void onScrollingStarted(WheelView wheel) {
    IosStyleTimePicker.setDayScrolling(picker, true);
  }

  
  @Override
  public void onScrollingFinished(WheelView wheel) {
    // The flag is cleared before the updates; WheelChangeListener reads it on each change.
    IosStyleTimePicker.setDayScrolling(picker, false);
    
    // The day offset is applied before the hour update, and both use the same current day index.
    IosStyleTimePicker.forwardDayOffset(picker, picker.startTime, IosStyleTimePicker.getDayPicker(picker).getCurrentItem());
    IosStyleTimePicker.forwardUpdateHours(picker, picker.startTime, picker.endTime, IosStyleTimePicker.getDayPicker(picker).getCurrentItem());
  }
  
  
}
