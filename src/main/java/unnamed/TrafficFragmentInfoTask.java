package unnamed;

import com.baidu.traffic.beans.sdk.BaiduTraffic.TrafficError;
import com.baidu.traffic.ui.TrafficFragment;

/**
 * Failure counterpart of TrafficFragmentTask. It carries the same two ints plus a TrafficError and
 * hands all of them to dispatchFailure when run.
 */
public class TrafficFragmentInfoTask implements Runnable {
    final TrafficFragment fragment;
    final int firstArg;
    final int secondArg;
    final TrafficError result;

    public TrafficFragmentInfoTask(TrafficFragment abVar, int i, int i2, TrafficError busResInfoBean) {
        this.fragment = abVar;
        this.firstArg = i;
        this.secondArg = i2;
        this.result = busResInfoBean;
    }

    public void run() {
        TrafficFragment.dispatchFailure(this.fragment, this.firstArg, this.secondArg, this.result);
    }
}
