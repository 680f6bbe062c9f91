/*
 * Opens a passenger row when its delete icon is clicked. Each animator is stored in its view's
 * tag, where SwipeDeleteClickListener reads it, and then all three start so the icon, info block
 * and delete button slide left together.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

class SwipeOpenClickListener implements View.OnClickListener {
    final PassengerListAdapter adapter;
    final View iconView;
    final ObjectAnimator iconAnimator;
    final View infoView;
    final ObjectAnimator infoAnimator;
    final View deleteView;
    final ObjectAnimator deleteAnimator;

    SwipeOpenClickListener(PassengerListAdapter a, View vDelIcon, ObjectAnimator aDelIconMove,
                           View vPassengerInfo, ObjectAnimator aPassengerInfoMove,
                           View vDelBtn, ObjectAnimator aDelBtnMove) {
        adapter = a;
        iconView = vDelIcon;
        iconAnimator = aDelIconMove;
        infoView = vPassengerInfo;
        infoAnimator = aPassengerInfoMove;
        deleteView = vDelBtn;
        deleteAnimator = aDelBtnMove;
    }

    @Override
    public void onClick(View view) {
        // Tags are set before starting, so the delete listener can find these animators once the
        // row is open.
        iconView.setTag(iconAnimator);
        infoView.setTag(infoAnimator);
        deleteView.setTag(deleteAnimator);
        iconAnimator.start();
        infoAnimator.start();
        deleteAnimator.start();
    }
}
