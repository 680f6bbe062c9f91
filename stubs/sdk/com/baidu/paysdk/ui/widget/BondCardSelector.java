package com.baidu.paysdk.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

// Stand-in for the pay screen's bound-card list. No wallet server, so there are no bound cards to
// list and no selection to report to the listener.
public class BondCardSelector {
    private final LinearLayout container;
    private final Object listener;

    public BondCardSelector(Context context, LinearLayout container, Object listener) {
        this.container = container;
        this.listener = listener;
        container.removeAllViews();
    }
}
