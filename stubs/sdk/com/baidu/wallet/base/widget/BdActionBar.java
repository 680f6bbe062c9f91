package com.baidu.wallet.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for the wallet SDK's title bar: back zone (icon + text), centred title with a tip line,
// right image zone with a notify text.
public class BdActionBar extends LinearLayout {
    private final LinearLayout leftZone;
    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView title;
    private final TextView safeTip;
    private final LinearLayout rightZone;
    private final ImageView rightImage;
    private final TextView rightNotify;

    public BdActionBar(Context context) {
        this(context, null);
    }

    public BdActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftZone = new LinearLayout(context);
        leftImage = new ImageView(context);
        leftImage.setImageResource(android.R.drawable.ic_menu_revert);
        leftText = new TextView(context);
        leftZone.addView(leftImage);
        leftZone.addView(leftText);
        LinearLayout centre = new LinearLayout(context);
        centre.setOrientation(VERTICAL);
        centre.setGravity(Gravity.CENTER);
        title = new TextView(context);
        safeTip = new TextView(context);
        safeTip.setVisibility(GONE);
        centre.addView(title);
        centre.addView(safeTip);
        rightZone = new LinearLayout(context);
        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        rightNotify = new TextView(context);
        rightNotify.setVisibility(GONE);
        rightZone.addView(rightNotify);
        rightZone.addView(rightImage);
        addView(leftZone);
        addView(centre, new LayoutParams(0, -2, 1));
        addView(rightZone);
    }

    public void setTitle(String text) { title.setText(text); }

    public void setTitle(int textId) { if (textId != 0) title.setText(textId); }

    public void setTitleColor(int color) { title.setTextColor(color); }

    public void setTitlebgColor(int color) { setBackgroundColor(color); }

    public void setTitleCenterSafeTipText(String text) {
        safeTip.setText(text);
        safeTip.setVisibility(VISIBLE);
    }

    public void setBottomSeperatorvisible(boolean visible) {
    }

    public void setbackBg(Drawable d) { leftZone.setBackground(d); }

    public void setLeftZoneImageSrc(Drawable d) { leftImage.setImageDrawable(d); }

    public void setLeftZoneOnClickListener(OnClickListener l) { leftZone.setOnClickListener(l); }

    public void setLeftImgZone2NotifyText(String text, float sizeSp) {
        leftText.setText(text);
        leftText.setTextSize(sizeSp);
    }

    public void setLeftImgZone2NotifyTextColor(int color) { leftText.setTextColor(color); }

    public View getRightZoneView() { return rightZone; }

    public void setRightImgZone2Src(int resId) { rightImage.setImageResource(resId); }

    public void setRightImgZone2Visibility(int v) { rightImage.setVisibility(v); }

    public void setRightImgZone2Enable(boolean enabled) { rightImage.setEnabled(enabled); }

    public void setRightImgZone2OnClickListener(OnClickListener l) { rightZone.setOnClickListener(l); }

    public void setRightImgZone2NotifyText(String text) {
        rightNotify.setText(text);
        rightNotify.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setRightImgZone2NotifyTextColor(int color) { rightNotify.setTextColor(color); }

    public void setRightImgZone2NotifyVisibility(int v) { rightNotify.setVisibility(v); }

    public void setRightImgZone2NotifyClickListener(OnClickListener l) { rightNotify.setOnClickListener(l); }

    public void setRightImgZone2NotifyTextViewPadding(int l, int t, int r, int b) { rightNotify.setPadding(l, t, r, b); }
}
