/*
 * Shows an order's passengers as list rows, each with the contact's name and a line made of a
 * fixed label plus getIds. updateContactList swaps in the whole list and tells the view to redraw;
 * until it is called, getCount reports zero rows. getView reuses rows through a holder kept in
 * each row's tag.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.OrderPassengerViewHolder;

public class OrderPassengerAdapter extends SimpleBaseAdapter {
    private Context context;
    /**
     * Null until updateContactList is first called; getCount counts null as an empty list.
     */
    private List<Contact> contacts;

    public OrderPassengerAdapter(Context context) {
        this.context = context;
    }

    public void updateContactList(List<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        OrderPassengerViewHolder holder;
        // Only a fresh row is inflated and searched for its two text views; a recycled row gets
        // its holder back from its tag.
        if (convertView == null) {
            itemView = View.inflate(context, R.layout.item_order_details_passenger, null);
            holder = new OrderPassengerViewHolder(this);
            holder.firstTextView = (TextView) itemView.findViewById(R.id.tv_item_order_details_passenger_name);
            holder.secondTextView = (TextView) itemView.findViewById(R.id.tv_item_order_details_passenger_id);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (OrderPassengerViewHolder) convertView.getTag();
        }
        Contact passenger = contacts.get(position);
        holder.firstTextView.setText(passenger.getName());
        // The second line is a fixed label followed by the contact's ID value, separated by one
        // space.
        holder.secondTextView.setText("身份证 " + passenger.getIds());
        return itemView;
    }


}
