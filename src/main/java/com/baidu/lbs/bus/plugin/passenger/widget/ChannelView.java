/*
 * Shows one channel entry: it inflates its layout once, and setChannel binds a Channel's name, a
 * type-based icon and an optional corner badge, then installs a ChannelClickListener built from
 * this view and the channel. The static accessors getChannelOf and launchActivityFrom give code
 * outside the class the bound channel and the private launch path. getChannelIconResId and
 * getStatEventId both map the channel type the same way. Both need setChannel to have been called
 * with a non-null channel first. Launching adds a new-task flag whenever the view's context is not
 * an Activity.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.ChannelClickListener;

/**
 * 单个频道入口的View
 */
public class ChannelView extends RelativeLayout {

    private ImageView logoImage;
    private TextView nameText;
    private TextView activityLogoText;
    private ImageView activityLogoImage;

    /**
     * Assigned only in setChannel and null until then; the type lookups below dereference it
     * without a check.
     */
    private Channel channel;

    // 供点击监听器读取当前频道
    public static Channel getChannelOf(ChannelView view) {
        return view.channel;
    }

    // 供点击监听器启动页面
    public static void launchActivityFrom(ChannelView view, Intent intent) {
        // Goes through launchActivity so callers outside the class also get the non-Activity
        // context handling.
        view.launchActivity(intent);
    }

    public ChannelView(Context context) {
        // Delegates to the two-argument constructor so views created in code and views inflated
        // from XML both run initViews.
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children under this
        // RelativeLayout, which is why the findViewById calls below find them.
        inflate(context, R.layout.bus_passenger_channel_view, this);

        activityLogoText = (TextView) findViewById(R.id.tv_activity_logo);
        activityLogoImage = (ImageView) findViewById(R.id.iv_activity_logo);
        logoImage = (ImageView) findViewById(R.id.iv_logo);
        nameText = (TextView) findViewById(R.id.tv_name);
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * A null channel clears the field but leaves the name, icon, badge and click listener from the
     * previous call in place.
     */
    public void setChannel(final Channel channel) {
        this.channel = channel;

        if (null != this.channel) {
            nameText.setText(channel.getName());

            // Each call creates a new listener that replaces the previous one, so the click always
            // refers to the latest channel.
            setOnClickListener(new ChannelClickListener(this, channel));

            // Runs after the field is assigned because getChannelIconResId reads the field, not
            // the parameter.
            logoImage.setImageResource(getChannelIconResId());

            if (!TextUtils.isEmpty(channel.getActivity())) {
                // The badge appears only for a label of exactly two characters, drawn rotated -45
                // degrees over the badge image; a one- or three-character label hides both views,
                // the same as an empty or null label.
                if (2 == channel.getActivity().length()) {
                    activityLogoImage.setVisibility(View.VISIBLE);
                    activityLogoText.setVisibility(View.VISIBLE);
                    activityLogoText.setText(channel.getActivity());
                    activityLogoText.setRotation(-45);
                } else {
                    activityLogoImage.setVisibility(View.GONE);
                    activityLogoText.setVisibility(View.GONE);
                }
            } else {
                activityLogoImage.setVisibility(View.GONE);
                activityLogoText.setVisibility(View.GONE);
            }
        }
    }

    private void launchActivity(Intent intent) {
        Context context = getContext();
        // setFlags replaces any flags already on the intent instead of adding to them.
        if (!(context instanceof Activity)) {
            // 如果Context在这情况下不是Activity, 那么就需要新开一个任务栈来启动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Falls back to ic_launcher for a null type or any type outside the four branches. It throws
     * if no channel has been set.
     */
    public int getChannelIconResId() {
        int iconResId = R.drawable.ic_launcher;

        Channel.ChannelType type = channel.getType();
        if (Channel.ChannelType.BUS == type) {
            iconResId = R.drawable.ic_channel_bus;
        } else if (Channel.ChannelType.CARPOOL == type) {
            iconResId = R.drawable.ic_channel_carpool;
        } else if (Channel.ChannelType.TRAIN == type) {
            iconResId = R.drawable.ic_channel_train;
        } else if (Channel.ChannelType.INTERCITYBUS == type) {
            iconResId = R.drawable.ic_channel_intercitybus;
        }

        return iconResId;
    }

    /**
     * Starts from the bus event id, so a null or unmatched type is counted as a bus click; the BUS
     * branch only reassigns the same value.
     */
    public int getStatEventId() {
        int eventId = StatConfig.INDEX_CHANNEL_BUS;

        Channel.ChannelType type = channel.getType();
        if (Channel.ChannelType.BUS == type) {
            eventId = StatConfig.INDEX_CHANNEL_BUS;
        } else if (Channel.ChannelType.CARPOOL == type) {
            eventId = StatConfig.INDEX_CHANNEL_CARPOOL;
        } else if (Channel.ChannelType.TRAIN == type) {
            eventId = StatConfig.INDEX_CHANNEL_TRAIN;
        } else if (Channel.ChannelType.INTERCITYBUS == type) {
            eventId = StatConfig.INDEX_CHANNEL_INTERCITYBUS;
        }

        return eventId;
    }
}
