/*
 * Gesture listener that decides when a swipe opens the menu of a swipe menu layout.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baidu.nfc.ui.widget.SwipeMenuLayout;

public class SwipeMenuGestureListener
        extends GestureDetector.SimpleOnGestureListener {
    final SwipeMenuLayout layout;

    public SwipeMenuGestureListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Every new touch first marks the menu closed, and returning true reports the down event
        // as consumed.
        SwipeMenuLayout.setMenuOpen(layout, false);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Opens only on a leftward fling. For example, a start x of 300 and an end x of 100 give
        // 200, which must exceed the swipe threshold, and velocityX must also be below the fling
        // velocity value.
        if ((e1.getX() - e2.getX() > SwipeMenuLayout.getSwipeThreshold(layout))
                && (velocityX < SwipeMenuLayout.getFlingVelocity(layout))) {
            SwipeMenuLayout.setMenuOpen(layout, true);
        }
        // The super result is returned whether or not the menu opened.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
