/*
 * Builds a tappable form row in code: a fixed-width title label, a value text that fills the
 * remaining width, and a trailing arrow image, on a pressed-state background. The XML constructor
 * reads the title and hint from styled attributes before calling initView, so that initView can
 * apply them.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

public class AddOrderClickItemView extends LinearLayout {
    private TextView titleView;

    private String titleText;

    private String hintText;

    private TextView valueView;

    public AddOrderClickItemView(Context context) {
        super(context);
        initView(context);
    }

    public AddOrderClickItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which sets the title and value text only when
        // these strings are non-empty; the one-argument constructor leaves both null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddOrderClickItemView);

        titleText = typedArray.getString(R.styleable.AddOrderClickItemView_add_order_click_item_title);
        hintText = typedArray.getString(R.styleable.AddOrderClickItemView_add_order_click_item_hint);
        // The TypedArray is recycled once its values are copied out, as the framework requires.
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setMinimumHeight(DisplayUtils.dp2px(40));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, 0, DisplayUtils.dp2px(14), 0);
        setBackgroundResource(R.drawable.bus_sel_white_pressed_bg);

        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.text_title_1));

        titleView.setPadding(DisplayUtils.dp2px(12), 0, 0, 0);

        if (!StringUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.order_details_item_label_width),
                LayoutParams.WRAP_CONTENT);

        addView(titleView, params);

        valueView = new TextView(context);
        valueView.setTextColor(getResources().getColor(R.color.bus_intercitybus_disable_text_color));
        if (!StringUtils.isEmpty(hintText)) {
            valueView.setText(hintText);
        }

        // Zero width with weight 1 makes the value text take all the space left between the
        // fixed-width label and the arrow.
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;

        addView(valueView, params);

        ImageView rightArrow = new ImageView(context);
        rightArrow.setImageResource(R.drawable.ic_city_bus_right_arrow);
        addView(rightArrow);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setHint(String hint) {
        // The hint is written as the value view's actual text, so getInput returns it until other
        // text replaces it.
        valueView.setText(hint);
    }

    public void setHint(int resourceId) {
        valueView.setText(resourceId);
    }

    public String getInput() {
        return valueView.getText().toString();
    }
}
