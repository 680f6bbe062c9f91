/*
 * Shows one ChannelView per Channel in a plain list, treating a null list as empty.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.ChannelView;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {

	private Context context;

	private List<Channel> channels;

	public ChannelAdapter(Context context, List<Channel> channels) {
		this.channels = channels;
		this.context = context;
	}

	@Override
	public int getCount() {
		return channels != null ? channels.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return channels != null ? channels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_channel, null);
		}

		// The root of item_channel must be a ChannelView, or this cast throws ClassCastException.
		// Recycled views are reused as they are and simply receive the new channel.
		ChannelView view = (ChannelView) convertView;
		view.setChannel(channels.get(position));

		return convertView;
	}
}
