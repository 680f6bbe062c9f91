/*
 * A posted task that scrolls the bind-card scroll view to the vertical position top plus offset,
 * with x held at 0. For example, top 400 and offset -100 scroll to 300.
 */
package unnamed;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class ScrollRunnable implements Runnable {

    final BindCardImplActivity activity;
    final int top;
    final int offset;

    public ScrollRunnable(BindCardImplActivity activity, int top, int offset) {
        this.activity = activity;
        this.top = top;
        this.offset = offset;
    }

    @Override
    public void run() {
        activity.mScrollView.scrollTo(0, top + offset);
    }
}
