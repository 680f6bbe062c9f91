package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;

/**
 * Buttons of the contact picker dialog: cancel or a tap outside closes it, OK submits the checked
 * contacts, add opens the form for a new contact (the dialog hears of it by broadcast).
 */
public class SelectPassengerDialogClickListener implements View.OnClickListener {
    final SelectPassengerDialogFragment fragment;

    public SelectPassengerDialogClickListener(SelectPassengerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_passenger_dialog_ok) {
            SelectPassengerDialogFragment.submit(fragment);
        } else if (id == R.id.btn_select_passenger_dialog_add) {
            Intent intent = new Intent(fragment.getActivity(), AddPassengerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_type", SelectPassengerDialogFragment.getUserType(fragment));
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else if (id == R.id.tv_select_passenger_dialog_cancel
                || id == R.id.layout_select_passenger_dialog_outside) {
            fragment.dismiss();
        }
    }
}
