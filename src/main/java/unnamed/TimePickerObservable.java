/*
 * Lets code outside this class mark the observable as changed, which notifyObservers requires
 * before it notifies anyone. notifyObservers clears the flag again after each notification.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.widget.IosStyleTimePicker;

import java.util.Observable;

/**
 * 将 setChanged 公开给外部调用
 */
public class TimePickerObservable extends Observable {
    final IosStyleTimePicker picker;
    private TimePickerObservable(IosStyleTimePicker picker){
        this.picker = picker;
    }

    public TimePickerObservable(IosStyleTimePicker picker, WheelChangeListener listener) {
        this(picker);
    }

    @Override
    public void setChanged() {
        super.setChanged();
    }
}
