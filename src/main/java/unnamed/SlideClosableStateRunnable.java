/*
 * Runnable that calls SlideClosableRelativeLayout.applySlideState with the layout and the visible
 * flag captured at construction, for posting to run later.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.SlideClosableRelativeLayout;

public class SlideClosableStateRunnable implements Runnable {
    final SlideClosableRelativeLayout layout;
    final boolean visible;

    public SlideClosableStateRunnable(SlideClosableRelativeLayout layout, boolean visible) {
        this.layout = layout;
        this.visible = visible;
    }

    @Override
    public void run() {
        SlideClosableRelativeLayout.applySlideState(layout, visible);
    }
}
