/*
 * Closes an opened passenger row when its info block is clicked, by reversing the three shared
 * swipe animators together.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

class SwipeCloseClickListener implements View.OnClickListener {
    final PassengerListAdapter adapter;
    final ObjectAnimator iconAnimator;
    final ObjectAnimator infoAnimator;
    final ObjectAnimator deleteAnimator;

    SwipeCloseClickListener(PassengerListAdapter a, ObjectAnimator aDelIconMove,
                           ObjectAnimator aPassengerInfoMove, ObjectAnimator aDelBtnMove) {
        adapter = a;
        iconAnimator = aDelIconMove;
        infoAnimator = aPassengerInfoMove;
        deleteAnimator = aDelBtnMove;
    }

    @Override
    public void onClick(View view) {
        // The icon animator's value leaves 0 only after an open has run, so clicking a closed row
        // does nothing.
        if ((Float) iconAnimator.getAnimatedValue() != 0f) {
            iconAnimator.reverse();
            infoAnimator.reverse();
            deleteAnimator.reverse();
        }
    }
}
