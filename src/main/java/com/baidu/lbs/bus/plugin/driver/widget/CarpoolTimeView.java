/*
 * Compound row with a label, a time field and a duration field; the time can show a hint while
 * empty, and the duration line is hidden whenever no duration text is given.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.driver.R;

public class CarpoolTimeView extends RelativeLayout {

    private TextView timeLabel;
    private TextView timeText;
    private TextView durationText;

    public CarpoolTimeView(Context context) {
        super(context);
        initViews();
    }

    public CarpoolTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CarpoolTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // The layout is inflated into this RelativeLayout, and the three text fields are then
        // looked up by id inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.carpool_time_layout, this, true);
        timeLabel = (TextView) findViewById(R.id.carpool_time_lable);
        timeText = (TextView) findViewById(R.id.tv_carpool_time);
        durationText = (TextView) findViewById(R.id.tv_carpool_duration);
    }

    public void setTimeLable(String text) {
        timeLabel.setText(text);
    }

    public void setTimeHint(String text) {
        // Sets only the hint, which shows until setTime puts in non-empty text.
        timeText.setHint(text);
    }

    public void setTime(String text) {
        timeText.setText(text);
    }

    public void setDuration(String text) {
        // TextUtils.isEmpty is true for both null and "", so either value hides the line instead
        // of leaving an empty gap.
        if (TextUtils.isEmpty(text)) {
            durationText.setVisibility(View.GONE);
        } else {
            durationText.setVisibility(View.VISIBLE);
            durationText.setText(text);
        }
    }
}
