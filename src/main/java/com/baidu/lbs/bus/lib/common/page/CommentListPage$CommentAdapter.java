package com.baidu.lbs.bus.lib.common.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.List;

import unnamed.CommentAdapterPhotoClickListener;
import unnamed.ItemViewHolder;

/**
 * Adapter for comment rows; each row keeps an ItemViewHolder as its view tag so recycled rows skip
 * the lookups.
 */
public class CommentListPage$CommentAdapter extends BaseAdapter {

    public final CommentListPage page;
    private List<Comment> list;
    private Activity activity;
    
    public CommentListPage$CommentAdapter(CommentListPage page, List<Comment> list, Activity activity) {
        super();
        this.page = page;
        this.list = list;
        this.activity = activity;
    }
    
    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
            return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(this.activity, R.layout.item_comment, null);
            viewHolder = new ItemViewHolder(null);
            ItemViewHolder.setPicView(viewHolder, (ImageView)convertView.findViewById(R.id.iv_avatar));
            // The holder's avatar slot holds the gender icon and its time slot holds tv_desc,
            // matching the getters used below.
            ItemViewHolder.setAvatarView(viewHolder, (ImageView)convertView.findViewById(R.id.iv_gender));
            ItemViewHolder.setNameView(viewHolder, (TextView)convertView.findViewById(R.id.tv_name));
            ItemViewHolder.setTimeView(viewHolder, (TextView)convertView.findViewById(R.id.tv_desc));
            ItemViewHolder.setContentView(viewHolder, (TextView)convertView.findViewById(R.id.tv_comment));
            ItemViewHolder.setRatingBar(viewHolder, (RatingBar)convertView.findViewById(R.id.rb_rating));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder)convertView.getTag();
        }
        Comment data = (Comment)this.list.get(position);
        ImageUtils.displayImage(ItemViewHolder.getPicView(viewHolder), data.getPicurls().getSmall());
        ItemViewHolder.getNameView(viewHolder).setText(data.getName());
        ItemViewHolder.getContentView(viewHolder).setText(data.getComment());
        // Produces "<date>  <departure>-<arrival>", with two spaces after the date.
        String desc = String.valueOf(TimeUtil.formatTime(data.getCreatetime(), TimeUtil.DateFormat.YYYY_MM_DD)) + "  " + data.getDepartureregion() + "-" + data.getArrivalregion();
        ItemViewHolder.getTimeView(viewHolder).setText(desc);
        ItemViewHolder.getRatingBar(viewHolder).setRating(data.getStar());
        Utils.setGenderIcon(ItemViewHolder.getAvatarView(viewHolder), data.getGender());
        // A new listener on each bind so a recycled row opens the comment it now shows.
        ItemViewHolder.getPicView(viewHolder).setOnClickListener(new CommentAdapterPhotoClickListener(this, data));
        return convertView;
    }

    /**
     * Keeps the caller's list itself, so a later addData appends to that same list.
     */
    public void updateData(List<Comment> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void addData(List<Comment> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }
}
