package com.baidu.personal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.wallet.base.datamodel.CardData;

import java.util.List;

// Stand-in for the bank card list view: one row per bound card (bank and card tail), tagged with the card.
public class MyBankCardLayout extends LinearLayout {
    public MyBankCardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyBankCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(boolean loggedIn, List cards, View.OnClickListener listener) {
        removeAllViews();
        if (!loggedIn || cards == null) return;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (Object o : cards) {
            CardData.BondCard card = (CardData.BondCard) o;
            TextView row = new TextView(getContext());
            String no = card.account_no == null ? "" : card.account_no;
            row.setText(card.bank_name + " " + (no.length() > 4 ? no.substring(no.length() - 4) : no));
            row.setPadding(pad, pad, pad, pad);
            row.setTag(card);
            row.setOnClickListener(listener);
            addView(row);
        }
    }
}
