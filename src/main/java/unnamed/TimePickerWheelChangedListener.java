/*
 * Runs when a time picker wheel value changes. It checks whether the hour wheel is being scrolled,
 * but the check leads to an empty branch, so the picker is left unchanged.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class TimePickerWheelChangedListener implements OnWheelChangedListener {

    final IosStyleTimePicker picker;

    public TimePickerWheelChangedListener(IosStyleTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if (!IosStyleTimePicker.isHourScrolling(picker)) {

        }
    }
}
