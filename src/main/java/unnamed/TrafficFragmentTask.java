package unnamed;

import com.baidu.traffic.ui.TrafficFragment;

/**
 * Runnable that passes the fragment, both ints and the payload to dispatchSuccess, so the success
 * dispatch can be queued and run later.
 */
public class TrafficFragmentTask implements Runnable {
    final TrafficFragment fragment;
    final int firstArg;
    final int secondArg;
    final Object extra;

    public TrafficFragmentTask(TrafficFragment abVar, int i, int i2, Object obj) {
        this.fragment = abVar;
        this.firstArg = i;
        this.secondArg = i2;
        this.extra = obj;
    }

    public void run() {
        TrafficFragment.dispatchSuccess(this.fragment, this.firstArg, this.secondArg, this.extra);
    }
}
