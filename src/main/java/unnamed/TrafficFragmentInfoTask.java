/*
 * Runnable that holds a request code, a sub pay type and a TrafficError and, when run, passes them
 * to TrafficFragment.dispatchFailure on whichever thread runs it.
 */
package unnamed;

import com.baidu.traffic.beans.sdk.BaiduTraffic.TrafficError;
import com.baidu.traffic.ui.TrafficFragment;

public class TrafficFragmentInfoTask implements Runnable {
    final TrafficFragment fragment;
    final int requestCode;
    final int subPayType;
    final TrafficError result;

    public TrafficFragmentInfoTask(TrafficFragment fragment, int requestCode, int subPayType, TrafficError error) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.subPayType = subPayType;
        this.result = error;
    }

    public void run() {
        TrafficFragment.dispatchFailure(this.fragment, this.requestCode, this.subPayType, this.result);
    }
}
