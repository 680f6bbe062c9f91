/*
 * An hour-range picker wraps a RangeSeekBar spanning 0 to 24 with cancel, reset and OK buttons.
 * selectedMin and selectedMax track the live range. These are set through the static setters, and
 * the seek listener built in initViews is handed this view. savedMin and savedMax hold the last
 * range confirmed with OK, and cancel() puts the bar back to that range. Button clicks are passed
 * to an optional OnTimeRegionChanged listener.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.TimeRegionSeekListener;

public class SelectTimeRegionView extends RelativeLayout implements View.OnClickListener {

    private RangeSeekBar<Integer> rangeSeekBar;
    private TextView cancelView;
    private TextView resetView;
    private TextView okView;
    /**
     * The live values start at the full 0–24 range, matching the bar's range values.
     */
    private int selectedMin = 0;
    private int selectedMax = 24;
    /**
     * These are the last confirmed values; they only change when OK is clicked.
     */
    private int savedMin = 0;
    private int savedMax = 24;
    private OnTimeRegionChanged listener;

    public SelectTimeRegionView(Context context) {
        super(context);
        initViews(context);
    }

    public SelectTimeRegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.bus_schdeule_select_time_region_view, this);

        rangeSeekBar = (RangeSeekBar<Integer>) findViewById(R.id.rsb_time_range);
        rangeSeekBar.setRangeValues(0, 24);

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        resetView = (TextView) findViewById(R.id.tv_reset);
        okView = (TextView) findViewById(R.id.tv_ok);

        cancelView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        okView.setOnClickListener(this);

        rangeSeekBar.setOnRangeSeekBarChangeListener(new TimeRegionSeekListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if(listener != null){
                listener.onCancel(v);
            }
        } else if (id == R.id.tv_reset) {
            rangeSeekBar.resetSelectedValues();
            if(listener != null){
                listener.onReset(v);
            }
        } else if (id == R.id.tv_ok) {
            if(listener != null){
                // The listener sees the new range before the saved values are updated, so during
                // onOk the saved pair still holds the previous range.
                listener.onOk(v, selectedMin, selectedMax);
            }
            savedMin = selectedMin;
            savedMax = selectedMax;
        }
    }

    public void setListener(OnTimeRegionChanged listener) {
        this.listener = listener;
    }

    /**
     * Clicking cancel only notifies the listener. Rolling the bar back to the confirmed range
     * takes a separate call to this method.
     */
    public void cancel() {
        rangeSeekBar.setSelectedMinValue(savedMin);
        rangeSeekBar.setSelectedMaxValue(savedMax);
    }

    /**
     * The stored value is returned so callers can assign and use it in one expression.
     */
    public static int setSelectedMin(SelectTimeRegionView view, int min) {
        view.selectedMin = min;
        return min;
    }

    public static int setSelectedMax(SelectTimeRegionView view, int max) {
        view.selectedMax = max;
        return max;
    }

    public interface OnTimeRegionChanged {
        void onCancel(View cancelView);
        void onReset(View resetView);
        void onOk(View okView, Integer min, Integer max);
    }
}
