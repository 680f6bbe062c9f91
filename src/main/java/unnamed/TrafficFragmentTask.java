/*
 * Runnable that holds a request code, a sub pay type and a response object and passes them to
 * TrafficFragment.dispatchSuccess on the thread that runs it.
 */
package unnamed;

import com.baidu.traffic.ui.TrafficFragment;

public class TrafficFragmentTask implements Runnable {
    final TrafficFragment fragment;
    final int requestCode;
    final int subPayType;
    final Object response;

    public TrafficFragmentTask(TrafficFragment fragment, int requestCode, int subPayType, Object response) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.subPayType = subPayType;
        this.response = response;
    }

    public void run() {
        TrafficFragment.dispatchSuccess(this.fragment, this.requestCode, this.subPayType, this.response);
    }
}
