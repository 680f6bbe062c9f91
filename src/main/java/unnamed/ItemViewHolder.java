/*
 * Holds the six views of one comment row (avatar, name, time, picture, rating and content) behind
 * static accessors that take the holder as their first argument. Each setter returns the view it
 * stored, so a caller can assign and use the view in one expression. Every field stays null until
 * its setter runs.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class ItemViewHolder {
    /**
     * This private constructor is reachable only through the public one below.
     */
    private ItemViewHolder(){};

    // Access constructor; the argument only serves as a marker type.
    public ItemViewHolder(Object access) {
        this();
    }

    /**
     * Nothing here inflates or finds views, so callers must fill each field before reading it.
     */
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private ImageView picView;
    private RatingBar ratingBar;
    private TextView contentView;

    /**
     * Getters return null for any view not yet set, and a null holder throws NullPointerException.
     */
    public static ImageView getPicView(ItemViewHolder itemViewHolder) {
        return itemViewHolder.picView;
    }

    public static ImageView setPicView(ItemViewHolder itemViewHolder, ImageView picView) {
        itemViewHolder.picView = picView;
        return picView;
    }

    public static RatingBar setRatingBar(ItemViewHolder itemViewHolder, RatingBar ratingBar) {
        itemViewHolder.ratingBar = ratingBar;
        return ratingBar;
    }

    public static TextView setNameView(ItemViewHolder itemViewHolder, TextView nameView) {
        itemViewHolder.nameView = nameView;
        return nameView;
    }

    public static ImageView setAvatarView(ItemViewHolder itemViewHolder, ImageView avatarView) {
        itemViewHolder.avatarView = avatarView;
        return avatarView;
    }

    public static TextView getNameView(ItemViewHolder itemViewHolder) {
        return itemViewHolder.nameView;
    }

    public static TextView setTimeView(ItemViewHolder itemViewHolder, TextView timeView) {
        itemViewHolder.timeView = timeView;
        return timeView;
    }

    public static TextView getContentView(ItemViewHolder itemViewHolder) {
        return itemViewHolder.contentView;
    }

    public static TextView setContentView(ItemViewHolder itemViewHolder, TextView contentView) {
        itemViewHolder.contentView = contentView;
        return contentView;
    }

    public static TextView getTimeView(ItemViewHolder itemViewHolder) {
        return itemViewHolder.timeView;
    }

    public static RatingBar getRatingBar(ItemViewHolder itemViewHolder) {
        return itemViewHolder.ratingBar;
    }

    public static ImageView getAvatarView(ItemViewHolder itemViewHolder) {
        return itemViewHolder.avatarView;
    }
}
