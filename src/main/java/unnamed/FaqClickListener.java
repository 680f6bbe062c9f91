/*
 * On click, opens the UfoSDK FAQ screen from the stations map page, with a white title colour and
 * a feedback channel extra.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.StationsMapPage;
import com.baidu.ufosdk.UfoSDK;

public class FaqClickListener implements View.OnClickListener {

    final StationsMapPage page;

    public FaqClickListener(StationsMapPage page) {
        this.page = page;
    }

    /**
     * 点击后启动UfoSDK的FAQ页面.
     */
    @Override
    public void onClick(View v) {
        // The title colour is set through a static SDK call before the intent is built, so it is
        // in place for the screen started below.
        UfoSDK.setTitleTextColor(Color.WHITE);

        Intent intent = UfoSDK.getStartFaqIntent(page.getActivity());
        // The fixed channel value goes into the intent as an int extra under the key
        // feedback_channel.
        int channel = 1528;
        intent.putExtra("feedback_channel", channel);
        page.startActivity(intent);
    }
}
