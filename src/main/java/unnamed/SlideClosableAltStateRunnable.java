/*
 * Runnable that passes the stored visible flag to SlideClosableRelativeLayout.finishSlideState for
 * the layout, so that step can be posted to run later.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.SlideClosableRelativeLayout;

public class SlideClosableAltStateRunnable implements Runnable {
    final SlideClosableRelativeLayout layout;
    final boolean visible;

    public SlideClosableAltStateRunnable(SlideClosableRelativeLayout layout, boolean visible) {
        this.layout = layout;
        this.visible = visible;
    }

    @Override
    public void run() {
        SlideClosableRelativeLayout.finishSlideState(layout, visible);
    }
}
