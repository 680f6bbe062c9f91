/*
 * A tag view pairs a single-line, bordered name label with a selection icon that sits over the
 * label's right edge, centred vertically. Both children are built in code by initViews, whichever
 * constructor runs. Callers then set the label text through setName and show or hide the icon
 * through setSelectedImageViewVisibility.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

public class SelectFetcherTagView extends RelativeLayout {

    private TextView nameView;
    private ImageView selectedImageView;

    public SelectFetcherTagView(Context context) {
        super(context);
        initViews(context);
    }

    public SelectFetcherTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        nameView = new TextView(context);
        // The id lets the icon's ALIGN_RIGHT rule below refer to this label, so it must be set
        // before the icon's layout params are built.
        nameView.setId(R.id.tv_select_fetcher_tag_name);
        nameView.setBackgroundResource(R.drawable.bus_shape_small_white_round_border);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(20));
        // This leaves 11dp of room to the right of the label inside this layout. The icon
        // overhangs the label by half its width, so an icon up to 22dp wide stays inside the view.
        params.rightMargin = DisplayUtils.dp2px(11);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(getResources().getColor(R.color.city_bus_text_content));
        nameView.setSingleLine(true);
        int padding = DisplayUtils.dp2px(6);
        nameView.setPadding(padding, 0, padding, 0);
        nameView.setMinWidth(DisplayUtils.dp2px(59));
        addView(nameView, params);

        selectedImageView = new ImageView(context);
        selectedImageView.setImageResource(R.drawable.sel_select_fetcher);
        // Measuring here, before any layout pass, is what makes getMeasuredWidth() valid below.
        // The AT_MOST 999 spec lets the image take its natural size.
        selectedImageView.measure(MeasureSpec.makeMeasureSpec(999, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(999, MeasureSpec.AT_MOST));
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_RIGHT, R.id.tv_select_fetcher_tag_name);
        params.addRule(CENTER_VERTICAL);
        // Paired with ALIGN_RIGHT, a negative margin of half the width centres the icon on the
        // label's right edge. For example, a 30px icon gets -15, so 15px extend past the label.
        params.rightMargin = - selectedImageView.getMeasuredWidth() / 2;
        addView(selectedImageView, params);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setSelectedImageViewVisibility(int visibility) {
        selectedImageView.setVisibility(visibility);
    }
}
