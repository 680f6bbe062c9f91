package com.baidu.paysdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.ui.SelectPayWayActivity;
import com.baidu.wallet.base.datamodel.CardData;

// Stand-in for the pay screen's bound-card list: one row a card (bank and number tail), the priced
// card marked; a tapped row is reported to the listener.
public class BondCardSelector {
    private final Context context;
    private final LinearLayout container;
    private final Object listener;

    public BondCardSelector(Context context, LinearLayout container, Object listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        container.removeAllViews();
    }

    public void bindData(CardData.BondCard[] cards, PayRequest.PayPrice price) {
        container.removeAllViews();
        for (int i = 0; cards != null && i < cards.length; i++) {
            final int index = i;
            String no = cards[i].account_no == null ? "" : cards[i].account_no;
            TextView row = new TextView(context);
            row.setText((cards[i].bank_name == null ? "" : cards[i].bank_name) + " " + no.substring(Math.max(0, no.length() - 4)));
            row.setMinHeight(120);
            row.setSelected(price != null && price.bankCardSelectedIdx == i);
            row.setBackgroundColor(row.isSelected() ? Color.rgb(0xdd, 0xea, 0xfb) : Color.WHITE);
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener instanceof SelectPayWayActivity.CardSelectListener) {
                        ((SelectPayWayActivity.CardSelectListener) listener).onCardSelected(index);
                    }
                }
            });
            container.addView(row);
        }
    }

    public void updateData(PayRequest.PayPrice price, CardData.BondCard[] cards) {
        bindData(cards, price);
    }
}
