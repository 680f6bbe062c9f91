/*
 * Opens WebViewActivity at the url of the ContentDto given at construction, passed as the
 * "jump_url" extra and started from the activity that TrafficFragment.getAfterChangeActivity
 * returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.traffic.datamodel.GetTrafficFaceResponse.ContentDto;
import com.baidu.traffic.ui.TrafficFragment;

public class ContentDtoClickListener implements View.OnClickListener {
    final TrafficFragment fragment;
    final ContentDto contentDto;

    public ContentDtoClickListener(TrafficFragment fragment, ContentDto contentDto) {
        this.fragment = fragment;
        this.contentDto = contentDto;
    }

    public void onClick(View v) {
        // When that accessor returns null the tap does nothing; the url field is read at tap time,
        // not when the listener is built.
        if (TrafficFragment.getAfterChangeActivity(this.fragment) != null) {
            Intent intent = new Intent(TrafficFragment.getAfterChangeActivity(this.fragment), WebViewActivity.class);
            intent.putExtra("jump_url", this.contentDto.url);
            TrafficFragment.getAfterChangeActivity(this.fragment).startActivity(intent);
        }
    }
}
