package com.baidu.nfc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.nfc.datamodel.GetBusCardsResponse;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the user's bus card list: name (or alias) and card number per row.
public class BusCardListAdapter extends BaseAdapter {
    private final Context context;
    private List cards = new ArrayList();

    public BusCardListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List list) {
        cards = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    public int getCount() { return cards.size(); }

    public Object getItem(int position) { return cards.get(position); }

    public long getItemId(int position) { return position; }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        GetBusCardsResponse.BusCard card = (GetBusCardsResponse.BusCard) cards.get(position);
        String name = card.accountAlias != null && !card.accountAlias.isEmpty() ? card.accountAlias : card.accountName;
        view.setText(name + " " + card.accountNo);
        return view;
    }
}
