/*
 * Handles a passenger row's delete button by moving any opened row's views and then asking
 * PassengerFragment to remove the passenger. The animators come from view tags set by
 * SwipeOpenClickListener. A tag stays null until that row has been opened, and that view is then
 * left untouched.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerFragment;

class SwipeDeleteClickListener implements View.OnClickListener {
    final PassengerListAdapter adapter;
    final View iconView;
    final int iconOffset;
    final View infoView;
    final int infoOffset;
    final View deleteView;
    final int deleteOffset;
    final Contact contact;

    SwipeDeleteClickListener(PassengerListAdapter a, View vDelIcon, int offsetPx, View vPassengerInfo,
                             int passengerOffsetPx, View vDelBtn, int delBtnOffsetPx, Contact p) {
        adapter = a;
        iconView = vDelIcon;
        iconOffset = offsetPx;
        infoView = vPassengerInfo;
        infoOffset = passengerOffsetPx;
        deleteView = vDelBtn;
        deleteOffset = delBtnOffsetPx;
        contact = p;
    }

    @Override
    public void onClick(View view) {
        final ObjectAnimator aDelIconMove = (ObjectAnimator) iconView.getTag();
        if (aDelIconMove != null) {
            // Replaces the animator's values with the single value 0, then moves the view itself
            // through its ViewPropertyAnimator to the stored offset.
            aDelIconMove.setFloatValues(0);
            iconView.animate().translationX(iconOffset);
        }
        final ObjectAnimator aPassengerInfoMove = (ObjectAnimator) infoView.getTag();
        if (aPassengerInfoMove != null) {
            aPassengerInfoMove.setFloatValues(0);
            infoView.animate().translationX(infoOffset);
        }
        final ObjectAnimator aDelBtnMove = (ObjectAnimator) deleteView.getTag();
        if (aDelBtnMove != null) {
            aDelBtnMove.setFloatValues(0);
            deleteView.animate().translationX(deleteOffset);
        }
        // Removal is requested at once and does not wait for the view animations to finish.
        PassengerFragment.invokeRemovePassenger(adapter.fragment, contact);
    }
}
