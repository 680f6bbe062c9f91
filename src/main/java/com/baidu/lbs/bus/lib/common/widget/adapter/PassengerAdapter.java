/*
 * List adapter that shows one row per contact, with the name and either the formatted or the raw
 * id text, chosen once at construction. It keeps the caller's list by reference, so changes to
 * that list appear after notifyDataSetChanged; updateContactList swaps in a new list and redraws.
 * Rows keep a view holder in the view tag so recycled rows skip the child lookups.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;

import java.util.List;

public class PassengerAdapter extends BaseAdapter {
    private List<Contact> contacts;
    private Context context;
    /**
     * True shows Contact.getFormatIds and false shows Contact.getIds; the two-argument constructor
     * passes false.
     */
    private boolean showFormattedIds = false;


    public PassengerAdapter(Context context, List<Contact> contactInputs, boolean showFormattedIds) {
        this.contacts = contactInputs;
        this.context = context;
        this.showFormattedIds = showFormattedIds;
    }

    public PassengerAdapter(Context context, List<Contact> contactInputs) {
        this(context, contactInputs, false);
    }

    public void updateContactList(List<Contact> contactInputs) {
        this.contacts = contactInputs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getItem and getView never
        // touch the null list.
        if (contacts != null)
            return contacts.size();
        else
            return 0;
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
        ViewHolder holder = null;
        // Only freshly inflated rows get a holder; a recycled row must come from this adapter, or
        // the tag cast fails.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fillin_order_contact, null);
            holder = new ViewHolder();
            holder.mIvDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.passengerName = (TextView) convertView.findViewById(R.id.tv_passenger_name);
            holder.cardNo = (TextView) convertView.findViewById(R.id.tv_card_no);
            holder.mTvTicketType = (TextView) convertView.findViewById(R.id.tv_ticket_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contact contact = contacts.get(position);
        holder.passengerName.setText(contact.getName());
        if (this.showFormattedIds) {
            holder.cardNo.setText(contact.getFormatIds());
        } else {
            holder.cardNo.setText(contact.getIds());
        }

        return convertView;
    }

    /**
     * Caches the child views found when a row is inflated, so rebinding a recycled row only has to
     * set text.
     */
    public static class ViewHolder {
        public ImageView mIvDelete;
        TextView passengerName;
        TextView cardNo;
        public TextView mTvTicketType;
    }
}
