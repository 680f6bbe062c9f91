/*
 * On a tap, starts WebViewActivity with the held ContentDto's url as "jump_url", launched from the
 * fragment's host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.traffic.datamodel.GetTrafficFaceResponse.ContentDto;
import com.baidu.traffic.ui.TrafficFragment;

public class ContentLinkClickListener implements View.OnClickListener {
    final TrafficFragment fragment;
    final ContentDto contentDto;

    public ContentLinkClickListener(TrafficFragment fragment, ContentDto contentDto) {
        this.fragment = fragment;
        this.contentDto = contentDto;
    }

    public void onClick(View v) {
        // A null host activity makes the tap a no-op, so no Intent is built without a context to
        // start it from; the dto's url is read when tapped.
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            Intent intent = new Intent(TrafficFragment.getAfterChangeActivity(this.fragment), WebViewActivity.class);
            intent.putExtra("jump_url", this.contentDto.url);
            TrafficFragment.getAfterChangeActivity(this.fragment).startActivity(intent);
        }
    }
}
