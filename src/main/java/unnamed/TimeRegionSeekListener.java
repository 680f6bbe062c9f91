/*
 * Copies each new min and max from the range seek bar into SelectTimeRegionView through its static
 * setters, so the view's selection follows every change the bar reports.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.widget.RangeSeekBar;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectTimeRegionView;

/**
 * Keeps the view's selected hour range in step with the bar.
 */
public class TimeRegionSeekListener implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
    final SelectTimeRegionView view;

    public TimeRegionSeekListener(SelectTimeRegionView view) {
        this.view = view;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
        // Both ends are copied on every call, even when only one thumb moved.
        SelectTimeRegionView.setSelectedMin(view, minValue);
        SelectTimeRegionView.setSelectedMax(view, maxValue);
    }
}
