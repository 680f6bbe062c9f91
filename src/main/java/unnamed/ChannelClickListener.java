/*
 * Logs the channel view's stat event, then builds an intent that depends on the channel's type and
 * passes it to ChannelView.launchActivityFrom.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.ChannelActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.ChannelView;

/**
 * Opens a home-page channel: the train channel in a web view on its url, the others in ChannelActivity.
 */
public class ChannelClickListener implements View.OnClickListener {

    final ChannelView channelView;
    final Channel channel;

    public ChannelClickListener(ChannelView v, Channel c) {
        channelView = v;
        channel = c;
    }

    public void onClick(View v) {
        // The stat event is logged before the type check, so every tap is counted whatever the
        // channel.
        StatConfig.onEvent(channelView.getStatEventId());
        Intent intent;
        if (Channel.ChannelType.TRAIN == channel.getType()) {
            intent = WebUtils.getWebViewIntent(channelView.getContext(), channel.getUrl(), true, channel.getName());
        } else {
            intent = new Intent(channelView.getContext(), ChannelActivity.class);
            // The whole Channel is passed as the "data" extra, so for this putExtra call to
            // compile, Channel must be Serializable or Parcelable.
            intent.putExtra("data", channel);
        }
        ChannelView.launchActivityFrom(channelView, intent);
    }
}
