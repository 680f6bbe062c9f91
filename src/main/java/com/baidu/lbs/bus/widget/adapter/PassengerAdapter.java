/*
 * Lists saved contacts as passengers, showing each one's name and ids text. Rows keep a ViewHolder
 * in the view tag so the child lookups run only when a row is first inflated.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Contact;

import java.util.List;

public class PassengerAdapter extends BaseAdapter {

	private List<Contact> contacts;
	private Context context;
	
	public PassengerAdapter(Context context, List<Contact> contacts) {
		super();
		this.contacts = contacts;
		this.context = context;
	}

	@Override
	public int getCount() {
		return contacts.size();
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_passenger_list, null);
			holder = new ViewHolder();
			holder.mIvDelete = (ImageView) convertView.findViewById(R.id.delete);
			holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
			holder.idsView = (TextView) convertView.findViewById(R.id.contact_ids);
			holder.typeView = (TextView) convertView.findViewById(R.id.ids_type);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Only name and ids are set per row; the id type view and delete icon keep their layout
		// defaults or what a recycled row held.
		Contact contact = contacts.get(position);
		holder.nameView.setText(contact.getName());
		holder.idsView.setText(contact.getIds());
		
		return convertView;
	}

	/**
	 * mIvDelete is public while the text views are package-private.
	 */
	public static class ViewHolder {
		TextView nameView;
		TextView idsView;
		TextView typeView;
		public ImageView mIvDelete;
	}
}
