/*
 * Tracks scrolling of the hour wheel on the time picker. When scrolling ends, it clears the flag,
 * records the hour offset and recomputes the minutes for the newly chosen hour.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class TimePickerScrollListener implements  OnWheelScrollListener{

    final IosStyleTimePicker picker;
    public TimePickerScrollListener(IosStyleTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // The flag is set while the wheel moves, so hour change listeners can tell scroll-driven
        // changes apart from others.
        IosStyleTimePicker.setHourScrolling(picker, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        IosStyleTimePicker.setHourScrolling(picker, false);
        IosStyleTimePicker.forwardHourOffset(picker, picker.startTime, IosStyleTimePicker.getHourPicker(picker).getCurrentItem());
        // The absolute hour is the wheel index plus the start hour. For example, start hour 8 with
        // item 2 gives hour 10.
        IosStyleTimePicker.forwardUpdateMinutes(picker, picker.startTime, picker.endTime, IosStyleTimePicker.getHourPicker(picker).getCurrentItem()+ IosStyleTimePicker.getStartHour(picker));
    }
}
