package unnamed;

import com.baidu.lbs.bus.lib.common.widget.DetectSoftInputEventFrameLayout;

/**
 * Starts watching layout changes once the view is attached and laid out.
 */
public class InitLayoutRunnable implements Runnable {
    final DetectSoftInputEventFrameLayout layout;

    public InitLayoutRunnable(DetectSoftInputEventFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        DetectSoftInputEventFrameLayout.attachLayoutListener(layout);
    }
}
