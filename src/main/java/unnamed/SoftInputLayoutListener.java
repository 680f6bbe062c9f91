package unnamed;

import android.view.ViewTreeObserver;

import com.baidu.lbs.bus.lib.common.widget.DetectSoftInputEventFrameLayout;

/**
 * Each global layout rechecks whether the soft keyboard opened or closed.
 */
public class SoftInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DetectSoftInputEventFrameLayout layout;

    public SoftInputLayoutListener(DetectSoftInputEventFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        DetectSoftInputEventFrameLayout.dispatchLayoutChanged(layout);
    }
}
