/*
 * Bottom bar that shows a total price, a pay button and a toggle handle with an arrow. Callers
 * attach their own click listeners and can compare view ids from getToggleHandleId and
 * getPayButtonId to tell the two sources apart. The arrow's selected state is driven from outside
 * through toggleArrow and unSelectArrow.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;

public class BottomPayLayout extends RelativeLayout {

    private View toggleHandle;

    private ImageView arrowView;

    private Button payButton;

    private TextView payPriceView;

    public BottomPayLayout(Context context) {
        super(context);
        initView(context);
    }

    public BottomPayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.merge_bottom_pay, this);

        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.bus_bottom_bar_height));
        setBackgroundResource(R.drawable.bus_sel_white_pressed_bg);

        this.toggleHandle = findViewById(R.id.layout_bottom_pay_toggle_handle);
        this.payButton = (Button) findViewById(R.id.btn_add_order_pay);
        this.payPriceView = (TextView) findViewById(R.id.tv_add_order_pay_price);
        this.arrowView = (ImageView) findViewById(R.id.iv_add_order_details_arrow);

        // Starts at price 0 so the price text is filled and the arrow hidden before any caller
        // sets a total.
        setPayPrice(0);
    }

    public void setOnPayButtonClickListener(OnClickListener onClickListener) {
        this.payButton.setOnClickListener(onClickListener);
    }

    public void setOnToggleHandleClickListener(OnClickListener onClickListener) {
        this.toggleHandle.setOnClickListener(onClickListener);
    }

    public int getToggleHandleId() {
        return this.toggleHandle.getId();
    }

    public int getPayButtonId() {
        return this.payButton.getId();
    }

    public void unSelectArrow() {
        this.arrowView.setSelected(false);
    }

    public void toggleArrow() {
        // Flips the arrow's selected state on each call; unSelectArrow forces it back to
        // unselected whatever its current state.
        this.arrowView.setSelected(!this.arrowView.isSelected());
    }

    public void setPayPrice(int price) {
        // Negative prices also hide the arrow, and INVISIBLE keeps its space in the layout.
        Utils.threeQuartersSizeOfFirstChar(payPriceView, StringUtils.getPriceText(price));
        // 若总金额大于0、箭头展示;否则箭头不展示
        this.arrowView.setVisibility(price > 0 ? VISIBLE : INVISIBLE);
    }

    public void setPayButtonText(String text) {
        this.payButton.setText(text);
    }
}
