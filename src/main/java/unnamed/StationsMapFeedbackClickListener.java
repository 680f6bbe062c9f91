/*
 * Click listener that opens the screen returned by UfoSDK.getStartFaqIntent from the stations map
 * page, tagging the intent with feedback_channel 1528.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityStationsMapPage;
import com.baidu.ufosdk.UfoSDK;

public class StationsMapFeedbackClickListener implements View.OnClickListener {

    final InterCityStationsMapPage page;

    public StationsMapFeedbackClickListener(final InterCityStationsMapPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The title color is set before the intent is built, as opaque white in ARGB.
        UfoSDK.setTitleTextColor(0xFFFFFFFF);
        Intent feedbackIntent = UfoSDK.getStartFaqIntent(page.getActivity());
        feedbackIntent.putExtra("feedback_channel",
                1528);
        page.startActivity(feedbackIntent);
    }

}
