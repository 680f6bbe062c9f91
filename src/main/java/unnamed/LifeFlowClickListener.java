/*
 * Opens WebViewActivity at one fixed help page, passed as the "jump_url" extra, started from the
 * fragment's host activity; when getAfterChangeActivity returns null the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.traffic.ui.TrafficFragment;

public class LifeFlowClickListener implements View.OnClickListener {
    final TrafficFragment trafficFragment;

    public LifeFlowClickListener(TrafficFragment fragment) {
        trafficFragment = fragment;
    }

    public void onClick(View v) {
        if (TrafficFragment.getAfterChangeActivity(trafficFragment) != null) {
            Intent intent = new Intent(TrafficFragment.getAfterChangeActivity(trafficFragment), WebViewActivity.class);
            intent.putExtra("jump_url", "https://pay-help.example/content/payhelp/life-flow/");
            TrafficFragment.getAfterChangeActivity(trafficFragment).startActivity(intent);
        }
    }
}
