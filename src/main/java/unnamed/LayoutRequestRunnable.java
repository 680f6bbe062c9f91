/*
 * Runnable that asks the slide-closable layout to lay itself out again, for posting to run later.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.SlideClosableRelativeLayout;

public class LayoutRequestRunnable implements Runnable {
    final SlideClosableRelativeLayout layout;

    public LayoutRequestRunnable(SlideClosableRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
