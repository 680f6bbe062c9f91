/*
 * Binds the PassengerFragment's passenger list to list rows, each showing a name, an ID, an edit
 * icon and a swipe-to-delete control. getView reuses or inflates a row, caching its children in a
 * PassengerViewHolder kept as the row's tag. It then binds the passenger at that position and
 * attaches new listeners. Each bind builds one set of three swipe animators, which the open, close
 * and delete listeners share so the row moves in step.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerFragment;

public class PassengerListAdapter extends SimpleBaseAdapter {
    final PassengerFragment fragment;

    public PassengerListAdapter(PassengerFragment f) {
        fragment = f;
    }

    @Override
    public int getCount() {
        // Reads the fragment's list on each call, so the count and getView's get(position) index
        // the same list.
        return PassengerFragment.getPassengers(fragment).size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = convertView;

        if (ret == null) {
            ret = View.inflate(fragment.getActivity(), R.layout.list_item_add_order_passengers, null);
            // The holder is attached only on inflation. Recycled rows already carry one, which is
            // why the cast after getTag holds.
            ret.setTag(new PassengerViewHolder(ret));
        }

        Contact passenger = PassengerFragment.getPassengers(fragment).get(position);
        PassengerViewHolder vh = (PassengerViewHolder) ret.getTag();
        // Animators and listeners are rebuilt on every bind, so a recycled row does not keep
        // listeners that point at an earlier passenger.
        setupSwipeAnimators(vh.deleteIcon, vh.infoLayout, vh.deleteButton, passenger);
        vh.nameText.setText(passenger.getName());
        vh.idText.setText("身份证 " + passenger.getIds());

        vh.editIcon.setOnClickListener(new PassengerEditClickListener(this, passenger));
        return ret;
    }

    // Slides the row left to reveal the delete button and wires open, close and delete clicks.
    private void setupSwipeAnimators(View vDelIcon, View vPassengerInfo, final View vDelBtn,
                                    final Contact passenger) {
        // Shifts are 12dp for the delete icon, the info block's own left margin, and 63dp for the
        // delete button. All three animations run 500 ms from 0 to the negated shift.
        final int offsetPx = DisplayUtils.dp2px(12);
        // Shifting by the left margin cancels that margin, so the info block slides to where its
        // margin begins.
        final int passengerOffsetPx = ((RelativeLayout.LayoutParams)vPassengerInfo.getLayoutParams()).leftMargin;
        final int delBtnOffsetPx = DisplayUtils.dp2px(63);
        final ObjectAnimator aDelIconMove = ObjectAnimator.ofFloat(vDelIcon, "translationX",
                0, -offsetPx);
        aDelIconMove.setDuration(500);
        final ObjectAnimator aPassengerInfoMove = ObjectAnimator.ofFloat(vPassengerInfo, "translationX",
                0, -passengerOffsetPx);
        aPassengerInfoMove.setDuration(500);
        final ObjectAnimator aDelBtnMove = ObjectAnimator.ofFloat(vDelBtn, "translationX",
                0, -delBtnOffsetPx);
        aDelBtnMove.setDuration(500);

        // The open listener stores these animators in the views' tags, which is how the delete
        // listener later finds them.
        vDelIcon.setOnClickListener(new SwipeOpenClickListener(this, vDelIcon, aDelIconMove, vPassengerInfo, aPassengerInfoMove, vDelBtn, aDelBtnMove));

        vPassengerInfo.setOnClickListener(new SwipeCloseClickListener(this, aDelIconMove, aPassengerInfoMove, aDelBtnMove));

        // Delete receives the raw pixel shifts rather than the animators, and reads the animators
        // back from the view tags.
        vDelBtn.setOnClickListener(new SwipeDeleteClickListener(this, vDelIcon, offsetPx, vPassengerInfo, passengerOffsetPx, vDelBtn, delBtnOffsetPx, passenger));
    }
}
