package com.baidu.transfer.datamodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the past payees list: name and account per row.
public class PayeeListAdapter extends BaseAdapter {
    private final Context context;
    private List payees = new ArrayList();

    public PayeeListAdapter(Context context) {
        this.context = context;
    }

    public void setPayeeList(List list) {
        payees = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    public int getCount() { return payees.size(); }

    public Object getItem(int position) { return payees.get(position); }

    public long getItemId(int position) { return position; }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Payee p = (Payee) payees.get(position);
        view.setText((p.recv_name == null ? "" : p.recv_name + " ") + p.recv_card_num);
        return view;
    }
}
