/*
 * Tracks scrolling of the minute wheel on the time picker. When scrolling ends, it clears the flag
 * and records the minute offset from the wheel's current item.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class TimePickerScrollSyncListener implements OnWheelScrollListener {

    final IosStyleTimePicker picker;

    public TimePickerScrollSyncListener(IosStyleTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // The flag is set while the wheel moves, so minute change listeners can tell scroll-driven
        // changes apart from others.
        IosStyleTimePicker.setMinuteScrolling(picker, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        IosStyleTimePicker.setMinuteScrolling(picker, false);
        IosStyleTimePicker.forwardMinuteOffset(picker, picker.startTime,IosStyleTimePicker.getMinutePicker(picker).getCurrentItem());
    }
}
