package com.baidu.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.wallet.base.widget.NetImageView;

// Stand-in for the wallet home's banner gallery: shows the first banner item; the listener hears the position.
public class FocusImageViewGroup extends FrameLayout {
    public interface OnFocusImageChangeListener {
        void onFocusImageChanged(int pos, int count);
    }

    private HomeCfgResponseVip.Item[] items = new HomeCfgResponseVip.Item[0];

    public FocusImageViewGroup(Context context) {
        super(context);
    }

    public FocusImageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocusConfigInfo(HomeCfgResponseVip.Item[] list, String urlPrefix) {
        items = list == null ? new HomeCfgResponseVip.Item[0] : list;
        removeAllViews();
        if (items.length > 0 && items[0] != null) {
            NetImageView image = new NetImageView(getContext());
            image.setImageUrl(urlPrefix + items[0].logo);
            addView(image, new LayoutParams(-1, -1));
        }
    }

    public void setCurrFocusImagePos(OnFocusImageChangeListener listener) {
        if (listener != null) listener.onFocusImageChanged(0, items.length);
    }
}
